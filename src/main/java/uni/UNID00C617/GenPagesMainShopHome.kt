/*
 * Renders the home page for the selected shop: a header with an initial badge, shop and owner
 * identifiers, today's order count and amount, a live ledger list when there are entries, and a
 * grid of shop actions. Setup holds one `shop` ref, and every shop-dependent value on the page is
 * a computed that reads it, so replacing or clearing that ref redraws the page. `genRefresh` fills
 * the ref from `getShopDetail`: the response is serialized to JSON, parsed by Gson into a
 * `ShopHomeRecord` and mapped by `mapShopRecord`. It runs once on mount and again whenever the
 * `refreshSeq` prop changes. Taps go to companion helpers that push routes, start a scan or open
 * the short-name editor, and the editor's save event writes the new short name back into the
 * loaded shop.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.console
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.toFixed
import io.dcloud.uts.globalError
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.gson.Gson
import kotlin.lazy

/**
 * Both props are read and written through `$props` by key. The casts expect the values to match
 * the types declared in the companion's `props` map: Boolean for showLoading and Number for
 * refreshSeq.
 */
open class GenPagesMainShopHome : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var showLoading: Boolean
        get() {
            return this.`$props`["showLoading"] as Boolean
        }
        set(value) {
            this.`$props`["showLoading"] = value
        }
    open var refreshSeq: Number
        get() {
            return this.`$props`["refreshSeq"] as Number
        }
        set(value) {
            this.`$props`["refreshSeq"] = value
        }
    companion object {
        /**
         * Runs once per component instance. It builds the reactive state, registers the mount hook
         * and the refreshSeq watcher, and returns the render function that draws the page. The
         * companion helpers hold no state; each handler closure passes `shop`, `ui` or `refs` to
         * them as arguments.
         */
        var setup: (__props: GenPagesMainShopHome) -> Any? = fun(__props): Any? {
            val __instance = getCurrentInstance()!!
            val __ctx = __instance.proxy as GenPagesMainShopHome
            val __cache = __instance.renderCache
            val props = __props
            val refs = useRefs()
            val ui = useUi()
            // The only page state. Null means no shop is loaded, and in that case the template
            // shows the empty placeholder instead of the scroll view.
            val shop = ref<MerchantItemData?>(null)
            // Falls back to the fixed label 门店 when no shop is loaded or its name is empty. The
            // nav bar title therefore always has text.
            val shopName: ComputedRef<String> = computed(fun(): String {
                val name = (shop.value?.let { it.name } ?: "")
                if (name != "") {
                    return name
                }
                return "门店"
            }
            )
            // This computed and the two below return an empty string when no shop is loaded, so
            // the identifier rows render blank rather than failing.
            val shopCode: ComputedRef<String> = computed(fun(): String {
                return shop.value?.let { it.code } ?: ""
            }
            )
            val ownerName: ComputedRef<String> = computed(fun(): String {
                return shop.value?.let { it.ownerName } ?: ""
            }
            )
            val ownerCode: ComputedRef<String> = computed(fun(): String {
                return shop.value?.let { it.ownerCode } ?: ""
            }
            )
            // Reads shopName, not the raw record. When the record has no name, getMerchantInitial
            // therefore receives the fallback label, not an empty string.
            val initial: ComputedRef<String> = computed(fun(): String {
                return getMerchantInitial(shopName.value)
            }
            )
            // Uses the fixed label 未命名 when the short name is empty or missing. This is the text
            // shown next to the edit icon.
            val shortName: ComputedRef<String> = computed(fun(): String {
                val shortName = (shop.value?.let { it.shortName } ?: "")
                if (shortName != "") {
                    return shortName
                }
                return "未命名"
            }
            )
            // A missing shop or a missing count reaches formatThousands as 0, so the counter
            // always shows a formatted number.
            val orderCountText: ComputedRef<String> = computed(fun(): String {
                val value = shop.value
                val orderCount = value?.orderCount ?: 0
                return formatThousands(orderCount)
            }
            )
            // As with the count, a missing shop or amount is formatted as 0. The ¥ sign is
            // rendered separately in the template.
            val amountText: ComputedRef<String> = computed(fun(): String {
                val value = shop.value
                val amount = value?.amount ?: 0
                return formatAmountValue(amount)
            }
            )
            // Builds display rows in source order. Each row copies the six ledger fields and adds
            // an icon, a status text and a status type derived from payType and status. For
            // example, three source logs yield three rows in the same order. With no shop the
            // result is empty, which hides the whole ledger section.
            val logs: ComputedRef<UTSArray<LedgerViewLog__2>> = computed(fun(): UTSArray<LedgerViewLog__2> {
                val value = shop.value
                val source = value?.logs ?: UTSArray()
                val result = UTSArray<LedgerViewLog__2>()
                run {
                    var index: Number = 0
                    while(index < source.length){
                        val item = source[index]
                        // The derived fields exist only on the view row; genOnOpenLog strips them
                        // again before navigating.
                        result.push(LedgerViewLog__2(id = item.id, orderId = item.orderId, payType = item.payType, amount = item.amount, status = item.status, time = item.time, icon = getPayIcon(item.payType), statusText = getStatusText(item.status), statusType = getStatusType(item.status)))
                        index++
                    }
                }
                return result
            }
            )
            // Wraps genOpenScan as a no-argument callback so that genOnAction can start a scan
            // without holding `ui` for that purpose.
            val openScan = fun(){
                genOpenScan(ui)
            }
            val onAction = fun(item: ShopActionItem){
                genOnAction(openScan, ui, item)
            }
            val onOpenLog = fun(log: LedgerViewLog__2){
                genOnOpenLog(log)
            }
            // Does nothing if no shop is loaded; otherwise it opens the editor mounted at the end
            // of the template.
            val onEditShortName = fun(){
                genOnEditShortName(shop, refs)
            }
            // Receives the editor's save event. The id check in genOnSaveShortName ignores results
            // for a different shop.
            val onSaveShortName = fun(data: MerchantShortNameResult){
                genOnSaveShortName(shop, data)
            }
            // Returns the promise from genRefresh. Neither caller awaits it, because failures are
            // already caught and logged inside.
            val refresh = fun(needLoading: Boolean): UTSPromise<Unit> {
                return genRefresh(shop, ui, needLoading)
            }
            // The showLoading prop matters only for this first load. When it is true, the page
            // first clears to the placeholder and shows a toast if no shop comes back.
            onMounted(fun(){
                refresh(props.showLoading)
            }
            )
            // Any change of refreshSeq, for example from 0 to 1, reloads without clearing. The old
            // shop stays on screen until the response arrives, and a missing shop clears the page
            // without a toast.
            watch(fun(): Number {
                return props.refreshSeq
            }
            , fun(){
                refresh(false)
            }
            )
            // The render function resolves the cool-ui components, then builds the nav bar, the
            // shop content or the empty placeholder, and the short-name editor. The editor sits
            // outside the shop branch, so its ref is registered even when no shop is loaded.
            return fun(): Any? {
                val _component_cl_text = resolveEasyComponent("cl-text", GenUniModulesCoolUiComponentsClTextClTextClass)
                val _component_cl_icon = resolveEasyComponent("cl-icon", GenUniModulesCoolUiComponentsClIconClIconClass)
                val _component_cl_image = resolveEasyComponent("cl-image", GenUniModulesCoolUiComponentsClImageClImageClass)
                val _component_cl_tag = resolveEasyComponent("cl-tag", GenUniModulesCoolUiComponentsClTagClTagClass)
                val _component_cl_empty = resolveEasyComponent("cl-empty", GenUniModulesCoolUiComponentsClEmptyClEmptyClass)
                return _cE("view", _uM("class" to "flex flex-col h-full"), _uA(
                    _cV(unref(GenPagesSharedComponentsNavBarClass), _uM("title" to unref(shopName), "show-back" to false), null, 8, _uA(
                        "title"
                    )),
                    _cE("view", _uM("class" to "flex-1"), _uA(
                        if (unref(shop) != null) {
                            // Keys 0 and 1 on the two branches keep the scroll view and the
                            // placeholder as distinct nodes when shop switches between null and a
                            // record.
                            _cE("scroll-view", _uM("key" to 0, "scroll-y" to "", "class" to "h-full", "show-scrollbar" to false), _uA(
                                _cE("view", _uM("class" to "px-4 pb-8"), _uA(
                                    _cE("view", _uM("class" to "flex flex-row items-center mt-5"), _uA(
                                        _cE("view", _uM("class" to "w--bracket-start-58px-bracket-end- h--bracket-start-58px-bracket-end- rounded-xl overflow-hidden flex flex-row items-center justify-center bg-primary-500 flex-none"), _uA(
                                            _cV(_component_cl_text, _uM("color" to unref(colorInverse), "size" to 20, "pt" to _uO("className" to "font-bold")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(
                                                    _tD(unref(initial))
                                                )
                                            }
                                            ), "_" to 1), 8, _uA(
                                                "color"
                                            ))
                                        )),
                                        _cE("view", _uM("class" to "flex flex-col flex-1 ml-4"), _uA(
                                            _cE("view", _uM("class" to "flex flex-row items-center h--bracket-start-20px-bracket-end-"), _uA(
                                                _cV(_component_cl_text, _uM("size" to 13, "color" to "info", "pt" to _uO("className" to "w--bracket-start-56px-bracket-end- flex-none")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA(
                                                        "门店号"
                                                    )
                                                }
                                                ), "_" to 1)),
                                                _cV(_component_cl_text, _uM("size" to 14, "ellipsis" to "", "pt" to _uO("className" to "flex-1")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA(
                                                        _tD(unref(shopCode))
                                                    )
                                                }
                                                ), "_" to 1))
                                            )),
                                            _cE("view", _uM("class" to "flex flex-row items-center h--bracket-start-20px-bracket-end- mt-1"), _uA(
                                                _cV(_component_cl_text, _uM("size" to 13, "color" to "info", "pt" to _uO("className" to "w--bracket-start-56px-bracket-end- flex-none")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA(
                                                        "识别名"
                                                    )
                                                }
                                                ), "_" to 1)),
                                                _cE("view", _uM("class" to "flex flex-row items-center flex-1"), _uA(
                                                    _cV(_component_cl_text, _uM("size" to 14, "ellipsis" to "", "pt" to _uO("className" to "text-surface-500")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                        return _uA(
                                                            _tD(unref(shortName))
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
                                    _cE("view", _uM("class" to "flex flex-row items-center h--bracket-start-20px-bracket-end- mt-2"), _uA(
                                        _cV(_component_cl_text, _uM("size" to 13, "color" to "info", "pt" to _uO("className" to "w--bracket-start-56px-bracket-end- flex-none")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                "商户名"
                                            )
                                        }
                                        ), "_" to 1)),
                                        _cV(_component_cl_text, _uM("size" to 14, "ellipsis" to "", "pt" to _uO("className" to "flex-1")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _tD(unref(ownerName))
                                            )
                                        }
                                        ), "_" to 1))
                                    )),
                                    _cE("view", _uM("class" to "flex flex-row items-center h--bracket-start-20px-bracket-end- mt-1"), _uA(
                                        _cV(_component_cl_text, _uM("size" to 13, "color" to "info", "pt" to _uO("className" to "w--bracket-start-56px-bracket-end- flex-none")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                "商户号"
                                            )
                                        }
                                        ), "_" to 1)),
                                        _cV(_component_cl_text, _uM("size" to 14, "ellipsis" to "", "pt" to _uO("className" to "flex-1")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _tD(unref(ownerCode))
                                            )
                                        }
                                        ), "_" to 1))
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
                                                return _uA(
                                                    _tD(unref(orderCountText))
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
                                                    // The currency sign and the digits are separate text
                                                    // nodes inside an amount-line row. This lets them
                                                    // use different sizes while sharing a bottom edge.
                                                    return _uA(
                                                        "¥"
                                                    )
                                                }
                                                ), "_" to 1), 8, _uA(
                                                    "color"
                                                )),
                                                _cV(_component_cl_text, _uM("size" to 18, "color" to unref(colorAmount), "pt" to _uO("className" to "font-bold ml--bracket-start-2px-bracket-end-")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA(
                                                        _tD(unref(amountText))
                                                    )
                                                }
                                                ), "_" to 1), 8, _uA(
                                                    "color"
                                                ))
                                            ))
                                        ))
                                    )),
                                    if (unref(logs).length > 0) {
                                        // The title and the list below are guarded by the same
                                        // length check, so both disappear together when there are
                                        // no log rows.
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
                                    if (unref(logs).length > 0) {
                                        // Key 1 separates this list from the title block keyed 0
                                        // within the same parent.
                                        _cE("view", _uM("key" to 1, "class" to "flex flex-col mt-1"), _uA(
                                            _cE(Fragment, null, RenderHelpers.renderList(unref(logs), fun(log, __key, __index, _cached): Any {
                                                // Rows are keyed by log id, which keeps row identity
                                                // across refreshes. A tap passes the display row to
                                                // onOpenLog, which converts it back to a plain log.
                                                return _cE("view", _uM("key" to log.id, "class" to "flex flex-row items-center py-2", "onClick" to fun(){
                                                    onOpenLog(log)
                                                }
                                                ), _uA(
                                                    _cV(_component_cl_image, _uM("src" to log.icon, "width" to 28, "height" to 28, "show-loading" to false, "mode" to "aspectFit", "pt" to _uO("className" to "flex-none", "inner" to _uO("className" to "-important-rounded-none"))), null, 8, _uA(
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
                                                            // Always shows two decimals. For example, 8 renders
                                                            // as 8.00 and 12.5 as 12.50.
                                                            return _uA(
                                                                _tD(log.amount.toFixed(2))
                                                            )
                                                        }
                                                        ), "_" to 2), 1032, _uA(
                                                            "color"
                                                        ))
                                                    )),
                                                    _cV(_component_cl_tag, _uM("type" to log.statusType, "pt" to _uO("className" to "-important-px-2 -important-h--bracket-start-22px-bracket-end- flex-none")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                        return _uA(
                                                            _tD(log.statusText)
                                                        )
                                                    }
                                                    ), "_" to 2), 1032, _uA(
                                                        "type"
                                                    )),
                                                    _cV(_component_cl_text, _uM("size" to 13, "color" to "info", "pt" to _uO("className" to "w--bracket-start-64px-bracket-end- flex-none text-right ml-3")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                        return _uA(
                                                            _tD(log.time)
                                                        )
                                                    }
                                                    ), "_" to 2), 1024)
                                                ), 8, _uA(
                                                    "onClick"
                                                ))
                                            }), 128)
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
                                        _cE(Fragment, null, RenderHelpers.renderList(unref(shopActions), fun(item, __key, __index, _cached): Any {
                                            // The actions come from the shopActions list, not the
                                            // shop record, and are keyed by their value. Each cell
                                            // takes a quarter of the row width, so actions wrap
                                            // four per line.
                                            return _cE("view", _uM("key" to item.value, "class" to "w-1-slash-4 flex flex-col items-center py-3", "onClick" to fun(){
                                                onAction(item)
                                            }
                                            ), _uA(
                                                _cE("view", _uM("class" to "w--bracket-start-40px-bracket-end- h--bracket-start-40px-bracket-end- rounded-xl flex flex-row items-center justify-center", "style" to _nS(_uM("backgroundColor" to item.color))), _uA(
                                                    _cV(_component_cl_icon, _uM("name" to item.icon, "size" to 22, "color" to unref(colorInverse)), null, 8, _uA(
                                                        "name",
                                                        "color"
                                                    ))
                                                ), 4),
                                                _cV(_component_cl_text, _uM("size" to 13, "pt" to _uO("className" to "mt-2")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA(
                                                        _tD(item.label)
                                                    )
                                                }
                                                ), "_" to 2), 1024)
                                            ), 8, _uA(
                                                "onClick"
                                            ))
                                        }), 128)
                                    ))
                                ))
                            ))
                        } else {
                            // Shown whenever shop is null. This includes the interval after a
                            // loading refresh clears the shop and before the response arrives.
                            _cV(_component_cl_empty, _uM("key" to 1, "text" to "请先选择门店", "icon-size" to 80, "text-size" to 16, "pt" to _uO("className" to "pt-20")))
                        }
                    )),
                    _cV(unref(GenPagesSharedComponentsEditShortNameClass), _uM("kind" to "shop", "ref" to unref(refs).set("editShortName"), "onSave" to onSaveShortName), null, 512)
                ))
            }
        }
        var name: String = "shop-home"
        /**
         * Normalizes styles0 once, on first access.
         */
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // amount-line lays its children out in a row aligned to the bottom edge. The
                // header total and each ledger row use it.
                return _uM("amount-line" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "flex-end")))
            }
        var inheritAttrs: Boolean = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * Both props are optional. Without them, the first load is silent and the watcher starts
         * from 0.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("showLoading" to _uM("type" to "Boolean", "default" to false), "refreshSeq" to _uM("type" to "Number", "default" to 0)))
        /**
         * Lists the props whose incoming values are cast to their declared types.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "showLoading",
            "refreshSeq"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Both outcomes end in a toast: the scan result after a fixed label, or the failure
         * message exactly as scanCode passes it.
         */
        private fun genOpenScan(ui: Ui): Unit {
            scanCode(fun(result){
                ui.showToast(ClToastOptions(message = "扫码结果：" + result))
            }, fun(message){
                ui.showToast(ClToastOptions(message = message))
            })
        }
        private fun genOnAction(openScan: () -> Unit, ui: Ui, item: ShopActionItem): Unit {
            // The scan check comes first. An action with value "scan" starts the scanner even if
            // it also has a path.
            if (item.value == "scan") {
                openScan()
                return
            }
            val path = item.path
            // Actions without a path are treated as unavailable and only show the 功能开发中 toast.
            if (path == null) {
                ui.showToast(ClToastOptions(message = "功能开发中"))
                return
            }
            // The item's query is forwarded unchanged with the route.
            router.push(PushOptions(path = path, query = item.query))
        }
        /**
         * Converts the row back to a plain `LedgerLog`, dropping the display-only fields (icon,
         * statusText, statusType). The log then travels to the detail page as JSON in the
         * navigation params.
         */
        private fun genOnOpenLog(log: LedgerViewLog__2): Unit {
            val data = LedgerLog(id = log.id, orderId = log.orderId, payType = log.payType, amount = log.amount, status = log.status, time = log.time)
            router.push(PushOptions(path = TRADE_DETAIL_PATH, params = _uO("log" to toLedgerJson(data))))
        }
        /**
         * Quietly does nothing when no shop is loaded, so a tap during loading has no effect.
         */
        private fun genOnEditShortName(shop: Ref<MerchantItemData?>, refs: Refs): Unit {
            val item = shop.value
            if (item == null) {
                return
            }
            // Calls the `open` method of the component that the template registered under
            // editShortName, passing the current shop serialized as JSON.
            refs.callMethod("editShortName", "open", toMerchantJson(item))
        }
        /**
         * Applies the editor's result only to the shop currently shown. For example, an editor
         * opened for shop 5 that saves after the page has switched to shop 6 changes nothing.
         */
        private fun genOnSaveShortName(shop: Ref<MerchantItemData?>, data: MerchantShortNameResult): Unit {
            val item = shop.value
            if (item == null) {
                return
            }
            if (item.id != data.id) {
                return
            }
            // Updates the loaded record in place instead of refetching it.
            item.shortName = data.shortName
        }
        /**
         * 刷新当前门店详情。
         */
        private fun genRefresh(shop: Ref<MerchantItemData?>, ui: Ui, needLoading: Boolean): UTSPromise<Unit> {
            // The suspend block runs asynchronously behind the returned promise. Early exits use
            // return@suspend and resolve the promise without a value.
            return wrapUTSPromise(suspend suspend@{
                // Clearing first switches the page to the placeholder while the request is
                // pending. Silent refreshes keep the current shop visible.
                if (needLoading) {
                    shop.value = null
                }
                try {
                    // The loading flag is also forwarded to getShopDetail.
                    val res = await(getShopDetail(needLoading))
                    // A null response means no shop is selected. The page clears, and the toast
                    // appears only when loading was requested.
                    if (res == null) {
                        shop.value = null
                        if (needLoading) {
                            ui.showToast(ClToastOptions(message = "请先选择门店"))
                        }
                        return@suspend
                    }
                    // A response that is not a UTSJSONObject throws here and ends in the catch
                    // below, leaving shop unchanged.
                    val jsonObject = res as UTSJSONObject
                    // The response object is turned back into a JSON string so that Gson can build
                    // a typed ShopHomeRecord from it.
                    val json: String = jsonObject.toJSONObject().toJSONString()
                    // The direct cast applies only if the record type's simple name is String.
                    // Otherwise the JSON is parsed with Gson and ShopHomeRecordToken.
                    val nextVal: Any? = if ("String" == ShopHomeRecord::class.java.getSimpleName()) {
                        json as ShopHomeRecord
                    } else {
                        // Clears this thread's entry first, so the entry afterwards reflects only
                        // this parse.
                        globalError[Thread.currentThread().getName()] = null
                        try {
                            val gson: Gson = JSON.cacheParseGson
                            gson.fromJson<ShopHomeRecord>(json, ShopHomeRecordToken().getType())
                        } catch (e: Exception) {
                            // A parse failure is recorded here and yields null. Null then takes
                            // the no-shop branch below rather than the outer catch.
                            globalError[Thread.currentThread().getName()] = e
                            null
                        }
                    }
                    // A null result clears the page in the same way as a null response.
                    val data = nextVal as ShopHomeRecord?
                    if (data == null) {
                        shop.value = null
                        if (needLoading) {
                            ui.showToast(ClToastOptions(message = "请先选择门店"))
                        }
                        return@suspend
                    }
                    // Only a successfully parsed record reaches this point and replaces the
                    // current shop.
                    shop.value = mapShopRecord(data)
                } catch (err: Throwable) {
                    // Failures are logged, and shop keeps its value at that moment: null after a
                    // loading refresh, or the previous record after a silent one.
                    console.error("门店首页数据刷新失败", err)
                }
            })
        }
    }
}
