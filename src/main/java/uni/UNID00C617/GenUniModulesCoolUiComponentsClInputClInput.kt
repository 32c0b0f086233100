package uni.UNID00C617

import io.dcloud.uniapp.runtime.UniInputBlurEvent
import io.dcloud.uniapp.runtime.UniInputConfirmEvent
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.runtime.UniInputFocusEvent
import io.dcloud.uniapp.runtime.UniInputKeyboardHeightChangeEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

/**
 * Text input of the kit. It feeds its v-model (cut to maxlength), emits input, focus, blur,
 * confirm and clear, and exposes focus and clear. Its handlers are the function-reference classes
 * beside it (OnInputFunction, ...), which call the gen_*_fn members below.
 */
open class GenUniModulesCoolUiComponentsClInputClInput : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var modelValue: String by `$props`
    open var type: String by `$props`
    open var password: Boolean by `$props`
    open var placeholder: String by `$props`
    open var maxlength: Number by `$props`
    open var disabled: Boolean by `$props`
    open var autofocus: Boolean by `$props`
    open var focus: () -> Unit
        get() {
            return unref(this.`$exposed`["focus"]) as () -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "focus", value)
        }
    open var clear: () -> Unit
        get() {
            return unref(this.`$exposed`["clear"]) as () -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "clear", value)
        }
    companion object {
        var setup: (__props: GenUniModulesCoolUiComponentsClInputClInput, __setupCtx: SetupContext) -> Any? = fun(__props, __setupCtx): Any? {
            val __expose = __setupCtx.expose
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesCoolUiComponentsClInputClInput
            val props = __props
            val value = ref(props.modelValue)
            val isFocus = ref(props.autofocus)
            val isPassword = ref(props.password)
            watch(fun(): String {
                return props.modelValue
            }
            , fun(v: String) {
                value.value = v
            }
            )
            __expose(_uM("focus" to FocusFunction(isFocus), "clear" to ClearFunction(value, __ins)))
            return fun(): Any? {
                return _cE("view", _uM("class" to "cl-input", "onClick" to OnTapFunction(isFocus)), _uA(
                    _cE("input", _uM("value" to value.value, "type" to _ctx.type, "password" to isPassword.value, "placeholder" to _ctx.placeholder, "maxlength" to _ctx.maxlength, "disabled" to _ctx.disabled, "focus" to isFocus.value, "onInput" to OnInputFunction(value, __ins), "onFocus" to OnFocusFunction(isFocus, __ins), "onBlur" to OnBlurFunction(props, value, __ins, isFocus), "onConfirm" to OnConfirmFunction(__ins), "onKeyboardheightchange" to OnKeyboardHeightChangeFunction(__ins))),
                    renderSlot(_ctx.`$slots`, "append")
                ))
            }
        }
        fun `setup$lambda$15$gen_focus_fn`(isFocusing: Ref<Boolean>) {
            isFocusing.value = true
        }
        fun `setup$lambda$15$gen_clear_fn`(value: Ref<String>, instance: ComponentInternalInstance) {
            value.value = ""
            instance.emit("update:modelValue", "")
            instance.emit("clear")
        }
        fun `setup$lambda$15$gen_showPassword_fn`(isPassword: Ref<Boolean>) {
            isPassword.value = !isPassword.value
        }
        fun `setup$lambda$15$gen_onInput_fn`(value: Ref<String>, instance: ComponentInternalInstance, event: UniInputEvent) {
            // Text past maxlength is cut off; a negative maxlength sets no limit.
            val max = (instance.proxy as GenUniModulesCoolUiComponentsClInputClInput).maxlength.toInt()
            var v = event.detail.value
            if (max >= 0 && v.length > max) {
                v = v.substring(0, max)
            }
            value.value = v
            instance.emit("update:modelValue", v)
            instance.emit("input", v)
        }
        fun `setup$lambda$15$gen_onFocus_fn`(isFocus: Ref<Boolean>, instance: ComponentInternalInstance, event: UniInputFocusEvent) {
            isFocus.value = true
            instance.emit("focus", event)
        }
        fun `setup$lambda$15$gen_onBlur_fn`(props: GenUniModulesCoolUiComponentsClInputClInput, value: Ref<String>, instance: ComponentInternalInstance, isFocus: Ref<Boolean>, event: UniInputBlurEvent) {
            isFocus.value = false
            instance.emit("blur", event)
        }
        fun `setup$lambda$15$gen_onConfirm_fn`(instance: ComponentInternalInstance, event: UniInputConfirmEvent) {
            instance.emit("confirm")
        }
        fun `setup$lambda$15$gen_onKeyboardheightchange_fn`(instance: ComponentInternalInstance, event: UniInputKeyboardHeightChangeEvent) {
            instance.emit("keyboardheightchange", event)
        }
        fun `setup$lambda$15$gen_onTap_fn`(isFocus: Ref<Boolean>) {
            isFocus.value = true
        }
        var name = "cl-input"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("update:modelValue" to null, "input" to null, "focus" to null, "blur" to null, "confirm" to null, "clear" to null, "keyboardheightchange" to null)
        var props = _nP(_uM("modelValue" to _uM("type" to "String", "default" to ""), "type" to _uM("type" to "String", "default" to "text"), "password" to _uM("type" to "Boolean", "default" to false), "border" to _uM("type" to "Boolean", "default" to true), "placeholder" to _uM("type" to "String", "default" to ""), "placeholderStyle" to _uM("type" to "String", "default" to ""), "maxlength" to _uM("type" to "Number", "default" to 140), "clearable" to _uM("type" to "Boolean", "default" to false), "confirmType" to _uM("type" to "String", "default" to "done"), "autofocus" to _uM("type" to "Boolean", "default" to false), "prefixIcon" to _uM("type" to "String", "default" to ""), "disabled" to _uM("type" to "Boolean", "default" to false), "pt" to _uM("type" to "UTSJSONObject")))
        var propsNeedCastKeys = _uA("modelValue", "type", "password", "border", "placeholder", "placeholderStyle", "maxlength", "clearable", "confirmType", "autofocus", "prefixIcon", "disabled")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
