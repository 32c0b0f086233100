/*
 * Renders nothing unless modelValue is true. When it is true, it draws an optional mask, an
 * optional header with the title and close icon, and the default slot. The popup never changes its
 * own state: close emits update:modelValue false and then close, and the popup disappears only
 * after the parent writes the prop back. A watcher turns each change of modelValue into opened or
 * closed after the next tick.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

/**
 * Popup of the kit, shown while its v-model is true. It emits opened after it shows and closed
 * after it hides; the mask and the header close icon set the v-model to false when allowed.
 */
open class GenUniModulesCoolUiComponentsClPopupClPopup : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var modelValue: Boolean by `$props`
    open var title: String by `$props`
    open var direction: String by `$props`
    open var size: String by `$props`
    open var showHeader: Boolean by `$props`
    open var showClose: Boolean by `$props`
    open var maskClosable: Boolean by `$props`
    open var swipeClose: Boolean by `$props`
    open var pt: UTSJSONObject? by `$props`
    companion object {
        var setup: (__props: GenUniModulesCoolUiComponentsClPopupClPopup) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesCoolUiComponentsClPopupClPopup
            val props = __props
            // Forwards the event name and any arguments unchanged to the instance's emit.
            fun emit(event: String, vararg do_not_transform_spread: Any?) {
                __ins.emit(event, *do_not_transform_spread)
            }
            fun close() {
                // The order is fixed: update:modelValue listeners run before close listeners.
                emit("update:modelValue", false)
                emit("close")
            }
            // The mask exists only when maskClosable is true, so this handler needs no check of
            // its own.
            fun onMaskTap() {
                close()
            }
            // The events follow the change after the popup has rendered it.
            watch(fun(): Boolean {
                // The watcher fires only when modelValue changes, not when the popup is created. A
                // popup created already open therefore emits no opened.
                return props.modelValue
            }
            , fun(value: Boolean) {
                nextTick(fun() {
                    emit(if (value) "opened" else "closed")
                })
            }
            )
            return fun(): Any? {
                val _component_cl_text = resolveEasyComponent("cl-text", GenUniModulesCoolUiComponentsClTextClTextClass)
                val _component_cl_icon = resolveEasyComponent("cl-icon", GenUniModulesCoolUiComponentsClIconClIconClass)
                // The early return drops the whole tree, mask and slot content included, while the
                // popup is closed.
                if (!_ctx.modelValue) {
                    return _cC("v-if", true)
                }
                return _cE("view", _uM("class" to "cl-popup"), _uA(
                    if (_ctx.maskClosable) {
                        _cE("view", _uM("key" to 0, "class" to "cl-popup__mask", "onClick" to ::onMaskTap))
                    } else {
                        _cC("v-if", true)
                    }
                    ,
                    _cE("view", _uM("class" to "cl-popup__inner"), _uA(
                        if (_ctx.showHeader) {
                            _cE("view", _uM("key" to 0, "class" to "cl-popup__header"), _uA(
                                _cV(_component_cl_text, _uM("value" to _ctx.title)),
                                if (_ctx.showClose) {
                                    _cV(_component_cl_icon, _uM("key" to 0, "name" to "close-line", "onClick" to ::close))
                                } else {
                                    _cC("v-if", true)
                                }
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                        ,
                        renderSlot(_ctx.`$slots`, "default")
                    ))
                ))
            }
        }
        var name = "cl-popup"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("update:modelValue" to null, "open" to null, "opened" to null, "close" to null, "closed" to null)
        var props = _nP(_uM("modelValue" to _uM("type" to "Boolean", "default" to false), "title" to _uM("type" to "String", "default" to ""), "direction" to _uM("type" to "String", "default" to "bottom"), "size" to _uM("type" to "String", "default" to ""), "showHeader" to _uM("type" to "Boolean", "default" to true), "showClose" to _uM("type" to "Boolean", "default" to true), "maskClosable" to _uM("type" to "Boolean", "default" to true), "swipeClose" to _uM("type" to "Boolean", "default" to true), "pt" to _uM("type" to "UTSJSONObject")))
        /**
         * Every prop that has a default is listed; pt has none and is not.
         */
        var propsNeedCastKeys = _uA("modelValue", "title", "direction", "size", "showHeader", "showClose", "maskClosable", "swipeClose")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
