/*
 * Wraps a native textarea as a controlled input. The render function binds modelValue,
 * placeholder, maxlength and disabled to the textarea. Every input event goes through onInput,
 * which trims the text to maxlength and emits it as update:modelValue and then as input. The
 * component keeps no text of its own, so the shown text and the counter follow only what the
 * parent writes back into modelValue.
 */
package uni.UNID00C617

import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

/**
 * Multi-line input of the kit: feeds its v-model (cut to maxlength) and shows the word count when
 * asked.
 */
open class GenUniModulesCoolUiComponentsClTextareaClTextarea : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var modelValue: String by `$props`
    open var placeholder: String by `$props`
    /**
     * onInput reads this with toInt, so 140.9 acts as 140, and a negative value turns the trim
     * off.
     */
    open var maxlength: Number by `$props`
    open var height: Number by `$props`
    open var border: Boolean by `$props`
    open var showWordLimit: Boolean by `$props`
    open var disabled: Boolean by `$props`
    open var pt: UTSJSONObject? by `$props`
    companion object {
        var setup: (__props: GenUniModulesCoolUiComponentsClTextareaClTextarea) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesCoolUiComponentsClTextareaClTextarea
            val props = __props
            fun onInput(e: UniInputEvent) {
                val max = props.maxlength.toInt()
                var v = e.detail.value
                // With maxlength 5, typing "abcdefg" emits "abcde". The length counts UTF-16
                // units, so an emoji counts as two, and maxlength 0 emits an empty string.
                if (max >= 0 && v.length > max) {
                    v = v.substring(0, max)
                }
                __ins.emit("update:modelValue", v)
                __ins.emit("input", v)
            }
            return fun(): Any? {
                return _cE("view", _uM("class" to "cl-textarea"), _uA(
                    _cE("textarea", _uM("value" to _ctx.modelValue, "placeholder" to _ctx.placeholder, "maxlength" to _ctx.maxlength, "disabled" to _ctx.disabled, "onInput" to ::onInput)),
                    if (_ctx.showWordLimit) {
                        // Counts the bound modelValue, not the raw typed text, so "abc" with the
                        // default limit shows "3/140".
                        _cE("text", _uM("key" to 0, "class" to "cl-textarea__limit"), _tD(_ctx.modelValue.length) + "/" + _tD(_ctx.maxlength))
                    } else {
                        _cC("v-if", true)
                    }
                ))
            }
        }
        var name = "cl-textarea"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("update:modelValue" to null, "input" to null)
        var props = _nP(_uM("modelValue" to _uM("type" to "String", "default" to ""), "placeholder" to _uM("type" to "String", "default" to ""), "maxlength" to _uM("type" to "Number", "default" to 140), "height" to _uM("type" to "Number", "default" to 80), "border" to _uM("type" to "Boolean", "default" to true), "showWordLimit" to _uM("type" to "Boolean", "default" to false), "disabled" to _uM("type" to "Boolean", "default" to false), "pt" to _uM("type" to "UTSJSONObject")))
        /**
         * Every prop with a default is listed here; pt, which is nullable and has no default, is
         * left out.
         */
        var propsNeedCastKeys = _uA("modelValue", "placeholder", "maxlength", "height", "border", "showWordLimit", "disabled")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
