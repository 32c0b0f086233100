/*
 * Wraps one input of at most five characters that shows modelValue. Each input event is trimmed
 * and checked, and only a complete valid time emits update:modelValue and then change. Partial
 * text never reaches the parent, and the shown value follows whatever the parent writes back.
 */
package uni.UNID00C617

import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

/**
 * Time picker of the kit, typed as HH:mm: a well-formed time goes into the v-model and change.
 */
open class GenUniModulesCoolUiComponentsClSelectTimeClSelectTime : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var modelValue: String by `$props`
    open var type: String by `$props`
    open var headers: UTSArray<String> by `$props`
    open var placeholder: String by `$props`
    companion object {
        var setup: (__props: GenUniModulesCoolUiComponentsClSelectTimeClSelectTime) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesCoolUiComponentsClSelectTimeClSelectTime
            fun onInput(e: UniInputEvent) {
                // Trimmed so that surrounding spaces do not fail the pattern. maxlength 5 fits
                // HH:mm exactly.
                val v = e.detail.value.trim()
                // Hours 00-23 and minutes 00-59; anything else leaves the value as it was.
                if (UTSRegExp("^([01]\\d|2[0-3]):[0-5]\\d$", "").test(v)) {
                    // Example: 9:30 fails because the hour needs two digits, and 24:00 fails on
                    // the hour range; 09:30 passes.
                    __ins.emit("update:modelValue", v)
                    __ins.emit("change", v)
                }
            }
            return fun(): Any? {
                return _cE("view", _uM("class" to "cl-select-time"), _uA(
                    _cE("input", _uM("value" to _ctx.modelValue, "placeholder" to _ctx.placeholder, "maxlength" to 5, "onInput" to ::onInput))
                ))
            }
        }
        var name = "cl-select-time"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("update:modelValue" to null, "change" to null)
        /**
         * headers has no default here, unlike the other props.
         */
        var props = _nP(_uM("modelValue" to _uM("type" to "String", "default" to ""), "type" to _uM("type" to "String", "default" to "second"), "headers" to _uM("type" to "UTSArray"), "placeholder" to _uM("type" to "String", "default" to "")))
        /**
         * headers has no default, so it is not listed.
         */
        var propsNeedCastKeys = _uA("modelValue", "type", "placeholder")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
