// Stand-in for the app runtime's virtual node: an element, text, comment, fragment or component.
package io.dcloud.uniapp.vue

import io.dcloud.uniapp.vue.shared._tD

/** Marks fragment nodes (v-for lists, slot contents). */
object Fragment

/** Marks text and comment nodes. */
object TextNode
object CommentNode

open class VNode(val type: Any?, props: kotlin.collections.Map<String, Any?>?, children: Any?) {
    var props: kotlin.collections.Map<String, Any?> = props ?: emptyMap()
    val key: Any? = props?.get("key")
    /** Element and fragment children; empty for components (see slots). */
    val children: List<VNode> = if (type is CreateVueComponent) emptyList() else normalizeChildren(children)
    /** What a component node's parent passed as slots. */
    val slots: Any? = if (type is CreateVueComponent) children else null
    var text: String? = null
    var component: ComponentInternalInstance? = null
    /** False when v-show hides the node. */
    var shown = true
    /** What a template ref to this element receives (set by the framework). */
    var el: Any? = null

    val isComponent: Boolean get() = type is CreateVueComponent
    val isElement: Boolean get() = type is String

    companion object {
        fun text(s: String): VNode {
            val v = VNode(TextNode, null, null)
            v.text = s
            return v
        }

        fun normalize(c: Any?): VNode {
            return when (c) {
                is VNode -> c
                null, Unit -> VNode(CommentNode, null, null)
                is List<*> -> VNode(Fragment, null, c)
                is Array<*> -> VNode(Fragment, null, c.toList())
                else -> text(_tD(c))
            }
        }

        fun normalizeChildren(c: Any?): List<VNode> {
            return when (c) {
                null -> emptyList()
                is List<*> -> c.map { normalize(it) }
                is Array<*> -> c.map { normalize(it) }
                else -> listOf(normalize(c))
            }
        }
    }
}
