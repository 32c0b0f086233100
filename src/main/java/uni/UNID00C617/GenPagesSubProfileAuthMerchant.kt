/*
 * Shows a paged, refreshable list of merchants that can be authorized, and opens a merchant's
 * detail page when its card is tapped. The constructor hooks page lifecycle and scroll events,
 * while the companion's setup builds the list state. That state comes from usePageList, fed by a
 * fetcher that calls getAuthMerchantPage and maps each record into an AuthMerchantItem. The first
 * page is requested once the component mounts. After that, the list view's refresh and load-more
 * events drive further fetches, and the render function reads the shared reactive refs on every
 * pass.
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
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO

open class GenPagesSubProfileAuthMerchant : Page {
    /**
     * Each hook is registered against this instance, so it fires only for this page's own
     * lifecycle.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String): super(__ins, __renderer) {
        // The current scrollTop is passed on to the emitter returned by getScroller(), so shared
        // listeners can react to this page's scrolling.
        onPageScroll({ e: OnPageScrollOptions ->
            getScroller().emit(e.scrollTop)
        }, __ins)
        // The title is updated before page.onShow is emitted, so a listener reacting to that event
        // already sees the new title.
        onPageShow(fun(){
            updateTitle()
            uni__emit("page.onShow", null)
        }, __ins)
        // The load options are not read; only a payload-free page.onLoad event is emitted.
        onLoad(fun(options: OnLoadOptions){
            uni__emit("page.onLoad", null)
        }, __ins)
        onPageHide(fun(){
            uni__emit("page.onHide", null)
        }, __ins)
    }
    companion object {
        /**
         * Runs once per page instance and returns the render closure, which keeps referring to the
         * refs and callbacks created here.
         */
        var setup: (__props: GenPagesSubProfileAuthMerchant) -> Any = fun(__props: GenPagesSubProfileAuthMerchant): Any {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesSubProfileAuthMerchant
            val _cache = __ins.renderCache
            // Copies records in order and turns a null merchantNo, merchantName or merchantAlias
            // into an empty string, so the card text never shows a null; for example, a record
            // with no alias becomes an item whose alias is "". An empty array yields an empty
            // result.
            val toItemList = fun(records: UTSArray<AuthMerchantRecord>): UTSArray<AuthMerchantItem> {
                val result = UTSArray<AuthMerchantItem>()
                var i: Number = 0
                while(i < records.length){
                    val item = records[i]
                    result.push(AuthMerchantItem(
                        id = item.id,
                        merchantNo = item.merchantNo ?: "",
                        merchantName = item.merchantName ?: "",
                        merchantAlias = item.merchantAlias ?: ""
                    ))
                    i++
                }
                return result
            }
            // The fetcher gets the page number and size from usePageList and returns a UTSPromise.
            // The page size comes from getPageSize(), and the string is the message passed along
            // for a failed load.
            val pageList = usePageList<AuthMerchantItem>(PageListOptions<AuthMerchantItem>(fun(page: Number, size: Number): UTSPromise<PageListResult<AuthMerchantItem>> {
                return wrapUTSPromise(suspend {
                    val res = await(getAuthMerchantPage(page, size))
                    // A missing response is parsed as an empty object
                    val data = JSON.parse<AuthMerchantPageResult>(((res ?: _uO()) as UTSJSONObject).toJSONObject().toJSONString())
                    // Missing fields fall back to an empty record array, total 0 and pages 1. For
                    // example, if parsing yields null, the result is no items, total 0 and pages
                    // 1.
                    val records = data?.records ?: UTSArray()
                    PageListResult<AuthMerchantItem>(items = toItemList(records), total = data?.total ?: 0, pages = data?.pages ?: 1)
                })
            }, getPageSize(), "商户授权列表加载失败"))
            // These refs and functions are shared between the list view's props and events and the
            // mount hook, so they must all come from the same pageList.
            val list = pageList.list
            val loading = pageList.loading
            val loadingMore = pageList.loadingMore
            val refreshing = pageList.refreshing
            val finished = pageList.finished
            val load = pageList.load
            val loadMore = pageList.loadMore
            val refresh = pageList.refresh
            val toBack = fun(){
                getRouter().back()
            }
            // Navigates with the item's id as the merchantId parameter, which is the only value
            // handed to the detail page.
            val toDetail = fun(item: AuthMerchantItem){
                getRouter().push(PushOptions(
                    path = MERCHANT_AUTH_DETAIL_PATH,
                    params = _uO("merchantId" to item.id)
                ))
            }
            // Nothing is fetched before mounting; this call with false starts the first load.
            onMounted(fun(){
                load(false)
            })
            // Components are resolved again on each render, and every reactive value is read
            // through unref so that its changes trigger a re-render.
            return fun(): Any? {
                val _component_cl_text = resolveEasyComponent("cl-text", GenUniModulesCoolUiComponentsClTextClTextClass)
                val _component_cl_icon = resolveEasyComponent("cl-icon", GenUniModulesCoolUiComponentsClIconClIconClass)
                val _component_cl_page = resolveEasyComponent("cl-page", GenUniModulesCoolUiComponentsClPageClPageClass)
                // The page itself does not scroll; the list scroll view fills the remaining height
                // inside the flex-1 overflow-hidden container and handles scrolling.
                return _cV(_component_cl_page, _uM("scrollable" to false), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    // The empty placeholder is shown whenever the loaded list has no items, except
                    // while the first load runs, when the list view shows its spinner instead.
                    return _uA(_cE("view", _uM("class" to "flex flex-col h-full"), _uA(_cV(unref(GenPagesSharedComponentsNavBarClass), _uM("title" to "商户授权管理", "onBack" to toBack)), _cE("view", _uM("class" to "flex-1 overflow-hidden"), _uA(_cV(unref(GenPagesSharedComponentsListScrollViewClass), _uM("loading" to unref(loading), "loading-more" to unref(loadingMore), "refreshing" to unref(refreshing), "finished" to unref(finished), "empty" to numberEquals(unref(list).length, 0), "empty-text" to "暂无可授权的商户", "empty-icon-size" to 80, "empty-text-size" to 16, "onRefresh" to unref(refresh), "onLoadMore" to unref(loadMore)), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        // Rows are keyed by item.id, so two items sharing an id would be treated
                        // as the same row when the list is patched.
                        return _uA(_cE("view", _uM("class" to "px-4 pb-8 mt-4"), _uA(_cE(Fragment, null, RenderHelpers.renderList(unref(list), fun(item, __key, __index, _cached): Any {
                            // Each row's click handler captures its own item, so tapping a card
                            // opens the detail page for that merchant.
                            return _cE("view", _uM("key" to item.id, "class" to "bg-white rounded-xl px-4 py-3 mt-3", "onClick" to fun(){
                                toDetail(item)
                            }), _uA(_cE("view", _uM("class" to "flex flex-row items-center"), _uA(_cE("view", _uM("class" to "flex flex-col flex-1"), _uA(_cV(_component_cl_text, _uM("size" to 14, "ellipsis" to "", "pt" to _uO("className" to "font-bold")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                // The merchant number is shown in bold after a fixed label. An
                                // empty merchantNo leaves just the label.
                                return _uA("商户号 " + _tD(item.merchantNo))
                            }), "_" to 2), 1024), _cV(_component_cl_text, _uM("size" to 13, "ellipsis" to "", "pt" to _uO("className" to "mt-2")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(_tD(item.merchantName))
                            }), "_" to 2), 1024), _cV(_component_cl_text, _uM("size" to 12, "color" to "info", "ellipsis" to "", "pt" to _uO("className" to "mt-2")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                // The alias line always renders, showing only the label when
                                // merchantAlias is empty.
                                return _uA("简称：" + _tD(item.merchantAlias))
                            }), "_" to 2), 1024))), _cV(_component_cl_icon, _uM("name" to "arrow-right-s-line", "size" to 18, "color" to unref(getColorTextDisabled()), "pt" to _uO("className" to "ml-2 flex-none")), null, 8, _uA(
                                "color"
                            ))))), 8, _uA(
                                "onClick"
                            ))
                        }), 128))))
                    }), "_" to 1), 8, _uA(
                        "loading",
                        "loading-more",
                        "refreshing",
                        "finished",
                        "empty",
                        "onRefresh",
                        "onLoadMore"
                    )))))))
                }), "_" to 1))
            };
        }
        ;
        /**
         * The page declares no injections, emits or props, so it relies only on its route and the
         * shared helpers.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * The style table is built lazily from an empty array, so the page adds no scoped styles
         * of its own.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
    }
}
