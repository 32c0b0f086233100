/*
 * Shows the detail of one merchant payment channel: it takes the channel id from the router
 * params, fetches the channel info every time the page is shown, and turns the raw response into
 * text for display rows. setup holds three reactive values (loading, detail, authList). Its helper
 * functions turn raw MerchantPayChannel fields into strings, using "—" as the placeholder. The
 * render function it returns picks one of three views: a spinner, an empty state that retries on
 * tap, or the full detail sections. loadInfo is the only writer of detail and authList, and it
 * uses loading to refuse overlapping or id-less requests.
 */
package uni.UNID00C617

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.*
import io.dcloud.uts.Map

/**
 * The page class only hooks up lifecycle events in its constructor; all state and rendering live
 * in the companion setup function.
 */
open class GenPagesSubBusinessMerchantChannelDetail : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        // Each scroll event's scrollTop is handed to scroller.emit, so anything listening on
        // scroller follows this page's scroll position.
        onPageScroll(fun(e: OnPageScrollOptions){
            scroller.emit(e.scrollTop);
        }
        , __ins)
        // The title is refreshed before the global "page.onShow" event goes out, and the event
        // carries no payload.
        onPageShow(fun(){
            updateTitle();
            `$emit`("page.onShow", null);
        }
        , __ins)
        // The load options are not read here; the channel id comes from router.params() inside
        // setup.
        onLoad(fun(options: OnLoadOptions){
            `$emit`("page.onLoad", null);
        }
        , __ins)
        onPageHide(fun(){
            `$emit`("page.onHide", null);
        }
        , __ins);
    }
    companion object {
        /**
         * Runs once per page instance, builds the reactive state and helpers, registers the onShow
         * reload and returns the render function.
         */
        var setup: (__props: GenPagesSubBusinessMerchantChannelDetail) -> Any? = fun(__props: GenPagesSubBusinessMerchantChannelDetail): Any? {
            val __ins = getCurrentInstance()!!
            val thisProxy = __ins.proxy as GenPagesSubBusinessMerchantChannelDetail
            @Suppress("UNUSED_VARIABLE")
            var __returned__: Any? = null
            __ins.renderCache
            val ui = useUi()
            // A missing id becomes "", and that empty id both triggers the warning toast below and
            // makes every loadInfo call return at once.
            val channelId: String = "" + (router.params().get("id") ?: "").toString(10)
            // Also serves as the re-entry guard for loadInfo, so a second show or retry tap during
            // a request does nothing.
            val loading = ref(false)
            val detail = ref<ChannelView?>(null)
            val authList = ref<UTSArray<ChannelAuth>>(_uA())
            // Only settleType 1, 2 or 3 get a label; null or any other number falls through to
            // "—".
            fun getSettleTypeText(settleType: Number?): String {
                if (numberEquals(settleType, 1)) {
                    return "对公"
                }
                if (numberEquals(settleType, 2)) {
                    return "对私"
                }
                if (numberEquals(settleType, 3)) {
                    return "对私非法人"
                }
                return "—"
            }
            // Both null and values whose text is empty come out as "—". For example, 123 becomes
            // "123" and "" becomes "—", so no display row is ever blank.
            fun toText(value: Any?): String {
                if (value == null) {
                    return "—"
                }
                val text = "" + value.toString(10)
                return if (text != "") {
                    text
                } else {
                    "—"
                }
            }
            // isPublic holds only for settleType 1; types 2, 3, null or others all read the
            // personal fields. For example, settleType 2 takes account from perBankCardNo and
            // bankName from perBankName.
            fun toChannelView(item: MerchantPayChannel): ChannelView {
                val isPublic = numberEquals(item.settleType, 1)
                return ChannelView(name = toText(item.channelName), mchNo = toText(item.channelMchNo), merchantName = toText(item.merchantName), legalPerson = toText(item.legalPerson), settleTypeText = getSettleTypeText(item.settleType), account = toText(if (isPublic) {
                    item.corAccount
                } else {
                    item.perBankCardNo
                }), accountName = toText(if (isPublic) {
                    item.corAccountName
                } else {
                    item.perAccountName
                }), bankName = toText(if (isPublic) {
                    item.corBankName
                } else {
                    item.perBankName
                }))
            }
            // Callers here only pass the four fixed types, so the "" fallback is not reached from
            // toAuthList.
            fun getAuthLabel(type: String): String {
                when (type) {
                    "wechat" ->
                        return "微信商户"
                    "alipay" ->
                        return "支付宝商户"
                    "unionPay" ->
                        return "云闪付商户"
                    "e-CNY" ->
                        return "数币商户"
                }
                return ""
            }
            // Always returns exactly four entries in the fixed order wechat, alipay, unionPay,
            // e-CNY, whatever the source holds. A null list counts as empty, and entries with
            // other types are ignored. For example, a source of [{type:"alipay", sub_mch_id:"88"}]
            // gives wechat "—", alipay "88", unionPay "—", e-CNY "—".
            fun toAuthList(list: UTSArray<MerchantPayAuth>?): UTSArray<ChannelAuth> {
                val source = list ?: _uA()
                val types = _uA(
                    "wechat",
                    "alipay",
                    "unionPay",
                    "e-CNY"
                )
                val result = _uA<ChannelAuth>()
                var index: Number = 0
                while(index < types.length){
                    val type = types[index]
                    var value = "—"
                    var i: Number = 0
                    // A linear scan per type; the break below means that when a type appears more
                    // than once, only its first entry is used.
                    while(i < source.length){
                        if (source[i].type == type) {
                            val mchId = source[i].sub_mch_id
                            // A null sub_mch_id reaches toText as null and shows as "—", the same
                            // as a type that was not found.
                            value = toText(if (mchId != null) {
                                mchId
                            } else {
                                null
                            })
                            break
                        }
                        i++
                    }
                    result.push(ChannelAuth(type = type, label = getAuthLabel(type), value = value))
                    index++
                }
                return result
            }
            // The flag is set before the await and cleared in finally, so a failed request still
            // lets the user retry. On failure, detail keeps its previous value.
            fun loadInfo(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (loading.value || channelId == "") {
                        return@w
                    }
                    loading.value = true
                    try {
                        val res = await(getMerchantChannelInfo(channelId))
                        // A null response is replaced by an empty object. The result is then
                        // serialized and parsed back to get a typed MerchantPayChannel; if the
                        // cast or parse throws, the catch block takes over.
                        val data = JSON.parse<MerchantPayChannel>(((res ?: _uO()) as UTSJSONObject).toJSONObject().toJSONString())
                        if (data != null) {
                            // detail and authList are set together from the same parsed data, so
                            // the two sections never come from different responses.
                            detail.value = toChannelView(data)
                            authList.value = toAuthList(data.payAuthList)
                        } else {
                            // Only a null parse result shows a toast; thrown errors go to the
                            // console alone.
                            ui.showToast(ClToastOptions(message = "通道信息加载失败"))
                        }
                    } catch (err: Throwable) {
                        console.error("通道信息加载失败", err)
                    } finally{
                        loading.value = false
                    }
                })
            }
            fun toBack() {
                router.back()
            }
            // Warns once when setup runs; the page still renders, and loadInfo stays a no-op for
            // this instance.
            if (channelId == "") {
                ui.showToast(ClToastOptions(message = "通道信息异常，请重新进入"))
            }
            // Reloads on every show, so coming back to the page refreshes the data; the loading
            // guard stops overlapping requests.
            onShow(fun(){
                loadInfo()
            }
            );
            // The render function runs again on each reactive change and picks its branch from
            // loading and detail.
            __returned__ = fun(): Any? {
                val _component_cl_loading = resolveEasyComponent("cl-loading", GenUniModulesCoolUiComponentsClLoadingClLoadingClass)
                val _component_cl_empty = resolveEasyComponent("cl-empty", GenUniModulesCoolUiComponentsClEmptyClEmptyClass)
                val _component_cl_text = resolveEasyComponent("cl-text", GenUniModulesCoolUiComponentsClTextClTextClass)
                val _component_cl_page = resolveEasyComponent("cl-page", GenUniModulesCoolUiComponentsClPageClPageClass)
                return _cV(_component_cl_page, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "flex flex-col"), _uA(
                            _cV(unref(GenPagesSharedComponentsNavBarClass), _uM("title" to "支付通道", "onBack" to ::toBack)),
                            if (isTrue(loading.value && detail.value == null)) {
                                // The spinner appears only when nothing has been loaded yet;
                                // during a reload with existing detail, the old data stays on
                                // screen.
                                _cE("view", _uM("key" to 0, "class" to "flex flex-col items-center justify-center pt-20"), _uA(
                                    _cV(_component_cl_loading, _uM("loading" to true, "size" to 24, "color" to "primary"))
                                ))
                            } else if (detail.value == null) {
                                // Reached when no load is running and detail is still null, after
                                // a failure or an empty id; tapping it calls loadInfo again.
                                _cV(_component_cl_empty, _uM("key" to 1, "fixed" to false, "clickable" to "", "text" to "通道信息加载失败，点击重试", "pt" to _uO("className" to "pt-20"), "onClick" to ::loadInfo))
                            } else {
                                // This branch is entered only when detail is non-null, which is
                                // what the detail.value!! reads below rely on.
                                _cE("view", _uM("key" to 2, "class" to "px-4 pb-8"), _uA(
                                    _cE("view", _uM("class" to "mt-4 ui-side-title"), _uA(
                                        _cV(_component_cl_text, _uM("size" to 16, "pt" to _uO("className" to "font-bold")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                "通道信息"
                                            )
                                        }), "_" to 1))
                                    )),
                                    _cE("view", _uM("class" to "bg-white rounded-xl px-4 mt-3"), _uA(
                                        _cV(unref(GenPagesSharedComponentsInfoRowClass), _uM("label" to "通道名", "value" to detail.value!!.name), null, 8, _uA(
                                            "value"
                                        )),
                                        _cV(unref(GenPagesSharedComponentsInfoRowClass), _uM("label" to "商户号", "value" to detail.value!!.mchNo), null, 8, _uA(
                                            "value"
                                        )),
                                        _cV(unref(GenPagesSharedComponentsInfoRowClass), _uM("label" to "商户名", "value" to detail.value!!.merchantName), null, 8, _uA(
                                            "value"
                                        )),
                                        _cV(unref(GenPagesSharedComponentsInfoRowClass), _uM("label" to "法人名", "value" to detail.value!!.legalPerson), null, 8, _uA(
                                            "value"
                                        ))
                                    )),
                                    _cE("view", _uM("class" to "mt-5 ui-side-title"), _uA(
                                        _cV(_component_cl_text, _uM("size" to 16, "pt" to _uO("className" to "font-bold")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                "清算信息"
                                            )
                                        }), "_" to 1))
                                    )),
                                    _cE("view", _uM("class" to "bg-white rounded-xl px-4 mt-3"), _uA(
                                        _cV(unref(GenPagesSharedComponentsInfoRowClass), _uM("label" to "结算类型", "value" to detail.value!!.settleTypeText), null, 8, _uA(
                                            "value"
                                        )),
                                        _cV(unref(GenPagesSharedComponentsInfoRowClass), _uM("label" to "账号", "value" to detail.value!!.account), null, 8, _uA(
                                            "value"
                                        )),
                                        _cV(unref(GenPagesSharedComponentsInfoRowClass), _uM("label" to "户名", "value" to detail.value!!.accountName), null, 8, _uA(
                                            "value"
                                        )),
                                        _cV(unref(GenPagesSharedComponentsInfoRowClass), _uM("label" to "开户行", "value" to detail.value!!.bankName), null, 8, _uA(
                                            "value"
                                        ))
                                    )),
                                    _cE("view", _uM("class" to "mt-5 ui-side-title"), _uA(
                                        _cV(_component_cl_text, _uM("size" to 16, "pt" to _uO("className" to "font-bold")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                "渠道信息"
                                            )
                                        }), "_" to 1))
                                    )),
                                    if (numberEquals(authList.value.length, 0)) {
                                        // Shows the empty placeholder only when authList holds no
                                        // entries.
                                        _cE("view", _uM("key" to 0, "class" to "bg-white rounded-xl px-4 mt-3 h--bracket-start-120px-bracket-end-"), _uA(
                                            _cV(_component_cl_empty, _uM("fixed" to false, "icon-size" to 40, "text" to "暂无渠道信息"))
                                        ))
                                    } else {
                                        _cE("view", _uM("key" to 1, "class" to "bg-white rounded-xl px-4 mt-3"), _uA(
                                            _cE(Fragment, null, RenderHelpers.renderList(authList.value, fun(item, __key, __index, _cached): Any {
                                                return _cV(unref(GenPagesSharedComponentsInfoRowClass), _uM("key" to item.type, "label" to item.label, "value" to item.value), null, 8, _uA(
                                                    "label",
                                                    "value"
                                                ))
                                            }
                                            ), 128)
                                        ))
                                    }
                                ))
                            }
                        ))
                    )
                }
                ), "_" to 1))
            }
            ;
            return __returned__
        }
        ;
        /**
         * Built lazily from an empty list, so the page adds no styles of its own beyond the
         * utility classes used in the template.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
            _nCS(_uA())
         }
        /**
         * Empty options: the page takes no props, declares no emits or injections, and registers
         * no local components.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = _uA<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
