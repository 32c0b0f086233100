/*
 * Runs a page that lists the account's linked Wechat bind records and walks the user through
 * SMS-verified linking and unlinking. The companion setup builds reactive state, and its handlers
 * chain: onAction awaits a code from wx, then requestBindSms sends it and starts a 60-second
 * countdown. A popup then collects the SMS code, onSubmitBind confirms it, and loadList refreshes
 * the records. Unlinking follows the same shape through onUnbind, requestUnbindSms and
 * onSubmitUnbind. One submitting flag is shared by both flows, so a pending request in either
 * blocks the other, and the constructor only wires page lifecycle hooks to global events and
 * scroll forwarding.
 */
package uni.UNID00C617

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.OnPageScrollOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageScroll
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onShow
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
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts._uM
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uO
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.clearInterval
import io.dcloud.uts.setInterval
import io.dcloud.uts.compareTo
import io.dcloud.uts.dec
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString
import io.dcloud.uts.console

/**
 * Page subclass whose instance serves as the setup proxy (_ctx); its companion supplies setup,
 * styles and empty props, emits, inject and components maps.
 */
open class GenPagesSubProfileWechat : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        // Forwards the scrollTop of each scroll event to scroller.emit.
        onPageScroll(fun(e: OnPageScrollOptions){
            scroller.emit(e.scrollTop)
        }
        , __ins)
        // On every page show, updateTitle runs before the page.onShow event is emitted; the record
        // list reload is registered separately, through onShow inside setup.
        onPageShow(fun(){
            updateTitle()
            uni__emit("page.onShow", null)
        }
        , __ins)
        // The load options are ignored; only the page.onLoad event is emitted, with a null
        // payload.
        onLoad(fun(options: OnLoadOptions){
            uni__emit("page.onLoad", null)
        }
        , __ins)
        // Emits page.onHide with a null payload; the countdown timers are not touched here.
        onPageHide(fun(){
            uni__emit("page.onHide", null)
        }
        , __ins)
    }
    companion object {
        /**
         * Builds the page's state and handlers once per instance and returns the render function;
         * every handler closes over the refs declared below.
         */
        var setup: (__props: GenPagesSubProfileWechat) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesSubProfileWechat
            val __renderCache = __ins.renderCache
            val ui = useUi()
            val wx = useWx()
            // Interval handles are plain closure variables rather than refs, so changing them
            // triggers no re-render; zero is their value before any countdown has started.
            var bindTimer: Number = 0
            var unbindTimer: Number = 0
            // Rendered rows; loadList replaces this array as a whole and never mutates it in
            // place.
            val list = ref<UTSArray<WechatBindItem>>(_uA())
            // loading guards loadList and binding guards onAction. submitting is shared by every
            // resend, unbind-start and confirm handler, so one pending request blocks all of them.
            val loading = ref(false)
            val bindVisible = ref(false)
            val bindCode = ref("")
            val bindCountdown = ref<Number>(0)
            // Code obtained from wx for the current bind attempt, kept so a resend can reuse it
            // without asking wx again.
            val bindWxCode = ref("")
            val unbindVisible = ref(false)
            val unbindCode = ref("")
            val unbindCountdown = ref<Number>(0)
            // Id of the record the unbind popup is confirming; it is set only after the unbind SMS
            // has been sent successfully.
            val unbindId = ref("")
            val submitting = ref(false)
            val binding = ref(false)
            fun toBack() {
                router!!.back()
            }
            // Maps a server record to a row. A null or empty deviceBrand becomes the literal 未知设备,
            // so a record with brand "" and model "M1" renders as （未知设备）M1.
            fun toViewItem(record: WechatBindRecord): WechatBindItem {
                return WechatBindItem(id = record.id, deviceBrand = if (record.deviceBrand != null && record.deviceBrand != "") {
                    record.deviceBrand!!
                } else {
                    "未知设备"
                }, deviceModel = record.deviceModel)
            }
            // Returns an empty array for any non-array payload; otherwise each element is
            // serialized to JSON text and parsed back as a WechatBindRecord.
            fun toWechatRecords(data: Any?): UTSArray<WechatBindRecord> {
                val records: UTSArray<WechatBindRecord> = _uA()
                if (!isArray(data)) {
                    return records
                }
                // Entries that fail to parse are skipped
                for (e in data as UTSArray<UTSJSONObject>) {
                    // Round-tripping through JSON text is what turns the untyped object into a
                    // typed record.
                    val record = JSON.parse<WechatBindRecord>(e.toJSONObject().toJSONString())
                    if (record != null) {
                        records.push(record)
                    }
                }
                return records
            }
            // Any kind other than "bind" drives the unbind countdown. The old interval is cleared
            // first, so a restart never leaves two timers decrementing the same value. Each tick
            // subtracts one per second, and the timer stops once the value drops below 1, so
            // starting at 60 it stops after 60 ticks, at 0.
            fun startCountdown(kind: String) {
                if (kind == "bind") {
                    clearInterval(bindTimer)
                    bindCountdown!!.value = 60
                    bindTimer = setInterval(fun(){
                        bindCountdown!!.value--
                        if (bindCountdown!!.value < 1) {
                            clearInterval(bindTimer)
                        }
                    }
                    , 1000)
                    return
                }
                clearInterval(unbindTimer)
                unbindCountdown!!.value = 60
                unbindTimer = setInterval(fun(){
                    unbindCountdown!!.value--
                    if (unbindCountdown!!.value < 1) {
                        clearInterval(unbindTimer)
                    }
                }
                , 1000)
            }
            // Fetches records and replaces list. A call made while another is in flight returns at
            // once without queuing. On failure the error is logged and the previous list stays on
            // screen.
            fun loadList(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (loading!!.value) {
                        return@w
                    }
                    loading!!.value = true
                    try {
                        val res = await(getWechatList())
                        // A null response is treated as no records rather than as an error.
                        val records = if (res == null) {
                            _uA<WechatBindRecord>()
                        } else {
                            toWechatRecords(res)
                        }
                        val items: UTSArray<WechatBindItem> = _uA()
                        var i: Number = 0
                        while (i < records.length) {
                            items.push(toViewItem(records[i]))
                            i++
                        }
                        list.value = items
                    } catch (err: Throwable) {
                        console.error("微信绑定列表加载失败", err)
                    } finally{
                        loading!!.value = false
                    }
                })
            }
            // An empty code means reuse the stored bindWxCode, which is how onResendBind asks for
            // a new SMS. Errors propagate to the caller, and the code is stored and the countdown
            // started only after sendBindSms succeeds.
            fun requestBindSms(code: String): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    val wxCode = if (code != "") {
                        code
                    } else {
                        bindWxCode!!.value
                    }
                    await(sendBindSms(BindWechatParams(code = wxCode)))
                    bindWxCode!!.value = wxCode
                    startCountdown("bind")
                })
            }
            // Starts a bind; binding blocks double taps and swaps the action text for a spinner.
            // The popup opens only after both the wx code and the SMS request succeed, and an
            // empty code shows a toast and opens nothing.
            fun onAction(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (binding!!.value) {
                        return@w
                    }
                    binding!!.value = true
                    try {
                        // The awaited value is cast to String, so a null or non-string result
                        // throws and lands in the catch below.
                        val code = await(wx!!.getCode()) as String
                        if (code == "") {
                            ui!!.showToast(ClToastOptions(message = "获取微信授权失败，请重试"))
                        } else {
                            await(requestBindSms(code))
                            // Clears any code typed in an earlier attempt before the popup is
                            // shown.
                            bindCode!!.value = ""
                            bindVisible!!.value = true
                        }
                    } catch (err: Throwable) {
                        console.error("发送关联验证码失败", err)
                    } finally{
                        binding!!.value = false
                    }
                })
            }
            // Ignored while the countdown is still running or another request is pending, so extra
            // taps on the resend link send nothing.
            fun onResendBind(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (bindCountdown!!.value > 0 || submitting!!.value) {
                        return@w
                    }
                    submitting!!.value = true
                    try {
                        await(requestBindSms(""))
                    } catch (err: Throwable) {
                        console.error("重发关联验证码失败", err)
                    } finally{
                        submitting!!.value = false
                    }
                })
            }
            // The length check repeats the button's disabled condition, so a call that reaches
            // here with a wrong-length code still gets a toast instead of a request.
            fun onSubmitBind(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (submitting!!.value) {
                        return@w
                    }
                    if (!numberEquals(bindCode!!.value!!.length, SMS_CODE_LENGTH)) {
                        ui!!.showToast(ClToastOptions(message = "请输入 6 位验证码"))
                        return@w
                    }
                    submitting!!.value = true
                    try {
                        // Only the SMS code is sent to bindWechat; the wx code went out earlier
                        // with sendBindSms.
                        await(bindWechat(BindConfirmParams(smsCode = bindCode!!.value)))
                        // On success all bind state is reset and the timer stopped, so the next
                        // bind starts fresh; on failure the popup, code and countdown stay as they
                        // are for a retry.
                        bindVisible!!.value = false
                        bindCode!!.value = ""
                        bindWxCode!!.value = ""
                        clearInterval(bindTimer)
                        bindCountdown!!.value = 0
                        await(loadList())
                    } catch (err: Throwable) {
                        console.error("关联微信失败", err)
                    } finally{
                        submitting!!.value = false
                    }
                })
            }
            // Sends the unbind SMS with no parameters and starts the unbind countdown only if the
            // send succeeds; errors go to the caller.
            fun requestUnbindSms(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    await(sendUnbindSms())
                    startCountdown("unbind")
                })
            }
            // Sends the SMS before recording item.id, so a failed send leaves unbindId and the
            // popup unchanged. Because submitting is shared, this returns silently while any bind
            // confirm or resend is pending.
            fun onUnbind(item: WechatBindItem): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (submitting!!.value) {
                        return@w
                    }
                    submitting!!.value = true
                    try {
                        await(requestUnbindSms())
                        unbindId!!.value = item.id
                        unbindCode!!.value = ""
                        unbindVisible!!.value = true
                    } catch (err: Throwable) {
                        console.error("发送解绑验证码失败", err)
                    } finally{
                        submitting!!.value = false
                    }
                })
            }
            // Same guard as onResendBind, applied to the unbind countdown. unbindId is not
            // touched, so the resend applies to the record picked earlier.
            fun onResendUnbind(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (unbindCountdown!!.value > 0 || submitting!!.value) {
                        return@w
                    }
                    submitting!!.value = true
                    try {
                        await(requestUnbindSms())
                    } catch (err: Throwable) {
                        console.error("重发解绑验证码失败", err)
                    } finally{
                        submitting!!.value = false
                    }
                })
            }
            // Confirms with the stored unbindId and code, then clears the unbind state and reloads
            // the list. On failure nothing is reset, so the user can retry with the same record.
            fun onSubmitUnbind(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (submitting!!.value) {
                        return@w
                    }
                    if (!numberEquals(unbindCode!!.value!!.length, SMS_CODE_LENGTH)) {
                        ui!!.showToast(ClToastOptions(message = "请输入 6 位验证码"))
                        return@w
                    }
                    submitting!!.value = true
                    try {
                        await(unbindWechat(UnbindWechatParams(id = unbindId!!.value, smsCode = unbindCode!!.value)))
                        unbindVisible!!.value = false
                        unbindCode!!.value = ""
                        unbindId!!.value = ""
                        clearInterval(unbindTimer)
                        unbindCountdown!!.value = 0
                        await(loadList())
                    } catch (err: Throwable) {
                        console.error("解绑微信失败", err)
                    } finally{
                        submitting!!.value = false
                    }
                })
            }
            // Reloads the records every time the page is shown. The promise is not awaited, and
            // loadList's own guard drops overlapping calls.
            onShow(fun(){
                loadList()
            }
            )
            // Render closure; the component lookups and helper functions below are recreated on
            // each render call.
            return fun(): Any? {
                val _component_cl_icon = resolveEasyComponent("cl-icon", GenUniModulesCoolUiComponentsClIconClIconClass)
                val _component_cl_text = resolveEasyComponent("cl-text", GenUniModulesCoolUiComponentsClTextClTextClass)
                val _component_cl_loading = resolveEasyComponent("cl-loading", GenUniModulesCoolUiComponentsClLoadingClLoadingClass)
                val _component_cl_button = resolveEasyComponent("cl-button", GenUniModulesCoolUiComponentsClButtonClButtonClass)
                val _component_cl_input_otp = resolveEasyComponent("cl-input-otp", GenUniModulesCoolUiComponentsClInputOtpClInputOtpClass)
                val _component_cl_popup = resolveEasyComponent("cl-popup", GenUniModulesCoolUiComponentsClPopupClPopupClass)
                val _component_cl_page = resolveEasyComponent("cl-page", GenUniModulesCoolUiComponentsClPageClPageClass)
                // Bind popup body: an OTP input bound two-way to bindCode, a resend link and a
                // confirm button. The input length comes from SMS_CODE_LENGTH, the same constant
                // the submit checks use.
                fun renderBindPopup(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "px-4 pb-6"), _uA(
                            _cV(_component_cl_text, _uM("size" to 13, "color" to "info"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    "验证码已发送至当前登录手机号，请输入验证码完成关联"
                                )
                            }
                            ), "_" to 1)),
                            _cE("view", _uM("class" to "mt-6 flex flex-row justify-center"), _uA(
                                _cV(_component_cl_input_otp, _uM("modelValue" to bindCode!!.value, "onUpdate:modelValue" to fun(v: String){
                                    bindCode!!.value = v
                                }
                                , "length" to SMS_CODE_LENGTH, "autofocus" to true, "disabled" to submitting!!.value, "pt" to _uO("className" to "flex-1", "list" to _uO("className" to "-important-m-0 justify-between"), "item" to _uO("className" to "-important-w--bracket-start-38px-bracket-end- -important-h--bracket-start-42px-bracket-end- -important-rounded-lg -important-m-0"), "value" to _uO("className" to "-important-text--bracket-start-18px-bracket-end-"))), null, 8, _uA(
                                    "modelValue",
                                    "onUpdate:modelValue",
                                    "disabled"
                                ))
                            )),
                            _cE("view", _uM("class" to "mt-4 flex flex-row justify-center"), _uA(
                                _cV(_component_cl_text, _uM("size" to 13, "color" to if (bindCountdown!!.value > 0) {
                                    "info"
                                } else {
                                    ""
                                }
                                , "pt" to _uO("className" to if (bindCountdown!!.value <= 0) {
                                    "font-bold"
                                } else {
                                    ""
                                }
                                ), "onClick" to ::onResendBind), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    // While the countdown runs, the label shows the remaining
                                    // seconds, so 42 gives 42s后重新获取. At 0 it shows 重新获取验证码 in
                                    // bold, and a tap reaches onResendBind's guard.
                                    return _uA(
                                        _tD(if (bindCountdown!!.value > 0) {
                                            bindCountdown!!.value.toString(10) + "s后重新获取"
                                        } else {
                                            "重新获取验证码"
                                        })
                                    )
                                }
                                ), "_" to 1), 8, _uA(
                                    "color",
                                    "pt"
                                ))
                            )),
                            _cV(_component_cl_button, _uM("pt" to _uO("className" to "-important-h--bracket-start-45px-bracket-end- -important-rounded-xl mt-6"), "loading" to submitting!!.value, "disabled" to (submitting!!.value || !numberEquals(bindCode!!.value!!.length, SMS_CODE_LENGTH)), "onClick" to ::onSubmitBind), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    "确定关联"
                                )
                            }
                            ), "_" to 1), 8, _uA(
                                "loading",
                                "disabled"
                            ))
                        ))
                    )
                }
                // One row per record, keyed by item.id so rows keep their identity across list
                // replacements. The label is the brand in full-width parentheses followed by the
                // model.
                fun renderBindItem(item: WechatBindItem): Any {
                    return _cE("view", _uM("key" to item.id, "class" to "bg-white rounded-xl px-4 py-3 mt-3"), _uA(
                        _cE("view", _uM("class" to "flex flex-row items-center"), _uA(
                            _cV(_component_cl_text, _uM("size" to 15, "ellipsis" to "", "pt" to _uO("className" to "flex-1 font-bold")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    "（" + _tD(item.deviceBrand) + "）" + _tD(item.deviceModel)
                                )
                            }
                            ), "_" to 2), 1024),
                            _cV(_component_cl_button, _uM("size" to "small", "text" to "", "border" to "", "rounded" to "", "type" to "error", "pt" to _uO("className" to "ml-3 flex-none"), "onClick" to fun(){
                                // Captures this row's item, so the popup confirms the row that was
                                // tapped.
                                onUnbind(item)
                            }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    "解绑"
                                )
                            }
                            ), "_" to 2), 1032, _uA(
                                "onClick"
                            ))
                        ))
                    ))
                }
                // Mirrors renderBindPopup but reads and writes the unbind refs and calls the
                // unbind handlers; keep the two in step when changing either.
                fun renderUnbindPopup(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "px-4 pb-6"), _uA(
                            _cV(_component_cl_text, _uM("size" to 13, "color" to "info"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    "验证码已发送至当前登录手机号，请输入验证码完成解绑"
                                )
                            }
                            ), "_" to 1)),
                            _cE("view", _uM("class" to "mt-6 flex flex-row justify-center"), _uA(
                                _cV(_component_cl_input_otp, _uM("modelValue" to unbindCode!!.value, "onUpdate:modelValue" to fun(v: String){
                                    unbindCode!!.value = v
                                }
                                , "length" to SMS_CODE_LENGTH, "autofocus" to true, "disabled" to submitting!!.value, "pt" to _uO("className" to "flex-1", "list" to _uO("className" to "-important-m-0 justify-between"), "item" to _uO("className" to "-important-w--bracket-start-38px-bracket-end- -important-h--bracket-start-42px-bracket-end- -important-rounded-lg -important-m-0"), "value" to _uO("className" to "-important-text--bracket-start-18px-bracket-end-"))), null, 8, _uA(
                                    "modelValue",
                                    "onUpdate:modelValue",
                                    "disabled"
                                ))
                            )),
                            _cE("view", _uM("class" to "mt-4 flex flex-row justify-center"), _uA(
                                _cV(_component_cl_text, _uM("size" to 13, "color" to if (unbindCountdown!!.value > 0) {
                                    "info"
                                } else {
                                    ""
                                }
                                , "pt" to _uO("className" to if (unbindCountdown!!.value <= 0) {
                                    "font-bold"
                                } else {
                                    ""
                                }
                                ), "onClick" to ::onResendUnbind), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _tD(if (unbindCountdown!!.value > 0) {
                                            // Same countdown label rule as the bind popup, driven
                                            // by unbindCountdown.
                                            unbindCountdown!!.value.toString(10) + "s后重新获取"
                                        } else {
                                            "重新获取验证码"
                                        })
                                    )
                                }
                                ), "_" to 1), 8, _uA(
                                    "color",
                                    "pt"
                                ))
                            )),
                            _cV(_component_cl_button, _uM("pt" to _uO("className" to "-important-h--bracket-start-45px-bracket-end- -important-rounded-xl mt-6"), "loading" to submitting!!.value, "disabled" to (submitting!!.value || !numberEquals(unbindCode!!.value!!.length, SMS_CODE_LENGTH)), "onClick" to ::onSubmitUnbind), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    "确认解绑"
                                )
                            }
                            ), "_" to 1), 8, _uA(
                                "loading",
                                "disabled"
                            ))
                        ))
                    )
                }
                // Page layout: nav bar, action row and record list, followed by both popups as
                // siblings, so either popup can open over the list.
                fun render(): Any {
                    return _cV(_component_cl_page, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("view", _uM("class" to "flex flex-col"), _uA(
                                _cV(unref(GenPagesSharedComponentsNavBarClass), _uM("title" to "关联微信", "onBack" to ::toBack)),
                                _cE("view", _uM("class" to "px-4 pb-8"), _uA(
                                    _cE("view", _uM("class" to "bg-white rounded-xl px-4 mt-4"), _uA(
                                        _cE("view", _uM("class" to "flex flex-row items-center py-4"), _uA(
                                            _cV(_component_cl_icon, _uM("name" to "wechat-fill", "size" to 26, "color" to "#00b223")),
                                            _cV(_component_cl_text, _uM("size" to 15, "pt" to _uO("className" to "flex-1 ml-3")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(
                                                    "微信"
                                                )
                                            }
                                            ), "_" to 1)),
                                            if (isTrue(binding!!.value)) {
                                                _cV(_component_cl_loading, _uM("key" to 0, "size" to 16, "color" to "primary"))
                                            } else {
                                                _cV(_component_cl_text, _uM("key" to 1, "size" to 14, "pt" to _uO("className" to "font-bold"), "onClick" to ::onAction), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA(
                                                        "去关联"
                                                    )
                                                }
                                                ), "_" to 1))
                                            }
                                            ,
                                            _cV(_component_cl_icon, _uM("name" to "arrow-right-s-line", "size" to 16, "color" to unref(colorTextDisabled), "pt" to _uO("className" to "ml-1")), null, 8, _uA(
                                                "color"
                                            ))
                                        ))
                                    )),
                                    _cE("view", _uM("class" to "mt-4"), _uA(
                                        _cV(_component_cl_text, _uM("size" to 13, "color" to "info", "pt" to _uO("className" to "px-1")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                "已关联微信"
                                            )
                                        }
                                        ), "_" to 1)),
                                        _cE(Fragment, null, RenderHelpers.renderList(list.value, fun(item, __key, __index, _cached): Any {
                                            return renderBindItem(item)
                                        }), 128),
                                        if (isTrue(loading!!.value && numberEquals(list.value.length, 0))) {
                                            _cE("view", _uM("key" to 0, "class" to "py-6 flex flex-row justify-center"), _uA(
                                                _cV(_component_cl_loading, _uM("size" to 24))
                                            ))
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    ))
                                ))
                            )),
                            _cV(_component_cl_popup, _uM("modelValue" to bindVisible!!.value, "onUpdate:modelValue" to fun(v: Boolean){
                                bindVisible!!.value = v
                            }
                            , "direction" to "center", "size" to "330px", "title" to "关联微信", "mask-closable" to false), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return renderBindPopup()
                            }
                            ), "_" to 1), 8, _uA(
                                "modelValue",
                                "onUpdate:modelValue"
                            )),
                            _cV(_component_cl_popup, _uM("modelValue" to unbindVisible!!.value, "onUpdate:modelValue" to fun(v: Boolean){
                                unbindVisible!!.value = v
                            }
                            , "direction" to "center", "size" to "330px", "title" to "解绑微信", "mask-closable" to false), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return renderUnbindPopup()
                            }
                            ), "_" to 1), 8, _uA(
                                "modelValue",
                                "onUpdate:modelValue"
                            ))
                        )
                    }
                    ), "_" to 1))
                }
                // Builds the vnode tree fresh on every render call.
                return render()
            }
        }
        /**
         * No page-level styles; the lazily built style map is empty.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA())
        }
        /**
         * Component options: no props, emits, injections or locally registered components; child
         * components are resolved by name inside render.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM<String, Map<String, Any?>>())
        var propsNeedCastKeys = _uA<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
