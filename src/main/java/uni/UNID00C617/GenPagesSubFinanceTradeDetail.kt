/*
 * Shows a single transaction's details. The route's "log" and "user" parameters are parsed into a
 * LedgerLog and a LedgerUser. Each time the page is shown, loadDetail fetches a TransDetailRecord
 * for the log's order id and stores it in detailRef. Computed values read the fetched detail first
 * and fall back to the route data where the detail field is missing or empty. The render function
 * shows a spinner, an empty state or the detail sections depending on loading and detailRef. A
 * refund button bar is added only when canRefund holds.
 */
package uni.UNID00C617

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*

open class GenPagesSubFinanceTradeDetail : Page {
	// Registers the page lifecycle hooks against this instance. Scroll offsets are forwarded to
	// scroller, and show, load and hide are re-emitted as "page.*" events.
	constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
		onPageScroll(fun(e: OnPageScrollOptions) {
			scroller.emit(e.scrollTop)
		}, __ins)
		onPageShow(fun() {
			// The title is refreshed before "page.onShow" is emitted, so listeners of that event
			// see the updated title.
			updateTitle()
			`$emit`("page.onShow", null)
		}, __ins)
		onLoad(fun(options: OnLoadOptions) {
			`$emit`("page.onLoad", null)
		}, __ins)
		onPageHide(fun() {
			`$emit`("page.onHide", null)
		}, __ins)
	}
	// Holds the static component options (props, emits, injected values, styles and setup) that
	// this page type exposes.
	companion object {
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any?>> = _uM()
		var emits: Map<String, Any?> = _uM()
		var props = _nP(_uM())
		var propsNeedCastKeys: UTSArray<String> = _uA()
		var components: Map<String, CreateVueComponent> = _uM()
		/**
		 * Built lazily from styles0 on first access, so the style map is normalised only once.
		 */
		val styles: Map<String, Map<String, Map<String, Any?>>> by lazy { _nCS(_uA(
			styles0
		)) }
		/**
		 * Runs once per page instance. It builds the reactive state and computed display values
		 * from the route parameters, then returns the render function that reads them.
		 */
		var setup: (__props: GenPagesSubFinanceTradeDetail) -> Any? = fun(__props: GenPagesSubFinanceTradeDetail): Any? {
			val __ins = getCurrentInstance()!!;
			val _ctx = __ins.proxy as GenPagesSubFinanceTradeDetail
			val _cache = __ins.renderCache
			val query = router.params()
			// Bottom safe-area height; it is added to the refund bar's height and bottom padding.
			val safeAreaBottom = getSafeAreaHeight("bottom")
			val pageHeight = "100vh"
			val ui = useUi()
			val logData = query.get("log")
			// The parameter is round-tripped through a JSON string to turn the generic object into
			// a typed LedgerLog. The `as` cast throws if the parameter is present but is not a
			// UTSJSONObject. When the parameter is absent, log is null and loadDetail has no order
			// id to fetch.
			val log: LedgerLog? = if (logData != null) {
					JSON.parse<LedgerLog>((logData as UTSJSONObject).toJSONObject().toJSONString())
			} else {
					null
			}
			// Wrapped in a ref so the computed values that fall back to the log track it
			// reactively.
			val logRef = ref(log)
			val userData = query.get("user")
			val user: LedgerUser? = if (userData != null) {
					JSON.parse<LedgerUser>((userData as UTSJSONObject).toJSONObject().toJSONString())
			} else {
					null
			}
			val userRef = ref(user)
			// Stays null until loadDetail stores a result. The render function uses null here to
			// choose between the spinner and the empty state.
			val detailRef = ref<TransDetailRecord?>(null)
			// Prevents overlapping fetches and, combined with a null detail, decides when the
			// spinner is shown.
			val loading = ref(false)
			// Left-pads single-digit numbers to two digits: 3 gives "03" and 12 gives "12". It is
			// used for the month parts of monthRange.
			fun pad2(value: Number): String {
				return if (value < 10) {
					"0" + value.toString(10)
				} else {
					"" + value.toString(10)
				}
			}
			
			// Maps an empty string to a dash, so info rows never render an empty value.
			fun toDisplayText(value: String): String {
				return if (value != "") {
					value
				} else {
					"—"
				}
			}
			// The detail's payType is a code translated by getPayTypeByCode. When the code is
			// missing or empty, the log's payType is used as is. The result is null when neither
			// source has a value.
			val payType = computed<String?>(fun(): String? {
				val pt = detailRef.value?.payType
				if (pt != null && pt != "") {
					return getPayTypeByCode(pt)
				}
				return logRef.value?.payType
			}
			)
			// Yields an empty image source when no pay type is known.
			val payIcon = computed<String>(fun(): String {
				val pt = payType.value
				return if (pt != null) {
					getPayIcon(pt)
				} else {
					""
				}
			}
			)
			val payTypeText = computed<String>(fun(): String {
				val pt = payType.value
				return if (pt != null) {
					getPayTypeText(pt)
				} else {
					""
				}
			}
			)
			// The detail's totalFee is divided by 100, so 1250 gives 12.5. The log's amount is
			// used unscaled, and 0 is used when neither source exists.
			val tradeAmount = computed<Number>(fun(): Number {
				val detail = detailRef.value
				if (detail != null) {
					return div(detail.totalFee, 100)
				}
				return logRef.value?.amount ?: 0
			}
			)
			// Has no currency sign because the header prints "¥" in a separate, smaller text.
			// tradeAmountText below adds the sign for the info row.
			val amountText = computed<String>(fun(): String {
				return formatAmountValue(tradeAmount.value)
			}
			)
			val tradeAmountText = computed<String>(fun(): String {
				return "¥" + formatAmountValue(tradeAmount.value)
			}
			)
			// The detail's orderStatus goes through normalizeStatus. Without a detail, the log's
			// status is used, and "01" is used when that is also missing.
			val statusCode = computed<String>(fun(): String {
				val detail = detailRef.value
				if (detail != null) {
					return normalizeStatus(detail.orderStatus)
				}
				return logRef.value?.status ?: "01"
			}
			)
			val statusText = computed<String>(fun(): String {
				// A transactionMark of "Z" switches to the refund wording for the same status
				// code. Every other mark uses the normal status text.
				if (detailRef.value?.transactionMark == "Z") {
					return getRefundStatusText(statusCode.value)
				}
				return getStatusText(statusCode.value)
			}
			)
			val statusType = computed<String>(fun(): String {
				return getStatusType(statusCode.value)
			}
			)
			val createTimeText = computed<String>(fun(): String {
				return toDisplayText(detailRef.value?.createTime ?: "")
			}
			)
			// Read from the log rather than the detail, because the log's orderId is the key
			// loadDetail fetches by.
			val orderIdText = computed<String>(fun(): String {
				return toDisplayText(logRef.value?.orderId ?: "")
			}
			)
			val channelNameText = computed<String>(fun(): String {
				return toDisplayText(detailRef.value?.channelName ?: "")
			}
			)
			val merchantNameText = computed<String>(fun(): String {
				return toDisplayText(detailRef.value?.merchantName ?: "")
			}
			)
			val businessNameText = computed<String>(fun(): String {
				return toDisplayText(detailRef.value?.businessName ?: "")
			}
			)
			val merchantNoText = computed<String>(fun(): String {
				return toDisplayText(detailRef.value?.merchantNo ?: "")
			}
			)
			val shopNameText = computed<String>(fun(): String {
				return toDisplayText(detailRef.value?.shopName ?: "")
			}
			)
			// Remarks may be a JSON object or plain text. Parse errors are swallowed, so plain
			// text such as "hello" is returned unchanged. When parsing succeeds, only the "备注" key
			// is shown: {"备注":"x"} gives "x". A parsed object without that key, or with an empty
			// value, gives a dash even though the raw text is not empty.
			val remarksText = computed<String>(fun(): String {
				val raw = detailRef.value?.remarks ?: ""
				if (raw == "") {
					return "—"
				}
				var json: UTSJSONObject? = null
				// The try sits inside run so that a parse failure leaves json null instead of
				// escaping the computed.
				kotlin.run {
					try {
						json = JSON.parseObject(raw)
					}
					catch (e: Throwable) {}
				}
				if (json != null) {
					val remark = json!!.get("备注")
					if (remark != null && "" + remark.toString(10) != "") {
						return "" + remark.toString(10)
					}
					return "—"
				}
				return raw
			}
			)
			// The user section is shown when the detail carries a non-empty userId, or when the
			// route supplied a user object even without an id.
			val hasUser = computed<Boolean>(fun(): Boolean {
				val userId = detailRef.value?.userId ?: ""
				return userId != "" || userRef.value != null
			}
			)
			// The detail's userId wins. Otherwise the route user's id is used, with a dash when
			// both are empty.
			val userIdText = computed<String>(fun(): String {
				val userId = detailRef.value?.userId ?: ""
				if (userId != "") {
					return userId
				}
				return toDisplayText(userRef.value?.id ?: "")
			}
			)
			// Once a detail exists, its sumCount is used even when it is zero. The user's count
			// applies only before that, and 0 applies when nothing is known.
			val monthCount = computed<Number>(fun(): Number {
				val detail = detailRef.value
				if (detail != null) {
					return detail.sumCount
				}
				val user = userRef.value
				if (user != null) {
					val count = user.count
					if (count != null) {
						return count
					}
				}
				return 0
			}
			)
			val monthCountText = computed<String>(fun(): String {
				return monthCount.value.toString(10) + " 笔"
			}
			)
			// As with tradeAmount, the detail's sumFee is divided by 100, while the route user's
			// amount is taken unscaled.
			val monthAmount = computed<Number>(fun(): Number {
				val detail = detailRef.value
				if (detail != null) {
					return div(detail.sumFee, 100)
				}
				return userRef.value?.amount ?: 0
			}
			)
			val monthAmountText = computed<String>(fun(): String {
				return formatAmountValue(monthAmount.value)
			}
			)
			// Treats the first ten characters of createTime as year-month-day and spans from the
			// same day one month earlier up to that day. A time shorter than ten characters yields
			// the fixed "近30天" label instead.
			val monthRange = computed<String>(fun(): String {
				val time = detailRef.value?.createTime ?: ""
				if (time.length < 10) {
					return "近30天"
				}
				val year = time.substring(0, 4)
				// Only the month is parsed to a number. Year and day stay as substrings and are
				// inserted as written.
				val month = parseInt(time.substring(5, 7))
				val day = time.substring(8, 10)
				// In January startMonth becomes 0, so the start moves to month 12 of the year
				// before. For month 5 the start is "04" of the same year.
				val startMonth = minus(month, 1)
				val startYear = if (startMonth <= 0) {
					"" + (minus(parseInt(year), 1)).toString(10)
				} else {
					year
				}
				return "" + startYear + "-" + pad2(if (startMonth <= 0) {
					12
				} else {
					startMonth
				}) + "-" + day + " 至 " + year + "-" + pad2(month) + "-" + day
			}
			)
			// Requires a loaded detail, a refundPerm equal to 1 (null counts as 0), a
			// transactionMark of "S" and an orderStatus of exactly "01". The status is compared
			// raw, not through normalizeStatus.
			val canRefund = computed<Boolean>(fun(): Boolean {
				val detail = detailRef.value ?: return false
				return numberEquals(detail.refundPerm ?: 0, 1) && detail.transactionMark == "S" && detail.orderStatus == "01"
			}
			)
			// Returns immediately while a fetch is running or when the log has no order id. A null
			// response sets detailRef to null, which leads to the empty state. A thrown error is
			// logged and the previous detail is kept. The finally block always clears loading, so
			// a failed fetch does not block the next attempt.
			fun loadDetail(): UTSPromise<Unit> {
				return wrapUTSPromise(suspend w@{
					val orderId = logRef.value?.orderId ?: ""
					if (loading.value || orderId == "") {
						return@w
					}
					loading.value = true
					try {
						val res = await(getTransDetail(orderId))
						var data: TransDetailRecord? = null
						if (res != null) {
							data = JSON.parse<TransDetailRecord>((res as UTSJSONObject).toJSONObject().toJSONString())
						}
						detailRef.value = data
					} catch (err: Throwable) {
						console.error("交易详情加载失败", err)
					} finally {
						loading.value = false
					}
				})
			}
			// Reloads on every show, so returning to the page refreshes the detail.
			onShow(fun() {
				loadDetail()
			})
			// Passed to the nav bar's onBack.
			fun toBack() {
				router.back()
			}
			
			// Only shows a toast, so the refund button performs no request.
			fun onRefund() {
				ui.showToast(ClToastOptions(message = "退款功能建设中"))
			}
			// Re-runs on every reactive change. The components are resolved each time before the
			// tree is built.
			return fun(): Any? {
				val _component_cl_loading = resolveEasyComponent("cl-loading", GenUniModulesCoolUiComponentsClLoadingClLoadingClass)
				val _component_cl_empty = resolveEasyComponent("cl-empty", GenUniModulesCoolUiComponentsClEmptyClEmptyClass)
				val _component_cl_image = resolveEasyComponent("cl-image", GenUniModulesCoolUiComponentsClImageClImageClass)
				val _component_cl_text = resolveEasyComponent("cl-text", GenUniModulesCoolUiComponentsClTextClTextClass)
				val _component_cl_tag = resolveEasyComponent("cl-tag", GenUniModulesCoolUiComponentsClTagClTagClass)
				val _component_cl_button = resolveEasyComponent("cl-button", GenUniModulesCoolUiComponentsClButtonClButtonClass)
				val _component_cl_page = resolveEasyComponent("cl-page", GenUniModulesCoolUiComponentsClPageClPageClass)
				return _cV(_component_cl_page, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
					return _uA(
						_cE("view", _uM("class" to "flex flex-col", "style" to _nS(_uM("height" to pageHeight))), _uA(
							_cV(unref(GenPagesSharedComponentsNavBarClass), _uM("title" to "交易详情", "onBack" to ::toBack)),
							if (isTrue(loading.value && detailRef.value == null)) {
								// The spinner appears only on a first load. During a refresh with
								// an existing detail, the old content stays visible.
								_cE("view", _uM("key" to 0, "class" to "flex flex-col items-center justify-center pt-20"), _uA(
									_cV(_component_cl_loading, _uM("loading" to true, "size" to 24, "color" to "primary"))
								))
							} else if (detailRef.value == null) {
								// Covers a missing order id, a null response and a failed first
								// fetch alike.
								_cV(_component_cl_empty, _uM("key" to 1, "fixed" to false, "text" to "未找到交易记录", "icon-size" to 80, "text-size" to 16, "pt" to _uO("className" to "pt-20")))
							} else {
								// The detail sections live in this scroll view. The distinct keys
								// 0, 1 and 2 make the three branches replace each other instead of
								// being patched in place.
								_cE("scroll-view", _uM("key" to 2, "scroll-y" to "", "class" to "h-full", "show-scrollbar" to false), _uA(
									_cE("view", _uM("class" to "px-4 pb-8"), _uA(
										_cE("view", _uM("class" to "flex flex-col items-center mt-8"), _uA(
											_cV(_component_cl_image, _uM("src" to payIcon.value, "width" to 56, "height" to 56, "show-loading" to false, "mode" to "aspectFit", "pt" to _uO("className" to "flex-none", "inner" to _uO("className" to "-important-rounded-none"))), null, 8, _uA(
												"src"
											)),
											_cV(_component_cl_text, _uM("size" to 14, "color" to "info", "pt" to _uO("className" to "mt-3")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
												return _uA(
													_tD(payTypeText.value)
												)
											}), "_" to 1)),
											_cE("view", _uM("class" to "amount-line mt-2"), _uA(
												_cV(_component_cl_text, _uM("size" to 20, "color" to unref(colorAmount)), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
													return _uA(
														"¥"
													)
												}), "_" to 1), 8, _uA(
													"color"
												)),
												_cV(_component_cl_text, _uM("size" to 36, "color" to unref(colorAmount), "pt" to _uO("className" to "font-bold ml-1")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
													return _uA(
														_tD(amountText.value)
													)
												}), "_" to 1), 8, _uA(
													"color"
												))
											)),
											_cV(_component_cl_tag, _uM("type" to statusType.value, "pt" to _uO("className" to "-important-px-2 -important-h--bracket-start-20px-bracket-end- flex-none mt-3")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
												// The tag's type comes from statusType and its text
												// from statusText. Both derive from the same
												// statusCode.
												return _uA(
													_tD(statusText.value)
												)
											}), "_" to 1), 8, _uA(
												"type"
											))
										)),
										_cE("view", _uM("class" to "mt-8 ui-side-title"), _uA(
											_cV(_component_cl_text, _uM("size" to 16, "pt" to _uO("className" to "font-bold")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
												return _uA(
													"交易信息"
												)
											}), "_" to 1))
										)),
										_cE("view", _uM("class" to "bg-white rounded-xl px-4 mt-3"), _uA(
											_cV(unref(GenPagesSharedComponentsInfoRowClass), _uM("label" to "交易状态", "value" to statusText.value), null, 8, _uA(
												"value"
											)),
											_cV(unref(GenPagesSharedComponentsInfoRowClass), _uM("label" to "交易金额", "value" to tradeAmountText.value), null, 8, _uA(
												"value"
											)),
											_cV(unref(GenPagesSharedComponentsInfoRowClass), _uM("label" to "交易时间", "value" to createTimeText.value), null, 8, _uA(
												"value"
											)),
											_cV(unref(GenPagesSharedComponentsInfoRowClass), _uM("label" to "订单号", "value" to orderIdText.value), null, 8, _uA(
												"value"
											)),
											_cV(unref(GenPagesSharedComponentsInfoRowClass), _uM("label" to "交易通道", "value" to channelNameText.value), null, 8, _uA(
												"value"
											))
										)),
										_cE("view", _uM("class" to "mt-8 ui-side-title"), _uA(
											_cV(_component_cl_text, _uM("size" to 16, "pt" to _uO("className" to "font-bold")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
												return _uA(
													"商户信息"
												)
											}), "_" to 1))
										)),
										_cE("view", _uM("class" to "bg-white rounded-xl px-4 mt-3"), _uA(
											_cV(unref(GenPagesSharedComponentsInfoRowClass), _uM("label" to "所属商户", "value" to merchantNameText.value), null, 8, _uA(
												"value"
											)),
											_cV(unref(GenPagesSharedComponentsInfoRowClass), _uM("label" to "商户简称", "value" to businessNameText.value), null, 8, _uA(
												"value"
											)),
											_cV(unref(GenPagesSharedComponentsInfoRowClass), _uM("label" to "商户号", "value" to merchantNoText.value), null, 8, _uA(
												"value"
											)),
											_cV(unref(GenPagesSharedComponentsInfoRowClass), _uM("label" to "所属门店", "value" to shopNameText.value), null, 8, _uA(
												"value"
											)),
											_cV(unref(GenPagesSharedComponentsInfoRowClass), _uM("label" to "备注", "value" to remarksText.value), null, 8, _uA(
												"value"
											))
										)),
										if (isTrue(hasUser.value)) {
											// Groups the user heading, the ID row and the monthly
											// summary so the hasUser check toggles them together.
											// The flag 64 marks a fragment whose children never
											// change order.
											_cE(
												Fragment,
												_uM("key" to 0),
												_uA(
													_cE("view", _uM("class" to "mt-8 ui-side-title"), _uA(
														_cV(_component_cl_text, _uM("size" to 16, "pt" to _uO("className" to "font-bold")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
															return _uA(
																"用户信息"
															)
														}), "_" to 1))
													)),
													_cE("view", _uM("class" to "bg-white rounded-xl px-4 mt-3"), _uA(
														_cV(unref(GenPagesSharedComponentsInfoRowClass), _uM("label" to "用户ID", "value" to userIdText.value), null, 8, _uA(
															"value"
														))
													)),
													_cE("view", _uM("class" to "flex flex-col mt-4 p-4 rounded-xl bg-surface-100"), _uA(
														_cE("view", _uM("class" to "flex flex-row items-center justify-between"), _uA(
															_cV(_component_cl_text, _uM("size" to 14, "pt" to _uO("className" to "font-bold")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
																return _uA(
																	"近一个月交易情况"
																)
															}), "_" to 1)),
															_cV(_component_cl_text, _uM("size" to 14, "color" to "info"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
																// Shows the one-month range computed from the
																// detail's createTime.
																return _uA(
																	_tD(monthRange.value)
																)
															}), "_" to 1))
														)),
														_cE("view", _uM("class" to "flex flex-row items-center mt-6"), _uA(
															_cE("view", _uM("class" to "flex flex-col flex-1 items-center"), _uA(
																_cV(_component_cl_text, _uM("size" to 12, "color" to "info"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
																	return _uA(
																		"笔数"
																	)
																}), "_" to 1)),
																_cV(_component_cl_text, _uM("size" to 20, "pt" to _uO("className" to "font-bold mt-1")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
																	return _uA(
																		_tD(monthCountText.value)
																	)
																}), "_" to 1))
															)),
															_cE("view", _uM("class" to "w-px h--bracket-start-28px-bracket-end- bg-surface-200")),
															_cE("view", _uM("class" to "flex flex-col flex-1 items-center"), _uA(
																_cV(_component_cl_text, _uM("size" to 12, "color" to "info"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
																	return _uA(
																		"金额"
																	)
																}), "_" to 1)),
																_cE("view", _uM("class" to "amount-line mt-1"), _uA(
																	_cV(_component_cl_text, _uM("size" to 12, "color" to unref(colorAmount)), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
																		return _uA(
																			"¥"
																		)
																	}), "_" to 1), 8, _uA(
																		"color"
																	)),
																	_cV(_component_cl_text, _uM("size" to 20, "color" to unref(colorAmount), "pt" to _uO("className" to "font-bold ml--bracket-start-2px-bracket-end-")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
																		return _uA(
																			_tD(monthAmountText.value)
																		)
																	}), "_" to 1), 8, _uA(
																		"color"
																	))
																))
															))
														))
													))
												),
												64
											)
										} else {
											// Leaves a comment node in place of the hidden user
											// section, so the sibling structure stays stable.
											_cC("v-if", true)
										}
									))
								))
							},
							if (isTrue(canRefund.value)) {
								// The bar is 56 plus the bottom safe-area height tall and padded
								// by that same safe area, so the button sits above the system
								// inset. The flag 4 marks the style as dynamic.
								_cE("view", _uM("key" to 3, "class" to "flex flex-row items-center px-4 flex-none", "style" to _nS(_uM("height" to plus(plus(56, unref(safeAreaBottom)), "px"), "paddingBottom" to plus(unref(safeAreaBottom), "px")))), _uA(
									_cV(_component_cl_button, _uM("fluid" to "", "size" to "large", "onClick" to ::onRefund), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
										return _uA(
											"订单退款"
										)
									}), "_" to 1))
								), 4)
							} else {
								// Placeholder node for when the refund bar is hidden.
								_cC("v-if", true)
							}
						), 4)
					)
				}), "_" to 1))
			}
			
		}
		
		/**
		 * "amount-line" lays out the currency sign and the number in a row aligned to their bottom
		 * edges, so the two text sizes line up at the bottom.
		 */
		val styles0: Map<String, Map<String, Map<String, Any?>>>
			get() {
				return _uM("amount-line" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "flex-end")))
			}
	}
}
