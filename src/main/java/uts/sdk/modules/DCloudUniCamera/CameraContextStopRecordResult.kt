/*
 * Thumbnail and video file paths returned when a recording stops.
 */
package uts.sdk.modules.DCloudUniCamera

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class CameraContextStopRecordResult (
	@JsonNotNull
	var tempThumbPath: String,
	@JsonNotNull
	var tempVideoPath: String,
) : UTSObject()
