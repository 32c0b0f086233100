/*
 * A centered popup dialog for editing one line of text. A caller invokes the exposed open with a
 * JSON options object, which fills the reactive title, placeholder, maxlength, input type and
 * value refs and then shows the popup. After the popup finishes opening, the input is focused
 * after a short delay, and after it finishes closing, the input is cleared. Pressing the save
 * button or the keyboard's done key emits a "save" event with the trimmed text but does not hide
 * the dialog, so the parent has to call close itself. The saving prop drives the save button's
 * loading state.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.setTimeout

open class GenPagesSharedComponentsEditText : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins){
    }
    /**
     * Backed by the component props, with a default of false. Its only use here is the loading
     * flag on the save button.
     */
    open var saving: Boolean by `$props`
    /**
     * Reads the function that setup registers through expose, so the value is only there once
     * setup has run.
     */
    var open: (data: UTSJSONObject) -> Unit
        get() {
            return unref(`$exposed`["open"]) as (data: UTSJSONObject) -> Unit
        }
        set(value) {
            setRefValue(`$exposed`, "open", value)
        }
    var close: () -> Unit
        get() {
            return unref(`$exposed`["close"]) as () -> Unit
        }
        set(value) {
            setRefValue(`$exposed`, "close", value)
        }
    companion object {
        /**
         * Creates the refs that the local handlers and the returned render function close over.
         * Each render call reads the current ref values, so changing a ref re-renders the dialog.
         */
        var setup = fun(__props: GenPagesSharedComponentsEditText, __setupCtx: SetupContext): Any {
            val __expose = __setupCtx.expose
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesSharedComponentsEditText
            val _cache = __ins.renderCache
            val visible = ref(false)
            val title = ref("编辑")
            val placeholder = ref("请输入")
            val maxlength = ref<Number>(20)
            val inputType = ref("text")
            val value = ref("")
            val inputRef = ref<GenUniModulesCoolUiComponentsClInputClInput?>(null)
            fun emit(event: String, vararg do_not_transform_spread: Any?) {
                __ins.emit(event, *do_not_transform_spread)
            }
            fun open(data: UTSJSONObject) {
                // Missing options fall back to the default title, placeholder, length and type
                val ctx = data.parse<EditTextContext>()
                // If parsing yields null, the dialog stays hidden and the refs keep the values
                // from the previous opening.
                if (ctx == null) {
                    return
                }
                // The title falls back on an empty string rather than on null. An options object
                // with title "" therefore still shows the default title.
                title.value = if (ctx.title != "") ctx.title else "编辑"
                placeholder.value = ctx.placeholder ?: "请输入"
                maxlength.value = ctx.maxlength ?: 20
                inputType.value = ctx.inputType ?: "text"
                // The value has no fallback and always replaces any text left from an earlier
                // opening.
                value.value = ctx.value
                visible.value = true
            }
            fun close() {
                visible.value = false
            }
            fun onOpened() {
                // Focus is deferred 100 ms after the opened event. The safe calls skip focusing
                // when the input ref is unset or the instance has no focus function.
                setTimeout(fun(){
                    inputRef.value?.focus?.invoke()
                }, 100)
            }
            fun onClosed() {
                // Runs on the popup's closed event, after the hide has finished rather than when
                // close is called.
                inputRef.value?.clear?.invoke()
            }
            fun onClose() {
                close()
            }
            fun onSave() {
                // Only emits and leaves visibility unchanged. An input of "  abc " emits "abc",
                // and whitespace-only text emits an empty string.
                emit("save", value.value.trim())
            }
            // Makes open and close reachable through the getters on the instance.
            __expose(_uM("open" to ::open, "close" to ::close))
            return fun(): Any? {
                val _component_cl_text = resolveEasyComponent("cl-text", GenUniModulesCoolUiComponentsClTextClTextClass)
                val _component_cl_input = resolveEasyComponent("cl-input", GenUniModulesCoolUiComponentsClInputClInputClass)
                val _component_cl_button = resolveEasyComponent("cl-button", GenUniModulesCoolUiComponentsClButtonClButtonClass)
                val _component_cl_popup = resolveEasyComponent("cl-popup", GenUniModulesCoolUiComponentsClPopupClPopupClass)
                // The header, close icon, mask click and swipe closing are all turned off, so
                // closing is left to the cancel button or a call to close. Two-way binding keeps
                // visible in step if the popup changes it.
                return _cV(_component_cl_popup, _uM("modelValue" to visible.value, "onUpdate:modelValue" to fun(`$event`: Boolean){
                    visible.value = `$event`
                }, "direction" to "center", "size" to "300px", "show-header" to false, "show-close" to false, "mask-closable" to false, "swipe-close" to false, "pt" to _uO("inner" to _uO("className" to "-important-rounded-3xl")), "onOpened" to ::onOpened, "onClosed" to ::onClosed), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "p-5"), _uA(
                            _cV(_component_cl_text, _uM("size" to 15, "pt" to _uO("className" to "font-bold")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _tD(title.value)
                                )
                            }), "_" to 1)),
                            _cE("view", _uM("class" to "bg-surface-100 rounded-lg px-3 mt-6"), _uA(
                                _cV(_component_cl_input, _uM("ref_key" to "inputRef", "ref" to inputRef, "modelValue" to value.value, "onUpdate:modelValue" to fun(`$event`: String){
                                    value.value = `$event`
                                }, "type" to inputType.value, "border" to false, "placeholder" to placeholder.value, "maxlength" to maxlength.value, "clearable" to "", "confirm-type" to "done", "onConfirm" to ::onSave, "pt" to _uO("className" to "-important-bg-transparent -important-px-0", "inner" to _uO("className" to "-important-text--bracket-start-15px-bracket-end-"))), null, 8, _uA(
                                    "modelValue",
                                    "onUpdate:modelValue",
                                    "type",
                                    "placeholder",
                                    "maxlength"
                                ))
                            )),
                            _cE("view", _uM("class" to "flex flex-row mt-7"), _uA(
                                _cV(_component_cl_button, _uM("size" to "large", "text" to "", "border" to "", "rounded" to "", "type" to "info", "fluid" to "", "onClick" to ::onClose), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        "取消"
                                    )
                                }), "_" to 1)),
                                _cV(_component_cl_button, _uM("size" to "large", "rounded" to "", "fluid" to "", "loading" to _ctx.saving, "onClick" to ::onSave), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        "保存"
                                    )
                                }), "_" to 1), 8, _uA(
                                    "loading"
                                ))
                            ))
                        ))
                    )
                }), "_" to 1), 8, _uA(
                    "modelValue",
                    "onUpdate:modelValue"
                ))
            }
        }
        var name: String = "edit-text"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares save as the only event the dialog emits.
         */
        var emits: Map<String, Any?> = _uM("save" to null)
        /**
         * The single saving prop is a Boolean with a default of false, and propsNeedCastKeys lists
         * it for casting.
         */
        var props = _nP(_uM("saving" to _uM("type" to "Boolean", "default" to false)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "saving"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
