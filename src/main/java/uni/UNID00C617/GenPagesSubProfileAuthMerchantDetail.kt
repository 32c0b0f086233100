/*
 * Shows one merchant's details and the list of people it has authorized, and lets the user grant
 * or revoke those authorizations. The setup function reads merchantId from the router and loads
 * the merchant and its grants through getAuthMerchantInfo. It keeps the results in reactive refs
 * and returns a render function that draws a loading, failed or detail view from those refs.
 * Granting goes through the authForm popup and addMerchantAuth. Revoking goes through a confirm
 * dialog and delMerchantAuth. Both reload the data afterward, so the screen always reflects what
 * the service returned.
 */
package uni.UNID00C617

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageScroll
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts._uM
import io.dcloud.uts._uA
import io.dcloud.uts._uO
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.await

/**
 * Page subclass whose instance state lives entirely in the closures built by the companion setup
 * function, not in class fields.
 */
open class GenPagesSubProfileAuthMerchantDetail : Page {
    /**
     * Registers the page lifecycle hooks against the component instance passed in, so they fire
     * for this page only.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer){
        // Forwards every scroll offset to the shared scroller, letting other components react to
        // page scrolling without holding a reference to this page.
        onPageScroll({ e ->
            scroller.emit(e.scrollTop)
        }, __ins)
        // Refreshes the title before announcing the show event, so listeners of page.onShow see
        // the updated title.
        onPageShow(fun (){
            updateTitle()
            uni__emit("page.onShow", null)
        }
        , __ins)
        // The load options are not read here; the merchant id is taken from router.params() inside
        // setup instead.
        onLoad(fun (options: OnLoadOptions){
            uni__emit("page.onLoad", null)
        }
        , __ins)
        onPageHide(fun (){
            uni__emit("page.onHide", null)
        }
        , __ins)
    }
    companion object {
        /**
         * Runs once per page instance: it builds the reactive state and handlers, schedules the
         * first load on mount and returns the render closure that reads that state.
         */
        var setup: (__props: GenPagesSubProfileAuthMerchantDetail) -> Any? = fun(__props: GenPagesSubProfileAuthMerchantDetail): Any? { 
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy!! as GenPagesSubProfileAuthMerchantDetail
            __ins.renderCache
            val ui = useUi()
            val refs = useRefs()
            val params = router.params()
            // Turns the merchantId parameter into a string and uses an empty string when the
            // parameter is absent. An empty id makes every loadInfo call stop with a toast, so the
            // page then shows its failed-load state.
            val merchantId = "" + (params.get("merchantId") ?: "").toString(10)
            // Stays null until a load succeeds; the render function uses null here to choose
            // between the spinner, the retry state and the detail view.
            val merchant = ref<AuthMerchant?>(null)
            val authList = ref<UTSArray<AuthRecord>>(UTSArray())
            // Guards loadInfo against overlapping runs and drives the spinner; submitting does the
            // same for onAuthSubmit and is passed to the popup.
            val loading = ref(false)
            val submitting = ref(false)
            // Replaces each missing field of the service record with an empty string, so the
            // rendered rows and the popup subtitle never receive null.
            val toMerchant = fun (record: AuthMerchantRecord): AuthMerchant {
                return AuthMerchant(record.merchantNo ?: "", record.merchantName ?: "", record.merchantAlias ?: "")
            }
            // Maps each grant to a display record with null id, phone and name turned into empty
            // strings. canRefund is true only when refundPerm equals 1, so a refundPerm of 1 gives
            // an enabled switch and 0 gives a disabled one.
            val toAuthList = fun (list: UTSArray<AuthGrantRecord>): UTSArray<AuthRecord> {
                return list.map(fun (item: AuthGrantRecord): AuthRecord {
                    return AuthRecord(id = item.id ?: "", phone = item.phone ?: "", name = item.name ?: "", canRefund = numberEquals(item.refundPerm, 1))
                }
                )
            }
            // Loads the merchant and its granted authorizations; skipped while a load is running
            fun loadInfo(showLoading: Boolean = false): UTSPromise<Unit> {
                // The guard returns a resolved promise without fetching. A call made while another
                // load is running is therefore dropped, not queued, and callers awaiting it
                // continue at once.
                return wrapUTSPromise {
                    if (loading.value == true) {
                        return@wrapUTSPromise
                    }
                    if (merchantId == "") {
                        ui.showToast(ClToastOptions(message = "缺少商户参数"))
                        return@wrapUTSPromise
                    }
                    // Set only after both guards pass, so a missing id never leaves loading stuck
                    // at true.
                    loading.value = true
                    try {
                        val res = getAuthMerchantInfo(merchantId, showLoading).await()
                        // Round-trips the response through a JSON string to parse it into the
                        // typed AuthMerchantInfoResult; a null response is replaced by an empty
                        // object first.
                        val data = JSON.parse<AuthMerchantInfoResult>(((res ?: _uO()) as UTSJSONObject).toJSONObject().toJSONString())
                        // A result is accepted only when it contains a merchant. A missing
                        // grantList is then treated as an empty list, so the table shows its empty
                        // hint instead of failing.
                        if (data != null && data.merchant != null) {
                            merchant.value = toMerchant(data.merchant!!)
                            authList.value = toAuthList(data.grantList ?: UTSArray())
                        } else {
                            ui.showToast(ClToastOptions(message = "商户授权信息加载失败"))
                        }
                    }
                     catch (err: Throwable) {
                        console.error("商户授权信息加载失败", err)
                    }
                     finally {
                        // Always clears the flag, including after an error, so the next retry or
                        // reload is not blocked by the guard.
                        loading.value = false
                    }
                }
            }
            val toBack = fun (){
                router.back()
            }
            // Passes true so the service call shows its loading indicator, matching the first load
            // on mount.
            val onRetry = fun (){
                loadInfo(true)
            }
            // Does nothing until a merchant has loaded, because the popup subtitle is built from
            // its short name and code.
            val onAuthorize = fun (){
                val info = merchant.value
                if (info == null) {
                    return
                }
                refs.open("authForm", _uO("title" to "授权给他人", "subtitle" to "${info.shortName}（${info.code}）"))
            }
            // The submitting flag blocks a second submission while one is in flight. The refund
            // choice is sent as 1 or 0, mirroring how toAuthList reads refundPerm. On success the
            // popup is closed before the list is reloaded without the indicator. On failure the
            // error is only logged and the popup stays open, so the user can resubmit.
            val onAuthSubmit = fun (data: AuthFormResult): UTSPromise<Unit> {
                return wrapUTSPromise {
                    if (submitting.value == true) {
                        return@wrapUTSPromise;
                    }
                    submitting.value = true
                    try {
                        addMerchantAuth(merchantId, data.phone, data.name, if (data.canRefund) {
                            1
                        } else {
                            0
                        }).await()
                        refs.close("authForm")
                        // Awaiting the reload keeps submitting true until the refreshed list
                        // arrives. If a load is already running, this call returns at once because
                        // of the loading guard.
                        loadInfo().await()
                    }
                     catch (e: Throwable) {
                        console.error("授权失败", e)
                    }
                     finally {
                        submitting.value = false
                    }
                }
            }
            // Unlike onAuthSubmit this has no in-flight flag, so confirming twice sends two delete
            // calls for the same id. Errors are only logged, and the list then stays as it was.
            val doCancel = fun (item: AuthRecord): UTSPromise<Unit> {
                return wrapUTSPromise {
                    try {
                        delMerchantAuth(item.id).await()
                        loadInfo().await()
                    }
                     catch (e: Throwable) {
                        console.error("取消授权失败", e)
                    }
                }
            }
            // Deletion runs only when the dialog reports the confirm action; any other action,
            // such as dismissing, leaves the grant untouched.
            val onCancel = fun (item: AuthRecord){
                ui.showConfirm(ClConfirmOptions("取消授权", "确定取消「${item.phone}」的授权吗？", { action: String ->
                    if (action == "confirm") {
                        doCancel(item)
                    }
                }, confirmText = "取消授权"))
            }
            // The initial fetch waits until mount, so before it the render sees merchant null and
            // loading false and shows the retry state briefly.
            onMounted(fun (){
                loadInfo(true)
            }
            )
            // Re-runs whenever the refs it reads change; it resolves the library components by
            // name on each run.
            return fun (): Any? {
                val _component_cl_loading = resolveEasyComponent("cl-loading", GenUniModulesCoolUiComponentsClLoadingClLoadingClass)
                val _component_cl_empty = resolveEasyComponent("cl-empty", GenUniModulesCoolUiComponentsClEmptyClEmptyClass)
                val _component_cl_text = resolveEasyComponent("cl-text", GenUniModulesCoolUiComponentsClTextClTextClass)
                val _component_cl_button = resolveEasyComponent("cl-button", GenUniModulesCoolUiComponentsClButtonClButtonClass)
                val _component_cl_switch = resolveEasyComponent("cl-switch", GenUniModulesCoolUiComponentsClSwitchClSwitchClass)
                val _component_cl_page = resolveEasyComponent("cl-page", GenUniModulesCoolUiComponentsClPageClPageClass)
                return _cV(_component_cl_page, null, _uM("default" to withSlotCtx(fun (): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "flex flex-col"), _uA(
                            _cV(unref(GenPagesSharedComponentsNavBarClass), _uM("title" to "商户授权详情", "onBack" to toBack)),
                            if (isTrue(loading.value == true && merchant.value == null)) {
                                // The spinner appears only while loading with no merchant yet.
                                // Reloads after a grant or revoke keep the current details on
                                // screen instead of flashing the spinner.
                                _cE("view", _uM("key" to 0, "class" to "flex flex-col items-center justify-center pt-20"), _uA(
                                    _cV(_component_cl_loading, _uM("loading" to true, "size" to 24, "color" to "primary"))
                                ))
                            } else if (merchant.value == null) {
                                // Reached when nothing is loading and no merchant is set, which
                                // covers a missing id, a failed response and the moment before
                                // mount; tapping it retries with the loading indicator.
                                _cV(_component_cl_empty, _uM("key" to 1, "fixed" to false, "clickable" to "", "text" to "商户授权信息加载失败，点击重试", "icon-size" to 80, "text-size" to 16, "pt" to _uO("className" to "pt-20"), "onClick" to onRetry))
                            } else {
                                // In this branch merchant.value is non-null, which is why the info
                                // rows below read it with the not-null operator.
                                _cE("view", _uM("key" to 2, "class" to "px-4 pb-8"), _uA(
                                    _cE("view", _uM("class" to "bg-white rounded-xl px-4 mt-4"), _uA(
                                        _cV(unref(GenPagesSharedComponentsInfoRowClass), _uM("label" to "商户号", "value" to merchant.value!!.code), null, 8, _uA(
                                            "value"
                                        )),
                                        _cV(unref(GenPagesSharedComponentsInfoRowClass), _uM("label" to "商户名", "value" to merchant.value!!.name), null, 8, _uA(
                                            "value"
                                        )),
                                        _cV(unref(GenPagesSharedComponentsInfoRowClass), _uM("label" to "简称", "value" to merchant.value!!.shortName), null, 8, _uA(
                                            "value"
                                        ))
                                    )),
                                    _cE("view", _uM("class" to "mt-5 flex flex-row items-center justify-between"), _uA(
                                        _cE("view", _uM("class" to "ui-side-title flex flex-row items-center"), _uA(
                                            _cV(_component_cl_text, _uM("size" to 16, "pt" to _uO("className" to "font-bold")), _uM(
                                                "default" to withSlotCtx(fun (): UTSArray<String> {
                                                    return _uA(
                                                        "已授权信息"
                                                    )
                                                }
                                            ), "_" to 1))
                                        )),
                                        _cV(_component_cl_button, _uM("size" to "small", "rounded" to "", "onClick" to onAuthorize), _uM("default" to withSlotCtx(fun (): UTSArray<String> {
                                            return _uA(
                                                "授权给他人"
                                            )
                                        }
                                        ), "_" to 1))
                                    )),
                                    _cE("view", _uM("class" to "bg-white rounded-xl px-4 mt-3"), _uA(
                                        _cE("view", _uM("class" to "flex flex-row items-center py-3"), _uA(
                                            _cV(_component_cl_text, _uM("size" to 12, "color" to "info", "pt" to _uO("className" to "w--bracket-start-110px-bracket-end- flex-none")), _uM(
                                                "default" to withSlotCtx(fun (): UTSArray<String> {
                                                    return _uA(
                                                        "手机号"
                                                    )
                                                }
                                            ), "_" to 1)),
                                            _cV(_component_cl_text, _uM("size" to 12, "color" to "info", "pt" to _uO("className" to "flex-1")), _uM(
                                                "default" to withSlotCtx(fun (): UTSArray<String> {
                                                    return _uA(
                                                        "昵称/姓名"
                                                    )
                                                }
                                            ), "_" to 1)),
                                            _cV(_component_cl_text, _uM("size" to 12, "color" to "info", "pt" to _uO("className" to "w--bracket-start-64px-bracket-end- flex-none text-center")), _uM(
                                                "default" to withSlotCtx(fun (): UTSArray<String> {
                                                    return _uA(
                                                        "退款权限"
                                                    )
                                                }
                                            ), "_" to 1)),
                                            _cV(_component_cl_text, _uM("size" to 12, "color" to "info", "pt" to _uO("className" to "w--bracket-start-48px-bracket-end- flex-none text-right")), _uM(
                                                "default" to withSlotCtx(fun (): UTSArray<String> {
                                                    return _uA(
                                                        "操作"
                                                    )
                                                }
                                            ), "_" to 1))
                                        )),
                                        _cE(Fragment, null, RenderHelpers.renderList(authList.value, fun (item, __key, __index, _cached): Any {
                                            // Rows are keyed by grant id, so after a reload the
                                            // rows are matched to grants by their id.
                                            return _cE("view", _uM("key" to item.id, "class" to "flex flex-row items-center py-3"), _uA(
                                                _cV(_component_cl_text, _uM("size" to 13, "pt" to _uO("className" to "w--bracket-start-110px-bracket-end- flex-none")), _uM(
                                                    "default" to withSlotCtx(fun (): UTSArray<String> {
                                                        return _uA(
                                                            _tD(item.phone)
                                                        )
                                                    }
                                                ), "_" to 2), 1024),
                                                _cV(_component_cl_text, _uM("size" to 13, "pt" to _uO("className" to "flex-1")), _uM(
                                                    "default" to withSlotCtx(fun (): UTSArray<String> {
                                                        return _uA(
                                                            _tD(item.name)
                                                        )
                                                    }
                                                ), "_" to 2), 1024),
                                                _cV(_component_cl_switch, _uM("model-value" to item.canRefund, "disabled" to "", "height" to 20, "width" to 36, "pt" to _uO("className" to "w--bracket-start-64px-bracket-end- flex-none justify-center")), null, 8, _uA(
                                                    "model-value"
                                                )),
                                                _cE("view", _uM("class" to "w--bracket-start-48px-bracket-end- flex-none flex flex-col items-end", "onClick" to fun (){
                                                    onCancel(item)
                                                }
                                                ), _uA(
                                                    _cV(_component_cl_text, _uM("size" to 13, "color" to unref(colorDanger)), _uM(
                                                        "default" to withSlotCtx(fun (): UTSArray<String> {
                                                            return _uA(
                                                                "取消"
                                                            )
                                                        }
                                                    ), "_" to 1), 8, _uA(
                                                        "color"
                                                    ))
                                                ), 8, _uA(
                                                    "onClick"
                                                ))
                                            ))
                                        }
                                        ), 128),
                                        if (numberEquals(authList.value.length, 0)) {
                                            // Shown under the header row only when the list has no
                                            // entries, whether the service sent an empty grantList
                                            // or none at all.
                                            _cV(_component_cl_empty, _uM("key" to 0, "fixed" to false, "icon-size" to 32, "text" to "暂无授权记录", "pt" to _uO("className" to "-important-h--bracket-start-100px-bracket-end-")))
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    ))
                                ))
                            }
                        )),
                        _cV(unref(GenPagesSubProfileAuthComponentsAuthFormPopupClass), _uM("ref" to unref(refs).set("authForm"), "submitting" to submitting.value, "onSubmit" to onAuthSubmit), null, 8, _uA(
                            "submitting"
                        ))
                    )
                }
                ), "_" to 1))
            }
        }
        /**
         * Built lazily on first access from an empty list, so this page contributes no styles of
         * its own.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
        /**
         * The page declares no props, emits, injections or local components; all components used
         * by the render function are resolved by name or referenced directly.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
