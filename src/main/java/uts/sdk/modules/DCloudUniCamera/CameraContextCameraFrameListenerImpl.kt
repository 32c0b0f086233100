/*
 * Controls a camera element's frame stream through a weak reference, so this listener does not
 * keep the element alive. Once the element is collected, start and stop still report a fixed
 * message to success and complete.
 */
package uts.sdk.modules.DCloudUniCamera

import java.lang.ref.WeakReference

open class CameraContextCameraFrameListenerImpl (
	element: UniCameraElement,
	private val callback: (CameraContextOnCameraFrame) -> Unit,
) : CameraContextCameraFrameListener {
	private var elementRef: WeakReference<UniCameraElement>? = null

	init {
		elementRef = WeakReference(element)
		element.setFrameCallback(callback)
	}

	override fun start(options: CameraContextCameraFrameListenerStartOptions) {

		// Reattaches the constructor's callback on every start, before frames begin.
		elementRef?.get()?.setFrameCallback(callback)

		elementRef?.get()?.startOnFrame()

		val result = "start on camera frame"
		options.success?.invoke(result)
		options.complete?.invoke(result)
	}

	override fun stop(options: CameraContextCameraFrameListenerStopOptions) {

		elementRef?.get()?.stopOnFrame()

		val result = "stop on camera frame"
		options.success?.invoke(result)
		options.complete?.invoke(result)
	}
}
