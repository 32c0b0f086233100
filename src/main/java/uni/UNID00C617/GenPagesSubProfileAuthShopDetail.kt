/*
 * Shows one shop's details and the list of people it has been authorized to, and lets the user add
 * or revoke such grants. The setup function reads shopId from the router, keeps reactive state
 * (shop, authList, loading, submitting), and loads data on mount through loadInfo, which fills
 * both the info rows and the grant list. Adding a grant goes through the auth form popup, whose
 * submit calls onAuthSubmit, then addShopAuth, then a reload. Revoking goes through a confirm
 * dialog, then doCancel, then delShopAuth, then a reload. The render function shows one of three
 * states: a spinner, a retry placeholder or the detail view.
 */
package uni.UNID00C617

import io.dcloud.uniapp.extapi.`$emit`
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
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO

/**
 * The constructor only registers page lifecycle hooks. All data, handlers and rendering live in
 * the companion setup closure.
 */
open class GenPagesSubProfileAuthShopDetail : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onPageScroll(fun(options: OnPageScrollOptions){
            // Each scroll event passes its scrollTop value to scroller.emit.
            scroller.emit(options.scrollTop)
        }
        , __ins)
        onPageShow(fun(){
            // updateTitle runs on every show, before the page.onShow event is emitted.
            updateTitle()
            `$emit`("page.onShow", null)
        }
        , __ins)
        onLoad(fun(options: OnLoadOptions){
            // Only emits an event here, because the query is read from router.params() inside
            // setup rather than from these load options.
            `$emit`("page.onLoad", null)
        }
        , __ins)
        onPageHide(fun(){
            `$emit`("page.onHide", null)
        }
        , __ins)
    }
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup = fun(__props: GenPagesSubProfileAuthShopDetail): Any {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesSubProfileAuthShopDetail
            val _cache = __ins.renderCache
            val ui = useUi()
            val refs = useRefs()
            val query = router.params()
            // A missing shopId becomes an empty string, which loadInfo treats as invalid. The
            // leading "" + makes the result a String whatever type the query value has.
            val shopId = "" + (query["shopId"] ?: "").toString(10)
            // This stays null until a load returns a shop. The render function uses null here to
            // choose between the spinner and the retry placeholder.
            val shop = ref<AuthShop?>(null)
            val authList = ref(_uA<AuthRecord__1>())
            val loading = ref(false)
            val submitting = ref(false)
            fun toShop(record: AuthShopRecord): AuthShop {
                // Null fields become empty strings, so the info rows never receive null values.
                return AuthShop(name = record.name ?: "", code = record.code ?: "", alias = record.alias ?: "", address = record.address ?: "")
            }
            // Converts server grant records into row models. Only refundPerm equal to 1 gives
            // canRefund true: 1 becomes true and 0 becomes false. This is the reverse of the 1/0
            // mapping in onAuthSubmit.
            fun toAuthList(list: UTSArray<AuthGrantRecord>): UTSArray<AuthRecord__1> {
                val result = _uA<AuthRecord__1>()
                for(item in list){
                    result.push(AuthRecord__1(id = item.id ?: "", phone = item.phone ?: "", name = item.name ?: "", canRefund = numberEquals(item.refundPerm, 1)))
                }
                return result
            }
            // Fetches shop info and the grant list together. The loading flag makes the function
            // non-reentrant: a call made while a fetch is running resolves at once without
            // fetching. So a reload awaited after submit or cancel can finish without refreshing
            // the data if another load is already running.
            fun loadInfo(showLoading: Boolean = false): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (loading.value) {
                        return@w
                    }
                    // An empty shopId shows a toast and sends no request. The flag is not yet set
                    // at this point, so the spinner never appears for this case.
                    if (shopId == "") {
                        ui.showToast(ClToastOptions(message = "缺少门店参数"))
                        return@w
                    }
                    loading.value = true
                    try {
                        val res = await(getAuthShopInfo(shopId, showLoading))
                        // The raw response is turned back into a JSON string and parsed into the
                        // typed result. A null response becomes an empty object, so data.shop ends
                        // up null and the failure toast is shown.
                        val data = JSON.parse<AuthShopInfoResult>(((res ?: _uO()) as UTSJSONObject).toJSONObject().toJSONString())
                        // Shop and list are replaced only when the response contains a shop. On a
                        // failed reload, the values already on screen stay as they are.
                        if (data != null && data.shop != null) {
                            shop.value = toShop(data.shop!!)
                            authList.value = toAuthList(data.grantList ?: UTSArray<AuthGrantRecord>())
                        }
                         else {
                            ui.showToast(ClToastOptions(message = "门店授权信息加载失败"))
                        }
                    } catch (err: Throwable) {
                        // A thrown error is only logged, with no toast. If this happens on the
                        // first load, shop stays null and the retry placeholder is shown.
                        console.error("门店授权信息加载失败", err)
                    } finally {
                        // Cleared in finally, so a failed request does not block later calls.
                        loading.value = false
                    }
                })
            }
            fun onRetry() {
                // Retries and the initial mount pass true for showLoading. The reloads after a
                // submit or a cancel use the default, false.
                loadInfo(true)
            }
            // Does nothing until a shop has loaded. The popup subtitle joins name and code, for
            // example name "A" with code "001" gives "A（001）".
            fun onAuthorize() {
                val info = shop.value
                if (info == null) {
                    return
                }
                refs.open("authForm", _uO("title" to "授权给他人", "subtitle" to info.name + "（" + info.code + "）"))
            }
            // The submitting flag blocks a second submit while one is in flight. The same flag is
            // passed to the popup as a prop, so the form can show it.
            fun onAuthSubmit(data: AuthFormResult): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (submitting.value) {
                        return@w
                    }
                    submitting.value = true
                    try {
                        // The boolean canRefund becomes 1 or 0 for the request, mirroring how
                        // toAuthList reads refundPerm.
                        await(addShopAuth(shopId, data.phone, data.name, if (data.canRefund) {
                            1
                        } else {
                            0
                        }))
                        // The popup is closed only after addShopAuth resolves. If the call throws,
                        // control goes to the catch block, so the popup stays open.
                        refs.close("authForm")
                        await(loadInfo())
                    } catch (err: Throwable) {
                        console.error("授权失败", err)
                    } finally {
                        submitting.value = false
                    }
                })
            }
            // Unlike the other handlers, this one has no in-flight flag. Errors from the delete or
            // the reload are only logged.
            fun doCancel(item: AuthRecord__1): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    try {
                        await(delShopAuth(item.id))
                        await(loadInfo())
                    } catch (err: Throwable) {
                        console.error("取消授权失败", err)
                    }
                })
            }
            fun onCancel(item: AuthRecord__1) {
                // The delete runs only when the dialog callback receives "confirm". Any other
                // action leaves the grant in place.
                ui.showConfirm(ClConfirmOptions(title = "取消授权", message = "确定取消「" + item.phone + "」的授权吗？", callback = (fun(action: String){
                    if (action == "confirm") {
                        doCancel(item)
                    }
                }
                ), confirmText = "取消授权"))
            }
            fun toBack() {
                router.back()
            }
            onMounted(fun(){
                // The first load runs once the component is mounted.
                loadInfo(true)
            }
            )
            // Runs on each re-render and reads loading, shop, authList and submitting, so a change
            // to any of them updates the view.
            return fun(): Any {
                val _component_cl_loading = resolveEasyComponent("cl-loading", GenUniModulesCoolUiComponentsClLoadingClLoadingClass)
                val _component_cl_empty = resolveEasyComponent("cl-empty", GenUniModulesCoolUiComponentsClEmptyClEmptyClass)
                val _component_cl_text = resolveEasyComponent("cl-text", GenUniModulesCoolUiComponentsClTextClTextClass)
                val _component_cl_button = resolveEasyComponent("cl-button", GenUniModulesCoolUiComponentsClButtonClButtonClass)
                val _component_cl_switch = resolveEasyComponent("cl-switch", GenUniModulesCoolUiComponentsClSwitchClSwitchClass)
                val _component_cl_page = resolveEasyComponent("cl-page", GenUniModulesCoolUiComponentsClPageClPageClass)
                return _cV(_component_cl_page, null, _uM(
                    "default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("view", _uM("class" to "flex flex-col"), _uA(
                                _cV(unref(GenPagesSharedComponentsNavBarClass), _uM("title" to "门店授权详情", "onBack" to ::toBack)),
                                if (isTrue(loading.value && shop.value == null)) {
                                    // The spinner needs both loading true and no shop. During
                                    // later reloads the shop is still set, so the detail view
                                    // stays visible instead of flashing the spinner.
                                    _cE("view", _uM("key" to 0, "class" to "flex flex-col items-center justify-center pt-20"), _uA(
                                        _cV(_component_cl_loading, _uM("loading" to true, "size" to 24, "color" to "primary"))
                                    ))
                                }
                                 else                                 if (shop.value == null) {
                                    // Reached when not loading and shop is still null. This covers
                                    // failed loads and the empty-shopId case, and a click calls
                                    // onRetry.
                                    _cV(_component_cl_empty, _uM("key" to 1, "fixed" to false, "clickable" to "", "text" to "门店授权信息加载失败，点击重试", "icon-size" to 80, "text-size" to 16, "pt" to _uO("className" to "pt-20"), "onClick" to ::onRetry))
                                }
                                 else {
                                    // The non-null assertions on shop.value in this branch hold,
                                    // because it is reached only when shop.value is not null.
                                    _cE("view", _uM("key" to 2, "class" to "px-4 pb-8"), _uA(
                                        _cE("view", _uM("class" to "bg-white rounded-xl px-4 mt-4"), _uA(
                                            _cV(unref(GenPagesSharedComponentsInfoRowClass), _uM("label" to "门店名", "value" to shop.value!!.name), null, 8, _uA(
                                                "value"
                                            )),
                                            _cV(unref(GenPagesSharedComponentsInfoRowClass), _uM("label" to "门店号", "value" to shop.value!!.code), null, 8, _uA(
                                                "value"
                                            )),
                                            _cV(unref(GenPagesSharedComponentsInfoRowClass), _uM("label" to "识别名", "value" to shop.value!!.alias), null, 8, _uA(
                                                "value"
                                            )),
                                            _cV(unref(GenPagesSharedComponentsInfoRowClass), _uM("label" to "地址", "value" to shop.value!!.address), null, 8, _uA(
                                                "value"
                                            ))
                                        )),
                                        _cE("view", _uM("class" to "mt-5 flex flex-row items-center justify-between"), _uA(
                                            _cE("view", _uM("class" to "ui-side-title flex flex-row items-center"), _uA(
                                                _cV(_component_cl_text, _uM("size" to 16, "pt" to _uO("className" to "font-bold")), _uM(
                                                    "default" to withSlotCtx(fun(): UTSArray<Any> {
                                                        return _uA(
                                                            "已授权信息"
                                                        )
                                                    }),
                                                    "_" to 1
                                                ))
                                            )),
                                            _cV(_component_cl_button, _uM("size" to "small", "rounded" to "", "onClick" to ::onAuthorize), _uM(
                                                "default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA(
                                                        "授权给他人"
                                                    )
                                                }),
                                                "_" to 1
                                            ))
                                        )),
                                        _cE("view", _uM("class" to "bg-white rounded-xl px-4 mt-3"), _uA(
                                            _cE("view", _uM("class" to "flex flex-row items-center py-3"), _uA(
                                                _cV(_component_cl_text, _uM("size" to 12, "color" to "info", "pt" to _uO("className" to "w--bracket-start-110px-bracket-end- flex-none")), _uM(
                                                    "default" to withSlotCtx(fun(): UTSArray<Any> {
                                                        return _uA(
                                                            "手机号"
                                                        )
                                                    }),
                                                    "_" to 1
                                                )),
                                                _cV(_component_cl_text, _uM("size" to 12, "color" to "info", "pt" to _uO("className" to "flex-1")), _uM(
                                                    "default" to withSlotCtx(fun(): UTSArray<Any> {
                                                        return _uA(
                                                            "昵称/姓名"
                                                        )
                                                    }),
                                                    "_" to 1
                                                )),
                                                _cV(_component_cl_text, _uM("size" to 12, "color" to "info", "pt" to _uO("className" to "w--bracket-start-64px-bracket-end- flex-none text-center")), _uM(
                                                    "default" to withSlotCtx(fun(): UTSArray<Any> {
                                                        return _uA(
                                                            "退款权限"
                                                        )
                                                    }),
                                                    "_" to 1
                                                )),
                                                _cV(_component_cl_text, _uM("size" to 12, "color" to "info", "pt" to _uO("className" to "w--bracket-start-48px-bracket-end- flex-none text-right")), _uM(
                                                    "default" to withSlotCtx(fun(): UTSArray<Any> {
                                                        return _uA(
                                                            "操作"
                                                        )
                                                    }),
                                                    "_" to 1
                                                ))
                                            )),
                                            _cE(Fragment, null, RenderHelpers.renderList(authList.value, fun(item, key, index, _cached): Any {
                                                // Rows are keyed by the grant id, so the list is
                                                // matched against the previous render by id.
                                                return _cE("view", _uM("key" to item.id, "class" to "flex flex-row items-center py-3"), _uA(
                                                    _cV(_component_cl_text, _uM("size" to 13, "pt" to _uO("className" to "w--bracket-start-110px-bracket-end- flex-none")), _uM(
                                                        "default" to withSlotCtx(fun(): UTSArray<Any> {
                                                            return _uA(
                                                                _tD(item.phone)
                                                            )
                                                        }),
                                                        "_" to 2
                                                    ), 1024),
                                                    _cV(_component_cl_text, _uM("size" to 13, "pt" to _uO("className" to "flex-1")), _uM(
                                                        "default" to withSlotCtx(fun(): UTSArray<Any> {
                                                            return _uA(
                                                                _tD(item.name)
                                                            )
                                                        }),
                                                        "_" to 2
                                                    ), 1024),
                                                    _cV(_component_cl_switch, _uM("model-value" to item.canRefund, "disabled" to "", "height" to 20, "width" to 36, "pt" to _uO("className" to "w--bracket-start-64px-bracket-end- flex-none justify-center")), null, 8, _uA(
                                                        "model-value"
                                                    )),
                                                    _cE("view", _uM("class" to "w--bracket-start-48px-bracket-end- flex-none flex flex-col items-end", "onClick" to fun(){
                                                        // Each row's cancel handler captures its own item,
                                                        // so the confirm dialog and the delete act on that
                                                        // grant.
                                                        onCancel(item)
                                                    }
                                                    ), _uA(
                                                        _cV(_component_cl_text, _uM("size" to 13, "color" to unref(colorDanger)), _uM(
                                                            "default" to withSlotCtx(fun(): UTSArray<Any> {
                                                                return _uA(
                                                                    "取消"
                                                                )
                                                            }),
                                                            "_" to 1
                                                        ), 8, _uA(
                                                            "color"
                                                        ))
                                                    ), 8, _uA(
                                                        "onClick"
                                                    ))
                                                ))
                                            }
                                            ), 128),
                                            if (numberEquals(authList.value.length, 0)) {
                                                // Shown under the header row when the grant list is
                                                // empty. The header itself is always rendered.
                                                _cV(_component_cl_empty, _uM("key" to 0, "fixed" to false, "icon-size" to 32, "text" to "暂无授权记录", "pt" to _uO("className" to "-important-h--bracket-start-100px-bracket-end-")))
                                            }
                                             else {
                                                // When the list is not empty, a comment placeholder
                                                // takes this slot instead.
                                                _cC("v-if", true)
                                            }
                                        ))
                                    ))
                                }
                            )),
                            _cV(unref(GenPagesSubProfileAuthComponentsAuthFormPopupClass), _uM("ref" to unref(refs).set("authForm"), "submitting" to submitting.value, "onSubmit" to ::onAuthSubmit), null, 8, _uA(
                                "submitting"
                            ))
                        )
                    }),
                    "_" to 1
                ))
            }
            ;
        }
        ;
        /**
         * No page-specific style rules are defined, so an empty array is passed in.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA())
        }
        var inheritAttrs = true
        var components: Map<String, CreateVueComponent> = _uM()
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * The page declares no props. The setup parameter is only used for its type.
         */
        var props = _nP(_uM())
        var propsNeedCastKeys = _uA<String>()
    }
}
