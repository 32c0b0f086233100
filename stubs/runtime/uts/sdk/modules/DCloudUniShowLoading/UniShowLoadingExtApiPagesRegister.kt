// Stand-in for the runtime's registration of the loading dialog page route.
package uts.sdk.modules.DCloudUniShowLoading

import io.dcloud.uniapp.framework.registerPage

open class UniShowLoadingExtApiPagesRegister {
    companion object {
        @JvmStatic
        fun register() {
            registerPage(SYSTEM_DIALOG_LOADING_PAGE_PATH, UniShowLoadingPageClass)
        }
    }
}
