/*
 * Renders a view with the cl-list class around its default slot. It holds no state and declares no
 * events.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

/**
 * List of the kit: a view around its default slot.
 */
open class GenUniModulesCoolUiComponentsClListClList : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var pt: UTSJSONObject? by `$props`
    companion object {
        var setup: (__props: GenUniModulesCoolUiComponentsClListClList) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesCoolUiComponentsClListClList
            return fun(): Any? {
                return _cE("view", _uM("class" to "cl-list"), _uA(renderSlot(_ctx.`$slots`, "default")))
            }
        }
        var name = "cl-list"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA())
        }
        /**
         * With inheritAttrs on, attributes and listeners from the parent that are not props land
         * on the root view.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * pt is the only prop and has no default, and the cast list is empty.
         */
        var props = _nP(_uM("pt" to _uM("type" to "UTSJSONObject")))
        var propsNeedCastKeys = _uA<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
