/*
 * Backs a canvas element whose size comes from the rendered host view when one exists and from the
 * layout otherwise, with width and height that cannot be set. Drawing goes through the 2D context
 * of the attached CanvasComponent. toDataURL reads that context's pixels back, repacks the RGBA
 * bytes into ARGB ints, encodes them as JPEG, WebP or PNG and returns a base64 data URL. A missing
 * context, missing image data, a partial pixel or any exception all yield "data:,".
 */
package io.dcloud.canvas

import android.graphics.Bitmap
import android.os.Build
import android.util.Base64
import io.dcloud.uniapp.dom.node.PageNode
import io.dcloud.uniapp.interfaces.INodeData
import io.dcloud.uniapp.runtime.CanvasRenderingContext2D
import io.dcloud.uniapp.runtime.UniCanvasElement
import io.dcloud.uniapp.runtime.UniElementImpl
import io.dcloud.uts.Map
import io.dcloud.uts.utsMapOf
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import kotlin.math.roundToInt

class UniCanvasElementImpl: UniElementImpl, UniCanvasElement {


    constructor(data: INodeData, pageNode: PageNode) : super(data, pageNode) {
    }
    override fun setWidth(value: Number) {
        //禁止修改
    }

    /**
     * The host view's width is used once the view exists; until then the layout width is rounded,
     * e.g. 120.6 becomes 121.
     */
    override fun getWidth(): Number {
        (getComponent() as? CanvasComponent)?.getMHostView()?.let {
            return it.getWidth()
        }
        return getLayoutWidth().roundToInt()
    }

    override fun setHeight(value: Number) {
        //禁止修改
    }

    override fun getHeight(): Number {
        (getComponent() as? CanvasComponent)?.getMHostView()?.let {
            return it.getHeight()
        }
        return getLayoutHeight().roundToInt()
    }

    /**
     * Only the width and height attributes that are present are copied, so a canvas without them
     * gets an empty map.
     */
    override fun getDefaultStyle(): Map<String, Any> {
        val defalutStyles = utsMapOf<String, Any>()
        val attrs = getAttributeMap()
        attrs.get("width")?.let {
            defalutStyles.put("width", it)
        }
        attrs.get("height")?.let {
            defalutStyles.put("height", it)
        }
        return defalutStyles
    }

    override fun getContext(contentType: String): CanvasRenderingContext2D? {
        return (getComponent() as? CanvasComponent)?.getContext(contentType)
    }

    /**
     * Reads the backing array up to the full capacity, so the buffer must be array-backed. A
     * capacity of 8 gives two ints and 10 gives null; bytes 0x10, 0x20, 0x30, 0xFF become
     * 0xFF102030.
     */
    private fun ByteArray2IntArray(btarr: ByteBuffer): IntArray? {
        if (btarr.capacity() % 4 != 0) return null
        val intarr = IntArray(btarr.capacity() / 4)
        val dataBytes = btarr.array()
        var k = 0
        for (j in 0 until intarr.size) {
            var red = dataBytes[k++].toInt()
            var green = dataBytes[k++].toInt()
            var blue = dataBytes[k++].toInt()
            var alpha = dataBytes[k++].toInt()
            // Kotlin bytes are signed, so values above 127 arrive negative and 256 is added back,
            // e.g. -1 becomes 255.
            if (red < 0) red += 256
            if (green < 0) green += 256
            if (blue < 0) blue += 256
            if (alpha < 0) alpha += 256
            // Infix calls evaluate left to right, so this is (alpha and 0xff) shl 24. That moves the
            // fourth byte into the alpha slot.
            intarr[j] = alpha and 0xff shl 24 or
                    (red and 0xff shl 16) or (green and 0xff shl 8) or (blue and 0xff)
        }
        return intarr
    }

    override fun toDataURL(type: String?, encoderOptions: Any?): String {
        val newType = type ?: "image/png"
        // A non-Number option falls back to 0.92, which is also the default applied below to
        // out-of-range values.
        val newEncoderOptions = encoderOptions as? Number ?: 0.92
        return toDataURL(newType, newEncoderOptions)
    }

    fun toDataURL(type: String, encoderOptions: Number): String {
        var r = "";
        // Reads the whole canvas at its current size; a null context or image data of another
        // class leads to the "data:," branch.
        val imageData =  getContext("2d")?.getImageData(0, 0, getWidth(), getHeight()) as? ImageDataImpl?
        if (imageData?.getByteBuffer() != null) {
            try {
                val byteBuffer = imageData?.getByteBuffer()!!
                // Returns "data:," when the buffer size is not a multiple of 4, which is what the
                // default branch also yields.
                val colorInt = ByteArray2IntArray(byteBuffer) ?: return "data:,"
                // The size comes from the image data, so the int array must hold at least width
                // times height pixels; otherwise createBitmap throws and the catch returns
                // "data:,".
                val bitmap = Bitmap.createBitmap(colorInt, imageData.getWidth().toInt(), imageData.getHeight().toInt(), Bitmap.Config.ARGB_8888)
                // The option is a 0–1 fraction: 0.5 gives 50, while 0, negatives or anything that
                // scales past 100 (1.5 gives 150) become 92.
                var quality = (encoderOptions.toFloat() * 100).toInt()
                if (quality > 100 || quality <= 0) {
                    quality = 92
                }
                val os = ByteArrayOutputStream()
                var base: String? = null;
                // The type is lowercased and trimmed before matching, so " Image/JPEG " selects
                // JPEG, and any unrecognised type falls through to PNG.
                if (type.lowercase().trim() == "image/jpeg") {
                    base = "data:image/jpeg;base64,"
                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, os)
                } else if (type.lowercase().trim() == "image/webp") {
                    base = "data:image/webp;base64,"
                    // From API 30 the lossy WebP format is named explicitly; earlier releases only
                    // offer the older WEBP constant.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        bitmap.compress(Bitmap.CompressFormat.WEBP_LOSSY, quality, os)
                    } else {
                        bitmap.compress(Bitmap.CompressFormat.WEBP, quality, os)
                    }
                } else {
                    base = "data:image/png;base64,"
                    // PNG is lossless, so the encoder ignores the quality value here.
                    bitmap.compress(Bitmap.CompressFormat.PNG, quality, os)
                }
                if (os.size() >= 0) {
                    // NO_WRAP keeps the base64 text on a single line, as a data URL needs.
                    r = base + Base64.encodeToString(os.toByteArray(), Base64.NO_WRAP)
                }
                bitmap.recycle()
            } catch (e: Exception) {
                return "data:,"
            }
        } else {
            r = "data:,"
        }
        return r;
    }
}
