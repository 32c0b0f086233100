/*
 * A camera element that forwards zoom, frame, photo, recording and image-analysis requests to an
 * attached CameraImpl and turns the implementation's ICallBack results into the success, fail and
 * complete callbacks in each options object. Until setCamera supplies an implementation, every
 * call that goes through cameraImpl does nothing, and getCurrentZoom reports 1. Recording passes
 * through requestRecordAudioPermission first. Stopping a recording may run the video through
 * compressVideo before reporting. Error messages from the implementation are mapped to numeric
 * codes through getErrcode, and the original text is kept as the failure's cause.
 */
package uts.sdk.modules.DCloudUniCamera

import android.Manifest
import android.view.View

import androidx.camera.core.ImageProxy

import io.dcloud.uniapp.SourceError
import io.dcloud.uniapp.dom.node.PageNode
import io.dcloud.uniapp.extapi.compressVideo
import io.dcloud.uniapp.framework.UniBuiltInComponent
import io.dcloud.uniapp.interfaces.INodeData
import io.dcloud.uniapp.runtime.UniNativeViewElement
import io.dcloud.uniapp.runtime.UniViewElementImpl
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts._uA

import uts.sdk.modules.DCloudUniMedia.CompressVideoOptions
import uts.sdk.modules.DCloudUniMedia.CompressVideoSuccess
import uts.sdk.modules.DCloudUniMedia.IMediaError

open class UniCameraElement(data: INodeData, pageNode: PageNode) : UniViewElementImpl(data, pageNode), UniBuiltInComponent {

    /**
     * Null until setCamera is called; every camera operation uses a safe call on it, so requests
     * made earlier are silently dropped without invoking any callback.
     */
    var cameraImpl: CameraImpl? = null
    
    override var tagName = "camera"
    override var nodeName = "camera"

    public fun setCamera(impl: CameraImpl) {
        this.cameraImpl = impl
    }

    override fun <T: View> getAndroidView(): T {
        // Expects the first child to be a UniNativeViewElement that owns the real Android view;
        // with no child, or a child of another type, the cast throws.
        return (firstChild as UniNativeViewElement).getAndroidView<T>()
    }

    fun setZoom(zoom: Number) {
        this.cameraImpl?.setZoom(zoom.toFloat())
    }

    fun getCurrentZoom(): Number {
        // Falls back to 1 when no implementation is attached.
        return this.cameraImpl?.getCurrentZoom() ?: 1
    }

    /**
     * 设置当前帧画面回调
     *  
     * @param callback 帧画面回调
     */
    fun setFrameCallback(callback: (data: CameraContextOnCameraFrame) -> Unit) {
        this.cameraImpl?.setFrameCallback(object : ICallBack {
            override fun callback(_type: String, param: Any?) {
                // The untyped param from the implementation is cast to CameraContextOnCameraFrame,
                // so a payload of any other type throws here instead of reaching the caller.
                callback.invoke(param as CameraContextOnCameraFrame)
            }
        })
    }

    /**
     * 监听相机帧数据
     */
    fun startOnFrame() {
        this.cameraImpl?.startOnFrame()
    }
    
    /**
     * 结束实时相机帧数据分析
     */
    fun stopOnFrame() {
        this.cameraImpl?.stopOnFrame()
    }

    /**
     * 拍摄照片
     */
    fun takePhoto(options: CameraContextTakePhotoOptions) {
        val quality = options.quality
        val selfieMirror = options.selfieMirror
        // Missing options default to quality "normal" and no mirroring; the success handler
        // expects the saved photo path as a String.
        this.cameraImpl?.takePhoto(quality ?: "normal", selfieMirror ?: false, object: ICallBack {
            override fun callback(_type: String, param: Any?) {
                val path = param as String
                val result = CameraContextTakePhotoResult(path);
                options.success?.invoke(result)
                options.complete?.invoke(result)
            }
        }, object: ICallBack {
            override fun callback(_type: String, param: Any?) {
                val msg = param as String
                // Every capture failure gets code 2003003 whatever the message says; the message
                // itself is only kept in cause.
                val failResult = CameraContextFailImpl(getErrcode(2003003))
                failResult.cause = SourceError(msg)
                options.fail?.invoke(failResult)
                options.complete?.invoke(failResult)
            }
        })
    }
    
    fun startRecord(options: CameraContextStartRecordOptions) {
        // Recording starts only after the permission check calls back, so any success or fail
        // reporting is delayed until then.
        requestRecordAudioPermission(fun() {
            this.__startRecord(options)
        })
    }
    
