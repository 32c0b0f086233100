// Stand-in for the runtime's page base class: every page vm extends it.
package io.dcloud.uniapp.framework

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.VueComponent

open class Page(__ins: ComponentInternalInstance, __renderer: String?) : VueComponent(__ins) {
    init {
        // The page being opened knows its vm before setup runs, so setup can already reach $page.
        val page = UniRouter.mountingPage
        if (page != null && page.instance == null) {
            page.instance = __ins
        }
    }
}

/** Marks the runtime's built-in components. */
interface UniBuiltInComponent
