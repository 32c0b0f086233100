/*
 * Why the camera stopped: message, code and extra data, every field optional.
 */
package uts.sdk.modules.DCloudUniCamera

import io.dcloud.uts.UTSObject

open class UniCameraStopEventDetail (
	var errMsg: String? = null,
	var type: String? = null,
	var errCode: Number? = null,
	var error: String? = null,
	var message: Any? = null,
	var payload: Any? = null,
) : UTSObject()
