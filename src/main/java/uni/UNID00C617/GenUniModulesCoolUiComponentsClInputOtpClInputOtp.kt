/*
 * Renders one native number input whose value is the modelValue prop, and turns each input event
 * into cleaned digits. The handler holds no state: it filters, trims to length and emits. The
 * shown text follows only when the parent writes the emitted value back.
 */
package uni.UNID00C617

import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

/**
 * Code input of the kit: digits only, at most length of them, fed into the v-model; done is
 * emitted once the code is complete.
 */
open class GenUniModulesCoolUiComponentsClInputOtpClInputOtp : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var modelValue: String by `$props`
    open var length: Number by `$props`
    open var autofocus: Boolean by `$props`
    open var disabled: Boolean by `$props`
    open var pt: UTSJSONObject? by `$props`
    companion object {
        var setup: (__props: GenUniModulesCoolUiComponentsClInputOtpClInputOtp) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesCoolUiComponentsClInputOtpClInputOtp
            val props = __props
            fun onInput(e: UniInputEvent) {
                // A disabled input drops the event before any emit, on top of the native disabled
                // attribute.
                if (props.disabled) {
                    return
                }
                val max = props.length.toInt()
                // Keeps only the characters for which isDigit is true, before the length check, so
                // letters never take up places.
                var v = e.detail.value.filter(fun(c: Char): Boolean {
                    return c.isDigit()
                }
                )
                // For example, with length 4 the text 12a345 becomes 12345 after filtering and
                // 1234 after trimming.
                if (v.length > max) {
                    v = v.substring(0, max)
                }
                __ins.emit("update:modelValue", v)
                __ins.emit("input", v)
                // done fires on every input event whose cleaned text has exactly length digits,
                // after update:modelValue and input. With length 4, the text 1234 emits all three.
                if (v.length == max) {
                    __ins.emit("done", v)
                }
            }
            return fun(): Any? {
                return _cE("view", _uM("class" to "cl-input-otp"), _uA(
                    _cE("input", _uM("value" to _ctx.modelValue, "type" to "number", "maxlength" to _ctx.length, "disabled" to _ctx.disabled, "focus" to _ctx.autofocus, "onInput" to ::onInput))
                ))
            }
        }
        var name = "cl-input-otp"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("update:modelValue" to null, "input" to null, "done" to null)
        var props = _nP(_uM("modelValue" to _uM("type" to "String", "default" to ""), "length" to _uM("type" to "Number", "default" to 4), "autofocus" to _uM("type" to "Boolean", "default" to false), "disabled" to _uM("type" to "Boolean", "default" to false), "pt" to _uM("type" to "UTSJSONObject")))
        var propsNeedCastKeys = _uA("modelValue", "length", "autofocus", "disabled")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
