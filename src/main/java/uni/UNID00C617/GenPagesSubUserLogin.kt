/*
 * A login page that gates two sign-in paths behind an agreement checkbox, then stores the session
 * token, reloads the user and switches to SELECT_PATH. setup builds shared state (form, agree,
 * phoneSheetRef) and wraps each companion gen* function in a small function object that captures
 * it, so the render function can pass plain callbacks to the view. The phone form's onSuccess runs
 * toLogin. The icon runs toWxLogin, which exchanges a code through authLogin and then stores a
 * token, opens an account-picker sheet, or routes to bind-phone with a ticket. Both paths share
 * toMerchantSelect and onPushFail.
 */
package uni.UNID00C617

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

open class GenPagesSubUserLogin : io.dcloud.uniapp.framework.Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        // Passes each scroll position to scroller.emit so other code can follow this page's
        // scroll.
        onPageScroll(fun(e: OnPageScrollOptions){
            scroller.emit(e.scrollTop)
        }, __ins)
        onPageShow(fun(){
            // The title is refreshed on every show, not only the first, before the show event goes
            // out on the global bus.
            updateTitle()
            uni__emit("page.onShow", null)
        }, __ins)
        // The load options are ignored; the hook only broadcasts the event.
        onLoad(fun(options: OnLoadOptions){
            uni__emit("page.onLoad", null)
        }, __ins)
        onPageHide(fun(){
            uni__emit("page.onHide", null)
        }, __ins)
    }
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup = fun(__props: GenPagesSubUserLogin): Any? {
            // setup runs once per page instance; everything built below is captured by the
            // callbacks and by the returned render function.
            val __ins = getCurrentInstance()!!
            val login = __ins.proxy as GenPagesSubUserLogin
            __ins.renderCache
            val user = useStore().user
            val ui = useUi()
            val wx = useWx()
            // Passed as the form prop to the phone component, which fills the two fields; both
            // start empty.
            val form = reactive(LoginForm("", ""))
            // Starts false, so both login paths refuse with a toast until the checkbox is ticked.
            val agree = ref(false)
            // Stays null until the action sheet at the bottom of the view mounts; later calls use
            // ?. so a null ref opens or closes nothing.
            val phoneSheetRef = ref<GenUniModulesCoolUiComponentsClActionSheetClActionSheet?>(null)
            val onPushFail = OnPushFailFn(ui)
            val toMerchantSelect = ToMerchantSelectFn(onPushFail)
            // choosePhone and toWxLogin receive the same toMerchantSelect instance, so every
            // successful login ends on the same navigation and failure toast.
            val choosePhone = ChoosePhoneFn(ui, user, toMerchantSelect)
            val isAgree = IsAgreeFn(agree, ui)
            val toWxLogin = ToWxLoginFn(isAgree, ui, wx, onPushFail, phoneSheetRef, user, toMerchantSelect, choosePhone)
            val toLogin = ToLoginFn(isAgree, user, onPushFail)
            val toDoc = ToDocFn
            // Descendant components can inject the same agreement check under the key isAgree
            // instead of reading agree directly.
            provide("isAgree", isAgree)
            // Re-runs whenever a reactive value it reads changes, such as agree.value when the
            // checkbox toggles.
            return fun(): Any? {
                val _component_cl_topbar = resolveEasyComponent("cl-topbar", GenUniModulesCoolUiComponentsClTopbarClTopbarClass)
                val _component_cl_image = resolveEasyComponent("cl-image", GenUniModulesCoolUiComponentsClImageClImageClass)
                val _component_cl_text = resolveEasyComponent("cl-text", GenUniModulesCoolUiComponentsClTextClTextClass)
                val _component_cl_checkbox = resolveEasyComponent("cl-checkbox", GenUniModulesCoolUiComponentsClCheckboxClCheckboxClass)
                val _component_cl_icon = resolveEasyComponent("cl-icon", GenUniModulesCoolUiComponentsClIconClIconClass)
                val _component_cl_action_sheet = resolveEasyComponent("cl-action-sheet", GenUniModulesCoolUiComponentsClActionSheetClActionSheetClass)
                val _component_cl_page = resolveEasyComponent("cl-page", GenUniModulesCoolUiComponentsClPageClPageClass)
                return _cV(_component_cl_page, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cV(_component_cl_topbar, _uM("safe-area-top" to "", "background-color" to "transparent")),
                        _cE("view", _uM("class" to "px-10"), _uA(
                            _cE("view", _uM("class" to "flex flex-col items-center justify-center pt-10 pb-12"), _uA(
                                _cE("view", _uM("class" to "p-3 bg-white rounded-2xl"), _uA(
                                    _cV(_component_cl_image, _uM("src" to "/static/logo.png", "mode" to "widthFix", "width" to 60, "height" to 60))
                                )),
                                _cV(_component_cl_text, _uM("size" to 18, "pt" to _uO("className" to "font-bold mt-4")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> { return _uA(
                                    _tD(unref(config__1).name)
                                ); }), "_" to 1))
                            )),
                            _cV(unref(GenPagesSubUserComponentsLoginPhoneClass), _uM("form" to form, "onSuccess" to toLogin), null, 8, _uA(
                                "form"
                            )),
                            _cE("view", _uM("class" to "mt-6 flex flex-row flex-wrap items-center justify-center"), _uA(
                                _cV(_component_cl_checkbox, _uM("modelValue" to agree.value, "onUpdate:modelValue" to fun(`$event`: Boolean){
                                    // Two-way binding: the checkbox writes each new state back
                                    // into agree, which the render reads as modelValue.
                                    agree.value = `$event`
                                }, "active-icon" to "checkbox-circle-fill", "inactive-icon" to "checkbox-blank-circle-line", "pt" to _uO("icon" to _uO("size" to 18))), null, 8, _uA(
                                    "modelValue",
                                    "onUpdate:modelValue"
                                )),
                                _cV(_component_cl_text, _uM("color" to "info", "size" to 12), _uM("default" to withSlotCtx(fun(): UTSArray<Any> { return _uA(
                                    "已阅读并同意"
                                ); }), "_" to 1)),
                                _cV(_component_cl_text, _uM("size" to 12, "pt" to _uO("className" to "font-bold"), "onClick" to withModifiers(fun(){
                                    // The stop modifier keeps the tap from reaching the
                                    // surrounding row; each of the three links passes its own type
                                    // string.
                                    toDoc("userAgreement")
                                }, _uA(
                                    "stop"
                                ))), _uM("default" to withSlotCtx(fun(): UTSArray<Any> { return _uA(
                                    " 《用户协议》 "
                                ); }), "_" to 1), 8, _uA("onClick")),
                                _cV(_component_cl_text, _uM("color" to "info", "size" to 12), _uM("default" to withSlotCtx(fun(): UTSArray<Any> { return _uA(
                                    "、"
                                ); }), "_" to 1)),
                                _cV(_component_cl_text, _uM("size" to 12, "pt" to _uO("className" to "font-bold"), "onClick" to withModifiers(fun(){
                                    toDoc("privacyPolicy")
                                }, _uA(
                                    "stop"
                                ))), _uM("default" to withSlotCtx(fun(): UTSArray<Any> { return _uA(
                                    " 《隐私政策》 "
                                ); }), "_" to 1), 8, _uA("onClick")),
                                _cV(_component_cl_text, _uM("color" to "info", "size" to 12), _uM("default" to withSlotCtx(fun(): UTSArray<Any> { return _uA(
                                    "、"
                                ); }), "_" to 1)),
                                _cV(_component_cl_text, _uM("size" to 12, "pt" to _uO("className" to "font-bold"), "onClick" to withModifiers(fun(){
                                    toDoc("merchantAgreement")
                                }, _uA(
                                    "stop"
                                ))), _uM("default" to withSlotCtx(fun(): UTSArray<Any> { return _uA(
                                    " 《商户服务协议》 "
                                ); }), "_" to 1), 8, _uA("onClick"))
                            )),
                            _cE("view", _uM("class" to "flex flex-row justify-center mt-10 px-10"), _uA(
                                _cE("view", _uM("class" to "login-item", "onClick" to toWxLogin), _uA(
                                    _cV(_component_cl_icon, _uM("name" to "wechat-fill", "size" to 22, "color" to "#00b223"))
                                ))
                            ))
                        )),
                        _cV(_component_cl_action_sheet, _uM("ref_key" to "phoneSheetRef", "ref" to phoneSheetRef), null, 512)
                    )
                }), "_" to 1))
            }
        }
        /**
         * The page declares no props, emits, injections or locally registered components.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * err is ignored; any routing failure shows the same toast.
         */
        internal fun genOnPushFail(ui: Ui, err: Any) {
            ui.showToast(ClToastOptions(message = "页面打开失败，请检查路由配置"))
        }
        internal fun genToMerchantSelect(onPushFail: (Any) -> Unit) {
            // switchTab mode targets a tab page; a failed push is reported through onPushFail.
            router.push(PushOptions(path = SELECT_PATH, mode = "switchTab", fail = onPushFail))
        }
        /**
         * Called from an action-sheet item with the temporary token from authLogin. The loading
         * indicator is hidden in finally on every outcome. Any thrown error, including a failed
         * request or parse, is only logged, so the user sees no toast and stays on this page.
         */
        internal fun genChoosePhone(ui: Ui, user: User, toMerchantSelect: () -> Unit, tempToken: String, phone: String): UTSPromise<Unit> {
            return wrapUTSPromise(suspend {
                ui.showLoading("登录中")
                try {
                    val res = await(choosePhone(
                        tempToken,
                        ChoosePhoneParams(phone)
                    ))
                    // A null response becomes an empty object; the JSON string round-trip converts
                    // the generic object into a Token, and !! throws into the catch if parsing
                    // yields null.
                    user.setToken(JSON.parse<Token>(((res ?: _uO()) as UTSJSONObject).toJSONObject().toJSONString())!!)
                    // Awaited so navigation happens only after the user reload succeeds; a failure
                    // skips toMerchantSelect.
                    await(user.get(true))
                    toMerchantSelect()
                }
                catch (err: Throwable) {
                    console.error("登录失败", err)
                }
                finally {
                    ui.hideLoading()
                }
            })
        }
        /**
         * Returns the checkbox state; a false result also shows a toast, so callers just return
         * without their own message.
         */
        internal fun genIsAgree(agree: Ref<Boolean>, ui: Ui): Boolean {
            if (!agree.value) {
                ui.showToast(ClToastOptions(message = "请先阅读并同意《用户协议》和《隐私政策》"))
                return false
            }
            return true
        }
        internal fun genToWxLogin(isAgree: () -> Boolean, ui: Ui, wx: Wx, onPushFail: (Any) -> Unit, phoneSheetRef: Ref<GenUniModulesCoolUiComponentsClActionSheetClActionSheet?>, user: User, toMerchantSelect: () -> Unit, choosePhone: (String, String) -> UTSPromise<Unit>): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                // Returns before the try, so no loading indicator is shown and none needs hiding.
                if (!isAgree()) {
                    return@w
                }
                ui.showLoading("登录中")
                try {
                    val code = await(wx.getCode())
                    // An empty code means authorization failed; it gets its own toast and no
                    // request is sent.
                    if (code != "") {
                        val terminal = "app"
                        val res = await(authLogin(
                            AuthLoginParams(code, terminal)
                        ))
                        // Re-serializes the response to read token, phones and ticket as typed
                        // fields; a null result shows a retry toast, and the finally still hides
                        // loading.
                        val data = JSON.parse<AuthLoginResult>(((res ?: _uO()) as UTSJSONObject).toJSONObject().toJSONString())
                        if (data == null) {
                            ui.showToast(ClToastOptions(message = "登录失败，请重试"))
                            return@w
                        }
                        val token = data.token
                        if (token != null && token != "") {
                            // Missing phones count as empty, so zero or one phone goes straight to
                            // the token login below.
                            val phones = data.phones ?: UTSArray()
                            // Several accounts share this WeChat login: let the user pick one
                            if (phones.length > 1) {
                                val list = UTSArray<ClActionSheetItem>()
                                // Walks phones by index; for example two phones produce two sheet
                                // items, one per number.
                                var i: Number = 0
                                while (i < phones.length) {
                                    // A per-iteration val, so each sheet item's closure keeps its
                                    // own phone.
                                    val phone = phones[i]
                                    // Each callback closes the sheet first, then calls choosePhone
                                    // with the temporary token; its promise is not awaited here.
                                    list.push(ClActionSheetItem(
                                        label = phone,
                                        callback = {
                                            phoneSheetRef.value?.close?.invoke()
                                            choosePhone(token, phone)
                                        }
                                    ))
                                    i++
                                }
                                val options = ClActionSheetOptions(
                                    list = list,
                                    title = "选择登录账号"
                                )
                                // Returns right after opening the sheet, so finally hides this
                                // loading; choosePhone shows its own when an item is picked.
                                phoneSheetRef.value?.open?.invoke(options)
                                return@w
                            }
                            // Parses the whole response into a Token, not just data.token,
                            // mirroring genChoosePhone.
                            user.setToken(JSON.parse<Token>(((res ?: _uO()) as UTSJSONObject).toJSONObject().toJSONString())!!)
                            await(user.get(true))
                            toMerchantSelect()
                            return@w
                        }
                        // No usable token but a ticket means the account needs a phone; the ticket
                        // goes to bind-phone as a route param, and the non-null assertion follows
                        // the check above.
                        if (data.ticket != null && data.ticket != "") {
                            router.push(PushOptions(path = "/pages/sub/user/bind-phone", params = _uO("ticket" to data.ticket!!), fail = onPushFail))
                            return@w
                        }
                        // Reached when the response has neither a token nor a ticket.
                        ui.showToast(ClToastOptions(message = "登录失败，请重试"))
                    } else {
                        ui.showToast(ClToastOptions(message = "获取微信授权失败，请重试"))
                    }
                }
                catch (err: Throwable) {
                    // Errors from getCode, authLogin, parsing or user.get are only logged, with no
                    // toast.
                    console.error("登录失败", err)
                }
                finally {
                    ui.hideLoading()
                }
            })
        }
        /**
         * Runs as the phone form's onSuccess with its result. The agreement is rechecked here, no
         * loading is shown and nothing is caught, so a failed cast, parse or user reload rejects
         * the promise. It pushes to SELECT_PATH directly with the same options that
         * toMerchantSelect uses.
         */
        internal fun genToLogin(isAgree: () -> Boolean, user: User, onPushFail: (Any) -> Unit, res: Any): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                if (!isAgree()) {
                    return@w
                }
                // res must already be a UTSJSONObject; any other type makes the cast throw.
                user.setToken(JSON.parse<Token>((res as UTSJSONObject).toJSONObject().toJSONString())!!)
                await(user.get(true))
                router.push(PushOptions(path = SELECT_PATH, mode = "switchTab", fail = onPushFail))
            })
        }
        /**
         * Reached from the three links with userAgreement, privacyPolicy or merchantAgreement; the
         * value travels as a query parameter, not a route param.
         */
        internal fun genToDoc(type: String) {
            // type picks the document. Without fail, a failed push shows no toast.
            router.push(PushOptions(path = "/pages/sub/user/agreement", query = _uO("type" to type)))
        }
        /**
         * Normalized once on first access from styles0 and then reused.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * The getter builds a fresh map on each access; it holds the one class login-item, a white
         * bordered box with 8 padding whose 9999 radius makes it fully rounded.
         */
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM("login-item" to _pS(_uM("marginLeft" to 8, "marginRight" to 8, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "borderTopLeftRadius" to 9999, "borderTopRightRadius" to 9999, "borderBottomRightRadius" to 9999, "borderBottomLeftRadius" to 9999, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(243,244,246,1)", "borderRightColor" to "rgba(243,244,246,1)", "borderBottomColor" to "rgba(243,244,246,1)", "borderLeftColor" to "rgba(243,244,246,1)", "backgroundColor" to "rgba(255,255,255,1)", "paddingTop" to 8, "paddingRight" to 8, "paddingBottom" to 8, "paddingLeft" to 8)))
            }
    }
}
