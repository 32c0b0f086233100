// Stand-in for the runtime's loading module registration: the <loading> tag.
package uts.sdk.modules.DCloudUniLoading

import io.dcloud.uniapp.framework.registerComponent

open class UniLoadingExtApiComponentsRegister {
    companion object {
        @JvmStatic
        fun register() {
            registerComponent("loading", UniLoadingComponentClass)
        }
    }
}
