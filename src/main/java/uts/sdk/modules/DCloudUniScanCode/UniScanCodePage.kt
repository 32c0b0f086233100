/*
 * Implements a full-screen scan-code dialog page that shows a live camera preview, decodes codes
 * from camera frames or from one album photo, and reports the outcome through two global events
 * whose names arrive as page options. The setup function keeps all page state in reactive refs
 * that the returned render function reads. Control runs in this order: onLoad reads the options
 * and language, onReady starts the laser animation, and the camera's initdone event arms frame
 * analysis after a delay and binds the zoom gesture. A single decoded code is emitted at once;
 * several codes freeze the frame in a selection overlay where the user picks a marker, and every
 * exit path emits either success or a cancel failure and then closes the dialog.
 */
package uts.sdk.modules.DCloudUniScanCode

import android.view.View
import android.widget.ImageView

import androidx.camera.core.ImageProxy

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.extapi.`$off` as uni__off
import io.dcloud.uniapp.extapi.chooseImage as uni_chooseImage
import io.dcloud.uniapp.extapi.closeDialogPage as uni_closeDialogPage
import io.dcloud.uniapp.extapi.createCameraContext as uni_createCameraContext
import io.dcloud.uniapp.extapi.getAppBaseInfo as uni_getAppBaseInfo
import io.dcloud.uniapp.extapi.getWindowInfo as uni_getWindowInfo
import io.dcloud.uniapp.framework.OnBackPressOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.__uniConfig
import io.dcloud.uniapp.framework.extapi.CloseDialogPageOptions
import io.dcloud.uniapp.framework.onBackPress
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.runtime.UniAnimation
import io.dcloud.uniapp.runtime.UniAnimationKeyframe
import io.dcloud.uniapp.runtime.UniAnimationOption
import io.dcloud.uniapp.runtime.UniPage
import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.*
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.split

import kotlin.text.startsWith

import uts.sdk.modules.DCloudUniCamera.AndroidFrameScannerOptions
import uts.sdk.modules.DCloudUniCamera.AndroidPhotoScannerOptions
import uts.sdk.modules.DCloudUniCamera.AndroidScannerListener
import uts.sdk.modules.DCloudUniCamera.BarcodeInformation
import uts.sdk.modules.DCloudUniCamera.CameraContextSetZoomOptions
import uts.sdk.modules.DCloudUniCamera.ScreenShot
import uts.sdk.modules.DCloudUniCamera.UniCameraInitDoneEvent
import uts.sdk.modules.DCloudUniCamera.getAndroidScanner
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess

open class UniScanCodePage constructor(__ins: ComponentInternalInstance, __renderer: String?) : Page(__ins, __renderer) {

