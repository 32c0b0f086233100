/*
 * Renders one label-and-value row: a fixed-width label on the left, then either the caller's
 * default-slot content or the value string aligned right, followed by optional edit and arrow
 * icons. The companion's setup runs once per instance, builds the slot check and the tap handler,
 * and returns a render function that reads the props through _ctx on each render. Tapping the row
 * emits "tap" only while tapable is true, which is its default. The icon colors come from
 * colorPrimary and colorTextDisabled, unwrapped with unref.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO

open class GenPagesSharedComponentsInfoRow : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Each of these properties reads through $props, and its type and default come from the
     * companion's props map.
     */
    open var label: String by `$props`
    open var value: String by `$props`
    open var editable: Boolean by `$props`
    open var arrow: Boolean by `$props`
    open var tapable: Boolean by `$props`
    open var dense: Boolean by `$props`
    companion object {
        var setup: (__props: GenPagesSharedComponentsInfoRow) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesSharedComponentsInfoRow
            val _cache = __ins.renderCache
            fun emit(event: String, vararg do_not_transform_spread: Any?) {
                __ins.emit(event, *do_not_transform_spread)
            }
            val props = __props
            // true when the caller supplied content for the default slot
            val useSlot = computed(fun(): Boolean {
                return getCurrentInstance()?.slots?.get("default") != null
            }
            )
            // This handler is bound to the outer view, so with tapable false a click does nothing
            // and no event goes out.
            fun onRowTap() {
                if (props.`tapable`) {
                    emit("tap")
                }
            }
            return fun(): Any? {
                val _component_cl_text = resolveEasyComponent("cl-text", GenUniModulesCoolUiComponentsClTextClTextClass)
                val _component_cl_icon = resolveEasyComponent("cl-icon", GenUniModulesCoolUiComponentsClIconClIconClass)
                // On the root row, dense swaps the vertical padding, so dense = true gives the
                // classes "flex flex-row items-center py-2" and false gives "... py-3".
                return _cE("view", _uM("class" to _nC(_uA("flex flex-row items-center", if (_ctx.`dense`) {
                    "py-2"
                } else {
                    "py-3"
                }
                )), "onClick" to ::onRowTap), _uA(_cV(_component_cl_text, _uM("size" to 14, "color" to "info", "pt" to _uO("className" to "w--bracket-start-92px-bracket-end- flex-none")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(_tD(_ctx.`label`))
                }
                ), "_" to 1)), if (isTrue(useSlot.value)) {
                    _cE("view", _uM("key" to 0, "class" to "flex-1 flex flex-row justify-end"), _uA(renderSlot(_ctx.`$slots`, "default")))
                } else {
                    // The value is clipped with an ellipsis, so a long string stays on one line
                    // beside the 92px label.
                    _cV(_component_cl_text, _uM("key" to 1, "size" to 14, "ellipsis" to "", "pt" to _uO("className" to "flex-1 text-right"), "value" to _ctx.`value`), null, 8, _uA("value"))
                }
                , if (isTrue(_ctx.`editable`)) {
                    _cE("view", _uM("key" to 2, "class" to "ml-2 p-1 flex-none"), _uA(_cV(_component_cl_icon, _uM("name" to "edit-line", "size" to 14, "color" to unref(colorPrimary)), null, 8, _uA("color"))))
                } else {
                    // A missing icon leaves a v-if comment node in its place, which keeps the
                    // positions of the following children stable.
                    _cC("v-if", true)
                }
                , if (isTrue(_ctx.`arrow`)) {
                    _cE("view", _uM("key" to 3, "class" to "ml-1 flex-none"), _uA(_cV(_component_cl_icon, _uM("name" to "arrow-right-s-line", "size" to 16, "color" to unref(colorTextDisabled)), null, 8, _uA("color"))))
                } else {
                    _cC("v-if", true)
                }
                ), 2)
            }
        }
        var name = "info-row"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares tap as the only emitted event, with no payload validator.
         */
        var emits: Map<String, Any?> = _uM("tap" to null)
        /**
         * tapable defaults to true, so a row emits tap unless the caller turns it off, and every
         * other flag defaults to false with empty strings for label and value.
         */
        var props = _nP(_uM("label" to _uM("type" to "String", "default" to ""), "value" to _uM("type" to "String", "default" to ""), "editable" to _uM("type" to "Boolean", "default" to false), "arrow" to _uM("type" to "Boolean", "default" to false), "tapable" to _uM("type" to "Boolean", "default" to true), "dense" to _uM("type" to "Boolean", "default" to false)))
        var propsNeedCastKeys = _uA("label", "value", "editable", "arrow", "tapable", "dense")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
