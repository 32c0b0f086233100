/*
 * Registers the camera component under the tag name camera when register() is called.
 */
package uts.sdk.modules.DCloudUniCamera

import io.dcloud.uniapp.framework.registerComponent

open class UniCameraExtApiComponentsRegister {
    companion object {
        @JvmStatic
        fun register() {
            registerComponent("camera", UniCameraComponentClass)
        }
    }
}
