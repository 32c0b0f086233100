/*
 * Provides a page of device-feature tests: code scanning, face verification, device info, a spoken
 * payment announcement and a payment notification. Each test records its outcome as a line in an
 * on-page result log. The constructor only registers lifecycle hooks, which broadcast page events
 * and forward the scroll offset. The companion's setup closure creates the per-instance log and
 * the handlers, then returns a render function that reads the log. Every handler writes through
 * addLog into the same reactive array, and that array decides both whether the result panel
 * appears and which rows it lists.
 */
package uni.UNID00C617

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.OnPageScrollOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageScroll
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.ShowModalSuccess
import uts.sdk.modules.coolNotify.openNotificationSettings
import uts.sdk.modules.coolNotify.RESULT_SENT
import uts.sdk.modules.coolNotify.RESULT_REQUESTING
import uts.sdk.modules.coolNotify.RESULT_DISABLED

open class GenPagesSubBusinessHardware : Page {
    /**
     * Each hook is registered against __ins, so it fires only for this page instance. The
     * lifecycle hooks broadcast a global page.* event with a null payload, which lets other code
     * react without holding a reference to the page.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer){
        onPageScroll(fun(e: OnPageScrollOptions){
scroller.emit(e.scrollTop)
        }, __ins)
        onPageShow(fun() {
// updateTitle runs before page.onShow is emitted, so any listener reacting to that event already
// sees the updated title.
updateTitle()
            uni__emit("page.onShow", null)
        }, __ins)
        onLoad(fun(options: OnLoadOptions){
uni__emit("page.onLoad", null)
        }, __ins)
        onPageHide(fun() {
uni__emit("page.onHide", null)
        }, __ins)
    }
    companion object {
        /**
         * Runs once per instance. The locals below are captured by the handlers and by the
         * returned render function, so they persist across re-renders instead of being rebuilt.
         */
        var setup: (GenPagesSubBusinessHardware) -> Any = fun(props: GenPagesSubBusinessHardware): Any {
            val instance = getCurrentInstance()!!
            val _ctx = instance.proxy as GenPagesSubBusinessHardware
            val _cache = instance.renderCache
            val ui = useUi()

            // Read once at setup. It decides whether the device-info row is rendered.
            val isMpEnv = isMp()
            // Entries are only ever appended here and never removed, so the panel accumulates
            // every result until the page is recreated. Because render reads logs.value, a push
            // shows up as a new row.
            val logs = ref<UTSArray<String>>(UTSArray<String>())

            fun addLog(text: String) {
                logs.value.push(text)
            }

            fun testScan() {
                // scanCode reports through two callbacks. Both log and toast; only the success
                // path adds a label prefix to the scanned text.
                scanCode(fun(result: String) {
                    addLog("扫码结果：${result}")
                    ui.showToast(ClToastOptions(message = "扫码结果：${result}"))
                }, fun(message: String) {
                    addLog(message)
                    ui.showToast(ClToastOptions(message = message))
                })
            }

            fun testFace() {
                val ok = startFaceVerify()
                // Only the false result gives feedback. When startFaceVerify returns true, this
                // page writes no log entry and shows nothing.
                if (!ok) {
                    addLog("人脸识别：待接入腾讯云人证核身")
                    ui.showToast(ClToastOptions(message = "待接入腾讯云人证核身"))
                }
                return
            }

            fun testDeviceId() {
                val info = getDeviceInfoText()
                addLog("设备信息：${info}")
                uni_showModal(ShowModalOptions(title = "设备信息", content = info, showCancel = false))
            }

            fun testTts() {
                // One random amount is used both for the spoken message and for the formatted log
                // text, so the log matches what was requested.
                val amount = randomAmount()
                // A true result only means the announcement was started, which is why the log says
                // it was initiated rather than completed.
                val ok = speakPaymentMessage("微信", amount, null)
                if (ok) {
                    val text = "已发起播报：微信收款${formatAmount(amount)}元"
                    addLog(text)
                    ui.showToast(ClToastOptions(message = text))
                } else {
                    val reason = getPaymentSoundError()
                    // An empty error string falls back to a fixed message, so the modal never
                    // opens with blank content.
                    val errText = if (reason.length > 0) {
                        reason
                    } else {
                        "未知原因，请重试"
                    }
                    addLog("拼接播报失败：${errText}")
                    uni_showModal(ShowModalOptions(title = "拼接播报失败", content = errText, showCancel = false))
                }
            }

            fun testNotice() {
                val amount = randomAmount()
                val content = "微信收款${formatAmount(amount)}元"
                // The returned status is matched against the module's RESULT_* codes with
                // numberEquals, which compares numerically across number types. Any code that
                // matches none of them, including unknown future codes, lands in the final
                // unsupported-platform branch.
                val result = handlePaymentMessage(
                    PaymentMessage(source = "微信", amount = amount, title = "收款到账", content = content)
                )
                if (numberEquals(result, RESULT_SENT)) {
                    addLog("已发送通知栏消息：${content}")
                    ui.showToast(ClToastOptions(message = "已发送通知栏消息"))
                } else if (numberEquals(result, RESULT_REQUESTING)) {
                    addLog("请在弹出的系统弹窗中允许通知权限")
                    ui.showToast(ClToastOptions(message = "请在弹窗中允许通知权限"))
                } else if (numberEquals(result, RESULT_DISABLED)) {
                    addLog("通知权限未开启")
                    uni_showModal(
                        ShowModalOptions(
                            title = "通知权限未开启",
                            content = "收款提醒需要通知权限才能提醒到您，是否前往设置开启？",
                            cancelText = "取消",
                            confirmText = "去开启",
                            success = fun(res: ShowModalSuccess) {
                                // Settings open only on confirm. On cancel nothing more happens,
                                // because the log entry was already written before the modal
                                // appeared.
                                if (res.confirm) {
                                    openNotificationSettings()
                                }
                            }
                        ))
                } else {
                    addLog("当前平台不支持系统通知")
                    ui.showToast(ClToastOptions(message = "当前平台不支持系统通知"))
                }
            }
            // The render function is rerun by the framework. It resolves the cool-ui components on
            // each run and builds the tree from the current logs and isMpEnv.
            return fun(): Any? {
                val _component_cl_topbar = resolveEasyComponent("cl-topbar", GenUniModulesCoolUiComponentsClTopbarClTopbarClass)
                val _component_cl_text = resolveEasyComponent("cl-text", GenUniModulesCoolUiComponentsClTextClTextClass)
                val _component_cl_list_item = resolveEasyComponent("cl-list-item", GenUniModulesCoolUiComponentsClListItemClListItemClass)
                val _component_cl_list = resolveEasyComponent("cl-list", GenUniModulesCoolUiComponentsClListClListClass)
                val _component_cl_page = resolveEasyComponent("cl-page", GenUniModulesCoolUiComponentsClPageClPageClass)
                return _cV(_component_cl_page, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cV(_component_cl_topbar, _uM("safe-area-top" to "", "background-color" to "transparent")),
                        _cE("view", _uM("class" to "p-3"), _uA(
                            _cV(_component_cl_text, _uM("size" to 12, "pt" to _uO("className" to "-important-text-surface-400 mb-2 ml-2")), _uM("default" to withSlotCtx(fun(): UTSArray<String> {
                                return _uA(
                                    "平台功能测试（App 端）"
                                )
                            }), "_" to 1)),
                            _cV(_component_cl_list, _uM("pt" to _uO("className" to "mb-3")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cV(_component_cl_list_item, _uM("label" to "扫一扫", "icon" to "qr-scan-line", "arrow" to "", "hoverable" to "", "onClick" to ::testScan)),
                                    _cV(_component_cl_list_item, _uM("label" to "人脸识别", "icon" to "user-smile-line", "arrow" to "", "hoverable" to "", "onClick" to ::testFace)),
                                    if (isTrue(!unref(isMpEnv))) {
                                        _cV(_component_cl_list_item, _uM("key" to 0, "label" to "获取设备码", "icon" to "smartphone-line", "arrow" to "", "hoverable" to "", "onClick" to ::testDeviceId))
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    _cV(_component_cl_list_item, _uM("label" to "语音播报", "icon" to "speak-line", "arrow" to "", "hoverable" to "", "onClick" to ::testTts)),
                                    _cV(_component_cl_list_item, _uM("label" to "应用通知", "icon" to "notification-badge-line", "arrow" to "", "hoverable" to "", "onClick" to ::testNotice))
                                )
                            }), "_" to 1)),
                            if (logs.value.length > 0) {
                                _cE("view", _uM("key" to 0, "class" to "bg-white rounded-xl p-3"), _uA(
                                    _cV(_component_cl_text, _uM("size" to 12, "pt" to _uO("className" to "-important-text-surface-400 mb-2")), _uM("default" to withSlotCtx(fun(): UTSArray<String> {
                                        return _uA(
                                            "执行结果"
                                        )
                                    }), "_" to 1)),
                                    _cE(Fragment, null, RenderHelpers.renderList(logs.value, fun(log, index, __index, _cached): Any {
                                        return _cV(_component_cl_text, _uM("key" to index, "size" to 12, "pt" to _uO("className" to "mb-1")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _tD(log)
                                            )
                                        }), "_" to 2), 1024)
                                    }), 128)
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        ))
                    )
                }), "_" to 1))
            }
        }
        /**
         * Built lazily from an empty list, so this page contributes no styles of its own and
         * relies on utility class names instead.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(
                _uA()
            )
        }
        /**
         * These component options declare no props, emits, injections or local components, and the
         * component keeps default attribute inheritance.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
