/*
 * Shows a paged list of violation records as cards. Each page is fetched from getViolationPage,
 * and each record becomes a display item. The setup closure builds a fetch function from
 * setupFetchPage and setupToViewItem and passes it to usePageList. It then hands that helper's
 * reactive state and its refresh and load-more callbacks to the shared list scroll view. The
 * constructor forwards page lifecycle events and scroll offsets outward, and the onShow hook in
 * setup chooses between a first load and a reload.
 */
package uni.UNID00C617

import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uniapp.extapi.*

open class GenPagesSubServiceViolationIndex : io.dcloud.uniapp.framework.Page {
    // Lifecycle hooks are registered against the component instance, so they fire for this page
    // only.
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {
        // Every scroll forwards its scrollTop to the shared scroller, so code outside the page can
        // react to this page's offset.
        io.dcloud.uniapp.framework.onPageScroll({ e ->
            getScroller().emit(e.scrollTop)
        }, __ins)
        // On every show, updateTitle runs before the "page.onShow" event is emitted.
        io.dcloud.uniapp.framework.onPageShow(fun() {
            updateTitle()
            `$emit`("page.onShow", null)
        }, __ins)
        // The load options are not read; only the "page.onLoad" event is emitted.
        io.dcloud.uniapp.framework.onLoad(fun(options: OnLoadOptions) {
            `$emit`("page.onLoad", null)
        }
        , __ins)
        io.dcloud.uniapp.framework.onPageHide(fun() {
            `$emit`("page.onHide", null)
        }
        , __ins)
    }
    companion object {
        /**
         * Runs once per page instance and returns the render function, so values computed here
         * before the return stay fixed for the life of the page.
         */
        var setup: (__props: GenPagesSubServiceViolationIndex) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy!! as GenPagesSubServiceViolationIndex
            val _cache = __ins.renderCache
            val navBarHeight = getNavBarHeight()
            // Recomputed when the window height changes: a window height of 800 and a nav bar
            // height of 88 give 712, which becomes the list view's height.
            val contentHeight = computed(fun(): Number {
                return getWindowHeight().value - navBarHeight
            }
            )
            // Adapts setupFetchPage to the two-argument page and size call that usePageList makes,
            // with setupToViewItem bound as the mapper.
            val fetchPage = { page: Number, size: Number ->
                setupFetchPage(setupToViewItem, page, size)
            }
            val _usePageList = usePageList<ViolationViewItem>(PageListOptions(fetchPage, getViolationPageSize(), "\u98ce\u9669\u5904\u7f6e\u5217\u8868\u52a0\u8f7d\u5931\u8d25"))
            // These refs and callbacks come from usePageList; the render function reads the refs
            // through unref, so the list view re-renders when they change.
            val list = _usePageList.list
            val loading = _usePageList.loading
            val loadingMore = _usePageList.loadingMore
            val refreshing = _usePageList.refreshing
            val finished = _usePageList.finished
            val loaded = _usePageList.loaded
            val load = _usePageList.load
            val loadMore = _usePageList.loadMore
            val refresh = _usePageList.refresh
            val reload = _usePageList.reload
            // Passed to the nav bar as its onBack handler.
            val toBack = fun() {
                getRouter().back()
            }
            // The outer view's height reads getWindowHeight through unref at render time, so it
            // follows any update that syncWindowHeight makes once the page is ready.
            io.dcloud.uniapp.framework.onReady(fun() {
                syncWindowHeight()
            }
            )
            // The first show calls load(false). Any later show, such as returning from another
            // page, calls reload(true), so the list is fetched again each time the page becomes
            // visible.
            io.dcloud.uniapp.framework.onShow(fun() {
                if (loaded.value) {
                    reload(true)
                } else {
                    load(false)
                }
            }
            )
            // Components are resolved by name on each render call before the vnode tree is built.
            return fun(): Any? {
                val _component_cl_tag = resolveEasyComponent("cl-tag", GenUniModulesCoolUiComponentsClTagClTagClass)
                val _component_cl_text = resolveEasyComponent("cl-text", GenUniModulesCoolUiComponentsClTextClTextClass)
                val _component_cl_page = resolveEasyComponent("cl-page", GenUniModulesCoolUiComponentsClPageClPageClass)
                // cl-page is set not to scroll, so the list scroll view inside is the only
                // scrolling area and owns pull-to-refresh and load-more.
                return createVNode(_component_cl_page, utsMapOf("scrollable" to false), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "flex flex-col", "style" to normalizeStyle(utsMapOf("height" to unref(getWindowHeight()) + "px"))), utsArrayOf(
                            createVNode(unref(GenPagesSharedComponentsNavBarClass), utsMapOf("title" to "\u98ce\u9669\u5904\u7406", "onBack" to toBack)),
                            createElementVNode("view", utsMapOf("class" to "flex-1 overflow-hidden"), utsArrayOf(
                                createVNode(unref(GenPagesSharedComponentsListScrollViewClass), utsMapOf("loading" to unref(loading), "loading-more" to unref(loadingMore), "refreshing" to unref(refreshing), "finished" to unref(finished), "empty" to numberEquals(unref(list).length, 0), "empty-text" to "\u6682\u65e0\u98ce\u9669\u5904\u7f6e\u5355", "empty-icon-size" to 80, "empty-text-size" to 16, "height" to unref(contentHeight), "onRefresh" to unref(refresh), "onLoadMore" to unref(loadMore)), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    // The empty flag is true only when the list length is 0. In
                                    // that case the list view shows its empty state with icon size
                                    // 80 and text size 16, and no cards are built.
                                    return utsArrayOf(
                                        if (0 < unref(list).length) {
                                            createElementVNode("view", utsMapOf("key" to 0, "class" to "px-4 pb-8 mt-1"), utsArrayOf(
                                                createElementVNode(Fragment, null, renderList(unref(list), fun(item, __key, __index, _cached): Any {
                                                    // Keying each card by item.id lets the keyed
                                                    // fragment reuse existing cards when loadMore
                                                    // appends items or a reload replaces the list.
                                                    return createElementVNode("view", utsMapOf("key" to item.id, "class" to "bg-white rounded-xl px-4 py-3 mt-3"), utsArrayOf(
                                                        createElementVNode("view", utsMapOf("class" to "flex flex-row items-center"), utsArrayOf(
                                                            createVNode(_component_cl_tag, utsMapOf("type" to item.levelType, "pt" to _uO("className" to "-important-px-2 -important-h--bracket-start-20px-bracket-end- flex-none")), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                                // The first tag shows levelText, and its type prop
                                                                // comes from levelType, so a record's level and tag
                                                                // style come from the same riskType value.
                                                                return utsArrayOf(
                                                                    toDisplayString(item.levelText)
                                                                )
                                                            }), "_" to 2), 1032, utsArrayOf(
                                                                "type"
                                                            )),
                                                            createVNode(_component_cl_tag, utsMapOf("type" to item.eventTypeType, "pt" to _uO("className" to "-important-px-2 -important-h--bracket-start-20px-bracket-end- flex-none")), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                                // The second tag shows eventTypeText, styled by
                                                                // eventTypeType, both derived from the record's
                                                                // eventType.
                                                                return utsArrayOf(
                                                                    toDisplayString(item.eventTypeText)
                                                                )
                                                            }), "_" to 2), 1032, utsArrayOf(
                                                                "type"
                                                            )),
                                                            createVNode(_component_cl_text, utsMapOf("size" to 12, "color" to "info", "pt" to _uO("className" to "flex-1 text-right ml-2")), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                                // The time text has flex-1 and right alignment, so
                                                                // it fills the rest of the row after the two tags.
                                                                return utsArrayOf(
                                                                    toDisplayString(item.time)
                                                                )
                                                            }), "_" to 2), 1024)
                                                        )),
                                                        createVNode(_component_cl_text, utsMapOf("size" to 15, "ellipsis" to "", "pt" to _uO("className" to "font-bold mt-2")), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                            // The risk description is bold and given the
                                                            // ellipsis prop.
                                                            return utsArrayOf(
                                                                toDisplayString(item.riskDescription)
                                                            )
                                                        }), "_" to 2), 1024),
                                                        createVNode(_component_cl_text, utsMapOf("size" to 13, "color" to "info", "pt" to _uO("className" to "mt-2")), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                            // The punish plan is prefixed with a fixed label
                                                            // literal joined by plain string concatenation.
                                                            return utsArrayOf(
                                                                "\u5904\u7f5a\u65b9\u6848\uff1a" + toDisplayString(item.punishPlan)
                                                            )
                                                        }), "_" to 2), 1024),
                                                        createVNode(_component_cl_text, utsMapOf("size" to 12, "color" to "info", "lines" to 2, "pt" to _uO("className" to "mt-1")), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                            // The punish description is limited to two lines by
                                                            // the lines prop.
                                                            return utsArrayOf(
                                                                toDisplayString(item.punishDescription)
                                                            )
                                                        }), "_" to 2), 1024),
                                                        createVNode(_component_cl_text, utsMapOf("size" to 12, "color" to "info", "pt" to _uO("className" to "mt-1")), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                            // subMchId is shown after its own fixed label
                                                            // literal.
                                                            return utsArrayOf(
                                                                "\u5fae\u4fe1\u5b50\u5546\u6237\u53f7\uff1a" + toDisplayString(item.subMchId)
                                                            )
                                                        }), "_" to 2), 1024)
                                                    ))
                                                }
                                                ), 128 /* KEYED_FRAGMENT */)
                                            ))
                                        } else {
                                            // The placeholder keeps the slot returning a
                                            // one-element array whether or not the list has items.
                                            createCommentVNode("v-if", true)
                                        }
                                    )
                                }), "_" to 1), 8 /* PROPS */, utsArrayOf(
                                    "loading",
                                    "loading-more",
                                    "refreshing",
                                    "finished",
                                    "empty",
                                    "height",
                                    "onRefresh",
                                    "onLoadMore"
                                ))
                            ))
                        ), 4 /* STYLE */)
                    )
                }
                ), "_" to 1))
            }
        }
        /**
         * The page declares no props, emits, injections or local components; the components it
         * uses are resolved by name inside the render function.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
        var components: Map<String, CreateVueComponent> = utsMapOf()
        /**
         * Null riskType or eventType becomes an empty string before the lookup helpers run, so
         * they always receive a string. The four text fields go through toDisplayText__1, and
         * punishTime goes through formatViolationTime.
         */
        private val setupToViewItem = fun(record: ViolationRecord): ViolationViewItem {
            val riskType = record.riskType ?: ""
            val eventType = record.eventType ?: ""
            return ViolationViewItem(id = record.id, levelText = getRiskLevelText(riskType), levelType = getRiskLevelType(riskType), eventTypeText = getEventTypeText(eventType), eventTypeType = getEventTypeType(eventType), time = formatViolationTime(record.punishTime), riskDescription = toDisplayText__1(record.riskDescription), punishPlan = toDisplayText__1(record.punishPlan), punishDescription = toDisplayText__1(record.punishDescription), subMchId = toDisplayText__1(record.subMchId))
        }
        /**
         * Fetches one page and returns a PageListResult, whose list has one item per record in the
         * response.
         */
        private val setupFetchPage = fun(toViewItem: (ViolationRecord) -> ViolationViewItem, page: Number, size: Number): UTSPromise<PageListResult<ViolationViewItem>> {
            return wrapUTSPromise(suspend w@{
                // Awaits the request with the given page and size, so a second page of 10 asks for
                // page 2 with pageSize 10.
                val res = await(getViolationPage(ViolationPageParams(current = page, pageSize = size)))
                // Re-serialize the response and parse it into the typed page result; a failed parse yields null
                val data = JSON.parse<ViolationPageResult>(((res ?: UTSJSONObject()) as UTSJSONObject).toJSONObject().toJSONString())
                // A missing records field gives an empty array, so the loop below does not run.
                val records = data?.records ?: utsArrayOf<ViolationRecord>()
                val items = utsArrayOf<ViolationViewItem>()
                // An index loop maps records in server order, so item order matches response
                // order.
                var i: Number = 0
                while(i < records.length){
                    items.push(toViewItem(records[i]))
                    i++
                }
                // When parsing yields nothing, the result is an empty list with total 0 and pages
                // 1.
                return@w PageListResult<ViolationViewItem>(items = items, total = data?.total ?: 0, pages = data?.pages ?: 1)
            }
            )
        }
        /**
         * Built lazily on first access from an empty style list, since the page declares no styles
         * of its own.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(utsArrayOf())
        }
    }
}
