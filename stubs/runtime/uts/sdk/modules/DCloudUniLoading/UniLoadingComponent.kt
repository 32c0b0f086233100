// Stand-in for the runtime's loading module's <loading> component: a spinner, which draws no text.
package uts.sdk.modules.DCloudUniLoading

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uniapp.vue._cE
import io.dcloud.uts._uM

open class UniLoadingComponent(__ins: ComponentInternalInstance) : VueComponent(__ins)

val UniLoadingComponentClass = CreateVueComponent(UniLoadingComponent::class.java, {
    VueComponentOptions(name = "loading", type = "component", setupFn = fun(_vm: VueComponent): Any? {
        return fun(): Any? = _cE("view", _uM("class" to "uni-loading"))
    })
}, { instance, _ -> UniLoadingComponent(instance) })
