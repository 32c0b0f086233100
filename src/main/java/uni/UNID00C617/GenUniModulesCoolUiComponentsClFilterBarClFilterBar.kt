/*
 * Defines a uni-app x Vue component that renders one view element with class cl-filter-bar and
 * places its default slot content inside it. The setup lambda takes the current instance as the
 * component proxy and returns the render function. The styles give that class a flex row layout,
 * so slotted children line up horizontally.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class GenUniModulesCoolUiComponentsClFilterBarClFilterBar(
    __ins: ComponentInternalInstance
) : VueComponent(__ins) {
    companion object {
        @JvmStatic
        var setup: (GenUniModulesCoolUiComponentsClFilterBarClFilterBar) -> Any = { __props ->
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesCoolUiComponentsClFilterBarClFilterBar
            val _cache = __ins.renderCache
            fun(): Any? {
                // The slot is looked up from the proxy's slots each time this render function
                // runs, not captured once during setup.
                return _cE("view", _uM("class" to "cl-filter-bar"), _uA(
                    renderSlot(_ctx.`$slots`, "default")
                ))
            }
        }
        @JvmStatic
        var name: String = "cl-filter-bar"
        @JvmStatic
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            // This runs lazily on first access, so the normalized style table is built only once.
            _nCS(_uA(
                styles0
            ))
        }
        @JvmStatic
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Being a getter, this builds a fresh map on every read.
                return _uM("cl-filter-bar" to _pS(_uM("display" to "flex", "flexDirection" to "row")))
            }
        @JvmStatic
        var inheritAttrs = true
        @JvmStatic
        var inject: Map<String, Map<String, Any>> = _uM()
        @JvmStatic
        var emits: Map<String, Any?> = _uM()
        @JvmStatic
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        @JvmStatic
        var propsNeedCastKeys: UTSArray<String> = _uA()
        @JvmStatic
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
