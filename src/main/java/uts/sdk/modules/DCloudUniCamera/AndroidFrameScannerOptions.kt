/*
 * Carries one camera frame scan request: the ImageProxy, the wanted barcode types, an auto zoom
 * flag, the frame size and an optional result listener.
 */
package uts.sdk.modules.DCloudUniCamera

import androidx.camera.core.ImageProxy
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class AndroidFrameScannerOptions (
	@JsonNotNull
	var imageProxy: ImageProxy,
	@JsonNotNull
	var scanType: UTSArray<String>,
	@JsonNotNull
	var autoZoom: Boolean = false,
	@JsonNotNull
	var width: Number,
	@JsonNotNull
	var height: Number,
	var androidScannerListenner: AndroidScannerListener? = null,
) : UTSObject()
