/*
 * Drives a real-name verification page that reads the signed-in account from a shared user store
 * and shows one of three layouts. If verification has passed it shows a masked summary; otherwise
 * it collects a name and an 18-character ID number. The companion's setup creates refs for the two
 * form fields and a submitting flag, plus computed views over the store's user info, and passes
 * them to three private helpers. loadAccountInfo refreshes the account on load and prefills the
 * form, submitRealname validates and posts the form, and buildView picks the layout. Every status
 * flag is computed from the store, so refreshing the account after a successful submission
 * switches the layout with no explicit navigation.
 */
package uni.UNID00C617

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageScroll
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.repeat
import io.dcloud.uts.setTimeout
import io.dcloud.uts.substring
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx

/**
 * Page class whose constructor only wires lifecycle hooks; all state and rendering live in the
 * companion's setup and helpers.
 */
open class GenPagesSubProfileRealname : io.dcloud.uniapp.framework.Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        // Each scroll offset is forwarded to scroller, and the hooks below rebroadcast show, load
        // and hide as global page events with a null payload.
        onPageScroll({ e ->
            scroller.emit(e.scrollTop)
        }, __ins)
        // updateTitle is called before the page.onShow event is emitted, every time the page
        // becomes visible.
        onPageShow(fun() {
            updateTitle()
            uni__emit("page.onShow", null)
        }
        , __ins)
        // This load hook ignores its options. The account refresh is registered separately inside
        // setup with its own onLoad call.
        onLoad({ options ->
            uni__emit("page.onLoad", null)
        }, __ins)
        onPageHide(fun() {
            uni__emit("page.onHide", null)
        }
        , __ins)
    }
    companion object {
        /**
         * Runs once per page instance while the component is being set up, the only time
         * getCurrentInstance returns an instance, hence the non-null assertion. The lambda it
         * returns is the render function.
         */
        var setup: (GenPagesSubProfileRealname) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenPagesSubProfileRealname
            val __cache = __ins.renderCache
            // user.info is the reactive account record that every computed below reads, and ui
            // supplies the toasts used by the helpers.
            val `user` = useStore().user
            val `ui` = useUi()
            // The form fields start empty and are filled from the account only by loadAccountInfo.
            // submitting blocks double submits and drives the buttons' loading and disabled
            // states.
            val `formName` = ref("")
            val `formIdCard` = ref("")
            val `submitting` = ref(false)
            // The single read point for the store's user info. It is null until an account is
            // loaded, and each computed below has a fallback for that case.
            val `info` = computed<UserInfo?>(fun(): UserInfo? {
                return `user`.info.value
            }
            )
            // A missing info or a missing faceAuth counts as 0, so the flag is true only when the
            // stored value equals 1. realVerified applies the same rule to realAuth.
            val `faceVerified` = computed<Boolean>(fun(): Boolean {
                return numberEquals((`info`.value?.faceAuth ?: 0), 1)
            }
            )
            val `realVerified` = computed<Boolean>(fun(): Boolean {
                return numberEquals((`info`.value?.realAuth ?: 0), 1)
            }
            )
            // Gives an empty string when no account is loaded; maskedName then returns it
            // unchanged because its length is 0.
            val `realName` = computed<String>(fun(): String {
                return `info`.value?.realName ?: ""
            }
            )
            val `idCardValue` = computed<String>(fun(): String {
                return `info`.value?.idCard ?: ""
            }
            )
            // Only the first character of the name stays visible
            val `maskedName` = computed<String>(fun(): String {
                // Example: a three-character name becomes its first character followed by "**". A
                // one-character or empty name is returned as is.
                val n = `realName`.value
                if (n.length <= 1) {
                    return n
                }
                return `n`.substring(0, 1) + "*".repeat(`n`.length - 1)
            }
            )
            // An 18-digit ID number keeps its first six and last four characters visible
            val `maskedIdCard` = computed<String>(fun(): String {
                val idCard = `idCardValue`.value
                if (`idCard`.length != 18) {
                    return `idCard`
                }
                // Characters 0–5 are kept, eight asterisks cover positions 6–13, and substring(14)
                // appends the last four characters, so the masked value is still 18 characters
                // long.
                return `idCard`.substring(0, 6) + "*".repeat(8) + `idCard`.substring(14)
            }
            )
            val `isPlainIdCard` = computed<Boolean>(fun(): Boolean {
                // Anchored at both ends, the pattern needs exactly 17 digits and then a digit or
                // X/x. A value with asterisks or any other length fails, which stops
                // loadAccountInfo from copying it into the ID field.
                return UTSRegExp("^\\d{17}[\\dXx]\$", "")!!.test(`idCardValue`.value)
            }
            )
            // These wrappers bind setup's refs into the companion helpers, so buildView receives
            // plain callbacks.
            val `toBack` = fun() {
                backPage()
            }
            val `onFaceVerify` = fun() {
                faceVerifyTip(`ui`)
            }
            // Its promise is not awaited. The page first renders whatever the store already holds
            // and updates when the refresh finishes.
            val `loadAccount` = fun() {
                loadAccountInfo(`user`, `realVerified`, `formName`, `realName`, `isPlainIdCard`, `formIdCard`, `idCardValue`)
            }
            // Returns the helper's promise to the button's click handler. Overlapping calls are
            // rejected inside the helper, not here.
            val `onSubmit` = fun(): UTSPromise<Unit> {
                return submitRealname(`submitting`, `formName`, `formIdCard`, `ui`, `user`, `onFaceVerify`)
            }
            // Runs loadAccount on each page load, next to the constructor's onLoad hook, which
            // only emits an event.
            onLoad(fun(options: OnLoadOptions) {
                `loadAccount`()
            }
            )
            // Re-runs whenever a ref or computed it reads changes. Each run resolves the five UI
            // components by name and passes buildView's output as the default slot of cl-page.
            return fun(): Any? {
                val _component_cl_icon = resolveEasyComponent("cl-icon", GenUniModulesCoolUiComponentsClIconClIconClass)
                val _component_cl_text = resolveEasyComponent("cl-text", GenUniModulesCoolUiComponentsClTextClTextClass)
                val _component_cl_input = resolveEasyComponent("cl-input", GenUniModulesCoolUiComponentsClInputClInputClass)
                val _component_cl_button = resolveEasyComponent("cl-button", GenUniModulesCoolUiComponentsClButtonClButtonClass)
                val _component_cl_page = resolveEasyComponent("cl-page", GenUniModulesCoolUiComponentsClPageClPageClass)
                return _cV(_component_cl_page, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return buildView(`toBack`, `faceVerified`, _component_cl_icon, _component_cl_text, `maskedName`, `maskedIdCard`, `realVerified`, _component_cl_input, `formName`, `formIdCard`, _component_cl_button, `submitting`, `onSubmit`)
                }
                ), "_" to 1), 0, null, false)
            }
        }
        /**
         * Page styles are built lazily from an empty rule list. The fields below declare no props,
         * emits, injections or child components.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA())
        }
        var inheritAttrs = true
        var inject = _uM<String, Map<String, Any>>()
        var emits = _uM<String, Any?>()
        var props = _nP(_uM<String, Map<String, Any>>())
        var propsNeedCastKeys = _uA<String>()
        var components = _uM<String, CreateVueComponent>()
        /**
         * Delegates back navigation to the shared router.
         */
        private fun backPage() {
            router.back()
        }
        /**
         * The Boolean from startFaceVerify picks the toast. False shows a "face verification
         * pending integration" notice and returns early; true shows "face verification started".
         */
        private fun faceVerifyTip(ui: Ui) {
            if (!startFaceVerify()) {
                ui.showToast(ClToastOptions(message = "人脸认证待接入"))
                return
            }
            ui.showToast(ClToastOptions(message = "已发起人脸认证"))
        }
        /**
         * Refreshes the account with get(true), then copies the stored name and a plain-format ID
         * into the form when realVerified is true. This makes the re-verification fields start
         * filled.
         */
        private fun loadAccountInfo(user: User, realVerified: ComputedRef<Boolean>, formName: Ref<String>, realName: ComputedRef<String>, isPlainIdCard: ComputedRef<Boolean>, formIdCard: Ref<String>, idCardValue: ComputedRef<String>): UTSPromise<Unit> {
            return wrapUTSPromise(suspend suspend@{
                // A failed refresh is logged and ends the helper early, leaving the form fields
                // untouched.
                try {
                    user.`get`(true).await()
                } catch (err: Throwable) {
                    console.error("账号信息刷新失败", err)
                    return@suspend
                }
                // Checked after the await, so it reads the refreshed info. For an unverified
                // account the form keeps whatever the user has already typed.
                if (realVerified.value) {
                    formName.value = realName.value
                    // A stored ID that fails the 18-character pattern, for example one containing
                    // asterisks, is not copied, and the ID field keeps its current value.
                    if (isPlainIdCard.value!!) {
                        formIdCard.value = idCardValue.value
                    }
                }
            })
        }
        /**
         * Validates the trimmed form, calls authRealname, refreshes the account and, after a
         * delay, hands over to face verification. Every path that sets submitting to true also
         * resets it.
         */
        private fun submitRealname(submitting: Ref<Boolean>, formName: Ref<String>, formIdCard: Ref<String>, ui: Ui, user: User, onFaceVerify: () -> Any?): UTSPromise<Unit> {
            return wrapUTSPromise(suspend suspend@{
                // Drops a call made while another is in flight. The flag is set only further down,
                // after validation, so a rejected form never leaves it stuck.
                if (submitting.value) {
                    return@suspend
                }
                // Both values are trimmed before validation, and the trimmed forms are what gets
                // sent, so surrounding spaces never reach authRealname.
                val nameValue = `formName`.value.trim()
                val idCardTrimmed = `formIdCard`.value.trim()
                // An empty or whitespace-only name stops here with a toast asking for a name,
                // before the ID is checked.
                if (nameValue == "") {
                    ui.showToast(ClToastOptions(message = "请输入姓名"))
                    return@suspend
                }
                // Applies the same pattern as isPlainIdCard to the typed value. Anything other
                // than 17 digits plus a digit or X/x gets a toast asking for a valid ID number,
                // and no request is sent.
                if (!UTSRegExp("^\\d{17}[\\dXx]\$", "")!!.test(`idCardTrimmed`)) {
                    ui.showToast(ClToastOptions(message = "请输入正确的身份证号"))
                    return@suspend
                }
                // From here the buttons show loading and stay disabled until the finally block
                // clears the flag.
                submitting.value = true
                try {
                    // The account refresh runs only after authRealname succeeds. A failure in
                    // either call skips the success toast and the face step.
                    authRealname(RealnameAuthParams(nameValue, `idCardTrimmed`)).await()
                    // If the refreshed info now has realAuth equal to 1, realVerified becomes true
                    // and buildView switches to the verified layout.
                    user.`get`(true).await()
                    ui.showToast(ClToastOptions(message = "实名认证成功"))
                    // Continue with face verification once the success toast has been shown
                    setTimeout(fun() {
                        onFaceVerify()
                    }
                    , 800)
                } catch (err: Throwable) {
                    // Errors from authRealname or from the refresh are written to the console
                    // under a failure label.
                    console.error("实名认证失败", err)
                } finally {
                    // Runs on success and failure alike and re-enables the button. On success this
                    // happens before the 800 ms timer fires.
                    submitting.value = false
                }
            })
        }
        /**
         * Builds the body under a navigation bar titled "user verification". faceVerified is
         * checked before realVerified, so an account with faceAuth 1 shows the completed summary
         * even when realAuth is not 1.
         */
        private fun buildView(toBack: () -> Unit, faceVerified: ComputedRef<Boolean>, _component_cl_icon: Any, _component_cl_text: Any, maskedName: ComputedRef<String>, maskedIdCard: ComputedRef<String>, realVerified: ComputedRef<Boolean>, _component_cl_input: Any, formName: Ref<String>, formIdCard: Ref<String>, _component_cl_button: Any, submitting: Ref<Boolean>, onSubmit: () -> UTSPromise<Unit>): UTSArray<Any> {
            return _uA(
                _cE("view", _uM("class" to "flex flex-col"), _uA(
                    _cV(unref(GenPagesSharedComponentsNavBarClass), _uM("title" to "用户认证", "onBack" to toBack), null, 0, null, false),
                    _cE("view", _uM("class" to "px-4 pb-8"), _uA(
                        if (isTrue(`faceVerified`.value)) {
                            // Keys 0, 1 and 2 give each branch its own identity, so a status
                            // change replaces the subtree instead of patching one layout into
                            // another. This card shows the masked name and ID plus a fixed
                            // "completed" face row.
                            _cE("view", _uM("key" to 0, "class" to "bg-white rounded-xl px-4 py-5 mt-4"), _uA(
                                _cE("view", _uM("class" to "flex flex-row items-center"), _uA(
                                    _cV(_component_cl_icon, _uM("name" to "checkbox-circle-fill", "size" to 20, "color" to unref(colorSuccess)), null, 8, _uA(
                                        "color"
                                    ), false),
                                    _cV(_component_cl_text, _uM("size" to 15, "pt" to _uO("className" to "font-bold ml-2")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            "已完成实名认证"
                                        )
                                    }
                                    ), "_" to 1), 0, null, false)
                                ), 0, null),
                                _cV(unref(GenPagesSharedComponentsInfoRowClass), _uM("label" to "姓名", "value" to `maskedName`.value), null, 8, _uA(
                                    "value"
                                ), false),
                                _cV(unref(GenPagesSharedComponentsInfoRowClass), _uM("label" to "身份证号", "value" to `maskedIdCard`.value), null, 8, _uA(
                                    "value"
                                ), false),
                                _cV(unref(GenPagesSharedComponentsInfoRowClass), _uM("label" to "人脸认证", "value" to "已完成"), null, 0, null, false)
                            ), 0, null)
                        } else {
                            // Real-name only: a masked summary, then a re-verification form
                            // prefilled by loadAccountInfo whose "re-verify" button calls the same
                            // onSubmit.
                            if (isTrue(`realVerified`.value)) {
                                // The 64 flag marks the Fragment's children as a stable list. On
                                // child nodes, 8 together with a name list tells the renderer to
                                // diff only those props.
                                _cE(Fragment, _uM("key" to 1), _uA(
                                    _cE("view", _uM("class" to "bg-white rounded-xl px-4 py-5 mt-4"), _uA(
                                        _cE("view", _uM("class" to "flex flex-row items-center"), _uA(
                                            _cV(_component_cl_icon, _uM("name" to "checkbox-circle-fill", "size" to 20, "color" to unref(colorSuccess)), null, 8, _uA(
                                                "color"
                                            ), false),
                                            _cV(_component_cl_text, _uM("size" to 15, "pt" to _uO("className" to "font-bold ml-2")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(
                                                    "已通过实名认证"
                                                )
                                            }
                                            ), "_" to 1), 0, null, false)
                                        ), 0, null),
                                        _cV(unref(GenPagesSharedComponentsInfoRowClass), _uM("label" to "姓名", "value" to `maskedName`.value), null, 8, _uA(
                                            "value"
                                        ), false),
                                        _cV(unref(GenPagesSharedComponentsInfoRowClass), _uM("label" to "身份证号", "value" to `maskedIdCard`.value), null, 8, _uA(
                                            "value"
                                        ), false)
                                    ), 0, null),
                                    _cE("view", _uM("class" to "bg-white rounded-xl px-4 py-4 mt-4"), _uA(
                                        _cV(_component_cl_text, _uM("size" to 13, "color" to "info"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                "如需修改，请重新输入姓名与身份证号完成实名认证"
                                            )
                                        }
                                        ), "_" to 1), 0, null, false),
                                        _cV(_component_cl_text, _uM("size" to 13, "color" to "info", "pt" to _uO("className" to "mt-4")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                "姓名"
                                            )
                                        }
                                        ), "_" to 1), 0, null, false),
                                        _cE("view", _uM("class" to "bg-surface-100 rounded-lg px-3 mt-2"), _uA(
                                            _cV(_component_cl_input, _uM("modelValue" to `formName`.value, "onUpdate:modelValue" to fun(`$event`: String){
                                                // Each update event writes the input's text into
                                                // formName. maxlength 30 limits entry, and
                                                // submitRealname still trims the value before
                                                // checking it.
                                                `formName`.value = `$event`
                                            }
                                            , "border" to false, "placeholder" to "请输入真实姓名", "maxlength" to 30, "clearable" to "", "confirm-type" to "next", "pt" to _uO("className" to "-important-bg-transparent -important-px-0", "inner" to _uO("className" to "-important-text--bracket-start-15px-bracket-end-"))), null, 8, _uA(
                                                "modelValue",
                                                "onUpdate:modelValue"
                                            ), false)
                                        ), 0, null),
                                        _cV(_component_cl_text, _uM("size" to 13, "color" to "info", "pt" to _uO("className" to "mt-4")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                "身份证号"
                                            )
                                        }
                                        ), "_" to 1), 0, null, false),
                                        _cE("view", _uM("class" to "bg-surface-100 rounded-lg px-3 mt-2"), _uA(
                                            _cV(_component_cl_input, _uM("modelValue" to `formIdCard`.value, "onUpdate:modelValue" to fun(`$event`: String){
                                                // The ID input accepts at most 18 characters, the
                                                // length the submit pattern needs. The "idcard" type
                                                // is passed to cl-input unchanged.
                                                `formIdCard`.value = `$event`
                                            }
                                            , "type" to "idcard", "border" to false, "placeholder" to "请输入身份证号", "maxlength" to 18, "clearable" to "", "confirm-type" to "done", "pt" to _uO("className" to "-important-bg-transparent -important-px-0", "inner" to _uO("className" to "-important-text--bracket-start-15px-bracket-end-"))), null, 8, _uA(
                                                "modelValue",
                                                "onUpdate:modelValue"
                                            ), false)
                                        ), 0, null),
                                        _cE("view", _uM("class" to "px-0 pt-6"), _uA(
                                            _cV(_component_cl_button, _uM("pt" to _uO("className" to "-important-h--bracket-start-45px-bracket-end- -important-rounded-xl"), "loading" to `submitting`.value, "disabled" to `submitting`.value, "onClick" to `onSubmit`), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                // The button's loading and disabled props both
                                                // follow submitting, so it cannot be pressed again
                                                // while a submission runs.
                                                return _uA(
                                                    "重新认证"
                                                )
                                            }
                                            ), "_" to 1), 8, _uA(
                                                "loading",
                                                "disabled"
                                            ), false)
                                        ), 0, null)
                                    ), 0, null)
                                ), 64, null)
                            } else {
                                // Unverified: an empty form unless the user has typed, a "next"
                                // button wired to onSubmit, and notes saying that real-name entry
                                // comes first and face recognition follows for L3.
                                _cE(Fragment, _uM("key" to 2), _uA(
                                    _cE("view", _uM("class" to "bg-white rounded-xl px-4 py-4 mt-4"), _uA(
                                        _cV(_component_cl_text, _uM("size" to 13, "color" to "info"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                "姓名"
                                            )
                                        }
                                        ), "_" to 1), 0, null, false),
                                        _cE("view", _uM("class" to "bg-surface-100 rounded-lg px-3 mt-2"), _uA(
                                            _cV(_component_cl_input, _uM("modelValue" to `formName`.value, "onUpdate:modelValue" to fun(`$event`: String){
                                                `formName`.value = `$event`
                                            }
                                            , "border" to false, "placeholder" to "请输入真实姓名", "maxlength" to 30, "clearable" to "", "confirm-type" to "next", "pt" to _uO("className" to "-important-bg-transparent -important-px-0", "inner" to _uO("className" to "-important-text--bracket-start-15px-bracket-end-"))), null, 8, _uA(
                                                "modelValue",
                                                "onUpdate:modelValue"
                                            ), false)
                                        ), 0, null),
                                        _cV(_component_cl_text, _uM("size" to 13, "color" to "info", "pt" to _uO("className" to "mt-4")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                "身份证号"
                                            )
                                        }
                                        ), "_" to 1), 0, null, false),
                                        _cE("view", _uM("class" to "bg-surface-100 rounded-lg px-3 mt-2"), _uA(
                                            _cV(_component_cl_input, _uM("modelValue" to `formIdCard`.value, "onUpdate:modelValue" to fun(`$event`: String){
                                                `formIdCard`.value = `$event`
                                            }
                                            , "type" to "idcard", "border" to false, "placeholder" to "请输入身份证号", "maxlength" to 18, "clearable" to "", "confirm-type" to "done", "pt" to _uO("className" to "-important-bg-transparent -important-px-0", "inner" to _uO("className" to "-important-text--bracket-start-15px-bracket-end-"))), null, 8, _uA(
                                                "modelValue",
                                                "onUpdate:modelValue"
                                            ), false)
                                        ), 0, null)
                                    ), 0, null),
                                    _cE("view", _uM("class" to "px-4 pt-6"), _uA(
                                        _cV(_component_cl_button, _uM("pt" to _uO("className" to "-important-h--bracket-start-45px-bracket-end- -important-rounded-xl"), "loading" to `submitting`.value, "disabled" to `submitting`.value, "onClick" to `onSubmit`), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            // Uses the same submit handler as the re-verify
                                            // button; only the label and the surrounding padding
                                            // differ.
                                            return _uA(
                                                "下一步"
                                            )
                                        }
                                        ), "_" to 1), 8, _uA(
                                            "loading",
                                            "disabled"
                                        ), false)
                                    ), 0, null),
                                    _cE("view", _uM("class" to "mt-5 px-1"), _uA(
                                        _cV(_component_cl_text, _uM("size" to 12, "color" to "info"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                "说明："
                                            )
                                        }
                                        ), "_" to 1), 0, null, false),
                                        _cV(_component_cl_text, _uM("size" to 12, "color" to "info", "pt" to _uO("className" to "mt-1")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                "1. 实名认证需输入真实姓名与身份证号"
                                            )
                                        }
                                        ), "_" to 1), 0, null, false),
                                        _cV(_component_cl_text, _uM("size" to 12, "color" to "info", "pt" to _uO("className" to "mt-1")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            // This note describes the step that the timer in
                                            // submitRealname starts: face verification after a
                                            // passed real-name check.
                                            return _uA(
                                                "2. 实名通过后进入人脸识别，完成 L3 认证"
                                            )
                                        }
                                        ), "_" to 1), 0, null, false)
                                    ), 0, null)
                                ), 64, null)
                            }
                        }
                    ), 0, null)
                ), 0, null)
            )
        }
    }
}
