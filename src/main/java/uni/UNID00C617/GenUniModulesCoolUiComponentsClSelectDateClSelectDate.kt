/*
 * Keeps draft dates in two refs, start and end, apart from the values prop, so typing never
 * touches the bound value. The setup's open copies values into the drafts and shows the panel, and
 * the inputs write trimmed text into the drafts. onConfirm checks each picked date and, only if
 * all pass, hides the panel and emits update:values and then change with the picked array. close
 * only hides the panel and leaves the drafts to be overwritten by the next open.
 */
package uni.UNID00C617

import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

/**
 * Date picker of the kit, opened with open(). Dates are typed as YYYY-MM-DD (a start and an end
 * when rangeable); confirming well-formed dates sets the values v-model and emits change.
 */
open class GenUniModulesCoolUiComponentsClSelectDateClSelectDate : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var values: UTSArray<String> by `$props`
    open var title: String by `$props`
    open var type: String by `$props`
    open var rangeable: Boolean by `$props`
    open var showTrigger: Boolean by `$props`
    /**
     * The getter expects setup to have exposed a function under open and casts it to that type.
     */
    open var open: () -> Unit
        get() {
            return unref(this.`$exposed`["open"]) as () -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "open", value)
        }
    open var close: () -> Unit
        get() {
            return unref(this.`$exposed`["close"]) as () -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "close", value)
        }
    /**
     * Callers reach open both as a member and as the exposed property above.
     */
    open fun open() {
        // Calls through the property, so it runs whatever function is currently exposed or set
        // under open.
        this.open.invoke()
    }
    companion object {
        var setup: (__props: GenUniModulesCoolUiComponentsClSelectDateClSelectDate, __setupCtx: SetupContext) -> Any? = fun(__props, __setupCtx): Any? {
            val __expose = __setupCtx.expose
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesCoolUiComponentsClSelectDateClSelectDate
            val props = __props
            val visible = ref(false)
            val start = ref("")
            val end = ref("")
            fun open() {
                // Missing entries start as empty text. With one value, start gets that value and
                // end starts empty.
                start.value = if (props.values.length > 0) props.values[0] else ""
                end.value = if (props.values.length > 1) props.values[1] else ""
                visible.value = true
            }
            fun close() {
                visible.value = false
            }
            fun onConfirm() {
                // Checks the shape only: four digits, dash, two digits, dash, two digits. Month
                // and day ranges are checked below.
                val datePattern = UTSRegExp("^\\d{4}-\\d{2}-\\d{2}$", "")
                // When rangeable is false, end is ignored even if it holds text.
                val picked = if (props.rangeable) _uA(start.value, end.value) else _uA(start.value)
                // find returns the first bad date or null. Any failing entry stops the whole
                // confirm, leaves the panel open and emits nothing.
                if (picked.find(fun(d: String): Boolean {
                    if (!datePattern.test(d)) {
                        return true
                    }
                    // Date rolls an impossible month or day over, so it reads back as another one.
                    val month = d.substring(5, 7).toInt() - 1
                    val day = d.substring(8, 10).toInt()
                    val parsed = Date(d.substring(0, 4).toInt(), month, day)
                    // Example: month 02 and day 30 give month index 1 and day 30. The Date rolls
                    // into the next month, so getMonth no longer returns 1 and the entry fails.
                    // Month 13 gives index 12, which rolls into the next year's month 0, and it
                    // fails the same way.
                    return !numberEquals(parsed.getMonth(), month) || !numberEquals(parsed.getDate(), day)
                }
                ) != null) {
                    return
                }
                // The panel is hidden before the emits, so a change handler that calls open again
                // leaves it shown.
                visible.value = false
                __ins.emit("update:values", picked)
                __ins.emit("change", picked)
            }
            // Only open and close are exposed; onConfirm is reached only through the panel's
            // button.
            __expose(_uM("open" to ::open, "close" to ::close))
            return fun(): Any? {
                val _component_cl_button = resolveEasyComponent("cl-button", GenUniModulesCoolUiComponentsClButtonClButtonClass)
                return _cE("view", _uM("class" to "cl-select-date"), _uA(
                    if (_ctx.showTrigger) {
                        _cE("view", _uM("key" to 0, "onClick" to ::open), _uA(
                            _cE("text", null, _tD(_ctx.values.join(" ~ ")))
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                    ,
                    if (visible.value) {
                        _cE("view", _uM("key" to 1, "class" to "cl-select-date__popup"), _uA(
                            _cE("text", null, _tD(_ctx.title)),
                            _cE("input", _uM("value" to start.value, "placeholder" to "YYYY-MM-DD", "onInput" to fun(e: UniInputEvent) {
                                // Trimmed here, so surrounding spaces never reach the pattern
                                // check.
                                start.value = e.detail.value.trim()
                            }
                            )),
                            if (_ctx.rangeable) {
                                _cE("input", _uM("key" to 0, "value" to end.value, "placeholder" to "YYYY-MM-DD", "onInput" to fun(e: UniInputEvent) {
                                    end.value = e.detail.value.trim()
                                }
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                            ,
                            _cV(_component_cl_button, _uM("onClick" to ::close), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA("取消")
                            }
                            ), "_" to 1)),
                            _cV(_component_cl_button, _uM("onClick" to ::onConfirm), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA("确定")
                            }
                            ), "_" to 1))
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                ))
            }
        }
        var name = "cl-select-date"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("update:values" to null, "change" to null)
        /**
         * The default is a factory, so each instance gets its own empty array.
         */
        var props = _nP(_uM("values" to _uM("type" to "UTSArray", "default" to fun(): UTSArray<String> {
            return _uA()
        }
        ), "title" to _uM("type" to "String", "default" to ""), "type" to _uM("type" to "String", "default" to "second"), "rangeable" to _uM("type" to "Boolean", "default" to false), "showTrigger" to _uM("type" to "Boolean", "default" to true)))
        /**
         * Every prop has a default, so all five are listed.
         */
        var propsNeedCastKeys = _uA("values", "title", "type", "rangeable", "showTrigger")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
