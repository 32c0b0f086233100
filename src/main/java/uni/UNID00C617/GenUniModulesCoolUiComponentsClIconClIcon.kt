/*
 * Renders a single text element whose content is the name prop, with no state and no declared
 * events.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

/**
 * Icon of the kit, shown on the text screen by its name.
 */
open class GenUniModulesCoolUiComponentsClIconClIcon : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var name: String by `$props`
    open var size: Number? by `$props`
    open var color: String by `$props`
    open var pt: UTSJSONObject? by `$props`
    companion object {
        var setup: (__props: GenUniModulesCoolUiComponentsClIconClIcon) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesCoolUiComponentsClIconClIcon
            return fun(): Any? {
                // The name is read inside the render function, so a new name prop shows on the
                // next render.
                return _cE("text", _uM("class" to "cl-icon"), _tD(_ctx.name))
            }
        }
        /**
         * cl-list-item resolves a component under this same tag.
         */
        var name = "cl-icon"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * size has no default and may be null. name and color default to empty strings and are the
         * two cast keys.
         */
        var props = _nP(_uM("name" to _uM("type" to "String", "default" to ""), "size" to _uM("type" to "Number"), "color" to _uM("type" to "String", "default" to ""), "pt" to _uM("type" to "UTSJSONObject")))
        var propsNeedCastKeys = _uA("name", "color")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
