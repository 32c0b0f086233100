// Stand-in for the runtime's app object and app vm.
package io.dcloud.uniapp.framework

import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.mountComponent

open class UniAppImpl

/** The App root component's vm, once launchApp mounted it. */
fun getAppVm(): Any? {
    return UniRouter.appVm
}

/** Mounts the App root component, then opens the entry page on a fresh page stack. */
fun launchApp(app: CreateVueComponent, entryUrl: String): String? {
    UniRouter.appVm = mountComponent(app).proxy
    return UniRouter.reLaunch(entryUrl)
}
