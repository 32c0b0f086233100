package uni.UNID00C617

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

/**
 * Action sheet of the kit, opened with open(options) and closed with close(). A tap on an item
 * runs its callback; the cancel button closes the sheet.
 */
open class GenUniModulesCoolUiComponentsClActionSheetClActionSheet : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var open: (options: ClActionSheetOptions) -> Unit
        get() {
            return unref(this.`$exposed`["open"]) as (options: ClActionSheetOptions) -> Unit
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
    companion object {
        var setup: (__props: GenUniModulesCoolUiComponentsClActionSheetClActionSheet, __setupCtx: SetupContext) -> Any? = fun(__props, __setupCtx): Any? {
            val __expose = __setupCtx.expose
            val __ins = getCurrentInstance()!!
            val visible = ref(false)
            val config = ref<ClActionSheetOptions?>(null)
            fun open(options: ClActionSheetOptions) {
                config.value = options
                visible.value = true
            }
            fun close() {
                visible.value = false
            }
            fun onItemTap(item: ClActionSheetItem) {
                if (item.disabled == true) {
                    return
                }
                item.callback?.invoke()
            }
            __expose(_uM("open" to ::open, "close" to ::close))
            return fun(): Any? {
                val _component_cl_text = resolveEasyComponent("cl-text", GenUniModulesCoolUiComponentsClTextClTextClass)
                val options = config.value
                if (!visible.value || options == null) {
                    return _cC("v-if", true)
                }
                return _cE("view", _uM("class" to "cl-action-sheet"), _uA(
                    if (options.title != null) {
                        _cV(_component_cl_text, _uM("key" to 0, "value" to options.title))
                    } else {
                        _cC("v-if", true)
                    }
                    ,
                    _cE(Fragment, null, RenderHelpers.renderList(options.list, fun(item, index, __index, _cached): Any {
                        return _cE("view", _uM("key" to index, "class" to "cl-action-sheet__item", "onClick" to fun() {
                            onItemTap(item)
                        }
                        ), _uA(
                            _cE("text", null, _tD(item.label))
                        ))
                    }
                    ), 128),
                    if (options.showCancel != false) {
                        _cE("view", _uM("key" to 1, "class" to "cl-action-sheet__cancel", "onClick" to ::close), _uA(
                            _cE("text", null, _tD(options.cancelText ?: "取消"))
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                ))
            }
        }
        var name = "cl-action-sheet"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = _uA<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
