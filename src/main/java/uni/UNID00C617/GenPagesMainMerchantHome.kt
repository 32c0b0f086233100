/*
 * Builds the merchant home page as a Vue component. Setup holds one reactive merchant record and
 * derives display values from it through computed properties. It returns a render function that
 * shows either the merchant card, today's totals, the ledger list and the action grid, or an empty
 * state when no record is loaded. Merchant records are loaded only by refresh, which runs on mount
 * with the showLoading prop and again, quietly, whenever refreshSeq changes. Taps go through
 * onAction, onOpenLog and the short-name editor, whose save event writes back into the same
 * record.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

/**
 * Page component whose two props are read through `$props`; its setup, render function, styles and
 * prop declarations all live in the companion object.
 */
open class GenPagesMainMerchantHome : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Read once, on mount: when true, the first refresh clears the page and shows a toast if no
     * merchant comes back. It defaults to false in the prop declarations below.
     */
    open var showLoading: Boolean by `$props`
    /**
     * Only changes of this value matter: each new value triggers a silent refresh. A parent can
     * force a reload by bumping it, e.g. from 0 to 1. It defaults to 0.
     */
    open var refreshSeq: Number by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesMainMerchantHome) -> Any? = fun(__props): Any? {
            // The non-null assertion throws if setup runs where there is no current component
            // instance.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMainMerchantHome
            val _cache = __ins.renderCache
            val props = __props
            // Holds the component refs registered during render; onEditShortName reaches the
            // editor through the name 'editShortName', which the template registers at its bottom.
            val refs = useRefs()
            val ui = useUi()
            // Single source of truth for the page. Null means no merchant is loaded: the initial
            // state, cleared at the start of a loading refresh, or not found. On null the template
            // switches to the empty state.
            val merchant: Ref<MerchantItemData?> = ref<MerchantItemData?>(null)
            // Copies every merchant field and adds the two formatted totals, so the template reads
            // orderCountText and amountText instead of formatting on each render. It is null
            // whenever merchant is null.
            val merchantData = computed<MerchantViewData__1?>(fun(): MerchantViewData__1? {
                val item = merchant.value
                if (item == null) {
                    return null
                }
                return MerchantViewData__1(id = item.id, name = item.name, code = item.code, shortName = item.shortName, logo = item.logo, orderCount = item.orderCount, amount = item.amount, logs = item.logs, orderCountText = formatThousands(item.orderCount), amountText = formatAmountValue(item.amount))
            }
            )
            val merchantName = computed<String>(fun(): String {
                // Falls back to the default label when the name is null or empty, e.g. a name of
                // "" yields the fallback, so the nav bar title is never blank.
                return if (merchant.value?.name != null && merchant.value?.name != ("")) merchant.value?.name!! else "商户"
            }
            )
            val logo = computed<String>(fun(): String {
                // An empty string here means no logo: the template compares logo with "" to choose
                // between the image and the initial letter.
                return merchant.value?.logo ?: ""
            }
            )
            // Empty when there is no merchant or no code, so the code row shows nothing instead of
            // a placeholder.
            val merchantCode = computed<String>(fun(): String {
                return merchant.value?.code ?: ""
            }
            )
            // Built from merchantName rather than the raw name, so a missing name still hands
            // getMerchantInitial the fallback label.
            val initial = computed<String>(fun(): String {
                return getMerchantInitial(merchantName.value)
            }
            )
            val shortName = computed<String>(fun(): String {
                // Same fallback rule as merchantName: a null or empty short name shows the default
                // label, so the row beside the edit icon is never blank.
                return if (merchant.value?.shortName != null && merchant.value?.shortName != ("")) merchant.value?.shortName!! else "未命名"
            }
            )
            // Builds a fresh view list on each recompute and adds the pay icon, status text and
            // tag type to every log. A missing merchant or log list yields an empty array, which
            // hides both the ledger title and the list in the template.
            val logs = computed<UTSArray<LedgerViewLog__1>>(fun(): UTSArray<LedgerViewLog__1> {
                val list = (merchantData.value?.logs ?: UTSArray())
                val result = UTSArray<LedgerViewLog__1>()
                for(log in list){
                    result.push(LedgerViewLog__1(id = log.id, orderId = log.orderId, payType = log.payType, amount = log.amount, status = log.status, time = log.time, icon = getPayIcon(log.payType), statusText = getStatusText(log.status), statusType = getStatusType(log.status)))
                }
                return result
            }
            )
            // Starts a scan. The success callback shows the scanned text in a toast, the failure
            // callback shows the returned message, and nothing else is done with the result.
            val openScan = fun(){
                scanCode(fun(result: String){
                    ui.showToast(ClToastOptions(message = "扫码结果：" + result))
                }
                , fun(message: String){
                    ui.showToast(ClToastOptions(message = message))
                }
                )
            }
            // The scan check comes first, so an item whose value is 'scan' never navigates even if
            // it has a path. An item without a path gets a toast instead of navigation.
            val onAction = fun(item: ActionItem){
                if (item.value == "scan") {
                    openScan()
                    return
                }
                val path = item.path
                if (path == null) {
                    ui.showToast(ClToastOptions(message = "功能开发中"))
                    return
                }
                // Passes the item's query along unchanged, so each action carries its own target
                // parameters.
                router.push(PushOptions(path = path, query = item.query))
            }
            val onOpenLog = fun(log: LedgerViewLog__1){
                // Rebuilds a plain LedgerLog from the view row and drops the display-only icon,
                // statusText and statusType, so only the stored fields are serialized.
                val data = LedgerLog(id = log.id, orderId = log.orderId, payType = log.payType, amount = log.amount, status = log.status, time = log.time)
                // The whole log is passed serialized under the 'log' param, not just its id.
                router.push(PushOptions(path = TRADE_DETAIL_PATH, params = _uO("log" to toLedgerJson(data))))
            }
            // Does nothing while no merchant is loaded. Otherwise it calls the editor's 'open'
            // method with the current merchant serialized.
            val onEditShortName = fun(){
                val item = merchant.value
                if (item == null) {
                    return
                }
                // The call is made by name, so the editor must be registered under
                // 'editShortName', as the template does, and must offer a method called 'open'.
                refs.callMethod("editShortName", "open", toMerchantJson(item))
            }
            // Applies the edited short name in place only when the result's id matches the loaded
            // merchant. A save that arrives after a refresh has switched merchants, or after the
            // record was cleared, changes nothing.
            val onSaveShortName = fun(data: MerchantShortNameResult){
                val item = merchant.value
                if (item == null) {
                    return
                }
                if (item.id == data.id) {
                    item.shortName = data.shortName
                }
            }
            // Reloads the merchant. With showLoading true the record is cleared first, so the
            // empty state shows until data arrives, and a missing merchant is reported by a toast.
            // With false the current data stays on screen until the request resolves, and a
            // missing merchant clears the page without a toast.
            val refresh = fun(showLoading: Boolean): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (showLoading) {
                        merchant.value = null
                    }
                    try {
                        // The same flag is also passed to getMerchantDetail.
                        val res = await(getMerchantDetail(showLoading))
                        // A null response and a record that fails to parse are handled alike: the
                        // record is cleared, and the toast appears only for a loading refresh.
                        if (res == null) {
                            merchant.value = null
                            if (showLoading) {
                                ui.showToast(ClToastOptions(message = "请先选择商户"))
                            }
                            // return@w exits the suspend block early and skips the mapping below.
                            return@w
                        }
                        // Convert the raw JSON response into a typed record
                        val data = (res as UTSJSONObject).parse<MerchantDetailRecord>()
                        if (data == null) {
                            merchant.value = null
                            if (showLoading) {
                                ui.showToast(ClToastOptions(message = "请先选择商户"))
                            }
                            return@w
                        }
                        // mapMerchantDetail turns the parsed record into the MerchantItemData held
                        // in merchant, and that assignment recomputes every derived value above.
                        merchant.value = mapMerchantDetail(data)
                    } catch (error: Throwable) {
                        console.error("商户首页数据刷新失败", error)
                    }
                })
            }
            // The returned promise is not awaited. The first render therefore happens with
            // merchant still null and shows the empty state.
            onMounted(fun(){
                refresh(props.showLoading)
            }
            )
            // Only refreshSeq is watched, and the load on mount comes from onMounted. Each later
            // change refreshes without clearing the page or showing toasts.
            watch(fun(): Number {
                return props.refreshSeq
            }
            , fun(){
                refresh(false)
            }
            )
            // Render function of the page
            return fun(): Any? {
                // The cool-ui components used by the template are resolved each time the render
                // function runs.
                val _component_cl_image = resolveEasyComponent("cl-image", GenUniModulesCoolUiComponentsClImageClImageClass)
                val _component_cl_text = resolveEasyComponent("cl-text", GenUniModulesCoolUiComponentsClTextClTextClass)
                val _component_cl_icon = resolveEasyComponent("cl-icon", GenUniModulesCoolUiComponentsClIconClIconClass)
                val _component_cl_tag = resolveEasyComponent("cl-tag", GenUniModulesCoolUiComponentsClTagClTagClass)
                val _component_cl_empty = resolveEasyComponent("cl-empty", GenUniModulesCoolUiComponentsClEmptyClEmptyClass)
                // Top-level layout: a nav bar titled with merchantName without a back button, a
                // flexible body, and the short-name editor placed outside the body.
                return _cE("view", _uM("class" to "flex flex-col h-full"), _uA(
                    _cV(unref(GenPagesSharedComponentsNavBarClass), _uM("title" to merchantName.value, "show-back" to false), null, 8, _uA(
                        "title"
                    )),
                    _cE("view", _uM("class" to "flex-1"), _uA(
                        if (merchant.value != null) {
                            // Rendered only while a merchant is loaded. Keys 0 and 1 on the two
                            // branches mark the scroll view and the empty state as different
                            // nodes.
                            _cE("scroll-view", _uM("key" to 0, "scroll-y" to "", "class" to "h-full", "show-scrollbar" to false), _uA(
                                _cE("view", _uM("class" to "px-4 pb-8"), _uA(
                                    _cE("view", _uM("class" to "flex flex-row items-center mt-5"), _uA(
                                        _cE("view", _uM("class" to "w--bracket-start-58px-bracket-end- h--bracket-start-58px-bracket-end- rounded-xl overflow-hidden flex flex-row items-center justify-center bg-primary-500 flex-none"), _uA(
                                            if (logo.value != "") {
                                                // The logo fills the 58px square box. When logo is
                                                // empty, the box shows the bold initial on the
                                                // primary background instead.
                                                _cV(_component_cl_image, _uM("key" to 0, "src" to logo.value, "width" to 58, "height" to 58, "show-loading" to false, "mode" to "aspectFill"), null, 8, _uA(
                                                    "src"
                                                ))
                                            } else {
                                                _cV(_component_cl_text, _uM("key" to 1, "color" to unref(colorInverse), "size" to 20, "pt" to _uO("className" to "font-bold")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA(
                                                        _tD(initial.value)
                                                    )
                                                }
                                                ), "_" to 1), 8, _uA(
                                                    "color"
                                                ))
                                            }
                                        )),
                                        _cE("view", _uM("class" to "flex flex-col flex-1 ml-4"), _uA(
                                            _cE("view", _uM("class" to "flex flex-row items-center min-h--bracket-start-26px-bracket-end-"), _uA(
                                                _cV(_component_cl_text, _uM("size" to 14, "color" to "info", "pt" to _uO("className" to "w--bracket-start-64px-bracket-end- flex-none")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA(
                                                        "商户号"
                                                    )
                                                }
                                                ), "_" to 1)),
                                                _cV(_component_cl_text, _uM("size" to 16, "ellipsis" to "", "pt" to _uO("className" to "flex-1")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA(
                                                        _tD(merchantCode.value)
                                                    )
                                                }
                                                ), "_" to 1))
                                            )),
                                            _cE("view", _uM("class" to "flex flex-row items-center min-h--bracket-start-26px-bracket-end- mt-1"), _uA(
                                                _cV(_component_cl_text, _uM("size" to 14, "color" to "info", "pt" to _uO("className" to "w--bracket-start-64px-bracket-end- flex-none")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA(
                                                        "识别名"
                                                    )
                                                }
                                                ), "_" to 1)),
                                                _cE("view", _uM("class" to "flex flex-row items-center flex-1"), _uA(
                                                    _cV(_component_cl_text, _uM("size" to 14, "ellipsis" to "", "pt" to _uO("className" to "text-surface-500")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                        // The short name sits beside an edit icon whose
                                                        // wrapper opens the editor through onEditShortName
                                                        // when tapped.
                                                        return _uA(
                                                            _tD(shortName.value)
                                                        )
                                                    }
                                                    ), "_" to 1)),
                                                    _cE("view", _uM("class" to "ml-2 p-1 flex-none", "onClick" to onEditShortName), _uA(
                                                        _cV(_component_cl_icon, _uM("name" to "edit-line", "size" to 16, "color" to unref(colorPrimary)), null, 8, _uA(
                                                            "color"
                                                        ))
                                                    ))
                                                ))
                                            ))
                                        ))
                                    )),
                                    _cE("view", _uM("class" to "mt-5 ui-side-title"), _uA(
                                        _cV(_component_cl_text, _uM("size" to 16, "pt" to _uO("className" to "font-bold")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                "今日收款"
                                            )
                                        }
                                        ), "_" to 1))
                                    )),
                                    _cE("view", _uM("class" to "flex flex-row items-center mt-4"), _uA(
                                        _cE("view", _uM("class" to "flex flex-col flex-1"), _uA(
                                            _cV(_component_cl_text, _uM("size" to 13, "color" to "info"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(
                                                    "笔数"
                                                )
                                            }
                                            ), "_" to 1)),
                                            _cV(_component_cl_text, _uM("size" to 18, "pt" to _uO("className" to "font-bold mt-1")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                // merchantData is non-null in this branch because
                                                // merchant is, so the text shows the count formatted
                                                // by formatThousands.
                                                return _uA(
                                                    _tD(merchantData.value?.orderCountText)
                                                )
                                            }
                                            ), "_" to 1))
                                        )),
                                        _cE("view", _uM("class" to "flex flex-col flex-1"), _uA(
                                            _cV(_component_cl_text, _uM("size" to 13, "color" to "info"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(
                                                    "金额"
                                                )
                                            }
                                            ), "_" to 1)),
                                            _cE("view", _uM("class" to "amount-line mt-1"), _uA(
                                                _cV(_component_cl_text, _uM("size" to 14, "color" to unref(colorAmount)), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    // The currency sign and the figure are separate
                                                    // texts inside an amount-line row, which aligns both
                                                    // to the bottom edge, so the smaller sign lines up
                                                    // with the foot of the larger number.
                                                    return _uA(
                                                        "¥"
                                                    )
                                                }
                                                ), "_" to 1), 8, _uA(
                                                    "color"
                                                )),
                                                _cV(_component_cl_text, _uM("size" to 18, "color" to unref(colorAmount), "pt" to _uO("className" to "font-bold ml--bracket-start-2px-bracket-end-")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA(
                                                        _tD(merchantData.value?.amountText)
                                                    )
                                                }
                                                ), "_" to 1), 8, _uA(
                                                    "color"
                                                ))
                                            ))
                                        ))
                                    )),
                                    if (logs.value.length > 0) {
                                        _cE("view", _uM("key" to 0, "class" to "mt-5 ui-side-title"), _uA(
                                            _cV(_component_cl_text, _uM("size" to 16, "pt" to _uO("className" to "font-bold")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(
                                                    "实时账本"
                                                )
                                            }
                                            ), "_" to 1))
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    if (logs.value.length > 0) {
                                        _cE("view", _uM("key" to 1, "class" to "flex flex-col mt-1"), _uA(
                                            _cE(Fragment, null, RenderHelpers.renderList(logs.value, fun(log__1: LedgerViewLog__1, __key: Number, __index: Number, _cached: Any?): Any {
                                                // Each row is keyed by log id, so ids need to be
                                                // unique within the list. Tapping a row opens its
                                                // detail through onOpenLog.
                                                return _cE("view", _uM("key" to log__1.id, "class" to "flex flex-row items-center py-2", "onClick" to fun(){
                                                    onOpenLog(log__1)
                                                }
                                                ), _uA(
                                                    _cV(_component_cl_image, _uM("src" to log__1.icon, "width" to 28, "height" to 28, "show-loading" to false, "mode" to "aspectFit", "pt" to _uO("className" to "flex-none", "inner" to _uO("className" to "-important-rounded-none"))), null, 8, _uA(
                                                        "src"
                                                    )),
                                                    _cE("view", _uM("class" to "amount-line flex-1 ml-3"), _uA(
                                                        _cV(_component_cl_text, _uM("size" to 13, "color" to unref(colorAmount)), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                            return _uA(
                                                                "¥"
                                                            )
                                                        }
                                                        ), "_" to 1), 8, _uA(
                                                            "color"
                                                        )),
                                                        _cV(_component_cl_text, _uM("size" to 17, "color" to unref(colorAmount), "pt" to _uO("className" to "font-bold ml--bracket-start-2px-bracket-end-")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                            // toFixed(2) always shows two decimals, e.g. 12.5
                                                            // becomes 12.50 and 3 becomes 3.00.
                                                            return _uA(
                                                                _tD(log__1.amount.toFixed(2))
                                                            )
                                                        }
                                                        ), "_" to 2), 1032, _uA(
                                                            "color"
                                                        ))
                                                    )),
                                                    _cV(_component_cl_tag, _uM("type" to log__1.statusType, "pt" to _uO("className" to "-important-px-2 -important-h--bracket-start-22px-bracket-end- flex-none")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                        // The tag's colour type comes from statusType and
                                                        // its label from statusText; both were derived in
                                                        // logs.
                                                        return _uA(
                                                            _tD(log__1.statusText)
                                                        )
                                                    }
                                                    ), "_" to 2), 1032, _uA(
                                                        "type"
                                                    )),
                                                    _cV(_component_cl_text, _uM("size" to 13, "color" to "info", "pt" to _uO("className" to "w--bracket-start-64px-bracket-end- flex-none text-right ml-3")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                        // The time is shown as stored, right-aligned in a
                                                        // fixed 64px column.
                                                        return _uA(
                                                            _tD(log__1.time)
                                                        )
                                                    }
                                                    ), "_" to 2), 1024)
                                                ), 8, _uA(
                                                    "onClick"
                                                ))
                                            }
                                            ), 128)
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    _cE("view", _uM("class" to "mt-7 ui-side-title"), _uA(
                                        _cV(_component_cl_text, _uM("size" to 16, "pt" to _uO("className" to "font-bold")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                "常用操作"
                                            )
                                        }
                                        ), "_" to 1))
                                    )),
                                    _cE("view", _uM("class" to "flex flex-row flex-wrap mt-3"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(unref(actions), fun(item__1: ActionItem, __key: Number, __index: Number, _cached: Any?): Any {
                                            // Each tile takes a quarter of the row, so tiles wrap
                                            // four to a line. Tiles are keyed by item value, so
                                            // every action value needs to be unique.
                                            return _cE("view", _uM("key" to item__1.value, "class" to "w-1-slash-4 flex flex-col items-center py-3", "onClick" to fun(){
                                                onAction(item__1)
                                            }
                                            ), _uA(
                                                _cE("view", _uM("class" to "w--bracket-start-40px-bracket-end- h--bracket-start-40px-bracket-end- rounded-xl flex flex-row items-center justify-center", "style" to _nS(_uM("backgroundColor" to item__1.color))), _uA(
                                                    _cV(_component_cl_icon, _uM("name" to item__1.icon, "size" to 22, "color" to unref(colorInverse)), null, 8, _uA(
                                                        "name",
                                                        "color"
                                                    ))
                                                ), 4),
                                                _cV(_component_cl_text, _uM("size" to 13, "pt" to _uO("className" to "mt-2")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    // The label sits under a 40px tile whose background
                                                    // comes from the item's own colour and whose icon
                                                    // uses the inverse colour.
                                                    return _uA(
                                                        _tD(item__1.label)
                                                    )
                                                }
                                                ), "_" to 2), 1024)
                                            ), 8, _uA(
                                                "onClick"
                                            ))
                                        }
                                        ), 128)
                                    ))
                                ))
                            ))
                        } else {
                            // Shown whenever merchant is null: before the load on mount finishes,
                            // during a loading refresh and when no merchant was found.
                            _cV(_component_cl_empty, _uM("key" to 1, "text" to "请先选择商户", "icon-size" to 80, "text-size" to 16, "pt" to _uO("className" to "pt-20")))
                        }
                    )),
                    _cV(unref(GenPagesSharedComponentsEditShortNameClass), _uM("ref" to unref(refs).set("editShortName"), "onSave" to onSaveShortName), null, 512)
                ))
            }
        }
        /**
         * Component name used for this page.
         */
        var name = "merchant-home"
        /**
         * Normalized once, on first access, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // amount-line lays its children out in a row aligned to the bottom edge; both the
                // totals and the ledger rows use it for the sign-and-amount pair.
                return _uM("amount-line" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "flex-end")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * Declares both props with their types and defaults: false for showLoading and 0 for
         * refreshSeq. With the defaults, the mount refresh runs silently.
         */
        var props = _nP(_uM("showLoading" to _uM("type" to "Boolean", "default" to false), "refreshSeq" to _uM("type" to "Number", "default" to 0)))
        var propsNeedCastKeys = _uA(
            "showLoading",
            "refreshSeq"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
