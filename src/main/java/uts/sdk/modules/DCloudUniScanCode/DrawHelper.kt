/*
 * Shows camera frames or ready bitmaps in an ImageView, and always touches the view on the main
 * thread by posting to the main looper. drawImage copies the frame's remaining bytes on the
 * calling thread. It then starts a new thread that reads them as NV21, compresses them to JPEG at
 * quality 80, decodes a Bitmap, rotates it and posts it to the view. A frame that fails conversion
 * is logged and dropped.
 */
package uts.sdk.modules.DCloudUniScanCode

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.YuvImage
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.ImageView
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

class DrawHelper {
    companion object {
        /**
         * Posts the bitmap as is, so it can be called from any thread; FIT_XY stretches it to the
         * view's bounds without keeping its aspect ratio.
         */
        fun drawImageWithBitmap(imageView: ImageView, bitmap: Bitmap) {
            Handler(Looper.getMainLooper()).post {
                imageView.setImageBitmap(bitmap)
                imageView.scaleType = ImageView.ScaleType.FIT_XY
            }
        }

        fun drawImage(imageView: ImageView, width: Int, height: Int, rotationDegrees : Int, currentFrame: ByteBuffer?) {
            // A null frame does nothing and shows no image.
            if (currentFrame != null) {
                // 直接使用ByteBuffer的数据
                val data = ByteArray(currentFrame.remaining())
                // get moves the buffer's position to its limit, so the buffer is fully consumed
                // here and the worker thread only reads its own copy.
                currentFrame.get(data)

                // 在后台线程处理转换
                Thread {
                    decodeAndShow(data, width, height, rotationDegrees, imageView)
                }.start()
            }
        }

        private fun decodeAndShow(byteArray: ByteArray, width: Int, height: Int, rotationDegrees : Int, imageView: ImageView) {
            try {
                val yuvImage = YuvImage(byteArray, ImageFormat.NV21, width, height, null)
                val outputStream = ByteArrayOutputStream()
                // YuvImage can only compress, so the frame goes through JPEG bytes to become a
                // Bitmap.
                yuvImage.compressToJpeg(Rect(0, 0, width, height), 80, outputStream)
                // If decoding returns null, !! throws, and the catch below swallows it.
                val srcBitmap = BitmapFactory.decodeByteArray(outputStream.toByteArray(), 0, outputStream.size())!!
                // 创建时旋转处理
                val rotatedBitmap = rotateBitmap(srcBitmap, rotationDegrees.toFloat())

                // 立即释放原始Bitmap（未旋转时 createBitmap 可能直接返回原图，此时不能释放）
                if (rotatedBitmap !== srcBitmap && !srcBitmap.isRecycled) {
                    srcBitmap.recycle()
                }

                Handler(Looper.getMainLooper()).post {
                    imageView.setImageBitmap(rotatedBitmap)
                    imageView.scaleType = ImageView.ScaleType.FIT_XY
                }
            } catch (e: Exception) {
                Log.e("aaa", "格式转换失败: ${e.message}")
            }
        }

        /**
         * For 90 or 270 degrees width and height swap, so a 640x480 frame becomes 480x640; filter
         * true smooths the rotated pixels.
         */
        private fun rotateBitmap(bitmap: Bitmap, rotationDegrees: Float): Bitmap {
            val matrix = Matrix()
            matrix.postRotate(rotationDegrees)
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        }
    }
}
