/*
 * Connects a native camera view element to a camera implementation obtained from CameraManager and
 * sends camera and scanning results back to the element as events. start creates the
 * implementation, registers an activity lifecycle callback for the current page's route and binds
 * the preview view. It starts the camera only once the camera permission is granted. stop and
 * resume save and restore per-element settings through CameraManager, and destory unregisters the
 * callback, clears those settings and drops the implementation. When scanning is on, each analysed
 * frame goes to a scanner whose result is dispatched as a "scancode" event.
 */
package uts.sdk.modules.DCloudUniCamera

import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.ImageProxy

import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.runtime.UniNativeViewElement
import io.dcloud.uniapp.runtime.UniNativeViewEvent
import io.dcloud.uts.IUniActivityCallback
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uO
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout

/**
 * Most methods reach the camera through safe calls on cameraImpl, so once it is null (before start
 * or after destory) they do nothing.
 */
open class CameraInstance {
    lateinit var `$element`: UniNativeViewElement
    private var cameraImpl: CameraImpl? = null
    private var acvitiyLifeCycleCallback: UTSAcvitiyLifeCycleCallback? = null
    // Set once the user refuses the camera permission, so it is not requested again
    private var permissionDenied: Boolean = false

    constructor(element: UniNativeViewElement) {
        this.`$element` = element
    }

    open fun start(position: String) {
        cameraImpl = CameraManager.createCameraImpl(`$element`.androidActivity as AppCompatActivity, `$element`);
        acvitiyLifeCycleCallback = UTSAcvitiyLifeCycleCallback(this)
        val pages = getCurrentPages()
        // The last entry of getCurrentPages is the top page, and its route is the one the
        // lifecycle callback is registered for.
        val currentPage = pages[pages.length - 1]
        UTSAndroid.onActivityCallback(
            (acvitiyLifeCycleCallback
                    as IUniActivityCallback), currentPage.route
        )
        resolveCameraElement(`$element`)?.setCamera(cameraImpl!!)
        val cameraView = cameraImpl?.getCameraPreviewView(position)
        // Without a preview view for the requested position the instance tears itself down, so no
        // view is bound and no permission is requested.
        if (cameraView == null) {
            this.destory()
            return
        }
        `$element`.bindAndroidView(cameraView)

        // Starting the camera and registering the stop and initdone callbacks wait on the
        // permission, so if it is refused none of them happen.
        requestCameraPermission({
            cameraImpl?.startCamera()
            this.registerStopCallback()
            this.registerInitDoneCallback()
        })
    }

    open fun resume() {
        requestCameraPermission({
            cameraImpl?.startCamera()
            // The 100 ms delay re-registers the implementation and restores the saved settings
            // after startCamera. The null check covers destory running within that delay.
            setTimeout({
                if (cameraImpl == null) {
                    return@setTimeout
                }
                CameraManager.setCurrentCameraImpl(`$element`, cameraImpl!!)
                CameraManager.restoreConfig(`$element`)
            }, 100)
        })
    }

    open fun requestCameraPermission(callback: () -> Unit) {
        val activity = UTSAndroid.uniActivity!!
        // If the permission is already granted, the callback runs at once. If it was refused
        // earlier in this instance, nothing happens: there is no request, no callback and no
        // event.
        if (UTSAndroid.checkSystemPermissionGranted(activity, _uA("android.permission.CAMERA"))) {
            callback()
        } else if (!permissionDenied) {
            // The element is captured locally so the permission lambdas use it directly.
            val element = `$element`
            UTSAndroid.requestSystemPermission(
                activity,
                _uA("android.permission.CAMERA"),
                { result, _ ->
                    if (result) {
                        // A false result skips the callback. The error event and the denied flag
                        // come only from the second lambda.
                        callback()
                    }
                }, { _, _ ->
                    var errorEvt = UniNativeViewEvent("error", _uO("error" to "permission denied"))
                    element.dispatchEvent(
                        "error", errorEvt
                    )
                    permissionDenied = true
                })
        }
    }

    open fun stop() {
        // The settings are saved before analysis stops, so resume's restoreConfig can bring them
        // back for this element.
        CameraManager.saveConfig(`$element`)
        cameraImpl?.stopAnalysis()
    }

