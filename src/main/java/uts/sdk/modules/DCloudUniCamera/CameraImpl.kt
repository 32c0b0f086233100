package uts.sdk.modules.DCloudUniCamera

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import java.io.File

/**
 * The camera engine: one ImageAnalysis use case whose frames go to scanning (startAnalysis) or to
 * the frame listener (startOnFrame). This camera has no optical zoom, so its zoom stays 1.
 */
open class CameraImpl(private val activity: Activity) {
	private val handler = Handler(Looper.getMainLooper())
	private var analysis: ImageAnalysis? = null
	private var frameCallback: ICallBack? = null
	private var stopCallBack: ICallBack? = null
	private var initDoneCallBack: ICallBack? = null
	// A copy, as the frame itself is closed once scanned or handed on.
	private var lastFrame: CameraContextOnCameraFrame? = null
	var devicePosition: String = "back"
		private set
	var flashMode: String = "auto"
		private set
	var analysisFrameSize: String = "medium"
		private set
	var photoSize: String = "medium"
		private set
	var zoomRatio: Float = 1f
		private set
	val maxZoom: Float = 1f

	fun getCameraPreviewView(position: String): View? {
		this.devicePosition = position
		return ImageView(activity)
	}

	fun startCamera() {
		analysis = ImageAnalysis.Builder().build()
		handler.post {
			initDoneCallBack?.callback("initdone", maxZoom)
		}
	}

	fun stopCamera() {
		analysis?.clearAnalyzer()
		analysis = null
	}

	fun switchCamera(position: String) {
		this.devicePosition = position
	}

	fun setFlash(flash: String) {
		this.flashMode = flash
	}

	fun setFrameSize(size: String) {
		this.analysisFrameSize = size
	}

	fun setPhotoResolution(resolution: String) {
		this.photoSize = resolution
	}

	fun setZoom(zoom: Float) {
		this.zoomRatio = Math.max(1f, Math.min(zoom, maxZoom))
	}

	fun getCurrentZoom(): Number? {
		return zoomRatio
	}

	fun startAnalysis(callback: ICallBack) {
		analysis?.setAnalyzer({ it.run() }, { image ->
			lastFrame = copyOf(image)
			callback.callback("analysis", image)
		})
	}

	/** The frame's size and bytes, which stay readable once the frame is closed. */
	private fun copyOf(image: ImageProxy): CameraContextOnCameraFrame {
		val buffer = image.planes[0].buffer
		val data = ByteArray(buffer.remaining())
		buffer.get(data)
		buffer.rewind()
		return CameraContextOnCameraFrame(image.width, image.height, data)
	}

	fun stopAnalysis() {
		analysis?.clearAnalyzer()
	}

	fun setFrameCallback(callback: ICallBack) {
		frameCallback = callback
	}

	fun startOnFrame() {
		analysis?.setAnalyzer({ it.run() }, { image ->
			val frame = copyOf(image)
			lastFrame = frame
			image.close()
			frameCallback?.callback("frame", frame)
		})
	}

	fun stopOnFrame() {
		analysis?.clearAnalyzer()
	}

	/**
	 * Saves the last frame the camera delivered as a JPEG in the cache directory.
	 */
	fun takePhoto(quality: String, mirror: Boolean, ok: ICallBack, err: ICallBack) {
		val frame = lastFrame
		if (frame == null) {
			err.callback("takePhoto", "take photo failed")
			return
		}
		val pixels = IntArray(frame.width.toInt() * frame.height.toInt())
		val data = frame.data
		for (i in pixels.indices) {
			val r = data[i * 4].toInt() and 255
			val g = data[i * 4 + 1].toInt() and 255
			val b = data[i * 4 + 2].toInt() and 255
			pixels[i] = (255 shl 24) or (r shl 16) or (g shl 8) or b
		}
		val bitmap = android.graphics.Bitmap.createBitmap(pixels, frame.width.toInt(), frame.height.toInt(), android.graphics.Bitmap.Config.ARGB_8888)
		val file = File(activity.cacheDir, "camera-" + System.currentTimeMillis() + ".jpg")
		val jpegQuality = if (quality == "high") 100 else if (quality == "low") 50 else 80
		file.outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, jpegQuality, it) }
		ok.callback("takePhoto", file.absolutePath)
	}

	/**
	 * Frames here come from a still image, so there is no video to record.
	 */
	fun startRecord(timeout: Int, mirror: Boolean, onTimeout: ICallBack, ok: ICallBack, err: ICallBack) {
		err.callback("startRecord", "recording failed")
	}

	fun stopRecord(type: Int, ok: ICallBack, err: ICallBack) {
		err.callback("stopRecord", "video path is empty")
	}

	/** The camera reports through it when it stops on its own; a still image never does. */
	fun setStopCallBack(callback: ICallBack) {
		stopCallBack = callback
	}

	fun setInitDoneCallBack(callback: ICallBack) {
		initDoneCallBack = callback
	}
}
