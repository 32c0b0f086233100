/*
 * Renders a merchant information page that reloads the merchant record and its payment channels
 * each time the page is shown. From this page the user can edit the contact name, start a phone
 * change, or open a channel's detail page. The constructor forwards scroll positions to scroller
 * and re-emits the show, load and hide lifecycle events. Setup keeps all state in refs: loadInfo
 * fills detail, contactRaw and channels from getMerchantInfo, and the render function picks a
 * spinner, retry or detail view from loading and detail. The contact editor is reached through the
 * editText ref, and onSaveContact writes a saved value back into both contactRaw and detail.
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
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise

/**
 * Page subclass whose lifecycle hooks are registered in the constructor against the same instance
 * that is passed to super.
 */
open class GenPagesSubBusinessMerchantInfo : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        // Each scroll event pushes its scrollTop into the shared scroller, so whatever listens on
        // it follows this page's position.
        onPageScroll(fun(event: OnPageScrollOptions){
            scroller.emit(event.scrollTop)
        }, __ins)
        // updateTitle runs first on every show, before page.onShow is emitted.
        onPageShow(fun(){
            updateTitle()
            `$emit`("page.onShow", null)
        }, __ins)
        // The load options are ignored; only the page.onLoad event is emitted, with no payload.
        onLoad(fun(options: OnLoadOptions){
            `$emit`("page.onLoad", null)
        }, __ins)
        onPageHide(fun(){
            `$emit`("page.onHide", null)
        }, __ins)
    }
    companion object {
        /**
         * Builds the page's state and handlers and returns the render function. All closures below
         * share the refs declared here, so each page instance has its own loading, detail, channel
         * and saving state.
         */
        var setup: (__props: GenPagesSubBusinessMerchantInfo) -> Any? = fun(__props): Any? {
            // The non-null assertion means setup must run while a component instance is current;
            // otherwise it throws.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesSubBusinessMerchantInfo
            val _cache = __ins.renderCache
            val refs = useRefs()
            val ui = useUi()
            fun goBack() {
                router.back()
            }
            // Maps a server record onto the view model and replaces every missing field with an
            // empty string, so the render code can read detail fields without null checks; for
            // example, a record whose merchantAlias is null shows an empty short name.
            fun toMerchantDetail(info: MerchantInfoRecord): MerchantDetail {
                return MerchantDetail(
                    code = info.merchantNo ?: "",
                    name = info.merchantName ?: "",
                    shortName = info.merchantAlias ?: "",
                    contact = info.contacts ?: "",
                    phone = info.phone ?: "",
                    servicePhone = info.servicePhone ?: ""
                )
            }
            // Builds a new array and converts each channel in input order; an empty input gives an
            // empty array, which the render code shows as the no-channel placeholder.
            fun toChannelList(list: UTSArray<MerchantPayChannel>): UTSArray<ChannelItem> {
                val result: UTSArray<ChannelItem> = _uA()
                var i: Number = 0
                while (i < list.length) {
                    val item = list[i]
                    result.push(
                        ChannelItem(
                            id = item.id ?: "",
                            code = item.channelCode ?: "",
                            name = item.channelName ?: "",
                            merchantNo = item.channelMchNo ?: "",
                            merchantName = item.merchantName ?: "",
                            // a channel is in use when its flag equals 1
                            used = numberEquals(item.used, 1)
                        )
                    )
                    i++
                }
                return result
            }
            // loading works both as a reentrancy guard for loadInfo and as the render switch for
            // the spinner.
            val loading = ref<Boolean>(false)
            // Null until the first successful load; the render function and every handler treat
            // null as no merchant loaded.
            val detail = ref<MerchantDetail?>(null)
            val channels = ref<UTSArray<ChannelItem>>(_uA())
            // Raw contact value kept apart from detail, so the editor opens with the last loaded
            // or saved text.
            val contactRaw = ref("")
            // True while a contact save is in flight; it blocks a second save and is passed to the
            // editor as its saving prop.
            val savingContact = ref(false)
            // Fetches merchant info and, on success, replaces detail, contactRaw and channels
            // together. If a load is already running, the call returns at once, so repeated shows
            // or retry taps never start overlapping requests. A response without merchantInfo
            // shows a toast and keeps the previous detail. A thrown error is only logged. In every
            // case loading is reset in finally.
            fun loadInfo(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (loading.value == true) {
                        return@w
                    }
                    loading.value = true
                    try {
                        val res = await(getMerchantInfo())
                        // an empty response is parsed as an empty object
                        val result = ((res ?: _uO()) as UTSJSONObject).parse<MerchantInfoResult>()
                        // Both a null parse result and a missing merchantInfo take the failure
                        // branch; if detail was never set, the render then shows the retry view.
                        if (result != null && result.merchantInfo != null) {
                            val info = result.merchantInfo!!
                            detail.value = toMerchantDetail(info)
                            contactRaw.value = info.contacts ?: ""
                            // A missing channel list becomes an empty array, which also clears
                            // channels left from an earlier load.
                            channels.value = toChannelList(result.payChannelList ?: _uA())
                        } else {
                            ui.showToast(ClToastOptions(message = "商户信息加载失败"))
                        }
                    } catch (err: Throwable) {
                        console.error("商户信息加载失败", err)
                    } finally {
                        loading.value = false
                    }
                })
            }
            // Registered from setup, so the data is fetched again every time the page becomes
            // visible, not just once.
            onShow(fun() {
                loadInfo()
            }
            )
            // Does nothing until detail is loaded; otherwise it opens the editText component with
            // the current raw contact and a 20-character limit.
            fun onEditContact() {
                if (detail.value == null) {
                    return
                }
                refs.callMethod("editText", "open", _uO("title" to "编辑联系人", "value" to contactRaw.value, "placeholder" to "请输入联系人", "maxlength" to 20))
            }
            // Ignores the call before detail exists or while a save is running. An empty value is
            // rejected with a toast and sends no request. On success, contactRaw and detail are
            // both updated and the editor is closed. On failure, the error is logged and the
            // editor stays open. savingContact is cleared either way.
            fun onSaveContact(value: String): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (detail.value == null || savingContact.value == true) {
                        return@w
                    }
                    if (value == "") {
                        ui.showToast(ClToastOptions(message = "请输入联系人"))
                        return@w
                    }
                    savingContact.value = true
                    try {
                        await(editMerchantContacts(value))
                        contactRaw.value = value
                        // detail is changed in place rather than replaced. The assertion relies on
                        // the null check at the start of this function, since nothing in this page
                        // sets detail back to null.
                        detail.value!!.contact = value
                        refs.close("editText")
                    } catch (err: Throwable) {
                        console.error("保存联系人失败", err)
                    } finally {
                        savingContact.value = false
                    }
                })
            }
            // Does nothing before detail is loaded. Otherwise it asks for confirmation before
            // navigating to the phone-change page.
            fun onChangePhone() {
                if (detail.value == null) {
                    return
                }
                // The phone is read before the confirm dialog opens, so the pushed page receives
                // the number shown when the user tapped, even if a reload changes detail in the
                // meantime.
                val currentPhone = detail.value!!.phone
                ui.showConfirm(ClConfirmOptions(title = "变更手机号", message = "变更后将无法继续管理该商户，确定要变更吗？", confirmText = "确认变更", callback = fun(action: String) {
                    // Only the confirm action navigates; any other action string does nothing
                    // here.
                    if (action == "confirm") {
                        router.push(PushOptions(path = CHANGE_PHONE_PATH, params = _uO("kind" to "merchant", "phone" to currentPhone)))
                    }
                }
                ))
            }
            // An empty id comes from toChannelList turning a missing channel id into an empty
            // string. Such a channel cannot be opened, so the user is told to re-enter the page
            // instead.
            fun onOpenChannel(item: ChannelItem) {
                if (item.id == "") {
                    ui.showToast(ClToastOptions(message = "通道信息异常，请重新进入页面"))
                    return
                }
                router.push(PushOptions(path = MERCHANT_CHANNEL_DETAIL_PATH, params = _uO("id" to item.id)))
            }
            // Runs again whenever the refs it reads change. After resolving the shared UI
            // components, it picks one of three keyed views: a spinner while loading with no
            // detail yet, the retry empty state while detail is still null, and otherwise the
            // detail card and channel list.
            return fun(): Any? {
                val _component_cl_page = resolveEasyComponent("cl-page", GenUniModulesCoolUiComponentsClPageClPageClass)
                val _component_cl_loading = resolveEasyComponent("cl-loading", GenUniModulesCoolUiComponentsClLoadingClLoadingClass)
                val _component_cl_empty = resolveEasyComponent("cl-empty", GenUniModulesCoolUiComponentsClEmptyClEmptyClass)
                val _component_cl_text = resolveEasyComponent("cl-text", GenUniModulesCoolUiComponentsClTextClTextClass)
                val _component_cl_tag = resolveEasyComponent("cl-tag", GenUniModulesCoolUiComponentsClTagClTagClass)
                val _component_cl_icon = resolveEasyComponent("cl-icon", GenUniModulesCoolUiComponentsClIconClIconClass)
                return _cV(_component_cl_page, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "flex flex-col"), _uA(
                            _cV(unref(GenPagesSharedComponentsNavBarClass), _uM("title" to "商户信息", "onBack" to ::goBack)),
                            if (isTrue(loading.value == true && detail.value == null)) {
                                // The spinner shows only on the first load; a reload with detail
                                // already present keeps the old content on screen.
                                _cE("view", _uM("key" to 0, "class" to "flex flex-col items-center justify-center pt-20"), _uA(
                                    _cV(_component_cl_loading, _uM("loading" to true, "size" to 24, "color" to "primary"))
                                ))
                            } else if (detail.value == null) {
                                // Tapping the empty state calls loadInfo again, and its loading
                                // guard ignores taps while a load is running.
                                _cV(_component_cl_empty, _uM("key" to 1, "fixed" to false, "clickable" to "", "text" to "商户信息加载失败，点击重试", "pt" to _uO("className" to "pt-20"), "onClick" to ::loadInfo))
                            } else {
                                // The detail reads below use non-null assertions, which hold
                                // because this branch is reached only when detail is non-null.
                                _cE("view", _uM("key" to 2, "class" to "px-4 pb-8"), _uA(
                                    _cE("view", _uM("class" to "bg-white rounded-xl px-4 mt-4"), _uA(
                                        _cV(unref(GenPagesSharedComponentsInfoRowClass), _uM("label" to "商户号", "value" to detail.value!!.code), null, 8, _uA(
                                            "value"
                                        )),
                                        _cV(unref(GenPagesSharedComponentsInfoRowClass), _uM("label" to "商户名", "value" to detail.value!!.name), null, 8, _uA(
                                            "value"
                                        )),
                                        _cV(unref(GenPagesSharedComponentsInfoRowClass), _uM("label" to "简称", "value" to detail.value!!.shortName), null, 8, _uA(
                                            "value"
                                        )),
                                        _cV(unref(GenPagesSharedComponentsInfoRowClass), _uM("label" to "联系人", "value" to detail.value!!.contact, "editable" to "", "onClick" to ::onEditContact), null, 8, _uA(
                                            "value"
                                        )),
                                        _cE("view", _uM("class" to "flex flex-row items-center py-3"), _uA(
                                            _cV(_component_cl_text, _uM("size" to 14, "color" to "info", "pt" to _uO("className" to "w--bracket-start-92px-bracket-end- flex-none")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(
                                                    "手机号"
                                                )
                                            }), "_" to 1)),
                                            _cV(_component_cl_text, _uM("size" to 14, "pt" to _uO("className" to "flex-1 text-right")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                // Unlike the other rows, the phone row is built
                                                // inline so it can show a tag beside the number;
                                                // tapping the tag calls onChangePhone.
                                                return _uA(
                                                    _tD(detail.value?.phone)
                                                )
                                            }), "_" to 1)),
                                            _cE("view", _uM("class" to "ml-2 flex-none", "onClick" to ::onChangePhone), _uA(
                                                _cV(_component_cl_tag, _uM("type" to "primary", "pt" to _uO("className" to "-important-px-2 -important-h--bracket-start-22px-bracket-end-")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA(
                                                        "变更手机号"
                                                    )
                                                }), "_" to 1))
                                            ))
                                        )),
                                        _cV(unref(GenPagesSharedComponentsInfoRowClass), _uM("label" to "客服电话", "value" to detail.value!!.servicePhone), null, 8, _uA(
                                            "value"
                                        ))
                                    )),
                                    _cE("view", _uM("class" to "mt-5 ui-side-title"), _uA(
                                        _cV(_component_cl_text, _uM("size" to 16, "pt" to _uO("className" to "font-bold")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                "支付通道"
                                            )
                                        }), "_" to 1))
                                    )),
                                    _cE(Fragment, null, RenderHelpers.renderList(channels.value, fun(item, __key, __index, _cached): Any {
                                        // Rows are keyed by channel code, while tapping a row
                                        // navigates by its id through onOpenChannel.
                                        return _cE("view", _uM("key" to item.code, "class" to "bg-white rounded-xl px-4 py-3 mt-3", "onClick" to fun(){
                                            onOpenChannel(item)
                                        }), _uA(
                                            _cE("view", _uM("class" to "flex flex-row items-center"), _uA(
                                                _cE("view", _uM("class" to "flex flex-col flex-1"), _uA(
                                                    _cV(_component_cl_text, _uM("size" to 15, "pt" to _uO("className" to "font-bold")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                        return _uA(
                                                            _tD(item.name)
                                                        )
                                                    }), "_" to 2), 1024),
                                                    _cV(_component_cl_text, _uM("size" to 12, "color" to "info", "pt" to _uO("className" to "mt-1")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                        return _uA(
                                                            _tD(item.merchantNo)
                                                        )
                                                    }), "_" to 2), 1024),
                                                    _cV(_component_cl_text, _uM("size" to 12, "color" to "info", "pt" to _uO("className" to "mt-1")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                        return _uA(
                                                            _tD(item.merchantName)
                                                        )
                                                    }), "_" to 2), 1024)
                                                )),
                                                _cV(_component_cl_tag, _uM("type" to (if (item.used) {
                                                    "success"
                                                } else {
                                                    "info"
                                                }), "pt" to _uO("className" to "flex-none")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    // The tag's label and its style both follow used: an
                                                    // in-use channel gets the success style and any
                                                    // other channel the info style.
                                                    return _uA(
                                                        _tD(if (item.used) {
                                                            "在用"
                                                        } else {
                                                            "停用"
                                                        })
                                                    )
                                                }), "_" to 2), 1032, _uA(
                                                    "type"
                                                )),
                                                _cV(_component_cl_icon, _uM("name" to "arrow-right-s-line", "size" to 16, "color" to unref(colorTextDisabled), "pt" to _uO("className" to "ml-1 flex-none")), null, 8, _uA(
                                                    "color"
                                                ))
                                            ))
                                        ), 8, _uA(
                                            "onClick"
                                        ))
                                    }), 128),
                                    if (numberEquals(channels.value.length, 0)) {
                                        // Placeholder shown only when the channel list is empty,
                                        // for example after a load whose payChannelList was
                                        // missing.
                                        _cE("view", _uM("key" to 0, "class" to "bg-white rounded-xl px-4 mt-3 h--bracket-start-120px-bracket-end-"), _uA(
                                            _cV(_component_cl_empty, _uM("fixed" to false, "icon-size" to 40, "text" to "暂无支付通道"))
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                ))
                            }
                        )),
                        _cV(unref(GenPagesSharedComponentsEditTextClass), _uM("ref" to unref(refs).set("editText"), "saving" to savingContact.value, "onSave" to ::onSaveContact), null, 8, _uA(
                            "saving"
                        ))
                    )
                }), "_" to 1))
            }
        }
        /**
         * Evaluated once, on first access, through the lazy delegate.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA())
        }
        /**
         * Component options for this page: attributes are inherited, and no injections, emits,
         * props or child components are declared.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
