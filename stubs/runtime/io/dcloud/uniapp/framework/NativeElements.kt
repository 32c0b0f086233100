// Stand-in for the runtime's native elements: a mounted node of a tag a module registered
// (UniSDKEngine) gets an object of that tag's element class, and a `native-view` node gets an
// element that hosts an Android View, sends its events to the node's on<Type> listeners, and fires
// the node's init event as it mounts.
package io.dcloud.uniapp.framework

import android.app.Activity
import android.view.View
import io.dcloud.uniapp.UniSDKEngine
import io.dcloud.uniapp.dom.node.PageNode
import io.dcloud.uniapp.interfaces.INodeData
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniElementImpl
import io.dcloud.uniapp.runtime.UniNativeViewElement
import io.dcloud.uniapp.runtime.UniNativeViewEvent
import io.dcloud.uniapp.runtime.UniNativeViewInitEvent
import io.dcloud.uniapp.runtime.UniNativeViewInitEventDetail
import io.dcloud.uniapp.runtime.UniPage
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.invokeHandler
import io.dcloud.uts.UTSAndroid

class NodeData(override val id: String, override val tagName: String) : INodeData

class NativeViewElement(val node: VNode, override val parentElement: UniElement?, override val page: UniPage?) : UniNativeViewElement {
    private var view: View? = null
    override val firstChild: UniElement? = null
    override val androidActivity: Activity
        get() = UTSAndroid.uniActivity!!
    override val uniPage: UniPage?
        get() = page

    override fun bindAndroidView(view: View) {
        this.view = view
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : View> getAndroidView(): T = view as T

    override fun dispatchEvent(type: String, event: UniNativeViewEvent) {
        invokeHandler(node.props["on" + type.replaceFirstChar { it.uppercase() }], listOf(event))
    }

    override fun dispatchEvent(event: UniNativeViewEvent) = dispatchEvent(event.type, event)
}

fun createNativeElement(node: VNode, parent: VNode?, owner: ComponentInternalInstance) {
    val page = UniRouter.pageOf(owner)
    val tag = node.type as String
    val registered = UniSDKEngine.components[tag]
    if (registered != null) {
        val el = registered.element.getConstructor(INodeData::class.java, PageNode::class.java).newInstance(NodeData(node.props["id"]?.toString() ?: "", tag), PageNode(page))
        (el as UniElementImpl).parentElement = parent?.el as? UniElement
        node.el = el
    } else if (tag == "native-view") {
        val el = NativeViewElement(node, parent?.el as? UniElement, page)
        (parent?.el as? UniElementImpl)?.children?.add(el)
        node.el = el
        invokeHandler(node.props["onInit"], listOf(UniNativeViewInitEvent("init", UniNativeViewInitEventDetail(el))))
    }
}
