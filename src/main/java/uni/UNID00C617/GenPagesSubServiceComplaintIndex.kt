/*
 * Shows a paginated list of complaint records with pull-to-refresh and load-more, and opens a
 * detail page when a card is tapped. The setup function builds a fetcher that calls
 * getComplaintPage, parses the reply into a ComplaintPageResult and maps each record through
 * toViewItem. usePageList calls that fetcher, and its reactive list and loading flags drive the
 * render function. Every time the page is shown, the list is loaded the first time and reloaded
 * after that. The constructor registers hooks that forward scroll offsets to scroller and emit
 * page lifecycle events.
 */
package uni.UNID00C617

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

/**
 * A Page subclass whose constructor registers lifecycle hooks; its companion object holds the
 * setup function and the component metadata.
 */
open class GenPagesSubServiceComplaintIndex : Page {
    /**
     * Each hook is registered against __ins, so it is bound to this page instance and not to
     * whichever page happens to be current.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onPageScroll(fun(e: OnPageScrollOptions){
            // Every scroll event passes its scrollTop offset to the scroller emitter, so listeners
            // elsewhere can react to this page's scroll position.
            scroller.emit(e.scrollTop)
        }
        , __ins)
        onPageShow(fun(){
            // The title is updated before "page.onShow" is emitted, so listeners on that event run
            // after the title change.
            updateTitle()
            `$emit`("page.onShow", null)
        }
        , __ins);
        // The options passed to onLoad are ignored; the hook only emits "page.onLoad".
        onLoad(fun(options: OnLoadOptions){
            `$emit`("page.onLoad", null)
        }
        , __ins);
        onPageHide(fun(){
            `$emit`("page.onHide", null)
        }
        , __ins)
    }
    companion object {
        @JvmStatic
        var setup: (__props: GenPagesSubServiceComplaintIndex) -> Any = fun(__props: GenPagesSubServiceComplaintIndex): Any {
            // The !! makes setup throw if no component instance is current, so setup must run
            // while the component is being created.
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenPagesSubServiceComplaintIndex
            val __renderCache = __ins.renderCache
            val navBarHeight = getNavBarHeight();
            // This is a plain number taken once when setup runs, so it does not follow later
            // changes to windowHeight; for example, a window of 800 and a nav bar of 88 give a
            // list height of 712.
            val contentHeight = windowHeight.value - navBarHeight;
            /**
             * 生成请求列表
             */
            fun genFetchPageFn(toViewItem: (ComplaintRecord) -> ComplaintViewItem, page: Number, size: Number): UTSPromise<PageListResult<ComplaintViewItem>> {
                // The suspend block awaits the request and its returned value resolves the
                // promise; a failed request rejects the promise, which is left for usePageList to
                // handle.
                return wrapUTSPromise(suspend w@{
                    val res = await(getComplaintPage(ComplaintPageParams(
                        current = page,
                        pageSize = size
                    )));
                    /**
                     * 列表数据
                     */
                    val data = (res ?: _uO()) as UTSJSONObject;
                    /**
                     * 查询结果
                     */
                    val result = JSON.parse<ComplaintPageResult>(data.toJSONObject().toJSONString());
                    // The object is serialized and parsed again to turn the untyped JSON into a
                    // typed ComplaintPageResult; the parse result may be null, so every field read
                    // uses ?. with a fallback.
                    val records = result?.records ?: UTSArray();
                    /**
                     * 视图列表
                     */
                    val list = UTSArray<ComplaintViewItem>();
                    // Records are mapped in their original order, so list[i] always comes from
                    // records[i].
                    run {
                        var index: Number = 0;
                        while(index < records.length){
                            // This wrapper only scopes the item variable to one pass of the loop
                            // and has no effect on the result.
                            1.let {
                                /**
                                 * 单条结果
                                 */
                                val item = records[index];
                                list.push(toViewItem(item));
                            };
                            index++;
                        }
                    };
                    /**
                     * 总条数
                     */
                    val count = result?.total ?: 0;
                    /**
                     * 总页数
                     */
                    val pageTotal = result?.pages ?: 1;
                    // With an empty or field-less reply the page resolves to items [], total 0 and
                    // pages 1, which lets the pager treat it as a single empty page.
                    return@w PageListResult(
                        items = list,
                        total = count,
                        pages = pageTotal
                    );
                });
            }
            // Maps the state type returned by getComplaintStateType to a badge colour; toViewItem
            // uses "#9ca3af" (the same value as "info") for any type that is not one of these four
            // keys.
            val stateColors = Map<String, String>()
            stateColors.set("warn", "#f59e0b")
            stateColors.set("primary", "#1F4E79")
            stateColors.set("success", "#27ae60")
            stateColors.set("info", "#9ca3af")
            /**
             * 转换行数据
             */
            fun toViewItem(record: ComplaintRecord): ComplaintViewItem {
                // A null complaintType is passed as "", and a null pay type later yields an empty
                // icon, which the template uses to skip the image.
                val payType = getComplaintPayType(record.complaintType ?: "")
                // The null fallbacks shape what the card shows: summary "" hides the summary line,
                // and count 1 hides the repeat-count line, which only appears for counts above 1.
                return ComplaintViewItem(
                    id = record.id,
                    time = formatComplaintTime(record.complaintTime),
                    code = toDisplayText(record.complaintNo),
                    problem = toDisplayText(record.problemDescription),
                    summary = record.complaintDetail ?: "",
                    stateText = getComplaintStateText(record.complaintState ?: ""),
                    stateColor = stateColors.get(getComplaintStateType(record.complaintState ?: "")) ?: "#9ca3af",
                    icon = if (payType == null) "" else getPayIcon(payType),
                    count = record.complaintCount ?: 1
                );
            }
            // The paging helper calls fetcher with a page number and size; the closure forwards
            // both to genFetchPageFn together with toViewItem. The page size comes from
            // getComplaintPageSize, and errorText is the message shown when a fetch fails.
            val _usePageList = usePageList<ComplaintViewItem>(PageListOptions(
                fetcher = fun(page: Number, size: Number): UTSPromise<PageListResult<ComplaintViewItem>> {
                    return genFetchPageFn(::toViewItem, page, size);
                }
                ,
                pageSize = getComplaintPageSize(),
                errorText = "投诉列表加载失败"
            ));
            // These refs and functions are unpacked from the helper: the render function reads the
            // state flags, and onShow calls load and reload.
            val list = _usePageList.list;
            val loading = _usePageList.loading;
            val loadingMore = _usePageList.loadingMore;
            val refreshing = _usePageList.refreshing;
            val finished = _usePageList.finished;
            val loaded = _usePageList.loaded;
            val load = _usePageList.load;
            val loadMore = _usePageList.loadMore;
            val refresh = _usePageList.refresh;
            val reload = _usePageList.reload;
            /**
             * 返回上一页
             */
            fun toBack() {
                // Used as the nav bar's onBack handler.
                router.back();
            }
            /**
             * 跳转投诉详情
             */
            fun onOpen(item: ComplaintViewItem) {
                // Passes only the complaint id to the detail route; the detail page has to load
                // everything else itself.
                router.push(PushOptions(path = COMPLAINT_DETAIL_PATH, params = _uO("id" to item.id)));
            }
            // Runs once the page is ready, so the outer view, which reads windowHeight reactively,
            // matches the real window; contentHeight was already fixed in setup.
            onReady({
                syncWindowHeight()
            });
            // On the first show loaded is false, so load(false) fetches the first page. On every
            // later show, such as returning from the detail page, reload(true) fetches the list
            // again, so it reflects changes made elsewhere.
            onShow(fun(){
                if (loaded.value) {
                    reload(true);
                } else {
                    load(false);
                }
            }
            );
            // Setup returns this render function; it resolves the cl-text, cl-image and cl-page
            // components each time it renders.
            return fun(): Any? {
                val _component_cl_text = resolveEasyComponent("cl-text", GenUniModulesCoolUiComponentsClTextClTextClass);
                val _component_cl_image = resolveEasyComponent("cl-image", GenUniModulesCoolUiComponentsClImageClImageClass);
                val _component_cl_page = resolveEasyComponent("cl-page", GenUniModulesCoolUiComponentsClPageClPageClass);
                // cl-page itself is not scrollable; scrolling happens inside the list scroll view,
                // whose fixed height is contentHeight. That view triggers refresh and loadMore,
                // and shows its own empty state when the list length is 0.
                return _cV(_component_cl_page, _uM("scrollable" to false), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "flex flex-col", "style" to _nS(_uM("height" to unref(windowHeight) + "px"))), _uA(
                            _cV(unref(GenPagesSharedComponentsNavBarClass), _uM("title" to "投诉管理", "onBack" to ::toBack)),
                            _cE("view", _uM("class" to "flex-1 overflow-hidden"), _uA(
                                _cV(unref(GenPagesSharedComponentsListScrollViewClass), _uM("loading" to unref(loading), "loading-more" to unref(loadingMore), "refreshing" to unref(refreshing), "finished" to unref(finished), "empty" to numberEquals(unref(list).length, 0), "empty-text" to "暂无投诉单", "empty-icon-size" to 80, "empty-text-size" to 16, "height" to contentHeight, "onRefresh" to unref(refresh), "onLoadMore" to unref(loadMore)), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    // Cards are rendered only when the list has items; otherwise a
                                    // placeholder comment node stands in and the scroll view's
                                    // empty state is shown.
                                    return _uA(
                                        if (unref(list).length > 0) {
                                            _cE("view", _uM("key" to 0, "class" to "px-4 pb-8 mt-1"), _uA(
                                                _cE(Fragment, null, RenderHelpers.renderList(unref(list), fun(item, __key, __index, _cached): Any {
                                                    // Tapping anywhere on the card opens the detail page
                                                    // for that item.
                                                    return _cE("view", _uM("key" to item.id, "class" to "relative overflow-hidden bg-white rounded-xl px-4 py-3 mt-3", "onClick" to fun(){
                                                        return onOpen(item);
                                                    }
                                                    ), _uA(
                                                        _cE("view", _uM("class" to "absolute right-0 top-0 h--bracket-start-20px-bracket-end- px-2 flex flex-row items-center rounded-bl-lg", "style" to _nS(_uM("backgroundColor" to item.stateColor))), _uA(
                                                            _cV(_component_cl_text, _uM("size" to 11, "color" to "white"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                                // The state badge sits in the card's top-right
                                                                // corner, filled with item.stateColor, with white
                                                                // stateText on top.
                                                                return _uA(
                                                                    _tD(item.stateText)
                                                                );
                                                            }
                                                            ), "_" to 2), 1024)
                                                        ), 4),
                                                        _cE("view", _uM("class" to "flex flex-row items-center pr--bracket-start-64px-bracket-end-"), _uA(
                                                            if (item.icon != "") {
                                                                // The payment icon is drawn only when toViewItem
                                                                // produced a non-empty path; otherwise the time text
                                                                // starts at the left edge.
                                                                _cV(_component_cl_image, _uM("key" to 0, "src" to item.icon, "width" to 18, "height" to 18, "show-loading" to false, "mode" to "aspectFit", "pt" to _uO("className" to "flex-none mr-1", "inner" to _uO("className" to "-important-rounded-none"))), null, 8, _uA(
                                                                    "src"
                                                                ));
                                                            } else {
                                                                _cC("v-if", true);
                                                            },
                                                            _cV(_component_cl_text, _uM("size" to 13, "color" to "info", "pt" to _uO("className" to "flex-1")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                                // The time text is the value already formatted by
                                                                // formatComplaintTime in toViewItem.
                                                                return _uA(
                                                                    _tD(item.time)
                                                                );
                                                            }
                                                            ), "_" to 2), 1024)
                                                        )),
                                                        _cV(_component_cl_text, _uM("size" to 13, "color" to "info", "pt" to _uO("className" to "mt-2")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                            // A fixed label prefix is put in front of the
                                                            // display text of the complaint number.
                                                            return _uA(
                                                                "\u5355\u53F7\uFF1A" + _tD(item.code)
                                                            );
                                                        }
                                                        ), "_" to 2), 1024),
                                                        _cV(_component_cl_text, _uM("size" to 15, "ellipsis" to "", "pt" to _uO("className" to "font-bold mt-1")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                            // The problem description is the card's bold
                                                            // headline, taken from toDisplayText.
                                                            return _uA(
                                                                _tD(item.problem)
                                                            );
                                                        }
                                                        ), "_" to 2), 1024),
                                                        if (item.summary != "") {
                                                            // The complaint detail is shown in at most two
                                                            // lines, and only when it is not empty.
                                                            _cV(_component_cl_text, _uM("key" to 0, "size" to 12, "color" to "info", "lines" to 2, "pt" to _uO("className" to "mt-1")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                                return _uA(
                                                                    _tD(item.summary)
                                                                );
                                                            }
                                                            ), "_" to 2), 1024);
                                                        } else {
                                                            _cC("v-if", true);
                                                        },
                                                        if (item.count > 1) {
                                                            // Shown only for repeated complaints; a count of 3
                                                            // shows the number 3 between the two fixed label
                                                            // parts in the colorDanger colour, while a count of
                                                            // 1 (including the null fallback) hides the line.
                                                            _cV(_component_cl_text, _uM("key" to 1, "size" to 12, "color" to unref(colorDanger), "pt" to _uO("className" to "mt-1")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                                return _uA(
                                                                    "\u6295\u8BC9 " + _tD(item.count) + " \u6B21"
                                                                );
                                                            }
                                                            ), "_" to 2), 1032, _uA(
                                                                "color"
                                                            ));
                                                        } else {
                                                            _cC("v-if", true);
                                                        }
                                                    ), 8, _uA(
                                                        "onClick"
                                                    ));
                                                }
                                                ), 128)
                                            ));
                                        } else {
                                            _cC("v-if", true);
                                        }
                                    );
                                }
                                ), "_" to 1), 8, _uA(
                                    "loading",
                                    "loading-more",
                                    "refreshing",
                                    "finished",
                                    "empty",
                                    "onRefresh",
                                    "onLoadMore"
                                ))
                            ))
                        ), 4)
                    );
                }
                ), "_" to 1));
            };
        }
        ;
        /**
         * The page declares no styles of its own, so the style map is built lazily from an empty
         * array.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA());
        }
        ;
        /**
         * The remaining metadata is empty: no injects, emits or props are declared and no local
         * components are registered, since the nav bar and list view are referenced as classes
         * directly.
         */
        var inheritAttrs = true
        ;
        var inject: Map<String, Map<String, Any>> = _uM()
        ;
        var emits: Map<String, Any> = _uM()
        ;
        var props = _nP(_uM())
        ;
        var propsNeedCastKeys: UTSArray<String> = _uA()
        ;
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
