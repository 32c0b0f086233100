/*
 * Renders a native button around its default slot and turns taps into a click event. Setup keeps a
 * guard, onTap, that reads the live props on each tap, and returns the render function. The
 * companion fields declare the name, the one emitted event and the props with their defaults.
 * Disabled and loading both block a tap twice: once in the guard and once through the native
 * disabled attribute.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

/**
 * Button of the kit. A tap emits click unless the button is disabled or loading.
 */
open class GenUniModulesCoolUiComponentsClButtonClButton : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var type: String by `$props`
    open var size: String by `$props`
    open var text: Boolean by `$props`
    open var border: Boolean by `$props`
    open var rounded: Boolean by `$props`
    open var fluid: Boolean by `$props`
    open var loading: Boolean by `$props`
    open var disabled: Boolean by `$props`
    open var pt: UTSJSONObject? by `$props`
    companion object {
        var setup: (__props: GenUniModulesCoolUiComponentsClButtonClButton) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesCoolUiComponentsClButtonClButton
            val props = __props
            fun onTap() {
                // Both flags are read when the tap happens, so a button that turns loading after
                // it rendered stops emitting at once.
                if (props.disabled || props.loading) {
                    return
                }
                __ins.emit("click")
            }
            return fun(): Any? {
                // A loading button is passed to the element as disabled too. With loading true and
                // disabled false, the element still gets disabled true.
                return _cE("button", _uM("class" to "cl-button", "disabled" to (_ctx.disabled || _ctx.loading), "loading" to _ctx.loading, "onClick" to ::onTap), _uA(renderSlot(_ctx.`$slots`, "default")))
            }
        }
        var name = "cl-button"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("click" to null)
        /**
         * type defaults to primary and size to normal. Every boolean defaults to false, and pt has
         * no default.
         */
        var props = _nP(_uM("type" to _uM("type" to "String", "default" to "primary"), "size" to _uM("type" to "String", "default" to "normal"), "text" to _uM("type" to "Boolean", "default" to false), "border" to _uM("type" to "Boolean", "default" to false), "rounded" to _uM("type" to "Boolean", "default" to false), "fluid" to _uM("type" to "Boolean", "default" to false), "loading" to _uM("type" to "Boolean", "default" to false), "disabled" to _uM("type" to "Boolean", "default" to false), "pt" to _uM("type" to "UTSJSONObject")))
        var propsNeedCastKeys = _uA("type", "size", "text", "border", "rounded", "fluid", "loading", "disabled")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
