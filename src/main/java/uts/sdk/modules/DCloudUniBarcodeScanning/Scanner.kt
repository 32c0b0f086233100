/*
 * Turns a live camera frame or an image file into packed ARGB pixels, hands them to ZXing's
 * multi-code reader and reports through a ScannerCallback. Both processScanBarCode overloads share
 * decode, which builds format hints from scanType and turns each ZXing result into a
 * BarcodeInformation with its bounding box and its raw bytes in hex. On success the callback also
 * gets a ScreenShot of the image the codes came from.
 */
package uts.sdk.modules.DCloudUniBarcodeScanning

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.camera.core.ImageProxy
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.multi.GenericMultipleBarcodeReader
import java.util.EnumMap

/**
 * The barcode engine: hands camera frames and photos to ZXing and reports what it finds in
 * pixels of the frame.
 */
object Scanner {
	/**
	 * Each processScanBarCode call that returns normally ends in exactly one of onScanSuccess or
	 * onScanFailure.
	 */
	interface ScannerCallback {
		fun onScanSuccess(barcodeInformation: List<BarcodeInformation>, screenShot: ScreenShot?)
		fun onScanFailure(error: String)
		fun needZoom()
		fun onLight(light: Boolean)
	}

	/**
	 * scanType holds ZXing's format name, such as QR_CODE; charset is always UTF-8 here.
	 */
	class BarcodeInformation(val result: String, val scanType: String, val charset: String, val rawData: String, val scanArea: IntArray)

	class ScreenShot(val bitmap: Bitmap)

	/**
	 * Decodes one frame and closes it, so the camera can hand over the next one.
	 */
	fun processScanBarCode(context: Context, imageProxy: ImageProxy, scanType: List<String>, autoZoom: Boolean, width: Int, height: Int, callback: ScannerCallback) {
		val pixels: IntArray
		val frameWidth = imageProxy.width
		val frameHeight = imageProxy.height
		try {
			val plane = imageProxy.planes[0]
			val buffer = plane.buffer
			// One packed ARGB int per pixel, row after row, with no padding.
			pixels = IntArray(frameWidth * frameHeight)
			for (y in 0 until frameHeight) {
				for (x in 0 until frameWidth) {
					// Rows may be padded and pixels spaced apart, so the offset uses both strides:
					// with rowStride 4096, row 2 starts at byte 8192.
					val i = y * plane.rowStride + x * plane.pixelStride
					val r = buffer.get(i).toInt() and 255
					val g = buffer.get(i + 1).toInt() and 255
					val b = buffer.get(i + 2).toInt() and 255
					// Alpha is fixed at 255; r 0x12, g 0x34, b 0x56 pack to 0xFF123456.
					pixels[y * frameWidth + x] = (255 shl 24) or (r shl 16) or (g shl 8) or b
				}
			}
		} finally {
			// In finally, so the frame is released even when reading its bytes throws.
			imageProxy.close()
		}
		/**
		 * Decoding works on the copied pixels, after the frame is already closed.
		 */
		val results = decode(pixels, frameWidth, frameHeight, scanType)
		if (results.isEmpty()) {
			callback.onScanFailure("no barcode found")
			return
		}
		/**
		 * The screenshot is only built when at least one code was found.
		 */
		val bitmap = Bitmap.createBitmap(pixels, frameWidth, frameHeight, Bitmap.Config.ARGB_8888)
		callback.onScanSuccess(results, ScreenShot(bitmap))
	}

	fun processScanBarCode(context: Context, filePath: String, scanType: List<String>, callback: ScannerCallback) {
		// BitmapFactory returns null for a missing file or one it cannot decode.
		val bitmap = BitmapFactory.decodeFile(filePath)
		if (bitmap == null) {
			callback.onScanFailure("cannot read image: " + filePath)
			return
		}
		val pixels = IntArray(bitmap.width * bitmap.height)
		// Stride equals the width and the offset is 0, so the rows land packed as decode expects.
		bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
		val results = decode(pixels, bitmap.width, bitmap.height, scanType)
		if (results.isEmpty()) {
			callback.onScanFailure("no barcode found")
			return
		}
		callback.onScanSuccess(results, ScreenShot(bitmap))
	}

	private fun decode(pixels: IntArray, width: Int, height: Int, scanType: List<String>): List<BarcodeInformation> {
		// With no recognised scanType the format hint stays unset and ZXing tries every format it
		// knows.
		val hints = EnumMap<DecodeHintType, Any>(DecodeHintType::class.java)
		val formats = toFormats(scanType)
		if (formats.isNotEmpty()) {
			hints[DecodeHintType.POSSIBLE_FORMATS] = formats
		}
		// TRY_HARDER trades speed for finding codes in poorer images.
		hints[DecodeHintType.TRY_HARDER] = true
		// RGBLuminanceSource reduces the pixels to brightness and HybridBinarizer to black and
		// white.
		val image = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(width, height, pixels)))
		val found: Array<Result> = try {
			GenericMultipleBarcodeReader(MultiFormatReader()).decodeMultiple(image, hints)
		} catch (e: NotFoundException) {
			// ZXing signals no code at all with NotFoundException; the empty list makes the caller
			// report failure.
			return emptyList()
		}
		return found.map { result ->
			val points = result.resultPoints ?: emptyArray()
			// The box spans the result points: (10,20), (50,20) and (10,60) give left 10, top 20,
			// width 40, height 40; without points it is all zeros.
			val xs = points.map { it.x.toInt() }
			val ys = points.map { it.y.toInt() }
			val left = xs.minOrNull() ?: 0
			val top = ys.minOrNull() ?: 0
			// scanArea: left, top, width, height of the code in frame pixels
			val area = intArrayOf(left, top, (xs.maxOrNull() ?: 0) - left, (ys.maxOrNull() ?: 0) - top)
			// Each byte becomes two lowercase hex digits, so 0x0A, 0xFF give 0aff; no raw bytes
			// give an empty string.
			val raw = result.rawBytes?.joinToString("") { String.format("%02x", it) } ?: ""
			BarcodeInformation(result.text, result.barcodeFormat.name, "UTF-8", raw, area)
		}
	}

	/**
	 * Unknown names are skipped; barCode stands for the nine one-dimensional formats listed.
	 */
	private fun toFormats(scanType: List<String>): List<BarcodeFormat> {
		val formats = ArrayList<BarcodeFormat>()
		for (type in scanType) {
			when (type) {
				"qrCode" -> formats.add(BarcodeFormat.QR_CODE)
				"datamatrix" -> formats.add(BarcodeFormat.DATA_MATRIX)
				"pdf417" -> formats.add(BarcodeFormat.PDF_417)
				"barCode" -> formats.addAll(listOf(BarcodeFormat.CODABAR, BarcodeFormat.CODE_39, BarcodeFormat.CODE_93, BarcodeFormat.CODE_128, BarcodeFormat.EAN_8, BarcodeFormat.EAN_13, BarcodeFormat.ITF, BarcodeFormat.UPC_A, BarcodeFormat.UPC_E))
			}
		}
		return formats
	}
}
