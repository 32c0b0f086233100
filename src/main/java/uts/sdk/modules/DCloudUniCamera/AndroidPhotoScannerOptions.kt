/*
 * Carries a photo scan request: a context, an image file path, the wanted barcode types and an
 * optional result listener.
 */
package uts.sdk.modules.DCloudUniCamera

import android.content.Context
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class AndroidPhotoScannerOptions (
	@JsonNotNull
	var context: Context,
	@JsonNotNull
	var filePath: String,
	@JsonNotNull
	var scanType: UTSArray<String>,
	var androidScannerListenner: AndroidScannerListener? = null,
) : UTSObject()
