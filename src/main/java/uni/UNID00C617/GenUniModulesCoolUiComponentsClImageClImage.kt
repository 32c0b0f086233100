/*
 * Renders one native image element from the src and mode props, with no state and no declared
 * events. A tap listener from the parent falls through to that element, because inheritAttrs is
 * true.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

/**
 * Image of the kit; taps reach the root through the inherited attributes.
 */
open class GenUniModulesCoolUiComponentsClImageClImage : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var src: String by `$props`
    open var mode: String by `$props`
    open var width: Number? by `$props`
    open var height: Number? by `$props`
    open var showLoading: Boolean by `$props`
    open var pt: UTSJSONObject? by `$props`
    companion object {
        var setup: (__props: GenUniModulesCoolUiComponentsClImageClImage) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesCoolUiComponentsClImageClImage
            return fun(): Any? {
                // mode goes to the element as given, which is aspectFill unless the parent
                // overrides it.
                return _cE("image", _uM("class" to "cl-image", "src" to _ctx.src, "mode" to _ctx.mode))
            }
        }
        var name = "cl-image"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * src defaults to an empty string and showLoading to true. width and height have no
         * default and may be null, which matches their nullable members.
         */
        var props = _nP(_uM("src" to _uM("type" to "String", "default" to ""), "mode" to _uM("type" to "String", "default" to "aspectFill"), "width" to _uM("type" to "Number"), "height" to _uM("type" to "Number"), "showLoading" to _uM("type" to "Boolean", "default" to true), "pt" to _uM("type" to "UTSJSONObject")))
        /**
         * The cast keys are exactly the props that are given a default.
         */
        var propsNeedCastKeys = _uA("src", "mode", "showLoading")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
