/*
 * Holds the file path of the saved photo, required in JSON.
 */
package uts.sdk.modules.DCloudUniCamera

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class CameraContextTakePhotoResult (
	@JsonNotNull
	var tempImagePath: String,
) : UTSObject()
