// Stand-in for the runtime's uni.createCameraContext: the camera module's own function.
package io.dcloud.uniapp.extapi

import uts.sdk.modules.DCloudUniCamera.CameraContext

val createCameraContext: () -> CameraContext? = uts.sdk.modules.DCloudUniCamera.createCameraContext
