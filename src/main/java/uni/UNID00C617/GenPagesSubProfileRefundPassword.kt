/*
 * Builds the refund password page: a user who has passed face authentication either sets a first
 * refund password with an SMS code or changes an existing one with the old password or a fresh SMS
 * code. The setup function keeps the form in reactive refs and reads two flags from the store's
 * user info: faceAuth decides whether the form shows at all, and refundPwdSet decides set versus
 * change. It then returns a render function that draws the branch those flags pick. onSubmit
 * checks the input locally, encrypts passwords with encryptPwd, calls one of three request
 * functions, reloads the user and navigates back. The constructor only relays page lifecycle
 * events.
 */
package uni.UNID00C617

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.OnPageScrollOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageScroll
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.clearInterval
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.dec
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setInterval
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.utsEncrypt.encryptPwd

open class GenPagesSubProfileRefundPassword : io.dcloud.uniapp.framework.Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?): super(__ins, __renderer){
        // Lifecycle hooks registered against this instance. Scroll offsets go to the shared
        // scroller, and show, load and hide are re-broadcast as global "page.*" events with no
        // payload. updateTitle runs before the show event goes out.
        onPageScroll(fun(e: OnPageScrollOptions) {
            scroller.emit(e.scrollTop)
        }, __ins)
        onPageShow(fun() {
            updateTitle()
            uni__emit("page.onShow", null)
        }, __ins)
        onLoad(fun(options: OnLoadOptions) {
            uni__emit("page.onLoad", null)
        }, __ins)
        onPageHide(fun() {
            uni__emit("page.onHide", null)
        }, __ins)
    }
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup = fun(__props: GenPagesSubProfileRefundPassword): Any? {
        var __ins = getCurrentInstance()!!;
        var _ctx = __ins.proxy as GenPagesSubProfileRefundPassword
        val _cache = __ins.renderCache;
        // The user store is shared, so info and every computed value below re-evaluate when
        // user.get replaces user.info, for example after a successful submit.
        val user = useStore().user
        val ui = useUi()
        val info = computed(fun(): UserInfo? {
            return user.info.value
        }
        )
        // A missing info counts as 0, so the form stays hidden until user info has loaded and
        // faceAuth equals exactly 1.
        val canUse = computed(fun(): Boolean {
            return numberEquals(info.value?.faceAuth ?: 0, 1)
        }
        )
        // Picks the mode. When refundPwdSet is not 1 (or info is missing) the page sets a first
        // password, so the old-password path and the edit-type picker are unreachable.
        val isEdit = computed(fun(): Boolean {
            return numberEquals(info.value?.refundPwdSet ?: 0, 1)
        }
        )
        // Height for the verification prompt so it fills the space below the nav bar. It is
        // derived from windowHeight.value, so it recomputes when that ref changes, e.g. after
        // syncWindowHeight runs in onReady.
        val emptyHeight = computed(fun(): Number {
            return windowHeight.value - navBarHeight
        }
        )
        val editType = ref(EDIT_TYPE_PASSWORD)
        val oldPassword = ref("")
        val newPassword = ref("")
        val confirmPassword = ref("")
        val smsCode = ref("")
        val submitting = ref(false)
        val submitted = ref(false)
        // Seconds left before another SMS may be requested. 0 means none is pending, and both
        // smsText and onSendSms test it with > 0.
        val smsCountdown = ref<Number>(0)
        // Interval handle, kept as a plain local rather than a ref because nothing renders it. It
        // lets a restarted countdown and the final tick cancel the running interval.
        var smsTimer: Number = 0
        val smsText = computed(fun(): String {
            // E.g. at 42 the button reads "42s后重发" (resend in 42 s), and at 0 it reads "获取验证码"
            // (get code) again.
            return if (smsCountdown.value > 0) {
                smsCountdown.value.toString(10) + "s后重发"
            } else {
                "获取验证码"
            }
        }
        )
        // Exact length, with at least one letter and one digit
        val isValidPassword = fun(value: String): Boolean {
            // The length check comes first, so a string of the wrong length is rejected without
            // running either regex. A right-length string of only digits fails the letter test,
            // and one of only letters fails the digit test.
            if (!numberEquals(value.length, REFUND_PASSWORD_LENGTH)) {
                return false
            }
            return UTSRegExp("[a-zA-Z]", "").test(value) && UTSRegExp("[0-9]", "").test(value)
        }
        // Plain string built once, because the length constant does not change. It is reused as
        // the new-password placeholder, the hint under that field and, prefixed with "密码", the
        // toast for an invalid password.
        val passwordRuleText = REFUND_PASSWORD_LENGTH.toString(10) + " 位，且必须为字母+数字"
        val passwordHintColor = computed(fun(): String {
            // Hint colour tracks typing: disabled while the field is empty, success once
            // isValidPassword accepts it, warning for anything else.
            if (newPassword.value == "") {
                return colorTextDisabled
            }
            return if (isValidPassword(newPassword.value)) colorSuccess else colorWarn
        }
        )
        // The two ways to change an existing password. Each value is compared with editType both
        // in rendering and in onSubmit.
        val editTypeList = _uA<EditTypeOption>(
            EditTypeOption(
                value = EDIT_TYPE_PASSWORD,
                label = "通过旧密码修改"
            ),
            EditTypeOption(
                value = EDIT_TYPE_SMS,
                label = "通过验证码修改"
            )
        )
        val startSmsCountdown = fun() {
            // Cancelling first means a second call never leaves two intervals decrementing the
            // same counter.
            clearInterval(smsTimer)
            smsCountdown.value = 60
            smsTimer = setInterval(fun(){
                // Counts 60, 59, ... and on the tick that reaches 0 the check below clears the
                // interval, so the counter stops at 0 and the send label returns.
                smsCountdown.value--
                if (smsCountdown.value < 1) {
                    clearInterval(smsTimer)
                }
            }
            , 1000)
        }
        val onEditType = fun(type: String) {
            // Switching mode clears only the credential of the other mode (old password and SMS
            // code). The new and confirm passwords the user typed stay in place.
            editType.value = type
            oldPassword.value = ""
            smsCode.value = ""
        }
        val onSendSms = fun(): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                // While a countdown is running, taps on the send label do nothing, even though the
                // handler stays bound.
                if (smsCountdown.value > 0) {
                    return@w
                }
                // The countdown starts only after the request resolves. If sendUnbindSms rejects,
                // the await throws, no countdown starts and the returned promise rejects.
                await(sendUnbindSms())
                startSmsCountdown()
            })
        }
        val toBack = fun() {
            router.back()
        }
        val toRealname = fun() {
            router.push(PushOptions(MY_REALNAME_PATH))
        }
        // Clears every input but leaves editType, so the page keeps its current mode after a
        // successful submit.
        val resetForm = fun() {
            oldPassword.value = ""
            newPassword.value = ""
            confirmPassword.value = ""
            smsCode.value = ""
        }
        val onSubmit = fun(): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
            // submitting blocks double taps while a request is in flight. submitted blocks a
            // second submit during the delay before navigating back. canUse repeats the render
            // guard in case the handler runs while the page is unusable.
            if (submitting.value || submitted.value || !canUse.value) {
                return@w
            }
            // Checks run in order and stop at the first failure with a toast: password rule, then
            // confirmation match, then the mode-specific credential.
            if (!isValidPassword(newPassword.value)) {
                ui.showToast(ClToastOptions(null, null, null, "密码" + passwordRuleText))
                return@w
            }
            if (newPassword.value != confirmPassword.value) {
                ui.showToast(ClToastOptions(null, null, null, "两次输入的密码不一致"))
                return@w
            }
            // The old password is required only when changing by password. Both first-time setting
            // and SMS change need a code of exactly SMS_CODE_LENGTH characters. This split matches
            // the fields the render function shows.
            if (isEdit.value == true && editType.value == EDIT_TYPE_PASSWORD) {
                if (!numberEquals(oldPassword.value.length, REFUND_PASSWORD_LENGTH)) {
                    ui.showToast(ClToastOptions(null, null, null, "旧密码必须为 " + REFUND_PASSWORD_LENGTH.toString(10) + " 位"))
                    return@w
                }
            } else {
                if (!numberEquals(smsCode.value.length, SMS_CODE_LENGTH)) {
                    ui.showToast(ClToastOptions(null, null, null, "请输入 " + SMS_CODE_LENGTH.toString(10) + " 位验证码"))
                    return@w
                }
            }
            // Set before the first await so the button shows loading and the guard above rejects
            // further taps until finally clears it.
            submitting.value = true
            try {
                // Three request shapes. A first set sends the encrypted new password with the SMS
                // code, a change by password sends both passwords encrypted, and a change by SMS
                // sends the encrypted new password with the code. The SMS code is always passed as
                // entered.
                if (isEdit.value != true) {
                    await(setRefundPassword(SetRefundPasswordParams(encryptPwd(newPassword.value), smsCode.value)))
                } else {
                    if (editType.value == EDIT_TYPE_PASSWORD) {
                        await(changeRefundPasswordByPwd(ChangeRefundPasswordByPwdParams(encryptPwd(newPassword.value), encryptPwd(oldPassword.value))))
                    } else {
                        await(changeRefundPasswordBySms(ChangeRefundPasswordBySmsParams(encryptPwd(newPassword.value), smsCode.value)))
                    }
                }
                // submitted is set before the user reload and never cleared, so the button stays
                // disabled for the rest of this page's life.
                submitted.value = true
                resetForm()
                // Reloading the user updates refundPwdSet, so the UI shows the change mode if the
                // page is still visible during the delay. If this reload rejects, control jumps to
                // catch and the timed navigation is never scheduled.
                await(user.get(true))
                // The 1.5 s delay keeps the page visible briefly after success before returning.
                setTimeout(fun(){
                    router.back()
                }, 1500)
            }
         catch (e: Throwable) {
                // Failures are only written to the console, and the form keeps its values so the
                // user can correct them and submit again.
                console.error("退款密码提交失败", e)
            } finally {
                // Runs on success and failure alike, re-enabling submit unless submitted was set.
                submitting.value = false
            }
            })
        }
        onLoad(fun(_options: OnLoadOptions) {
            // Refreshes the user on every load so faceAuth and refundPwdSet reflect the server
            // rather than cached store data. The promise is not awaited, so the first render may
            // use older info.
            user.get(true)
        }
        )
        onReady(fun() {
            syncWindowHeight()
        }
        )
        return fun(): Any? {
            val _component_cl_empty = resolveEasyComponent("cl-empty", GenUniModulesCoolUiComponentsClEmptyClEmptyClass)
            val _component_cl_button = resolveEasyComponent("cl-button", GenUniModulesCoolUiComponentsClButtonClButtonClass)
            val _component_cl_icon = resolveEasyComponent("cl-icon", GenUniModulesCoolUiComponentsClIconClIconClass)
            val _component_cl_text = resolveEasyComponent("cl-text", GenUniModulesCoolUiComponentsClTextClTextClass)
            val _component_cl_input = resolveEasyComponent("cl-input", GenUniModulesCoolUiComponentsClInputClInputClass)
            val _component_cl_page = resolveEasyComponent("cl-page", GenUniModulesCoolUiComponentsClPageClPageClass)
            // Nav bar, then either the verification prompt or the password form
            return _cV(_component_cl_page, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                return _uA(
                    _cE("view", _uM("class" to "flex flex-col"), _uA(
                        _cV(unref(GenPagesSharedComponentsNavBarClass), _uM("title" to "退款密码", "onBack" to toBack)),
                        if (isTrue(!canUse.value)) {
                            _cE("view", _uM("key" to 0, "class" to "flex flex-col", "style" to _nS(_uM("height" to emptyHeight.value + "px"))), _uA(
                                _cV(_component_cl_empty, _uM("fixed" to false, "icon" to "comm", "text" to "请先完成实名认证和人像认证", "text-size" to 15, "pt" to _uO("className" to "flex-1"))),
                                _cE("view", _uM("class" to "px-6 pb-10"), _uA(
                                    _cV(_component_cl_button, _uM("pt" to _uO("className" to "-important-h--bracket-start-45px-bracket-end- -important-rounded-xl"), "onClick" to toRealname), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            "去完成认证"
                                        )
                                    }
                                    ), "_" to 1))
                                ))
                            ), 4)
                        } else {
                            // Keys 0 and 1 on the two branches make Vue replace the subtree, not
                            // patch it, when canUse flips.
                            _cE("view", _uM("key" to 1, "class" to "px-4 pb-8"), _uA(
                                _cE("view", _uM("class" to "bg-surface-100 rounded-xl px-4 py-3 mt-4"), _uA(
                                    _cE("view", _uM("class" to "flex flex-row items-center"), _uA(
                                        _cV(_component_cl_icon, _uM("name" to "error-warning-line", "size" to 16, "color" to unref(colorWarn)), null, 8, _uA("color")),
                                        _cV(_component_cl_text, _uM("size" to 13, "pt" to _uO("className" to "font-bold ml-2")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                "安全提示"
                                            )
                                        }
                                        ), "_" to 1))
                                    )),
                                    _cV(_component_cl_text, _uM("size" to 12, "color" to "info", "pt" to _uO("className" to "mt-2")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            "退款密码用于资金操作敏感验证，请妥善保管"
                                        )
                                    }
                                    ), "_" to 1))
                                )),
                                if (isTrue(isEdit.value)) {
                                    // Mode picker appears only for an existing password, rendered
                                    // as a radio list driven by editType.
                                    _cE("view", _uM("key" to 0, "class" to "bg-white rounded-xl px-4 mt-4 pt-3 pb-3"), _uA(
                                        _cV(_component_cl_text, _uM("size" to 13, "color" to "info"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                "修改方式"
                                            )
                                        }
                                        ), "_" to 1)),
                                        _cE(Fragment, null, RenderHelpers.renderList(editTypeList, fun(item, __key, __index, _cached): Any {
                                            // Each row is keyed by its option value, and tapping
                                            // it goes through onEditType, so the other mode's
                                            // credential is cleared.
                                            return _cE("view", _uM("key" to item.value, "class" to "flex flex-row items-center py-3", "onClick" to fun(){
                                                onEditType(item.value)
                                            }
                                            ), _uA(
                                                _cV(_component_cl_icon, _uM("name" to if (editType.value == item.value) {
                                                    "checkbox-circle-fill"
                                                } else {
                                                    "checkbox-blank-circle-line"
                                                }, "size" to 20, "color" to if (editType.value == item.value) {
                                                    unref(colorPrimary)
                                                } else {
                                                    unref(colorTextDisabled)
                                                }), null, 8, _uA("name", "color")),
                                                _cV(_component_cl_text, _uM("size" to 15, "pt" to _uO("className" to "ml-2")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA(
                                                        _tD(item.label)
                                                    )
                                                }
                                                ), "_" to 2), 1024)
                                            ), 8, _uA("onClick"))
                                        }
                                        ), 64)
                                    ))
                                } else {
                                    // Comment placeholder node keeps the sibling positions stable
                                    // when the picker is absent.
                                    _cC("v-if", true)
                                },
                                _cE("view", _uM("class" to "bg-white rounded-xl px-4 py-4 mt-4"), _uA(
                                    if (isTrue(isEdit.value == true && editType.value == EDIT_TYPE_PASSWORD)) {
                                        _cE(Fragment, _uM("key" to 0), _uA(
                                            _cV(_component_cl_text, _uM("size" to 13, "color" to "info"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(
                                                    "旧密码"
                                                )
                                            }
                                            ), "_" to 1)),
                                            _cE("view", _uM("class" to "bg-surface-100 rounded-lg px-3 mt-2"), _uA(
                                                _cV(_component_cl_input, _uM("modelValue" to oldPassword.value, "onUpdate:modelValue" to fun(`$event`: String){
                                                    // Two-way binding written out: the input emits the
                                                    // new text and the handler stores it in the ref.
                                                    oldPassword.value = `$event`
                                                }
                                                , "password" to "", "border" to false, "placeholder" to "请输入旧密码", "maxlength" to unref(REFUND_PASSWORD_LENGTH), "pt" to _uO("className" to "-important-bg-transparent -important-px-0", "inner" to _uO("className" to "-important-text--bracket-start-15px-bracket-end-"))), null, 8, _uA("modelValue", "onUpdate:modelValue", "maxlength"))
                                            ))
                                        ), 64)
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    _cV(_component_cl_text, _uM("size" to 13, "color" to "info", "pt" to _uO("className" to if (isTrue(isEdit.value == true && editType.value == EDIT_TYPE_PASSWORD)) {
                                        "mt-4"
                                    } else {
                                        ""
                                    })), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _tD(if (isTrue(isEdit.value == true)) {
                                                "新密码"
                                            } else {
                                                "密码"
                                            })
                                        )
                                    }
                                    ), "_" to 1), 8, _uA("pt")),
                                    _cE("view", _uM("class" to "bg-surface-100 rounded-lg px-3 mt-2"), _uA(
                                        _cV(_component_cl_input, _uM("modelValue" to newPassword.value, "onUpdate:modelValue" to fun(`$event`: String){
                                            newPassword.value = `$event`
                                        }
                                        , "password" to "", "border" to false, "placeholder" to unref(passwordRuleText), "maxlength" to unref(REFUND_PASSWORD_LENGTH), "pt" to _uO("className" to "-important-bg-transparent -important-px-0", "inner" to _uO("className" to "-important-text--bracket-start-15px-bracket-end-"))), null, 8, _uA("modelValue", "onUpdate:modelValue", "placeholder", "maxlength"))
                                    )),
                                    _cV(_component_cl_text, _uM("size" to 12, "color" to passwordHintColor.value, "pt" to _uO("className" to "mt-1")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _tD(passwordRuleText)
                                        )
                                    }
                                    ), "_" to 1), 8, _uA("color")),
                                    _cV(_component_cl_text, _uM("size" to 13, "color" to "info", "pt" to _uO("className" to "mt-4")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            "确认密码"
                                        )
                                    }
                                    ), "_" to 1)),
                                    _cE("view", _uM("class" to "bg-surface-100 rounded-lg px-3 mt-2"), _uA(
                                        _cV(_component_cl_input, _uM("modelValue" to confirmPassword.value, "onUpdate:modelValue" to fun(`$event`: String){
                                            confirmPassword.value = `$event`
                                        }
                                        , "password" to "", "border" to false, "placeholder" to "请再次输入密码", "maxlength" to unref(REFUND_PASSWORD_LENGTH), "pt" to _uO("className" to "-important-bg-transparent -important-px-0", "inner" to _uO("className" to "-important-text--bracket-start-15px-bracket-end-"))), null, 8, _uA("modelValue", "onUpdate:modelValue", "maxlength"))
                                    )),
                                    if (isTrue(!isEdit.value == true || editType.value == EDIT_TYPE_SMS)) {
                                        _cE(Fragment, _uM("key" to 1), _uA(
                                            _cV(_component_cl_text, _uM("size" to 13, "color" to "info", "pt" to _uO("className" to "mt-4")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(
                                                    "验证码"
                                                )
                                            }
                                            ), "_" to 1)),
                                            _cE("view", _uM("class" to "bg-surface-100 rounded-lg px-3 mt-2"), _uA(
                                                _cV(_component_cl_input, _uM("modelValue" to smsCode.value, "onUpdate:modelValue" to fun(`$event`: String){
                                                    smsCode.value = `$event`
                                                }
                                                , "type" to "number", "border" to false, "placeholder" to "请输入验证码", "maxlength" to unref(SMS_CODE_LENGTH), "pt" to _uO("className" to "-important-bg-transparent -important-px-0", "inner" to _uO("className" to "-important-text--bracket-start-15px-bracket-end-"))), _uM("append" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA(
                                                        _cV(_component_cl_text, _uM("size" to 14, "color" to if (smsCountdown.value > 0) {
                                                            unref(colorTextDisabled)
                                                        } else {
                                                            unref(colorPrimary)
                                                        }, "pt" to _uO("className" to "ml-2 flex-shrink-0"), "onClick" to onSendSms), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                            return _uA(
                                                                _tD(smsText.value)
                                                            )
                                                        }
                                                        ), "_" to 1), 8, _uA("color"))
                                                    )
                                                }
                                                ), "_" to 1), 8, _uA("modelValue", "onUpdate:modelValue", "maxlength"))
                                            ))
                                        ), 64)
                                    } else {
                                        _cC("v-if", true)
                                    }
                                )),
                                _cE("view", _uM("class" to "px-4 pt-8"), _uA(
                                    _cV(_component_cl_button, _uM("pt" to _uO("className" to "-important-h--bracket-start-45px-bracket-end- -important-rounded-xl"), "loading" to submitting.value, "disabled" to (submitting.value || submitted.value), "onClick" to onSubmit), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            "确定"
                                        )
                                    }
                                    ), "_" to 1), 8, _uA("loading", "disabled"))
                                ))
                            ))
                        }
                    ))
                )
            }
            ), "_" to 1))
        }
        }
        /**
         * The page defines no local styles, so the lazily built style map comes from an empty
         * list.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA())
        }
        /**
         * The page declares no props, emits, injections or locally registered components, so these
         * maps and lists are empty.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
