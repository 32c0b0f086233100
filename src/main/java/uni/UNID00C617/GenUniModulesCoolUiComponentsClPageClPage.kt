/*
 * Page state lives in two refs: toast holds the message text and confirm holds the options of the
 * open dialog. The three show functions only write these refs, and the render function draws
 * whatever they hold after the default slot, so a page has at most one toast and one dialog at a
 * time. Both dialog buttons go through onAction, which either clears confirm itself or leaves that
 * to beforeClose. Registration waits for onMounted, so the functions are stored only once the page
 * has mounted.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

/**
 * Root of every page. It registers the page's toast and confirm under the page's path, where Ui
 * finds them, and shows them below the page content.
 */
open class GenUniModulesCoolUiComponentsClPageClPage : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var scrollable: Boolean by `$props`
    companion object {
        var setup: (__props: GenUniModulesCoolUiComponentsClPageClPage) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesCoolUiComponentsClPageClPage
            val toast = ref<String?>(null)
            val confirm = ref<ClConfirmOptions?>(null)
            // Id of the pending hide timer; it is 0 before the first toast.
            var toastTimer: Number = 0
            fun showToast(options: ClToastOptions) {
                // Cancels the previous toast's timer so that the new message gets its full
                // duration. Without this, the old timer would blank the new toast early. Example:
                // toast A at 0 ms with 2000 and toast B at 1500 ms: B stays until 3500 ms, not
                // 2000.
                clearTimeout(toastTimer)
                toast.value = options.message
                // A toast hides by itself after its duration, 2 s unless given.
                toastTimer = setTimeout(fun() {
                    toast.value = null
                }
                , options.duration ?: 2000)
            }
            fun showConfirm(options: ClConfirmOptions) {
                // A dialog already shown is replaced, and its options are dropped without its
                // callback running.
                confirm.value = options
            }
            fun showTips(message: String, callback: (close: String) -> Unit) {
                // Leaves showConfirm unset, so only the confirm button is drawn and the callback
                // can only receive "confirm".
                showConfirm(ClConfirmOptions(title = "", message = message, callback = callback, showCancel = false))
            }
            fun onAction(action: String) {
                // Read once, so both branches work on the dialog that was open when the button was
                // tapped.
                val options = confirm.value
                // A tap that arrives after the dialog has cleared does nothing.
                if (options == null) {
                    return
                }
                // beforeClose decides itself when the dialog closes; otherwise it closes at once
                // and the callback gets the action.
                if (options.beforeClose != null) {
                    // close is the only hook here that changes state. It clears confirm, which
                    // removes the dialog on the next render; on this path the callback is not
                    // invoked.
                    options.beforeClose!!(action, ClConfirmBeforeCloseEvent(close = fun() {
                        confirm.value = null
                    }
                    , showLoading = fun() {}, hideLoading = fun() {}))
                    return
                }
                // Cleared before the callback runs, so a callback that opens another dialog
                // through showConfirm keeps that dialog open.
                confirm.value = null
                options.callback?.invoke(action)
            }
            onMounted(fun() {
                // Stored under the route path as read at mount time.
                pageUiInstances.set(router.path(), UiInstance(showConfirm = ::showConfirm, showTips = ::showTips, showToast = ::showToast))
            }
            )
            return fun(): Any? {
                val _component_cl_text = resolveEasyComponent("cl-text", GenUniModulesCoolUiComponentsClTextClTextClass)
                val _component_cl_button = resolveEasyComponent("cl-button", GenUniModulesCoolUiComponentsClButtonClButtonClass)
                // Read once per render, so the texts and the button slot lambdas all use the same
                // options.
                val options = confirm.value
                return _cE("view", _uM("class" to "cl-page"), _uA(
                    renderSlot(_ctx.`$slots`, "default"),
                    if (options != null) {
                        _cE("view", _uM("key" to 0, "class" to "cl-confirm"), _uA(
                            _cV(_component_cl_text, _uM("value" to options.title)),
                            _cV(_component_cl_text, _uM("value" to options.message)),
                            if (options.showCancel != false) {
                                _cV(_component_cl_button, _uM("key" to 0, "onClick" to fun() {
                                    onAction("cancel")
                                }
                                ), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(_tD(options.cancelText ?: "取消"))
                                }
                                ), "_" to 1))
                            } else {
                                _cC("v-if", true)
                            }
                            ,
                            if (options.showConfirm != false) {
                                _cV(_component_cl_button, _uM("key" to 1, "onClick" to fun() {
                                    onAction("confirm")
                                }
                                ), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(_tD(options.confirmText ?: "确定"))
                                }
                                ), "_" to 1))
                            } else {
                                _cC("v-if", true)
                            }
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                    ,
                    if (toast.value != null) {
                        _cE("view", _uM("key" to 1, "class" to "cl-toast"), _uA(
                            _cE("text", null, _tD(toast.value))
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                ))
            }
        }
        var name = "cl-page"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * scrollable defaults to true and is the only prop.
         */
        var props = _nP(_uM("scrollable" to _uM("type" to "Boolean", "default" to true)))
        var propsNeedCastKeys = _uA("scrollable")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
