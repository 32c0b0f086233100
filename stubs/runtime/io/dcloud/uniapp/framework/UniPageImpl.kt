// Stand-in for the runtime's page object: one per opened page or dialog page, holding its route,
// query, mounted vm and the dialog pages open over it.
package io.dcloud.uniapp.framework

import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.runtime.UniDialogPage
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniPageElement
import io.dcloud.uniapp.runtime.UniPage
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class UniPageImpl(
    override val route: String,
    /** The registered path the page was built from. */
    val path: String,
    val query: OnLoadOptions,
    val component: CreateVueComponent,
    val parentPage: UniPageImpl? = null,
) : UniDialogPage {
    override val options: UTSJSONObject
        get() = query
    var instance: ComponentInternalInstance? = null
    val vm: VueComponent?
        get() = instance?.proxy
    val systemDialogPages = UTSArray<UniDialogPage>()
    val dialogPages = UTSArray<UniDialogPage>()
    /** Set by the page (e.g. setNavigationBarTitle); otherwise the route's navigationBarTitleText. */
    var title: String? = null
    /** An open dialog page that hid this parent shows it again when it closes. */
    var hidesParent = false

    override val width: Number
        get() = getWindowInfo().windowWidth
    override val height: Number
        get() = getWindowInfo().windowHeight
    override val getElementById = fun(id: String): UniPageElement? {
        return VNodeElement.find(instance?.subTree, id, null, this)
    }
    override val getParentPage = fun(): UniPage? {
        return parentPage
    }

    val `$systemDialogPages`: UTSArray<UniDialogPage>?
        get() = systemDialogPages
    /** The root element the page rendered. */
    val `$el`: UniElement?
        get() = instance?.subTree?.let { firstElement(it) }

    private fun firstElement(node: VNode): UniElement? {
        if (node.isElement) {
            return VNodeElement(node, null, this)
        }
        return node.children.firstNotNullOfOrNull { firstElement(it) } ?: node.component?.subTree?.let { firstElement(it) }
    }

    override fun `$getSystemDialogPages`(): Any {
        return systemDialogPages
    }

    fun callHook(name: String, vararg args: Any?): Any? {
        return instance?.callHook(name, *args)
    }
}
