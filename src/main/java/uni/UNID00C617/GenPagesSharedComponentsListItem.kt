/*
 * Renders one merchant entry as one of two layouts chosen by the `mode` prop, built from a view
 * model that `toViewData` derives from the `item` prop. The `merchant` computed value holds that
 * view model; other computed values build on it or read `item` directly to get the logo, the
 * initial, the short name and the ledger rows. The render function returned by `setup` reads these
 * values and the `codeLabel` and `showOwner` props. Tapping the entry emits "select" unless it is
 * disabled, and tapping the pencil emits "edit".
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.toFixed

/**
 * The `setup` function in the companion object builds the reactive state and returns the render
 * function. The five delegated properties at the bottom expose the declared props to that code
 * through `$props`.
 */
open class GenPagesSharedComponentsListItem : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    companion object {
        /**
         * Runs once per instance. Every computed value and handler below closes over `__ins` and
         * `props`, so they belong to this one mounted entry.
         */
        var setup: (__props: GenPagesSharedComponentsListItem) -> Any? = fun(__props: GenPagesSharedComponentsListItem): Any? {
            // The `!!` throws if no current instance exists, so this has to run while the instance
            // is being set up.
            val __ins = getCurrentInstance()!!
            // `_ctx` is the typed proxy that the template uses to read `codeLabel` and
            // `showOwner`.
            val _ctx = __ins.proxy as GenPagesSharedComponentsListItem
            val _cache = __ins.renderCache
            val props = __props
            // Flattens the raw item into `MerchantViewData`. Formatted text, icons and status
            // labels are computed here once, so the template only prints fields. The helpers it
            // calls (`getPayIcon`, `getStatusText`, `getStatusType`, `formatThousands`,
            // `formatAmountValue`) are used as they stand. A null `logs` list is treated as empty,
            // and null owner fields become "".
            fun toViewData(): MerchantViewData {
                val item = props.item
                val sliced = UTSArray<LedgerViewLog>()
                val payLogResList = item.logs ?: UTSArray<LedgerLog>()
                // only the first three logs are shown
                var i: Number = 0
                // The loop stops at whichever comes first, the end of the list or index 3. With
                // five logs, indices 0, 1 and 2 are pushed and index 3 hits the break, so `sliced`
                // holds three entries. With an empty or null list the body never runs and `logs`
                // is an empty array.
                while (i < payLogResList.length) {
                    val log = payLogResList[i]
                    if (i >= 3) {
                        break
                    }
                    // Each kept log copies its raw fields and adds the icon, status text and
                    // status type derived from `payType` and `status`.
                    sliced.push(LedgerViewLog(id = log.id, payType = log.payType, amount = log.amount, status = log.status, time = log.time, icon = getPayIcon(log.payType), statusText = getStatusText(log.status), statusType = getStatusType(log.status)))
                    i++
                }
                // `logs` is always the trimmed `sliced` array, never the raw list. `logo` is
                // passed through unchanged and may still be null here.
                return MerchantViewData(id = item.id, name = item.name, code = item.code, shortName = item.shortName, logo = item.logo, orderCount = item.orderCount, amount = item.amount, logs = sliced, orderCountText = formatThousands(item.orderCount), amountText = formatAmountValue(item.amount), ownerName = item.ownerName ?: "", ownerCode = item.ownerCode ?: "")
            }
            // Caches the view model and rebuilds it only when the props that `toViewData` reads
            // change. Everything below that uses `merchant.value` shares this single build.
            val merchant = computed(fun(): MerchantViewData {
                return toViewData()
            })
            // Only the exact string "card" selects the card layout. The default "list" and any
            // other value give the row layout.
            val isCard = computed(fun(): Boolean {
                return props.mode == "card"
            })
            val isDisabled = computed(fun(): Boolean {
                return props.disabled
            })
            // Supplies the letter drawn in the coloured square when no logo is available.
            val merchantInitial = computed(fun(): String {
                return getMerchantInitial(merchant.value.name)
            })
            // Reads the logo straight from the prop and turns null into "", so the template's
            // single `!= ""` check covers both a missing and an empty logo.
            val merchantLogo = computed(fun(): String {
                val item = props.item
                return item.logo ?: ""
            })
            // Both null and "" fall back to "未命名". For example, shortName "abc" shows "abc", while
            // shortName "" shows the fallback.
            val merchantShortNameDisplay = computed(fun(): String {
                val item = props.item
                val shortName = item.shortName
                return if (shortName != null && shortName != "") {
                    shortName
                } else {
                    "未命名"
                }
            })
            // Holds at most three entries, because `merchant.value.logs` is already trimmed by
            // `toViewData`. The `?:` fallback guarantees the template always gets an array.
            val displayLogs = computed(fun(): UTSArray<LedgerViewLog> {
                val logs = merchant.value.logs
                return logs ?: UTSArray<LedgerViewLog>()
            })
            // Forwards any number of payload arguments to the instance's emit, using the spread
            // operator.
            fun emitEvent(instance: ComponentInternalInstance, evt: String, vararg args: Any?) {
                instance.emit(evt, *args)
            }
            // Ignores the tap while `disabled` is true. It emits the raw `props.item`, not the
            // derived view data, so listeners receive the object they passed in.
            val onSelect = fun() {
                if (isDisabled.value) return
                emitEvent(__ins, "select", props.item)
            }
            // Has no disabled guard, so "edit" is emitted whether or not the entry is disabled.
            val onEdit = fun() {
                emitEvent(__ins, "edit", props.item)
            }
            // Resolves the four cool-ui components on each call to the render function and returns
            // the root view.
            return fun(): Any? {
                val _component_cl_image = resolveEasyComponent("cl-image", GenUniModulesCoolUiComponentsClImageClImageClass)
                val _component_cl_text = resolveEasyComponent("cl-text", GenUniModulesCoolUiComponentsClTextClTextClass)
                val _component_cl_tag = resolveEasyComponent("cl-tag", GenUniModulesCoolUiComponentsClTagClTagClass)
                val _component_cl_icon = resolveEasyComponent("cl-icon", GenUniModulesCoolUiComponentsClIconClIconClass)
                // The root class list combines the layout classes with the opacity for the
                // disabled state. Because `onClick` sits on the root, a tap anywhere in the entry
                // reaches `onSelect` unless a child stops it.
                return _cE("view", _uM("class" to _nC(_uA("list-item", _uA(
                    if (isCard.value) {
                        "is-card mb-3 rounded-2xl p-3"
                    } else {
                        "is-row px-3 py-3 border-b border-solid"
                    },
                    "bg-white border-surface-100",
                    if (isDisabled.value) {
                        "opacity-50"
                    } else {
                        "opacity-100"
                    }
                ))), "onClick" to onSelect), _uA(
                    if (isTrue(!(isCard.value))) {
                        // Compact layout, used when `isCard` is false. Its key 0 and the card
                        // layout's key 1 keep the two fragments distinct when `mode` changes.
                        _cE(Fragment, _uM("key" to 0), _uA(
                            _cE("view", _uM("class" to "flex flex-row items-center"), _uA(
                                _cE("view", _uM("class" to "w--bracket-start-24px-bracket-end- h--bracket-start-24px-bracket-end- rounded-md overflow-hidden flex flex-row items-center justify-center bg-primary-500 flex-none"), _uA(
                                    if (merchantLogo.value != "") {
                                        // Shows a 24 by 24 logo image when `merchantLogo` is
                                        // non-empty.
                                        _cV(_component_cl_image, _uM("key" to 0, "src" to merchantLogo.value, "width" to 24, "height" to 24, "show-loading" to false, "mode" to "aspectFill"), null, 8, _uA(
                                            "src"
                                        ))
                                    } else {
                                        // Shows the initial in inverse colour when there is no
                                        // logo. The keys 0 and 1 separate this branch from the
                                        // image branch.
                                        _cV(_component_cl_text, _uM("key" to 1, "color" to unref(ColorInverse), "size" to 11, "pt" to _uO("className" to "font-bold")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _tD(merchantInitial.value)
                                            )
                                        }), "_" to 1), 8, _uA(
                                            "color"
                                        ))
                                    }
                                )),
                                _cV(_component_cl_text, _uM("size" to 16, "ellipsis" to "", "pt" to _uO("className" to "flex-1 font-bold ml-2")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    // The merchant name takes the remaining width of the first
                                    // line, and `ellipsis` truncates it.
                                    return _uA(
                                        _tD(merchant.value.name)
                                    )
                                }), "_" to 1))
                            )),
                            _cE("view", _uM("class" to "flex flex-row items-center mt-2 ml--bracket-start-32px-bracket-end-"), _uA(
                                _cV(_component_cl_tag, _uM("pt" to _uO("className" to "-important-px-2 -important-h--bracket-start-20px-bracket-end- -important-rounded-md")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _tD(merchant.value.code)
                                    )
                                }), "_" to 1)),
                                _cE("view", _uM("class" to "flex flex-row items-center ml-4 flex-1"), _uA(
                                    _cV(_component_cl_text, _uM("size" to 13, "ellipsis" to "", "pt" to _uO("className" to "text-surface-500")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        // Shows the short name or the fallback. The pencil after
                                        // it calls `onEdit` through a "stop" modifier, so the tap
                                        // does not also reach the root `onClick` and emit
                                        // "select".
                                        return _uA(
                                            _tD(merchantShortNameDisplay.value)
                                        )
                                    }), "_" to 1)),
                                    _cE("view", _uM("class" to "ml-1 p-1", "onClick" to withModifiers(onEdit, _uA(
                                        "stop"
                                    ))), _uA(
                                        _cV(_component_cl_icon, _uM("name" to "edit-line", "size" to 14, "color" to unref(ColorPrimary)), null, 8, _uA(
                                            "color"
                                        ))
                                    ))
                                ))
                            )),
                            _cE("view", _uM("class" to "flex flex-row items-center mt-4"), _uA(
                                _cE("view", _uM("class" to "flex flex-col flex-1 items-center"), _uA(
                                    _cV(_component_cl_text, _uM("size" to 12, "color" to "info"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        // Label "笔数" (count) for the left statistics column.
                                        return _uA(
                                            "笔数"
                                        )
                                    }), "_" to 1)),
                                    _cV(_component_cl_text, _uM("size" to 16, "pt" to _uO("className" to "font-bold mt-1")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        // The order count as already formatted by
                                        // `formatThousands` in `toViewData`.
                                        return _uA(
                                            _tD(merchant.value.orderCountText)
                                        )
                                    }), "_" to 1))
                                )),
                                _cE("view", _uM("class" to "flex flex-col flex-1 items-center"), _uA(
                                    _cV(_component_cl_text, _uM("size" to 12, "color" to "info"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        // Label "金额" (amount) for the right statistics column.
                                        return _uA(
                                            "金额"
                                        )
                                    }), "_" to 1)),
                                    _cE("view", _uM("class" to "amount-line mt-1"), _uA(
                                        _cV(_component_cl_text, _uM("size" to 12, "color" to unref(ColorAmount)), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            // The currency sign is a separate, smaller text. The
                                            // `amount-line` style aligns it with the bottom of the
                                            // larger number.
                                            return _uA(
                                                "¥"
                                            )
                                        }), "_" to 1), 8, _uA(
                                            "color"
                                        )),
                                        _cV(_component_cl_text, _uM("size" to 16, "color" to unref(ColorAmount), "pt" to _uO("className" to "font-bold ml--bracket-start-2px-bracket-end-")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            // The amount as already formatted by
                                            // `formatAmountValue`.
                                            return _uA(
                                                _tD(merchant.value.amountText)
                                            )
                                        }), "_" to 1), 8, _uA(
                                            "color"
                                        ))
                                    ))
                                ))
                            ))
                        ), 64)
                    } else {
                        // Card layout, used when `mode` is "card". It adds labelled rows, the
                        // optional owner rows, today's totals and up to three ledger rows.
                        _cE(Fragment, _uM("key" to 1), _uA(
                            _cE("view", _uM("class" to "flex flex-row items-center"), _uA(
                                _cV(_component_cl_text, _uM("size" to 16, "ellipsis" to "", "pt" to _uO("className" to "flex-1 font-bold")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    // In this layout the name sits alone on the first line, above
                                    // the 40px logo block.
                                    return _uA(
                                        _tD(merchant.value.name)
                                    )
                                }), "_" to 1))
                            )),
                            _cE("view", _uM("class" to "flex flex-row items-center mt-3"), _uA(
                                _cE("view", _uM("class" to "w--bracket-start-40px-bracket-end- h--bracket-start-40px-bracket-end- rounded-lg overflow-hidden flex flex-row items-center justify-center bg-primary-500 flex-none"), _uA(
                                    if (merchantLogo.value != "") {
                                        // The same logo logic as the compact layout, scaled to 40
                                        // by 40.
                                        _cV(_component_cl_image, _uM("key" to 0, "src" to merchantLogo.value, "width" to 40, "height" to 40, "show-loading" to false, "mode" to "aspectFill"), null, 8, _uA(
                                            "src"
                                        ))
                                    } else {
                                        // Fallback initial at a larger size to fill the 40px
                                        // square.
                                        _cV(_component_cl_text, _uM("key" to 1, "color" to unref(ColorInverse), "size" to 16, "pt" to _uO("className" to "font-bold")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _tD(merchantInitial.value)
                                            )
                                        }), "_" to 1), 8, _uA(
                                            "color"
                                        ))
                                    }
                                )),
                                _cE("view", _uM("class" to "flex flex-col flex-1 ml-3"), _uA(
                                    _cE("view", _uM("class" to "flex flex-row items-center h--bracket-start-20px-bracket-end-"), _uA(
                                        _cV(_component_cl_text, _uM("size" to 13, "color" to "info", "pt" to _uO("className" to "w--bracket-start-56px-bracket-end- flex-none")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            // The label comes from the `codeLabel` prop, which
                                            // defaults to "商户号", so callers can rename this row
                                            // without changing the value below it.
                                            return _uA(
                                                _tD(_ctx.codeLabel)
                                            )
                                        }), "_" to 1)),
                                        _cV(_component_cl_text, _uM("size" to 14, "ellipsis" to "", "pt" to _uO("className" to "flex-1")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            // The merchant code from the view model, truncated if
                                            // it is too long.
                                            return _uA(
                                                _tD(merchant.value.code)
                                            )
                                        }), "_" to 1))
                                    )),
                                    _cE("view", _uM("class" to "flex flex-row items-center h--bracket-start-20px-bracket-end- mt-1"), _uA(
                                        _cV(_component_cl_text, _uM("size" to 13, "color" to "info", "pt" to _uO("className" to "w--bracket-start-56px-bracket-end- flex-none")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            // Fixed label "识别名" for the short-name row. Its fixed
                                            // 56px label width keeps it aligned with the other
                                            // labelled rows.
                                            return _uA(
                                                "识别名"
                                            )
                                        }), "_" to 1)),
                                        _cE("view", _uM("class" to "flex flex-row items-center flex-1"), _uA(
                                            _cV(_component_cl_text, _uM("size" to 14, "ellipsis" to "", "pt" to _uO("className" to "text-surface-500")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                // Shows the short name or its fallback. The edit
                                                // pencil beside it also uses the "stop" modifier, so
                                                // editing never emits "select" as well.
                                                return _uA(
                                                    _tD(merchantShortNameDisplay.value)
                                                )
                                            }), "_" to 1)),
                                            _cE("view", _uM("class" to "ml-1 p-1 flex-none", "onClick" to withModifiers(onEdit, _uA(
                                                "stop"
                                            ))), _uA(
                                                _cV(_component_cl_icon, _uM("name" to "edit-line", "size" to 14, "color" to unref(ColorPrimary)), null, 8, _uA(
                                                    "color"
                                                ))
                                            ))
                                        ))
                                    ))
                                ))
                            )),
                            if (isTrue(_ctx.showOwner)) {
                                // The owner-name row appears only when `showOwner` is true. Its
                                // key 0 and the owner-code row's key 1 keep the two rows distinct.
                                _cE("view", _uM("key" to 0, "class" to "flex flex-row items-center h--bracket-start-20px-bracket-end- mt-2"), _uA(
                                    _cV(_component_cl_text, _uM("size" to 13, "color" to "info", "pt" to _uO("className" to "w--bracket-start-56px-bracket-end- flex-none")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            "商户名"
                                        )
                                    }), "_" to 1)),
                                    _cV(_component_cl_text, _uM("size" to 14, "ellipsis" to "", "pt" to _uO("className" to "flex-1")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        // Shows "" when the item has no owner name, because
                                        // `toViewData` replaced null with an empty string.
                                        return _uA(
                                            _tD(merchant.value.ownerName)
                                        )
                                    }), "_" to 1))
                                ))
                            } else {
                                // Branch taken when `showOwner` is false.
                                _cC("v-if", true)
                            },
                            if (isTrue(_ctx.showOwner)) {
                                // The owner-code row, shown under the same `showOwner` condition
                                // as the owner-name row.
                                _cE("view", _uM("key" to 1, "class" to "flex flex-row items-center h--bracket-start-20px-bracket-end- mt-1"), _uA(
                                    _cV(_component_cl_text, _uM("size" to 13, "color" to "info", "pt" to _uO("className" to "w--bracket-start-56px-bracket-end- flex-none")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            "商户号"
                                        )
                                    }), "_" to 1)),
                                    _cV(_component_cl_text, _uM("size" to 14, "ellipsis" to "", "pt" to _uO("className" to "flex-1")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        // Shows "" for a missing owner code, for the same reason
                                        // as the owner name.
                                        return _uA(
                                            _tD(merchant.value.ownerCode)
                                        )
                                    }), "_" to 1))
                                ))
                            } else {
                                // Branch taken when `showOwner` is false.
                                _cC("v-if", true)
                            },
                            _cE("view", _uM("class" to "flex flex-row items-center mt-3"), _uA(
                                _cV(_component_cl_text, _uM("size" to 12, "color" to "info"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        "今日收款："
                                    )
                                }), "_" to 1)),
                                _cV(_component_cl_text, _uM("size" to 15, "pt" to _uO("className" to "font-bold ml-1")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    // Appends " 笔" to the formatted count. For example, an
                                    // `orderCountText` of "1,200" would read "1,200 笔".
                                    return _uA(
                                        _tD(merchant.value.orderCountText) + " 笔"
                                    )
                                }), "_" to 1)),
                                _cE("view", _uM("class" to "amount-line ml-3"), _uA(
                                    _cV(_component_cl_text, _uM("size" to 11, "color" to unref(ColorAmount)), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        // The smaller currency sign for today's amount, grouped
                                        // with the number by `amount-line`.
                                        return _uA(
                                            "¥"
                                        )
                                    }), "_" to 1), 8, _uA(
                                        "color"
                                    )),
                                    _cV(_component_cl_text, _uM("size" to 15, "color" to unref(ColorAmount), "pt" to _uO("className" to "font-bold ml--bracket-start-2px-bracket-end-")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        // Today's amount text, reusing the same formatted field as
                                        // the compact layout.
                                        return _uA(
                                            _tD(merchant.value.amountText)
                                        )
                                    }), "_" to 1), 8, _uA(
                                        "color"
                                    ))
                                ))
                            )),
                            if (displayLogs.value.length > 0) {
                                // The "实时账本" heading appears only when at least one log survived
                                // the trim, so an item without logs shows no empty section.
                                _cE("view", _uM("key" to 2, "class" to "mt-3 ui-side-title"), _uA(
                                    _cV(_component_cl_text, _uM("size" to 15, "pt" to _uO("className" to "font-bold")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            "实时账本"
                                        )
                                    }), "_" to 1))
                                ))
                            } else {
                                // Branch taken when there are no logs.
                                _cC("v-if", true)
                            },
                            _cE(Fragment, null, RenderHelpers.renderList(displayLogs.value, fun(log, __key, __index, _cached): Any {
                                // Each row is keyed by `log.id`, so the ids of the displayed logs
                                // are expected to be distinct.
                                return _cE("view", _uM("key" to log.id, "class" to "flex flex-row items-center mt-2 pl-2"), _uA(
                                    _cV(_component_cl_image, _uM("src" to log.icon, "width" to 20, "height" to 20, "show-loading" to false, "mode" to "aspectFit", "pt" to _uO("className" to "flex-none", "inner" to _uO("className" to "-important-rounded-none"))), null, 8, _uA(
                                        "src"
                                    )),
                                    _cE("view", _uM("class" to "amount-line flex-1 ml-2"), _uA(
                                        _cV(_component_cl_text, _uM("size" to 11, "color" to unref(ColorAmount)), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                "¥"
                                            )
                                        }), "_" to 1), 8, _uA(
                                            "color"
                                        )),
                                        _cV(_component_cl_text, _uM("size" to 13, "color" to unref(ColorAmount), "pt" to _uO("className" to "font-bold ml--bracket-start-2px-bracket-end-")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            // The amount is formatted with `toFixed(2)` here, not
                                            // in `toViewData`. For example, an amount of 12.5 is
                                            // shown as "12.50".
                                            return _uA(
                                                _tD(log.amount.toFixed(2))
                                            )
                                        }), "_" to 2), 1032, _uA(
                                            "color"
                                        ))
                                    )),
                                    _cV(_component_cl_tag, _uM("type" to log.statusType, "pt" to _uO("className" to "-important-px-1.5 -important-h--bracket-start-16px-bracket-end- flex-none")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        // The tag's type and text both come from the status
                                        // mapping applied in `toViewData`.
                                        return _uA(
                                            _tD(log.statusText)
                                        )
                                    }), "_" to 2), 1032, _uA(
                                        "type"
                                    )),
                                    _cV(_component_cl_text, _uM("size" to 12, "color" to "info", "pt" to _uO("className" to "w--bracket-start-56px-bracket-end- flex-none text-right ml-2")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        // The time is printed exactly as it came in the log,
                                        // inside a fixed-width column that is aligned right.
                                        return _uA(
                                            _tD(log.time)
                                        )
                                    }), "_" to 2), 1024)
                                ))
                            }), 128)
                        ), 64)
                    }
                ), 2)
            }
        }
        /**
         * The component name that matches the root's "list-item" class.
         */
        var name = "list-item"
        /**
         * Built from `styles0` on first access and then reused, so the style maps are normalised
         * only once.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * Each read builds a fresh map. "list-item" stacks its children vertically, and
         * "amount-line" lays the currency sign and the number in a row aligned at their bottoms.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("list-item" to _pS(_uM("display" to "flex", "flexDirection" to "column")), "amount-line" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "flex-end")))
            }
        /**
         * Attributes not declared as props pass through to the root view.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares the two events that `onSelect` and `onEdit` emit, with no payload validators.
         */
        var emits: Map<String, Any?> = _uM("select" to null, "edit" to null)
        /**
         * `item` defaults to an empty object. The defaults are `mode` "list", `disabled` false,
         * `codeLabel` "商户号" and `showOwner` false, so a bare entry renders in the compact layout,
         * is enabled and hides the owner rows.
         */
        var props = _nP(_uM("item" to _uM("type" to "Object", "default" to fun(): UTSJSONObject {
            return _uO()
        }), "mode" to _uM("type" to "String", "default" to "list"), "disabled" to _uM("type" to "Boolean", "default" to false), "codeLabel" to _uM("type" to "String", "default" to "商户号"), "showOwner" to _uM("type" to "Boolean", "default" to false)))
        /**
         * Lists every declared prop as a key whose value is cast to the typed property of the same
         * name.
         */
        var propsNeedCastKeys = _uA(
            "item",
            "mode",
            "disabled",
            "codeLabel",
            "showOwner"
        )
        /**
         * Empty because the render function resolves its child components itself through
         * `resolveEasyComponent`.
         */
        var components: Map<String, CreateVueComponent> = _uM()
    }
    /**
     * Typed view of the `item` prop. `toViewData` reads its fields and treats `logs`, `ownerName`
     * and `ownerCode` as nullable.
     */
    open var item: MerchantItemData by `$props`
    open var mode: String by `$props`
    open var disabled: Boolean by `$props`
    /**
     * Read in the template through `_ctx` as the label of the code row in the card layout.
     */
    open var codeLabel: String by `$props`
    /**
     * Controls both owner rows in the card layout. The compact layout ignores it.
     */
    open var showOwner: Boolean by `$props`
}
