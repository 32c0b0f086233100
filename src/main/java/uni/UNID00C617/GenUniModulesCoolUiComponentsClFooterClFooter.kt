/*
 * Renders a view with the cl-footer class around its default slot. It holds no state and declares
 * no events.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

/**
 * Footer of the kit: a view around its default slot.
 */
open class GenUniModulesCoolUiComponentsClFooterClFooter : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var height: Number by `$props`
    open var pt: UTSJSONObject? by `$props`
    companion object {
        var setup: (__props: GenUniModulesCoolUiComponentsClFooterClFooter) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesCoolUiComponentsClFooterClFooter
            return fun(): Any? {
                return _cE("view", _uM("class" to "cl-footer"), _uA(renderSlot(_ctx.`$slots`, "default")))
            }
        }
        var name = "cl-footer"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA())
        }
        /**
         * With inheritAttrs on, the class, style and listeners that the parent sets land on the
         * root view.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * height defaults to 60 and is the only key in the cast list. pt has no default and may
         * stay null.
         */
        var props = _nP(_uM("height" to _uM("type" to "Number", "default" to 60), "pt" to _uM("type" to "UTSJSONObject")))
        var propsNeedCastKeys = _uA("height")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
