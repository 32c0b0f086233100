/*
 * Implements the 2D canvas drawing context on top of a native context handle created from the
 * canvas id. Number arguments are converted to Float and keyword strings to integer codes before
 * the external native functions are called. Each operation first goes through withActiveNative,
 * which skips the call or returns a default once the context is destroyed, the handle is zero or
 * the weakly held component has been collected. Calls that change the picture set needRedraw and
 * ask UniAnimationFrameProvider for a render, and flush or draw later push the pending native
 * commands and clear the flag. Getters return the last value accepted on the Kotlin side, not
 * state read back from native. Construction registers the instance as a render trigger, and
 * destroy unregisters it and frees the handle; destroy is also run from finalize.
 */
package io.dcloud.canvas

import com.taobao.gcanvas.GCanvasJNI

import io.dcloud.uniapp.runtime.CanvasGradient
import io.dcloud.uniapp.runtime.CanvasPattern
import io.dcloud.uniapp.runtime.CanvasRenderingContext2D
import io.dcloud.uniapp.runtime.ImageData
import io.dcloud.uniapp.runtime.UniAnimationFrameProvider
import io.dcloud.uniapp.runtime.UniCanvasElement
import io.dcloud.uniapp.runtime.UniImageElementImpl
import io.dcloud.uniapp.runtime.UniRenderTrigger
import io.dcloud.uniapp.util.TypeFaceUtil
import io.dcloud.uts.UTSArray

import java.lang.ref.WeakReference
import java.nio.ByteBuffer

/**
 * The canvas id names the native context, and the component supplies the node returned by
 * getCanvas; the component is held only through a WeakReference, so this context does not keep it
 * reachable.
 */
