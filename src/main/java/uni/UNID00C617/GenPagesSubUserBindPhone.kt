/*
 * Runs a two-step phone binding page. Step 1 takes an 11-digit phone number and asks for an SMS
 * code. Step 2 takes a six-digit code and logs in with the phone, the code and the login ticket
 * from the route. All state lives in refs created in setup, and the render closure reads them to
 * choose which step to draw. sendCode moves the page to step 2 and starts a shared countdown;
 * resend and the code watcher call back into sendCode and submit. Loading the page without a
 * ticket parameter shows a toast and navigates back.
 */
package uni.UNID00C617

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

open class GenPagesSubUserBindPhone: io.dcloud.uniapp.framework.Page {
    /**
     * Broadcasts the show, load and hide lifecycle events under global names such as
     * "page.onShow", so other code can react without holding a reference to this page; scroll
     * offsets go to scroller.
     */
    constructor(instance: ComponentInternalInstance, renderer: String): super(instance, renderer){
        io.dcloud.uniapp.framework.onPageScroll(fun(e: OnPageScrollOptions){
            scroller.emit(e.scrollTop)
        }, instance)
        io.dcloud.uniapp.framework.onPageShow(fun(){
            // The title is refreshed on every show, not only on first load, so it is set again
            // when the user returns from another page.
            updateTitle();
            uni__emit("page.onShow", null)
        }, instance)
        io.dcloud.uniapp.framework.onLoad(fun(options: OnLoadOptions){
            uni__emit("page.onLoad", null)
        }, instance)
        io.dcloud.uniapp.framework.onPageHide(fun(){
            uni__emit("page.onHide", null)
        }, instance)
    }
    companion object {
        /**
         * Builds all page state as refs and returns the render closure; the helper functions below
         * share those refs through closure capture.
         */
        var setup: (__props: GenPagesSubUserBindPhone) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesSubUserBindPhone
            val _cache = __ins.renderCache
val user = useStore().user;
val ui = useUi();
// When UI_DEMO is set, sendCode and submit skip validation and all network calls.
val UI_DEMO = false
// ---------- 状态 ----------
val step = ref<Number>(1)
val phoneInput = ref("")
val smsCode = ref("")
val sending = ref(false)
val loading = ref(false)
// Seconds left before a resend is allowed; 0 means the resend text is active.
val countdown = ref<Number>(0)
// ---------- 微信登录凭证 ----------
val ticket = ref("")
// 手机号打码：保留前 3 位和后 4 位
val maskPhone = computed(fun(): String {
                    // The pattern only matches exactly 11 digits, so "13812345678" becomes
                    // "138****5678", while shorter or non-digit input is shown as typed.
                    return phoneInput.value.replace(UTSRegExp("^(\\d{3})\\d{4}(\\d{4})$", ""), "$1****$2")
                })
// Holds the interval id across calls so that each new countdown can cancel the previous one.
var timer: Number = 0;
fun gen_startCountdown_fn() {
                    // Cancelling first stops two intervals from decrementing together after a
                    // resend, which would make the countdown drop two per second.
                    clearInterval(timer)
                    countdown.value = 60
                    // Trace: countdown is set to 60, the immediate tick makes it 59, and it then
                    // drops by one each second; when it reaches 0 the interval is cleared.
                    fun tick() {
                        countdown.value--
                        if (countdown.value < 1) {
                            clearInterval(timer)
                        }
                    }
                    timer = setInterval(fun(){
                        tick()
                    }, 1000)
                    // 立即走一次，避免首秒停留在 60
                    tick()
                }
val startCountdown = ::gen_startCountdown_fn
// This load hook runs alongside the one in the constructor and reads the route parameters.
io.dcloud.uniapp.framework.onLoad(fun(_options: OnLoadOptions){
    // 跳转携带 ticket 参数（?ticket=xxx&step=2）
    val params = router.params();
    ticket.value = (params["ticket"] as String?) ?: "";
    // Login cannot complete without the ticket, so the page leaves before any step change.
    if (ticket.value == "") {
        ui.showToast(ClToastOptions(message = "登录凭证已失效，请重新登录"));
        router.back();
        return
    }
    // The step parameter is compared as a string. "2" opens code entry directly when a phone is
    // already filled in, staying on step 1 otherwise, and starts the countdown as if a code had
    // just been sent.
    if ((params["step"]) == "2") {
        if (phoneInput.value == "") {
            return
        }
        step.value = 2
        startCountdown()
    }
}
)
// Checks the phone format, requests a code, and on success switches to step 2. The sending flag
// drives the button spinner and is cleared in finally, even on failure.
fun gen_sendCode_fn(): UTSPromise<Unit> {
    return wrapUTSPromise(suspend w@{
        if (UI_DEMO) {
            ui.showToast(ClToastOptions(message = "演示模式：验证码已发送"))
            step.value = 2
            smsCode.value = ""
            startCountdown()
            return@w
        }
        // 前端基础格式校验
        if (!UTSRegExp("^1[3-9]\\d{9}$", "").test(phoneInput.value)) {
            ui.showToast(ClToastOptions(message = "请填写正确的手机号格式"));
            return@w
        }
        sending.value = true;
        try {
            await(sendSms(SendSmsParams(phone = phoneInput.value)))
            ui.showToast(ClToastOptions(message = "验证码已发送，请查收"))
            step.value = 2
            // Clearing the old code makes the OTP field start empty, so stale digits cannot
            // trigger the auto-login watcher.
            smsCode.value = ""
            startCountdown()
        } catch (err: Throwable) {
            // Only this error code gets the fixed text; any other error shows its own message or
            // the default.
            if (numberEquals(getErrorCode(err), 100007)) { // 手机号未注册
                ui.showToast(ClToastOptions(message = "手机号未在系统中注册，请联系管理员开通"));
            } else {
                ui.showToast(ClToastOptions(message = getErrorMessage(err, "验证码发送失败")))
            }
        } finally{
            sending.value = false
        }
    })
}
val sendCode = ::gen_sendCode_fn
// The resend text stays clickable during the countdown, so this guard is what ignores taps while
// seconds remain.
fun gen_resend_fn(): UTSPromise<Unit> {
    return wrapUTSPromise(suspend w@{
        if (countdown.value > 0) {
            return@w
        }
        await(sendCode())
    })
}
val resend = ::gen_resend_fn
// Leaves the countdown running; only the step and the typed code are reset.
fun gen_backToPhone_fn() {
    step.value = 1
    smsCode.value = ""
}
val backToPhone = ::gen_backToPhone_fn
fun gen_submit_fn(): UTSPromise<Unit> {
    return wrapUTSPromise(suspend w@{
        // The loading check stops a second request when the watcher and the button both fire;
        // fewer than six digits also returns early.
        if (loading.value || !numberEquals(smsCode.value.length, SMS_CODE_LENGTH)) {
            return@w
        }
        if (UI_DEMO) {
            ui.showToast(ClToastOptions(message = "演示模式：登录成功（未调接口）"));
            return@w
        }
        loading.value = true;
        try {
            val res = await(appLogin(AppLoginParams(phone = phoneInput.value, smsCode = smsCode.value, ticket = ticket.value)))
            // A null response is replaced by an empty object before parsing, and the parse result
            // is asserted non-null, so an unparsable response throws into the catch.
            user.setToken(((res ?: _uO()) as UTSJSONObject).parse<Token>()!!)
            // Loads the user with the new token before routing on, so the next page sees a filled
            // user.
            await(user.get())
            router.nextLogin()
        } catch (err: Throwable) {
            // Failures are logged (the request has shown its message), and the code is cleared so
            // a new entry triggers login again; finally still clears loading, which re-enables the
            // OTP input.
            console.error("登录失败", err)
            smsCode.value = ""
        } finally{
            loading.value = false
        }
    })
}
val submit = ::gen_submit_fn
// 验证码输入满 6 位自动登录
watch(smsCode, fun(kVal: String){
    if (numberEquals(kVal.length, SMS_CODE_LENGTH)) {
        submit()
    }
}
)
// The render closure runs again whenever any ref it reads changes.
return fun(): Any? {
    val _component_cl_text = resolveEasyComponent("cl-text", GenUniModulesCoolUiComponentsClTextClTextClass)
    val _component_cl_input = resolveEasyComponent("cl-input", GenUniModulesCoolUiComponentsClInputClInputClass)
    val _component_cl_button = resolveEasyComponent("cl-button", GenUniModulesCoolUiComponentsClButtonClButtonClass)
    val _component_cl_input_otp = resolveEasyComponent("cl-input-otp", GenUniModulesCoolUiComponentsClInputOtpClInputOtpClass)
    val _component_cl_page = resolveEasyComponent("cl-page", GenUniModulesCoolUiComponentsClPageClPageClass)
    return _cV(_component_cl_page, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
        return _uA(
            _cE("view", _uM("class" to "px-4 py-5"), _uA(
                if (numberEquals(step.value, 1)) {
                    _cE("view", _uM("key" to 0), _uA(
                        _cV(_component_cl_text, _uM("size" to 18, "pt" to _uO("className" to "font-bold")), _uM("default" to withSlotCtx(fun(): UTSArray<String> {
                            return _uA(
                                "绑定手机号"
                            )
                        }), "_" to 1)),
                        _cV(_component_cl_text, _uM("size" to 13, "color" to "info", "pt" to _uO("className" to "mt-2")), _uM("default" to withSlotCtx(fun(): UTSArray<String> {
                            return _uA(
                                "首次微信登录需绑定手机号，绑定后即可登录"
                            )
                        }), "_" to 1)),
                        _cE("view", _uM("class" to "mt-5"), _uA(
                            _cV(_component_cl_input, _uM("modelValue" to phoneInput.value, "onUpdate:modelValue" to fun(`$event`: String){
                                phoneInput.value = `$event`
                            }
                            , "type" to "number", "autofocus" to "", "prefix-icon" to "smartphone-fill", "placeholder" to "请输入手机号", "placeholder-style" to "font-size: 16px", "maxlength" to 11, "border" to false, "pt" to _uO("className" to "-important-bg-white", "height" to 52, "padding" to 16, "inner" to _uO("className" to "-important-text--bracket-start-16px-bracket-end-"), "prefixIcon" to _uO("size" to 20, "className" to "mr-2 -important-text-primary-500"))), null, 8, _uA(
                                "modelValue",
                                "onUpdate:modelValue"
                            ))
                        )),
                        _cV(_component_cl_button, _uM("pt" to _uO("className" to "-important-h--bracket-start-52px-bracket-end- -important-rounded-2xl mt-5", "label" to _uO("size" to 16)), "loading" to sending.value, "disabled" to (phoneInput.value.length != 11), "onClick" to sendCode), _uM("default" to withSlotCtx(fun(): UTSArray<String> {
                            return _uA(
                                " 获取验证码 "
                            )
                        }), "_" to 1), 8, _uA(
                            "loading",
                            "disabled"
                        ))
                    ))
                } else {
                    _cE("view", _uM("key" to 1), _uA(
                        _cV(_component_cl_text, _uM("size" to 18, "pt" to _uO("className" to "font-bold")), _uM("default" to withSlotCtx(fun(): UTSArray<String> {
                            return _uA(
                                "输入验证码"
                            )
                        }), "_" to 1)),
                        _cE("view", _uM("class" to "flex flex-row items-center mt-2"), _uA(
                            _cV(_component_cl_text, _uM("size" to 13, "color" to "info", "pt" to _uO("className" to "flex-none whitespace-nowrap")), _uM("default" to withSlotCtx(fun(): UTSArray<String> {
                                return _uA(
                                    "验证码已发送至 " + _tD(maskPhone.value)
                                )
                            }), "_" to 1)),
                            _cV(_component_cl_text, _uM("size" to 13, "pt" to _uO("className" to "font-bold ml-2 flex-none"), "onClick" to backToPhone), _uM("default" to withSlotCtx(fun(): UTSArray<String> {
                                return _uA(
                                    "修改"
                                )
                            }), "_" to 1))
                        )),
                        _cE("view", _uM("class" to "mt-6 flex flex-row justify-center"), _uA(
                            _cV(_component_cl_input_otp, _uM("modelValue" to smsCode.value, "onUpdate:modelValue" to fun(`$event`: String){
                                smsCode.value = `$event`
                            }
                            , "length" to SMS_CODE_LENGTH, "autofocus" to "", "disabled" to loading.value, "pt" to _uO("className" to "flex-1", "list" to _uO("className" to "-important-m-0 justify-between"), "item" to _uO("className" to "-important-w--bracket-start-46px-bracket-end- -important-h--bracket-start-46px-bracket-end- -important-rounded-xl -important-m-0"), "value" to _uO("className" to "-important-text--bracket-start-20px-bracket-end-"))), null, 8, _uA(
                                "modelValue",
                                "onUpdate:modelValue",
                                "disabled"
                            ))
                        )),
                        _cV(_component_cl_button, _uM("pt" to _uO("className" to "-important-h--bracket-start-52px-bracket-end- -important-rounded-2xl mt-6", "label" to _uO("size" to 16)), "loading" to loading.value, "disabled" to (!numberEquals(smsCode.value.length, SMS_CODE_LENGTH)), "onClick" to submit), _uM("default" to withSlotCtx(fun(): UTSArray<String> {
                            return _uA(
                                " 登录 "
                            )
                        }), "_" to 1), 8, _uA(
                            "loading",
                            "disabled"
                        )),
                        _cE("view", _uM("class" to "mt-4 flex flex-row justify-center"), _uA(
                            _cV(_component_cl_text, _uM("size" to 13, "color" to if (countdown.value > 0) {
                                "info"
                            } else {
                                ""
                            }, "pt" to _uO("className" to if (countdown.value > 0) {
                                ""
                            } else {
                                "font-bold"
                            }
                            ), "onClick" to resend), _uM("default" to withSlotCtx(fun(): UTSArray<String> {
                                return _uA(
                                    _tD(if (countdown.value > 0) {
                                        "" + countdown.value.toString(10) + "s后重新获取"
                                    } else {
                                        "重新获取验证码"
                                    }
                                    )
                                )
                            }), "_" to 1), 8, _uA(
                                "color",
                                "pt"
                            ))
                        ))
                    ))
                }
            ))
        )
    }), "_" to 1))
}
}
    /**
     * Built lazily from an empty list, so the page adds no styles of its own.
     */
    val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
        _nCS(_uA())
    }
    var inheritAttrs: Boolean = true
    var inject: Map<String, Map<String, Any?>> = _uM()
    var emits: Map<String, Any?> = _uM()
    var props: Map<String, Map<String, Any?>> = _nP(_uM())
    var propsNeedCastKeys: UTSArray<String> = _uA()
    var components: Map<String, CreateVueComponent> = _uM()
}
}
