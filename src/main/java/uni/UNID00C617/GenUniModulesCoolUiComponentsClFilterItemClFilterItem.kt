/*
 * Renders a trigger showing the label of the option that matches the value prop, and, while
 * expanded, one row per option below it. The expanded ref is local state that the trigger toggles.
 * The label is a computed value derived again from options and value. Picking a row collapses the
 * list and emits change, but the shown label only moves once the parent passes the new value back.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

/**
 * Select filter of the kit: shows the chosen option's label; a tap lists the options, and picking
 * one emits change with its value.
 */
open class GenUniModulesCoolUiComponentsClFilterItemClFilterItem : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var type: String by `$props`
    open var options: UTSArray<ClSelectOption> by `$props`
    open var value: Any? by `$props`
    companion object {
        var setup: (__props: GenUniModulesCoolUiComponentsClFilterItemClFilterItem) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesCoolUiComponentsClFilterItemClFilterItem
            val props = __props
            // Starts collapsed on each mount. Only the trigger and onSelect change it.
            val expanded = ref(false)
            val label = computed(fun(): String {
                // find returns the first option that matches, so when values repeat, the earlier
                // option's label wins. With no match, the label falls back to an empty string.
                val option = props.options.find(fun(e: ClSelectOption): Boolean {
                    return numberEquals(e.value, props.value)
                }
                )
                return option?.label ?: ""
            }
            )
            fun onSelect(option: ClSelectOption) {
                // The list closes before change is emitted, so a selection leaves it collapsed.
                expanded.value = false
                __ins.emit("change", option.value)
            }
            return fun(): Any? {
                return _cE("view", _uM("class" to "cl-filter-item"), _uA(
                    _cE("view", _uM("class" to "cl-filter-item__trigger", "onClick" to fun() {
                        expanded.value = !expanded.value
                    }
                    ), _uA(
                        _cE("text", null, _tD(label.value))
                    )),
                    if (expanded.value) {
                        // Rows are keyed by their index in options, and each row's tap passes its
                        // own option to onSelect.
                        _cE(Fragment, _uM("key" to 0), RenderHelpers.renderList(_ctx.options, fun(option, index, __index, _cached): Any {
                            return _cE("view", _uM("key" to index, "class" to "cl-filter-item__option", "onClick" to fun() {
                                onSelect(option)
                            }
                            ), _uA(
                                _cE("text", null, _tD(option.label))
                            ))
                        }
                        ), 128)
                    } else {
                        // While collapsed, a v-if comment takes the list's place.
                        _cC("v-if", true)
                    }
                ))
            }
        }
        var name = "cl-filter-item"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("change" to null)
        /**
         * options defaults, through a factory, to a new empty array for each instance. The trigger
         * then shows an empty label, and opening it shows no rows.
         */
        var props = _nP(_uM("type" to _uM("type" to "String", "default" to "switch"), "options" to _uM("type" to "UTSArray", "default" to fun(): UTSArray<ClSelectOption> {
            return _uA()
        }
        ), "value" to _uM("type" to _uA("String", "Number", "Boolean"))))
        var propsNeedCastKeys = _uA("type", "options")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
