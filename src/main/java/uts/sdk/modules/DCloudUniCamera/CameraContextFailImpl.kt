/*
 * Builds a camera error from a code; a code without an entry in CameraErrorCodes gets an empty
 * message.
 */
package uts.sdk.modules.DCloudUniCamera

import io.dcloud.uniapp.UniError

open class CameraContextFailImpl : UniError {
	constructor(errCode: Number) {
		errSubject = UniCameraErrorSubject
		this.errCode = errCode
		errMsg = CameraErrorCodes.get(errCode) ?: ""
	}
}
