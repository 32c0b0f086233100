/*
 * What a page may ask of a camera: set or read zoom, and receive raw frames.
 */
package uts.sdk.modules.DCloudUniCamera

import androidx.camera.core.ImageProxy

interface CameraContext {
	fun setZoom(options: CameraContextSetZoomOptions)
	fun getCurrentZoom(): Number?
	fun onAndroidCameraOriginalFrame(callback: (ImageProxy) -> Unit)
}
