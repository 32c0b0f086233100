// Stand-in for the runtime's action-sheet module registration. The app's action sheets are its own
// cl-action-sheet component, and no dialog page of this module is opened, so there is no route to add.
package uts.sdk.modules.DCloudUniActionSheet

open class UniActionSheetExtApiPagesRegister {
    companion object {
        @JvmStatic
        fun register() {
        }
    }
}
