/*
 * Two maps keyed by the view element: cameras holds the live CameraImpl, configs a spare
 * CameraImpl that only carries settings. saveConfig copies position, flash, frame size, photo size
 * and zoom into the spare; restoreConfig writes them back onto the live camera and drops the
 * spare, so one save is applied once. clearConfig forgets both entries.
 */
package uts.sdk.modules.DCloudUniCamera

import androidx.appcompat.app.AppCompatActivity
import io.dcloud.uniapp.runtime.UniNativeViewElement

/**
 * Keeps the camera of each native view element, and the settings saved while its page is hidden.
 */
object CameraManager {
	private val cameras = HashMap<UniNativeViewElement, CameraImpl>()
	private val configs = HashMap<UniNativeViewElement, CameraImpl>()

	/**
	 * Replaces any camera already stored for the element.
	 */
	fun createCameraImpl(activity: AppCompatActivity, element: UniNativeViewElement): CameraImpl {
		val impl = CameraImpl(activity)
		cameras[element] = impl
		return impl
	}

	fun setCurrentCameraImpl(element: UniNativeViewElement, impl: CameraImpl) {
		cameras[element] = impl
	}

	fun saveConfig(element: UniNativeViewElement) {
		val impl = cameras[element] ?: return
		// The spare CameraImpl is only a holder for the values; nothing here starts it.
		val saved = CameraImpl(element.androidActivity)
		saved.switchCamera(impl.devicePosition)
		saved.setFlash(impl.flashMode)
		saved.setFrameSize(impl.analysisFrameSize)
		saved.setPhotoResolution(impl.photoSize)
		// setZoom clamps into 1..maxZoom, and maxZoom is 1, so the saved zoom is always 1.
		saved.setZoom(impl.zoomRatio)
		configs[element] = saved
	}

	fun restoreConfig(element: UniNativeViewElement) {
		// Without a live camera the saved settings stay in configs for a later call.
		val impl = cameras[element] ?: return
		val saved = configs.remove(element) ?: return
		impl.switchCamera(saved.devicePosition)
		impl.setFlash(saved.flashMode)
		impl.setFrameSize(saved.analysisFrameSize)
		impl.setPhotoResolution(saved.photoSize)
		impl.setZoom(saved.zoomRatio)
	}

	fun clearConfig(element: UniNativeViewElement) {
		cameras.remove(element)
		configs.remove(element)
	}
}
