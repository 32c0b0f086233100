/*
 * Runs a four-step flow for changing a bound phone number. Step 1 shows the masked current number
 * and sends a code to it, step 2 checks that code, step 3 takes a new number and sends a code to
 * it, and step 4 submits the new number with its code. The companion's setup keeps all state in
 * closure refs and returns a render function that passes those refs to renderContent, which builds
 * the view for the current step. The route's kind value, held in scope, decides which family of
 * request functions each request wrapper calls. Watchers on both code refs start verification or
 * submission as soon as a code reaches SMS_CODE_LENGTH, and one shared interval and one timeout
 * are cleared on unload.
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
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.clearInterval
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.dec
import io.dcloud.uts.numberEquals
import io.dcloud.uts.replace
import io.dcloud.uts.setInterval
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise

/**
 * Page subclass whose constructor wires lifecycle events and whose companion supplies setup,
 * render and component options.
 */
open class GenPagesSubServiceChangePhone : Page {
    /**
     * Hooks registered here belong to the page itself, apart from the ones setup adds: scroll
     * forwards scrollTop to scroller, show runs updateTitle before emitting page.onShow, and load
     * and hide only emit events with a null payload.
     */
    constructor(instance: ComponentInternalInstance, renderer: String?) : super(instance, renderer) {
        onPageScroll(fun(e: OnPageScrollOptions) {
            scroller.emit(e.scrollTop)
        }, instance)
        onPageShow(fun(){
            updateTitle()
            uni__emit("page.onShow", null)
        }, instance)
        onLoad(fun(options: OnLoadOptions){
            uni__emit("page.onLoad", null)
        }, instance)
        onPageHide(fun(){
            uni__emit("page.onHide", null)
        }, instance)
    }

