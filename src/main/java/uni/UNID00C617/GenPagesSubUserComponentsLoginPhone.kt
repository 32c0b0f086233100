/*
 * Binds the phone and code inputs straight into the parent's form object and submits them through
 * toLogin. The button only needs both fields filled; the phone-format and agreement checks run on
 * tap. The loading flag drives the button's spinner and also blocks a second request until the
 * first settles. SmsBtn sits in the code field's append slot and gets the current phone.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

/**
 * Phone + SMS-code login form of the login page. The code is sent by SmsBtn; login checks the
 * phone and code, then the agreement the page provides as isAgree, posts them and emits success
 * with the login response.
 */
open class GenPagesSubUserComponentsLoginPhone : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var form: LoginForm by `$props`
    companion object {
        var setup: (__props: GenPagesSubUserComponentsLoginPhone) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesSubUserComponentsLoginPhone
            val props = __props
            val ui = useUi()
            // The page must provide isAgree. The !! makes setup throw when the injection comes
            // back null.
            val isAgree = io.dcloud.uniapp.vue.inject<() -> Boolean>("isAgree")!!
            val loading = ref(false)
            // This only checks that both fields are filled. The phone format is checked in
            // toLogin, so a malformed number still enables the button.
            val canLogin = computed(fun(): Boolean {
                return props.form.phone != "" && props.form.smsCode != ""
            }
            )
            fun toLogin(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // A tap while a request is pending is ignored, so only one login request is in
                    // flight at a time.
                    if (loading.value) {
                        return@w
                    }
                    // The phone must be eleven digits, starting with 1 and then a digit from 3 to
                    // 9. "13800000000" passes; "12345678901" fails at its second digit.
                    if (!UTSRegExp("^1[3-9]\\d{9}$", "").test(props.form.phone)) {
                        ui.showToast(ClToastOptions(message = "请填写正确的手机号格式"))
                        return@w
                    }
                    // A false answer stops here with no toast and no change to loading.
                    if (!isAgree()) {
                        return@w
                    }
                    loading.value = true
                    try {
                        // On success the raw response goes up in the success event. On failure it
                        // is only logged and nothing is emitted.
                        val res = await(request<Any>(RequestOptions__1(url = "/passport/smsLogin", method = "POST", data = _uO("phone" to props.form.phone, "smsCode" to props.form.smsCode))))
                        __ins.emit("success", res)
                    } catch (e: Throwable) {
                        console.error("登录失败", e)
                    } finally {
                        // The reset sits in finally so the button works again after both success
                        // and failure.
                        loading.value = false
                    }
                })
            }
            return fun(): Any? {
                val _component_cl_input = resolveEasyComponent("cl-input", GenUniModulesCoolUiComponentsClInputClInputClass)
                val _component_cl_button = resolveEasyComponent("cl-button", GenUniModulesCoolUiComponentsClButtonClButtonClass)
                return _cE("view", _uM("class" to "login-phone"), _uA(
                    _cV(_component_cl_input, _uM("modelValue" to _ctx.form.phone, "onUpdate:modelValue" to fun(`$event`: String) {
                        // The input writes into the parent's form object rather than emitting an
                        // update, so the parent sees the change directly.
                        _ctx.form.phone = `$event`
                    }
                    , "type" to "number", "maxlength" to 11, "placeholder" to "请输入手机号", "prefix-icon" to "smartphone-fill"), null, 8, _uA("modelValue")),
                    _cV(_component_cl_input, _uM("modelValue" to _ctx.form.smsCode, "onUpdate:modelValue" to fun(`$event`: String) {
                        _ctx.form.smsCode = `$event`
                    }
                    , "type" to "number", "maxlength" to SMS_CODE_LENGTH, "placeholder" to "请输入验证码"), _uM("append" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cV(unref(GenPagesSubUserComponentsSmsBtnClass), _uM("phone" to _ctx.form.phone), null, 8, _uA("phone"))
                        )
                    }
                    ), "_" to 1), 8, _uA("modelValue")),
                    _cV(_component_cl_button, _uM("size" to "large", "fluid" to "", "loading" to loading.value, "disabled" to !canLogin.value, "onClick" to ::toLogin), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA("登录")
                    }
                    ), "_" to 1), 8, _uA("loading", "disabled"))
                ))
            }
        }
        var name = "login-phone"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("success" to null)
        /**
         * form is required. Its phone and smsCode fields are read and written in place.
         */
        var props = _nP(_uM("form" to _uM("type" to "Object", "required" to true)))
        var propsNeedCastKeys = _uA<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
