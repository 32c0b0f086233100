/*
 * The zoom to set plus optional callbacks; CameraContextImpl calls success then complete, never
 * fail.
 */
package uts.sdk.modules.DCloudUniCamera

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class CameraContextSetZoomOptions (
	@JsonNotNull
	var zoom: Number,
	var success: ((Any) -> Unit)? = null,
	var fail: ((Any) -> Unit)? = null,
	var complete: ((Any) -> Unit)? = null,
) : UTSObject()