    companion object {
        /**
         * Runs once per page instance, so every nested function below closes over the same refs
         * and the same two timer variables.
         */
        var setup: (__props: GenPagesSubServiceChangePhone) -> Any? = fun(__props: GenPagesSubServiceChangePhone): Any? {
            // The non-null assertion requires setup to run while an instance is current; anywhere
            // else it throws before any state exists.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesSubServiceChangePhone
            val _cache = __ins.renderCache
            // The request wrappers and onSubmit compare scope against the literal "merchantShop"
            // rather than this constant, so the two spellings must stay equal.
            val SCOPE_MERCHANT = "merchant"
            val SCOPE_MERCHANT_SHOP = "merchantShop"
            val ui = useUi()
            // Current step from 1 to 4; renderContent renders step 4 for any value other than 1, 2
            // or 3.
            val step = ref<Number>(1)
            val scope = ref(SCOPE_MERCHANT)
            val shopId = ref("")
            val currentPhone = ref("")
            val verifyCode = ref("")
            val newPhone = ref("")
            val newCode = ref("")
            val sending = ref(false)
            val verifying = ref(false)
            val loading = ref(false)
            // Seconds left before a resend is allowed; both resend handlers return early while it
            // is above zero.
            val countdown = ref<Number>(0)
            // Interval handle shared by both code steps; it starts at 0, so the first
            // clearInterval in startCountdown has nothing to stop.
            var timer: Number = 0
            // Timeout handle for the delayed navigation after a successful change, kept so
            // onUnload can cancel it.
            var jumpTimer: Number = 0
            // Hides the middle four digits of an 11-digit phone number
            fun gen_maskPhone_fn(phone: String): String {
                // A number that does not match the 11-digit pattern comes back unchanged; for
                // example 13812345678 becomes 138****5678, but a 10-digit string is shown in full.
                return phone.replace(UTSRegExp("""^(\d{3})\d{4}(\d{4})$""", ""), "$1****$2")
            }
            val maskPhone = ::gen_maskPhone_fn
            // Recomputed whenever currentPhone changes; steps 1 and 2 show it, while maskNew is
            // shown only in step 4.
            val maskCurrent = computed(fun(): String {
                return maskPhone(currentPhone.value)
            }
            )
            val maskNew = computed(fun(): String {
                return maskPhone(newPhone.value)
            }
            )
            // Every query value is forced to a string, and kind defaults to the merchant scope. A
            // missing phone shows a toast and leaves the page; a missing id leaves the page only
            // when the scope is merchantShop.
            onLoad(fun(_options: OnLoadOptions){
                val query = router.params()
                scope.value = "" + (query["kind"] ?: SCOPE_MERCHANT).toString(10)
                shopId.value = "" + (query["id"] ?: "").toString(10)
                currentPhone.value = "" + (query["phone"] ?: "").toString(10)
                // Checked first and returned from, so a query with no phone never reaches the
                // shop-id check.
                if (currentPhone.value == "") {
                    ui.showToast(ClToastOptions(message = "缺少手机号参数"))
                    router.back()
                    return
                }
                // For example, kind merchantShop with a phone but no id passes the first check and
                // fails here, while kind merchant with no id is accepted.
                if (scope.value == SCOPE_MERCHANT_SHOP && shopId.value == "") {
                    ui.showToast(ClToastOptions(message = "缺少门店参数"))
                    router.back()
                }
            }
            )
            // Clearing both handles stops the countdown and the delayed navigation from running
            // after the page has gone.
            onUnload(fun(){
                clearInterval(timer)
                clearTimeout(jumpTimer)
            }
            )
            fun gen_toBack_fn() {
                router.back()
            }
            val toBack = ::gen_toBack_fn
            // Clears any running interval first, so repeated sends never leave two intervals
            // decrementing the same ref. It then counts 60, 59, and so on once per second and
            // stops itself after reaching 0.
            fun gen_startCountdown_fn() {
                clearInterval(timer)
                countdown.value = 60
                timer = setInterval(fun(){
                    countdown.value--
                    if (countdown.value < 1) {
                        clearInterval(timer)
                    }
                }, 1000)
            }
            val startCountdown = ::gen_startCountdown_fn
            // Three-way dispatch on scope: merchantShop passes shopId, shop needs no extra
            // argument, and any other value, including merchant or an unknown kind, goes to the
            // merchant call. A failed call rejects the returned promise for the caller to catch.
            fun gen_requestSendVerifyCode_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    if (scope.value == "merchantShop") {
                        await(sendMerchantShopSms1(shopId.value))
                    } else if (scope.value == "shop") {
                        await(sendShopSms1())
                    } else {
                        await(sendMerchantSms1())
                    }
                })
            }
            val requestSendVerifyCode = ::gen_requestSendVerifyCode_fn
            // Checks verifyCode against the number selected by scope, using the same three-way
            // dispatch as the send wrapper.
            fun gen_requestVerify_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    if (scope.value == "merchantShop") {
                        await(verifyMerchantShopSms(shopId.value, verifyCode.value))
                    } else if (scope.value == "shop") {
                        await(verifyShopSms(verifyCode.value))
                    } else {
                        await(verifyMerchantSms(verifyCode.value))
                    }
                })
            }
            val requestVerify = ::gen_requestVerify_fn
            // Sends a code to newPhone as it stands in the ref, with the same scope dispatch.
            fun gen_requestSendNewCode_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    if (scope.value == "merchantShop") {
                        await(sendMerchantShopSms2(shopId.value, newPhone.value))
                    } else if (scope.value == "shop") {
                        await(sendShopSms2(newPhone.value))
                    } else {
                        await(sendMerchantSms2(newPhone.value))
                    }
                })
            }
            val requestSendNewCode = ::gen_requestSendNewCode_fn
            // Final change request carrying the new number and its code; rejection reaches
            // onSubmit's catch.
            fun gen_requestEditPhone_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    if (scope.value == "merchantShop") {
                        await(editMerchantShopPhone(shopId.value, newPhone.value, newCode.value))
                    } else if (scope.value == "shop") {
                        await(editShopPhone(newPhone.value, newCode.value))
                    } else {
                        await(editMerchantPhone(newPhone.value, newCode.value))
                    }
                })
            }
            val requestEditPhone = ::gen_requestEditPhone_fn
            // The sending flag drops taps while a send is in flight. On success the code input is
            // cleared, the page moves to step 2 and the countdown starts. On failure the error is
            // only logged and the step stays as it was, and finally always releases the flag.
            // Resending from step 2 runs this same path.
            fun gen_onSendVerifyCode_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (sending.value) {
                        return@w
                    }
                    sending.value = true
                    try {
                        await(requestSendVerifyCode())
                        ui.showToast(ClToastOptions(message = "验证码已发送，请查收"))
                        // Emptying the field before showing step 2 means the OTP input starts
                        // blank, so a code left from an earlier send cannot be submitted.
                        verifyCode.value = ""
                        step.value = 2
                        startCountdown()
                    } catch (err: Throwable) {
                        console.error("验证码发送失败", err)
                    } finally {
                        sending.value = false
                    }
                })
            }
            val onSendVerifyCode = ::gen_onSendVerifyCode_fn
            // Returns without a request while a check is running or while the code length differs
            // from SMS_CODE_LENGTH. On success it moves to step 3 and clears newCode. A failure
            // leaves the entered code in place for retry.
            fun gen_onVerify_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (verifying.value) {
                        return@w
                    }
                    if (!numberEquals(verifyCode.value.length, SMS_CODE_LENGTH)) {
                        return@w
                    }
                    verifying.value = true
                    try {
                        await(requestVerify())
                        step.value = 3
                        newCode.value = ""
                        // The countdown is shared with step 4, so it is stopped and zeroed here to
                        // stop the step-2 interval from running on into the next steps.
                        clearInterval(timer)
                        countdown.value = 0
                    } catch (err: Throwable) {
                        console.error("验证码校验失败", err)
                    } finally {
                        verifying.value = false
                    }
                })
            }
            val onVerify = ::gen_onVerify_fn
            // Fires on every edit; once the length equals SMS_CODE_LENGTH it calls onVerify
            // without awaiting it. The verifying guard keeps a watcher call and a button tap from
            // sending two checks.
            watch(verifyCode, fun(kVal: String){
                if (numberEquals(kVal.length, SMS_CODE_LENGTH)) {
                    onVerify()
                }
            }
            )
            // For example, with countdown at 23 a tap does nothing; at 0 it runs the full send
            // path again, which restarts the countdown on success.
            fun gen_onResendVerify_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (countdown.value > 0) {
                        return@w
                    }
                    await(onSendVerifyCode())
                })
            }
            val onResendVerify = ::gen_onResendVerify_fn
            // Validates the trimmed input before sending: it must be 11 digits, starting with 1
            // and then a digit from 3 to 9, and must differ from the current number. For example,
            // 12912345678 fails on its second digit and shows a toast without any request.
            fun gen_onSendNewCode_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (sending.value) {
                        return@w
                    }
                    val phone = newPhone.value.trim()
                    if (!UTSRegExp("""^1[3-9]\d{9}$""", "").test(phone)) {
                        ui.showToast(ClToastOptions(message = "请输入正确的手机号"))
                        return@w
                    }
                    if (phone == currentPhone.value) {
                        ui.showToast(ClToastOptions(message = "新手机号不能与当前手机号相同"))
                        return@w
                    }
                    // Same success and failure handling as the first send, except that success
                    // moves to step 4 and clears newCode.
                    sending.value = true
                    try {
                        await(requestSendNewCode())
                        ui.showToast(ClToastOptions(message = "验证码已发送，请查收"))
                        newCode.value = ""
                        step.value = 4
                        startCountdown()
                    } catch (err: Throwable) {
                        console.error("验证码发送失败", err)
                    } finally {
                        sending.value = false
                    }
                })
            }
            val onSendNewCode = ::gen_onSendNewCode_fn
            // Resend for step 4, blocked while the shared countdown is above zero.
            fun gen_onResendNew_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (countdown.value > 0) {
                        return@w
                    }
                    await(onSendNewCode())
                })
            }
            val onResendNew = ::gen_onResendNew_fn
            // Returns to step 3 with newPhone kept for editing, and clears the new code and
            // countdown so the next send starts fresh.
            fun gen_onBackToPhone_fn() {
                step.value = 3
                newCode.value = ""
                clearInterval(timer)
                countdown.value = 0
            }
            val onBackToPhone = ::gen_onBackToPhone_fn
            // Needs a full-length code and no request in flight. On success loading is left true,
            // so the OTP input and button stay disabled until navigation. A failure resets loading
            // so the user can retry.
            fun gen_onSubmit_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (loading.value) {
                        return@w
                    }
                    if (!numberEquals(newCode.value.length, SMS_CODE_LENGTH)) {
                        return@w
                    }
                    loading.value = true
                    try {
                        await(requestEditPhone())
                        ui.showToast(ClToastOptions(message = "修改成功", duration = 1500))
                        // The 1500 ms delay matches the toast duration. The merchantShop scope
                        // goes back a page, and every other scope pushes SELECT_PATH with the
                        // "switchTab" option.
                        jumpTimer = setTimeout(fun(){
                            if (scope.value == "merchantShop") {
                                router.back()
                            } else {
                                router.push(PushOptions(SELECT_PATH, "switchTab"))
                            }
                        }, 1500)
                    } catch (err: Throwable) {
                        console.error("修改手机号失败", err)
                        loading.value = false
                    }
                })
            }
            val onSubmit = ::gen_onSubmit_fn
            // Submits automatically when the new code reaches full length; onSubmit's loading
            // guard drops repeated triggers while a request is running.
            watch(newCode, fun(kVal: String){
                if (numberEquals(kVal.length, SMS_CODE_LENGTH)) {
                    onSubmit()
                }
            }
            )
            // Resolves the cl-* components on each render and places renderContent's output in
            // cl-page's default slot. Refs are passed rather than their values, so renderContent
            // reads .value during render and the view updates when they change.
            return fun(): Any? {
                val _component_cl_text = resolveEasyComponent("cl-text", GenUniModulesCoolUiComponentsClTextClTextClass)
                val _component_cl_button = resolveEasyComponent("cl-button", GenUniModulesCoolUiComponentsClButtonClButtonClass)
                val _component_cl_input_otp = resolveEasyComponent("cl-input-otp", GenUniModulesCoolUiComponentsClInputOtpClInputOtpClass)
                val _component_cl_input = resolveEasyComponent("cl-input", GenUniModulesCoolUiComponentsClInputClInputClass)
                val _component_cl_page = resolveEasyComponent("cl-page", GenUniModulesCoolUiComponentsClPageClPageClass)
                return _cV(_component_cl_page, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                    return renderContent(
                        toBack, step, _component_cl_text, _component_cl_button, sending, onSendVerifyCode, _component_cl_input_otp, verifyCode, verifying, onVerify, countdown, onResendVerify, _component_cl_input, newPhone, onSendNewCode, onBackToPhone, newCode, loading, onSubmit, onResendNew, maskCurrent, maskNew
                    )
                }), "_" to 1))
            }
        }

        /**
         * Empty style table, built on first access.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()

        /**
         * Builds the nav bar, whose back action is toBack, and exactly one step view chosen from
         * step. Each step view has its own key from 0 to 3, so a step change replaces the subtree
         * instead of patching the previous step's inputs.
         */
        private fun renderContent(toBack: () -> Unit, step: Ref<Number>, _component_cl_text: Any, _component_cl_button: Any, sending: Ref<Boolean>, onSendVerifyCode: () -> UTSPromise<Unit>, _component_cl_input_otp: Any, verifyCode: Ref<String>, verifying: Ref<Boolean>, onVerify: () -> UTSPromise<Unit>, countdown: Ref<Number>, onResendVerify: () -> UTSPromise<Unit>, _component_cl_input: Any, newPhone: Ref<String>, onSendNewCode: () -> UTSPromise<Unit>, onBackToPhone: () -> Unit, newCode: Ref<String>, loading: Ref<Boolean>, onSubmit: () -> UTSPromise<Unit>, onResendNew: () -> UTSPromise<Unit>, maskCurrent: ComputedRef<String>, maskNew: ComputedRef<String>): UTSArray<Any?> {
            // The title is fixed text, and onBack runs toBack, which only goes back a page.
            val navBar = _cV(unref(GenPagesSharedComponentsNavBarClass), _uM("title" to "变更手机号", "onBack" to toBack))
            // Step 1 shows the masked current number and a send button whose loading state follows
            // sending.
            val node = if (numberEquals(step.value, 1)) {
                _cE("view", _uM("key" to 0), _uA(
                    _cV(_component_cl_text, _uM("size" to 13, "color" to "info", "pt" to _uO("className" to "mt-4")), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                        return _uA(
                            "为保障账户安全，需先验证当前手机号"
                        )
                    }), "_" to 1)),
                    _cE("view", _uM("class" to "bg-white rounded-2xl px-4 mt-4 h--bracket-start-52px-bracket-end- flex flex-row items-center"), _uA(
                        _cV(_component_cl_text, _uM("size" to 13, "color" to "info", "pt" to _uO("className" to "flex-none")), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                            return _uA(
                                "当前手机号"
                            )
                        }), "_" to 1)),
                        _cV(_component_cl_text, _uM("size" to 16, "pt" to _uO("className" to "flex-1 text-right font-bold")), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                            return _uA(
                                _tD(maskCurrent.value)
                            )
                        }), "_" to 1))
                    )),
                    _cV(_component_cl_button, _uM("pt" to _uO("className" to "-important-h--bracket-start-52px-bracket-end- -important-rounded-2xl mt-5", "label" to _uO("size" to 16)), "loading" to sending.value, "onClick" to onSendVerifyCode), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                        return _uA(
                            " 发送验证码 "
                        )
                    }), "_" to 1), 8, _uA(
                        "loading"
                    ))
                ))
            } else if (numberEquals(step.value, 2)) {
                // Step 2 binds the OTP input both ways to verifyCode and disables it while
                // verifying. The next button stays disabled until the code reaches
                // SMS_CODE_LENGTH.
                _cE("view", _uM("key" to 1), _uA(
                    _cV(_component_cl_text, _uM("size" to 18, "pt" to _uO("className" to "font-bold mt-4")), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                        return _uA(
                            "输入验证码"
                        )
                    }), "_" to 1)),
                    _cV(_component_cl_text, _uM("size" to 13, "color" to "info", "pt" to _uO("className" to "mt-2")), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                        return _uA(
                            "验证码已发送至 " + _tD(maskCurrent.value)
                        )
                    }), "_" to 1)),
                    _cE("view", _uM("class" to "mt-6 flex flex-row justify-center"), _uA(
                        _cV(_component_cl_input_otp, _uM("modelValue" to verifyCode.value, "onUpdate:modelValue" to fun(value: String){
                            verifyCode.value = value
                        }, "length" to SMS_CODE_LENGTH, "autofocus" to "", "disabled" to verifying.value, "pt" to _uO("className" to "flex-1", "list" to _uO("className" to "-important-m-0 justify-between"), "item" to _uO("className" to "-important-w--bracket-start-46px-bracket-end- -important-h--bracket-start-46px-bracket-end- -important-rounded-xl -important-m-0"), "value" to _uO("className" to "-important-text--bracket-start-20px-bracket-end-"))), null, 8, _uA(
                            "modelValue",
                            "onUpdate:modelValue",
                            "disabled"
                        ))
                    )),
                    _cV(_component_cl_button, _uM("pt" to _uO("className" to "-important-h--bracket-start-52px-bracket-end- -important-rounded-2xl mt-6", "label" to _uO("size" to 16)), "loading" to verifying.value, "disabled" to (!numberEquals(verifyCode.value.length, SMS_CODE_LENGTH)), "onClick" to onVerify), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                        return _uA(
                            " 下一步 "
                        )
                    }), "_" to 1), 8, _uA(
                        "loading",
                        "disabled"
                    )),
                    _cE("view", _uM("class" to "mt-4 flex flex-row justify-center"), _uA(
                        _cV(_component_cl_text, _uM("size" to 13, "color" to if (countdown.value <= 0) {
                            ""
                        } else {
                            "info"
                        }, "pt" to _uO("className" to if (countdown.value <= 0) {
                            "font-bold"
                        } else {
                            ""
                        }), "onClick" to onResendVerify), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                            return _uA(
                                _tD(if (countdown.value > 0) {
                                    // For example, countdown 42 renders 42 followed by the wait
                                    // suffix; at 0 the plain resend label is shown instead, in
                                    // bold.
                                    countdown.value.toString(10) + "s后重新获取"
                                } else {
                                    "重新获取验证码"
                                })
                            )
                        }), "_" to 1), 8, _uA(
                            "color",
                            "pt"
                        ))
                    ))
                ))
            } else if (numberEquals(step.value, 3)) {
                // Step 3 uses a numeric input capped at 11 characters. The button only checks that
                // the length is exactly 11, and onSendNewCode applies the full pattern check.
                _cE("view", _uM("key" to 2), _uA(
                    _cV(_component_cl_text, _uM("size" to 18, "pt" to _uO("className" to "font-bold mt-4")), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                        return _uA(
                            "输入新手机号"
                        )
                    }), "_" to 1)),
                    _cV(_component_cl_text, _uM("size" to 13, "color" to "info", "pt" to _uO("className" to "mt-2")), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                        return _uA(
                            "请输入需要绑定的新手机号"
                        )
                    }), "_" to 1)),
                    _cE("view", _uM("class" to "mt-5"), _uA(
                        _cV(_component_cl_input, _uM("modelValue" to newPhone.value, "onUpdate:modelValue" to fun(value: String){
                            newPhone.value = value
                        }, "type" to "number", "autofocus" to "", "prefix-icon" to "smartphone-fill", "placeholder" to "请输入新手机号", "placeholder-style" to "font-size: 16px", "maxlength" to 11, "border" to false, "pt" to _uO("className" to "-important-bg-white", "height" to 52, "padding" to 16, "inner" to _uO("className" to "-important-text--bracket-start-16px-bracket-end-"), "prefixIcon" to _uO("size" to 20, "className" to "mr-2 -important-text-primary-500"))), null, 8, _uA(
                            "modelValue",
                            "onUpdate:modelValue"
                        ))
                    )),
                    _cV(_component_cl_button, _uM("pt" to _uO("className" to "-important-h--bracket-start-52px-bracket-end- -important-rounded-2xl mt-5", "label" to _uO("size" to 16)), "loading" to sending.value, "disabled" to (newPhone.value.length != 11), "onClick" to onSendNewCode), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                        return _uA(
                            " 获取验证码 "
                        )
                    }), "_" to 1), 8, _uA(
                        "loading",
                        "disabled"
                    ))
                ))
            } else {
                // Step 4, also reached for any unexpected step value, shows the masked new number
                // and an edit link that runs onBackToPhone.
                _cE("view", _uM("key" to 3), _uA(
                    _cV(_component_cl_text, _uM("size" to 18, "pt" to _uO("className" to "font-bold mt-4")), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                        return _uA(
                            "输入验证码"
                        )
                    }), "_" to 1)),
                    _cE("view", _uM("class" to "flex flex-row items-center mt-2"), _uA(
                        _cV(_component_cl_text, _uM("size" to 13, "color" to "info", "pt" to _uO("className" to "flex-none whitespace-nowrap")), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                            return _uA(
                                "验证码已发送至 " + _tD(maskNew.value)
                            )
                        }), "_" to 1)),
                        _cV(_component_cl_text, _uM("size" to 13, "pt" to _uO("className" to "font-bold ml-2 flex-none"), "onClick" to onBackToPhone), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                            return _uA(
                                "修改"
                            )
                        }), "_" to 1))
                    )),
                    _cE("view", _uM("class" to "mt-6 flex flex-row justify-center"), _uA(
                        _cV(_component_cl_input_otp, _uM("modelValue" to newCode.value, "onUpdate:modelValue" to fun(value: String){
                            newCode.value = value
                        }, "length" to SMS_CODE_LENGTH, "autofocus" to "", "disabled" to loading.value, "pt" to _uO("className" to "flex-1", "list" to _uO("className" to "-important-m-0 justify-between"), "item" to _uO("className" to "-important-w--bracket-start-46px-bracket-end- -important-h--bracket-start-46px-bracket-end- -important-rounded-xl -important-m-0"), "value" to _uO("className" to "-important-text--bracket-start-20px-bracket-end-"))), null, 8, _uA(
                            "modelValue",
                            "onUpdate:modelValue",
                            "disabled"
                        ))
                    )),
                    _cV(_component_cl_button, _uM("pt" to _uO("className" to "-important-h--bracket-start-52px-bracket-end- -important-rounded-2xl mt-6", "label" to _uO("size" to 16)), "loading" to loading.value, "disabled" to (!numberEquals(newCode.value.length, SMS_CODE_LENGTH)), "onClick" to onSubmit), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                        return _uA(
                            " 确定 "
                        )
                    }), "_" to 1), 8, _uA(
                        "loading",
                        "disabled"
                    )),
                    _cE("view", _uM("class" to "mt-4 flex flex-row justify-center"), _uA(
                        _cV(_component_cl_text, _uM("size" to 13, "color" to if (countdown.value <= 0) {
                            ""
                        } else {
                            "info"
                        }, "pt" to _uO("className" to if (countdown.value > 0) {
                            ""
                        } else {
                            "font-bold"
                        }), "onClick" to onResendNew), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                            return _uA(
                                _tD(if (countdown.value > 0) {
                                    countdown.value.toString(10) + "s后重新获取"
                                } else {
                                    "重新获取验证码"
                                })
                            )
                        }), "_" to 1), 8, _uA(
                            "color",
                            "pt"
                        ))
                    ))
                ))
            }
            // Places the nav bar above a padded container holding the single step view.
            return _uA(
                _cE("view", _uM("class" to "flex flex-col"), _uA(
                    navBar,
                    _cE("view", _uM("class" to "px-4 pb-8"), _uA(
                        node
                    ))
                ))
            )
        }
    }
}
