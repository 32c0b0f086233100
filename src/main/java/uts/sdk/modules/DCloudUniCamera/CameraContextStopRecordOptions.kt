/*
 * Options for ending a recording: a compression flag, a typed result for success, a typed error
 * for fail.
 */
package uts.sdk.modules.DCloudUniCamera

import io.dcloud.uts.UTSObject

open class CameraContextStopRecordOptions (
	var compressed: Boolean? = null,
	var success: ((CameraContextStopRecordResult) -> Unit)? = null,
	var fail: ((CameraContextFailImpl) -> Unit)? = null,
	var complete: ((Any) -> Unit)? = null,
) : UTSObject()
