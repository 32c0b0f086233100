/*
 * A centered popup form that collects a required phone number, an optional name and a
 * refund-permission flag, and hands them to its parent as a submit event. The parent shows it by
 * calling the exposed open with a JSON object carrying title and subtitle; open parses it, resets
 * every field and makes the popup visible. When the popup reports it has opened, the phone input
 * is focused; when it reports it has closed, both inputs are cleared. Submit checks the trimmed
 * phone and emits an AuthFormResult without hiding the popup, so the parent hides it with close
 * and drives the submitting prop, which locks both buttons while true.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.setTimeout

/**
 * 认证表单弹窗
 * 收集手机号（必填）+ 姓名（可选）+ 退款权限，对外暴露 submit 事件和 open/close 方法。
 */
@Suppress("STRICT_INITIALIZATION_CHECK")
open class GenPagesSubProfileAuthComponentsAuthFormPopup : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Reads the function that setup registered under "open" in the exposed map, so it only works
     * after setup has run and exposed it.
     */
    open var open: (data: UTSJSONObject) -> Unit
        get() {
            return unref(this.`$exposed`["open"]) as (data: UTSJSONObject) -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "open", value)
        }
    /**
     * Same lookup as open, for the exposed close function.
     */
    open var close: () -> Unit
        get() {
            return unref(this.`$exposed`["close"]) as () -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "close", value)
        }
    /**
     * Backed by the submitting prop, which defaults to false; the parent sets it to lock the
     * buttons during a pending submission.
     */
    open var submitting: Boolean by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesSubProfileAuthComponentsAuthFormPopup, __setupCtx: SetupContext) -> Any? = fun(__props, __setupCtx): Any? {
            val __expose = __setupCtx.expose
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesSubProfileAuthComponentsAuthFormPopup
            val _cache = __ins.renderCache
            // Forwards to the instance emitter; the only event this component declares is
            // "submit".
            fun emit(event: String, vararg do_not_transform_spread: Any?) {
                __ins.emit(event, *do_not_transform_spread)
            }
            val props = __props
            val ui = useUi()
            // Two-way bound to the popup's modelValue, so setting it opens or hides the popup and
            // the popup can set it back.
            val visible = ref(false)
            val title = ref("")
            val subtitle = ref("")
            val phone = ref("")
            val userName = ref("")
            val canRefund = ref(false)
            /**
             * 手机号输入框的 DOM 引用（打开弹窗时聚焦）
             */
            val phoneRef: Ref<GenUniModulesCoolUiComponentsClInputClInput?> = ref(null)
            /**
             * 姓名输入框的 DOM 引用（关闭弹窗时清空）
             */
            val nameRef: Ref<GenUniModulesCoolUiComponentsClInputClInput?> = ref(null)
            /**
             * 打开弹窗
             */
            fun open(data: UTSJSONObject) {
                // Serializes the incoming object and parses it back into a typed AuthFormContext;
                // if parsing yields null, open returns early and the popup stays hidden with its
                // old state.
                val ctx = JSON.parse<AuthFormContext>(data.toJSONObject().toJSONString())
                if (ctx == null) {
                    return
                }
                title.value = ctx.title
                subtitle.value = ctx.subtitle
                // Every open starts from empty phone and name and refund off, so a previous entry
                // never carries over even if the clear on close did not happen.
                phone.value = ""
                userName.value = ""
                canRefund.value = false
                // Visibility is set last, after the title and fields are ready to render.
                visible.value = true
            }
            /**
             * 关闭弹窗
             */
            fun close() {
                // Only hides the popup; the inputs are cleared later in onClosed, once the popup
                // reports it has closed.
                visible.value = false
            }
            fun onOpened() {
                // Focus runs 100 ms after the opened event; if the phone input ref is still null
                // by then, the safe call does nothing.
                setTimeout(fn@{
                    phoneRef.value?.focus()
                }, 100)
            }
            fun onClosed() {
                // Clears the input components themselves; the phone and userName refs are reset
                // again by the next open.
                phoneRef.value?.clear()
                nameRef.value?.clear()
            }
            fun onClose() {
                // Cancel is ignored while a submission is pending, matching the disabled state of
                // the cancel button.
                if (props.submitting) {
                    return
                }
                close()
            }
            fun onSubmit() {
                val phoneVal = phone.value.trim()
                // Accepts exactly 11 digits that start with 1 followed by 3 to 9: "13812345678"
                // passes, "12812345678" fails on its second digit, and a 10-digit "1381234567"
                // fails on length. Trimming first lets a value with surrounding spaces pass.
                if (!UTSRegExp("^1[3-9]\\d{9}\$", "").test(phoneVal)) {
                    ui.showToast(ClToastOptions(message = "请输入正确的手机号"))
                    return
                }
                // The name is trimmed and may be an empty string; the popup stays open after
                // emitting, so the parent decides when to close it.
                emit("submit", AuthFormResult(phone = phoneVal, name = userName.value.trim(), canRefund = canRefund.value))
            }
            // These two entries are what the open and close property getters look up in the
            // exposed map.
            __expose(_uM("open" to ::open, "close" to ::close))
            return fun(): Any? {
                val _component_cl_text = resolveEasyComponent("cl-text", GenUniModulesCoolUiComponentsClTextClTextClass)
                val _component_cl_input = resolveEasyComponent("cl-input", GenUniModulesCoolUiComponentsClInputClInputClass)
                val _component_cl_checkbox = resolveEasyComponent("cl-checkbox", GenUniModulesCoolUiComponentsClCheckboxClCheckboxClass)
                val _component_cl_button = resolveEasyComponent("cl-button", GenUniModulesCoolUiComponentsClButtonClButtonClass)
                val _component_cl_popup = resolveEasyComponent("cl-popup", GenUniModulesCoolUiComponentsClPopupClPopupClass)
                // Mask taps, swiping and a close button are all turned off, so only the cancel
                // button or a call to close can hide the popup.
                return _cV(_component_cl_popup, _uM("modelValue" to visible.value, "onUpdate:modelValue" to fun(`$event`: Boolean){
                    visible.value = `$event`
                }, "direction" to "center", "size" to "320px", "show-header" to false, "show-close" to false, "mask-closable" to false, "swipe-close" to false, "pt" to _uO("inner" to _uO("className" to "-important-rounded-3xl")), "onOpened" to ::onOpened, "onClosed" to ::onClosed), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "p-5"), _uA(
                            _cV(_component_cl_text, _uM("size" to 16, "pt" to _uO("className" to "font-bold")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _tD(title.value)
                                )
                            }), "_" to 1)),
                            if (subtitle.value != "") {
                                // The subtitle line is rendered only when the subtitle is
                                // non-empty; otherwise a placeholder comment node takes its place
                                // so the sibling positions stay stable.
                                _cV(_component_cl_text, _uM("key" to 0, "size" to 12, "color" to "info", "pt" to _uO("className" to "mt-1")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _tD(subtitle.value)
                                    )
                                }), "_" to 1))
                            } else {
                                _cC("v-if", true)
                            },
                            _cE("view", _uM("class" to "mt-5"), _uA(
                                _cV(_component_cl_text, _uM("size" to 13, "color" to "info"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        "手机号（必填）"
                                    )
                                }), "_" to 1)),
                                _cE("view", _uM("class" to "bg-surface-100 rounded-lg px-3 mt-2"), _uA(
                                    _cV(_component_cl_input, _uM("ref_key" to "phoneRef", "ref" to phoneRef, "modelValue" to phone.value, "onUpdate:modelValue" to fun(`$event`: String){
                                        phone.value = `$event`
                                    }, "type" to "number", "border" to false, "placeholder" to "请输入手机号", "maxlength" to 11, "clearable" to "", "confirm-type" to "next", "pt" to _uO("className" to "-important-bg-transparent -important-px-0", "inner" to _uO("className" to "-important-text--bracket-start-15px-bracket-end-"))), null, 8, _uA(
                                        "modelValue",
                                        "onUpdate:modelValue"
                                    ))
                                ))
                            )),
                            _cE("view", _uM("class" to "mt-4"), _uA(
                                _cV(_component_cl_text, _uM("size" to 13, "color" to "info"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        "姓名（可选）"
                                    )
                                }), "_" to 1)),
                                _cE("view", _uM("class" to "bg-surface-100 rounded-lg px-3 mt-2"), _uA(
                                    _cV(_component_cl_input, _uM("ref_key" to "nameRef", "ref" to nameRef, "modelValue" to userName.value, "onUpdate:modelValue" to fun(`$event`: String){
                                        userName.value = `$event`
                                    }, "border" to false, "placeholder" to "请输入姓名", "maxlength" to 20, "clearable" to "", "confirm-type" to "done", "pt" to _uO("className" to "-important-bg-transparent -important-px-0", "inner" to _uO("className" to "-important-text--bracket-start-15px-bracket-end-"))), null, 8, _uA(
                                        "modelValue",
                                        "onUpdate:modelValue"
                                    ))
                                ))
                            )),
                            _cE("view", _uM("class" to "flex flex-row items-center justify-between mt-5"), _uA(
                                _cE("view", _uM("class" to "flex flex-col flex-1 mr-3"), _uA(
                                    _cV(_component_cl_text, _uM("size" to 13), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            "退款权限"
                                        )
                                    }), "_" to 1)),
                                    _cV(_component_cl_text, _uM("size" to 11, "color" to "info", "pt" to _uO("className" to "mt-1")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            "开启后可代商户发起退款"
                                        )
                                    }), "_" to 1))
                                )),
                                _cV(_component_cl_checkbox, _uM("modelValue" to canRefund.value, "onUpdate:modelValue" to fun(`$event`: Boolean){
                                    canRefund.value = `$event`
                                }), null, 8, _uA(
                                    "modelValue",
                                    "onUpdate:modelValue"
                                ))
                            )),
                            _cE("view", _uM("class" to "flex flex-row mt-6"), _uA(
                                _cV(_component_cl_button, _uM("size" to "large", "text" to "", "border" to "", "rounded" to "", "type" to "info", "fluid" to "", "disabled" to _ctx.submitting, "onClick" to ::onClose), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        "取消"
                                    )
                                }), "_" to 1), 8, _uA(
                                    "disabled"
                                )),
                                _cV(_component_cl_button, _uM("size" to "large", "rounded" to "", "fluid" to "", "loading" to _ctx.submitting, "disabled" to _ctx.submitting, "onClick" to ::onSubmit), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        "确定"
                                    )
                                }), "_" to 1), 8, _uA(
                                    "loading",
                                    "disabled"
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
        /**
         * Registered component name, used when the popup is referenced by name.
         */
        var name = "auth-form-popup"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares submit as the only event this component emits, carrying an AuthFormResult.
         */
        var emits: Map<String, Any?> = _uM("submit" to null)
        /**
         * The submitting prop is a Boolean with a false default; propsNeedCastKeys lists it so the
         * value is cast before use.
         */
        var props = _nP(_uM("submitting" to _uM("type" to "Boolean", "default" to false)))
        var propsNeedCastKeys = _uA(
            "submitting"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
