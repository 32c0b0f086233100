// Stand-in for the app runtime's renderer core: mounting components (props, slots, setup, render
// effect), patching a new VNode tree against the old one so that child components are kept, and
// unmounting.
package io.dcloud.uniapp.vue

import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map

private val reservedProps = setOf("key", "ref", "ref_key", "ref_for")

/** Set by the framework: gives a newly mounted element node its element object (node, nearest parent element node, owner). */
var createElement: ((VNode, VNode?, ComponentInternalInstance) -> Unit)? = null

/** Creates a component from def with the given props, runs its setup and renders it (children expanded). */
fun mountComponent(def: CreateVueComponent, props: kotlin.collections.Map<String, Any?> = emptyMap(), renderer: Any? = null): ComponentInternalInstance {
    return Scheduler.batch {
        val vnode = VNode(def, props, null)
        createComponent(vnode, null, renderer)
    }
}

/** Unmounts ins and everything it rendered: onUnmounted hooks run, children first. */
fun unmountComponent(ins: ComponentInternalInstance) {
    if (ins.isUnmounted) {
        return
    }
    Scheduler.batch {
        ins.effect?.stop()
        ins.job?.active = false
        ins.subTree?.let { unmountTree(it) }
        ins.isUnmounted = true
        ins.callHook("onUnmounted")
    }
}

internal fun createComponent(vnode: VNode, parent: ComponentInternalInstance?, renderer: Any?): ComponentInternalInstance {
    val def = vnode.type as CreateVueComponent
    val ins = ComponentInternalInstance(def, parent, renderer)
    ins.vnode = vnode
    resolveProps(ins, vnode.props)
    ins.slots = normalizeSlots(vnode.slots)
    val proxy = def.factory(ins, renderer?.toString() ?: "")
    ins.proxy = proxy
    val setup = ins.options.setupFn
    val result = withInstance(ins) {
        Reactivity.untracked {
            when (setup) {
                is Function2<*, *, *> -> invokeHandler(setup, listOf(proxy, SetupContext(ins)))
                else -> invokeHandler(setup, listOf(proxy))
            }
        }
    }
    if (result is Function0<*>) {
        ins.render = { result() }
    }
    val job = SchedulerJob(ins.uid, false) { updateComponent(ins) }
    ins.job = job
    val effect = ReactiveEffect({ renderComponent(ins) }) { Scheduler.queueJob(job) }
    ins.effect = effect
    effect.run()
    ins.isMounted = true
    Scheduler.queuePost { if (!ins.isUnmounted) ins.callHook("onMounted") }
    return ins
}

private fun updateComponent(ins: ComponentInternalInstance) {
    if (!ins.isUnmounted) {
        ins.effect?.run()
    }
}

/** Renders ins (tracked by its effect) and patches the result against its previous tree. */
private fun renderComponent(ins: ComponentInternalInstance) {
    var root = VNode.normalize(withInstance(ins) { ins.render() })
    if (ins.options.inheritAttrs && ins.attrs.isNotEmpty()) {
        root = fallThrough(root, ins.attrs)
    }
    val prev = ins.subTree
    ins.subTree = root
    Reactivity.untracked {
        withInstance(ins) {
            if (prev != null && sameNode(prev, root)) {
                patch(prev, root, ins)
            } else {
                patch(null, root, ins)
                prev?.let { unmountTree(it) }
            }
        }
    }
}

/** Attributes not declared as props land on the root element (class and style merged, listeners chained). */
private fun fallThrough(root: VNode, attrs: kotlin.collections.Map<String, Any?>): VNode {
    if (root.type == Fragment || root.type == CommentNode || root.type == TextNode) {
        return root
    }
    val merged = LinkedHashMap<String, Any?>(root.props)
    for ((k, v) in attrs) {
        val cur = merged[k]
        merged[k] = when {
            cur == null -> v
            k == "class" -> _nC(listOf(cur, v))
            k == "style" -> _nS(listOf(cur, v))
            k.startsWith("on") && root.isElement -> listOf(cur, v)
            else -> v
        }
    }
    root.props = merged
    return root
}

private fun sameNode(a: VNode, b: VNode): Boolean {
    return a.type === b.type || (a.type is String && a.type == b.type)
}

private fun sameKeyed(a: VNode, b: VNode): Boolean {
    return sameNode(a, b) && a.key == b.key
}

