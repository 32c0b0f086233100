/*
 * Shows one shop's details and the terminals bound to it, and lets the user edit the shop's alias
 * and contact or start a phone-number change. The setup function creates reactive state, loads the
 * data through getShopInfo each time the page is shown, converts the raw records into
 * ShopDetail__1 and TermItem__1 values, and returns a render function that picks a loading, retry
 * or detail view from loading and detail. Edits go through two child dialogs registered in refs as
 * "editShortName" and "editText". Their save events call back into onAliasSaved and onSaveContact,
 * which update the local detail without reloading. The constructor separately forwards scroll
 * offsets and emits page show, load and hide events.
 */
package uni.UNID00C617

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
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
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO

/**
 * Page subclass whose instance is the proxy that setup casts to. The companion holds setup, the
 * render function it returns, and the component options.
 */
open class GenPagesSubBusinessShopInfo : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        // Each scroll passes scrollTop to scroller, so whatever follows scroller stays in step
        // with the page position.
        onPageScroll(fun(e: OnPageScrollOptions){
            scroller.emit(e.scrollTop)
        }, __ins)
        // These lifecycle hooks are registered on __ins in the constructor. They are separate from
        // the onShow that setup registers to reload data, so both run whenever the page is shown.
        onPageShow(fun(){
            updateTitle()
            uni__emit("page.onShow", null)
        }, __ins)
        // The load options are ignored. The page reads no query parameters, and getShopInfo is
        // called with no arguments.
        onLoad(fun(options: OnLoadOptions){
            uni__emit("page.onLoad", null)
        }, __ins)
        onPageHide(fun(){
            uni__emit("page.onHide", null)
        }, __ins)
    }
    companion object {
        /**
         * Runs once per page instance and leaves __props unused. It reads the instance from
         * getCurrentInstance, so it must run while that instance is current, or the !! throws.
         */
        var setup: (__props: GenPagesSubBusinessShopInfo) -> Any? = fun(__props: GenPagesSubBusinessShopInfo): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesSubBusinessShopInfo
            val _cache = __ins.renderCache
            val refs: Refs = useRefs();
            val ui = useUi();
            // loading has two jobs. It guards loadInfo against re-entry, and the render function
            // reads it to show the spinner only while loading and no detail exists yet.
            val loading = ref(false);
            // detail stays null until a load succeeds. Every edit handler returns early while it
            // is null, and the render function shows the retry state for it.
            val detail = ref<ShopDetail__1?>(null);
            // Only status 1 counts as normal; any other value makes the shop tag read as disabled
            // with the info colour.
            val isNormal = computed(fun(): Boolean {
                return numberEquals(detail.value?.status, 1);
            }
            );
            val terms = ref<UTSArray<TermItem__1>>(_uA());
            // Holds the contact as last loaded or saved, and the contact dialog opens with this
            // value. loadInfo and onSaveContact set it together with detail.contact.
            val contactRaw = ref("");
            // Blocks a second contact save while one is pending, and is passed to the edit dialog
            // as its saving prop.
            val savingContact = ref(false);
            fun toBack() {
                router.back();
            }
            // Every nullable text field becomes "", so the info rows show empty text instead of
            // null. id, code, name and status are copied unchanged.
            fun toShopDetail(info: ShopInfoRecord): ShopDetail__1 {
                return ShopDetail__1(id = info.id, code = info.code, name = info.name, ownerName = info.merchantName ?: "", ownerCode = info.merchantNo ?: "", alias = info.alias ?: "", contact = info.contacts ?: "", phone = info.phone ?: "", address = info.address ?: "", saasShopId = info.saasShopId ?: "", status = info.status);
            }
            // The first non-empty serial number wins: CMF, then QR code, then broadcast.
            fun toTermSn(item: ShopTermRecord): String {
                // A null field and an empty string are treated alike. For example, cmfSn "" with
                // qrCodeSn "Q1" returns "Q1". If all three are empty, the result is "", and the
                // terminal card then hides its serial row.
                if (item.cmfSn != null && item.cmfSn!! != "") {
                    return item.cmfSn!!;
                }
                if (item.qrCodeSn != null && item.qrCodeSn!! != "") {
                    return item.qrCodeSn!!;
                }
                if (item.broadcastSn != null && item.broadcastSn!! != "") {
                    return item.broadcastSn!!;
                }
                return "";
            }
            // Builds a new array in input order. An empty input gives an empty array, which brings
            // up the no-terminals placeholder in the render function.
            fun toTermList(list: UTSArray<ShopTermRecord>): UTSArray<TermItem__1> {
                val result: UTSArray<TermItem__1> = _uA();
                for(item in list){
                    // A null termAlias becomes "", which makes the card title fall back to termNo.
                    result.push(TermItem__1(id = item.id, termNo = item.termNo, alias = item.termAlias ?: "", sn = toTermSn(item), status = item.status));
                }
                return result;
            }
            fun loadInfo(): UTSPromise<Unit> {
                // The body runs as a suspend block wrapped in a promise. Neither onShow nor the
                // retry click awaits it, so errors have to be handled inside.
                return wrapUTSPromise(suspend suspend@{
                    // A call made while a load is pending returns at once, so quick repeated shows
                    // or retry taps send a single request.
                    if (loading.value) {
                        return@suspend;
                    }
                    loading.value = true;
                    try {
                        val res = await(getShopInfo());
                        // A null response is replaced by an empty object before parsing, so parse
                        // always receives an object. Whether that yields a ShopInfoResult depends
                        // on that type.
                        val data: ShopInfoResult? = ((res ?: _uO()) as UTSJSONObject).parse<ShopInfoResult>();
                        // State changes only when shopInfo is present, and then detail, contactRaw
                        // and terms are replaced together, with a null termList treated as empty.
                        // Otherwise the previous detail stays, so a failed refresh leaves the old
                        // data on screen.
                        if (data != null && data.shopInfo != null) {
                            detail.value = toShopDetail(data.shopInfo!!);
                            contactRaw.value = data.shopInfo!!.contacts ?: "";
                            terms.value = toTermList(data.termList ?: _uA());
                        } else {
                            ui.showToast(ClToastOptions(message = "门店信息加载失败"));
                        }
                    }
                     catch (err: Throwable) {
                        // A thrown error is only logged, with no toast, unlike the missing-data
                        // branch. finally clears loading in both paths so a retry is possible.
                        console.error("门店信息加载失败", err);
                    } finally{
                        loading.value = false;
                    }
                });
            }
            // Reloads each time the page becomes visible, for example when returning from the
            // phone-change page, so changes made elsewhere appear.
            onShow(fun(){
                loadInfo();
            }
            );
            // Opens the alias dialog with data built from the current detail. That dialog is
            // declared in the render function with kind "shop", and its save event arrives at
            // onAliasSaved.
            fun onEditAlias() {
                if (detail.value == null) {
                    return;
                }
                refs.callMethod("editShortName", "open", toMerchantJson(MerchantItemData(detail.value!!.id, detail.value!!.name, detail.value!!.code, detail.value!!.alias, null, 0, 0)));
            }
            // Changes the alias on the current detail in place without refetching. A result that
            // arrives while detail is null is dropped.
            fun onAliasSaved(res: MerchantShortNameResult) {
                if (detail.value != null) {
                    detail.value!!.alias = res.shortName;
                }
            }
            fun onEditContact() {
                if (detail.value == null) {
                    return;
                }
                // The dialog opens with the raw contact value and limits input to 20 characters.
                // Its save event calls onSaveContact.
                refs.callMethod("editText", "open", _uO("title" to "编辑联系人", "value" to contactRaw.value, "placeholder" to "请输入联系人", "maxlength" to 20));
            }
            // Order of steps: guard, empty check, server call, local update, close. For example,
            // saving "abc" calls editShopContacts("abc"), sets contactRaw and detail.contact to
            // "abc", and then closes editText.
            fun onSaveContact(value: String): UTSPromise<Unit> {
                return wrapUTSPromise(suspend suspend@{
                    // Returns without action when there is no shop yet or a save is in flight, so
                    // a double tap sends one request.
                    if (detail.value == null || savingContact.value) {
                        return@suspend;
                    }
                    // Only the exact empty string is rejected here; text made of spaces is sent as
                    // it is.
                    if (value == "") {
                        ui.showToast(ClToastOptions(message = "请输入联系人"));
                        return@suspend;
                    }
                    savingContact.value = true;
                    try {
                        // Local state changes and the dialog closes only after the request
                        // resolves. If it throws, those steps are skipped, the dialog stays open
                        // with the typed text, and the error is only logged.
                        await(editShopContacts(value));
                        contactRaw.value = value;
                        detail.value!!.contact = value;
                        refs.close("editText");
                    }
                     catch (err: Throwable) {
                        console.error("保存门店联系人失败", err);
                    } finally{
                        // Resetting here also clears the dialog's saving prop, so another attempt
                        // can be made after a failure.
                        savingContact.value = false;
                    }
                });
            }
            fun onChangePhone() {
                if (detail.value == null) {
                    return;
                }
                // The phone is read before the confirm dialog opens, so the page that is pushed
                // gets the number shown at that moment, even if a reload replaces detail in the
                // meantime.
                val phone = detail.value!!.phone;
                ui.showConfirm(ClConfirmOptions(title = "变更手机号", message = "变更后将无法继续管理该门店，确定要变更吗？", callback = fun(action: String){
                    // Any action other than "confirm" does nothing. On confirm, the target page
                    // receives kind "shop" and the current phone.
                    if (action == "confirm") {
                        router.push(PushOptions(CHANGE_PHONE_PATH, null, null, null, null, _uO("kind" to "shop", "phone" to phone)));
                    }
                }
                , confirmText = "确认变更"));
            }
            // The render function is rebuilt whenever the reactive values it reads change. The
            // body picks one of three branches, keyed 0, 1 and 2, and the two dialogs are always
            // present after them.
            return fun(): Any? {
                val _component_cl_loading = resolveEasyComponent("cl-loading", GenUniModulesCoolUiComponentsClLoadingClLoadingClass);
                val _component_cl_empty = resolveEasyComponent("cl-empty", GenUniModulesCoolUiComponentsClEmptyClEmptyClass);
                val _component_cl_text = resolveEasyComponent("cl-text", GenUniModulesCoolUiComponentsClTextClTextClass);
                val _component_cl_tag = resolveEasyComponent("cl-tag", GenUniModulesCoolUiComponentsClTagClTagClass);
                val _component_cl_page = resolveEasyComponent("cl-page", GenUniModulesCoolUiComponentsClPageClPageClass);
                return _cV(_component_cl_page, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "flex flex-col"), _uA(
                            _cV(unref(GenPagesSharedComponentsNavBarClass), _uM("title" to "门店信息", "onBack" to ::toBack)),
                            if (loading.value && detail.value == null) {
                                // The spinner shows only on a first load. During a reload that
                                // already has a detail, the detail view stays visible.
                                _cE("view", _uM("key" to 0, "class" to "flex flex-col items-center justify-center pt-20"), _uA(
                                    _cV(_component_cl_loading, _uM("loading" to true, "size" to 24, "color" to "primary"))
                                ));
                            } else if (detail.value == null) {
                                // Reached when no detail exists and no load is running, for
                                // example after a first load that failed. Tapping calls loadInfo
                                // again.
                                _cV(_component_cl_empty, _uM("key" to 1, "fixed" to false, "clickable" to "", "text" to "门店信息加载失败，点击重试", "pt" to _uO("className" to "pt-20"), "onClick" to ::loadInfo));
                            } else {
                                // Detail view: shop rows, phone row, status row, then the terminal
                                // list.
                                _cE("view", _uM("key" to 2, "class" to "px-4 pb-8"), _uA(
                                    _cE("view", _uM("class" to "bg-white rounded-xl px-4 mt-4"), _uA(
                                        _cV(unref(GenPagesSharedComponentsInfoRowClass), _uM("label" to "门店号", "value" to detail.value?.code), null, 8, _uA("value")),
                                        _cV(unref(GenPagesSharedComponentsInfoRowClass), _uM("label" to "门店名", "value" to detail.value?.name), null, 8, _uA("value")),
                                        _cV(unref(GenPagesSharedComponentsInfoRowClass), _uM("label" to "识别名", "value" to detail.value?.alias, "editable" to "", "onClick" to ::onEditAlias), null, 8, _uA("value")),
                                        _cV(unref(GenPagesSharedComponentsInfoRowClass), _uM("label" to "联系人", "value" to detail.value?.contact, "editable" to "", "onClick" to ::onEditContact), null, 8, _uA("value")),
                                        _cE("view", _uM("class" to "flex flex-row items-center py-3"), _uA(
                                            _cV(_component_cl_text, _uM("size" to 14, "color" to "info", "pt" to _uO("className" to "w--bracket-start-92px-bracket-end- flex-none")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(
                                                    "手机号"
                                                );
                                            }
                                            ), "_" to 1)),
                                            _cV(_component_cl_text, _uM("size" to 14, "pt" to _uO("className" to "flex-1 text-right")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                // The phone is shown as read-only text. It can only
                                                // be changed through the tag next to it, which opens
                                                // the confirmation.
                                                return _uA(
                                                    _tD(detail.value?.phone)
                                                );
                                            }
                                            ), "_" to 1)),
                                            _cE("view", _uM("class" to "ml-2 flex-none", "onClick" to ::onChangePhone), _uA(
                                                _cV(_component_cl_tag, _uM("type" to "primary", "pt" to _uO("className" to "-important-px-2 -important-h--bracket-start-22px-bracket-end-")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA(
                                                        "变更手机号"
                                                    );
                                                }
                                                ), "_" to 1))
                                            ))
                                        )),
                                        _cV(unref(GenPagesSharedComponentsInfoRowClass), _uM("label" to "经营地址", "value" to detail.value?.address), null, 8, _uA("value")),
                                        _cV(unref(GenPagesSharedComponentsInfoRowClass), _uM("label" to "SaaS门店ID", "value" to detail.value?.saasShopId), null, 8, _uA("value")),
                                        _cE("view", _uM("class" to "flex flex-row items-center py-3"), _uA(
                                            _cV(_component_cl_text, _uM("size" to 14, "color" to "info", "pt" to _uO("className" to "w--bracket-start-92px-bracket-end- flex-none")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(
                                                    "门店状态"
                                                );
                                            }
                                            ), "_" to 1)),
                                            _cE("view", _uM("class" to "flex-1 flex flex-row justify-end"), _uA(
                                                _cV(_component_cl_tag, _uM("type" to if (isNormal.value) {
                                                    "success";
                                                } else {
                                                    "info";
                                                }
                                                ), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    // The label follows isNormal, just like the tag
                                                    // colour above, so a status other than 1 always
                                                    // reads as disabled.
                                                    return _uA(
                                                        _tD(if (isNormal.value) {
                                                            "正常";
                                                        } else {
                                                            "停用";
                                                        }
                                                        )
                                                    );
                                                }
                                                ), "_" to 1), 8, _uA("type"))
                                            ))
                                        ))
                                    )),
                                    _cE("view", _uM("class" to "mt-5 ui-side-title"), _uA(
                                        _cV(_component_cl_text, _uM("size" to 16, "pt" to _uO("className" to "font-bold")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                "终端信息"
                                            );
                                        }
                                        ), "_" to 1))
                                    )),
                                    _cE(Fragment, null, RenderHelpers.renderList(terms.value, fun(item, __key, __index, _cached): Any {
                                        // Each card is keyed by the terminal id, so ids must be
                                        // unique within terms for the list to update correctly.
                                        return _cE("view", _uM("key" to item.id, "class" to "bg-white rounded-xl px-4 py-3 mt-3"), _uA(
                                            _cE("view", _uM("class" to "flex flex-row items-center"), _uA(
                                                _cE("view", _uM("class" to "flex flex-col flex-1"), _uA(
                                                    _cV(_component_cl_text, _uM("size" to 15, "pt" to _uO("className" to "font-bold")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                        return _uA(
                                                            _tD(if (item.alias != "") {
                                                                item.alias;
                                                            } else {
                                                                item.termNo;
                                                            }
                                                            )
                                                        );
                                                    }
                                                    ), "_" to 2), 1024),
                                                    _cV(_component_cl_text, _uM("size" to 12, "color" to "info", "pt" to _uO("className" to "mt-1")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                        return _uA(
                                                            "终端号 " + _tD(item.termNo)
                                                        );
                                                    }
                                                    ), "_" to 2), 1024),
                                                    if (item.sn != "") {
                                                        // The serial row appears only when toTermSn found a
                                                        // non-empty serial number; otherwise a placeholder
                                                        // node stands in its place.
                                                        _cV(_component_cl_text, _uM("key" to 0, "size" to 12, "color" to "info", "pt" to _uO("className" to "mt-1")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                            return _uA(
                                                                "序列号 " + _tD(item.sn)
                                                            );
                                                        }
                                                        ), "_" to 2), 1024);
                                                    } else {
                                                        _cC("v-if", true);
                                                    }
                                                )),
                                                _cV(_component_cl_tag, _uM("type" to if (numberEquals(item.status, 1)) {
                                                    "success";
                                                } else {
                                                    "info";
                                                }
                                                , "pt" to _uO("className" to "flex-none")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    // Terminals use the same rule as the shop: status 1
                                                    // reads as normal with the success colour, and
                                                    // anything else reads as disabled.
                                                    return _uA(
                                                        _tD(if (numberEquals(item.status, 1)) {
                                                            "正常";
                                                        } else {
                                                            "停用";
                                                        }
                                                        )
                                                    );
                                                }
                                                ), "_" to 2), 1032, _uA(
                                                    "type"
                                                ))
                                            ))
                                        ));
                                    }
                                    ), 128),
                                    if (numberEquals(terms.value.length, 0)) {
                                        // Shown only when terms is empty, after a load with no
                                        // terminals or before any load succeeds.
                                        _cE("view", _uM("key" to 0, "class" to "bg-white rounded-xl px-4 mt-3 h--bracket-start-120px-bracket-end-"), _uA(
                                            _cV(_component_cl_empty, _uM("fixed" to false, "icon-size" to 40, "text" to "暂未绑定终端"))
                                        ));
                                    } else {
                                        _cC("v-if", true);
                                    }
                                ));
                            }
                        )),
                        _cV(unref(GenPagesSharedComponentsEditShortNameClass), _uM("kind" to "shop", "ref" to unref(refs).set("editShortName"), "onSave" to ::onAliasSaved), null, 512),
                        _cV(unref(GenPagesSharedComponentsEditTextClass), _uM("ref" to unref(refs).set("editText"), "saving" to savingContact.value, "onSave" to ::onSaveContact), null, 8, _uA(
                            "saving"
                        ))
                    );
                }
                ), "_" to 1));
            }
            ;
        }
        ;
        /**
         * Built lazily from an empty list, since the page has no styles of its own.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA())
        }
        /**
         * The remaining options are empty, so the page declares no props, emits, injections or
         * local components.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
