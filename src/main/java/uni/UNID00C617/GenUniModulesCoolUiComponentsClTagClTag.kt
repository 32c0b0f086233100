/*
 * Wraps the default slot in one text element whose classes are cl-tag plus cl-tag-- followed by
 * the type prop. For example, type primary yields cl-tag cl-tag--primary.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

/**
 * Tag of the kit: its default slot in a text.
 */
open class GenUniModulesCoolUiComponentsClTagClTag : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var type: String by `$props`
    open var pt: UTSJSONObject? by `$props`
    companion object {
        var setup: (__props: GenUniModulesCoolUiComponentsClTagClTag) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesCoolUiComponentsClTagClTag
            return fun(): Any? {
                // type is joined as given, so an empty type leaves the modifier class as the bare
                // cl-tag-- prefix.
                return _cE("text", _uM("class" to "cl-tag cl-tag--" + _ctx.type), _uA(renderSlot(_ctx.`$slots`, "default")))
            }
        }
        var name = "cl-tag"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM("type" to _uM("type" to "String", "default" to "primary"), "pt" to _uM("type" to "UTSJSONObject")))
        /**
         * type is the only prop with a default, so it is the only key listed.
         */
        var propsNeedCastKeys = _uA("type")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
