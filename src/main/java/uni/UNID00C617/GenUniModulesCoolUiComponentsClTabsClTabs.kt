/*
 * Renders one view per entry of list, each labelled by its label and marked is-active when its
 * value equals modelValue by numberEquals. A tap goes to onTap, which ignores the active tab and
 * otherwise emits update:modelValue and then change with the tapped value. The highlight moves
 * only after the parent writes modelValue back.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

/**
 * Tabs of the kit: a tap on another tab sets the v-model to its value and emits change.
 */
open class GenUniModulesCoolUiComponentsClTabsClTabs : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var modelValue: Any? by `$props`
    open var list: UTSArray<ClTabsItem> by `$props`
    open var height: Number by `$props`
    open var gutter: Number by `$props`
    open var pt: UTSJSONObject? by `$props`
    companion object {
        var setup: (__props: GenUniModulesCoolUiComponentsClTabsClTabs) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesCoolUiComponentsClTabsClTabs
            val props = __props
            fun onTap(item: ClTabsItem) {
                // Tapping the active tab emits nothing, so change fires only when the tab actually
                // changes.
                if (numberEquals(item.value, props.modelValue)) {
                    return
                }
                __ins.emit("update:modelValue", item.value)
                __ins.emit("change", item.value)
            }
            return fun(): Any? {
                return _cE("view", _uM("class" to "cl-tabs"), _uA(
                    _cE(Fragment, null, RenderHelpers.renderList(_ctx.list, fun(item, index, __index, _cached): Any {
                        // The active class uses the same comparison as onTap, so the highlighted
                        // tab is exactly the one whose tap does nothing.
                        return _cE("view", _uM("key" to index, "class" to _nC(_uA("cl-tabs__item", if (numberEquals(item.value, _ctx.modelValue)) "is-active" else "")), "onClick" to fun() {
                            onTap(item)
                        }
                        ), _uA(
                            _cE("text", null, _tD(item.label))
                        ))
                    }
                    ), 128)
                ))
            }
        }
        var name = "cl-tabs"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("update:modelValue" to null, "change" to null)
        /**
         * modelValue accepts a String or a Number and defaults to empty text.
         */
        var props = _nP(_uM("modelValue" to _uM("type" to _uA("String", "Number"), "default" to ""), "list" to _uM("type" to "UTSArray", "default" to fun(): UTSArray<ClTabsItem> {
            // The default is a factory, so each instance gets its own empty list.
            return _uA()
        }
        ), "height" to _uM("type" to "Number", "default" to 40), "gutter" to _uM("type" to "Number", "default" to 0), "pt" to _uM("type" to "UTSJSONObject")))
        var propsNeedCastKeys = _uA("modelValue", "list", "height", "gutter")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
