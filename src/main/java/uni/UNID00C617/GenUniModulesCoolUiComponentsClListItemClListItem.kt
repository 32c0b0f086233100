/*
 * Renders a row of an optional leading icon, a cl-text holding the label, and an optional trailing
 * arrow icon. The render function resolves cl-icon and cl-text on each call and builds the row
 * from the icon, label and arrow props. The label reaches cl-text as its value attribute. The row
 * keeps no state and declares no events.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

/**
 * List row of the kit: icon, label and arrow; taps reach the root through the inherited
 * attributes.
 */
open class GenUniModulesCoolUiComponentsClListItemClListItem : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var label: String by `$props`
    open var icon: String? by `$props`
    open var arrow: Boolean by `$props`
    open var hoverable: Boolean by `$props`
    companion object {
        var setup: (__props: GenUniModulesCoolUiComponentsClListItemClListItem) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesCoolUiComponentsClListItemClListItem
            return fun(): Any? {
                val _component_cl_icon = resolveEasyComponent("cl-icon", GenUniModulesCoolUiComponentsClIconClIconClass)
                val _component_cl_text = resolveEasyComponent("cl-text", GenUniModulesCoolUiComponentsClTextClTextClass)
                return _cE("view", _uM("class" to "cl-list-item"), _uA(
                    if (_ctx.icon != null) {
                        // Keys 0 and 1 tell the two cl-icon nodes apart when one of them comes or
                        // goes.
                        _cV(_component_cl_icon, _uM("key" to 0, "name" to _ctx.icon))
                    } else {
                        _cC("v-if", true)
                    }
                    ,
                    _cV(_component_cl_text, _uM("value" to _ctx.label)),
                    if (_ctx.arrow) {
                        // The arrow is a cl-icon with a fixed icon name, shown only when arrow is
                        // true.
                        _cV(_component_cl_icon, _uM("key" to 1, "name" to "arrow-right-s-line"))
                    } else {
                        _cC("v-if", true)
                    }
                ))
            }
        }
        var name = "cl-list-item"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * label defaults to an empty string, and arrow and hoverable to false. icon has no default
         * and stays null when it is not passed.
         */
        var props = _nP(_uM("label" to _uM("type" to "String", "default" to ""), "icon" to _uM("type" to "String"), "arrow" to _uM("type" to "Boolean", "default" to false), "hoverable" to _uM("type" to "Boolean", "default" to false)))
        var propsNeedCastKeys = _uA("label", "arrow", "hoverable")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
