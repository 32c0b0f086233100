/*
 * Starts and stops frame delivery, each call with its own options object.
 */
package uts.sdk.modules.DCloudUniCamera

interface CameraContextCameraFrameListener {
	fun start(options: CameraContextCameraFrameListenerStartOptions)
	fun stop(options: CameraContextCameraFrameListenerStopOptions)
}
