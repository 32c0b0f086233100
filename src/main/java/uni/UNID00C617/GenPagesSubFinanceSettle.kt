/*
 * Renders a settlement record page with a top filter bar for a date range and a status, and a
 * scrollable table of records below it. The setup function creates the reactive state and the
 * picker refs, then returns a render closure that reads them. Tapping a filter opens a child
 * component through its ref. The child then writes the chosen value back into the state, and the
 * header text recomputes from it. The constructor only wires page lifecycle hooks to global events
 * and to the shared scroller.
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
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO

open class GenPagesSubFinanceSettle : Page {
	/**
	 * Each hook is registered against this page's instance, and every page.* event is emitted with
	 * a null payload.
	 */
	constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer){
		onPageScroll(fun(e: OnPageScrollOptions){
			// Forwards each scroll offset to the shared scroller, so listeners there follow this
			// page's scroll position.
			scroller.emit(e.scrollTop)
		}
		, __ins)
		onPageShow(fun(){
			// The title is updated before the onShow event goes out, so listeners of that event
			// see the refreshed title.
			updateTitle()
			`$emit`("page.onShow", null)
		}
		, __ins)
		onLoad(fun(options: OnLoadOptions){
			`$emit`("page.onLoad", null)
		}
		, __ins)
		onPageHide(fun(){
			`$emit`("page.onHide", null)
		}
		, __ins)
	}
	companion object {
		/**
		 * Runs once per page instance, builds all refs and computed values, then returns the
		 * render closure, which reruns whenever a ref or computed value it read changes.
		 */
		var setup: (__props: GenPagesSubFinanceSettle) -> Any? = fun(__props): Any? {
			// The non-null assertion makes setup valid only while a component instance is being
			// set up; called elsewhere, it throws.
			val __ins = getCurrentInstance()!!
			val _ctx = __ins.proxy as GenPagesSubFinanceSettle
			val _cache = __ins.renderCache
			// Holds the start and end strings of the range; the date picker replaces the whole
			// array through its update handler.
			val dateRange = ref(_uA<String>("2026-10-01", "2026-10-14"))
			val dateRangeText = computed(fun(): String {
				// Both ends must be non-empty, so a two-item array gives "start 至 end", while a
				// one-item array or a blank end falls back to the placeholder text.
				if (numberEquals(dateRange.value.length, 2) && dateRange.value[0] != "" && dateRange.value[1] != "") {
					return dateRange.value[0] + " 至 " + dateRange.value[1]
				}
				return "请选择日期"
			}
			)
			// A plain array, not reactive; the first entry carries the empty value, which is also
			// statusValue's initial value.
			val statusOptions = _uA(
				StatusOption("全部", ""),
				StatusOption("成功", "success"),
				StatusOption("处理中", "warn"),
				StatusOption("失败", "fail")
			)
			val statusValue = ref("")
			// Returns the label of the first option whose value matches: for example "warn" gives
			// the third entry's label, and any unmatched value falls back to the same text as the
			// first entry.
			val statusText = computed(fun(): String {
				val item = statusOptions.find(fun(e): Boolean {
					return e.value == statusValue.value
				}
				)
				return if (item != null) {
					item.label
				} else {
					"全部"
				}
			}
			)
			// Both refs stay null until the matching child components mount and bind through
			// "ref", so the safe calls on them do nothing before that.
			val datePickerRef = ref<GenUniModulesCoolUiComponentsClSelectDateClSelectDate?>(null)
			val statusSheetRef = ref<GenUniModulesCoolUiComponentsClActionSheetClActionSheet?>(null)
			// The rows are a fixed list; each id is used as the row key in render, so ids must
			// stay unique.
			val records = ref(_uA<SettleItem>(
				SettleItem("1", "2026-10-14", "99.70", "乐刷支付", "成功", "success"),
				SettleItem("2", "2026-10-13", "199.40", "乐刷支付", "成功", "success"),
				SettleItem("3", "2026-10-12", "88.00", "富友支付", "处理中", "warn"),
				SettleItem("4", "2026-10-11", "300.00", "兴业银行", "成功", "success")
			))
			fun gen_toBack_fn() {
				router.back()
			}
			val toBack = ::gen_toBack_fn
			fun gen_onFilterDate_fn() {
				// Only opens the picker; the selection arrives later through the picker's
				// onUpdate:values handler.
				datePickerRef.value?.open()
			}
			val onFilterDate = ::gen_onFilterDate_fn
			fun gen_onFilterStatus_fn() {
				// One action sheet entry per status option; picking one stores its value and closes the sheet
				val list = UTSArray<ClActionSheetItem>()
				// The list is rebuilt on every tap, so the sheet always mirrors statusOptions in
				// its current order.
				run {
					var i: Number = 0
					while (i < statusOptions.length) {
						val option = statusOptions[i]
						// option is a new val on each pass, so every callback stores its own
						// option's value rather than the last one in the loop.
						list.push(ClActionSheetItem(label = option.label, callback = fun(){
							statusValue.value = option.value
							statusSheetRef.value?.close()
						}
						))
						i++
					}
				}
				val options = ClActionSheetOptions(list, "选择状态")
				// The sheet shows only if its ref is bound; otherwise the built list is discarded.
				statusSheetRef.value?.open(options)
			}
			val onFilterStatus = ::gen_onFilterStatus_fn
			return fun(): Any? {
				// Components are resolved inside the render closure, so they are looked up on
				// every render.
				val _component_cl_text = resolveEasyComponent("cl-text", GenUniModulesCoolUiComponentsClTextClTextClass)
				val _component_cl_icon = resolveEasyComponent("cl-icon", GenUniModulesCoolUiComponentsClIconClIconClass)
				val _component_cl_select_date = resolveEasyComponent("cl-select-date", GenUniModulesCoolUiComponentsClSelectDateClSelectDateClass)
				val _component_cl_action_sheet = resolveEasyComponent("cl-action-sheet", GenUniModulesCoolUiComponentsClActionSheetClActionSheetClass)
				val _component_cl_page = resolveEasyComponent("cl-page", GenUniModulesCoolUiComponentsClPageClPageClass)
				// Everything is placed in the default slot of cl-page.
				return _cV(_component_cl_page, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
					return _uA(
						_cE("view", _uM("class" to "flex flex-col h-full"), _uA(
							_cV(unref(GenPagesSharedComponentsNavBarClass), _uM("title" to "到账记录", "onBack" to toBack)),
							_cE("view", _uM("class" to "flex flex-row items-center px-4 flex-none border-b border-solid border-surface-100", "style" to _nS(_uM("height" to "44px"))), _uA(
								_cE("view", _uM("class" to "flex flex-row items-center flex-1", "onClick" to onFilterDate), _uA(
									_cV(_component_cl_text, _uM("size" to 13, "color" to "info"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
										return _uA(
											"日期："
										)
									}
									), "_" to 1)),
									_cV(_component_cl_text, _uM("size" to 13, "ellipsis" to "", "pt" to _uO("className" to "flex-1")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
										return _uA(
											_tD(dateRangeText.value)
										)
									}
									), "_" to 1)),
									_cV(_component_cl_icon, _uM("name" to "arrow-down-s-line", "size" to 16, "color" to unref(ColorTextDisabled), "pt" to _uO("className" to "ml-1 flex-none")), null, 8, _uA(
										"color"
									))
								)),
								_cE("view", _uM("class" to "flex flex-row items-center", "onClick" to onFilterStatus), _uA(
									_cV(_component_cl_text, _uM("size" to 13, "color" to "info"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
										return _uA(
											"状态："
										)
									}
									), "_" to 1)),
									_cV(_component_cl_text, _uM("size" to 13), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
										return _uA(
											_tD(statusText.value)
										)
									}
									), "_" to 1)),
									_cV(_component_cl_icon, _uM("name" to "arrow-down-s-line", "size" to 16, "color" to unref(ColorTextDisabled), "pt" to _uO("className" to "ml-1")), null, 8, _uA(
										"color"
									))
								))
							), 4),
							_cE("scroll-view", _uM("scroll-y" to "", "class" to "h-full", "show-scrollbar" to false), _uA(
								_cE("view", _uM("class" to "pb-8"), _uA(
									_cE("view", _uM("class" to "flex flex-row items-center px-4 py-3"), _uA(
										_cV(_component_cl_text, _uM("size" to 12, "color" to "info", "pt" to _uO("className" to "w--bracket-start-90px-bracket-end- flex-none")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
											return _uA(
												"日期"
											)
										}
										), "_" to 1)),
										_cV(_component_cl_text, _uM("size" to 12, "color" to "info", "pt" to _uO("className" to "flex-1")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
											return _uA(
												"金额"
											)
										}
										), "_" to 1)),
										_cV(_component_cl_text, _uM("size" to 12, "color" to "info", "pt" to _uO("className" to "w--bracket-start-90px-bracket-end- flex-none")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
											return _uA(
												"收单机构"
											)
										}
										), "_" to 1)),
										_cV(_component_cl_text, _uM("size" to 12, "color" to "info", "pt" to _uO("className" to "w--bracket-start-56px-bracket-end- flex-none text-right")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
											return _uA(
												"状态"
											)
										}
										), "_" to 1))
									)),
									_cE(Fragment, null, RenderHelpers.renderList(records.value, fun(item, __key, __index, _cached): Any {
										return _cE("view", _uM("key" to item.id, "class" to "flex flex-row items-center px-4 py-3 border-b border-solid border-surface-100"), _uA(
											_cV(_component_cl_text, _uM("size" to 13, "pt" to _uO("className" to "w--bracket-start-90px-bracket-end- flex-none")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
												return _uA(
													_tD(item.date)
												)
											}
											), "_" to 2), 1024),
											_cE("view", _uM("class" to "amount-line flex-1"), _uA(
												_cV(_component_cl_text, _uM("size" to 12, "color" to unref(ColorAmount)), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
													return _uA(
														"¥"
													)
												}
												), "_" to 1), 8, _uA(
													"color"
												)),
												_cV(_component_cl_text, _uM("size" to 14, "color" to unref(ColorAmount), "pt" to _uO("className" to "font-bold ml--bracket-start-2px-bracket-end-")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
													return _uA(
														_tD(item.amountText)
													)
												}
												), "_" to 2), 1032, _uA(
													"color"
												))
											)),
											_cV(_component_cl_text, _uM("size" to 13, "pt" to _uO("className" to "w--bracket-start-90px-bracket-end- flex-none")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
												return _uA(
													_tD(item.org)
												)
											}
											), "_" to 2), 1024),
											_cV(_component_cl_text, _uM("size" to 13, "color" to if (item.statusType == "success") {
												unref(ColorSuccess)
											} else {
												unref(ColorWarn)
											}, "pt" to _uO("className" to "w--bracket-start-56px-bracket-end- flex-none text-right")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
												return _uA(
													_tD(item.status)
												)
											}
											), "_" to 2), 1032, _uA(
												"color"
											))
										))
									}
									), 128)
								))
							)),
							_cV(_component_cl_select_date, _uM("ref_key" to "datePickerRef", "ref" to datePickerRef, "values" to dateRange.value, "onUpdate:values" to fun(`val`: UTSArray<String>){
								dateRange.value = `val`
							}
							, "show-trigger" to false, "rangeable" to true, "type" to "date", "title" to "选择日期范围"), null, 8, _uA(
								"values",
								"onUpdate:values"
							)),
							_cV(_component_cl_action_sheet, _uM("ref_key" to "statusSheetRef", "ref" to statusSheetRef), null, 512)
						))
					)
				}
				), "_" to 1))
			}
		}
		/**
		 * Normalized once, on first access, from styles0.
		 */
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
			_nCS(_uA(
				styles0
			))
		}
		/**
		 * The getter builds a new map on each access; only the amount-line class is defined here.
		 */
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				return _uM("amount-line" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "flex-end")))
			}
		
		var inheritAttrs = true
		/**
		 * inject, emits, props and components are all empty, so the page takes no props and
		 * declares no events of its own.
		 */
		var inject: Map<String, Map<String, Any?>> = _uM()
		var emits: Map<String, Any?> = _uM()
		var props: Map<String, Map<String, Any?>> = _nP(_uM())
		var propsNeedCastKeys: UTSArray<String> = UTSArray()
		var components: Map<String, CreateVueComponent> = _uM()
	}
}
