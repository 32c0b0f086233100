/*
 * Builds a terminal management page that groups terminals by type into swipeable pages, with an
 * optional shop filter above a tab strip. Setup creates reactive state, loads the terminal-type
 * dictionary and the shop list when the page mounts, and returns a render function. The tabs and
 * the swiper stay in step: a tab change sets the swiper index, and a swipe sets the selected tab
 * value. Each swiper page renders a terminal list with its tab value, the chosen shop id, an
 * active flag, the type options and the content height. The "from" load option decides whether the
 * shop filter shows, and that choice also changes the content height.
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
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.JSON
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
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise

open class GenPagesSubBusinessTerminalIndex : Page {
    /**
     * Wires page lifecycle hooks: scroll offsets go to the shared scroller, show refreshes the
     * title, and show, load and hide each emit a global page event that other code can listen to.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer){
        onPageScroll(fun(e: OnPageScrollOptions){
            getScroller().emit(e.scrollTop)
        }, __ins)
        onPageShow(fun(){
            updateTitle()
            `$emit`("page.onShow", null)
        }, __ins)
        onLoad(fun(options: OnLoadOptions){
            `$emit`("page.onLoad", null)
        }, __ins)
        onPageHide(fun(){
            `$emit`("page.onHide", null)
        }, __ins)
    }
    companion object {
        /**
         * Runs once per page instance, creating its state and handlers, and returns the render
         * function that reads them on every render.
         */
        var setup: (GenPagesSubBusinessTerminalIndex) -> Any = fun(__props: GenPagesSubBusinessTerminalIndex): Any {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesSubBusinessTerminalIndex
            val _cache = __ins.renderCache
            // Fixed height of the shop filter row, and the same value is subtracted from the
            // content height when that row is shown.
            val FILTER_H: Number = 44
            val TAB_H: Number = navTabHeight
            // Read once at setup, so the nav bar height is not reactive even though the window
            // height is.
            val NAV_H = getNavBarHeight()
            val entryFrom = ref("")
            // The filter is hidden only when the page was opened with "from" equal to
            // ENTRY_FROM_SHOP. Any other value, including the empty default, shows it.
            val showShopFilter = computed(fun(): Boolean {
                return entryFrom.value != ENTRY_FROM_SHOP
            }
            )
            // Content area is whatever is left below the nav bar, tab strip and optional filter.
            // For example, a window of 800, a nav bar of 88, tabs of 44 and a visible filter give
            // 800 - 88 - 44 - 44 = 624.
            val contentHeight = computed(fun(): Number {
                val filterH: Number = if (showShopFilter.value) {
                    FILTER_H
                } else {
                    0
                }
                return getWindowHeight().value - NAV_H - TAB_H - filterH
            }
            )
            // Starts with only the "all" tab until the dictionary loads, so the swiper first
            // renders a single page.
            val tabs = ref<UTSArray<ClTabsItem>>(_uA(
                ClTabsItem(label = "全部", value = "all")
            ))
            val typeOptions = ref<UTSArray<CodeDictItem>>(_uA<CodeDictItem>())
            // Holds the selected tab's value, not its index. It is bound two-way to the tab strip.
            val tab = ref<Any>("all")
            // Swiper position. Index 0 is always the "all" tab because buildTabs puts it first.
            val currentIndex = ref<Number>(0)
            val shopOptions = ref<UTSArray<ClSelectOption>>(_uA(
                ClSelectOption(label = "全部门店", value = "")
            ))
            // The initial empty value matches the first shop option, so the filter starts on that
            // entry.
            val shopValue = ref("")
            // Prepends the fixed "all" tab, so dictionary item i becomes tab i + 1, which is the
            // swiper index the lists get.
            val buildTabs = fun(items: UTSArray<CodeDictItem>): UTSArray<ClTabsItem> {
                val list: UTSArray<ClTabsItem> = _uA(
                    ClTabsItem(label = "全部", value = "all")
                )
                var i: Number = 0
                while(i < items.length){
                    list.push(ClTabsItem(label = items[i].name, value = items[i].value))
                    i++
                }
                return list
            }
            // Turns each raw element into a typed CodeDictItem by serialising it to JSON and
            // parsing it back. Entries with an empty name or value are dropped, and a null
            // response gives an empty list.
            val toCodeOptions = fun(res: Any?): UTSArray<CodeDictItem> {
                val result = _uA<CodeDictItem>()
                if (res == null) {
                    return result
                }
                (res as UTSArray<Any>).forEach(fun(e: Any){
                    val json = (e as UTSJSONObject).toJSONObject().toJSONString()
                    val item = JSON.parse<CodeDictItem>(json)
                    if (item != null && item.name != "" && item.value != "") {
                        result.push(item)
                    }
                }
                )
                return result
            }
            // Updates typeOptions and tabs from the same source, so the tab list and the type
            // options passed to each list stay consistent.
            val loadTypeOptions = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    try {
                        val res = await(getCodeList(TERMINAL_TYPE_DICT))
                        val items = toCodeOptions(res)
                        // An empty or fully filtered dictionary result falls back to the built-in
                        // types, so the page never shows only the "all" tab after a successful
                        // call.
                        val source: UTSArray<CodeDictItem> = if (items.length > 0) {
                            items
                        } else {
                            getTerminalFallbackTypes()
                        }
                        typeOptions.value = source
                        tabs.value = buildTabs(source)
                    }
                     catch (err: Throwable) {
                        console.error("终端类型字典加载失败", err)
                        typeOptions.value = getTerminalFallbackTypes()
                        tabs.value = buildTabs(getTerminalFallbackTypes())
                    }
                })
            }
            // Keeps the "all shops" option first and maps each shop's id to the option value.
            // Shops without an id or name are skipped.
            val toShopOptions = fun(res: Any?): UTSArray<ClSelectOption> {
                val result: UTSArray<ClSelectOption> = _uA(
                    ClSelectOption(label = "全部门店", value = "")
                )
                if (res == null) {
                    return result
                }
                (res as UTSArray<Any>).forEach(fun(e: Any){
                    val json = (e as UTSJSONObject).toJSONObject().toJSONString()
                    val item = JSON.parse<MerchantShopRecord>(json)
                    if (item != null && item.id != "" && item.name != "") {
                        result.push(ClSelectOption(label = item.name, value = item.id))
                    }
                }
                )
                return result
            }
            val loadShopOptions = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    try {
                        val res = await(getMerchantShopList())
                        shopOptions.value = toShopOptions(res)
                    }
                     catch (err: Throwable) {
                        console.error("门店列表加载失败", err)
                    }
                })
            }
            val toBack = fun(){
                getRouter().back()
            }
            // Stores the selection as a string, turning null into an empty string so it matches
            // the first option's value.
            val onShopChange = fun(value: Any?){
                shopValue.value = "" + (value ?: "").toString(10)
            }
            // Moves the swiper to the tab whose value matches. An unmatched value resets it to the
            // first page, and tab.value itself is set by the modelValue handler.
            val onTabChange = fun(value: Any?){
                val index = tabs.value.findIndex(fun(e: ClTabsItem): Boolean {
                    return numberEquals(e.value, value)
                }
                )
                currentIndex.value = if (index < 0) {
                    0
                } else {
                    index
                }
            }
            // Mirrors a swipe back onto the tab strip. An index with no tab leaves the selected
            // value unchanged.
            val onSwiperChange = fun(e: UniSwiperChangeEvent){
                val index = e.detail.current
                currentIndex.value = index
                val item = tabs.value[index]
                if (item != null) {
                    tab.value = item.value
                }
            }
            // A missing "from" option becomes an empty string, which keeps the shop filter
            // visible.
            onLoad(fun(options: OnLoadOptions){
                val from = options?.get("from")
                entryFrom.value = from ?: ""
            }
            )
            // Refreshes the measured window height once layout is ready, so the column and content
            // height use real dimensions.
            onReady(fun(){
                syncWindowHeight()
            }
            )
            // Neither load is awaited. The shop list is fetched only if the filter is visible at
            // mount, which depends on entryFrom being set by onLoad beforehand.
            onMounted(fun(){
                loadTypeOptions()
                if (showShopFilter.value) {
                    loadShopOptions()
                }
            }
            )
            return fun(): Any? {
                val _component_cl_filter_item = resolveEasyComponent("cl-filter-item", GenUniModulesCoolUiComponentsClFilterItemClFilterItemClass)
                val _component_cl_filter_bar = resolveEasyComponent("cl-filter-bar", GenUniModulesCoolUiComponentsClFilterBarClFilterBarClass)
                val _component_cl_tabs = resolveEasyComponent("cl-tabs", GenUniModulesCoolUiComponentsClTabsClTabsClass)
                val _component_cl_page = resolveEasyComponent("cl-page", GenUniModulesCoolUiComponentsClPageClPageClass)
                // The page itself does not scroll, so the column is pinned to the window height
                // and only the lists inside the swiper scroll.
                return _cV(_component_cl_page, _uM("scrollable" to false), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "flex flex-col", "style" to _nS(_uM("height" to unref(getWindowHeight()) + "px"))), _uA(
                            _cV(unref(GenPagesSharedComponentsNavBarClass), _uM("title" to "终端管理", "onBack" to toBack)),
                            if (isTrue(showShopFilter.value)) {
                                // Filter row, rendered only while showShopFilter is true. Changing
                                // the shop re-renders every list with the new shop id.
                                _cE("view", _uM("key" to 0, "class" to "flex flex-none flex-row items-center justify-center px-2 border-b border-solid border-surface-100", "style" to _nS(_uM("height" to FILTER_H + "px"))), _uA(
                                    _cV(_component_cl_filter_bar, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cV(_component_cl_filter_item, _uM("type" to "select", "options" to shopOptions.value, "value" to shopValue.value, "onChange" to onShopChange), null, 8, _uA(
                                                "options",
                                                "value"
                                            ))
                                        )
                                    }
                                    ), "_" to 1))
                                ), 4)
                            } else {
                                // Placeholder node when the filter is hidden, so the sibling order
                                // stays the same for the following rows.
                                _cC("v-if", true)
                            },
                            _cE("view", _uM("class" to "flex flex-row items-center flex-none border-b border-solid border-surface-100", "style" to _nS(_uM("height" to TAB_H + "px"))), _uA(
                                _cV(_component_cl_tabs, _uM("modelValue" to tab.value, "onUpdate:modelValue" to fun(`$event`: Any){
                                    tab.value = `$event`
                                }
                                , "list" to tabs.value, "height" to TAB_H, "gutter" to 8, "pt" to _uO("className" to "flex-1 overflow-hidden"), "onChange" to onTabChange), null, 8, _uA(
                                    "modelValue",
                                    "onUpdate:modelValue",
                                    "list"
                                ))
                            ), 4),
                            _cE("view", _uM("class" to "overflow-hidden", "style" to _nS(_uM("height" to contentHeight.value + "px"))), _uA(
                                _cE("swiper", _uM("class" to "h-full", "current" to currentIndex.value, "duration" to 250, "onChange" to onSwiperChange), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(tabs.value, fun(tabItem, index, __index, _cached): Any {
                                        // Pages are keyed by tab value. Only the page at
                                        // currentIndex gets active true, so each list can tell
                                        // whether it is the visible one.
                                        return _cE("swiper-item", _uM("key" to tabItem.value, "class" to "h-full"), _uA(
                                            _cV(unref(GenPagesSubBusinessComponentsTerminalListClass), _uM("tab-value" to tabItem.value, "shop-id" to shopValue.value, "active" to numberEquals(currentIndex.value, index), "type-options" to typeOptions.value, "height" to contentHeight.value), null, 8, _uA(
                                                "tab-value",
                                                "shop-id",
                                                "active",
                                                "type-options",
                                                "height"
                                            ))
                                        ))
                                    }
                                    ), 128)
                                ), 40, _uA(
                                    "current"
                                ))
                            ), 4)
                        ), 4)
                    )
                }
                ), "_" to 1))
            }
        }
        /**
         * The page defines no scoped styles of its own, so this is an empty normalised style set.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * The page takes no props, so there are no keys needing casts.
         */
        var props = _nP(_uM<String, Map<String, Any?>>())
        var propsNeedCastKeys = _uA<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
