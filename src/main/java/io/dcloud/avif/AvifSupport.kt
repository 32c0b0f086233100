/*
 * Adds AVIF support to the Fresco image pipeline. A format checker spots AVIF by the brand in the
 * header's file-type box. A decoder turns the encoded bytes into a bitmap through the platform
 * ImageDecoder and returns it as a BitmapCloseableImage. The drawable factory expects exactly that
 * type when it wraps the bitmap for display. Below API 31, and on any read or decode failure, the
 * decoder yields null.
 */
package io.dcloud.avif

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import com.facebook.imageformat.ImageFormat
import com.facebook.imageformat.ImageFormatCheckerUtils
import com.facebook.imagepipeline.common.ImageDecodeOptions
import com.facebook.imagepipeline.decoder.ImageDecoder
import com.facebook.imagepipeline.drawable.DrawableFactory
import com.facebook.imagepipeline.image.BaseCloseableImage
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.image.EncodedImage
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.image.QualityInfo
import kotlin.io.use

internal object AvifSupport {
  val avifFormat: ImageFormat = ImageFormat("AVIF_FORMAT", "avif")

  private val avifSignatures = arrayOf(
      ImageFormatCheckerUtils.asciiBytes(/* asciiString = */ "ftypavif"),
      ImageFormatCheckerUtils.asciiBytes(/* asciiString = */"ftypavis")
  )

  class AvifImageDecoder : ImageDecoder {
    override fun decode(
      encodedImage: EncodedImage,
      length: Int,
      qualityInfo: QualityInfo,
      options: ImageDecodeOptions
    ): CloseableImage? {
      // Below API 31 no decode is attempted, and null is returned.
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
        return null
      }
      val source = try {
        // use closes the buffer reference once the bytes are copied into a fresh array, so the
        // platform source never points into the pooled buffer.
        encodedImage.getByteBufferRef().use { closeableRef ->
        val byteBuffer = closeableRef?.get()
        if (byteBuffer != null) {
          // A length of zero or less falls back to the full encoded size, e.g. length 0 on a
          // 5000-byte image copies 5000 bytes.
          val size = if (length <= 0) encodedImage.getSize() else length
          val bytes = ByteArray(size)
          byteBuffer.read(/* index = */ 0, bytes, /* offset = */ 0, /* length = */ size)
          android.graphics.ImageDecoder.createSource(bytes)
        } else {
          // Without a byte buffer the whole input stream is read instead. A null stream leaves the
          // source null, and the elvis below turns that into a null result.
          encodedImage.getInputStream()?.use { stream ->
            android.graphics.ImageDecoder.createSource(stream.readBytes())
          }
        }
        }
      } catch (e: Exception) {
        return null
      } ?: return null
      return try {
        val bitmap = android.graphics.ImageDecoder.decodeBitmap(source) { decoder, _, _ ->
          decoder.allocator = if (options.bitmapConfig === Bitmap.Config.HARDWARE)
            android.graphics.ImageDecoder.ALLOCATOR_HARDWARE
          else
            android.graphics.ImageDecoder.ALLOCATOR_SOFTWARE
        }
        BitmapCloseableImage(bitmap)
      } catch (e: Exception) {
        null
      }
    }
  }

  class AvifDrawableFactory : DrawableFactory {
    override fun createDrawable(image: CloseableImage): Drawable {
      // The cast relies on supportsImageType having accepted the image, since any other
      // CloseableImage would throw here; Resources.getSystem() supplies the drawable's density.
      val bitmap = (image as BitmapCloseableImage).bitmap
      return BitmapDrawable(Resources.getSystem(), bitmap)
    }

    override fun supportsImageType(image: CloseableImage): Boolean {
      return image is BitmapCloseableImage
    }
  }

  class AvifFormatChecker : ImageFormat.FormatChecker {
    /**
     * Twelve bytes cover the 4-byte box size followed by the 8 bytes of "ftyp" and the brand.
     */
    private val headerSize = 12

    override fun getHeaderSize(): Int = headerSize

    override fun determineFormat(headerBytes: ByteArray, headerSize: Int): ImageFormat {
      if (headerSize < getHeaderSize()) {
        return ImageFormat.UNKNOWN
      }
      // indexOfPattern searches the whole header rather than a fixed offset, and both the "avif"
      // and "avis" brands map to the same format.
      for (signature in avifSignatures) {
        if (ImageFormatCheckerUtils.indexOfPattern(
            headerBytes,
            headerSize,
            signature,
            signature.size
          ) >= 0
        ) {
          return avifFormat
        }
      }
      return ImageFormat.UNKNOWN
    }
  }

  class BitmapCloseableImage(val bitmap: Bitmap) : BaseCloseableImage() {
    private var closed = false
    override fun getWidth(): Int = bitmap.width

    override fun getHeight(): Int = bitmap.height

    override fun getSizeInBytes(): Int = bitmap.byteCount

    /**
     * The bitmap is recycled at most once, and never when it is already recycled, while closed is
     * set on every call.
     */
    override fun close() {
      if (!closed && !bitmap.isRecycled) {
        bitmap.recycle()
      }
      closed = true
    }

    override fun isClosed(): Boolean = closed

    /**
     * The image serves as its own ImageInfo and reports the bitmap's width and height.
     */
    override fun getImageInfo(): ImageInfo = this
  }
}
