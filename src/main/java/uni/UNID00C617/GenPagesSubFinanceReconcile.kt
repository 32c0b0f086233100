/*
 * Renders a page of day cards. The cards come from a fixed in-memory list, and each can be tapped
 * to open or close its detail section. The constructor hooks the page into scroll, show, load and
 * hide events: scroll offsets go to `scroller`, and each show, load or hide is re-announced as a
 * global `page.*` event. `setup` builds two reactive lists and two handlers that change a card's
 * fields in place, then returns a render closure that reads those same lists, so a tap shows up on
 * the next render. In each open card, the selected tab only changes which button is highlighted,
 * because the detail rows always come from `group.details`.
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
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO

/**
 * A page component whose lifecycle wiring lives in the constructor; all of its state and markup
 * come from `setup` in the companion.
 */
open class GenPagesSubFinanceReconcile : Page {
    /**
     * Each hook is registered against `__ins`, so it fires only for this page instance and not for
     * other pages of the same class.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        // Each scroll event passes only its `scrollTop` number to `scroller.emit`; the rest of the
        // event object is dropped.
        onPageScroll(fun(e: OnPageScrollOptions) {
            scroller.emit(e.scrollTop);
        }, __ins);
        // `updateTitle` runs before `page.onShow` is emitted, so anything listening for that event
        // runs after the title call on every show, not just the first.
        onPageShow(fun() {
            updateTitle();
            uni__emit("page.onShow", null);
        }, __ins);
        // The load options are received but not read; the hook only re-announces the load as
        // `page.onLoad` with no payload.
        onLoad(fun(options: OnLoadOptions) {
            uni__emit("page.onLoad", null);
        }, __ins);
        // Hiding the page sends `page.onHide` with no payload, matching the other two lifecycle
        // events.
        onPageHide(fun() {
            uni__emit("page.onHide", null);
        }, __ins);
    }
    /**
     * Metadata shared by every instance of this page: it declares no props, emits, injections or
     * local components, so everything it draws comes from setup state and globally resolved
     * components.
     */
    companion object {
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any>> = _uM();
        var emits: Map<String, Any> = _uM();
        /**
         * `_nP` is given an empty map, so the page accepts no declared props.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM());
        var propsNeedCastKeys = UTSArray<String>();
        var components: Map<String, CreateVueComponent> = _uM();
        /**
         * Built once, on first access, from `styles0` through `_nCS`; later reads reuse that first
         * result even though `styles0` builds a new map on each read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * Runs once per page instance; it builds the reactive state and handlers, then returns the
         * render closure, which is called again whenever the state it reads changes.
         */
        var setup = fun(__props: GenPagesSubFinanceReconcile): Any {
            // The `!!` throws if setup is ever invoked outside an active component instance.
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenPagesSubFinanceReconcile;
            val _cache = __ins.renderCache;
            // The `value` strings of these three entries are what each card's `tab` field is
            // compared against when choosing the highlighted button. Two entries with the same
            // value would both light up and would share a render key.
            val detailTabs = ref<UTSArray<DetailTab>>(_uA(
                DetailTab("\u95E8\u5E97", "shop"),
                DetailTab("\u7EC8\u7AEF", "terminal"),
                DetailTab("\u652F\u4ED8\u65B9\u5F0F", "payType")
            ));
            // Three fixed day entries, with amounts held as ready-made text and counts as numbers,
            // so nothing is formatted or summed here. Every entry starts with the tab `shop`, and
            // only the second passes `true` as its boolean argument.
            val groups = ref<UTSArray<DayGroup>>(_uA(
                DayGroup("2026-10-14", "100.00", false, "shop", "100.00", 2, "0.00", 0, "100.00", _uA(
                    DetailItem("\u53CC\u56ED\u533A\u5E97", "100.00", "0.00", "100.00")
                )),
                DayGroup("2026-10-13", "200.00", true, "shop", "200.00", 2, "100.00", 1, "100.00", _uA(
                    DetailItem("\u53CC\u56ED\u533A\u5E97", "200.00", "100.00", "100.00"),
                    DetailItem("\u65B0\u533A\u5E97", "0.00", "0.00", "0.00")
                )),
                DayGroup("2026-10-12", "300.00", false, "shop", "300.00", 3, "0.00", 0, "300.00", _uA(
                    DetailItem("\u53CC\u56ED\u533A\u5E97", "300.00", "0.00", "300.00")
                ))
            ));
            // Passed to the nav bar as `onBack`; the route change itself happens in `router.back`.
            val toBack = fun(){
                router.back();
            };
            // Expands or collapses the day at the given position
            val onToggle = fun(index: Number){
                // The position comes from `renderList` at render time, so it points at the same
                // card the user tapped, as long as the list has not been reordered since.
                val item = groups.value[index];
                if (item != null) {
                    // The flag is flipped on the existing element rather than by replacing the
                    // array. The render closure reads it in two places: the arrow icon name and
                    // whether the detail section is drawn at all.
                    item.expanded = !item.expanded;
                }
            };
            // Only the card at `index` gets the new tab. For example, tapping the second button on
            // the card at index 1 sets `groups[1].tab` to `terminal` and leaves the other two
            // cards on `shop`. A lookup that yields null changes nothing.
            val onChangeDetailTab = fun(index: Number, value: String){
                val item = groups.value[index];
                if (item != null) {
                    item.tab = value;
                }
            };
            // Called on every re-render; it resolves the three UI components by tag name each
            // time, falling back to the given component classes.
            return fun(): Any? {
                val _component_cl_text = resolveEasyComponent("cl-text", GenUniModulesCoolUiComponentsClTextClTextClass);
                val _component_cl_icon = resolveEasyComponent("cl-icon", GenUniModulesCoolUiComponentsClIconClIconClass);
                val _component_cl_page = resolveEasyComponent("cl-page", GenUniModulesCoolUiComponentsClPageClPageClass);
                // The whole page is passed as the default slot of `cl-page`: a column holding the
                // nav bar and a vertical scroll area with the card list.
                return _cV(_component_cl_page, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "flex flex-col h-full"), _uA(
                            _cV(unref(GenPagesSharedComponentsNavBarClass), _uM("title" to "\u5BF9\u8D26\u4E2D\u5FC3", "onBack" to toBack)),
                            _cE("scroll-view", _uM("scroll-y" to "", "class" to "h-full", "show-scrollbar" to false), _uA(
                                _cE("view", _uM("class" to "px-4 pb-8 mt-4"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(groups.value, fun(group, index, __index, _cached): Any {
                                        // Each card is keyed by `group.date`, so entries must have
                                        // distinct dates or the renderer will mix up cards when
                                        // the list changes. The `index` captured here feeds both
                                        // the toggle and tab handlers.
                                        return _cE("view", _uM("key" to group.date, "class" to "bg-white rounded-xl px-4 py-3 mt-3"), _uA(
                                            _cE("view", _uM("class" to "flex flex-row items-center", "onClick" to fun(){
                                                // The whole header row is the tap target, so tapping
                                                // anywhere on it, including the arrow icon, toggles
                                                // the card.
                                                onToggle(index);
                                            }), _uA(
                                                _cE("view", _uM("class" to "flex flex-col flex-1"), _uA(
                                                    _cV(_component_cl_text, _uM("size" to 14, "pt" to _uO("className" to "font-bold")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                        // The date text is shown exactly as stored.
                                                        return _uA(
                                                            _tD(group.date)
                                                        );
                                                    }), "_" to 2), 1024),
                                                    _cE("view", _uM("class" to "amount-line mt-1"), _uA(
                                                        _cV(_component_cl_text, _uM("size" to 12, "color" to "info"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                            // A fixed label drawn as its own text node in front
                                                            // of the amount.
                                                            return _uA(
                                                                "\u4EA4\u6613\u91D1\u989D\uFF1A"
                                                            );
                                                        }), "_" to 1)),
                                                        _cV(_component_cl_text, _uM("size" to 12, "color" to unref(colorAmount)), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                            // The currency symbol is a separate text node,
                                                            // colored with `colorAmount` so it matches the
                                                            // amount beside it.
                                                            return _uA(
                                                                "\u00A5"
                                                            );
                                                        }), "_" to 1), 8, _uA(
                                                            "color"
                                                        )),
                                                        _cV(_component_cl_text, _uM("size" to 12, "color" to unref(colorAmount), "pt" to _uO("className" to "font-bold ml--bracket-start-2px-bracket-end-")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                            // Shows `amountText` unchanged. Because the string
                                                            // is already formatted, any change in decimals or
                                                            // separators has to be made where the data is built.
                                                            return _uA(
                                                                _tD(group.amountText)
                                                            );
                                                        }), "_" to 2), 1032, _uA(
                                                            "color"
                                                        ))
                                                    ))
                                                )),
                                                _cV(_component_cl_icon, _uM(
                                                    "name" to (if (group.expanded) {
                                                        "arrow-up-s-line";
                                                    } else {
                                                        "arrow-down-s-line";
                                                    }),
                                                    "size" to 18,
                                                    "color" to unref(colorTextDisabled),
                                                    "pt" to _uO("className" to "flex-none")
                                                ), null, 8, _uA(
                                                    "name",
                                                    "color"
                                                ))
                                            ), 8, _uA(
                                                "onClick"
                                            )),
                                            if (isTrue(group.expanded)) {
                                                // The detail section exists only while `expanded` is
                                                // true. When it is false, the comment node in the
                                                // else branch keeps this child position filled, so
                                                // sibling nodes keep their places.
                                                _cE(Fragment, _uM("key" to 0), _uA(
                                                    _cE("view", _uM("class" to "mt-3"), _uA(
                                                        _cV(_component_cl_text, _uM("size" to 13, "color" to "info"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                            // Section heading above a row of three columns split
                                                            // by 1px dividers.
                                                            return _uA(
                                                                "\u5546\u6237\u6C47\u603B"
                                                            );
                                                        }), "_" to 1)),
                                                        _cE("view", _uM("class" to "flex flex-row items-center mt-2"), _uA(
                                                            _cE("view", _uM("class" to "flex flex-col flex-1 items-center"), _uA(
                                                                _cV(_component_cl_text, _uM("size" to 12, "color" to "info"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                                    // The first column shows an amount and a count; the
                                                                    // second has the same layout with refund fields; the
                                                                    // third shows only an amount.
                                                                    return _uA(
                                                                        "\u6536\u6B3E"
                                                                    );
                                                                }), "_" to 1)),
                                                                _cV(_component_cl_text, _uM("size" to 15, "pt" to _uO("className" to "font-bold mt-1")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                                    // `payText` is displayed as is, in bold at size 15.
                                                                    return _uA(
                                                                        _tD(group.payText)
                                                                    );
                                                                }), "_" to 2), 1024),
                                                                _cV(_component_cl_text, _uM("size" to 11, "color" to "info", "pt" to _uO("className" to "mt-1")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                                    // The count goes through `_tD` and then has a fixed
                                                                    // suffix string appended. For example, a `payCount`
                                                                    // of 2 renders as "2" followed by that suffix.
                                                                    return _uA(
                                                                        _tD(group.payCount) + "\u7B14"
                                                                    );
                                                                }), "_" to 2), 1024)
                                                            )),
                                                            _cE("view", _uM("class" to "w-px h--bracket-start-32px-bracket-end- bg-surface-200")),
                                                            _cE("view", _uM("class" to "flex flex-col flex-1 items-center"), _uA(
                                                                _cV(_component_cl_text, _uM("size" to 12, "color" to "info"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                                    // Second column label; its two values below read
                                                                    // `refundText` and `refundCount` in the same layout
                                                                    // as the first column.
                                                                    return _uA(
                                                                        "\u9000\u6B3E"
                                                                    );
                                                                }), "_" to 1)),
                                                                _cV(_component_cl_text, _uM("size" to 15, "pt" to _uO("className" to "font-bold mt-1")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                                    // `refundText` is shown unchanged.
                                                                    return _uA(
                                                                        _tD(group.refundText)
                                                                    );
                                                                }), "_" to 2), 1024),
                                                                _cV(_component_cl_text, _uM("size" to 11, "color" to "info", "pt" to _uO("className" to "mt-1")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                                    // The refund count gets the same suffix as the
                                                                    // payment count.
                                                                    return _uA(
                                                                        _tD(group.refundCount) + "\u7B14"
                                                                    );
                                                                }), "_" to 2), 1024)
                                                            )),
                                                            _cE("view", _uM("class" to "w-px h--bracket-start-32px-bracket-end- bg-surface-200")),
                                                            _cE("view", _uM("class" to "flex flex-col flex-1 items-center"), _uA(
                                                                _cV(_component_cl_text, _uM("size" to 12, "color" to "info"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                                    // Third column label; this column has no count line.
                                                                    return _uA(
                                                                        "\u5B9E\u6536"
                                                                    );
                                                                }), "_" to 1)),
                                                                _cV(_component_cl_text, _uM("size" to 15, "color" to unref(colorAmount), "pt" to _uO("className" to "font-bold mt-1")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                                    // `netText` is the only summary value tinted with
                                                                    // `colorAmount`, which sets it apart from the other
                                                                    // two columns.
                                                                    return _uA(
                                                                        _tD(group.netText)
                                                                    );
                                                                }), "_" to 2), 1032, _uA(
                                                                    "color"
                                                                ))
                                                            ))
                                                        ))
                                                    )),
                                                    _cE("view", _uM("class" to "flex flex-row items-center mt-4"), _uA(
                                                        _cE(Fragment, null, RenderHelpers.renderList(detailTabs.value, fun(item, __key, __index, _cached): Any {
                                                            // One button per tab entry, keyed by its value. The
                                                            // class list always has the fixed spacing classes
                                                            // plus one of two backgrounds, chosen by whether
                                                            // this card's `tab` equals the entry's value. Since
                                                            // the values are distinct, at most one button is
                                                            // highlighted per card, and none if `tab` matches no
                                                            // entry.
                                                            return _cE("view", _uM(
                                                                "key" to item.value,
                                                                "class" to _nC(_uA(
                                                                    "px-3 py-1 rounded-md mr-2",
                                                                    if (group.tab == item.value) {
                                                                        "bg-primary-500";
                                                                    } else {
                                                                        "bg-surface-100";
                                                                    }
                                                                )),
                                                                "onClick" to fun(){
                                                                    // Passes the card's index from the outer list, not
                                                                    // the button's position, together with the tab
                                                                    // value, so the change lands on the card that owns
                                                                    // the button.
                                                                    onChangeDetailTab(index, item.value);
                                                                }
                                                            ), _uA(
                                                                _cV(_component_cl_text, _uM("size" to 12, "color" to if (group.tab == item.value) {
                                                                    // The text color follows the same comparison as the
                                                                    // background, so the label stays readable on the
                                                                    // highlighted button.
                                                                    unref(colorInverse);
                                                                } else {
                                                                    // Buttons that are not selected use the secondary
                                                                    // text color on the lighter background.
                                                                    unref(colorTextSecondary);
                                                                }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                                    // The visible label comes from `item.label`, while
                                                                    // the comparison uses `item.value`.
                                                                    return _uA(
                                                                        _tD(item.label)
                                                                    );
                                                                }), "_" to 2), 1032, _uA(
                                                                    "color"
                                                                ))
                                                            ), 10, _uA(
                                                                "onClick"
                                                            ));
                                                        }), 128)
                                                    )),
                                                    _cE("view", _uM("class" to "flex flex-row items-center mt-3 py-2 border-b border-solid border-surface-100"), _uA(
                                                        _cV(_component_cl_text, _uM("size" to 12, "color" to "info", "pt" to _uO("className" to "flex-1")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                            // Header row of the detail table. The name column
                                                            // stretches, and the three amount columns use the
                                                            // same fixed width and right alignment as the data
                                                            // rows below, so the figures line up.
                                                            return _uA(
                                                                "\u95E8\u5E97"
                                                            );
                                                        }), "_" to 1)),
                                                        _cV(_component_cl_text, _uM("size" to 12, "color" to "info", "pt" to _uO("className" to "w--bracket-start-70px-bracket-end- text-right")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                            // Amount column headings follow in the same order as
                                                            // the values in each data row: payment, refund, net.
                                                            return _uA(
                                                                "\u6536\u6B3E"
                                                            );
                                                        }), "_" to 1)),
                                                        _cV(_component_cl_text, _uM("size" to 12, "color" to "info", "pt" to _uO("className" to "w--bracket-start-70px-bracket-end- text-right")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                            return _uA(
                                                                "\u9000\u6B3E"
                                                            );
                                                        }), "_" to 1)),
                                                        _cV(_component_cl_text, _uM("size" to 12, "color" to "info", "pt" to _uO("className" to "w--bracket-start-70px-bracket-end- text-right")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                            return _uA(
                                                                "\u5B9E\u6536"
                                                            );
                                                        }), "_" to 1))
                                                    )),
                                                    _cE(Fragment, null, RenderHelpers.renderList(group.details, fun(detail, __key, __index, _cached): Any {
                                                        // Each row is keyed by `detail.name`, so names must
                                                        // be unique within a day. The rows come from
                                                        // `group.details` whatever `group.tab` holds, so
                                                        // switching tabs does not change them.
                                                        return _cE("view", _uM("key" to detail.name, "class" to "flex flex-row items-center py-2"), _uA(
                                                            _cV(_component_cl_text, _uM("size" to 12, "ellipsis" to "", "pt" to _uO("className" to "flex-1")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                                // `ellipsis` cuts long names short, so they cannot
                                                                // push the fixed-width amount columns out of line.
                                                                return _uA(
                                                                    _tD(detail.name)
                                                                );
                                                            }), "_" to 2), 1024),
                                                            _cV(_component_cl_text, _uM("size" to 12, "pt" to _uO("className" to "w--bracket-start-70px-bracket-end- text-right")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                                // `payText` is shown right-aligned, as stored.
                                                                return _uA(
                                                                    _tD(detail.payText)
                                                                );
                                                            }), "_" to 2), 1024),
                                                            _cV(_component_cl_text, _uM("size" to 12, "pt" to _uO("className" to "w--bracket-start-70px-bracket-end- text-right")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                                // `refundText` is shown the same way.
                                                                return _uA(
                                                                    _tD(detail.refundText)
                                                                );
                                                            }), "_" to 2), 1024),
                                                            _cV(_component_cl_text, _uM("size" to 12, "color" to unref(colorAmount), "pt" to _uO("className" to "w--bracket-start-70px-bracket-end- text-right")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                                // As in the summary above, only the net figure is
                                                                // tinted with `colorAmount`.
                                                                return _uA(
                                                                    _tD(detail.netText)
                                                                );
                                                            }), "_" to 2), 1032, _uA(
                                                                "color"
                                                            ))
                                                        ));
                                                    }), 128)
                                                ), 64);
                                            } else {
                                                // Placeholder comment node used while the card is
                                                // collapsed, filling the slot the detail fragment
                                                // would occupy.
                                                _cC("v-if", true);
                                            }
                                        ));
                                    }), 128)
                                ))
                            ))
                        ))
                    );
                }), "_" to 1));
            };
        };
        /**
         * Raw style rules for the page; read only through the lazy `styles` above.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Defines `amount-line` as a horizontal flex row with its children aligned to the
                // bottom edge. The label, currency symbol and amount sit in this row.
                return _uM("amount-line" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "flex-end")));
            }
    }
}
