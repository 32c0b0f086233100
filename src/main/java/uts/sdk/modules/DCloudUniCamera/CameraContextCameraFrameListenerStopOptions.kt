/*
 * Optional stop callbacks; CameraContextCameraFrameListenerImpl.stop calls success and complete,
 * never fail.
 */
package uts.sdk.modules.DCloudUniCamera

import io.dcloud.uts.UTSObject

open class CameraContextCameraFrameListenerStopOptions (
	var success: ((Any) -> Unit)? = null,
	var fail: ((Any) -> Unit)? = null,
	var complete: ((Any) -> Unit)? = null,
) : UTSObject()
