// Stand-in for the runtime's app object and app vm.
package io.dcloud.uniapp.framework

import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.mountComponent

open class UniAppImpl

/** The App root component's vm, once launchApp mounted it. */
fun getAppVm(): Any? {
    return UniRouter.appVm
}

/** Mounts the App root component, then opens the entry page. */
fun launchApp(app: CreateVueComponent, entryUrl: String): String? {
    UniRouter.appVm = mountComponent(app).proxy
    // A launch starts from no pages, also when an earlier launch in this process left some open.
    return UniRouter.reLaunch(entryUrl)
}
