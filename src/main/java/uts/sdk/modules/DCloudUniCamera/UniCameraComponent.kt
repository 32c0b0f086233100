/*
 * Defines the Vue component behind the camera tag: its props with defaults, the events it may
 * emit, and a setup function that renders a uni-camera-element wrapping a native-view. When the
 * native view fires its init event, a CameraInstance is built around the view's element and
 * started, and the current prop values are pushed to it. Native stop, error, initdone and scancode
 * events are turned into typed event details and emitted again through the component instance.
 * Page hide and show stop and resume the camera, app hide emits a stop event, and unmount destroys
 * the instance and clears the shared reference.
 */
package uts.sdk.modules.DCloudUniCamera

import io.dcloud.uniapp.UniSDKEngine
import io.dcloud.uniapp.framework.onAppHide
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.runtime.UniNativeViewEvent
import io.dcloud.uniapp.runtime.UniNativeViewInitEvent
import io.dcloud.uniapp.ui.component.ViewComponent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.watchEffect
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.setTimeout

/**
 * Holds the per-instance prop accessors; all behaviour lives in the companion's static component
 * options and setup function.
 */
open class UniCameraComponent: VueComponent {

    constructor(__ins: ComponentInternalInstance) : super(__ins) {}

    /**
     * Each prop is read from the $props map by delegation; its default value is declared in the
     * props map below.
     */
    open var mode: String by `$props`
    
    open var resolution: String by `$props`
    
    open var devicePosition: String by `$props`
    
    open var flash: String by `$props`
    
    open var frameSize: String by `$props`
    
    open var photoResolution: String by `$props`

