// Stand-in for the runtime's modal module registration. Here showModal is drawn by the host's prompt
// layer (io.dcloud.uniapp.extapi.UniPrompt), not by a dialog page, so there is no route to add.
package uts.sdk.modules.DCloudUniModal

open class UniModalExtApiPagesRegister {
    companion object {
        @JvmStatic
        fun register() {
        }
    }
}
