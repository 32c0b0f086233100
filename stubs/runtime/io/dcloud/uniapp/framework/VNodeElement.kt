// Stand-in for the runtime's elements as a page finds them: an element of the page's rendered
// tree (found by its id), with its listeners and animations.
package io.dcloud.uniapp.framework

import android.view.View
import io.dcloud.uniapp.runtime.UniAnimation
import io.dcloud.uniapp.runtime.UniAnimationKeyframe
import io.dcloud.uniapp.runtime.UniAnimationOption
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uniapp.runtime.IUniNativeElement
import io.dcloud.uniapp.runtime.UniPage
import io.dcloud.uniapp.runtime.UniPageElement
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uts.UTSArray

open class VNodeElement(val node: VNode, override val parentElement: UniElement?, override val page: UniPage?) : UniPageElement, IUniNativeElement<Any?, Any?, Any?> {
    /** Listeners added by addEventListener, by event type. */
    val listeners = LinkedHashMap<String, MutableList<Function<*>>>()
    /** Animations started on the element and not cancelled. */
    val animations = mutableListOf<ElementAnimation>()

    override val firstChild: UniElement?
        get() = node.children.firstOrNull { it.isElement }?.let { VNodeElement(it, this, page) }

    override fun <T : UniEvent> addEventListener(type: String, callback: (event: T) -> Unit) {
        listeners.getOrPut(type) { mutableListOf() }.add(callback)
    }

    override fun animate(keyframes: UTSArray<UniAnimationKeyframe>, options: UniAnimationOption): UniAnimation? {
        val a = ElementAnimation(this, keyframes, options)
        animations.add(a)
        return a
    }

    override fun getAndroidView(): View? = null

    inner class ElementAnimation(val element: VNodeElement, val keyframes: UTSArray<UniAnimationKeyframe>, val options: UniAnimationOption) : UniAnimation {
        override fun cancel() {
            animations.remove(this)
        }
    }

    companion object {
        /** The element with the given id in the tree under node (components expanded), or null. */
        fun find(node: VNode?, id: String, parent: UniElement?, page: UniPage?): VNodeElement? {
            if (node == null) {
                return null
            }
            val self = if (node.isElement) VNodeElement(node, parent, page) else null
            if (self != null && node.props["id"] == id) {
                return self
            }
            val under = node.el as? UniElement ?: self ?: parent
            for (c in node.children) {
                find(c, id, under, page)?.let { return it }
            }
            return find(node.component?.subTree, id, under, page)
        }
    }
}
