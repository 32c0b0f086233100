/*
 * Keeps a list of image URLs through v-model. The render function shows each URL as an image and,
 * while the list is shorter than limit, an add tile. Tapping the tile opens the image picker for
 * as many images as still fit, or one unless multiple is set. upload then sends the picked files
 * one by one and emits the grown list after each success. The uploading ref blocks a second pick
 * until that loop ends, and the list itself lives in the parent, which must write each emitted
 * array back to modelValue.
 */
package uni.UNID00C617

import io.dcloud.uniapp.extapi.chooseImage
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniMedia.ChooseImageTempFile

/**
 * Image upload of the kit: shows the uploaded images and, below the limit, an add button that
 * picks images, uploads each with upload-options and appends the returned URLs to the v-model. A
 * failed upload emits error.
 */
open class GenUniModulesCoolUiComponentsClUploadClUpload : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var modelValue: UTSArray<String> by `$props`
    open var multiple: Boolean by `$props`
    open var limit: Number by `$props`
    open var sizeType: UTSArray<String> by `$props`
    open var text: String by `$props`
    open var icon: String by `$props`
    open var width: Number by `$props`
    open var height: Number by `$props`
    open var disabled: Boolean by `$props`
    open var uploadOptions: UploadOptions by `$props`
    open var renderUrl: ((url: String) -> String)? by `$props`
    open var pt: UTSJSONObject? by `$props`
    companion object {
        var setup: (__props: GenUniModulesCoolUiComponentsClUploadClUpload) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesCoolUiComponentsClUploadClUpload
            val props = __props
            // True from the start of upload until its loop finishes; onAdd returns early while it
            // is set.
            val uploading = ref(false)
            fun upload(files: UTSArray<ChooseImageTempFile>): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    uploading.value = true
                    val urls = _uA<String>()
                    // Starts from the current URLs, so each emit carries the old images plus every
                    // upload so far in this run.
                    urls.addAll(props.modelValue)
                    // With limit 9, 7 images already there and 4 picked, two files are uploaded
                    // and the loop stops before the third.
                    for (file in files) {
                        // Files past the limit are left out.
                        if (urls.length >= props.limit) {
                            break
                        }
                        try {
                            urls.push(await(uploadFile(file, props.uploadOptions)))
                            // A new array each time, so the v-model's owner sees the change.
                            __ins.emit("update:modelValue", UTSArray(urls))
                        } catch (e: Throwable) {
                            // A failed file emits error and the loop goes on with the next one, so
                            // that file's URL is simply absent from the list.
                            __ins.emit("error", e)
                        }
                    }
                    uploading.value = false
                })
            }
            fun onAdd() {
                if (props.disabled || uploading.value) {
                    return
                }
                // With the default limit 9 and 3 images, room is 6. The add tile only renders
                // below the limit, so a tap on it normally sees room of at least 1.
                val room = props.limit.toInt() - props.modelValue.length.toInt()
                chooseImage(ChooseImageOptions(count = if (props.multiple) room else 1, sizeType = props.sizeType, success = fun(res: ChooseImageSuccess) {
                    val files = res.tempFiles as UTSArray<ChooseImageTempFile>
                    // The promise from upload is not awaited; uploading, set at its start, keeps
                    // further taps out.
                    upload(files)
                }
                ))
            }
            return fun(): Any? {
                val _component_cl_icon = resolveEasyComponent("cl-icon", GenUniModulesCoolUiComponentsClIconClIconClass)
                return _cE("view", _uM("class" to "cl-upload"), _uA(
                    _cE(Fragment, null, RenderHelpers.renderList(_ctx.modelValue, fun(url, index, __index, _cached): Any {
                        // renderUrl changes only the src shown, and the URL kept in modelValue
                        // stays as uploaded. Items are keyed by their index.
                        return _cE("image", _uM("key" to index, "class" to "cl-upload__item", "src" to (_ctx.renderUrl?.invoke(url) ?: url), "mode" to "aspectFill"))
                    }
                    ), 128),
                    if (_ctx.modelValue.length < _ctx.limit) {
                        _cE("view", _uM("key" to 0, "class" to "cl-upload__add", "onClick" to ::onAdd), _uA(
                            _cV(_component_cl_icon, _uM("name" to _ctx.icon)),
                            _cE("text", null, _tD(_ctx.text))
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                ))
            }
        }
        var name = "cl-upload"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("update:modelValue" to null, "error" to null)
        /**
         * limit defaults to 9 and sizeType to both original and compressed. The array defaults
         * come from functions, so each instance gets a new array.
         */
        var props = _nP(_uM("modelValue" to _uM("type" to "UTSArray", "default" to fun(): UTSArray<String> {
            return _uA()
        }
        ), "multiple" to _uM("type" to "Boolean", "default" to false), "limit" to _uM("type" to "Number", "default" to 9), "sizeType" to _uM("type" to "UTSArray", "default" to fun(): UTSArray<String> {
            return _uA("original", "compressed")
        }
        ), "text" to _uM("type" to "String", "default" to ""), "icon" to _uM("type" to "String", "default" to "add-line"), "width" to _uM("type" to "Number", "default" to 150), "height" to _uM("type" to "Number", "default" to 150), "disabled" to _uM("type" to "Boolean", "default" to false), "uploadOptions" to _uM("type" to "UploadOptions"), "renderUrl" to _uM("type" to "Function"), "pt" to _uM("type" to "UTSJSONObject")))
        var propsNeedCastKeys = _uA("modelValue", "multiple", "limit", "sizeType", "text", "icon", "width", "height", "disabled")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
