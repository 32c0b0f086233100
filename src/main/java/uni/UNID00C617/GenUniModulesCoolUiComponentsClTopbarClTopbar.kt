/*
 * Renders a bar row of up to three children in order: a back button holding the arrow-left-s-line
 * cl-icon when showBack is true, the title text when it is not empty, and the default slot.
 * Tapping the back button calls back on the shared router. The bar emits nothing and keeps no
 * state, so every change comes from its props.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

/**
 * Top bar of the kit: a back icon (unless show-back is false), the title and the default slot.
 */
open class GenUniModulesCoolUiComponentsClTopbarClTopbar : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var title: String by `$props`
    open var showBack: Boolean by `$props`
    open var safeAreaTop: Boolean by `$props`
    open var fixed: Boolean by `$props`
    open var backgroundColor: String by `$props`
    companion object {
        var setup: (__props: GenUniModulesCoolUiComponentsClTopbarClTopbar) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesCoolUiComponentsClTopbarClTopbar
            fun onBack() {
                router.back()
            }
            return fun(): Any? {
                val _component_cl_icon = resolveEasyComponent("cl-icon", GenUniModulesCoolUiComponentsClIconClIconClass)
                return _cE("view", _uM("class" to "cl-topbar"), _uA(
                    if (_ctx.showBack) {
                        // key 0 and key 1 tell the two optional children apart from their v-if
                        // placeholders as they appear or disappear.
                        _cE("view", _uM("key" to 0, "class" to "cl-topbar__back", "onClick" to ::onBack), _uA(
                            _cV(_component_cl_icon, _uM("name" to "arrow-left-s-line"))
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                    ,
                    if (_ctx.title != "") {
                        _cE("text", _uM("key" to 1, "class" to "cl-topbar__title"), _tD(_ctx.title))
                    } else {
                        _cC("v-if", true)
                    }
                    ,
                    renderSlot(_ctx.`$slots`, "default")
                ))
            }
        }
        var name = "cl-topbar"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * showBack defaults to true and title to "", so a bar given no props shows the back button
         * alone.
         */
        var props = _nP(_uM("title" to _uM("type" to "String", "default" to ""), "showBack" to _uM("type" to "Boolean", "default" to true), "safeAreaTop" to _uM("type" to "Boolean", "default" to false), "fixed" to _uM("type" to "Boolean", "default" to false), "backgroundColor" to _uM("type" to "String", "default" to "")))
        var propsNeedCastKeys = _uA("title", "showBack", "safeAreaTop", "fixed", "backgroundColor")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
