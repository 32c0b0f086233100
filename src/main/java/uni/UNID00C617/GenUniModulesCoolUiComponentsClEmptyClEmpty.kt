/*
 * Renders a view holding one text node with the text prop, with no local state. No events are
 * declared, so a click listener from the parent falls through to the root view, because
 * inheritAttrs is true.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

/**
 * Empty state of the kit: its text, with taps (retry) reaching the root through the inherited
 * attributes.
 */
open class GenUniModulesCoolUiComponentsClEmptyClEmpty : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var text: String by `$props`
    open var icon: String by `$props`
    open var iconSize: Number? by `$props`
    open var textSize: Number? by `$props`
    open var fixed: Boolean by `$props`
    open var clickable: Boolean by `$props`
    open var pt: UTSJSONObject? by `$props`
    companion object {
        var setup: (__props: GenUniModulesCoolUiComponentsClEmptyClEmpty) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesCoolUiComponentsClEmptyClEmpty
            return fun(): Any? {
                // With no text passed, the node still renders and holds the default of the text
                // prop.
                return _cE("view", _uM("class" to "cl-empty"), _uA(
                    _cE("text", _uM("class" to "cl-empty__text"), _tD(_ctx.text))
                ))
            }
        }
        var name = "cl-empty"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * With no events declared, listeners given by the parent stay attributes and land on the
         * root view.
         */
        var emits: Map<String, Any?> = _uM()
        /**
         * icon defaults to the name "empty", fixed to true and clickable to false. iconSize and
         * textSize have no default and may stay null, which matches their nullable members.
         */
        var props = _nP(_uM("text" to _uM("type" to "String", "default" to ""), "icon" to _uM("type" to "String", "default" to "empty"), "iconSize" to _uM("type" to "Number"), "textSize" to _uM("type" to "Number"), "fixed" to _uM("type" to "Boolean", "default" to true), "clickable" to _uM("type" to "Boolean", "default" to false), "pt" to _uM("type" to "UTSJSONObject")))
        var propsNeedCastKeys = _uA("text", "icon", "fixed", "clickable")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
