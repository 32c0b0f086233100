/*
 * Wraps the bitmap a scan result was found in.
 */
package uts.sdk.modules.DCloudUniCamera

import android.graphics.Bitmap
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ScreenShot (
	@JsonNotNull
	var bitmap: Bitmap,
) : UTSObject()
