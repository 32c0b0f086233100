/*
 * Recording options: optional timeout and mirroring with callbacks; only fail receives a typed
 * CameraContextFailImpl.
 */
package uts.sdk.modules.DCloudUniCamera

import io.dcloud.uts.UTSObject

open class CameraContextStartRecordOptions (
	var timeout: Number? = null,
	var selfieMirror: Boolean? = null,
	var timeoutCallback: ((Any) -> Unit)? = null,
	var success: ((Any) -> Unit)? = null,
	var fail: ((CameraContextFailImpl) -> Unit)? = null,
	var complete: ((Any) -> Unit)? = null,
) : UTSObject()
