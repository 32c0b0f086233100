/*
 * Registers the page class from getUniScanCodePageClass under the route uni:scanCode through a
 * static register call.
 */
package uts.sdk.modules.DCloudUniScanCode

import io.dcloud.uniapp.framework.registerPage

open class UniScanCodeExtApiPagesRegister {
    companion object {
        @JvmStatic
        fun register() {
            registerPage("uni:scanCode", getUniScanCodePageClass())
        }
    }
}
