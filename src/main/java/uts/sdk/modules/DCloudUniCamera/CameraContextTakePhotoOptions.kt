/*
 * Photo options; CameraImpl.takePhoto maps quality high to JPEG 100, low to 50 and anything else
 * to 80.
 */
package uts.sdk.modules.DCloudUniCamera

import io.dcloud.uts.UTSObject

open class CameraContextTakePhotoOptions (
	var quality: String? = null,
	var selfieMirror: Boolean? = null,
	var success: ((CameraContextTakePhotoResult) -> Unit)? = null,
	var fail: ((CameraContextFailImpl) -> Unit)? = null,
	var complete: ((Any) -> Unit)? = null,
) : UTSObject()
