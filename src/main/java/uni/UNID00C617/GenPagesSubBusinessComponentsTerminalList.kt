/*
 * Shows a paged, pull-to-refresh list of terminals and lets the user rename a terminal or open its
 * payment QR code. The setup function builds query parameters from the props in fetchPage, and
 * fetchPage turns each raw JSON record into a TerminalViewItem through toViewItem. usePageList
 * calls fetchPage and owns the list and its loading flags. Two watchers start loading when the
 * component becomes active and react to shop changes. Renaming is a two-step flow: onEdit
 * remembers the item in `editing` and opens the editText dialog, then the dialog's save event runs
 * onSaveAlias, which updates that same item in place.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.WatchOptions
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.*

open class GenPagesSubBusinessComponentsTerminalList : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    // The props are read through `$props`. The defaults come from the companion `props` map:
    // tabValue "all", shopId "", active false, typeOptions an empty array and height 0.
    open var tabValue: Any? by `$props`
    open var shopId: String by `$props`
    open var active: Boolean by `$props`
    open var typeOptions: UTSArray<CodeDictItem> by `$props`
    open var height: Number by `$props`
    companion object {
        /**
         * Runs once per instance and returns the render function. All state below lives in this
         * closure, and only `reload` is exposed to the parent.
         */
        var setup = fun(__props: GenPagesSubBusinessComponentsTerminalList, __setupCtx: SetupContext): Any? {
            val __expose = __setupCtx.expose
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesSubBusinessComponentsTerminalList
            val _cache = __ins.renderCache
            val props = __props
            val ui = useUi()
            val refs = useRefs()
            // Guards against overlapping alias saves and is also passed to the EditText dialog as
            // its `saving` prop.
            val saving = ref(false)
            // A plain variable, not a ref, so changing it never re-renders. onEdit writes it and
            // onSaveAlias reads it to learn which item is being renamed.
            var editing: TerminalViewItem? = null
            // Returns null for a record with no string `id`, and fetchPage then drops that record.
            // Missing `type` and `status` fall back to 0 before they are turned into text through
            // the helper functions.
            val toViewItem: (UTSJSONObject) -> TerminalViewItem? = fun(raw): TerminalViewItem? {
                val id = getJsonString(raw, "id")
                if (id == null) {
                    return null
                }
                val alias = getJsonString(raw, "termAlias") ?: ""
                val shopName = getJsonString(raw, "shopName") ?: ""
                val type: Number = getJsonNumber(raw, "type") ?: 0
                val status: Number = getJsonNumber(raw, "status") ?: 0
                // Empty strings become display fallbacks: no shopName shows "未绑定门店" and an empty
                // alias shows "未设置". The untouched alias is still passed separately, so the edit
                // dialog opens empty rather than with the fallback text. A missing termNo shows
                // "—". Editable is false only when status equals 2; for example, status 2 hides
                // the edit icon, while status 0 or 1 shows it.
                return TerminalViewItem(id, getTerminalTypeText(type, props.typeOptions), getTerminalStatusText(status), getTerminalStatusType(status), getJsonString(raw, "termNo") ?: "—", if (shopName != "") {
                    shopName
                }
                 else {
                    "未绑定门店"
                }
                , if (alias != "") {
                    alias
                }
                 else {
                    "未设置"
                }
                , alias, getJsonString(raw, "qrCodeSn") ?: "", !numberEquals(status, 2))
            }
            // Called by usePageList with the page number and page size. It builds the query from
            // the current props on every call, so later pages always use the latest tab and shop.
            val fetchPage: (page: Number, size: Number) -> UTSPromise<PageListResult<TerminalViewItem>> = fun(page, size): UTSPromise<PageListResult<TerminalViewItem>> {
                return wrapUTSPromise(suspend w@{
                    // tabValue is turned to text before toQueryType maps it. An empty shopId is
                    // sent as null, which omits the shop filter, instead of filtering by an empty
                    // id.
                    val params = TerminalPageParams(page, size, toQueryType("" + props.tabValue.toString_number_nullable(10)), if (props.shopId == "") {
                        null
                    }
                     else {
                        props.shopId
                    }
                    )
                    val raw = await(getTerminalPage(params))
                    val items = UTSArray<TerminalViewItem>()
                    // A null response gives an empty page with total 0 and pages 1.
                    if (raw != null) {
                        val records = raw["records"]
                        // If `records` is not an array, the page is empty, but total and pages are
                        // still read from the response.
                        if (isArray(records)) {
                            records as UTSArray<Any?>
                            var i: Number = 0
                            while(i < records.length){
                                val record = records[i]
                                // Skip entries that are not JSON objects
                                if (!isObject(record)) {
                                    i++
                                    continue
                                }
                                // Records without an id are skipped here. As a result, a page can
                                // hold fewer items than the server returned, while `total` still
                                // counts all of them.
                                val item = toViewItem(record as UTSJSONObject)
                                if (item != null) {
                                    items.push(item)
                                }
                                i++
                            }
                        }
                    }
                    // Missing counts default to total 0 and pages 1.
                    return@w PageListResult<TerminalViewItem>(items, getJsonNumber(raw, "total") ?: 0, getJsonNumber(raw, "pages") ?: 1)
                }
                )
            }
            // fetchPage is the loader. Failures are reported through usePageList with the given
            // message, and the page size comes from terminalPageSize.
            val _usePageList = usePageList(PageListOptions<TerminalViewItem>(fetchPage, terminalPageSize, "终端列表加载失败"))
            val list = _usePageList.list
            val loading = _usePageList.loading
            val loadingMore = _usePageList.loadingMore
            val refreshing = _usePageList.refreshing
            val finished = _usePageList.finished
            val loaded = _usePageList.loaded
            val load = _usePageList.load
            val loadMore = _usePageList.loadMore
            val refresh = _usePageList.refresh
            val reset = _usePageList.reset
            val reload = _usePageList.reload
            // With `immediate`, a component that mounts already active loads at once. A later
            // switch to active loads again through load(false), and a switch to inactive does
            // nothing.
            watch(computed(fun(): Boolean {
                return props.active
            }
            ), fun(value: Boolean){
                if (value) {
                    load(false)
                }
            }
            , WatchOptions(immediate = true));
            // After the first load, a shop change resets the list when inactive and reloads it otherwise
            watch(computed(fun(): String {
                return props.shopId
            }
            ), fun(){
                // Before the first load there is nothing to invalidate. The next load reads the
                // new shopId anyway, because fetchPage reads the props on each call.
                if (!loaded.value) {
                    return
                }
                if (!props.active) {
                    reset()
                    return
                }
                reload(false)
            }
            )
            // Opens the dialog prefilled with rawAlias, not the displayed alias, so the "未设置"
            // fallback is never saved back by accident. The input is limited to 50 characters.
            val onEdit = fun(item: TerminalViewItem) {
                editing = item
                refs.callMethod("editText", "open", _uO("title" to "编辑终端名", "value" to item.rawAlias, "placeholder" to "请输入终端名", "maxlength" to 50))
            }
            // The guards run in order. With no item being edited it does nothing. An empty value
            // shows a toast and leaves the dialog open. A save already in flight makes a second
            // tap return silently.
            val onSaveAlias = fun(value: String): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    val item = editing
                    if (item == null) {
                        return@w
                    }
                    if (value == "") {
                        ui.showToast(ClToastOptions(message = "请输入终端名"))
                        return@w
                    }
                    if (saving.value) {
                        return@w
                    }
                    // The flag is set before the await, so a second tap during the request hits
                    // the guard above. `finally` clears it on both success and failure.
                    saving.value = true
                    try {
                        await(editTerminalAlias(item.id, value))
                        // Both fields are set on the same object held in the list, so the card
                        // shows the new name without a refetch. The dialog closes only on success;
                        // on failure the error is logged and the dialog stays open.
                        item.rawAlias = value
                        item.alias = value
                        refs.callMethod("editText", "close")
                    }
                     catch (e: Throwable) {
                        console.error("修改终端名失败", e)
                    }
                     finally {
                        saving.value = false
                    }
                }
                )
            }
            // Only reachable from the QR column, which is rendered only when qrCodeSn is not
            // empty.
            val onShowQrcode = fun(item: TerminalViewItem) {
                router.push(PushOptions(path = QRCODE_PATH, query = _uO("id" to item.id)))
            }
            // Lets a parent force a reload, for example after the tab changes.
            __expose(_uM("reload" to reload))
            return fun(): Any? {
                val _component_cl_text = resolveEasyComponent("cl-text", GenUniModulesCoolUiComponentsClTextClTextClass)
                val _component_cl_tag = resolveEasyComponent("cl-tag", GenUniModulesCoolUiComponentsClTagClTagClass)
                val _component_cl_icon = resolveEasyComponent("cl-icon", GenUniModulesCoolUiComponentsClIconClIconClass)
                // The scroll view gets all loading flags from usePageList and shows its own empty
                // state when the list has no items. Its refresh and load-more events go straight
                // to usePageList.
                return _cE(Fragment, null, _uA(
                    _cV(unref(GenPagesSharedComponentsListScrollViewClass), _uM("loading" to unref(loading), "loading-more" to unref(loadingMore), "refreshing" to unref(refreshing), "finished" to unref(finished), "empty" to numberEquals(unref(list).length, 0), "empty-text" to "暂无终端", "empty-icon-size" to 80, "empty-text-size" to 16, "height" to _ctx.height, "onRefresh" to unref(refresh), "onLoadMore" to unref(loadMore)), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            if (unref(list).length > 0) {
                                _cE("view", _uM("key" to 0, "class" to "px-4 pb-8 mt-3"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(unref(list), fun(item: TerminalViewItem, __key: Number, __index: Number, _cached: Any?): Any {
                                        // Each card is keyed by the terminal id, so renamed items
                                        // keep their element across re-renders.
                                        return _cE("view", _uM("key" to item.id, "class" to "bg-white rounded-xl px-4 py-3 mt-3 flex flex-row items-center"), _uA(
                                            _cE("view", _uM("class" to "flex flex-row items-center flex-1 overflow-hidden"), _uA(
                                                _cE("view", _uM("class" to "w--bracket-start-46px-bracket-end- h--bracket-start-46px-bracket-end- rounded-lg flex flex-col items-center justify-center flex-none bg-primary-50"), _uA(
                                                    _cV(_component_cl_text, _uM("size" to 11, "color" to unref(colorPrimary), "pt" to _uO("className" to "font-bold text-center")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                        // The square badge on the left shows the terminal
                                                        // type text in the primary color.
                                                        return _uA(_tD(item.typeText))
                                                    }), "_" to 2), 1032, _uA("color"))
                                                )),
                                                _cE("view", _uM("class" to "flex flex-col flex-1 ml-3"), _uA(
                                                    _cE("view", _uM("class" to "flex flex-row items-center"), _uA(
                                                        _cE("view", _uM("class" to "flex flex-row items-center overflow-hidden", "style" to _nS(_uM("flexGrow" to 3, "flexShrink" to 1, "flexBasis" to "0px"))), _uA(
                                                            _cV(_component_cl_text, _uM("size" to 15, "ellipsis" to "", "pt" to _uO("className" to "font-bold")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                                return _uA(_tD(item.typeText))
                                                            }), "_" to 2), 1024)
                                                        ), 4),
                                                        _cE("view", _uM("class" to "flex flex-row items-center", "style" to _nS(_uM("flexGrow" to 7, "flexShrink" to 1, "flexBasis" to "0px"))), _uA(
                                                            _cV(_component_cl_tag, _uM("type" to item.statusType, "pt" to _uO("className" to "-important-px-2 -important-h--bracket-start-20px-bracket-end-")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                                // The tag style comes from statusType and its label
                                                                // from statusText, both worked out in toViewItem.
                                                                return _uA(_tD(item.statusText))
                                                            }), "_" to 2), 1032, _uA("type"))
                                                        ), 4)
                                                    )),
                                                    _cV(_component_cl_text, _uM("size" to 12, "color" to "info", "pt" to _uO("className" to "mt-1")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                        // termNo already holds "—" when the record has none.
                                                        return _uA("终端号 " + _tD(item.termNo))
                                                    }), "_" to 2), 1024),
                                                    _cV(_component_cl_text, _uM("size" to 12, "color" to "info", "pt" to _uO("className" to "mt-1")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                        return _uA("所属门店 " + _tD(item.shopName))
                                                    }), "_" to 2), 1024),
                                                    _cE("view", _uM("class" to "flex flex-row items-center mt-1"), _uA(
                                                        _cV(_component_cl_text, _uM("size" to 12, "color" to "info"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                            return _uA("终端名 " + _tD(item.alias))
                                                        }), "_" to 2), 1024),
                                                        if (isTrue(item.editable)) {
                                                            // The edit button exists only for editable
                                                            // terminals, which are those whose status is not 2.
                                                            _cE("view", _uM("key" to 0, "class" to "ml-2 p-1", "onClick" to fun(){
                                                                onEdit(item)
                                                            }), _uA(
                                                                _cV(_component_cl_icon, _uM("name" to "edit-line", "size" to 14, "color" to unref(colorPrimary)), null, 8, _uA("color"))
                                                            ), 8, _uA("onClick"))
                                                        } else {
                                                            _cC("v-if", true)
                                                        }
                                                    ))
                                                ))
                                            )),
                                            _cE("view", _uM("class" to "w--bracket-start-46px-bracket-end- flex flex-col items-center justify-center flex-none"), _uA(
                                                if (item.qrCodeSn != "") {
                                                    _cE("view", _uM("key" to 0, "class" to "flex flex-col items-center", "onClick" to fun(){
                                                        onShowQrcode(item)
                                                    }), _uA(
                                                        _cV(_component_cl_icon, _uM("name" to "qr-code-line", "size" to 16, "color" to unref(colorPrimary)), null, 8, _uA("color")),
                                                        _cV(_component_cl_text, _uM("size" to 10, "color" to unref(colorPrimary), "pt" to _uO("className" to "mt-1")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                            return _uA("收款码")
                                                        }), "_" to 1), 8, _uA("color"))
                                                    ), 8, _uA("onClick"))
                                                } else {
                                                    _cC("v-if", true)
                                                }
                                            ))
                                        ))
                                    }), 128)
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        )
                    }), "_" to 1), 8, _uA("loading", "loading-more", "refreshing", "finished", "empty", "height", "onRefresh", "onLoadMore")),
                    _cV(unref(GenPagesSharedComponentsEditTextClass), _uM("ref" to unref(refs).set("editText"), "saving" to saving.value, "onSave" to onSaveAlias), null, 8, _uA("saving"))
                ), 64)
            }
        }

        /**
         * The component name that registers and identifies this list.
         */
        var name = "terminal-list"
        /**
         * No scoped styles; the layout relies only on utility class names.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * tabValue has no declared type, so any value is accepted and later turned to text in
         * fetchPage. The typeOptions default is a factory, so each instance gets its own empty
         * array.
         */
        var props = _nP(_uM("tabValue" to _uM("default" to "all"), "shopId" to _uM("type" to "String", "default" to ""), "active" to _uM("type" to "Boolean", "default" to false), "typeOptions" to _uM("type" to "Array", "default" to fun(): UTSArray<Any?> {
            return UTSArray<Any?>()
        }
        ), "height" to _uM("type" to "Number", "default" to 0)))
        /**
         * Lists all five props whose incoming values need casting to the declared Kotlin property
         * types.
         */
        var propsNeedCastKeys = _uA(
            "tabValue",
            "shopId",
            "active",
            "typeOptions",
            "height"
        )
        /**
         * No locally registered components; cl-text, cl-tag and cl-icon are resolved inside the
         * render function instead.
         */
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