    open fun destory() {
        UTSAndroid.offActivityCallback(
            (acvitiyLifeCycleCallback
                    as IUniActivityCallback)
        )
        CameraManager.clearConfig(`$element`)
        // stopCamera is called only when the element's page has a parent page. Otherwise the
        // implementation is just dereferenced.
        val parentPage = `$element`.uniPage?.getParentPage?.invoke()
        if (parentPage != null) {
            cameraImpl?.stopCamera()
        }
        cameraImpl = null
        // Releases this instance from UTSAndroid's bookkeeping after its own references are
        // cleared.
        UTSAndroid.destroyInstance(this)
    }

    open fun switchCamera(position: String) {
        cameraImpl?.switchCamera(position)
    }

    open fun setFlash(flash: String) {
        cameraImpl?.setFlash(flash)
    }

    open fun setFrameSize(size: String) {
        cameraImpl?.setFrameSize(size)
    }

    open fun setPhotoResolution(resolution: String) {
        cameraImpl?.setPhotoResolution(resolution)
    }

    open fun setScanCode(isOpen: Boolean) {
        if (isOpen) {
            val element = `$element`
            cameraImpl?.startAnalysis(object : ICallBack {
                override fun callback(type: String, param: Any?) {
                    // Each analysed frame arrives as the callback's param and is cast to an
                    // ImageProxy.
                    val imageProxy = param as ImageProxy
                    val options = AndroidFrameScannerOptions(
                        imageProxy = imageProxy,
                        scanType = UTSArray(),
                        width = imageProxy.width,
                        height = imageProxy.height,
                        androidScannerListenner = object : AndroidScannerListener {
                            override fun onScanSuccess(
                                barcodeInformation: UTSArray<BarcodeInformation>,
                                screenShot: ScreenShot
                            ) {
                                // An empty result list produces no event at all.
                                if (numberEquals(barcodeInformation.length, 0)) {
                                    return
                                }
                                // Only the first barcode is reported, even when several are found.
                                val firstBarcode = barcodeInformation[0]
                                val result = firstBarcode.result
                                val scanType = firstBarcode.scanType
                                val charset = firstBarcode.charset
                                val rawData = firstBarcode.rawData
                                val scanArea = firstBarcode.scanArea
                                // scanCodeStatus "1" marks a successful read, and the failure path
                                // below sends "0" with an error text.
                                val scanCodeEvent = UniNativeViewEvent(
                                    "scancode",
                                    _uO(
                                        "scanCodeStatus" to "1",
                                        "result" to result,
                                        "scanType" to scanType,
                                        "charset" to charset,
                                        "rawData" to rawData,
                                        "scanArea" to scanArea
                                    )
                                )
                                element.dispatchEvent(scanCodeEvent)
                            }

                            override fun onScanFailure(error: String) {
                                val scanCodeEvent = UniNativeViewEvent(
                                    "scancode",
                                    _uO(
                                        "scanCodeStatus" to "0", "error" to error
                                    )
                                )
                                element.dispatchEvent(scanCodeEvent)
                            }

                            // needZoom and onLight have empty bodies, so those scanner signals are
                            // ignored.
                            override fun needZoom() {
                            }

                            override fun onLight(isDay: Boolean) {
                            }
                        })
                    var scanner = getAndroidScanner();
                    // With no scanner the frame is closed here, because CameraX delivers no
                    // further frames to analysis until each ImageProxy is closed.
                    if (scanner == null) {
                        imageProxy.close()
                        return
                    }
                    scanner.processScanBarCode(options)
                }
            })
        } else {
            // Turning scanning off stops frame analysis but leaves the preview running.
            cameraImpl?.stopAnalysis()
        }

    }

    open fun registerStopCallback() {
        val element = `$element`
        cameraImpl?.setStopCallBack(object : ICallBack {
            override fun callback(type: String, param: Any?) {
                // The stop callback's param is cast to a String and sent as the "error" field of
                // the "stop" event.
                val error = param as String
                element.dispatchEvent("stop", UniNativeViewEvent(type, _uO("error" to error)))
            }
        })
    }

    open fun registerInitDoneCallback() {
        val element = `$element`
        cameraImpl?.setInitDoneCallBack(object : ICallBack {
            override fun callback(type: String, param: Any?) {
                // The init-done param is the camera's maximum zoom, sent as "maxzoom" on the
                // "initdone" event.
                val maxZoom = param as Number
                element.dispatchEvent(
                    "initdone",
                    UniNativeViewEvent(type, _uO("maxzoom" to maxZoom))
                )
            }
        })
    }
}
