// Stand-in for the app runtime's render helpers that generated render functions call.
package io.dcloud.uniapp.vue

import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray

/** createElementVNode: type is a tag name or Fragment; p6..p8 are passed by generated code but not read. */
fun _cE(type: Any, props: kotlin.collections.Map<String, Any?>? = null, children: Any? = null, patchFlag: Number = 0, dynamicProps: List<String>? = null, p6: Number = 0, p7: Boolean = false, p8: Boolean = false): VNode {
    return VNode(type, props, children)
}

/** createVNode: type is a component (CreateVueComponent) or a built-in tag; children are its slots. */
fun _cV(type: Any?, props: kotlin.collections.Map<String, Any?>? = null, children: Any? = null, patchFlag: Number = 0, dynamicProps: List<String>? = null, isBlock: Boolean = false): VNode {
    val t = if (type is Ref<*>) type.value else type
    if (t !is CreateVueComponent && children is kotlin.collections.Map<*, *>) {
        // A built-in element given slots: its default slot is its content.
        return VNode(t, props, invokeHandler(children["default"], listOf(null)))
    }
    return VNode(t, props, children)
}

/** createCommentVNode: the placeholder of a v-if branch not taken. */
fun _cC(text: String, asBlock: Boolean = false): VNode {
    val v = VNode(CommentNode, null, null)
    v.text = text
    return v
}

fun createVNode(type: Any?, props: kotlin.collections.Map<String, Any?>? = null, children: Any? = null, patchFlag: Number = 0, dynamicProps: List<String>? = null, isBlock: Boolean = false): VNode {
    return _cV(type, props, children, patchFlag, dynamicProps, isBlock)
}

fun createElementVNode(type: Any, props: kotlin.collections.Map<String, Any?>? = null, children: Any? = null, patchFlag: Number = 0, dynamicProps: List<String>? = null): VNode {
    return _cE(type, props, children, patchFlag, dynamicProps)
}

fun createCommentVNode(text: String, asBlock: Boolean = false): VNode {
    return _cC(text, asBlock)
}

/** Wraps a slot function so that it runs as part of the component that wrote it. */
fun withSlotCtx(fn: Function<Any?>): Any {
    val owner = activeInstance
    return { slotProps: Any? -> withInstance(owner) { invokeHandler(fn, listOf(slotProps)) } }
}

/** `<slot>`: the slot's content (or the fallback) as a fragment. */
fun renderSlot(slots: kotlin.collections.Map<String, Any?>, name: String, props: kotlin.collections.Map<String, Any?>? = null, fallback: (() -> Any?)? = null): VNode {
    val slot = slots[name]
    val content = if (slot != null) invokeHandler(slot, listOf(props ?: Map<String, Any?>())) else fallback?.invoke()
    return VNode(Fragment, mapOf("key" to "_$name"), if (content is List<*>) content else listOfNotNull(content))
}

/** An easycom component: the definition itself. */
fun resolveEasyComponent(tag: String, comp: CreateVueComponent): Any {
    return comp
}

/** A component registered by name with the current component, else the built-in element of that tag. */
fun resolveComponent(tag: String): Any {
    var ins = activeInstance
    while (ins != null) {
        val c = ins.options.components[tag] ?: ins.options.components[camelize(tag)]
        if (c is CreateVueComponent) {
            return c
        }
        ins = ins.parent
    }
    return globalComponents[tag] ?: tag
}

/** Applies modifiers (only "stop" occurs; taps do not bubble here) and calls handler with the event. */
fun withModifiers(handler: Any?, modifiers: List<String>): Any {
    return { e: Any? -> invokeHandler(handler, listOf(e)) }
}

/** v-show and other directives: `_uA(_uA(vShow, cond))`. */
fun withDirectives(vnode: VNode, dirs: List<List<Any?>>): VNode {
    for (d in dirs) {
        if (d.getOrNull(0) === vShow) {
            vnode.shown = isTrue(d.getOrNull(1))
        }
    }
    return vnode
}

object VShowDirective

val vShow: Any = VShowDirective

/** normalizePropsOptions: `{name: {type, default, required}}` with each option map copied. */
fun _nP(m: kotlin.collections.Map<String, kotlin.collections.Map<String, Any?>?>): Map<String, Map<String, Any?>> {
    val r = Map<String, Map<String, Any?>>()
    for ((k, v) in m) {
        val o = Map<String, Any?>()
        if (v != null) {
            o.putAll(v)
        }
        r[camelize(k)] = o
    }
    return r
}

fun normalizePropsOptions(m: kotlin.collections.Map<String, kotlin.collections.Map<String, Any?>?>): Map<String, Map<String, Any?>> {
    return _nP(m)
}

/** Merges style sheets (component's, then the app's) class by class. */
fun <V> _nCS(styles: List<kotlin.collections.Map<String, kotlin.collections.Map<String, kotlin.collections.Map<String, V>>>>, appStyles: List<kotlin.collections.Map<String, kotlin.collections.Map<String, kotlin.collections.Map<String, V>>>>? = null): Map<String, Map<String, Map<String, V>>> {
    val r = Map<String, Map<String, Map<String, V>>>()
    for (sheet in styles + (appStyles ?: emptyList())) {
        for ((cls, rules) in sheet) {
            val byCond = r.getOrPut(cls) { Map() }
            for ((cond, style) in rules) {
                byCond.getOrPut(cond) { Map() }.putAll(style)
            }
        }
    }
    return r
}

/** One class's style: keyed by the (empty) condition it applies under. */
fun <V> _pS(style: kotlin.collections.Map<String, V>): Map<String, Map<String, V>> {
    val inner = Map<String, V>()
    inner.putAll(style)
    val r = Map<String, Map<String, V>>()
    r[""] = inner
    return r
}

fun <T> renderList(src: List<T>?, fn: (T, Number, Number, Any?) -> Any?): UTSArray<Any> {
    return RenderHelpers.renderList(src, fn)
}

object RenderHelpers {
    /** v-for over an array: fn(item, index, index, cached) for each item. */
    fun <T> renderList(src: List<T>?, fn: (T, Number, Number, Any?) -> Any?): UTSArray<Any> {
        val r = UTSArray<Any>()
        if (src == null) {
            return r
        }
        for (i in 0 until src.size) {
            r.add(fn(src[i], i, i, null) ?: VNode(CommentNode, null, null))
        }
        return r
    }

    /** v-for over a count: items are 1..n. */
    fun renderList(n: Number, fn: (Number, Number, Number, Any?) -> Any?): UTSArray<Any> {
        val r = UTSArray<Any>()
        for (i in 0 until n.toInt()) {
            r.add(fn(i + 1, i, i, null) ?: VNode(CommentNode, null, null))
        }
        return r
    }
}
