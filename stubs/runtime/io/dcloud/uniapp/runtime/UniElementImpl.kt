// Stand-in for the runtime's element classes that native components extend, and the native-view
// element that hosts an Android View.
package io.dcloud.uniapp.runtime

import android.app.Activity
import android.view.View
import io.dcloud.uniapp.dom.node.PageNode
import io.dcloud.uniapp.interfaces.INodeData
import io.dcloud.uts.Map

open class UniElementImpl(val data: INodeData, val pageNode: PageNode) : UniElement {
    override var parentElement: UniElement? = null
    val children = mutableListOf<UniElement>()
    override val firstChild: UniElement?
        get() = children.firstOrNull()
    override val page: UniPage?
        get() = pageNode.page
    /** The attributes the element was rendered with. */
    val attributes = Map<String, Any?>()
    private var component: Any? = null
    /** Laid-out size in pixels. */
    private var layoutWidth = 0f
    private var layoutHeight = 0f

    fun getComponent(): Any? = component
    fun getLayoutWidth(): Float = layoutWidth
    fun getLayoutHeight(): Float = layoutHeight
    fun getAttributeMap(): Map<String, Any?> = attributes
    open fun getDefaultStyle(): Map<String, Any> = Map()

    fun appendChild(child: UniElementImpl) {
        child.parentElement = this
        children.add(child)
    }
}

open class UniViewElementImpl(data: INodeData, pageNode: PageNode) : UniElementImpl(data, pageNode) {
    open var tagName: String = data.tagName
    open var nodeName: String = data.tagName
    private var androidView: View? = null

    fun bindAndroidView(view: View) {
        androidView = view
    }

    @Suppress("UNCHECKED_CAST")
    open fun <T : View> getAndroidView(): T {
        return androidView as T
    }
}

interface IUniNativeElement<A, B, C>

interface UniNativeViewElement : UniElement {
    val androidActivity: Activity
    val uniPage: UniPage?
    fun bindAndroidView(view: View)
    fun <T : View> getAndroidView(): T
    /** Calls the element's on<Type> listener with the event. */
    fun dispatchEvent(type: String, event: UniNativeViewEvent)
    fun dispatchEvent(event: UniNativeViewEvent)
}

/** detail is a UTSJSONObject. */
open class UniNativeViewEvent(type: String, open var detail: Any) : UniEvent(type)

open class UniNativeViewInitEventDetail(open var element: UniNativeViewElement)

open class UniNativeViewInitEvent(type: String, open var detail: UniNativeViewInitEventDetail) : UniEvent(type)
