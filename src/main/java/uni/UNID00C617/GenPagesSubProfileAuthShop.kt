/*
 * Shows store authorization records in a paged list with pull-to-refresh and load-more, and opens
 * a detail page when a row is tapped. In setup, fetchPage calls getAuthShopPage, reparses the raw
 * response into AuthShopPageResult and maps its records to AuthShopItem rows. usePageList takes
 * that fetcher and owns the list, the loading, refreshing and finished flags, and the load,
 * loadMore and refresh functions, which the render function binds to ListScrollView. The first
 * load starts when the component mounts. The constructor forwards page scroll offsets to scroller
 * and rebroadcasts the show, load and hide lifecycle events on the global event bus.
 */
package uni.UNID00C617

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.OnPageScrollOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageScroll
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise

/**
 * The page instance registers its lifecycle hooks in the constructor, while data loading and
 * rendering are built in the companion setup.
 */
open class GenPagesSubProfileAuthShop : io.dcloud.uniapp.framework.Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        /** created **/
        onPageScroll(fun(e: OnPageScrollOptions){
            // Every scroll event passes the page's scrollTop to scroller, so code listening on it
            // can follow the page position.
            scroller.emit(e.scrollTop);
        }
        , __ins)
        onPageShow(fun(){
            
            // The title is updated before page.onShow is emitted, each time the page becomes
            // visible, not only the first time.
            updateTitle();
            uni__emit("page.onShow", null);
        }
        , __ins)
        onLoad(fun(options: OnLoadOptions){
            // The load options are ignored, and the event carries a null payload.
            uni__emit("page.onLoad", null);
        }
        , __ins)
        onPageHide(fun(){
            uni__emit("page.onHide", null);
        }
        , __ins)
    }
    companion object {
        /**
         * Setup runs once per page instance and returns the render function, which closes over the
         * list state and handlers created here.
         */
        var setup = fun(__props: GenPagesSubProfileAuthShop): Any {
            val __ins = getCurrentInstance()!!;
            
            val _ctx = __ins.proxy as GenPagesSubProfileAuthShop;
            val _cache = __ins.renderCache;
            // Copies each record into an AuthShopItem and turns null code, name or alias into ""
            // so the row text never shows null. For example, a record with id 5, code null and
            // name "A" becomes id 5, code "", name "A", alias "". An empty records array gives an
            // empty result.
            val toItemList = fun(records: UTSArray<AuthShopRecord>): UTSArray<AuthShopItem> {
                val result = _uA<AuthShopItem>();
                run {
                    // The index is a UTS Number, so the compare and increment go through the UTS
                    // operators; the loop visits indices 0 to length-1 in order.
                    var i: Number = 0;
                    while(i < records.length){
                        val item = records[i];
                        result.push(AuthShopItem(id = item.id, code = item.code ?: "", name = item.name ?: "", alias = item.alias ?: ""));
                        i++;
                    }
                }
                return result;
            }
            ;
            val fetchPage = fun(page: Number, size: Number): UTSPromise<PageListResult<AuthShopItem>> {
                return wrapUTSPromise(suspend w@{
                    // Suspends until the request settles, and the result is then converted through
                    // a JSON string so it can be parsed into the typed AuthShopPageResult.
                    val res = await(getAuthShopPage(page, size));
                    // A missing response is parsed as an empty object
                    val data = JSON.parse<AuthShopPageResult>(((res ?: _uO()) as UTSJSONObject).toJSONObject().toJSONString());
                    // If the parse yields null or has no records, the page is treated as having no
                    // rows.
                    val records = data?.records ?: _uA();
                    // Missing totals default to total 0 and pages 1, so an empty or null response
                    // becomes PageListResult(items = [], total = 0, pages = 1).
                    return@w PageListResult(items = toItemList(records), total = data?.total ?: 0, pages = data?.pages ?: 1);
                });
            }
            ;
            // fetchPage matches the fetcher shape (page, size). The refs and functions returned
            // here are unpacked below so the render function can unref them.
            val pageList = usePageList<AuthShopItem>(PageListOptions(
                fetcher = fetchPage,
                pageSize = pageSize,
                errorText = "门店授权列表加载失败"
            ));
            val list = pageList.list;
            val loading = pageList.loading;
            val loadingMore = pageList.loadingMore;
            val refreshing = pageList.refreshing;
            val finished = pageList.finished;
            val load = pageList.load;
            val loadMore = pageList.loadMore;
            val refresh = pageList.refresh;
            val toBack = fun() {
                router.back();
            }
            ;
            // The store's id is passed to the detail route as the shopId parameter.
            val toDetail = fun(item: AuthShopItem) {
                router.push(PushOptions(path = SHOP_AUTH_DETAIL_PATH, params = _uO("shopId" to item.id)));
            }
            ;
            onMounted(fun(){
                // Starts the first fetch once the component is mounted and not during setup.
                load(false);
            }
            );
            // The cl-text, cl-icon and cl-page components are resolved again on each render before
            // the tree is built.
            return fun(): Any? {
                val _component_cl_text = resolveEasyComponent("cl-text", GenUniModulesCoolUiComponentsClTextClTextClass);
                val _component_cl_icon = resolveEasyComponent("cl-icon", GenUniModulesCoolUiComponentsClIconClIconClass);
                val _component_cl_page = resolveEasyComponent("cl-page", GenUniModulesCoolUiComponentsClPageClPageClass);
                // cl-page has scrolling turned off. Scrolling, pull-to-refresh and load-more are
                // left to ListScrollView, which sits inside the flex-1 overflow-hidden area.
                return _cV(_component_cl_page, _uM("scrollable" to false), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "flex flex-col h-full"), _uA(
                            _cV(unref(GenPagesSharedComponentsNavBarClass), _uM("title" to "门店授权管理", "onBack" to toBack)),
                            _cE("view", _uM("class" to "flex-1 overflow-hidden"), _uA(
                                _cV(unref(GenPagesSharedComponentsListScrollViewClass), _uM("loading" to unref(loading), "loading-more" to unref(loadingMore), "refreshing" to unref(refreshing), "finished" to unref(finished), "empty" to numberEquals(unref(list).length, 0), "empty-text" to "暂无可授权的门店", "empty-icon-size" to 80, "empty-text-size" to 16, "onRefresh" to unref(refresh), "onLoadMore" to unref(loadMore)), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    // The empty state shows when the list length equals 0. The
                                    // loading flags, the empty flag and both handlers are listed
                                    // as dynamic props, so they are checked again on each render.
                                    return _uA(
                                        _cE("view", _uM("class" to "px-4 pb-8 mt-4"), _uA(
                                            _cE(Fragment, null, RenderHelpers.renderList(unref(list), fun(item, _, __index, _cached): Any {
                                                // Rows are keyed by item.id, which keeps each row
                                                // stable when refresh or loadMore replaces or
                                                // extends the list. The click closure is rebuilt on
                                                // each render, so onClick is marked as a dynamic
                                                // prop.
                                                return _cE("view", _uM("key" to item.id, "class" to "bg-white rounded-xl px-4 py-3 mt-3", "onClick" to fun(){
                                                    toDetail(item);
                                                }
                                                ), _uA(
                                                    _cE("view", _uM("class" to "flex flex-row items-center"), _uA(
                                                        _cE("view", _uM("class" to "flex flex-col flex-1"), _uA(
                                                            _cV(_component_cl_text, _uM("size" to 14, "ellipsis" to "", "pt" to _uO("className" to "font-bold")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                                // Code, name and alias are the values from
                                                                // toItemList, so a missing field shows as the bare
                                                                // prefix, with no text after it.
                                                                return _uA(
                                                                    "门店号 " + _tD(item.code)
                                                                );
                                                            }
                                                            ), "_" to 2), 1024),
                                                            _cV(_component_cl_text, _uM("size" to 13, "ellipsis" to "", "pt" to _uO("className" to "mt-2")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                                return _uA(
                                                                    _tD(item.name)
                                                                );
                                                            }
                                                            ), "_" to 2), 1024),
                                                            _cV(_component_cl_text, _uM("size" to 12, "color" to "info", "ellipsis" to "", "pt" to _uO("className" to "mt-2")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                                // The alias line uses the "info" color and is
                                                                // smaller, at size 12, than the code (14) and name
                                                                // (13) lines above it.
                                                                return _uA(
                                                                    "识别名：" + _tD(item.alias)
                                                                );
                                                            }
                                                            ), "_" to 2), 1024)
                                                        )),
                                                        _cV(_component_cl_icon, _uM("name" to "arrow-right-s-line", "size" to 18, "color" to unref(colorTextDisabled), "pt" to _uO("className" to "ml-2 flex-none")), null, 8, _uA(
                                                            "color"
                                                        ))
                                                    ))
                                                ), 8, _uA(
                                                    "onClick"
                                                ));
                                            }
                                            ), 128)
                                        ))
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
                        ))
                    );
                }
                ), "_" to 1));
            }
            ;
        }
        ;
        /**
         * The page defines no scoped styles, so layout comes only from the utility classes on its
         * elements.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy(fun(): Map<String, Map<String, Map<String, Any>>> {
            return _nCS(_uA());
        }
        );
        /**
         * The page declares no props, emits, injections or local components. Attributes passed to
         * it still fall through because inheritAttrs is true.
         */
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any>> = _uM();
        var emits: Map<String, Any> = _uM();
        var props = _nP(_uM());
        var propsNeedCastKeys: UTSArray<String> = _uA();
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
