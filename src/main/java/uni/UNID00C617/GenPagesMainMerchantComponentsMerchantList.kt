/*
 * Shows a paged list of merchants and lets the user enter one. usePageList drives paging through
 * fetchPage, which turns each getMerchantPage response into MerchantItemData items. The items
 * render inside the shared list scroll view, as rows or as cards depending on the mode prop.
 * Selecting an item chooses that merchant, sets the home mode and switches to the home tab, while
 * a shared choosing flag blocks overlapping selections. The short-name editor is opened through
 * refs, and its save result patches the matching loaded item in place.
 */
package uni.UNID00C617

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.vue.*
import io.dcloud.uts.*

open class GenPagesMainMerchantComponentsMerchantList : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    // Props are read through $props, and their defaults come from the props map in the companion.
    open var mode: String by `$props`
    open var scrollTop: Number by `$props`
    open var height: Number by `$props`
    // Reads the function that setup publishes through __expose under the same key, so a parent can
    // call it on the component instance.
    open var loadFirst: () -> Unit
        get() {
            return unref(this.`$exposed`["loadFirst"]) as () -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "loadFirst", value)
        }
    open var refreshSilent: () -> Unit
        get() {
            return unref(this.`$exposed`["refreshSilent"]) as () -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "refreshSilent", value)
        }
    companion object {
        var setup: (GenPagesMainMerchantComponentsMerchantList, SetupContext) -> Any? = fun(__props, __setupCtx): Any? {
            val __expose = __setupCtx.expose
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMainMerchantComponentsMerchantList
            val _cache = __ins.renderCache
            val ui = useUi()
            val refs = useRefs()
            // Set while a selection is running; onSelect checks it, and every item gets it as its
            // disabled prop.
            val choosing = ref<Boolean>(false)
            // Maps records one by one in order, so an empty records array yields an empty item
            // list.
            val toItemList = fun(records: UTSArray<MerchantHomeRecord>): UTSArray<MerchantItemData> {
                val items = _uA<MerchantItemData>();
                run {
                    var i: Number = 0;
                    while(i < records.length){
                        items.push(mapMerchantRecord(records[i]));
                        i++;
                    }
                }
                return items;
            }
            val fetchPage = fun(page: Number, size: Number): UTSPromise<PageListResult<MerchantItemData>> {
                return wrapUTSPromise(suspend {
                    var res = getMerchantPage(page, size).await();
                    // A missing response is parsed as an empty object, so the defaults below apply
                    val json = ((res ?: _uO()) as UTSJSONObject).toJSONObject().toJSONString();
                    // Serialising and re-parsing turns the untyped response into a typed
                    // MerchantPageResult.
                    val data = JSON.parse<MerchantPageResult>(json);
                    val records = data?.records ?: _uA<MerchantHomeRecord>();
                    // A response with three records and no total or pages becomes three items, a
                    // total of 0 and 1 page.
                    PageListResult<MerchantItemData>(toItemList(records), data?.total ?: 0, data?.pages ?: 1);
                });
            }
            // The pager gets the fetch function, the page size and the message for a failed load;
            // the states and actions it returns are unpacked below for the template.
            val pageList = usePageList<MerchantItemData>(PageListOptions(fetchPage, pageSize, "商户列表加载失败"));
            val list = pageList.list;
            val loading = pageList.loading;
            val loadingMore = pageList.loadingMore;
            val refreshing = pageList.refreshing;
            val finished = pageList.finished;
            val load = pageList.load;
            val loadMore = pageList.loadMore;
            val refresh = pageList.refresh;
            val reload = pageList.reload;
            // Handles only a failed tab switch; failures of chooseMerchant reach the catch in
            // onSelect instead.
            val onPushFail = fun(err: Any){
                ui.showToast(ClToastOptions(message = "页面打开失败，请重试"));
            }
            val onSelect = fun(item: MerchantItemData): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // A second tap during a running selection returns here without doing anything.
                    if (choosing.value) {
                        return@w;
                    }
                    choosing.value = true;
                    try {
                        // The home mode is set and the tab switched only after chooseMerchant
                        // resolves; if it throws, neither happens and the error is only logged.
                        chooseMerchant(item.id).await();
                        setHomeMode("merchant", true);
                        switchTab(SwitchTabOptions(url = HOME_PATH, fail = onPushFail));
                    }
                     catch (err: Throwable) {
                        console.error("选择商户失败", err);
                    }
                     finally {
                        // Runs on success and on failure alike, so the items are enabled again
                        // either way.
                        choosing.value = false;
                    }
                });
            }
            val onEditShortName = fun(item: MerchantItemData){
                // Calls open on the editor registered under editShortName in the render function,
                // passing the item as merchant JSON.
                refs.callMethod("editShortName", "open", toMerchantJson(item));
            }
            val onSaveShortName = fun(data: MerchantShortNameResult){
                // Matches by id against the loaded items; if no loaded item has that id, the save
                // result is dropped.
                val target = list.value.find(fun(e): Boolean {
                    return e.id == data.id;
                }
                );
                if (target != null) {
                    // Changes the item in place instead of refetching the page.
                    target.shortName = data.shortName;
                }
            }
            val loadFirst = fun(){
                // Loads through the pager with false as its flag, while refreshSilent calls reload
                // with true.
                load(false);
            }
            val refreshSilent = fun(){
                reload(true);
            }
            // Makes both functions reachable through the loadFirst and refreshSilent accessors on
            // the class.
            __expose(_uM("loadFirst" to loadFirst, "refreshSilent" to refreshSilent));
            return fun(): Any? {
                // Renders a fragment holding the scroll view and the short-name editor; empty
                // becomes true when the list has 0 items.
                return _cE(Fragment, null, _uA(
                    _cV(unref(GenPagesSharedComponentsListScrollViewClass), _uM("scroll-top" to _ctx.scrollTop, "loading" to unref(loading), "loading-more" to unref(loadingMore), "refreshing" to unref(refreshing), "finished" to unref(finished), "empty" to numberEquals(unref<UTSArray<MerchantItemData>>(list).length, 0), "empty-text" to "暂无可进入的商户", "empty-icon-size" to 80, "empty-text-size" to 16, "height" to _ctx.height, "onRefresh" to unref(refresh), "onLoadMore" to unref(loadMore)), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            if (_ctx.mode == "list") {
                                _cE("view", _uM("key" to 0, "class" to "flex flex-col"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(unref<UTSArray<MerchantItemData>>(list), fun(item, __key, __index, _cached): Any {
                                        // Items are keyed by id, and patch flag 8 marks item and
                                        // disabled as the dynamic props to diff.
                                        return _cV(unref(GenPagesSharedComponentsListItemClass), _uM("key" to item.id, "item" to item, "mode" to "list", "disabled" to choosing.value, "onSelect" to onSelect, "onEdit" to onEditShortName), null, 8, _uA(
                                            "item",
                                            "disabled"
                                        ));
                                    }
                                    ), 128)
                                ));
                            } else {
                                _cE("view", _uM("key" to 1, "class" to "flex flex-col p-3"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(unref<UTSArray<MerchantItemData>>(list), fun(item, __key, __index, _cached): Any {
                                        return _cV(unref(GenPagesSharedComponentsListItemClass), _uM("key" to item.id, "item" to item, "mode" to "card", "disabled" to choosing.value, "onSelect" to onSelect, "onEdit" to onEditShortName), null, 8, _uA(
                                            "item",
                                            "disabled"
                                        ));
                                    }
                                    ), 128)
                                ));
                            }
                        );
                    }
                    ), "_" to 1), 8, _uA(
                        "scroll-top",
                        "loading",
                        "loading-more",
                        "refreshing",
                        "finished",
                        "empty",
                        "height",
                        "onRefresh",
                        "onLoadMore"
                    )),
                    _cV(unref(GenPagesSharedComponentsEditShortNameClass), _uM("ref" to unref(refs).set("editShortName"), "onSave" to onSaveShortName), null, 512)
                ), 64);
            }
            ;
        }
        ;
        var name = "merchant-list"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * With no props passed, mode is list and scrollTop and height are both 0.
         */
        var props = _nP(_uM("mode" to _uM("type" to "String", "default" to "list"), "scrollTop" to _uM("type" to "Number", "default" to 0), "height" to _uM("type" to "Number", "default" to 0)))
        /**
         * Names the props whose incoming values are cast to the declared String or Number types.
         */
        var propsNeedCastKeys = _uA(
            "mode",
            "scrollTop",
            "height"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(_uA()) }
    }
}