    companion object {

        /**
         * Runs when the companion object is first initialized, so the element class is bound to
         * its tag before any camera is rendered.
         */
        init {
            registerComponent()
        }

        fun registerComponent() {
            // Binds the "uni-camera-element" tag used by the render function to ViewComponent and
            // UniCameraElement.
            UniSDKEngine.registerUniComponent("uni-camera-element", ViewComponent::class.java, UniCameraElement::class.java)
        }

        var name = "camera"
        
        @Suppress("UNCHECKED_CAST")
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy { _nCS(
            _uA()
        ) }

        var inheritAttrs = true

        var inject: Map<String, Map<String, Any?>> = _uM()

        /**
         * These four names match the events that the setup handlers pass to emitEvent.
         */
        var emits: Map<String, Any?> = _uM(
            "stop" to null,
            "error" to null,
            "initdone" to null,
            "scancode" to null)

        /**
         * Every prop is an optional string, so an unset prop falls back to its default, for
         * example flash becomes "auto".
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM(
            "mode" to _uM("type" to "String", "required" to false, "default" to "normal"),
            "resolution" to _uM("type" to "String", "required" to false, "default" to "medium"),
            "devicePosition" to _uM("type" to "String", "required" to false, "default" to "back"),
            "flash" to _uM("type" to "String", "required" to false, "default" to "auto"),
            "frameSize" to _uM("type" to "String", "required" to false, "default" to "medium"),
            "photoResolution" to _uM("type" to "String", "required" to false, "default" to "medium")))

        var propsNeedCastKeys: UTSArray<String> = _uA(
            "mode",
            "resolution",
            "devicePosition",
            "flash",
            "frameSize",
            "photoResolution"
        )

        var components: Map<String, CreateVueComponent> = _uM()

        @Suppress("USELESS_CAST", "UNCHECKED_CAST")
        var setup = fun(__props: UniCameraComponent): Any? {
            // Setup runs inside component creation, so getCurrentInstance and the proxy are
            // expected to be present; the !! operators throw if they are not.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy!! as UniCameraComponent
            val _cache = __ins.renderCache
            val natvieElement = ref(null)
            val props = __props
            // Shared by all the handlers below; it stays null until the native init event and is
            // reset to null on unmount, so every use goes through a safe call.
            var cameraInstance: CameraInstance? = null;
            // Each detail helper casts the event detail to UTSJSONObject, so a detail of any other
            // type throws ClassCastException.
            fun getDetailString(detail: Any, key: String): String? {
                return (detail as UTSJSONObject).getString(key)
            }
            fun getDetailNumber(detail: Any, key: String): Number? {
                return (detail as UTSJSONObject).getNumber(key)
            }
            fun getDetailNumberArray(detail: Any, key: String): UTSArray<Number>? {
                return ((detail as UTSJSONObject).getArray(key) as UTSArray<Number>?)
            }
            // While cameraInstance is null the call is skipped; the first values are applied by
            // setDefaultOptions once the instance exists.
            watchEffect(fun() {
                cameraInstance?.switchCamera(props.devicePosition)
            })
            watchEffect(fun() {
                cameraInstance?.setFlash(props.flash)
            })
            watchEffect(fun() {
                cameraInstance?.setFrameSize(props.frameSize)
            })
            watchEffect(fun() {
                cameraInstance?.setPhotoResolution(props.photoResolution)
            })
            val setDefaultOptions = fun(){
                cameraInstance?.switchCamera(props.devicePosition)
                cameraInstance?.setFlash(props.flash)
                cameraInstance?.setFrameSize(props.frameSize)
                cameraInstance?.setPhotoResolution(props.photoResolution)
            }
            // When initdone arrives, only the device position is applied again, not flash, frame
            // size or photo resolution.
            val setDefaultOptionsAfterInitDone = fun(){
                cameraInstance?.switchCamera(props.devicePosition)
            }
            val onObjectInit = fun(e: UniNativeViewInitEvent){
                // A new CameraInstance replaces any earlier reference; start receives the
                // resolution prop before any other option is set.
                cameraInstance = CameraInstance(e.detail.element)
                cameraInstance?.start(props.resolution ?: "medium")
            // A zero delay puts the option calls in a later turn, after start has already been
            // called on the new instance.
            setTimeout(fun(){
                    setDefaultOptions()
                }
                , 0)
            }
            val handleStop = fun(customEvent: UniNativeViewEvent){
                val errorMessage = getDetailString(customEvent.detail, "error")
                // A message that matches no case, or a null message, keeps the default 2003100;
                // for example "camera is in use" gives 2003005.
                var errCode = 2003100
                when (errorMessage) {
                    "camera is in use" -> {
                        errCode = 2003005
                    }
                    "camera fatal error" -> {
                        errCode = 2003006
                    }
                    "the application enters the background" -> {
                        errCode = 2003009
                    }
                    "camera is disabled" -> {
                        errCode = 2003004
                    }
                }
                // The raw message fills both errMsg and error, while message and payload stay
                // null.
                val detail = UniCameraStopEventDetail(
                    errMsg = errorMessage,
                    type = "uni-camera",
                    errCode = errCode,
                    error = errorMessage,
                    message = null,
                    payload = null
                )
                val event = UniCameraStopEvent("stop", detail)
                emitEvent(__ins, "stop", event)
            }
            val handleError = fun(customEvent: UniNativeViewEvent){
                val errorMessage = getDetailString(customEvent.detail, "error")
                var errCode = 2003100
                // Only the exact message "permission denied" gets its own code; every other
                // message keeps 2003100.
                if (errorMessage == "permission denied") {
                    errCode = 2003002
                }
                val detail = UniCameraErrorEventDetail(
                    errMsg = errorMessage,
                    errSubject = "uni-camera",
                    errCode = errCode,
                    msg = errorMessage,
                    data = null,
                    cause = null
                )
                val event = UniCameraErrorEvent("error", detail)
                emitEvent(__ins, "error", event)
            }
            val initDoneHandler = fun(customEvent: UniNativeViewEvent){
                // maxzoom is null when the detail has no number under that key, and the event is
                // still emitted.
                val maxzoom = getDetailNumber(customEvent.detail, "maxzoom")
                val detail = UniCameraInitDoneEventDetail(maxzoom)
                setDefaultOptionsAfterInitDone()
                val event = UniCameraInitDoneEvent("initdone", detail)
                emitEvent(__ins, "initdone", event)
                // In scanCode mode scanning is switched on 500 ms after initdone, and only if an
                // instance still exists at that moment.
                if (props.mode == "scanCode") {
                    setTimeout(fun() {
                        cameraInstance?.setScanCode(true);
                    }
                    , 500);
                }
            }
            val scanCodeHandler = fun(customEvent: UniNativeViewEvent){
                var scanType: String? = null
                var result: String? = null
                var rawData: String? = null
                var charSet: String? = null
                var scanArea: UTSArray<Number>? = null
                val scanCodeStatus = getDetailString(customEvent.detail, "scanCodeStatus")
                // Fields are read only when the status is "1"; with any other status result stays
                // null and no scancode event is emitted.
                if (scanCodeStatus == "1") {
                    scanType = getDetailString(customEvent.detail, "scanType")
                    result = getDetailString(customEvent.detail, "result")
                    rawData = getDetailString(customEvent.detail, "rawData")
                    charSet = getDetailString(customEvent.detail, "charset")
                    scanArea = getDetailNumberArray(customEvent.detail, "scanArea");
                }
                // A status of "1" whose detail lacks a result string also emits nothing, so
                // listeners only ever see a non-null result.
                if (result != null) {
                    val detail = UniCameraScanCodeEventDetail(
                        scanType = scanType,
                        result = result,
                        rawData = rawData,
                        char = charSet,
                        scanArea = scanArea
                    )
                    val event = UniCameraScanCodeEvent("scancode", detail)
                    emitEvent(__ins, "scancode", event)
                }
            }
            // Builds the same detail as handleStop produces for the background message, with code
            // 2003009.
            val enterBackground = fun(){
                val detail = UniCameraStopEventDetail(
                    errMsg = "the application enters the background",
                    type = "uni-camera",
                    errCode = 2003009,
                    error = "the application enters the background",
                    message = null,
                    payload = null
                )
                val event = UniCameraStopEvent("stop", detail)
                emitEvent(__ins, "stop", event)
            }
            // App hide only emits the stop event; stopping the camera itself happens in the
            // onPageHide hook.
            onAppHide(enterBackground)
            onPageShow(fun(){
                cameraInstance?.resume()
            })
            onPageHide(fun(){
                cameraInstance?.stop()
            })
            onUnmounted(fun(){
                // The instance is destroyed first and then dropped, so later safe calls, such as a
                // pending scan timer, become no-ops.
                cameraInstance?.destory()
                cameraInstance = null
            })
            // The render function hands the same handler closures to the native view, so its
            // events act on the shared cameraInstance.
            return fun(): Any? {
                return _cE("uni-camera-element", _uM("ref" to "cameraRef"), _uA(
                    _cE("native-view", _uM<String, Any?>("ref_key" to "natvieElement", "ref" to natvieElement, "id" to "uni-camera-bW5hdGl2ZS1jYW1lcmE=", "onInit" to onObjectInit, "onStop" to handleStop, "onError" to handleError, "onScancode" to scanCodeHandler, "onInitdone" to initDoneHandler, "style" to _nS(_uM("width" to "100%", "height" to "100%"))), null, 36)
                ), 512)
            }
        }

        /**
         * Forwards every extra argument to the instance's emit; the handlers above each pass a
         * single typed event object.
         */
        private fun emitEvent(__ins: ComponentInternalInstance, event: String, vararg args: Any?) {
            __ins.emit(event, *args)
        }
    }
}