    private fun __startRecord(options: CameraContextStartRecordOptions) {
        // The timeout defaults to 30 and is truncated by toInt, so 12.7 becomes 12; mirroring
        // defaults to true here, unlike takePhoto where it defaults to false.
        val timeout = options.timeout ?: 30
        val selfieMirror = options.selfieMirror ?: true
        this.cameraImpl?.startRecord(timeout.toInt(), selfieMirror, object : ICallBack {
            override fun callback(_type: String, params: Any?) {
                // The timeout payload is either a map with both temp paths or a plain string, and
                // each form is passed on as received; any other type is ignored.
                if (params is LinkedHashMap<*, *>) {
                    val tempThumbPath = params["tempThumbPath"] as String
                    val tempVideoPath = params["tempVideoPath"] as String
                    val result = CameraContextStartRecordTimeoutResult(tempThumbPath, tempVideoPath)
                    options.timeoutCallback?.invoke(result)
                } else if (UTSAndroid.`typeof`(params) == "string") {
                    options.timeoutCallback?.invoke(params as String)
                }
            }
        }, object : ICallBack {
            override fun callback(_type: String, _params: Any?) {
                val result = "start record success"
                options.success?.invoke(result)
                options.complete?.invoke(result)
            }
        }, object : ICallBack {
            override fun callback(_type: String, params: Any?) {
                // A null param ends here without calling fail or complete.
                if (params != null) {
                    val msg = params as String
                    // For example, "recording failed" maps to 2003008, and any unrecognised
                    // message maps to 2003100.
                    val errCode: Number = when (msg) {
                        "video path is empty" -> 2003007
                        "recording failed" -> 2003008
                        else -> 2003100
                    }
                    val failResult = CameraContextFailImpl(getErrcode(errCode))
                    failResult.cause = SourceError(msg)
                    options.fail?.invoke(failResult)
                    options.complete?.invoke(failResult)
                }
            }
        })
    }

    fun stopRecord(options: CameraContextStopRecordOptions) {
        val compressed = options.compressed ?: false
        this.cameraImpl?.stopRecord(0, object : ICallBack {
            override fun callback(_type: String, params: Any?) {
                // Unchecked cast; both the thumbnail and video keys must hold Strings, or the
                // casts below throw.
                val recordPaths = params as LinkedHashMap<String, Any>
                val tempThumbPath = recordPaths["tempThumbPath"] as String
                var tempVideoPayh = recordPaths["tempVideoPath"] as String
                // When compression is requested, success waits for compressVideo at "high" quality
                // and reports the compressed file's path in place of the recorded one.
                if (compressed) {
                    // 需要压缩
                    compressVideo(CompressVideoOptions(
                        src = tempVideoPayh,
                        quality = "high",
                        success = fun(res: CompressVideoSuccess) {
                            tempVideoPayh = res.tempFilePath
                            val result = CameraContextStopRecordResult(tempThumbPath, tempVideoPayh)
                            options.success?.invoke(result)
                            options.complete?.invoke(result)
                        },
                        fail = fun(err: IMediaError) {
                            // A compression failure reports 2003101 with no cause attached, and
                            // the thumbnail and uncompressed video paths are not passed on.
                            val failResult = CameraContextFailImpl(getErrcode(2003101))
                            options.fail?.invoke(failResult)
                            options.complete?.invoke(failResult)
                        }
                    ))
                } else {
                    val result = CameraContextStopRecordResult(tempThumbPath, tempVideoPayh)
                    options.success?.invoke(result)
                    options.complete?.invoke(result)
                }
            }
        }, object : ICallBack {
            override fun callback(_type: String, params: Any?) {
                val msg = params as String
                // Uses the same message-to-code table as the failure handler in __startRecord.
                val errCode: Number = when (msg) {
                    "video path is empty" -> 2003007
                    "recording failed" -> 2003008
                    else -> 2003100
                }
                val failResult = CameraContextFailImpl(getErrcode(errCode))
                failResult.cause = SourceError(msg)
                options.fail?.invoke(failResult)
                options.complete?.invoke(failResult)
            }
        })        
    }

    fun requestRecordAudioPermission(callback: () -> Unit) {
        // Throws if no activity is available, before any permission check runs.
        val context = UTSAndroid.getUniActivity()!!
        if (UTSAndroid.checkSystemPermissionGranted(context, _uA(Manifest.permission.RECORD_AUDIO))) {
            // 有权限
            callback()
        } else {

            // The first handler continues only when all requested permissions were granted; the
            // second handler continues without any condition.
            UTSAndroid.requestSystemPermission(context, _uA(Manifest.permission.RECORD_AUDIO),
                { allRight, _ ->
                    if (allRight) {
                        callback()
                    }
                }, 
                { _, _ ->
                    // 因为多个地方调用，这里只做一次回调处理
                    callback()
                }
            )   
        }
    }

    fun startAnalysis(callback: (image: ImageProxy) -> Unit) {
        this.cameraImpl?.startAnalysis(object : ICallBack {
            override fun callback(_type: String, param: Any?) {
                // Each analysed frame arrives untyped and is cast to ImageProxy before it reaches
                // the caller; the callback stays registered until stopAnalysis.
                callback.invoke(param as ImageProxy)
            }
        })
    }

    fun stopAnalysis() {
        this.cameraImpl?.stopAnalysis()
    }
}