class CanvasRenderingContext2DImpl constructor(canvasId: String, component: CanvasComponent) :
    CanvasRenderingContext2D, UniRenderTrigger {
    /**
     * Set by destroy and never reset; volatile so that a destroy run on another thread, such as
     * the finalizer thread, is seen by later checks in getActiveNativePtr.
     */
    @Volatile
    private var isDestroyed = false
    /**
     * True between a drawing call and the next native flush; setNeedRedraw requests a render only
     * when this changes from false to true.
     */
    private var needRedraw:Boolean = false;
    /**
     * Sentinel returned by the keyword mappings below for unrecognised strings; the setters return
     * early on it, so both the stored keyword and the native state keep their previous values.
     */
    private val INT_INVALID_VALUE: Int = -1

    /**
     * Handle from nativeContextNew; zero means no usable context, and destroy sets it to zero
     * before freeing it.
     */
    private var mNativePtr: Long = 0;
	private var mComponent: WeakReference<CanvasComponent>

	val canvasId = canvasId

    init {
		// canvasId is declared above this block, so it is already assigned when the handle is
		// created; registration with the frame provider comes last, after the component reference
		// exists.
		mNativePtr = nativeContextNew(this.canvasId)
        this.mComponent = WeakReference(component)
		// destroy is the only place that removes this registration again.
		UniAnimationFrameProvider.getInstance().addRenderTrigger(this)
    }

    /**
     * Returns the handle only while the context is not destroyed, the handle is non-zero and the
     * component is still reachable; otherwise it returns 0, which every caller treats as "skip".
     * Reading mNativePtr into a local once keeps the checked value and the returned value the
     * same.
     */
    private fun getActiveNativePtr(): Long {
        if (isDestroyed) {
            return 0
        }
        val nativePtr = mNativePtr
        if (nativePtr == 0.toLong() || this.mComponent.get() == null) {
            return 0
        }
        return nativePtr
    }

    /**
     * Runs block with the live handle or does nothing, so the void operations below are silently
     * dropped on a lost context.
     */
    private inline fun withActiveNative(block: (Long) -> Unit) {
        val nativePtr = getActiveNativePtr()
        if (nativePtr == 0.toLong()) {
            return
        }
        block(nativePtr)
    }

    /**
     * Value-returning variant: yields defaultValue without running block when the context is
     * inactive. The caller builds defaultValue before the check, as getImageData and measureText
     * do.
     */
    private inline fun <T> withActiveNative(defaultValue: T, block: (Long) -> T): T {
        val nativePtr = getActiveNativePtr()
        if (nativePtr == 0.toLong()) {
            return defaultValue
        }
        return block(nativePtr)
    }

    /**
     * Runs when the JVM finalizes the object, so a context that was never explicitly destroyed
     * still frees its native handle; the guard in destroy makes a finalize after an explicit
     * destroy do nothing.
     */
    protected fun finalize() {
        this.destroy()
    }

    /**
     * The flag is set first so later calls skip. The handle is copied and zeroed before
     * nativeContextFree, so later readers of mNativePtr see 0 instead of the freed handle, and a
     * second call returns early without freeing again.
     */
    fun destroy() {
        if (isDestroyed) {
            return
        }
        isDestroyed = true
        needRedraw = false
        UniAnimationFrameProvider.getInstance().removeRenderTrigger(this)
        this.mComponent.clear()
        val nativePtr = mNativePtr
        mNativePtr = 0
        if (nativePtr != 0.toLong()) {
            nativeContextFree(nativePtr)
        }

    }

    /**
     * Skips on an inactive context. For example moveTo, lineTo and stroke in a row set the flag
     * once and request one render; the next flush clears it again.
     */
    private fun setNeedRedraw() {
        if (getActiveNativePtr() == 0.toLong()) {
            return
        }
        if (!this.needRedraw) {
            this.needRedraw = true
			UniAnimationFrameProvider.getInstance().triggerRender()
        }
    }

    /**
     * Flushes only when something changed since the last flush.
     */
    override fun flush() {
        if (this.needRedraw) {
            forceFlush()
        }
    }

    /**
     * Unlike flush, ignores needRedraw. On an inactive context nothing happens and the flag keeps
     * its value.
     */
    fun forceFlush() {
        withActiveNative { nativePtr ->
            nativeFlush(nativePtr)
            this.needRedraw = false
        }
    }

    /**
     * Reports pending work only while the context is live, so a context whose component has been
     * collected reports false even if the flag is still true.
     */
    override fun testIsFlush(): Boolean {
        return this.needRedraw && getActiveNativePtr() != 0.toLong()
    }

	/**
	 * The !! throws NullPointerException once the component is collected or destroy has cleared
	 * the reference, and also if belongNode returns null.
	 */
	override fun getCanvas(): UniCanvasElement {
		return mComponent.get()?.belongNode()!!
	}

    /**
     * Kotlin-side copy for getFont; it changes only when setFont runs on a live context.
     */
    private var font: String = "10px sans-serif";

    override fun getFont(): String {
        return this.font;
    }

    override fun setFont(value: String) {
        withActiveNative { nativePtr ->
            this.font = value;
            // The last space-separated token is taken as the family: for "bold 16px Serif" the
            // family is "Serif". When TypeFaceUtil has a cached path under exactly that name, the
            // family is registered with GCanvasJNI before nativeSetFont is called.
            val subStrs: List<String> = value.split(" ");
            if (subStrs.isNotEmpty()) {
                val family: String = subStrs.last();
                val fontPath: String? = TypeFaceUtil.mFontPathCache[family];
                if (fontPath != null) {
                    GCanvasJNI.addFontFamily(arrayOf(family), arrayOf(fontPath));
                }
            }
            nativeSetFont(nativePtr, value)
            this.setNeedRedraw()
        }
    }

    /**
     * Holds the last accepted value: a colour string, FillStyleImagePattern, LinearGradient or
     * RadialGradient. A value of any other type is ignored by setFillStyle and this keeps its old
     * value.
     */
    private var fillStyle: Any = "rgb(0,0,0)";

    override fun getFillStyle(): Any {
        return this.fillStyle;
    }

    /**
     * Dispatches on the runtime type of value; each branch stores it and sends it to native.
     */
    override fun setFillStyle(value: Any) {
        withActiveNative { nativePtr ->
            if (value is String) {
                this.fillStyle = value
                nativeSetFillStyle(nativePtr, value)
            } else if (value is FillStyleImagePattern) {
                val imageEle = value.image
                // A pattern is accepted only when its image is UniImageElementImpl; its texture is
                // bound for this canvas before its textureId is passed, and any other image type
                // leaves the style unchanged.
                if (imageEle is UniImageElementImpl) {
                    this.fillStyle = value
                    bindTexture(imageEle, this.canvasId)
                    nativeSetStyleImagePattern(nativePtr, imageEle.textureId, value.repetition)
                    this.setNeedRedraw()
                }
            } else if (value is LinearGradient) {
                this.fillStyle = value
                // isStroke takes its default false here; setStrokeStyle makes the same calls with
                // true.
                nativeSetStyleLinearGradient(
                    nativePtr,
                    value.startPos.x,
                    value.startPos.y,
                    value.endPos.x,
                    value.endPos.y,
                    value.stopCount,
                    value.stopColors,
                    value.stopPoss
                )
                this.setNeedRedraw()
            } else if (value is RadialGradient) {
                this.fillStyle = value
                // startPos and endPos each carry a radius, one for each of the two circles.
                nativeSetStyleRadialGradient(
                    nativePtr,
                    value.startPos.x,
                    value.startPos.y,
                    value.startPos.radius,
                    value.endPos.x,
                    value.endPos.y,
                    value.endPos.radius,
                    value.stopCount,
                    value.stopColors,
                    value.stopPoss
                )
                this.setNeedRedraw()
            }
        }
    }

    private var strokeStyle: Any = "rgb(0,0,0)";
    override fun getStrokeStyle(): Any {
        return this.strokeStyle;
    }

    /**
     * Same dispatch as setFillStyle, but every native call passes isStroke true, and the string
     * branch also marks the context dirty.
     */
    override fun setStrokeStyle(value: Any) {
        withActiveNative { nativePtr ->
            if (value is String) {
                this.strokeStyle = value
                nativeSetStrokeStyle(nativePtr, value)
                this.setNeedRedraw()
            } else if (value is FillStyleImagePattern) {
                val imageEle = value.image
                if (imageEle is UniImageElementImpl) {
                    this.strokeStyle = value
                    bindTexture(imageEle, this.canvasId)
                    nativeSetStyleImagePattern(
                        nativePtr,
                        imageEle.textureId,
                        value.repetition,
                        true
                    );
                    this.setNeedRedraw()
                }
            } else if (value is LinearGradient) {
                this.strokeStyle = value
                nativeSetStyleLinearGradient(
                    nativePtr,
                    value.startPos.x,
                    value.startPos.y,
                    value.endPos.x,
                    value.endPos.y,
                    value.stopCount,
                    value.stopColors,
                    value.stopPoss,
                    true
                )
                this.setNeedRedraw()
            } else if (value is RadialGradient) {
                this.strokeStyle = value
                nativeSetStyleRadialGradient(
                    nativePtr,
                    value.startPos.x,
                    value.startPos.y,
                    value.startPos.radius,
                    value.endPos.x,
                    value.endPos.y,
                    value.endPos.radius,
                    value.stopCount,
                    value.stopColors,
                    value.stopPoss,
                    true
                )
                this.setNeedRedraw()
            }
        }
    }

    private var globalAlpha: Number = 1f;
    override fun getGlobalAlpha(): Number {
        return this.globalAlpha;
    }

    override fun setGlobalAlpha(value: Number) {
        // Validation runs before the liveness check, so a rejected value never reaches the stored
        // field.
        val newValue = value.toFloat();
        // NaN, infinite and negative alpha are ignored. Values above 1 are passed through
        // unchanged. The getter returns the Number as given, not the Float sent to native.
        if (!newValue.isFinite() || newValue < 0f) {
            return;
        }
        withActiveNative { nativePtr ->
            this.globalAlpha = value;
            nativeSetGlobalAlpha(nativePtr, newValue);
            this.setNeedRedraw()
        }
    }

    private var globalCompositeOperation: String = "source-over";
    override fun getGlobalCompositeOperation(): String {
        return this.globalCompositeOperation;
    }

    override fun setGlobalCompositeOperation(value: String) {
        // Maps each keyword to the integer code the native setter takes, for example "lighter" to
        // 8. The codes are not in keyword order ("destination-over" is 4), and the empty string
        // gets code 0, the same as "source-over".
        val globalCompositeOperation = when (value) {
            "source-atop" -> 1
            "source-in" -> 2
            "source-out" -> 3
            "source-over", "" -> 0
            "destination-atop" -> 5
            "destination-in" -> 6
            "destination-out" -> 7
            "destination-over" -> 4
            "lighter" -> 8
            "copy" -> 9
            "xor" -> 10
            else -> INT_INVALID_VALUE
        }
        // Keywords missing from the list, such as "multiply", reach this return and leave the
        // previous operation in effect.
        if (globalCompositeOperation == INT_INVALID_VALUE) {
            return;
        }
        // The stored string is the one given, so after setting "" the getter returns "" while
        // native uses code 0; the line and text setters below behave the same way.
        withActiveNative { nativePtr ->
            this.globalCompositeOperation = value;
            nativeSetGlobalCompositeOperation(nativePtr, globalCompositeOperation);
            this.setNeedRedraw();
        };
    }

    private var lineCap: String = "butt";
    override fun getLineCap(): String {
        return this.lineCap;
    }

    override fun setLineCap(value: String) {
        // Three caps map to codes 0 to 2, with "" treated as "butt".
        val lineCap = when (value) {
            "butt", "" -> 0
            "round" -> 1
            "square" -> 2
            else -> INT_INVALID_VALUE
        }
        if (lineCap == INT_INVALID_VALUE) {
            return;
        }
        withActiveNative { nativePtr ->
            this.lineCap = value;
            nativeSetLineCap(nativePtr, lineCap)
            this.setNeedRedraw();
        };
    }

    private var lineDashOffset: Number = 0f;
    override fun getLineDashOffset(): Number {
        return this.lineDashOffset;
    }

    /**
     * Unlike lineWidth and globalAlpha there is no range check, so NaN or negative offsets are
     * stored and passed on as Float.
     */
    override fun setLineDashOffset(value: Number) {
        withActiveNative { nativePtr ->
            this.lineDashOffset = value;
            nativeSetLineDashOffset(nativePtr, value.toFloat())
            this.setNeedRedraw()
        }
    }

    private var lineJoin: String = "miter";
    override fun getLineJoin(): String {
        return this.lineJoin;
    }

    override fun setLineJoin(value: String) {
        // "miter" and "" map to 0, "bevel" to 1 and "round" to 2.
        val lineJoin = when (value) {
            "bevel" -> 1
            "round" -> 2
            "miter", "" -> 0
            else -> INT_INVALID_VALUE
        };
        if (lineJoin == INT_INVALID_VALUE) {
            return;
        }
        withActiveNative { nativePtr ->
            this.lineJoin = value;
            nativeSetLineJoin(nativePtr, lineJoin)
            this.setNeedRedraw()
        }
    }

    private var lineWidth: Number = 1;
    override fun getLineWidth(): Number {
        return this.lineWidth;
    }

    override fun setLineWidth(value: Number) {
        val newValue = value.toFloat();
        // Zero, negative, NaN and infinite widths are ignored: 0.5 is accepted, but 0 leaves the
        // previous width. The getter returns the Number as given.
        if (!newValue.isFinite() || newValue <= 0f) {
            return;
        }
        withActiveNative { nativePtr ->
            this.lineWidth = value;
            nativeSetLineWidth(nativePtr, newValue)
            this.setNeedRedraw()
        }
    }

    private var textAlign: String = "start";
    override fun getTextAlign(): String {
        return this.textAlign;
    }

    override fun setTextAlign(value: String) {
        // Codes run "start" 0, "end" 1, "left" 2, "center" 3 and "right" 4, with "" treated as
        // "start".
        val align = when (value) {
            "left" -> 2
            "right" -> 4
            "center" -> 3
            "start", "" -> 0
            "end" -> 1
            else -> INT_INVALID_VALUE
        }
        if (align == INT_INVALID_VALUE) {
            return;
        }
        withActiveNative { nativePtr ->
            this.textAlign = value;
            nativeSetTextAlign(nativePtr, align)
            this.setNeedRedraw()
        }
    }

    private var miterLimit: Number = 10f;
    override fun getMiterLimit(): Number {
        return this.miterLimit;
    }

    override fun setMiterLimit(value: Number) {
        val newValue = value.toFloat();
        // Same range as lineWidth: only finite values above zero are accepted.
        if (newValue.isNaN() || newValue.isInfinite() || newValue <= 0f) {
            return;
        }
        withActiveNative { nativePtr ->
            this.miterLimit = newValue;
            nativeSetMiterLimit(nativePtr, newValue);
            this.setNeedRedraw();
        };
    }

    private var textBaseline: String = "alphabetic";
    override fun getTextBaseline(): String {
        return this.textBaseline;
    }


    override fun setTextBaseline(value: String) {
        // "alphabetic" and "" map to 0; the other four keywords get codes 1 to 5 in the order
        // shown.
        val baseline = when (value) {
            "alphabetic", "" -> 0
            "top" -> 2
            "hanging" -> 3
            "middle" -> 1
            "ideographic" -> 5
            "bottom" -> 4
            else -> INT_INVALID_VALUE
        }
        if (baseline == INT_INVALID_VALUE) {
            return;
        }

        withActiveNative { nativePtr ->
            this.textBaseline = value;
            nativeSetBaseLine(nativePtr, baseline)
            this.setNeedRedraw();
        };
    }

    override fun arc(
        x: Number,
        y: Number,
        radius: Number,
        startAngle: Number,
        endAngle: Number,
        anticlockwise: Boolean
    ) {
        // Path calls like this one only convert arguments to Float and forward them; a Double such
        // as Math.PI is rounded to the nearest Float.
        withActiveNative { nativePtr ->
            nativeArc(
                nativePtr,
                x.toFloat(),
                y.toFloat(),
                radius.toFloat(),
                startAngle.toFloat(),
                endAngle.toFloat(),
                anticlockwise
            )
            this.setNeedRedraw()
        }
    }

    override fun arcTo(x1: Number, y1: Number, x2: Number, y2: Number, radius: Number) {
        withActiveNative { nativePtr ->
            nativeArcTo(nativePtr, x1.toFloat(), y1.toFloat(), x2.toFloat(), y2.toFloat(), radius.toFloat())
            this.setNeedRedraw()
        }
    }

    override fun beginPath() {
        // Among the path and drawing calls, this is the only one that does not mark the context
        // dirty.
        withActiveNative { nativeBeginPath(it) }
    }

    override fun bezierCurveTo(cp1x: Number, cp1y: Number, cp2x: Number, cp2y: Number, x: Number, y: Number) {
        withActiveNative { nativePtr ->
            nativeBezierCurveTo(
                nativePtr,
                cp1x.toFloat(),
                cp1y.toFloat(),
                cp2x.toFloat(),
                cp2y.toFloat(),
                x.toFloat(),
                y.toFloat()
            )
            this.setNeedRedraw()
        }
    }

    override fun clearRect(x: Number, y: Number, width: Number, height: Number) {
        withActiveNative { nativePtr ->
            nativeClearRect(nativePtr, x.toFloat(), y.toFloat(), width.toFloat(), height.toFloat())
            this.setNeedRedraw()
        }
    }

    override fun clip() {
        withActiveNative { nativePtr ->
            nativeClip(nativePtr)
            this.setNeedRedraw()
        }
    }

    override fun closePath() {
        withActiveNative { nativePtr ->
            nativeClosePath(nativePtr)
            this.setNeedRedraw()
        }
    }

    /**
     * Builds a Kotlin-side description only; nothing is sent to native and no handle is needed.
     * The texture is bound later, when the pattern is assigned through setFillStyle or
     * setStrokeStyle.
     */
    override fun createPattern(image: UniImageElementImpl, repetition: String): CanvasPattern {
        return FillStyleImagePattern(image, repetition);
    }

    override fun createLinearGradient(x0: Number, y0: Number, x1: Number, y1: Number): CanvasGradient {
        // Coordinates are converted to Float here; setFillStyle and setStrokeStyle later read
        // startPos, endPos, stopCount, stopColors and stopPoss from the returned object.
        return LinearGradient(x0.toFloat(), y0.toFloat(), x1.toFloat(), y1.toFloat())
    }

    override fun createRadialGradient(
        x0: Number,
        y0: Number,
        r0: Number,
        x1: Number,
        y1: Number,
        r1: Number
    ): CanvasGradient {
        return RadialGradient(x0.toFloat(), y0.toFloat(), r0.toFloat(), x1.toFloat(), y1.toFloat(), r1.toFloat())
    }

    /**
     * Same effect as flush; getImageData calls it so that the pixels read include everything drawn
     * so far.
     */
    override fun draw() {
        if (this.needRedraw) {
            withActiveNative { nativePtr ->
                nativeFlush(nativePtr)
                this.needRedraw = false
            }
        };
    }

    override fun drawImage(
        imageResource: UniImageElementImpl,
        sx: Number,
        sy: Number,
        sWidth: Number,
        sHeight: Number,
        dx: Number,
        dy: Number,
        dWidth: Number,
        dHeight: Number
    ) {
        // The texture is bound before any branch, since all three pass imageResource.textureId.
        withActiveNative { nativePtr ->
            bindTexture(imageResource, this.canvasId)
            // -1 in the trailing arguments marks them as omitted. With only sx and sy given, the
            // whole image is drawn at (sx, sy) at its natural size: a 200x100 image gives source
            // 0,0,200,100 and destination sx,sy,200,100.
            if (sWidth == -1 && sHeight == -1 && dx == -1 && dy == -1 && dWidth == -1 && dHeight == -1) {
               nativeDrawImage(
                    nativePtr,
                    imageResource.textureId,
                    0f,
                    0f,
                    imageResource.imageWidth.toFloat(),
                    imageResource.imageHeight.toFloat(),
                    sx.toFloat(),
                    sy.toFloat(),
                    imageResource.imageWidth.toFloat(),
                    imageResource.imageHeight.toFloat()
                )
                this.setNeedRedraw()
            } else if (dx == -1 && dy == -1 && dWidth == -1 && dHeight == -1) {
                // With four values given, they are read as destination x, y, width and height, and
                // the whole image is scaled into that rectangle.
                nativeDrawImage(
                    nativePtr,
                    imageResource.textureId,
                    0f,
                    0f,
                    imageResource.imageWidth.toFloat(),
                    imageResource.imageHeight.toFloat(),
                    sx.toFloat(),
                    sy.toFloat(),
                    sWidth.toFloat(),
                    sHeight.toFloat()
                )
                this.setNeedRedraw()
            } else {
                // Full form: the source rectangle of the image is mapped onto the destination
                // rectangle.
                nativeDrawImage(
                    nativePtr,
                    imageResource.textureId,
                    sx.toFloat(),
                    sy.toFloat(),
                    sWidth.toFloat(),
                    sHeight.toFloat(),
                    dx.toFloat(),
                    dy.toFloat(),
                    dWidth.toFloat(),
                    dHeight.toFloat()
                )
                this.setNeedRedraw()
            }
        }
    }

    override fun ellipse(
        x: Number,
        y: Number,
        radiusX: Number,
        radiusY: Number,
        rotation: Number,
        startAngle: Number,
        endAngle: Number,
        counterclockwise: Boolean
    ) {
        withActiveNative { nativePtr ->
            nativeEllipse(
                nativePtr,
                x.toFloat(),
                y.toFloat(),
                radiusX.toFloat(),
                radiusY.toFloat(),
                rotation.toFloat(),
                startAngle.toFloat(),
                endAngle.toFloat(),
                counterclockwise
            )
            this.setNeedRedraw()
        }
    }

    /**
     * "evenodd" sends 1; any other string, including "" and "nonzero", sends 0.
     */
    override fun fill(fillRule: String) {
        withActiveNative { nativePtr ->
            if (fillRule == "evenodd") {
                nativeFill(nativePtr, 1);
            } else {
                nativeFill(nativePtr, 0);
            }
            this.setNeedRedraw()
        }
    }

    /**
     * Same rule mapping, but it fills the Path2DImpl's own native path instead of the context's
     * current path.
     */
    override fun fill(path2D: Path2DImpl, fillRule: String) {
		withActiveNative { nativePtr ->
            if (fillRule == "evenodd") {
                nativeFillPath(nativePtr, path2D.nativePtr, 1);
            } else {
                nativeFillPath(nativePtr, path2D.nativePtr, 0);
            }
            this.setNeedRedraw()
        }
    }

    override fun fillRect(x: Number, y: Number, width: Number, height: Number) {
        withActiveNative { nativePtr ->
            nativeFillRect(nativePtr, x.toFloat(), y.toFloat(), width.toFloat(), height.toFloat())
            this.setNeedRedraw()
        }
    }

    override fun fillText(text: String, x: Number, y: Number, maxWidth: Number) {
        // Empty text returns before the liveness check, so nothing is sent to native and the
        // context is not marked dirty.
        if (text.length <= 0) {
            return
        }
        withActiveNative { nativePtr ->
            nativeFillText(nativePtr, text, x.toFloat(), y.toFloat(), maxWidth.toFloat());
            this.setNeedRedraw()
        };
    }

    override fun getImageData(sx: Number, sy: Number, sw: Number, sh: Number): ImageData {
        // Flushes pending drawing first so that the pixels read include it.
        this.draw();

        // This empty fallback is built on every call but returned only when the context is
        // inactive; otherwise native builds the result.
        val buffer: ByteBuffer = ByteBuffer.allocate(0);
        val imageData: ImageData = ImageDataImpl(buffer, 0, 0);
		return withActiveNative(imageData) { nativePtr ->
        	nativeGetImageData(nativePtr, sx.toFloat(), sy.toFloat(), sw.toFloat(), sh.toFloat());
		};
    }

    override fun getLineDash(): UTSArray<Number> {
        // Returns the same array object that was passed to setLineDash, not a copy, so later
        // changes the caller makes show up here without reaching native.
        return this.linDashInner;
    }

    private var linDashInner: UTSArray<Number> = UTSArray<Number>();
    /**
     * Repeats the three checks in getActiveNativePtr, so it is true exactly when the operations
     * above would be skipped.
     */
    override fun isContextLost(): Boolean {
        return isDestroyed || mComponent.get() == null || mNativePtr == 0L
    }

    override fun lineTo(x: Number, y: Number) {
        withActiveNative { nativePtr ->
            nativeLineTo(nativePtr, x.toFloat(), y.toFloat())
            this.setNeedRedraw()
        }
    }

    override fun measureText(text: String): io.dcloud.uniapp.runtime.TextMetrics {
        // Empty text gives width 0 without touching native.
        if (text.length == 0) {
            return TextMetrics(0f);
        }
		// Pending commands are flushed with toScreen false before measuring, and needRedraw is
		// left as it is; on an inactive context the prebuilt zero-width metrics are returned.
		return withActiveNative(TextMetrics(0f)) { nativePtr ->
        	nativeFlush(nativePtr, false);
        	TextMetrics(nativeMeasureText(nativePtr, text));
		};
    }

    override fun moveTo(x: Number, y: Number) {
        withActiveNative { nativePtr ->
            nativeMoveTo(nativePtr, x.toFloat(), y.toFloat())
            this.setNeedRedraw()
        }
    }

    override fun putImageData(imageData: ImageData, dx: Number, dy: Number) {
        // Expands to the dirty-rectangle form covering the whole image: a 50x20 ImageDataImpl
        // gives the dirty rectangle 0,0,50,20. Other ImageData types are ignored, both here and in
        // the full overload.
        if (imageData is ImageDataImpl) {
            this.putImageData(
                imageData, dx, dy, 0f, 0f, imageData.width, imageData.height
            )
        }
    }

    override fun putImageData(
        imageData: ImageData,
        dx: Number,
        dy: Number,
        dirtyX: Number,
        dirtyY: Number,
        dirtyWidth: Number,
        dirtyHeight: Number
    ) {
        if (imageData is ImageDataImpl) {
            withActiveNative { nativePtr ->
                nativePutImageData(
                    nativePtr,
                    imageData,
                    dx.toFloat(),
                    dy.toFloat(),
                    dirtyX.toFloat(),
                    dirtyY.toFloat(),
                    dirtyWidth.toFloat(),
                    dirtyHeight.toFloat()
                );
                this.setNeedRedraw();
            }
        }
    }

    override fun quadraticCurveTo(cpx: Number, cpy: Number, x: Number, y: Number) {
        withActiveNative { nativePtr ->
            nativeQuadraticCurveTo(nativePtr, cpx.toFloat(), cpy.toFloat(), x.toFloat(), y.toFloat());
            this.setNeedRedraw();
        }
    }

    override fun rect(x: Number, y: Number, width: Number, height: Number) {
        withActiveNative { nativePtr ->
            nativeRect(nativePtr, x.toFloat(), y.toFloat(), width.toFloat(), height.toFloat());
            this.setNeedRedraw();
        }
    }

    override fun restore() {
        withActiveNative { nativePtr ->
            nativeRestore(nativePtr);
            this.setNeedRedraw();
        }
    }

    override fun rotate(rotate: Number) {
        withActiveNative { nativePtr ->
            nativeRotate(nativePtr, rotate.toFloat());
            this.setNeedRedraw();
        }
    }

    override fun scale(x: Number, y: Number) {
        withActiveNative { nativePtr ->
            nativeScale(nativePtr, x.toFloat(), y.toFloat());
            this.setNeedRedraw();
        }
    }

    /**
     * The array is stored before conversion, so the getter returns what was given while native
     * receives Floats. Each element is copied by its index, so [5, 2.5] becomes {5f, 2.5f}.
     */
    override fun setLineDash(segments: UTSArray<Number>) {
        withActiveNative { nativePtr ->
            this.linDashInner = segments;
            val floatArray: FloatArray = FloatArray(segments.size);
            segments.forEach { item, idx ->
                floatArray[idx.toInt()] = item.toFloat();
            }
            nativeSetLineDash(nativePtr, floatArray);
            this.setNeedRedraw();
        }
    }

    override fun save() {
        withActiveNative { nativePtr ->
            nativeSave(nativePtr);
            this.setNeedRedraw();
        }
    }

    override fun stroke() {
        withActiveNative { nativePtr ->
            nativeStroke(nativePtr);
            this.setNeedRedraw();
        }
    }

    /**
     * Strokes the Path2DImpl's own native path instead of the context's current path.
     */
    override fun stroke(path: Path2DImpl) {
        withActiveNative { nativePtr ->
            nativeStrokePath(nativePtr, path.nativePtr)
            this.setNeedRedraw();
        }
    }

    override fun strokeRect(x: Number, y: Number, width: Number, height: Number) {
		withActiveNative { nativePtr ->
        	nativeStrokeRect(nativePtr, x.toFloat(), y.toFloat(), width.toFloat(), height.toFloat());
        	this.setNeedRedraw();
		}
    }

    override fun strokeText(text: String, x: Number, y: Number, maxWidth: Number) {
        if (text.length <= 0) {
            return
        }
        withActiveNative { nativePtr ->
            nativeStrokeText(nativePtr, text, x.toFloat(), y.toFloat(), maxWidth.toFloat());
            this.setNeedRedraw();
        };
    }

    /**
     * Arguments follow the 2D canvas order a, b, c, d, e, f and are forwarded in that order;
     * setTransform below takes the same six values but calls nativeSetTransform.
     */
    override fun transform(
        scaleX: Number,
        skewY: Number,
        skewX: Number,
        scaleY: Number,
        translateX: Number,
        translateY: Number
    ) {
        withActiveNative { nativePtr ->
            nativeTransform(
                nativePtr,
                scaleX.toFloat(),
                skewY.toFloat(),
                skewX.toFloat(),
                scaleY.toFloat(),
                translateX.toFloat(),
                translateY.toFloat()
            );
            this.setNeedRedraw();
        }
    }

    override fun setTransform(
        scaleX: Number,
        skewY: Number,
        skewX: Number,
        scaleY: Number,
        translateX: Number,
        translateY: Number
    ) {
        withActiveNative { nativePtr ->
            nativeSetTransform(
                nativePtr,
                scaleX.toFloat(),
                skewY.toFloat(),
                skewX.toFloat(),
                scaleY.toFloat(),
                translateX.toFloat(),
                translateY.toFloat()
            );
            this.setNeedRedraw();
        }
    }

    /**
     * Forwards to nativeReset; the Kotlin-side copies such as font, fillStyle and linDashInner are
     * not changed here.
     */
    override fun reset() {
		withActiveNative { nativePtr ->
        	nativeReset(nativePtr);
        	this.setNeedRedraw();
		}
    }

    override fun resetTransform() {
        withActiveNative { nativePtr ->
            nativeResetTransform(nativePtr);
            this.setNeedRedraw();
        }
    }

    override fun translate(translateX: Number, translateY: Number) {
        withActiveNative { nativePtr ->
            nativeTranslate(nativePtr, translateX.toFloat(), translateY.toFloat())
            this.setNeedRedraw()
        }
    }

    /**
     * Each drawing entry point takes the handle from nativeContextNew as its first argument, which
     * is why the drawing call sites reach them only through withActiveNative.
     */
    private external fun nativeStroke(nativePtr: Long)
    private external fun nativeTranslate(nativePtr: Long, translateX: Float, translateY: Float)
    private external fun nativeResetTransform(nativePtr: Long)
    private external fun nativeReset(nativePtr: Long)
    private external fun nativeSetTransform(
        nativePtr: Long,
        scaleX: Float,
        skewY: Float,
        skewX: Float,
        scaleY: Float,
        translateX: Float,
        translateY: Float
    )

    private external fun nativeTransform(
        nativePtr: Long,
        scaleX: Float,
        skewY: Float,
        skewX: Float,
        scaleY: Float,
        translateX: Float,
        translateY: Float
    )

    private external fun nativeStrokeText(
        nativePtr: Long,
        text: String,
        x: Float,
        y: Float,
        maxWidth: Float
    )

    private external fun nativeStrokeRect(nativePtr: Long, x: Float, y: Float, w: Float, h: Float)
    private external fun nativeStrokePath(nativePtr: Long, nativePath: Long)
    /**
     * The isStroke default is applied on the Kotlin side, so fill callers can omit it while native
     * always receives an explicit value.
     */
    private external fun nativeSetStyleLinearGradient(
        nativePtr: Long,
        startX: Float,
        startY: Float,
        endX: Float,
        endY: Float,
        colorStopCount: Int,
        colors: Array<String>,
        poss: FloatArray,
        isStroke: Boolean = false
    )

    private external fun nativeSetStyleRadialGradient(
        nativePtr: Long,
        startX: Float,
        startY: Float,
        radius0: Float,
        endX: Float,
        endY: Float,
        radius1: Float,
        colorStopCount: Int,
        colors: Array<String>,
        poss: FloatArray,
        isStroke: Boolean = false
    )

    private external fun nativeSetStyleImagePattern(
        nativePtr: Long,
        textureId: Int,
        repetition: String,
        isStroke: Boolean = false
    )

    private external fun nativeSetStrokeStyle(nativePtr: Long, style: String)
    private external fun nativeSetTextAlign(nativePtr: Long, textAlign: Int)
    private external fun nativeSetMiterLimit(nativePtr: Long, miterLimit: Float)
    private external fun nativeSetLineWidth(nativePtr: Long, lineWidth: Float)
    private external fun nativeSetLineJoin(nativePtr: Long, lineJoin: Int)
    private external fun nativeSetLineDashOffset(nativePtr: Long, offset: Float)
    private external fun nativeSetLineCap(nativePtr: Long, lineCap: Int)
    private external fun nativeSetGlobalCompositeOperation(nativePtr: Long, globalCompositeOperation: Int)
    private external fun nativeSetGlobalAlpha(nativePtr: Long, globalAlpha: Float)
    private external fun nativeSetFillStyle(nativePtr: Long, style: String)
    private external fun nativeSetFont(nativePtr: Long, font: String)
    private external fun nativeSetBaseLine(nativePtr: Long, baseLine: Int)
    private external fun nativeSetLineDash(nativePtr: Long, lineDash: FloatArray)
    private external fun nativeScale(nativePtr: Long, x: Float, y: Float)
    private external fun nativeSave(nativePtr: Long)
    private external fun nativeRotate(nativePtr: Long, rotate: Float)
    private external fun nativeRestore(nativePtr: Long)
    private external fun nativeRect(nativePtr: Long, x: Float, y: Float, w: Float, h: Float)
    private external fun nativeQuadraticCurveTo(
        nativePtr: Long,
        cpx: Float,
        cpy: Float,
        x: Float,
        y: Float
    )

    private external fun nativePutImageData(
        nativePtr: Long,
        imageData: ImageDataImpl,
        dx: Float,
        dy: Float,
        dirtyX: Float,
        dirtyY: Float,
        dirtyWidth: Float,
        dirtyHeight: Float
    )

    private external fun nativeMoveTo(nativePtr: Long, x: Float, y: Float)

    private external fun nativeMeasureText(nativePtr: Long, text: String): Float
    private external fun nativeLineTo(nativePtr: Long, x: Float, y: Float)
    private external fun nativeGetImageData(
        nativePtr: Long,
        sx: Float,
        sy: Float,
        sWidth: Float,
        sHeight: Float
    ): ImageDataImpl

    private external fun nativeFillText(nativePtr: Long, text: String, x: Float, y: Float, maxWidth: Float)
    private external fun nativeFillRect(nativePtr: Long, x: Float, y: Float, w: Float, h: Float)
    private external fun nativeFillPath(nativePtr: Long, nativePath: Long, fillRule: Int)
    private external fun nativeFill(nativePtr: Long, fillRule: Int)
    private external fun nativeEllipse(
        nativePtr: Long,
        x: Float,
        y: Float,
        radiusX: Float,
        radiusY: Float,
        rotation: Float,
        startAngle: Float,
        endAngle: Float,
        counterclockwise: Boolean
    )

    private external fun nativeDrawImage(
        nativePtr: Long,
        textureId: Int,
        sx: Float,
        sy: Float,
        sWidth: Float,
        sHeight: Float,
        dx: Float,
        dy: Float,
        dWidth: Float,
        dHeight: Float
    )

    /**
     * flush, forceFlush and draw use the default true; measureText passes false.
     */
    private external fun nativeFlush(nativePtr: Long, toScreen: Boolean = true)
    private external fun nativeContextFree(nativePtr: Long)
    /**
     * Its result is stored in mNativePtr once; a returned 0 leaves the context inactive for its
     * whole life, since nothing calls this again.
     */
    private external fun nativeContextNew(id: String): Long
    private external fun nativeClosePath(nativePtr: Long)
    private external fun nativeClip(nativePtr: Long)
    private external fun nativeClearRect(nativePtr: Long, x: Float, y: Float, w: Float, h: Float)
    private external fun nativeBezierCurveTo(
        nativePtr: Long,
        cp1x: Float,
        cp1y: Float,
        cp2x: Float,
        cp2y: Float,
        x: Float,
        y: Float
    )

    private external fun nativeBeginPath(nativePtr: Long)
    private external fun nativeArcTo(nativePtr: Long, x1: Float, y1: Float, x2: Float, y2: Float, radius: Float)
    private external fun nativeArc(
        nativePtr: Long,
        x: Float,
        y: Float,
        radius: Float,
        startAngle: Float,
        endAngle: Float,
        anticlockwise: Boolean
    )
}
