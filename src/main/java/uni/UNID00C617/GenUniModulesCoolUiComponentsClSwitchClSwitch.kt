/*
 * Renders a native switch whose checked state comes only from modelValue. A tap emits the flipped
 * value as update:modelValue and then change, and the switch shows the new state once the parent
 * writes the prop back. disabled both stops the tap handler and is passed to the element.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

/**
 * Switch of the kit: a tap flips its v-model and emits change, unless disabled.
 */
open class GenUniModulesCoolUiComponentsClSwitchClSwitch : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var modelValue: Boolean by `$props`
    open var disabled: Boolean by `$props`
    open var height: Number by `$props`
    open var width: Number by `$props`
    open var pt: UTSJSONObject? by `$props`
    companion object {
        var setup: (__props: GenUniModulesCoolUiComponentsClSwitchClSwitch) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesCoolUiComponentsClSwitchClSwitch
            val props = __props
            fun onTap() {
                // Checked in the handler as well as passed to the element, so a disabled switch
                // emits nothing even if a click still arrives.
                if (props.disabled) {
                    return
                }
                // Each emit negates modelValue as read at that moment. With modelValue false, both
                // events carry true.
                __ins.emit("update:modelValue", !props.modelValue)
                __ins.emit("change", !props.modelValue)
            }
            return fun(): Any? {
                return _cE("switch", _uM("class" to "cl-switch", "checked" to _ctx.modelValue, "disabled" to _ctx.disabled, "onClick" to ::onTap))
            }
        }
        var name = "cl-switch"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("update:modelValue" to null, "change" to null)
        var props = _nP(_uM("modelValue" to _uM("type" to "Boolean", "default" to false), "disabled" to _uM("type" to "Boolean", "default" to false), "height" to _uM("type" to "Number", "default" to 24), "width" to _uM("type" to "Number", "default" to 40), "pt" to _uM("type" to "UTSJSONObject")))
        /**
         * pt has no default, so it is left out.
         */
        var propsNeedCastKeys = _uA("modelValue", "disabled", "height", "width")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
