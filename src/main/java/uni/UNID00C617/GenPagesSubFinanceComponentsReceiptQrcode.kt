/*
 * Shows a receipt QR code laid over a background image, with an optional serial-number line and
 * name line, and lets a parent save the same layout as a photo. The layout is computed from fixed
 * ratios twice: once for the on-screen view, which is scaled to the window width minus padding,
 * and once for a canvas with a fixed width of 750. The exposed save call runs a chain of steps:
 * get the canvas context, compose the background, QR and text, export the image to a temp PNG,
 * then write it to the album. Each step resolves null, false or "" on failure instead of
 * rejecting, so save can hide the loading indicator and show a toast. After the first success, the
 * canvas context is kept in a closure variable and reused.
 */
package uni.UNID00C617

import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.extapi.createCanvasContextAsync
import io.dcloud.uniapp.extapi.env
import io.dcloud.uniapp.extapi.getFileSystemManager
import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.extapi.saveImageToPhotosAlbum
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.runtime.CanvasRenderingContext2D
import io.dcloud.uniapp.runtime.UniImageElementImpl
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise

import uts.sdk.modules.DCloudUniCanvas.CanvasContext
import uts.sdk.modules.DCloudUniCanvas.CreateCanvasContextAsyncOptions
import uts.sdk.modules.DCloudUniFileSystemManager.FileManagerSuccessResult
import uts.sdk.modules.DCloudUniFileSystemManager.IFileSystemManagerFail
import uts.sdk.modules.DCloudUniFileSystemManager.WriteFileOptions
import uts.sdk.modules.DCloudUniMedia.IMediaError
import uts.sdk.modules.DCloudUniMedia.SaveImageToPhotosAlbumOptions
import uts.sdk.modules.DCloudUniMedia.SaveImageToPhotosAlbumSuccess
import uts.sdk.modules.DCloudUniModal.ShowModalOptions

/**
 * A component instance whose three string props all default to "", and whose save function is
 * exposed for a parent to call through a ref.
 */
