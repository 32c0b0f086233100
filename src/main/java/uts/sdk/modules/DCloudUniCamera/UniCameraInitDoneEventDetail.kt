/*
 * The highest zoom the camera allows, if known; CameraImpl reports 1.
 */
package uts.sdk.modules.DCloudUniCamera

import io.dcloud.uts.UTSObject

open class UniCameraInitDoneEventDetail (
	var maxZoom: Number? = null,
) : UTSObject()
