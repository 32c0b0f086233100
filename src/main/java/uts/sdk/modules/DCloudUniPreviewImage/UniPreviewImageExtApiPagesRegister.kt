/*
 * Registers the preview page under the route uni:previewImage once register() is called.
 */
package uts.sdk.modules.DCloudUniPreviewImage

import io.dcloud.uniapp.framework.registerPage

open class UniPreviewImageExtApiPagesRegister {
    companion object {
        @JvmStatic
        fun register() {
            registerPage("uni:previewImage", UniPreviewImagePageClass)
        }
    }
}
