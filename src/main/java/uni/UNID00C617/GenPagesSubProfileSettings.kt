/*
 * Renders the account settings page and connects each row to an action: changing the avatar,
 * editing the nickname, opening the verification and document pages, calling the service line,
 * clearing the cache and logging out. The companion setup function reads the user store and turns
 * its fields into display strings with computed values. It then returns a render function that
 * hands those values and the handlers to setupView, which builds the view tree. The version,
 * service phone and cache size start empty or zero and are filled in by the onReady hook. The
 * nickname editor is reached by the ref name "editText", so setupView, onEditNickName and
 * onNickNameSaved must all use that same name.
 */
package uni.UNID00C617

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.vue.*
import io.dcloud.uts.*
import uts.sdk.modules.DCloudUniMakePhoneCall.MakePhoneCallOptions

/**
 * The constructor registers page lifecycle hooks on the same internal instance that setup later
 * uses, so these hooks run alongside setup's own onReady hook.
 */
open class GenPagesSubProfileSettings : io.dcloud.uniapp.framework.Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        // Each scroll event forwards only its vertical offset to scroller.
        onPageScroll({ e ->
            scroller.emit(e.scrollTop)
        }, __ins)
        onPageShow(fun() {
            // updateTitle runs before the page.onShow event is emitted.
            updateTitle()
            
            io.dcloud.uniapp.extapi.`$emit`("page.onShow", null)
        }, __ins)
        // The load options are not read; the hook only emits the global page.onLoad event.
        onLoad(fun(options: OnLoadOptions) {
            
            io.dcloud.uniapp.extapi.`$emit`("page.onLoad", null)
        }, __ins)
        onPageHide(fun() {
            
            io.dcloud.uniapp.extapi.`$emit`("page.onHide", null)
        }, __ins)
    }
    companion object {
        @ts2kt.VueSetup
        var setup: (props: GenPagesSubProfileSettings) -> Any = fun(__props: GenPagesSubProfileSettings): Any {
    var __ins = getCurrentInstance()!!
    // The proxy cast is what lets the render function call the instance method setupView.
    var _ctx = __ins.proxy as GenPagesSubProfileSettings
    var _cache = __ins.renderCache
    val user = useStore().user
    val ui = useUi()
    val refs = useRefs()
    // Calls close on whatever component is registered under the "editText" ref.
    fun onNickNameSaved() {
        refs.callMethod("editText", "close")
    }
    // The profile helper receives a callback that closes the nickname editor whenever the helper
    // invokes it.
    val profile = useUserProfile(fun() {
        onNickNameSaved()
    })
    // Each of these computed values falls back to "" when user.info is null, so the later checks
    // compare against "" and never against null.
    val nickName = computed(fun(): String {
        return user.info.value?.nickName ?: ""
    }
    )
    val avatarUrl = computed(fun(): String {
        return user.info.value?.avatarUrl ?: ""
    }
    )
    val phone = computed(fun(): String {
        return user.info.value?.phone ?: ""
    }
    )
    val authLevel = computed(fun(): String {
        // getAuthLevel receives the possibly null user info; realnameText and faceText compare its
        // result with "L2" and "L3".
        return getAuthLevel(user.info.value)
    }
    )
    val version = ref("")
    val servicePhone = ref("")
    // Holds the storage size reported by getStorageInfoSync, and stays 0 until calcCacheSize runs
    // in onReady.
    val cacheSize = ref<Number>(0)
    val displayAvatar = computed(fun(): String {
        // An empty avatar URL selects DEFAULT_AVATAR; any other value is resolved against
        // config__1.baseUrl together with the current user token.
        if (avatarUrl.value == "") {
            return DEFAULT_AVATAR
        }
        return resolveUrl(avatarUrl.value, config__1.baseUrl, user.token)
    }
    )
    val nickText = computed(fun(): String {
        return if (nickName.value != "") nickName.value else "未设置"
    }
    )
    val realnameText = computed(fun(): String {
        // The two labels use different thresholds: level "L2" shows the real-name row as verified
        // but the face row as unverified, and only "L3" marks both rows as verified.
        return if (authLevel.value == "L2" || authLevel.value == "L3") "已认证" else "未认证"
    }
    )
    val faceText = computed(fun(): String {
        return if (authLevel.value == "L3") "已认证" else "未认证"
    }
    )
    val cacheText = computed(fun(): String {
        // The size is printed in base 10 with "KB" appended, so a size of 120 shows as "120KB".
        return cacheSize.value.toString(10) + "KB"
    }
    )
    fun toBack() {
        router.back()
    }
    fun onAvatarRowTap() {
        profile.chooseAvatarByAlbum()
    }
    fun onEditNickName() {
        // The editor options are built from the nickname currently shown, which is "" when none is
        // set.
        refs.callMethod("editText", "open", profile.getNickNameEditorOptions(nickName.value))
    }
    // There is no catch here, so a rejection from profile.saveNickName reaches whoever awaits this
    // promise.
    fun onSaveNickName(value: String): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            await(profile.saveNickName(value))
        })
    }
    // ---- 实名认证 / 人脸 / 文档 ----
    fun toRealname() {
        router.push(PushOptions(path = MY_REALNAME_PATH))
    }
    fun onFaceVerify() {
        // When startFaceVerify returns false, a placeholder toast is shown and nothing else
        // happens.
        if (!startFaceVerify()) {
            ui.showToast(ClToastOptions(message = "人脸认证待接入"))
            return
        }
        ui.showToast(ClToastOptions(message = "已发起人脸认证"))
    }
    fun toDoc(type: String) {
        // One document page serves all three documents; setupView passes "userAgreement",
        // "privacyPolicy" or "merchantAgreement" as the type query.
        router.push(PushOptions(path = USER_AGREEMENT_PATH, `query` = _uO("type" to type)))
    }
    // ---- 关于我们 / 客服 ----
    fun onCallService() {
        val phone = servicePhone.value
        // servicePhone stays "" until loadAbout fills it in, and it remains "" if the about info
        // is null or the request fails, so this toast also covers those cases.
        if (phone == "") {
            ui.showToast(ClToastOptions(message = "客服热线获取中"))
            return
        }
        makePhoneCall.invoke(MakePhoneCallOptions(phoneNumber = phone))
    }
    // ---- 缓存清理 ----
    fun calcCacheSize() {
        val info = getStorageInfoSync()
        // A null currentSize is treated as 0.
        cacheSize.value = info.currentSize ?: 0
    }
    fun isAuthKey(key: String): Boolean {
        // A key counts as login data when it equals one of these names or starts with one of them
        // followed by "_". For example, "merchant_42" is kept, while "merchantX" and "tokens" are
        // removed.
        val keep = _uA(
            "token",
            "userInfo",
            "tokenPhones",
            "merchant"
        )
        var i: Number = 0
        while(i < keep.length){
            if (key == keep[i] || key.startsWith("" + keep[i] + "_")) {
                return true
            }
            i++
        }
        return false
    }
    fun clearCache() {
        val keys = getStorageInfoSync().keys
        var i: Number = 0
        while(i < keys.length){
            // Only keys that fail isAuthKey are removed, so clearing the cache leaves the login
            // state in place.
            if (!isAuthKey(keys[i])) {
                storage.remove(keys[i])
            }
            i++
        }
        // The size is recalculated after the removals so that the cache row shows what remains.
        calcCacheSize()
        ui.showToast(ClToastOptions(message = "缓存已清除"))
    }
    fun onClearCache() {
        // The message shows the size at the moment the dialog opens; the clearing itself happens
        // only when the callback receives "confirm".
        ui.showConfirm(ClConfirmOptions(title = "清除缓存", message = "将清理 " + cacheSize.value.toString(10) + "KB 缓存，不影响登录状态", callback = fun(action: String) {
            if (action == "confirm") {
                clearCache()
            }
        }
        ))
    }
    // ---- 退出登录 ----
    fun logout() {
        // Any action other than "confirm" closes the dialog without calling user.logout.
        ui.showConfirm(ClConfirmOptions(title = "退出登录", message = "确定要退出当前账号吗？", callback = fun(action: String) {
            if (action == "confirm") {
                user.logout()
            }
        }
        ))
    }
    // Fills the version and the service phone for the about section.
    fun loadAbout(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            val baseInfo = getAppBaseInfo(null)
            // The installed app version is set first, so it remains in place when the about
            // request returns null, cannot be parsed or throws.
            version.value = baseInfo.appVersion ?: ""
            try {
                val info = await(getAboutInfo())
                if (info == null) {
                    return@w
                }
                // aboutInfo 返回 UTSJSONObject，经 JSON 字符串按 AboutInfoResult 解析
                val about = JSON.parse<AboutInfoResult>((info as UTSJSONObject).toJSONObject().toJSONString())
                if (about == null) {
                    return@w
                }
                servicePhone.value = about.servicePhone ?: ""
                // The server version replaces the local one only when it is non-empty; the service
                // phone is always overwritten, with "" when the server leaves it out.
                if ((about.appVersion ?: "") != "") {
                    version.value = about.appVersion!!
                }
            }
             catch (e: Throwable) {
                // Errors are only logged, so loadAbout itself always resolves.
                console.error("关于我们加载失败", e)
            }
        }
        )
    }
    // loadAbout is not awaited, so calcCacheSize and the page's first render do not wait for the
    // network.
    onReady(fun() {
        calcCacheSize()
        loadAbout()
    }
    )
    return fun(): Any? {
        val _component_cl_image = resolveEasyComponent("cl-image", GenUniModulesCoolUiComponentsClImageClImageClass)
        val _component_cl_text = resolveEasyComponent("cl-text", GenUniModulesCoolUiComponentsClTextClTextClass)
        val _component_cl_button = resolveEasyComponent("cl-button", GenUniModulesCoolUiComponentsClButtonClButtonClass)
        val _component_cl_page = resolveEasyComponent("cl-page", GenUniModulesCoolUiComponentsClPageClPageClass)
        return _cV(_component_cl_page, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
            // setupView receives the refs and computed values themselves, not their contents, so
            // each render reads their current state.
            return _ctx.setupView(::toBack, ::onAvatarRowTap, nickText, ::onEditNickName, phone, _component_cl_text, realnameText, ::toRealname, faceText, ::onFaceVerify, version, servicePhone, ::onCallService, cacheText, ::onClearCache, _component_cl_button, ::logout, refs, profile, ::onSaveNickName, _component_cl_image, displayAvatar, ::toDoc)
        }
        ), "_" to 1))
    }
}
        /**
         * The page declares no local styles, props or components; everything it renders is
         * resolved at render time.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = _uA<String>()
        var components: Map<String, CreateVueComponent> = _uM(
            
        )
    }
    private fun setupView(toBack: () -> Unit, onAvatarRowTap: () -> Unit, nickText: ComputedRef<String>, onEditNickName: () -> Unit, phone: ComputedRef<String>, _component_cl_text: Any, realnameText: ComputedRef<String>, toRealname: () -> Unit, faceText: ComputedRef<String>, onFaceVerify: () -> Unit, version: Ref<String>, servicePhone: Ref<String>, onCallService: () -> Unit, cacheText: ComputedRef<String>, onClearCache: () -> Unit, _component_cl_button: Any, logout: () -> Unit, refs: Refs, profile: UserProfile, onSaveNickName: (value: String) -> UTSPromise<Unit>, _component_cl_image: Any, displayAvatar: ComputedRef<String>, toDoc: (type: String) -> Unit): UTSArray<Any> {
        // The edit-text component at the end of the tree registers itself as "editText" through
        // refs, which is the name the nickname handlers call. Its saving flag is read from
        // profile.saving, and its save event goes to onSaveNickName.
        return _uA(
            _cE("view", _uM("class" to "flex flex-col"), _uA(
                _cV(unref(GenPagesSharedComponentsNavBarClass), _uM("title" to "设置", "onBack" to toBack)),
                _cE("view", _uM("class" to "px-4 pb-8"), _uA(
                    _cE("view", _uM("class" to "bg-white rounded-xl px-4 mt-4"), _uA(
                        _cE("view", _uM("class" to "relative"), _uA(
                            _cV(unref(GenPagesSharedComponentsInfoRowClass), _uM("label" to "头像", "arrow" to "", "tapable" to false, "onClick" to onAvatarRowTap), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                // The avatar slot renders the resolved displayAvatar at 36 by 36
                                // with aspectFill. The row's own tapable flag is false, but its
                                // click still reaches onAvatarRowTap.
                                return _uA(
                                    _cE("view", _uM("class" to "w--bracket-start-36px-bracket-end- h--bracket-start-36px-bracket-end- rounded-full overflow-hidden"), _uA(
                                        _cV(_component_cl_image, _uM("src" to displayAvatar.value, "width" to 36, "height" to 36, "show-loading" to false, "mode" to "aspectFill"), null, 8, _uA(
                                            "src"
                                        ))
                                    ))
                                )
                            }
                            ), "_" to 1))
                        )),
                        _cV(unref(GenPagesSharedComponentsInfoRowClass), _uM("label" to "昵称", "value" to nickText.value, "arrow" to "", "onClick" to onEditNickName), null, 8, _uA(
                            "value"
                        )),
                        _cV(unref(GenPagesSharedComponentsInfoRowClass), _uM("label" to "手机号", "value" to phone.value), null, 8, _uA(
                            "value"
                        ))
                    )),
                    _cE("view", _uM("class" to "bg-white rounded-xl px-4 mt-4 pt-3 pb-1"), _uA(
                        _cV(_component_cl_text, _uM("size" to 13, "color" to "info"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            // This gray heading groups the real-name and face verification rows.
                            return _uA(
                                "刷脸支付"
                            )
                        }
                        ), "_" to 1)),
                        _cV(unref(GenPagesSharedComponentsInfoRowClass), _uM("label" to "实名认证", "value" to realnameText.value, "arrow" to "", "onClick" to toRealname), null, 8, _uA(
                            "value"
                        )),
                        _cV(unref(GenPagesSharedComponentsInfoRowClass), _uM("label" to "人脸认证", "value" to faceText.value, "arrow" to "", "onClick" to onFaceVerify), null, 8, _uA(
                            "value"
                        ))
                    )),
                    _cE("view", _uM("class" to "bg-white rounded-xl px-4 mt-4"), _uA(
                        _cV(unref(GenPagesSharedComponentsInfoRowClass), _uM("label" to "APP 服务协议", "arrow" to "", "onClick" to fun(){
                            toDoc("userAgreement")
                        }
                        ), null, 8, _uA(
                            "onClick"
                        )),
                        _cV(unref(GenPagesSharedComponentsInfoRowClass), _uM("label" to "APP 隐私政策", "arrow" to "", "onClick" to fun(){
                            toDoc("privacyPolicy")
                        }
                        ), null, 8, _uA(
                            "onClick"
                        )),
                        _cV(unref(GenPagesSharedComponentsInfoRowClass), _uM("label" to "商户服务协议", "arrow" to "", "onClick" to fun(){
                            toDoc("merchantAgreement")
                        }
                        ), null, 8, _uA(
                            "onClick"
                        ))
                    )),
                    _cE("view", _uM("class" to "bg-white rounded-xl px-4 mt-4 pt-3 pb-1"), _uA(
                        _cV(_component_cl_text, _uM("size" to 13, "color" to "info"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                "关于我们"
                            )
                        }
                        ), "_" to 1)),
                        _cV(unref(GenPagesSharedComponentsInfoRowClass), _uM("label" to "APP 版本信息", "value" to version.value), null, 8, _uA(
                            "value"
                        )),
                        _cV(unref(GenPagesSharedComponentsInfoRowClass), _uM("label" to "客服热线", "value" to servicePhone.value, "onClick" to onCallService), null, 8, _uA(
                            "value"
                        )),
                        _cV(unref(GenPagesSharedComponentsInfoRowClass), _uM("label" to "清除缓存", "value" to cacheText.value, "arrow" to "", "onClick" to onClearCache), null, 8, _uA(
                            "value"
                        ))
                    )),
                    _cE("view", _uM("class" to "px-4 pt-10"), _uA(
                        _cV(_component_cl_button, _uM("pt" to _uO("className" to "-important-h--bracket-start-45px-bracket-end- -important-rounded-xl"), "onClick" to logout), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            // The button opens the logout confirmation; it does not log the user
                            // out directly.
                            return _uA(
                                "退出登录"
                            )
                        }
                        ), "_" to 1))
                    ))
                ))
            )),
            _cV(unref(GenPagesSharedComponentsEditTextClass), _uM("ref" to unref(refs).set("editText"), "saving" to unref(profile).saving.value, "onSave" to onSaveNickName), null, 8, _uA(
                "saving"
            ))
        )
    }
}
