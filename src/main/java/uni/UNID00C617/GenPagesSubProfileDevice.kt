/*
 * Shows the devices logged in to the account and lets the user remove any device that is not the
 * current one. The setup function hands fetchPage to usePageList, which owns the list, loading
 * flags and load, reload and refresh actions that the render function reads. fetchPage calls
 * getDeviceList, turns the raw JSON array into DeviceRecord values and then into DeviceViewItem
 * rows. Deleting goes from a confirm dialog through kickOffline and then refreshes the list. The
 * constructor links page lifecycle hooks to the shared scroller, the title update and global page
 * events.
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
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.minus
import io.dcloud.uts.plus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO

/**
 * Page subclass whose constructor registers lifecycle hooks on the instance and whose companion
 * holds the setup function and static component options.
 */
open class GenPagesSubProfileDevice : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {
        // Each scroll event passes its scrollTop to scroller, so anything listening there follows
        // this page's scroll position.
        onPageScroll(fun(e: OnPageScrollOptions){
            scroller.emit(e.scrollTop)
        }, __ins)
        // The title is updated first and then "page.onShow" is emitted with no payload.
        onPageShow(fun(){
            updateTitle()
            uni__emit("page.onShow", null)
        }, __ins)
        // The load options are not read; the hook only emits "page.onLoad".
        onLoad(fun(options: OnLoadOptions){
            uni__emit("page.onLoad", null)
        }, __ins)
        onPageHide(fun(){
            uni__emit("page.onHide", null)
        }, __ins)
    }
    companion object {
        @Suppress("UNCHECKED_CAST")
        var setup: (__props: GenPagesSubProfileDevice) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesSubProfileDevice
            val _cache = __ins.renderCache
            val ui = useUi()
            /** 设备列表每页条数 */
            val DEVICE_PAGE_SIZE: Number = 100
            val navBarHeight = getNavBarHeight()
            // Recomputed whenever windowHeight changes; for example a window height of 800 and a
            // nav bar of 88 give 712 for the scroll view.
            val contentHeight = computed(fun(): Number {
                return windowHeight.value - navBarHeight
            })
            // current is true only when isCurrent equals 1, so 0 or any other number marks the row
            // as deletable; lastActiveTime goes through formatTime for display.
            fun toViewItem(record: DeviceRecord): DeviceViewItem {
                return DeviceViewItem(id = record.id, deviceBrand = record.deviceBrand, deviceModel = record.deviceModel, lastLoginText = formatTime(record.lastActiveTime), current = numberEquals(record.isCurrent, 1))
            }
            // Returns an empty array for any non-array input, so an unexpected response shape
            // shows as an empty list rather than a crash.
            fun toDeviceRecords(data: Any?): UTSArray<DeviceRecord> {
                val records = _uA<DeviceRecord>()
                if (!isArray(data)) {
                    return records
                }
                (data as UTSArray<UTSJSONObject>).forEach(fun(item: UTSJSONObject){
                    // Each element is serialized and parsed again to get a typed DeviceRecord;
                    // elements that parse to null are skipped.
                    val record = JSON.parse<DeviceRecord>(item.toJSONObject().toJSONString())
                    if (record != null) {
                        records.push(record)
                    }
                }
                )
                return records
            }
            // Returns the whole device list in one result on every call, so usePageList always
            // sees a single page whatever page number it asks for.
            val fetchPage = fun(_page: Number, _size: Number): UTSPromise<PageListResult<DeviceViewItem>> {
                return wrapUTSPromise(suspend suspend@{
                    val res = await(getDeviceList())
                    // A null response becomes an empty first page with total 0, which makes the
                    // list view show its empty state.
                    if (res == null) {
                        return@suspend PageListResult<DeviceViewItem>(
                            items = _uA(),
                            total = 0,
                            pages = 1
                        )
                    }
                    val records = toDeviceRecords(res)
                    val items = _uA<DeviceViewItem>()
                    var i: Number = 0
                    // Maps records in order, so rows appear in the order the backend returned
                    // them.
                    while(i < records.length){
                        items.push(toViewItem(records[i]))
                        i++
                    }
                    // total is set to the number of items mapped in this call, so 3 devices give
                    // total 3; pages is 1 on every path.
                    return@suspend PageListResult<DeviceViewItem>(items = items, total = items.length, pages = 1)
                })
            }
            // The error text is handed to usePageList, which decides how a failed fetch is
            // reported.
            val pageList = usePageList(PageListOptions(
                fetcher = fetchPage,
                pageSize = DEVICE_PAGE_SIZE,
                errorText = "设备列表加载失败"
            ))
            val list = pageList.list
            val loading = pageList.loading
            val loadingMore = pageList.loadingMore
            val refreshing = pageList.refreshing
            val finished = pageList.finished
            val loaded = pageList.loaded
            val load = pageList.load
            val loadMore = pageList.loadMore
            val refresh = pageList.refresh
            val reload = pageList.reload
            // 生命周期
            onReady(fun(){
                syncWindowHeight()
            })
            // The first show runs load(false); later shows, once loaded is true, run reload(true)
            // so coming back to the page fetches the list again.
            onShow(fun(){
                if (loaded.value) {
                    reload(true)
                } else {
                    load(false)
                }
            })
            // refresh runs only if kickOffline succeeds; a failure is logged and the list stays as
            // it was. The refresh call is not awaited.
            fun removeDevice(item: DeviceViewItem): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    try {
                        await(kickOffline(item.id))
                        refresh()
                    }
                    catch (err: Throwable) {
                        console.error("删除设备失败", err)
                    }
                })
            }
            fun onDelete(item: DeviceViewItem) {
                // The current device can never be removed here, even though the render also hides
                // its delete button.
                if (item.current) {
                    return
                }
                ui.showConfirm(ClConfirmOptions(
                    title = "删除设备",
                    message = "删除后该设备需重新登录，确定删除「" + item.deviceModel + "」？",
                    callback = fun(action: String){
                        // Any action other than "confirm" closes the dialog without removing
                        // anything.
                        if (action == "confirm") {
                            removeDevice(item)
                        }
                    }
                ))
            }
            fun toBack() {
                router.back()
            }
            // Render function; it reads the reactive list and flags through unref on each render.
            return fun(): Any? {
                val _component_cl_text = resolveEasyComponent("cl-text", GenUniModulesCoolUiComponentsClTextClTextClass)
                val _component_cl_tag = resolveEasyComponent("cl-tag", GenUniModulesCoolUiComponentsClTagClTagClass)
                val _component_cl_button = resolveEasyComponent("cl-button", GenUniModulesCoolUiComponentsClButtonClButtonClass)
                val _component_cl_page = resolveEasyComponent("cl-page", GenUniModulesCoolUiComponentsClPageClPageClass)
                return _cV(_component_cl_page, _uM("scrollable" to false), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "flex flex-col", "style" to _nS(_uM("height" to (unref(windowHeight) + "px")))), _uA(
                            _cV(unref(GenPagesSharedComponentsNavBarClass), _uM("title" to "登录设备管理", "onBack" to ::toBack)),
                            _cE("view", _uM("class" to "flex-1 overflow-hidden"), _uA(
                                _cV(unref(GenPagesSharedComponentsListScrollViewClass), _uM("loading" to unref(loading), "loading-more" to unref(loadingMore), "refreshing" to unref(refreshing), "finished" to unref(finished), "empty" to numberEquals(unref(list).length, 0), "empty-text" to "暂无登录设备", "empty-icon-size" to 80, "empty-text-size" to 16, "height" to contentHeight.value, "onRefresh" to unref(refresh), "onLoadMore" to unref(loadMore)), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        if (unref(list).length > 0) {
                                            _cE("view", _uM("key" to 0, "class" to "px-4 pb-8 mt-1"), _uA(
                                                _cE(Fragment, null, RenderHelpers.renderList(unref(list), fun(item, __key, __index, _cached): Any {
                                                    // Each card is keyed by the device id, so rows are
                                                    // matched by id across reloads.
                                                    return _cE("view", _uM("key" to item.id, "class" to "bg-white rounded-xl px-4 py-3 mt-3"), _uA(
                                                        _cE("view", _uM("class" to "flex flex-row items-center"), _uA(
                                                            _cV(_component_cl_text, _uM("size" to 14, "pt" to _uO("className" to "font-bold flex-1")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                                return _uA(
                                                                    "设备类型：" + _tD(item.deviceBrand)
                                                                )
                                                            }
                                                            ), "_" to 2), 1024),
                                                            if (isTrue(item.current)) {
                                                                _cV(_component_cl_tag, _uM("key" to 0, "pt" to _uO("className" to "-important-px-2 -important-h--bracket-start-20px-bracket-end- -important-rounded-md")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                                    return _uA(
                                                                        "当前设备"
                                                                    )
                                                                }
                                                                ), "_" to 1))
                                                            } else {
                                                                _cC("v-if", true)
                                                            },
                                                            if (isTrue(!item.current)) {
                                                                // The click goes through onDelete, so removal always
                                                                // needs the confirm dialog first.
                                                                _cV(_component_cl_button, _uM("key" to 1, "size" to "small", "text" to "", "border" to "", "rounded" to "", "type" to "error", "pt" to _uO("className" to "ml-2 flex-none"), "onClick" to fun(){
                                                                    onDelete(item)
                                                                }
                                                                ), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                                    return _uA(
                                                                        "删除该设备"
                                                                    )
                                                                }
                                                                ), "_" to 2), 1032, _uA(
                                                                    "onClick"
                                                                ))
                                                            } else {
                                                                _cC("v-if", true)
                                                            }
                                                        )),
                                                        _cV(unref(GenPagesSharedComponentsInfoRowClass), _uM("label" to "型号", "value" to item.deviceModel, "dense" to ""), null, 8, _uA(
                                                            "value"
                                                        )),
                                                        _cV(unref(GenPagesSharedComponentsInfoRowClass), _uM("label" to "最近活跃时间", "value" to item.lastLoginText, "dense" to ""), null, 8, _uA(
                                                            "value"
                                                        ))
                                                    ))
                                                }), 128)
                                            ))
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    )
                                }
                                ), "_" to 1), 8, _uA(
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
                        ), 4)
                    )
                }
                ), "_" to 1))
            }

        }
        /**
         * No page-level styles are registered; appearance comes from the utility classes in the
         * render tree.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA())
        }
        /**
         * Static component options: the page declares no props, emits, injections or local
         * components.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
