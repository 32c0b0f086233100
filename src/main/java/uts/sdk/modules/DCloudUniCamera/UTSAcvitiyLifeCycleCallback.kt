/*
 * Activity lifecycle callback that holds a camera instance; its resume and pause handlers have
 * empty bodies.
 */
package uts.sdk.modules.DCloudUniCamera

import io.dcloud.uniapp.runtime.UniActivityLifeCycleCallback
import io.dcloud.uniapp.runtime.UniActivityParams

open class UTSAcvitiyLifeCycleCallback internal constructor(private var cameraInstance: CameraInstance) : UniActivityLifeCycleCallback() {

    override fun onResume(params: UniActivityParams) {
    }

    override fun onPause(params: UniActivityParams) {
    }

}
