/*
 * Thumbnail and video paths handed over when a recording reaches its timeout.
 */
package uts.sdk.modules.DCloudUniCamera

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class CameraContextStartRecordTimeoutResult (
	@JsonNotNull
	var tempThumbPath: String,
	@JsonNotNull
	var tempVideoPath: String,
) : UTSObject()
