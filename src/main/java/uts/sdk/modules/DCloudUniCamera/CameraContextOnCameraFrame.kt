/*
 * A frame's width, height and bytes, as CameraImpl copies them before closing the frame.
 */
package uts.sdk.modules.DCloudUniCamera

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class CameraContextOnCameraFrame (
	@JsonNotNull
	var width: Number,
	@JsonNotNull
	var height: Number,
	@JsonNotNull
	var data: ByteArray,
) : UTSObject()