    companion object {
        /**
         * Runs once per page instance: it builds the reactive state, the helper closures and the
         * lifecycle hooks, then returns the render closure that the framework re-invokes whenever
         * refs it reads change.
         */
        var setup: (__props: UniScanCodePage) -> Any? = fun(__props: UniScanCodePage): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as UniScanCodePage
            val _cache = __ins.renderCache
            // Window in milliseconds within which a second click on the camera counts as a double
            // click.
            val doubleClickThreshold: Number = 300
            // Timestamp of the previous unmatched click; zero means no click is pending, so the
            // next click can only start a new pair.
            var lastClickTime: Number = 0
            val instance = getCurrentInstance()
            // Resolves the page through the instance captured at setup time, so the closure also
            // works later from camera, timer and scanner callbacks.
            fun gen_getPage_fn(): UniPage {
                return instance!!.proxy!!.`$page`
            }
            val getPage = ::gen_getPage_fn
            // The event names stay empty until onLoad fills them from the page options; emitting
            // before then would use empty names.
            val successEventName = ref("")
            val failEventName = ref("")
            // An empty list is what the scanner receives when the caller passes no scanType or
            // passes only unsupported values.
            val scanType = ref(UTSArray<String>())
            // Upper zoom bound reported by the camera on init; the double-click zoom is clamped to
            // it.
            val maxZoom = ref<Number>(1)
            val currentZoom = ref<Number>(1)
            val isShowSelectionView = ref(false)
            val isShowLight = ref(false)
            val isShowAlbum = ref(false)
            // Tap targets for the selection overlay, rebuilt from each multi-code result and
            // cleared when the overlay is dismissed.
            val markers = ref(UTSArray<Marker>())
            val animation = ref<UniAnimation?>(null)
            // Bound to the camera's flash prop; "torch" keeps the light on and "off" turns it off.
            val flash = ref("off")
            // Default used when neither the app nor the OS reports a language.
            val language = ref("zh-Hans")
            val isShowImagePreview = ref(false)
            val i18nCancelText = _uO(
                "en" to "Cancel",
                "es" to "Cancelar",
                "fr" to "Annuler",
                "zh-Hans" to "取消",
                "zh-Hant" to "取消"
            )
            // Each language holds three strings indexed by the type chosen in scanCodeDescText: 0
            // for only QR-like codes, 1 for only barcodes, 2 for a mix.
            val i18nScanCodeDescText = _uO(
                "en" to _uA(
                    "Multiple QR codes scanned. Select one to open.",
                    "Multiple barcodes scanned. Select one to open.",
                    "Multiple codes scanned. Select one to open."
                ),
                "es" to _uA(
                    "Hay más de un código disponible. Seleccione unopara abrirlo.",
                    "Hay más de un código disponible. Seleccione unopara abrirlo.",
                    "Hay más de un código disponible. Seleccione unopara abrirlo."
                ),
                "fr" to _uA(
                    "Plusieurs codes sont disponibles.Sélectionnez-en un pour ouvrir.",
                    "Plusieurs codes sont disponibles.Sélectionnez-en un pour ouvrir.",
                    "Plusieurs codes sont disponibles.Sélectionnez-en un pour ouvrir."
                ),
                "zh-Hans" to _uA(
                    "扫描到多个二维码，请选择一个打开",
                    "扫描到多个条码，请选择一个打开",
                    "扫描到多个码，请选择一个打开"
                ),
                "zh-Hant" to _uA(
                    "掃描到多個 QR Code，請選擇一個開啟。",
                    "掃描到多個碼，請選擇一個開啟。",
                    "掃描到多個碼，請選擇一個開啟。"
                )
            )
            val i18nImageScanCodeFailDescText = _uO(
                "en" to "No valid barcode/QR code detected",
                "es" to "No se detectó ningún código de barras/QR válido",
                "fr" to "Aucun code-barres/QR code valide détecté",
                "zh-Hans" to "未识别到一维/二维码",
                "zh-Hant" to "未識別到一維/二維碼"
            )
            // Filters the caller's comma-separated scanType; only these four names reach the
            // scanner, and the comparison is case-sensitive.
            fun gen_isSupportedScanType_fn(value: Any?): Boolean {
                return value == "barCode" || value == "qrCode" || value == "datamatrix" || value == "pdf417"
            }
            val isSupportedScanType = ::gen_isSupportedScanType_fn
            // Formats counted as two-dimensional when choosing the overlay text.
            fun gen_isQRcode_fn(format: String): Boolean {
                return format == "QR_CODE" || format == "AZTEC" || format == "DATA_MATRIX" || format == "PDF_417"
            }
            val isQRcode = ::gen_isQRcode_fn
            // Formats counted as one-dimensional; a format in neither list is not counted at all.
            fun gen_isBarCode_fn(format: String): Boolean {
                return format == "CODABAR" || format == "CODE_39" || format == "CODE_93" || format == "CODE_128" || format == "EAN_8" || format == "EAN_13" || format == "ITF" || format == "UPC_A" || format == "UPC_E"
            }
            val isBarCode = ::gen_isBarCode_fn
            fun gen_closeDialogPage_fn() {
                val page = getPage()
                // The "none" argument requests closing without a transition animation.
                uni_closeDialogPage(CloseDialogPageOptions(page, "none"))
            }
            val closeDialogPage = ::gen_closeDialogPage_fn
            fun gen_cancelAnimation_fn() {
                animation.value?.cancel()
            }
            val cancelAnimation = ::gen_cancelAnimation_fn
            // Sends the decoded fields to the caller, then stops the laser and closes the page;
            // the emit comes first so the payload is sent before the page goes away.
            fun gen_emitSuccess_fn(barcode: BarcodeInformation) {
                uni__emit(successEventName.value, _uO("result" to barcode.result, "scanType" to barcode.scanType, "charset" to barcode.charset, "rawData" to barcode.rawData, "scanArea" to barcode.scanArea))
                cancelAnimation()
                closeDialogPage()
            }
            val emitSuccess = ::gen_emitSuccess_fn
            fun gen_initPageOptions_fn(options: UTSJSONObject) {
                // The !! and casts throw if the caller omits either event name or passes a
                // non-string, so both options are required.
                successEventName.value = options["successEventName"]!! as String
                failEventName.value = options["failEventName"]!! as String
                // The album button shows unless onlyFromCamera is exactly the string "true"; any
                // other value, such as "false" or "1", keeps it. A missing key throws.
                isShowAlbum.value = options["onlyFromCamera"]!! as String != "true"
                val pageScanType = options["scanType"] as String?
                if (pageScanType != null && pageScanType.length > 0) {
                    val nextScanType = UTSArray<String>()
                    for (value in pageScanType.split(",")) {
                        if (isSupportedScanType(value)) {
                            nextScanType.push(value)
                        }
                    }
                    scanType.value = nextScanType
                }
            }
            val initPageOptions = ::gen_initPageOptions_fn
            // Moves the laser bar endlessly between 20% and 80% of page height over 2.5 seconds
            // while fading it. Example: with a page height of 800, the top goes from 160px to
            // 640px and the opacity from 1.0 to 0.5.
            fun gen_laserAnimation_fn() {
                val page = getPage()
                val laser = page.getElementById("laser")
                val screenHeight = page.height
                val beginPosition = screenHeight * 0.2
                val endPosition = screenHeight * 0.8
                // Stored so cancelAnimation can stop it; if the laser element is not found the ref
                // stays null and cancelling does nothing.
                animation.value =
                    laser?.animate(_uA(
                            UniAnimationKeyframe(
                                top = beginPosition.toString(10) + "px",
                                opacity = "1.0"
                            ),
                            UniAnimationKeyframe(
                                top = endPosition.toString(10) + "px",
                                opacity = "0.5"
                            )
                        ),
                        UniAnimationOption(
                            duration = 2500,
                            iterations = Infinity
                        )
                    )
            }
            val laserAnimation = ::gen_laserAnimation_fn
            fun gen_handleClose_fn() {
                // Uses the same failure payload as the back-press handler, so the caller sees one
                // cancel message whichever way the user leaves.
                uni__emit(failEventName.value, _uO("errMsg" to "scanCode:fail cancel"))
                cancelAnimation()
                closeDialogPage()
            }
            val handleClose = ::gen_handleClose_fn
            fun gen_handleLight_fn() {
                flash.value = if (flash.value == "off") "torch" else "off"
            }
            val handleLight = ::gen_handleLight_fn
            // Converts every result whose scanArea has exactly four numbers into a marker carrying
            // the result; any other length is skipped, so that code gets no tap target.
            fun gen_attachTipsView_fn(barcodeInformation: UTSArray<BarcodeInformation>) {
                val nextMarkers = UTSArray<Marker>()
                for (information in barcodeInformation) {
                    val scanArea: UTSArray<Number> = information.scanArea
                    if (numberEquals(scanArea.length, 4)) {
                        val marker = Marker(scanArea[0], scanArea[1], scanArea[2], scanArea[3], information)
                        nextMarkers.push(marker)
                    }
                }
                markers.value = nextMarkers
            }
            val attachTipsView = ::gen_attachTipsView_fn
            fun gen_selectMarker_fn(marker: Marker) {
                val barcode = marker.information
                // A marker without attached information is ignored and the overlay stays open.
                if (barcode != null) {
                    emitSuccess(barcode)
                }
            }
            val selectMarker = ::gen_selectMarker_fn
            // a second click within the threshold zooms the camera in
            fun gen_bindDoubleClickListener_fn() {
                val page = getPage()
                val element = page.getElementById("camera")
                element?.addEventListener("click", fun(event: UniPointerEvent) {
                    val currentTime = Date.now()
                    if (currentTime - lastClickTime <= doubleClickThreshold) {
                        val context = uni_createCameraContext()
                        // Each double click multiplies zoom by 1.2, capped at maxZoom. Example:
                        // with maxZoom 2, the zoom goes 1 → 1.2 → 1.44 → 1.728 → 2.
                        val targetZoom = Math.min(currentZoom.value * 1.2, maxZoom.value)
                        context?.setZoom(CameraContextSetZoomOptions(targetZoom, fun(_result) {
                                // currentZoom only advances once the camera confirms the new zoom;
                                // if that callback never fires, the next double click starts from
                                // the old value.
                                currentZoom.value = targetZoom
                            }
                        ))
                        // Resetting to zero means a third quick click starts a new pair instead of
                        // zooming again.
                        lastClickTime = 0
                    } else {
                        lastClickTime = currentTime
                    }
                })
            }
            val bindDoubleClickListener = ::gen_bindDoubleClickListener_fn
            // Paints the frame captured by the scanner into the overlay's image element through
            // its native ImageView; if the element is missing or is not an ImageView, nothing is
            // drawn.
            fun gen_drawBgImage_fn(screenShot: ScreenShot) {
                val page = getPage()
                val element = page.getElementById("selection-bg")
                val nativeView: View? = element?.getAndroidView()
                if (nativeView != null && nativeView is ImageView) {
                    DrawHelper.drawImageWithBitmap(nativeView, screenShot.bitmap)
                }
            }
            val drawBgImage = ::gen_drawBgImage_fn
            fun gen_showSelectionViewFromVideoFrame_fn(barcodeInformation: UTSArray<BarcodeInformation>, screenShot: ScreenShot) {
                // Later multi-code frames are ignored while the overlay is open, so the frozen
                // image and markers stay the ones the user is choosing from.
                if (isShowSelectionView.value) {
                    return
                }
                isShowSelectionView.value = true
                drawBgImage(screenShot)
                // With an empty result list the frozen frame still shows, but it has no markers.
                if (!numberEquals(barcodeInformation.length, 0)) {
                    attachTipsView(barcodeInformation)
                }
            }
            val showSelectionViewFromVideoFrame = ::gen_showSelectionViewFromVideoFrame_fn
            // Registers a callback for raw camera frames and hands each frame to the shared
            // scanner together with the current scanType. It also reads the starting zoom from the
            // camera, falling back to 1.
            fun gen_startAnalysis_fn() {
                val page = getPage()
                val context = uni_createCameraContext()
                currentZoom.value = context?.getCurrentZoom() ?: 1
                // The target size is the page size in physical pixels. Example: a 360×800 page
                // with pixel ratio 3 gives 1080×2400, truncated by toInt.
                val ratio = uni_getWindowInfo().pixelRatio
                val width = page.width * ratio
                val height = page.height * ratio
                // scanType.value is read inside each frame's callback, so each frame uses the list
                // that is current when it arrives.
                context?.onAndroidCameraOriginalFrame(fun(imageProxy: ImageProxy) {
                    val options = AndroidFrameScannerOptions(
                        imageProxy,
                        scanType.value,
                        true,
                        width.toInt(),
                        height.toInt(),
                        object: AndroidScannerListener {
                            override fun onDetectionStarted() {
                            }
                            override fun onProgressChanged(progress: Number) {
                            }
                            override fun onScanResult(barcodeInfo: BarcodeInformation) {
                                // A single result that arrives while the user is picking from the
                                // overlay is dropped, so it cannot override their choice.
                                if (isShowSelectionView.value) {
                                    return
                                }
                                emitSuccess(barcodeInfo)
                            }
                            override fun onScanResults(barcodeInfos: UTSArray<BarcodeInformation>, screenShot: ScreenShot) {
                                showSelectionViewFromVideoFrame(barcodeInfos, screenShot)
                            }
                            override fun onDetectionStopped() {
                            }
                        }
                    )
                    // If no scanner is available, the frame is ignored without error.
                    getAndroidScanner()?.processScanBarCode(options)
                })
            }
            val startAnalysis = ::gen_startAnalysis_fn
            // Clears the markers before hiding the overlay so stale tap targets never show when it
            // reopens, then calls startAnalysis again to register frame analysis anew.
            fun gen_dismissSelectionView_fn() {
                markers.value = UTSArray<Marker>()
                isShowSelectionView.value = false
                startAnalysis()
            }
            val dismissSelectionView = ::gen_dismissSelectionView_fn
            fun gen_closeImagePreview_fn() {
                isShowImagePreview.value = false
                startAnalysis()
            }
            val closeImagePreview = ::gen_closeImagePreview_fn
            // Zoom bounds, frame analysis and the click listener all depend on the camera being
            // ready. Analysis starts 300 ms later, while the click listener is bound right away.
            fun gen_handleInitDone_fn(event: UniCameraInitDoneEvent) {
                maxZoom.value = event.detail.maxZoom ?: 1
                setTimeout(fun() {
                    startAnalysis()
                }, 300)
                bindDoubleClickListener()
            }
            val handleInitDone = ::gen_handleInitDone_fn
            fun gen_handleChooseAlbum_fn() {
                // Lets the user pick one original-size image from the album; only the first temp
                // path is decoded, using the current scanType.
                uni_chooseImage(ChooseImageOptions(sourceType = _uA(
                        "album"
                    ), sizeType = _uA(
                        "original"
                    ), albumMode = "system", count = 1, success = fun(result: ChooseImageSuccess) {
                        // The page is captured here so the scanner callbacks below can look up the
                        // preview element after the picker returns.
                        val page = getPage()
                        val filePath: String = result.tempFilePaths[0]
                        val options = AndroidPhotoScannerOptions(
                            UTSAndroid.getAppContext()!!,
                            filePath,
                            scanType.value,
                            object: AndroidScannerListener {
                                override fun onDetectionStarted() {
                                }
                                override fun onProgressChanged(progress: Number) {
                                }
                                override fun onScanResult(barcodeInfo: BarcodeInformation) {
                                    // A single code found in the photo ends the scan the same way
                                    // a camera result does.
                                    emitSuccess(barcodeInfo)
                                }
                                // In the photo path this callback does not offer a selection; it
                                // paints the returned image and opens the preview overlay, whose
                                // text is the no-code-detected message.
                                override fun onScanResults(barcodeInfos: UTSArray<BarcodeInformation>, shot: ScreenShot) {
                                    val bgImage = page.getElementById("image-preview")?.getAndroidView()
                                    if (bgImage != null && bgImage is ImageView) {
                                        DrawHelper.drawImageWithBitmap(bgImage, shot.bitmap)
                                    }
                                    isShowImagePreview.value = true
                                }
                                override fun onDetectionStopped() {
                                }
                            }
                        )
                        getAndroidScanner()?.processScanBarCodeWithPhoto(options)
                    }
                ))
            }
            val handleChooseAlbum = ::gen_handleChooseAlbum_fn
            // Matches by prefix in a fixed order, so "en-US" maps to "en" and "zh-Hant-TW" to
            // "zh-Hant"; any other language falls back to the simplified Chinese text.
            val cancelText = computed<String>(fun(): String {
                if (language.value.startsWith("en")) {
                    return i18nCancelText["en"] as String
                } else if (language.value.startsWith("es")) {
                    return i18nCancelText["es"] as String
                } else if (language.value.startsWith("fr")) {
                    return i18nCancelText["fr"] as String
                } else if (language.value.startsWith("zh-Hans")) {
                    return i18nCancelText["zh-Hans"] as String
                } else if (language.value.startsWith("zh-Hant")) {
                    return i18nCancelText["zh-Hant"] as String
                }
                return "取消"
            }
            )
            // Recomputes whenever markers or language change. Example: two QR_CODE markers and one
            // EAN_13 give type 2, the mixed-codes message.
            val scanCodeDescText = computed<String>(fun(): String {
                var qrCodeCount: Number = 0
                var barCodeCount: Number = 0
                for (marker in markers.value) {
                    val barcode = marker.information
                    if (barcode != null) {
                        val currentScanType = barcode.scanType
                        if (isQRcode(currentScanType)) {
                            qrCodeCount++
                        } else if (isBarCode(currentScanType)) {
                            barCodeCount++
                        }
                    }
                }
                val type: Int
                if (qrCodeCount > 0 && barCodeCount > 0) {
                    type = 2
                } else if (qrCodeCount > 0) {
                    type = 0
                } else if (barCodeCount > 0) {
                    type = 1
                } else {
                    return (i18nScanCodeDescText["zh-Hans"] as UTSArray<String>)[2]
                }
                if (language.value.startsWith("en")) {
                    return (i18nScanCodeDescText["en"] as UTSArray<String>)[type]
                } else if (language.value.startsWith("es")) {
                    return (i18nScanCodeDescText["es"] as UTSArray<String>)[type]
                } else if (language.value.startsWith("fr")) {
                    return (i18nScanCodeDescText["fr"] as UTSArray<String>)[type]
                } else if (language.value.startsWith("zh-Hans")) {
                    return (i18nScanCodeDescText["zh-Hans"] as UTSArray<String>)[type]
                } else if (language.value.startsWith("zh-Hant")) {
                    return (i18nScanCodeDescText["zh-Hant"] as UTSArray<String>)[type]
                } else {
                    // Languages without their own entry get the simplified Chinese mixed-codes
                    // text.
                    return (i18nScanCodeDescText["zh-Hans"] as UTSArray<String>)[2]
                }
            }
            )
            // Uses the same prefix order as cancelText, with simplified Chinese as the fallback.
            val imageScanCodeFailDescText = computed<String>(fun(): String {
                if (language.value.startsWith("en")) {
                    return i18nImageScanCodeFailDescText["en"] as String
                } else if (language.value.startsWith("es")) {
                    return i18nImageScanCodeFailDescText["es"] as String
                } else if (language.value.startsWith("fr")) {
                    return i18nImageScanCodeFailDescText["fr"] as String
                } else if (language.value.startsWith("zh-Hans")) {
                    return i18nImageScanCodeFailDescText["zh-Hans"] as String
                } else if (language.value.startsWith("zh-Hant")) {
                    return i18nImageScanCodeFailDescText["zh-Hant"] as String
                } else {
                    return i18nImageScanCodeFailDescText["zh-Hans"] as String
                }
            }
            )
            // Define Page LifeCycle
            onLoad(fun(options: UTSJSONObject) {
                // Runs first so the event names are set before any scan result or cancel can be
                // emitted.
                initPageOptions(options)
                // get language
                val appBaseInfo = uni_getAppBaseInfo(null)
                val osLanguage = appBaseInfo.language
                val appLanguage = appBaseInfo.appLanguage
                // The app-level language wins over the OS language; if both are null, the default
                // "zh-Hans" stays.
                if (appLanguage != null) {
                    language.value = appLanguage
                } else if (osLanguage != null) {
                    language.value = osLanguage
                }
            }
            )
            onReady(fun() {
                laserAnimation()
            }
            )
            onUnload(fun() {
                // Removes the listeners for this scan's event names when the page goes away, so a
                // later scan that reuses the names does not reach an old caller.
                uni__off(successEventName.value, null)
                uni__off(failEventName.value, null)
            }
            )
            // Returning true tells the framework the back press has been handled, so the page
            // closes only through closeDialogPage after the cancel failure is emitted.
            onBackPress(fun(_options: OnBackPressOptions): Boolean {
                uni__emit(failEventName.value, _uO("errMsg" to "scanCode:fail cancel"))
                closeDialogPage()
                return true
            }
            )
            // Builds the tree: camera, laser bar, optional light and album buttons, a close
            // button, and two overlays. The numeric arguments are Vue patch flags that mark which
            // props and styles are dynamic.
            return fun(): Any? {
                val _component_camera = resolveComponent("camera")
                return _cE("view", _uM("style" to _nS(_uM("flex" to "1", "background-color" to "black"))), _uA(
                    _cV(_component_camera, _uM("id" to "camera", "style" to _nS(_uM("flex" to "1")), "resolution" to "high", "frame-size" to "large", "flash" to unref(flash), "onInitdone" to handleInitDone), null, 8, _uA(
                        "style",
                        "flash"
                    )),
                    _cE("view", _uM("id" to "laser", "class" to "uni-scan-code-scanner-laser")),
                    if (isTrue(unref(isShowLight))) {
                        _cE("text", _uM("key" to 0, "class" to "uni-scan-code-light", "onClick" to handleLight), _tD("\ue9a1"))
                    } else {
                        _cC("v-if", true)
                    },
                    if (isTrue(unref(isShowAlbum))) {
                        _cE("view", _uM("key" to 1, "class" to "uni-scan-code-center", "style" to _nS(_uM("position" to "absolute", "bottom" to "var(--uni-safe-area-inset-bottom)", "right" to "20px", "margin-bottom" to "20px"))), _uA(
                            _cE("view", _uM("class" to "uni-scan-code-album-wrap uni-scan-code-center", "onClick" to handleChooseAlbum), _uA(
                                _cE("text", _uM("class" to "uni-scan-code-album"), _tD("\ue9a0"))
                            ))
                        ), 4)
                    } else {
                        _cC("v-if", true)
                    },
                    _cE("text", _uM("class" to "uni-scan-code-close", "onClick" to handleClose), _tD("\uea14")),
                    withDirectives(_cE("view", _uM("class" to "uni-scan-code-selection-view"), _uA(
                        _cE("image", _uM("id" to "selection-bg", "style" to _nS(_uM("width" to "100%", "height" to "100%"))), null, 4),
                        _cE("view", _uM("class" to "uni-scan-code-mask")),
                        _cE(Fragment, null, RenderHelpers.renderList(unref(markers), fun(marker, __key, __index, _cached): Any {
                            // Centres a 30px circle on the code's area. Example: left 100 and
                            // width 80 give 100 + 25 = 125px; areas narrower than 30px put the
                            // circle at their left edge.
                            return _cE("view", _uM("class" to "uni-scan-code-tips", "style" to _nS(_uM("left" to (marker.left + Math.max(marker.width - 30, 0) / 2.0 + "px"), "top" to (marker.top + Math.max(marker.height - 30, 0) / 2.0 + "px"), "width" to "30px", "height" to "30px", "borderRadius" to "15px")), "onClick" to fun() {
                                selectMarker(marker)
                            }
                            ), _uA(
                                _cE("text", _uM("class" to "uni-scan-code-tips-text", "style" to _nS(_uM("fontSize" to "30px"))), _tD("\ue9a3"), 4)
                            ), 12, _uA(
                                "onClick"
                            ))
                        }
                        ), 256),
                        _cE("text", _uM("class" to "uni-scan-code-close", "onClick" to dismissSelectionView), _tD(unref(cancelText)), 1),
                        _cE("text", _uM("class" to "uni-scan-code-desc"), _tD(unref(scanCodeDescText)), 1)
                    ), 512), _uA(
                        _uA(
                            vShow,
                            unref(isShowSelectionView)
                        )
                    )),
                    withDirectives(_cE("view", _uM("class" to "uni-scan-code-selection-view"), _uA(
                        _cE("image", _uM("id" to "image-preview", "style" to _nS(_uM("width" to "100%", "height" to "100%"))), null, 4),
                        _cE("view", _uM("class" to "uni-scan-code-mask")),
                        _cE("text", _uM("class" to "uni-scan-code-close", "onClick" to closeImagePreview), _tD("\uea14")),
                        _cE("text", _uM("class" to "uni-scan-code-desc"), _tD(unref(imageScanCodeFailDescText)), 1)
                    ), 512), _uA(
                        _uA(
                            vShow,
                            unref(isShowImagePreview)
                        )
                    ))
                ), 4)
            }
        }
        /**
         * Page styles merged with the app-wide styles on first access, then reused.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(styles0), _uA(__uniConfig.getAppStyles()))
        }
        /**
         * The getter builds a new map on each access; besides the class rules, it registers the
         * font-face that the icon text elements use through their fontFamily.
         */
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM("uni-scan-code-light" to _pS(_uM("fontFamily" to "UniScanCodeFontFamily", "color" to "#FFFFFF", "position" to "absolute", "bottom" to 100, "left" to "50%", "fontSize" to 35, "transform" to "translateX(-50%)")), "uni-scan-code-scanner-laser" to _pS(_uM("position" to "absolute", "top" to "20%", "left" to "10%", "width" to "80%", "height" to 5, "opacity" to 1, "backgroundImage" to "linear-gradient(to bottom, transparent, green)")), "uni-scan-code-center" to _pS(_uM("display" to "flex", "justifyContent" to "center", "alignItems" to "center")), "uni-scan-code-album-wrap" to _pS(_uM("backgroundColor" to "rgba(106,122,122,0.2)", "width" to 40, "height" to 40, "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20)), "uni-scan-code-album" to _pS(_uM("fontFamily" to "UniScanCodeFontFamily", "fontSize" to 20, "color" to "#FFFFFF")), "uni-scan-code-close" to _pS(_uM("fontFamily" to "uni-icon", "color" to "#FFFFFF", "position" to "absolute", "top" to "var(--uni-safe-area-inset-top)", "left" to 25, "marginTop" to 5)), "uni-scan-code-selection-view" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0)), "uni-scan-code-mask" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.5)")), "uni-scan-code-tips" to _pS(_uM("position" to "absolute", "backgroundColor" to "#FFFFFF", "justifyContent" to "center", "alignItems" to "center")), "uni-scan-code-tips-text" to _pS(_uM("fontFamily" to "UniScanCodeFontFamily", "color" to "#008000")), "uni-scan-code-desc" to _pS(_uM("position" to "absolute", "bottom" to "20%", "left" to "50%", "transform" to "translateX(-50%)", "color" to "#c3c5c6", "fontSize" to 14, "backgroundImage" to "linear-gradient(to right, rgba(150, 150, 150, 0.3) , rgba(180, 180, 180, 0.3))", "backgroundColor" to "rgba(0,0,0,0)")), "@FONT-FACE" to _uM("0" to _uM("fontFamily" to "UniScanCodeFontFamily", "src" to "url(\"unifile://static/uni-scanCode/static/font/uni-scanCode.ttf\")\n    format(\"truetype\")")))
            }
        /**
         * The page declares no props, emits, injections or child components; the camera is
         * resolved by name at render time instead.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
