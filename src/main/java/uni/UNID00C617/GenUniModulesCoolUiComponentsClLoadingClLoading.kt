/*
 * Renders one view with class cl-loading while the loading prop is true, and no view otherwise. A
 * parent can keep it mounted and toggle the prop, because the render function rereads loading on
 * every call.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

/**
 * Loading indicator of the kit: an empty view while loading.
 */
open class GenUniModulesCoolUiComponentsClLoadingClLoading : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var loading: Boolean by `$props`
    open var size: Number? by `$props`
    open var color: String by `$props`
    companion object {
        var setup: (__props: GenUniModulesCoolUiComponentsClLoadingClLoading) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesCoolUiComponentsClLoadingClLoading
            return fun(): Any? {
                // The props table defaults loading to true, so an instance given no loading
                // attribute shows the view.
                return if (_ctx.loading) {
                    _cE("view", _uM("class" to "cl-loading"))
                } else {
                    _cC("v-if", true)
                }
            }
        }
        var name = "cl-loading"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM("loading" to _uM("type" to "Boolean", "default" to true), "size" to _uM("type" to "Number"), "color" to _uM("type" to "String", "default" to "")))
        /**
         * Lists exactly the props that carry a default in props; size has none, so it is left out.
         */
        var propsNeedCastKeys = _uA("loading", "color")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