open class GenPagesSubFinanceComponentsReceiptQrcode : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var qrText: String by `$props`
    open var sn: String by `$props`
    open var name: String by `$props`
    /**
     * Reads and writes the "save" entry that setup registers through $expose, so a parent can call
     * it only after setup has run.
     */
    open var save: () -> UTSPromise<Unit>
        get() {
            return unref(this.`$exposed`["save"]) as () -> UTSPromise<Unit>
        }
        set(value) {
            setRefValue(this.`$exposed`, "save", value)
        }
    companion object {
        /**
         * Runs once per instance. Every constant, size and helper below is captured in this
         * closure, and the returned render function reuses them.
         */
        var setup: (GenPagesSubFinanceComponentsReceiptQrcode, SetupContext) -> Any? = fun(__props, __setupCtx): Any? {
            val `$expose` = __setupCtx.expose
            val `$instance` = getCurrentInstance()!!
            val _ctx = `$instance`.proxy as GenPagesSubFinanceComponentsReceiptQrcode
            val _cache = `$instance`.renderCache
            /* 收款码底图 */
            val BG: String = "/pages/sub/finance/static/qrcode-bg.jpg"
            val props = __props
            // Straight pass-throughs of the props. An empty string is what hides the QR code, the
            // SN line or the name line, both on screen and in the saved image.
            val displayQrText: ComputedRef<String> = computed(fun(): String {
                return props.qrText
            })
            val displaySn: ComputedRef<String> = computed(fun(): String {
                return props.sn
            })
            val displayName: ComputedRef<String> = computed(fun(): String {
                return props.name
            })
            /* 比例常量（基于 1902×1349 等比例图） */
            val IMG_RATIO: Number = (1902 as Number) / (1349 as Number)
            val QR_SIZE_RATIO: Number = 0.52
            // The vertical positions are fractions of 700 applied to H. For example, QR_TOP =
            // round(1057 × 180/700) = 272, SN_TOP = 672 and NAME_TOP = 763.
            val QR_TOP_RATIO: Number = (180 as Number) / (700 as Number)
            val SN_TOP_RATIO: Number = (445 as Number) / (700 as Number)
            val NAME_TOP_RATIO: Number = (505 as Number) / (700 as Number)
            val SN_FONT_RATIO: Number = 0.036
            val NAME_FONT_RATIO: Number = 0.044
            val SN_COLOR: String = "#333333"
            val NAME_COLOR: String = "#666666"
            // The logical width of the exported canvas, which does not depend on the screen.
            // QR_SIZE = round(750 × 0.52) = 390, and the font sizes come out as 27 and 33.
            val W: Number = 750
            val H: Number = Math.round(W * IMG_RATIO)
            val QR_SIZE: Number = Math.round(W * QR_SIZE_RATIO)
            val QR_TOP: Number = Math.round(H * QR_TOP_RATIO)
            val SN_TOP: Number = Math.round(H * SN_TOP_RATIO)
            val NAME_TOP: Number = Math.round(H * NAME_TOP_RATIO)
            val SN_DRAW_SIZE: Number = Math.round(W * SN_FONT_RATIO)
            val NAME_DRAW_SIZE: Number = Math.round(W * NAME_FONT_RATIO)
            /* ==================== 保存逻辑 ==================== */
            val CANVAS_ID = "receiptCanvas"
            val PAGE_PADDING: Number = 16
            val ui = useUi()
            // Its proxy is passed to createCanvasContextAsync so that the CANVAS_ID lookup
            // resolves within this component's own template.
            val instance = getCurrentInstance()!!
            /* 缓存的画布上下文 */
            var cachedContext: CanvasContext? = null
            /* 页面展示尺寸（扣除左右内边距） */
            val windowWidth = getWindowInfo().windowWidth
            // These sizes are fixed at setup. For a 375-wide window, viewWidth = 343, viewHeight ≈
            // 483.6, qrWidth = round(178.4) = 178, receiptHeight = 484 and contentLeft = (343 −
            // 178) / 2 = 82.5.
            val viewWidth = windowWidth - PAGE_PADDING * 2
            val viewHeight = viewWidth * IMG_RATIO
            val qrWidth = Math.round(viewWidth * QR_SIZE_RATIO)
            val receiptHeight = Math.round(viewHeight)
            val contentLeft = (viewWidth - qrWidth) / 2
            // These computed styles depend only on plain values captured at setup, so they never
            // recompute. The top offset uses the unrounded viewHeight, so it keeps fractional
            // pixels.
            val qrStyle = computed(fun(): UTSJSONObject {
                return _uO("position" to "absolute", "left" to (contentLeft.toString(10) + "px"), "top" to ((viewHeight * QR_TOP_RATIO).toString(10) + "px"))
            })
            // The SN and name labels share the QR's left offset and width, and they centre their
            // text. That places them directly under the QR code.
            val snStyle = computed(fun(): UTSJSONObject {
                return _uO("position" to "absolute", "left" to (contentLeft.toString(10) + "px"), "width" to (qrWidth.toString(10) + "px"), "top" to ((viewHeight * SN_TOP_RATIO).toString(10) + "px"), "textAlign" to "center")
            })
            val nameStyle = computed(fun(): UTSJSONObject {
                return _uO("position" to "absolute", "left" to (contentLeft.toString(10) + "px"), "width" to (qrWidth.toString(10) + "px"), "top" to ((viewHeight * NAME_TOP_RATIO).toString(10) + "px"), "textAlign" to "center")
            })
            // These are on-screen font sizes that use the same ratios as the canvas. For viewWidth
            // 343 they are round(12.35) = 12 and round(15.09) = 15.
            val snSize = Math.round(viewWidth * SN_FONT_RATIO)
            val nameSize = Math.round(viewWidth * NAME_FONT_RATIO)
            /* 获取离屏 canvas 上下文 */
            fun _getContext(): UTSPromise<CanvasContext?> {
                // After the first successful creation, the stored context is returned at once
                // without calling createCanvasContextAsync again.
                if (cachedContext != null) {
                    return UTSPromise.resolve(cachedContext)
                }
                return UTSPromise(fun(resolve, _reject) {
                    createCanvasContextAsync(CreateCanvasContextAsyncOptions(CANVAS_ID, instance.proxy, success = fun(context: CanvasContext){
                        cachedContext = context
                        resolve(context)
                    }
                    , fail = fun(err: UniError){
                        console.error("获取画布失败", err.errMsg)
                        // A failure resolves null rather than rejecting. save treats null as
                        // "generation failed" and hides the loading indicator.
                        resolve(null)
                    }
                    ))
                }
                )
            }
            
            /* 加载图片 */
            fun loadImage(context: CanvasContext, src: String): UTSPromise<UniImageElementImpl?> {
                return UTSPromise(fun(resolve, _reject) {
                    // The handlers are attached before src is set so the load event cannot be
                    // missed. A load error resolves null, and compose then draws without the
                    // background.
                    val img = context.createImage()
                    img.onload = fun(){
                        resolve(img)
                    }
                    img.onerror = fun(){
                        resolve(null)
                    }
                    img.src = src
                }
                )
            }
            
            /* 绘制二维码 */
            fun drawQr(ctx: CanvasRenderingContext2D) {
                // With no text, nothing is drawn, not even the white backdrop. This matches the
                // template, which also hides the QR code.
                if (displayQrText.value == "") 
                    return
                // generateFrame is called with the level argument "H". Below, frame.width is used
                // as the number of modules per side, and frameBuffer is read row-major.
                val frame = generateFrame(displayQrText.value, "H")
                val n = frame.width
                // Each cell may be fractional. For example, n = 33 gives 390 / 33 ≈ 11.82 canvas
                // units per module.
                val cell = QR_SIZE / n
                // This centres the QR horizontally: (750 − 390) / 2 = 180.
                val qrLeft = (W - QR_SIZE) / 2
                ctx.fillStyle = "#ffffff"
                // A white square behind the modules keeps the dark cells readable whatever the
                // background image shows there.
                ctx.fillRect(qrLeft, QR_TOP, QR_SIZE, QR_SIZE)
                ctx.fillStyle = "#000000"
                run {
                    var x: Number = 0
                    while(x < n){
                        run {
                            var y: Number = 0
                            while(y < n){
                                // Index x + n·y addresses column x of row y. Any value above zero
                                // is painted as a dark module.
                                if (frame.frameBuffer[x + n * y] > 0) {
                                    ctx.fillRect(qrLeft + cell * x, QR_TOP + cell * y, cell, cell)
                                }
                                y++
                            }
                        }
                        x++
                    }
                }
            }
            
            /* 合成最终图片 */
            fun compose(context: CanvasContext): UTSPromise<Boolean> {
                return wrapUTSPromise(suspend w@{
                    // A null 2d context makes compose resolve false, which save reports as a
                    // failure.
                    val ctx = context.getContext("2d")
                    if (ctx == null) 
                        return@w false
                    val canvas = ctx.canvas
                    // The bitmap is sized in device pixels and then scaled, so all later drawing
                    // can use 750×1057 logical units. With a pixelRatio of 3, the bitmap is
                    // 2250×3171.
                    val dpi = getWindowInfo().pixelRatio
                    canvas.width = W * dpi
                    canvas.height = H * dpi
                    ctx.scale(dpi, dpi)
                    // The white fill gives an opaque base, so the export has no transparent areas
                    // even if the background fails to load.
                    ctx.fillStyle = "#ffffff"
                    ctx.fillRect(0, 0, W, H)
                    /* 绘制底图 */
                    val bgImg = await(loadImage(context, BG))
                    if (bgImg != null) {
                        ctx.drawImage(bgImg, 0, 0, W, H)
                    }
                    /* 绘制二维码 */
                    drawQr(ctx)
                    /* 绘制 SN 文字 */
                    ctx.textAlign = "center"
                    // With centre alignment and a top baseline, each label is centred on x = 375,
                    // and its top edge sits at SN_TOP or NAME_TOP.
                    ctx.textBaseline = "top"
                    if (displaySn.value != "") {
                        ctx.fillStyle = SN_COLOR
                        ctx.font = SN_DRAW_SIZE.toString(10) + "px sans-serif"
                        // The "SN：" prefix matches the text shown in the template.
                        ctx.fillText("SN：" + displaySn.value, W / 2, SN_TOP)
                    }
                    /* 绘制商户名 */
                    if (displayName.value != "") {
                        ctx.fillStyle = NAME_COLOR
                        ctx.font = NAME_DRAW_SIZE.toString(10) + "px sans-serif"
                        ctx.fillText(displayName.value, W / 2, NAME_TOP)
                    }
                    return@w true
                }
                )
            }
            
            fun getTimeStamp(): String {
                // A millisecond timestamp keeps each exported file name distinct, so repeated
                // saves write separate files.
                return "" + Date.now().toString(10)
            }
            
            /* 导出临时文件路径 */
            fun exportTempFile(context: CanvasContext): UTSPromise<String> {
                return UTSPromise(fun(resolve, _reject) {
                    // The data URL must start with "data:image" and contain a comma. Only the part
                    // after the first comma is kept as the base64 payload.
                    val dataUrl = context.toDataURL()
                    if (!dataUrl.startsWith("data:image") || dataUrl.indexOf(",") < 0) {
                        console.error("导出图片失败", "画布内容为空")
                        resolve("")
                        return
                    }
                    val base64 = dataUrl.substring(dataUrl.indexOf(",") + 1)
                    // The file goes under the app's user data directory, named
                    // merchant-qrcode-<ms>.png.
                    val filePath = env.USER_DATA_PATH + "/merchant-qrcode-${getTimeStamp()}.png"
                    // The "base64" encoding makes writeFile decode the payload into binary PNG
                    // bytes. Failure resolves "" and never rejects.
                    getFileSystemManager().writeFile(WriteFileOptions(filePath = filePath, data = base64, encoding = "base64", success = fun(_res: FileManagerSuccessResult){
                        resolve(filePath)
                    }
                    , fail = fun(err: IFileSystemManagerFail){
                        console.error("写入图片失败", err.errMsg)
                        resolve("")
                    }
                    ))
                }
                )
            }
            
            /* 保存到相册 */
            fun saveToAlbum(filePath: String) {
                saveImageToPhotosAlbum(SaveImageToPhotosAlbumOptions(filePath = filePath, success = fun(_success: SaveImageToPhotosAlbumSuccess){
                    ui.showToast(ClToastOptions(null, null, null, "已保存到相册"))
                }
                , fail = fun(err: IMediaError){
                    // The code is compared as a string. That one code opens a modal with no cancel
                    // button asking the user to enable album permission, and every other failure
                    // shows a retry toast.
                    if ("" + err.errCode.toString(10) == "1101005") {
                        showModal(ShowModalOptions(title = "相册权限未开启", content = "收款码需要相册权限才能保存，请前往系统设置开启", showCancel = false))
                    } else {
                        ui.showToast(ClToastOptions(null, null, null, "保存失败，请重试"))
                    }
                }
                ))
            }
            
            // Loading is shown first and hidden on every path before any toast. saveToAlbum is not
            // awaited, so this promise resolves before the album write reports its outcome.
            fun save(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    ui.showLoading("保存中")
                    val context = await(_getContext())
                    if (context == null) {
                        ui.hideLoading()
                        ui.showToast(ClToastOptions(null, null, null, "收款码生成失败"))
                        return@w
                    }
                    // The context is composed before export because toDataURL reads whatever is
                    // currently drawn on the canvas.
                    val ok = await(compose(context))
                    if (!ok) {
                        ui.hideLoading()
                        ui.showToast(ClToastOptions(null, null, null, "收款码生成失败"))
                        return@w
                    }
                    val filePath = await(exportTempFile(context))
                    ui.hideLoading()
                    if (filePath == "") {
                        ui.showToast(ClToastOptions(null, null, null, "图片生成失败，请重试"))
                        return@w
                    }
                    saveToAlbum(filePath)
                }
                )
            }
            
            // Registers save in $exposed. The class property save reads it back from there.
            `$expose`(_uM("save" to ::save))
            // Renders the on-screen receipt and, next to it, the off-screen canvas used only by
            // save.
            return fun(): Any? {
                val _component_cl_qrcode = resolveEasyComponent("cl-qrcode", GenUniModulesCoolUiComponentsClQrcodeClQrcodeClass)
                val _component_cl_text = resolveEasyComponent("cl-text", GenUniModulesCoolUiComponentsClTextClTextClass)
                return _cE(Fragment, null, _uA(
                    _cE("view", _uM("class" to "receipt", "style" to _nS(_uM("height" to (unref(receiptHeight) + "px")))), _uA(
                        _cE("image", _uM("src" to BG, "class" to "receipt__bg", "mode" to "scaleToFill")),
                        if (displayQrText.value != "") {
                            // The on-screen QR is sized by qrWidth in both dimensions and placed
                            // absolutely by qrStyle.
                            _cV(_component_cl_qrcode, _uM("key" to 0, "text" to displayQrText.value, "width" to unref(qrWidth), "height" to unref(qrWidth), "mode" to "rect", "style" to _nS(qrStyle.value)), null, 8, _uA(
                                "text",
                                "width",
                                "height",
                                "style"
                            ))
                        } else {
                            // When a value is empty, a placeholder comment node stands in for the
                            // hidden element.
                            _cC("v-if", true)
                        },
                        if (displaySn.value != "") {
                            // The SN text is passed as the default slot with the same "SN：" prefix
                            // that the canvas draws.
                            _cV(_component_cl_text, _uM("key" to 1, "size" to unref(snSize), "color" to SN_COLOR, "style" to _nS(snStyle.value)), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    "SN：" + _tD(displaySn.value)
                                )
                            }
                            ), "_" to 1), 8, _uA(
                                "size",
                                "style"
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        if (displayName.value != "") {
                            _cV(_component_cl_text, _uM("key" to 2, "size" to unref(nameSize), "color" to NAME_COLOR, "style" to _nS(nameStyle.value)), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _tD(displayName.value)
                                )
                            }
                            ), "_" to 1), 8, _uA(
                                "size",
                                "style"
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                    ), 4),
                    _cE("canvas", _uM("id" to CANVAS_ID, "type" to "2d", "class" to "receipt-canvas", "style" to _nS(_uM("width" to (W + "px"), "height" to (unref(H) + "px")))), null, 4)
                ), 64)
            }
        }
        /**
         * The style map is normalised lazily on first access.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // receipt-canvas is fixed at left −9999, so the canvas stays in the layout
                // (letting the context be created) but sits off-screen.
                return _uM("receipt" to _pS(_uM("width" to "100%", "position" to "relative", "overflow" to "hidden")), "receipt__bg" to _pS(_uM("position" to "absolute", "left" to 0, "top" to 0, "width" to "100%", "height" to "100%")), "receipt-canvas" to _pS(_uM("position" to "fixed", "left" to -9999, "top" to 0)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * All three props default to "", which the template and compose both treat as "hide this
         * element".
         */
        var props = _nP(_uM("qrText" to _uM("type" to "String", "default" to ""), "sn" to _uM("type" to "String", "default" to ""), "name" to _uM("type" to "String", "default" to "")))
        var propsNeedCastKeys = _uA(
            "qrText",
            "sn",
            "name"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