/** Patches new against old (same type, or null to mount); child components are reused, not re-created. */
internal fun patch(old: VNode?, new: VNode, owner: ComponentInternalInstance, parent: VNode? = null) {
    if (old != null && new.el == null) {
        new.el = old.el
    }
    if (new.isComponent) {
        val child = old?.component
        if (child != null && !child.isUnmounted) {
            new.component = child
            child.vnode = new
            val attrsBefore = child.attrs
            resolveProps(child, new.props)
            child.slots = normalizeSlots(new.slots)
            if (new.slots != null || attrsBefore.isNotEmpty() || child.attrs.isNotEmpty()) {
                child.job?.let { Scheduler.queueJob(it) }
            }
        } else {
            new.component = createComponent(new, owner, owner.renderer)
        }
        setTemplateRef(new, owner, new.component?.proxy)
        return
    }
    if (new.isElement && new.el == null) {
        createElement?.invoke(new, parent, owner)
    }
    val oldChildren = old?.children ?: emptyList()
    val used = BooleanArray(oldChildren.size)
    for ((i, c) in new.children.withIndex()) {
        var match = -1
        if (c.key != null) {
            match = oldChildren.indices.firstOrNull { !used[it] && sameKeyed(oldChildren[it], c) } ?: -1
        } else if (i < oldChildren.size && !used[i] && oldChildren[i].key == null && sameNode(oldChildren[i], c)) {
            match = i
        }
        if (match >= 0) {
            used[match] = true
            patch(oldChildren[match], c, owner, if (new.isElement) new else parent)
        } else {
            patch(null, c, owner, if (new.isElement) new else parent)
        }
    }
    for (i in oldChildren.indices) {
        if (!used[i]) {
            unmountTree(oldChildren[i])
        }
    }
    if (new.isElement) {
        setTemplateRef(new, owner, new.el)
    }
}

/** `"ref" to someRef` (or a ref callback, or a name) receives the component's proxy or the element. */
@Suppress("UNCHECKED_CAST")
private fun setTemplateRef(v: VNode, owner: ComponentInternalInstance, value: Any?) {
    when (val r = v.props["ref"]) {
        null -> return
        is Ref<*> -> if (r.value !== value) (r as Ref<Any?>).value = value
        is String -> owner.refs[r] = value
        else -> if (value != null) invokeHandler(r, listOf(value))
    }
    val key = v.props["ref_key"]
    if (key is String && v.props["ref"] !is Ref<*>) {
        owner.refs[key] = value
    }
}

internal fun unmountTree(v: VNode) {
    val c = v.component
    if (c != null) {
        val r = v.props["ref"]
        if (r is Ref<*> && r.value === c.proxy) {
            @Suppress("UNCHECKED_CAST")
            (r as Ref<Any?>).value = null
        }
        unmountComponent(c)
        return
    }
    for (ch in v.children) {
        unmountTree(ch)
    }
}

/** Splits what the parent passed into declared props (camelCased, cast, defaulted) and attrs. */
private fun resolveProps(ins: ComponentInternalInstance, raw: kotlin.collections.Map<String, Any?>) {
    ins.rawProps = raw
    val decl = ins.options.props
    val emits = ins.options.emits.keys.map { camelize(it.toString()) }.toSet()
    val given = HashMap<String, Any?>()
    val attrs = Map<String, Any?>()
    for ((k, v) in raw) {
        val ck = camelize(k)
        if (decl.containsKey(ck)) {
            given[ck] = v
        } else if (k in reservedProps) {
            continue
        } else if (k.startsWith("on") && k.length > 2 && emits.contains(camelize(k.substring(2, 3).lowercase() + k.substring(3)))) {
            continue
        } else {
            attrs[k] = v
        }
    }
    ins.attrs = attrs
    for ((name, opt) in decl) {
        val o = opt as? kotlin.collections.Map<*, *> ?: emptyMap<String, Any?>()
        val value = if (given.containsKey(name)) castProp(o, given[name]) else propDefault(o)
        ins.props[name] = value
    }
}

private fun propTypes(o: kotlin.collections.Map<*, *>): List<String> {
    return when (val t = o["type"]) {
        null -> emptyList()
        is List<*> -> t.map { typeName(it) }
        else -> listOf(typeName(t))
    }
}

private fun typeName(t: Any?): String {
    return when (t) {
        is Class<*> -> t.simpleName
        is kotlin.reflect.KClass<*> -> t.simpleName ?: ""
        else -> t.toString()
    }
}

private fun castProp(o: kotlin.collections.Map<*, *>, v: Any?): Any? {
    val types = propTypes(o)
    // "" is true for a Boolean prop unless String comes before Boolean among its types.
    if (v == "" && types.contains("Boolean") && (!types.contains("String") || types.indexOf("Boolean") < types.indexOf("String"))) {
        return true
    }
    return v
}

private fun propDefault(o: kotlin.collections.Map<*, *>): Any? {
    val types = propTypes(o)
    if (!o.containsKey("default")) {
        return if (types.contains("Boolean")) false else null
    }
    val d = o["default"]
    if (d is Function<*> && !types.contains("Function")) {
        return invokeHandler(d, emptyList())
    }
    return d
}

/** Slot map `_uM("default" to withSlotCtx(...), "_" to 1)`, a single slot function, or plain children. */
private fun normalizeSlots(children: Any?): Map<String, Any?> {
    val r = Map<String, Any?>()
    when (children) {
        null -> {}
        is kotlin.collections.Map<*, *> -> for ((k, v) in children) {
            if (k != "_" && v != null) {
                r[k.toString()] = v
            }
        }
        is Function<*> -> r["default"] = children
        else -> r["default"] = { _: Any? -> children }
    }
    return r
}
