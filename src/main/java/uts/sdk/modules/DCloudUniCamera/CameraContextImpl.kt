/*
 * Passes each request straight to the element it was built for.
 */
package uts.sdk.modules.DCloudUniCamera

import androidx.camera.core.ImageProxy

open class CameraContextImpl(private val element: UniCameraElement) : CameraContext {
	/**
	 * Reports success and then complete with setZoom:ok on every call; fail is never invoked.
	 */
	override fun setZoom(options: CameraContextSetZoomOptions) {
		element.setZoom(options.zoom)
		val result = "setZoom:ok"
		options.success?.invoke(result)
		options.complete?.invoke(result)
	}

	override fun getCurrentZoom(): Number? {
		return element.getCurrentZoom()
	}

	override fun onAndroidCameraOriginalFrame(callback: (ImageProxy) -> Unit) {
		element.startAnalysis(callback)
	}
}
