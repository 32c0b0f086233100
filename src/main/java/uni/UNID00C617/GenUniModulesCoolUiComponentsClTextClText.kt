/*
 * Renders one text element with class cl-text. The element is filled from the value prop, or from
 * the default slot when value is null.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

/**
 * Text of the kit. A value prop replaces the default slot; taps reach the root through the
 * inherited attributes.
 */
open class GenUniModulesCoolUiComponentsClTextClText : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var value: String? by `$props`
    open var size: Number? by `$props`
    open var color: String by `$props`
    open var ellipsis: Boolean by `$props`
    open var lines: Number by `$props`
    open var pt: UTSJSONObject? by `$props`
    companion object {
        var setup: (__props: GenUniModulesCoolUiComponentsClTextClText) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesCoolUiComponentsClTextClText
            return fun(): Any? {
                // Only null falls back to the slot. An empty string counts as a value, so it shows
                // empty text and hides the slot.
                return _cE("text", _uM("class" to "cl-text"), if (_ctx.value != null) {
                    _tD(_ctx.value)
                } else {
                    _uA(renderSlot(_ctx.`$slots`, "default"))
                }
                )
            }
        }
        var name = "cl-text"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM("value" to _uM("type" to "String"), "size" to _uM("type" to "Number"), "color" to _uM("type" to "String", "default" to ""), "ellipsis" to _uM("type" to "Boolean", "default" to false), "lines" to _uM("type" to "Number", "default" to 1), "pt" to _uM("type" to "UTSJSONObject")))
        /**
         * value, size and pt have no default, so they are not listed.
         */
        var propsNeedCastKeys = _uA("color", "ellipsis", "lines")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
