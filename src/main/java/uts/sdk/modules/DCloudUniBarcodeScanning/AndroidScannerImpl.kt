/*
 * Adapts the camera module's AndroidScanner interface to the local Scanner. Each entry point
 * unpacks its options object, reads the app context and the pixel ratio once, then starts a scan
 * with a callback object. On success the callback rebuilds each result as a bridge
 * BarcodeInformation whose four scanArea values are divided by the ratio. It then hands the array
 * to the optional listener, and failures are forwarded as the error string. Frame scans also
 * forward zoom requests, light changes and any screenshot, while photo scans drop those.
 */
package uts.sdk.modules.DCloudUniBarcodeScanning

import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.div
import io.dcloud.uts.resolveUTSValueIterator
import uts.sdk.modules.DCloudUniCamera.AndroidFrameScannerOptions
import uts.sdk.modules.DCloudUniCamera.AndroidPhotoScannerOptions
import uts.sdk.modules.DCloudUniCamera.AndroidScanner
import uts.sdk.modules.DCloudUniCamera.AndroidScannerListener
import uts.sdk.modules.DCloudUniCamera.BarcodeInformation
import uts.sdk.modules.DCloudUniCamera.ScreenShot

open class AndroidScannerImpl : AndroidScanner {
	override fun processScanBarCode(options: AndroidFrameScannerOptions) {
		val imageProxy = options.imageProxy
		val scanType = options.scanType
		val autoZoom = options.autoZoom
		val width = options.width
		val height = options.height
		val listener: AndroidScannerListener? = options.androidScannerListenner
		val context = UTSAndroid.getAppContext()
		val ratio = getPixelRatio()
		// The context is asserted non-null, so a scan needs the app context to exist. Width and
		// height are truncated to Int, so 720.6 becomes 720.
		Scanner.processScanBarCode(context!!, imageProxy, scanType, autoZoom, width.toInt(), height.toInt(), object : Scanner.ScannerCallback {
			override fun onScanSuccess(barcodeInformation: List<Scanner.BarcodeInformation>, screenShot: Scanner.ScreenShot?) {
				// 这里需要将扫描到的结果数据映射到appservice实例上
				val bridgeBarcodeInformation = UTSArray<BarcodeInformation>()
				for (information in resolveUTSValueIterator(barcodeInformation)) {
					// 扫描区域从像素换算为逻辑坐标
					val area = information.scanArea
					val scanArea = UTSArray<Number>()
					// With a ratio of 2.75, pixel values 275, 550, 110, 220 become 100, 200, 40,
					// 80.
					scanArea.push(area[0] / ratio)
					scanArea.push(area[1] / ratio)
					scanArea.push(area[2] / ratio)
					scanArea.push(area[3] / ratio)
					bridgeBarcodeInformation.push(BarcodeInformation(information.result, information.scanType, information.charset, information.rawData, scanArea))
				}
				// Every callback uses a safe call on the listener, so a null listener silently
				// drops results and errors.
				listener?.onScanSuccess(bridgeBarcodeInformation, if (screenShot != null) ScreenShot(screenShot.bitmap) else null)
			}

			override fun onScanFailure(error: String) {
				listener?.onScanFailure(error)
			}

			override fun needZoom() {
				listener?.needZoom()
			}

			override fun onLight(light: Boolean) {
				listener?.onLight(light)
			}
		})
	}

	override fun processScanBarCodeWithPhoto(options: AndroidPhotoScannerOptions) {
		val scanType = options.scanType
		val filePath = options.filePath
		val listener: AndroidScannerListener? = options.androidScannerListenner
		val context = UTSAndroid.getAppContext()
		val ratio = getPixelRatio()
		Scanner.processScanBarCode(context!!, filePath, scanType, object : Scanner.ScannerCallback {
			override fun onScanSuccess(barcodeInformation: List<Scanner.BarcodeInformation>, screenShot: Scanner.ScreenShot?) {
				// 这里需要将扫描到的结果数据映射到appservice实例上
				val bridgeBarcodeInformation = UTSArray<BarcodeInformation>()
				for (information in resolveUTSValueIterator(barcodeInformation)) {
					// 扫描区域从像素换算为逻辑坐标
					val area = information.scanArea
					val scanArea = UTSArray<Number>()
					scanArea.push(area[0] / ratio)
					scanArea.push(area[1] / ratio)
					scanArea.push(area[2] / ratio)
					scanArea.push(area[3] / ratio)
					bridgeBarcodeInformation.push(BarcodeInformation(information.result, information.scanType, information.charset, information.rawData, scanArea))
				}
				// Photo scans never report a screenshot, and their needZoom and onLight bodies
				// below do nothing.
				listener?.onScanSuccess(bridgeBarcodeInformation, null)
			}

			override fun onScanFailure(error: String) {
				listener?.onScanFailure(error)
			}

			override fun needZoom() {

			}

			override fun onLight(light: Boolean) {

			}
		})
	}


}
