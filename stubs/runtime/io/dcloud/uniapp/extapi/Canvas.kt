// Stand-in for the runtime's canvas: createCanvasContextAsync finds the <canvas id> a component
// rendered and hands out a context that draws on an Android Bitmap.
package io.dcloud.uniapp.extapi

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.Base64
import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.runtime.CanvasRenderingContext2D
import io.dcloud.uniapp.runtime.UniCanvasElement
import io.dcloud.uniapp.runtime.UniImageElementImpl
import io.dcloud.uniapp.vue.VNode
import java.io.ByteArrayOutputStream
import uts.sdk.modules.DCloudUniCanvas.CanvasContext
import uts.sdk.modules.DCloudUniCanvas.CreateCanvasContextAsyncOptions

private class BitmapCanvas : UniCanvasElement, CanvasRenderingContext2D {
    var bitmap: Bitmap = Bitmap.createBitmap(300, 150, Bitmap.Config.ARGB_8888)
    private var canvas = Canvas(bitmap)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var fillStyle: Any = "#000000"
    private var font = "10px sans-serif"
    private var textAlign = "start"
    private var textBaseline = "alphabetic"

    /** A new size clears the bitmap and its transform (a new Canvas); fill style, font, text align and baseline are kept. */
    private fun resize(w: Int, h: Int) {
        bitmap = Bitmap.createBitmap(maxOf(w, 1), maxOf(h, 1), Bitmap.Config.ARGB_8888)
        canvas = Canvas(bitmap)
    }

    override fun getWidth(): Number = bitmap.width
    override fun setWidth(value: Number) = resize(value.toInt(), bitmap.height)
    override fun getHeight(): Number = bitmap.height
    override fun setHeight(value: Number) = resize(bitmap.width, value.toInt())
    override fun getCanvas(): UniCanvasElement = this
    override fun getFillStyle(): Any = fillStyle
    override fun setFillStyle(value: Any) {
        fillStyle = value
    }
    override fun getFont(): String = font
    override fun setFont(value: String) {
        font = value
    }
    override fun getTextAlign(): String = textAlign
    override fun setTextAlign(value: String) {
        textAlign = value
    }
    override fun getTextBaseline(): String = textBaseline
    override fun setTextBaseline(value: String) {
        textBaseline = value
    }

    override fun scale(x: Number, y: Number) {
        canvas.scale(x.toFloat(), y.toFloat())
    }

    private fun fillPaint(): Paint {
        paint.style = Paint.Style.FILL
        paint.color = Color.parseColor(fillStyle as String)
        return paint
    }

    override fun fillRect(x: Number, y: Number, width: Number, height: Number) {
        canvas.drawRect(x.toFloat(), y.toFloat(), x.toFloat() + width.toFloat(), y.toFloat() + height.toFloat(), fillPaint())
    }

    override fun drawImage(image: UniImageElementImpl, dx: Number, dy: Number, dWidth: Number, dHeight: Number) {
        val b = image.bitmap ?: return
        canvas.drawBitmap(b, null, RectF(dx.toFloat(), dy.toFloat(), dx.toFloat() + dWidth.toFloat(), dy.toFloat() + dHeight.toFloat()), null)
    }

    override fun fillText(text: String, x: Number, y: Number) {
        val p = fillPaint()
        p.textSize = Regex("([0-9.]+)px").find(font)?.groupValues?.get(1)?.toFloat() ?: 10f
        p.textAlign = when (textAlign) {
            "center" -> Paint.Align.CENTER
            "right", "end" -> Paint.Align.RIGHT
            else -> Paint.Align.LEFT
        }
        val m = p.fontMetrics
        val shift = when (textBaseline) {
            "top", "hanging" -> -m.ascent
            "middle" -> -(m.ascent + m.descent) / 2
            "bottom" -> -m.descent
            else -> 0f
        }
        canvas.drawText(text, x.toFloat(), y.toFloat() + shift, p)
    }
}

private class BitmapCanvasContext : CanvasContext {
    private val canvas = BitmapCanvas()

    override fun createImage(): UniImageElementImpl = UniImageElementImpl()

    override fun getContext(type: String): CanvasRenderingContext2D? = if (type == "2d") canvas else null

    override fun toDataURL(): String {
        val out = ByteArrayOutputStream()
        canvas.bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        return "data:image/png;base64," + Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }
}

private fun findCanvas(node: VNode?, id: String): VNode? {
    if (node == null) {
        return null
    }
    if (node.type == "canvas" && node.props["id"] == id) {
        return node
    }
    for (c in node.children) {
        findCanvas(c, id)?.let { return it }
    }
    return findCanvas(node.component?.subTree, id)
}

val createCanvasContextAsync = fun(options: CreateCanvasContextAsyncOptions) {
    val node = findCanvas(options.component?.`$`?.subTree, options.id)
    if (node == null) {
        val err = UniError("uni-canvas", 4, "createCanvasContextAsync:fail canvas `${options.id}` is not found")
        options.fail?.invoke(err)
        options.complete?.invoke(err)
        return
    }
    val context = node.el as? CanvasContext ?: BitmapCanvasContext().also { node.el = it }
    options.success?.invoke(context)
    options.complete?.invoke(context)
}
