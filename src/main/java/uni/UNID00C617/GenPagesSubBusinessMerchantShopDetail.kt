/*
 * Shows one merchant shop's details and its bound terminals, and lets the user edit the shop's
 * alias and contact person or go to another page to change its phone. The shop id comes from the
 * router params. `setup` keeps reactive state (`loading`, `detail`, `terms`, `contactRaw`,
 * `savingContact`) that `loadInfo` fills by turning the shop record and term records into display
 * models, and `onShow` calls `loadInfo` every time the page appears. The render function picks one
 * of three views: a spinner while the first load runs, a tap-to-retry empty view when no detail
 * exists, or the info card with the terminal list. The two edit dialogs are reached through refs
 * registered as "editAlias" and "editText", and their save events go to `onAliasSaved` and
 * `onSaveContact`, which patch `detail` locally.
 */
package uni.UNID00C617

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.OnPageScrollOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console

/**
 * Page class whose constructor hooks scroll, show, load and hide events; the state and view are
 * built by the companion's `setup`.
 */
open class GenPagesSubBusinessMerchantShopDetail : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {
        // Forwards every scroll offset to the shared `scroller` so listeners elsewhere can react
        // to page position.
        onPageScroll(fun(e: OnPageScrollOptions) {
            scroller.emit(e.scrollTop)
        }, __ins)
        // Refreshes the title first, then broadcasts a global "page.onShow" event.
        onPageShow(fun() {
            updateTitle()
            run {
                uni__emit("page.onShow", null)
            }
        }, __ins)
        // The load options are ignored here; the shop id is read from the router params inside
        // `setup` instead.
        onLoad(fun(options: OnLoadOptions) {
            run {
                uni__emit("page.onLoad", null)
            }
        }, __ins)
        onPageHide(fun() {
            run {
                uni__emit("page.onHide", null)
            }
        }, __ins)
    }
    companion object {
        /**
         * Builds the page's reactive state and handlers once per instance, then returns the render
         * function that reads that state on each render.
         */
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup: (__props: GenPagesSubBusinessMerchantShopDetail) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesSubBusinessMerchantShopDetail
            val _cache = __ins.renderCache
            val refs = useRefs()
            val ui = useUi()
            // A missing id param becomes the empty string, so `shopId` is always a string.
            // `loadInfo` treats "" as missing input and stops before any request is made.
            val shopId = "" + (router.`params`()["id"] ?: "").toString(10)
            val loading = ref(false)
            val detail = ref<ShopDetail?>(null)
            // Status 1 counts as normal; any other value renders the grey "disabled" tag.
            val isNormal = computed<Boolean>(fun(): Boolean {
                return numberEquals(detail.value?.status, 1)
            }
            )
            val terms = ref<UTSArray<TermItem>>(utsArrayOf())
            // Keeps the raw contact value apart from `detail`, so it can seed the edit dialog and
            // be updated after a save.
            val contactRaw = ref("")
            // Blocks a second contact save while one is in flight, and is passed to the dialog as
            // its `saving` prop.
            val savingContact = ref(false)
            fun toBack() {
                router.back()
            }
            // Nullable text fields (alias, contacts, phone, address, saasShopId) become "" so the
            // rows show blanks instead of null; id, code, name and status are copied unchanged.
            fun toShopDetail(info: MerchantShopRecord): ShopDetail {
                return ShopDetail(id = info.id, code = info.code, name = info.name, alias = info.alias ?: "", contact = info.contacts ?: "", phone = info.phone ?: "", address = info.address ?: "", saasShopId = info.saasShopId ?: "", status = info.status)
            }
            // Returns the first serial that is neither null nor empty, in the order cmfSn,
            // qrCodeSn, broadcastSn. For example, cmfSn "" with qrCodeSn "Q1" gives "Q1", and all
            // three empty gives "", which hides the serial line in the card.
            fun toTermSn(item: MerchantShopTermRecord): String {
                if (item.cmfSn != null && item.cmfSn != "") {
                    return item.cmfSn as String
                }
                if (item.qrCodeSn != null && item.qrCodeSn != "") {
                    return item.qrCodeSn as String
                }
                if (item.broadcastSn != null && item.broadcastSn != "") {
                    return item.broadcastSn as String
                }
                return ""
            }
            // Maps each record in order; a null termAlias becomes "", so the card falls back to
            // the terminal number.
            fun toTermList(list: UTSArray<MerchantShopTermRecord>): UTSArray<TermItem> {
                val result = utsArrayOf<TermItem>()
                var i: Number = 0
                while(i < list.length){
                    val item = list[i]
                    result.push(TermItem(id = item.id, termNo = item.termNo, alias = item.termAlias ?: "", sn = toTermSn(item), status = item.status))
                    i++
                }
                return result
            }
            // Fetches the shop and its terminals and stores them in `detail`, `contactRaw` and
            // `terms`. Calls made while a load is still running return at once, so repeated show
            // events or retry taps send no parallel requests.
            fun loadInfo(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (loading.value) {
                        return@w
                    }
                    // Shows a "missing shop parameter" toast and leaves every state value
                    // untouched.
                    if (shopId == "") {
                        ui.showToast(ClToastOptions(message = "缺少门店参数"))
                        return@w
                    }
                    // Set only after both guards pass, so the spinner appears only when a request
                    // is really sent.
                    loading.value = true
                    try {
                        val res = await(getMerchantShopInfo(shopId))
                        // A null response is replaced by an empty object before parsing, so a
                        // parse that finds no shop falls through to the failure toast instead of
                        // throwing.
                        val data = ((res ?: _uO()) as UTSJSONObject).parse<MerchantShopInfoResult>()
                        // On this failure path `detail` is not cleared. A page that already loaded
                        // keeps its old data, and one that never loaded shows the retry view.
                        if (data == null || data.shopInfo == null) {
                            ui.showToast(ClToastOptions(message = "门店信息加载失败"))
                        } else {
                            detail.value = toShopDetail(data.shopInfo as MerchantShopRecord)
                            contactRaw.value = data.shopInfo?.contacts ?: ""
                            // A missing term list becomes empty, which shows the "no terminals
                            // bound" box.
                            terms.value = toTermList(data.termList ?: utsArrayOf())
                        }
                    }
                     catch (err: Throwable) {
                        // Request errors are only logged, and no toast appears. The previous
                        // `detail` and `terms` stay as they were.
                        console.error("门店信息加载失败", err)
                    }
                     finally {
                        // Always clears the flag, so the retry view and later show events can
                        // start a new load even after a failure.
                        loading.value = false
                    }
                })
            }
            fun onEditAlias() {
                if (detail.value == null) {
                    return
                }
                // The alias dialog gets the current shop's id, name, code and alias as its short name.
                // Order count and amount are sent as 0.
                refs.callMethod("editAlias", "open", toMerchantJson(
                    MerchantItemData(id = (detail.value as ShopDetail).id, name = (detail.value as ShopDetail).name, code = (detail.value as ShopDetail).code, shortName = (detail.value as ShopDetail).alias, orderCount = 0, amount = 0)
                ))
            }
            // Writes the saved short name into the current detail without refetching; it does
            // nothing if detail is null.
            fun onAliasSaved(res: MerchantShortNameResult) {
                if (detail.value != null) {
                    (detail.value as ShopDetail).alias = res.shortName
                }
            }
            // Opens the shared text dialog titled "edit contact", prefilled with the current raw
            // contact and limited to 20 characters. The dialog's save event goes to
            // `onSaveContact`.
            fun onEditContact() {
                if (detail.value == null) {
                    return
                }
                refs.callMethod("editText", "open", _uO("title" to "编辑联系人", "value" to contactRaw.value, "placeholder" to "请输入联系人", "maxlength" to 20))
            }
            // Sends the new contact for this shop. Local state is updated and the dialog closed
            // only after the request resolves.
            fun onSaveContact(value: String): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Skips the call when nothing is loaded or a save is still running.
                    if (detail.value == null || savingContact.value) {
                        return@w
                    }
                    // Only the exact empty string is rejected, with a toast asking for a contact
                    // name.
                    if (value == "") {
                        ui.showToast(ClToastOptions(message = "请输入联系人"))
                        return@w
                    }
                    savingContact.value = true
                    try {
                        // If this await throws, the lines below are skipped: the dialog stays open
                        // and both `contactRaw` and `detail.contact` keep the old value.
                        await(editMerchantShopContacts(shopId, value))
                        contactRaw.value = value
                        (detail.value as ShopDetail).contact = value
                        refs.close("editText")
                    }
                     catch (err: Throwable) {
                        console.error("保存门店联系人失败", err)
                    }
                    finally {
                        // Reset in `finally`, so the dialog's saving state ends whether the
                        // request succeeded or failed.
                        savingContact.value = false
                    }
                })
            }
            // The phone number is changed on another page, which gets kind "merchantShop", this
            // shop's id and the current phone as query values.
            fun onChangePhone() {
                if (detail.value == null) {
                    return
                }
                router.push(PushOptions(path = CHANGE_PHONE_PATH, query = _uO("kind" to "merchantShop", "id" to shopId, "phone" to (detail.value as ShopDetail).phone)))
            }
            // Reloads on every show, not only the first, so coming back from the change-phone page
            // shows the new number.
            onShow(fun() {
                loadInfo()
            })
            // Each render reads `loading`, `detail`, `terms` and `isNormal`, so changes to any of
            // them redraw the view.
            return fun(): Any? {
                val _component_cl_loading = resolveEasyComponent("cl-loading", GenUniModulesCoolUiComponentsClLoadingClLoadingClass)
                val _component_cl_empty = resolveEasyComponent("cl-empty", GenUniModulesCoolUiComponentsClEmptyClEmptyClass)
                val _component_cl_text = resolveEasyComponent("cl-text", GenUniModulesCoolUiComponentsClTextClTextClass)
                val _component_cl_tag = resolveEasyComponent("cl-tag", GenUniModulesCoolUiComponentsClTagClTagClass)
                val _component_cl_page = resolveEasyComponent("cl-page", GenUniModulesCoolUiComponentsClPageClPageClass)
                return _cV(_component_cl_page, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "flex flex-col"), _uA(
                            _cV(unref(GenPagesSharedComponentsNavBarClass), _uM("title" to "门店信息", "onBack" to ::toBack)),
                            if (isTrue(loading.value && detail.value == null)) {
                                // The spinner shows only while loading with no detail yet. A
                                // reload over existing data keeps the old card on screen.
                                _cE("view", _uM("key" to 0, "class" to "flex flex-col items-center justify-center pt-20"), _uA(
                                    _cV(_component_cl_loading, _uM("loading" to true, "size" to 24, "color" to "primary"))
                                ))
                            } else {
                                if (detail.value == null) {
                                    // Reached after a failed or missing first load. Tapping the
                                    // empty view calls `loadInfo` again as a retry.
                                    _cV(_component_cl_empty, _uM("key" to 1, "fixed" to false, "clickable" to "", "text" to "门店信息加载失败，点击重试", "pt" to _uO("className" to "pt-20"), "onClick" to ::loadInfo))
                                } else {
                                    // Main content: the shop info card, the terminal section
                                    // title, one card per terminal, and the empty placeholder when
                                    // there are none.
                                    _cE("view", _uM("key" to 2, "class" to "px-4 pb-8"), _uA(
                                        _cE("view", _uM("class" to "bg-white rounded-xl px-4 mt-4"), _uA(
                                            _cV(unref(GenPagesSharedComponentsInfoRowClass), _uM("label" to "门店号", "value" to detail.value?.code), null, 8, _uA(
                                                "value"
                                            )),
                                            _cV(unref(GenPagesSharedComponentsInfoRowClass), _uM("label" to "门店名", "value" to detail.value?.name), null, 8, _uA(
                                                "value"
                                            )),
                                            _cV(unref(GenPagesSharedComponentsInfoRowClass), _uM("label" to "识别名", "value" to detail.value?.alias, "editable" to "", "onClick" to ::onEditAlias), null, 8, _uA(
                                                "value"
                                            )),
                                            _cV(unref(GenPagesSharedComponentsInfoRowClass), _uM("label" to "联系人", "value" to detail.value?.contact, "editable" to "", "onClick" to ::onEditContact), null, 8, _uA(
                                                "value"
                                            )),
                                            _cE("view", _uM("class" to "flex flex-row items-center py-3"), _uA(
                                                _cV(_component_cl_text, _uM("size" to 14, "color" to "info", "pt" to _uO("className" to "w--bracket-start-92px-bracket-end- flex-none")), _uM("default" to withSlotCtx(fun(): UTSArray<String> {
                                                    // The phone row is built from two texts and a tag,
                                                    // so a tappable "change phone" tag sits beside the
                                                    // number; tapping it calls `onChangePhone`.
                                                    return _uA(
                                                        "手机号"
                                                    )
                                                }), "_" to 1)),
                                                _cV(_component_cl_text, _uM("size" to 14, "pt" to _uO("className" to "flex-1 text-right")), _uM("default" to withSlotCtx(fun(): UTSArray<String> {
                                                    return _uA(
                                                        _tD(detail.value?.phone)
                                                    )
                                                }), "_" to 1)),
                                                _cE("view", _uM("class" to "ml-2 flex-none", "onClick" to ::onChangePhone), _uA(
                                                    _cV(_component_cl_tag, _uM("type" to "primary", "pt" to _uO("className" to "-important-px-2 -important-h--bracket-start-22px-bracket-end-")), _uM("default" to withSlotCtx(fun(): UTSArray<String> {
                                                        return _uA(
                                                            "变更手机号"
                                                        )
                                                    }), "_" to 1))
                                                ))
                                            )),
                                            _cV(unref(GenPagesSharedComponentsInfoRowClass), _uM("label" to "经营地址", "value" to detail.value?.address), null, 8, _uA(
                                                "value"
                                            )),
                                            _cV(unref(GenPagesSharedComponentsInfoRowClass), _uM("label" to "SaaS门店ID", "value" to detail.value?.saasShopId), null, 8, _uA(
                                                "value"
                                            )),
                                            _cE("view", _uM("class" to "flex flex-row items-center py-3"), _uA(
                                                _cV(_component_cl_text, _uM("size" to 14, "color" to "info", "pt" to _uO("className" to "w--bracket-start-92px-bracket-end- flex-none")), _uM("default" to withSlotCtx(fun(): UTSArray<String> {
                                                    // The status row uses the same label width as the
                                                    // phone row, so the two line up with the info rows.
                                                    return _uA(
                                                        "门店状态"
                                                    )
                                                }), "_" to 1)),
                                                _cE("view", _uM("class" to "flex-1 flex flex-row justify-end"), _uA(
                                                    _cV(_component_cl_tag, _uM("type" to if (isNormal.value) {
                                                        "success"
                                                    } else {
                                                        "info"
                                                    }), _uM("default" to withSlotCtx(fun(): UTSArray<String> {
                                                        // Green "normal" when `isNormal` is true, otherwise
                                                        // "disabled", both based on status 1.
                                                        return _uA(
                                                            _tD(if (isNormal.value) {
                                                                "正常"
                                                            } else {
                                                                "停用"
                                                            })
                                                        )
                                                    }), "_" to 1), 8, _uA(
                                                        "type"
                                                    ))
                                                ))
                                            ))
                                        )),
                                        _cE("view", _uM("class" to "mt-5 ui-side-title"), _uA(
                                            _cV(_component_cl_text, _uM("size" to 16, "pt" to _uO("className" to "font-bold")), _uM("default" to withSlotCtx(fun(): UTSArray<String> {
                                                return _uA(
                                                    "终端信息"
                                                )
                                            }), "_" to 1))
                                        )),
                                        _cE(Fragment, null, RenderHelpers.renderList(terms.value, fun(item, __key, __index, _cached): Any {
                                            // Each terminal card is keyed by the record id, so the
                                            // list keeps cards matched to the right terminals when
                                            // `terms` is replaced.
                                            return _cE("view", _uM("key" to item.id, "class" to "bg-white rounded-xl px-4 py-3 mt-3"), _uA(
                                                _cE("view", _uM("class" to "flex flex-row items-center"), _uA(
                                                    _cE("view", _uM("class" to "flex flex-col flex-1"), _uA(
                                                        _cV(_component_cl_text, _uM("size" to 15, "pt" to _uO("className" to "font-bold")), _uM("default" to withSlotCtx(fun(): UTSArray<String> {
                                                            // The title is the alias when set; otherwise it is
                                                            // the terminal number.
                                                            return _uA(
                                                                _tD(if (item.alias != "") {
                                                                    // For example, alias "" with termNo "T01" gives
                                                                    // "T01", while alias "Front desk" gives "Front
                                                                    // desk".
                                                                    item.alias
                                                                } else {
                                                                    item.termNo
                                                                })
                                                            )
                                                        }), "_" to 2), 1024),
                                                        _cV(_component_cl_text, _uM("size" to 12, "color" to "info", "pt" to _uO("className" to "mt-1")), _uM("default" to withSlotCtx(fun(): UTSArray<String> {
                                                            // The terminal number is always shown as a second
                                                            // line, even when it is also used as the title.
                                                            return _uA(
                                                                "终端号 " + _tD(item.termNo)
                                                            )
                                                        }), "_" to 2), 1024),
                                                        if (item.sn != "") {
                                                            // The serial line appears only when `toTermSn` found
                                                            // a non-empty serial.
                                                            _cV(_component_cl_text, _uM("key" to 0, "size" to 12, "color" to "info", "pt" to _uO("className" to "mt-1")), _uM("default" to withSlotCtx(fun(): UTSArray<String> {
                                                                return _uA(
                                                                    "序列号 " + _tD(item.sn)
                                                                )
                                                            }), "_" to 2), 1024)
                                                        } else {
                                                            _cC("v-if", true)
                                                        }
                                                    )),
                                                    _cV(_component_cl_tag, _uM("type" to if (numberEquals(item.status, 1)) {
                                                        "success"
                                                    } else {
                                                        "info"
                                                    }, "pt" to _uO("className" to "flex-none")), _uM("default" to withSlotCtx(fun(): UTSArray<String> {
                                                        // The terminal status uses the same rule as the
                                                        // shop: 1 shows "normal" and anything else shows
                                                        // "disabled".
                                                        return _uA(
                                                            _tD(if (numberEquals(item.status, 1)) {
                                                                "正常"
                                                            } else {
                                                                "停用"
                                                            })
                                                        )
                                                    }), "_" to 2), 1032, _uA(
                                                        "type"
                                                    ))
                                                ))
                                            ))
                                        }
                                        ), 128),
                                        if (numberEquals(terms.value.length, 0)) {
                                            // Shown only when the term list is empty, including
                                            // when the response had no term list at all.
                                            _cE("view", _uM("key" to 0, "class" to "bg-white rounded-xl px-4 mt-3 h--bracket-start-120px-bracket-end-"), _uA(
                                                _cV(_component_cl_empty, _uM("fixed" to false, "icon-size" to 40, "text" to "暂未绑定终端"))
                                            ))
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    ))
                                }
                            }
                        )),
                        _cV(unref(GenPagesMainMerchantComponentsEditShopAliasClass), _uM("ref" to unref(refs).set("editAlias"), "onSave" to ::onAliasSaved), null, 512),
                        _cV(unref(GenPagesSharedComponentsEditTextClass), _uM("ref" to unref(refs).set("editText"), "saving" to savingContact.value, "onSave" to ::onSaveContact), null, 8, _uA(
                            "saving"
                        ))
                    )
                }), "_" to 1))
            }

        }
        /**
         * The page declares no styles of its own, so an empty style list is built once, on first
         * access.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA())
        }
        /**
         * Static component options for this page: no injections, emits or props, and no locally
         * registered components.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
