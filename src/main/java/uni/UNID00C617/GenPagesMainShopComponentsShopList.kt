/*
 * Shows shops as a paged list inside the shared scrolling list view. Pages come from getShopPage
 * through usePageList, and each record is mapped to a MerchantItemData. Tapping an item calls
 * chooseShop, sets the home mode to "shop" and goes to HOME_PATH. A choosing flag guards that flow
 * and disables every item while it runs. Short-name edits open the editShortName dialog through
 * the refs registry, and its save event changes the matching item in the list in place. A parent
 * drives loading by calling the exposed loadFirst and refreshSilent.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts._uM
import io.dcloud.uts._uA
import io.dcloud.uts._uO
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc

open class GenPagesMainShopComponentsShopList : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var mode: String by `$props`
    open var scrollTop: Number by `$props`
    open var height: Number by `$props`
    /**
     * Reads the function that setup registers through __expose, so a parent holding this component
     * can call loadFirst on it.
     */
    open var loadFirst: () -> Unit
        get() {
            return unref(this.`$exposed`["loadFirst"]) as () -> Unit
        }
        set(v) {
            setRefValue(this.`$exposed`, "loadFirst", v)
        }
    /**
     * Like loadFirst, this is backed by the exposed map that setup fills. Assigning to it replaces
     * the entry there.
     */
    open var refreshSilent: () -> Unit
        get() {
            return unref(this.`$exposed`["refreshSilent"]) as () -> Unit
        }
        set(v) {
            setRefValue(this.`$exposed`, "refreshSilent", v)
        }
    companion object {
        var setup: (__props: GenPagesMainShopComponentsShopList, __setupCtx: SetupContext) -> Any? = fun(__props: GenPagesMainShopComponentsShopList, __setupCtx: SetupContext): Any? {
            val __expose = __setupCtx.expose
            val _instance = getCurrentInstance()!!
            val _ctx = _instance.proxy as GenPagesMainShopComponentsShopList
            val _cache = _instance.renderCache
            useUi()
            val refs = useRefs()
            val choosing = ref(false)
            // Maps records one to one in index order. An empty array gives an empty list.
            fun genToItemListFn(records: UTSArray<ShopHomeRecord>): UTSArray<MerchantItemData> {
                val items = UTSArray<MerchantItemData>()
                var i: Number = 0
                while(i < records.length){
                    items.push(mapShopRecord(records[i]))
                    i++
                }
                return items
            }
            val toItemList = ::genToItemListFn
            // A missing response is treated as an empty object. Converting it to JSON and back
            // gives a typed ShopPageResult. If parsing yields null, the result falls back to no
            // records, total 0 and pages 1, so a null response becomes PageListResult([], 0, 1).
            fun genFetchPageFn(page: Number, size: Number): UTSPromise<PageListResult<MerchantItemData>> {
                return wrapUTSPromise(suspend w@{
                    val res = await(getShopPage(page, size))
                    // round-trip the raw response through JSON to get a typed result
                    val data = JSON.parse<ShopPageResult>(((res ?: _uO()) as UTSJSONObject).toJSONObject().toJSONString())
                    val records = data?.records ?: UTSArray()
                    val list = toItemList(records)
                    val total: Number = data?.total ?: 0
                    val pages: Number = data?.pages ?: 1
                    return@w PageListResult<MerchantItemData>(list, total, pages)
                })
            }
            val fetchPage = ::genFetchPageFn
            // Builds the shared paging state from fetchPage, with the page size from getPageSize
            // and the message usePageList uses when a load fails.
            val pageList = usePageList(PageListOptions<MerchantItemData>(fetchPage, getPageSize(), "门店列表加载失败"))
            val list = pageList.list
            val loading = pageList.loading
            val loadingMore = pageList.loadingMore
            val refreshing = pageList.refreshing
            val finished = pageList.finished
            val load = pageList.load
            val loadMore = pageList.loadMore
            val refresh = pageList.refresh
            val reload = pageList.reload
            // Keeps one selection in flight at a time. A second tap while choosing is true returns
            // at once.
            fun genOnSelectFn(item: MerchantItemData): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (choosing.value) {
                        return@w
                    }
                    choosing.value = true
                    try {
                        await(chooseShop(item.id))
                        // The home mode is set only after chooseShop succeeds, and navigation
                        // happens only after that. If chooseShop throws, both steps are skipped
                        // and the error is logged.
                        setHomeMode("shop", true)
                        getRouter().push(PushOptions(HOME_PATH))
                    } catch (err: Throwable) {
                        console.error("选择门店失败", err)
                    } finally {
                        // Runs on success and on failure alike, so the items, whose disabled prop
                        // follows choosing, become tappable again.
                        choosing.value = false
                    }
                })
            }
            val onSelect = ::genOnSelectFn
            // The dialog is reached by the name it was registered under in the render function,
            // and it gets the merchant converted by toMerchantJson.
            fun genOnEditShortNameFn(item: MerchantItemData) {
                refs.callMethod("editShortName", "open", toMerchantJson(item))
            }
            val onEditShortName = ::genOnEditShortNameFn
            // Updates the first item whose id matches the saved one, changing the object inside
            // the existing list rather than reloading. If no item has that id, nothing changes.
            fun genOnSaveShortNameFn(data: MerchantShortNameResult) {
                val target = list.value.find(fun(m: MerchantItemData): Boolean {
                    return m.id == data.id
                }
                )
                if (target != null) {
                    target.shortName = data.shortName
                }
            }
            val onSaveShortName = ::genOnSaveShortNameFn
            // Calls load with false, whereas refreshSilent calls reload with true.
            fun genLoadFirstFn() {
                load(false)
            }
            val loadFirst = ::genLoadFirstFn
            fun genRefreshSilentFn() {
                reload(true)
            }
            val refreshSilent = ::genRefreshSilentFn
            // Exposes only these two functions, which back the loadFirst and refreshSilent
            // properties declared on the class.
            __expose(_uM("loadFirst" to loadFirst, "refreshSilent" to refreshSilent))
            return fun(): Any? {
                // The list view gets its loading flags straight from usePageList, and empty is
                // true exactly when the list length is 0. Its refresh and load-more events go back
                // to the same paging functions. The trailing list names the props that change
                // between renders.
                return _cE(Fragment, null, _uA(_cV(unref(GenPagesSharedComponentsListScrollViewClass), _uM("scroll-top" to _ctx.scrollTop, "loading" to unref(loading), "loading-more" to unref(loadingMore), "refreshing" to unref(refreshing), "finished" to unref(finished), "empty" to numberEquals(unref(list).length, 0), "empty-text" to "暂无可进入的门店", "empty-icon-size" to 80, "empty-text-size" to 16, "height" to _ctx.height, "onRefresh" to unref(refresh), "onLoadMore" to unref(loadMore)), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        if (_ctx.mode == "list") {
                            _cE("view", _uM("key" to 0, "class" to "flex flex-col"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(unref(list), fun(item, __key, __index, _cached): Any {
                                    // Each item is keyed by its id, so the rows stay stable when
                                    // pages are appended or the list is refreshed.
                                    return _cV(unref(GenPagesSharedComponentsListItemClass), _uM("key" to item.id, "item" to item, "mode" to "list", "code-label" to "门店号", "disabled" to choosing.value, "onSelect" to onSelect, "onEdit" to onEditShortName), null, 8, _uA(
                                        "item",
                                        "disabled"
                                    ))
                                }), 128)
                            ))
                        } else {
                            _cE("view", _uM("key" to 1, "class" to "flex flex-col p-3"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(unref(list), fun(item, __key, __index, _cached): Any {
                                    return _cV(unref(GenPagesSharedComponentsListItemClass), _uM("key" to item.id, "item" to item, "mode" to "card", "code-label" to "门店号", "show-owner" to true, "disabled" to choosing.value, "onSelect" to onSelect, "onEdit" to onEditShortName), null, 8, _uA(
                                        "item",
                                        "disabled"
                                    ))
                                }), 128)
                            ))
                        }
                    )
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
                )), _cV(unref(GenPagesSharedComponentsEditShortNameClass), _uM("kind" to "shop", "ref" to unref(refs).set("editShortName"), "onSave" to onSaveShortName), null, 512)), 64)
            }
        }
        /**
         * Registered component name. The empty styles, inject and emits show that this component
         * declares no styles, injections or events of its own.
         */
        var name = "shop-list"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * When the parent omits a prop, mode defaults to "list" and scrollTop and height default
         * to 0. These keys are also the ones listed as needing a type cast.
         */
        var props = _nP(_uM("mode" to _uM("type" to "String", "default" to "list"), "scrollTop" to _uM("type" to "Number", "default" to 0), "height" to _uM("type" to "Number", "default" to 0)))
        var propsNeedCastKeys = _uA(
            "mode",
            "scrollTop",
            "height"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
