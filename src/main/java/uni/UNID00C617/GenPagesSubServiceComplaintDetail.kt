/*
 * Shows one complaint record with its negotiation history, and lets the user reply to the
 * complainant or mark the complaint processed. The complaint id comes from the router params.
 * Setup keeps the loaded record, the history list and three busy flags in refs. Computed values
 * turn the record into display strings, and the returned render function reads them. On load,
 * loadDetail and loadHistory fetch independently. After a completion, or after a reply success
 * event for the same id, both run again so the view refreshes. The footer with both actions shows
 * only while a record is loaded and its state is not PROCESSED.
 */
package uni.UNID00C617

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions

/**
 * The casts silenced here are the instance proxy cast to this page class and the fetched responses
 * cast to UTSJSONObject before parsing.
 */
@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class GenPagesSubServiceComplaintDetail : Page {
    /**
     * Hooks registered here only forward lifecycle moments: each scroll offset goes to scroller,
     * and show, load and hide emit page events on this instance. The data fetching is registered
     * separately in setup.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onPageScroll(fun(e: OnPageScrollOptions) {
            scroller.emit(e.scrollTop)
        }
        , __ins)
        // updateTitle runs before page.onShow is emitted, so listeners of that event run after the
        // title step.
        onPageShow(fun(){
            updateTitle()
            `$emit`("page.onShow", null)
        }
        , __ins)
        // This load hook ignores its options and only emits page.onLoad. The id used for fetching
        // is read from router.params() in setup instead.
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
         * Runs once per page instance and returns the render function. Every ref, computed value
         * and handler below is captured by that function, so a loader writing to a ref causes a
         * re-render without any further wiring.
         */
        var setup: (__props: GenPagesSubServiceComplaintDetail) -> Any? = fun(__props): Any? {
            // Setup must run inside an active component instance. The non-null assertion throws if
            // there is none, before any state is created.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesSubServiceComplaintDetail
            val _cache = __ins.renderCache
            val ui = useUi()
            val user = useStore().user
            val query = router.params()
            // The id param becomes a string: a numeric 12345 gives "12345", and a string id passes
            // through unchanged. When the route has no id, complaintId is empty and both loaders
            // return before making any request.
            val complaintId = "" + (query.get("id") ?: "").toString(10)
            // Fixed height in the footer's units, passed to cl-footer below.
            val footerHeight = 56
            // Stays null until the first successful detail load. While it is null, showFooter is
            // false and the loading branch of the template can apply.
            val detail = ref<ComplaintRecord?>(null)
            val history = ref<UTSArray<HistoryViewItem>>(utsArrayOf())
            // loading, historyLoading and completing each guard their own async action against
            // re-entry. They also drive the spinners and the button states in the template.
            val loading = ref(false)
            val historyLoading = ref(false)
            val completing = ref(false)
            // Exact string comparison against PROCESSED. A null record or any other state gives
            // false.
            val processed = computed(fun(): Boolean {
                return (detail.value?.complaintState == "PROCESSED")
            }
            )
            // Both conditions are needed: with no record there is nothing to act on, and a
            // processed complaint no longer offers reply or completion.
            val showFooter = computed(fun(): Boolean {
                return (detail.value != null && !processed.value)
            }
            )
            // With no record, the empty string is passed to the helper, so the tag text and type
            // come from whatever that helper returns for an empty state.
            val stateText = computed(fun(): String {
                return getComplaintStateText(detail.value?.complaintState ?: "")
            }
            )
            val stateType = computed(fun(): String {
                return getComplaintStateType(detail.value?.complaintState ?: "")
            }
            )
            val typeText = computed(fun(): String {
                return getComplaintTypeText(detail.value?.complaintType ?: "")
            }
            )
            // The raw time is formatted first, and the result goes through toDisplayText, so an
            // empty time is handled by the same display rule as the other fields.
            val timeText = computed(fun(): String {
                return toDisplayText(formatComplaintTime(detail.value?.complaintTime ?: ""))
            }
            )
            val codeText = computed(fun(): String {
                return toDisplayText(detail.value?.complaintNo ?: "")
            }
            )
            val mchIdText = computed(fun(): String {
                return toDisplayText(detail.value?.complaintMchId ?: "")
            }
            )
            val problemText = computed(fun(): String {
                return toDisplayText(detail.value?.problemDescription ?: "")
            }
            )
            // Not passed through toDisplayText: a missing count shows as "0", and a count of 3
            // shows as "3".
            val countText = computed(fun(): String {
                return "" + (detail.value?.complaintCount ?: 0).toString(10)
            }
            )
            val phoneText = computed(fun(): String {
                return toDisplayText(detail.value?.payerPhone ?: "")
            }
            )
            // The amount is handed over as it is, possibly null, and formatComplaintAmount decides
            // how a missing amount is shown.
            val amountText = computed(fun(): String {
                return formatComplaintAmount(detail.value?.amount)
            }
            )
            val transactionText = computed(fun(): String {
                return toDisplayText(detail.value?.transactionId ?: "")
            }
            )
            val orderNoText = computed(fun(): String {
                return toDisplayText(detail.value?.orderNo ?: "")
            }
            )
            val contentText = computed(fun(): String {
                return toDisplayText(detail.value?.complaintDetail ?: "")
            }
            )
            val merchantNoText = computed(fun(): String {
                return toDisplayText(detail.value?.merchantNo ?: "")
            }
            )
            val merchantNameText = computed(fun(): String {
                return toDisplayText(detail.value?.merchantName ?: "")
            }
            )
            val instNameText = computed(fun(): String {
                return toDisplayText(detail.value?.instName ?: "")
            }
            )
            val salesmanNameText = computed(fun(): String {
                return toDisplayText(detail.value?.salesmanName ?: "")
            }
            )
            // Converts one fetched history record into the view shape the template iterates. A
            // null imageList becomes an empty list, and a null operateType or operateDetails
            // becomes an empty string. That empty details value is what the template checks to
            // hide the details line.
            val toHistoryItem = fun(record: ComplaintHistoryRecord): HistoryViewItem {
                val images = (record.imageList ?: utsArrayOf<String>()).map(fun(url: String): String {
                    // Each image path is resolved against the configured base URL with the user's
                    // token. user.token is read at each call, so a URL built after a token change
                    // uses the new token; URLs already built keep the old one.
                    return resolveUrl(url, config__1.baseUrl, user.token)
                }
                )
                // The time here is formatted but not passed through toDisplayText, unlike timeText
                // for the main record.
                return HistoryViewItem(time = formatComplaintTime(record.operateTime), typeText = getOperateTypeText(record.operateType ?: ""), details = record.operateDetails ?: "", images = images)
            }
            // Fetches the complaint and replaces detail with the parsed record. A call made while
            // a load is running, or with an empty id, resolves at once without waiting for the
            // running load. On any failure the error is logged and the previous detail stays in
            // place.
            val loadDetail = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // This guard also means a reload requested during an in-flight load is
                    // dropped, not queued.
                    if (loading.value == true || complaintId == "") {
                        return@w
                    }
                    // The flag is set before the await so a second caller arriving during the
                    // request sees it and returns.
                    loading.value = true
                    try {
                        val res = await(getComplaintDetail(complaintId)
                        )
                        // The response is serialized and parsed back to turn an untyped object
                        // into a ComplaintRecord. A null response becomes an empty object first. A
                        // response that is not a UTSJSONObject makes the cast throw, and the catch
                        // below logs it.
                        val data = JSON.parse<ComplaintRecord?>(((res ?: _uO()) as UTSJSONObject).toJSONObject().toJSONString())
                        detail.value = data
                    }
                     catch (e: Throwable) {
                        console.error("投诉详情加载失败", e)
                    } finally {
                        // Cleared in finally so a failed request does not leave the spinner on or
                        // block later loads.
                        loading.value = false
                    }
                }
                )
            }
            // Requests only page 1 of the history, with the size from getComplaintHistoryPageSize,
            // and replaces the shown list with it. Like loadDetail, it returns early while busy or
            // when the id is empty, and it logs failures while keeping the old list.
            val loadHistory = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (historyLoading.value == true || complaintId == "") {
                        return@w
                    }
                    historyLoading.value = true
                    try {
                        val res = await(getComplaintHistory(ComplaintHistoryParams(complaintId, 1, getComplaintHistoryPageSize()))
                        )
                        // Same serialize-and-parse step as loadDetail, here into
                        // ComplaintHistoryResult.
                        val data = JSON.parse<ComplaintHistoryResult?>(((res ?: _uO()) as UTSJSONObject).toJSONObject().toJSONString())
                        // A null result or null records yields an empty list, which the template
                        // shows as the empty state.
                        val records = data?.records ?: utsArrayOf()
                        // Items are collected into a new array and assigned once, so the render
                        // never sees a half-built list.
                        val items = utsArrayOf<HistoryViewItem>()
                        var i: Number = 0
                        while (i < records.length) {
                            val record = records[i]
                            items.push(toHistoryItem(record))
                            i++
                        }
                        // Replaces the whole list, so entries from a previous load do not carry
                        // over.
                        history.value = items
                    }
                     catch (e: Throwable) {
                        console.error("协商历史加载失败", e)
                    } finally {
                        // Reset in finally so the history section leaves its spinner even after a
                        // failure.
                        historyLoading.value = false
                    }
                }
                )
            }
            // Opens the reply page with this complaint's id and the record's servicePhone. When no
            // record is loaded, servicePhone is sent as an empty string.
            val onReply = fun(){
                router.push(PushOptions(path = COMPLAINT_REPLY_PATH, params = _uO("id" to complaintId, "servicePhone" to (detail.value?.servicePhone ?: ""))))
            }
            // Marks the complaint complete, then reloads detail and history in parallel.
            // completing stays true until both reloads settle, so the finish button keeps loading
            // and the reply button stays disabled for that whole span. If completeComplaint fails,
            // the reloads are skipped and the error is logged.
            val submitComplete = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // A second tap during completion returns at once, so completeComplaint is not
                    // sent twice from this page.
                    if (completing.value == true) {
                        return@w
                    }
                    completing.value = true
                    try {
                        await(completeComplaint(complaintId))
                        // Neither loader rejects, since each catches its own errors. If a loader
                        // is already busy, its call resolves at once and that part of the refresh
                        // is skipped.
                        await(UTSPromise.all(utsArrayOf(
                            loadDetail(),
                            loadHistory()
                        ))
                        )
                    }
                     catch (e: Throwable) {
                        console.error("处理完成失败", e)
                    } finally {
                        // Reset in finally so the buttons become usable again after either
                        // outcome.
                        completing.value = false
                    }
                }
                )
            }
            // Asks for confirmation first. Only the action string "confirm" starts submitComplete,
            // and any other action closes the dialog with no request. The returned promise is not
            // awaited here.
            val onFinish = fun(){
                ui.showConfirm(ClConfirmOptions("确认处理完成", "确定将该投诉单标记为处理完成吗？", fun(action: String){
                    if (action == "confirm") {
                        submitComplete()
                    }
                }
                ))
            }
            // Opens the full-screen preview over the whole image list of one history entry,
            // starting at the tapped image.
            val onPreview = fun(images: UTSArray<String>, index: Number){
                previewImage.invoke(PreviewImageOptions(current = index, urls = images))
            }
            // The reply success listener is registered and removed under this exact name, so an
            // event emitted under any other name does not reach this page.
            val REPLY_SUCCESS_EVENT = "complaint.replySuccess"
            // Reload detail and history once a reply for this complaint has been sent
            val onReplySuccess = fun(id: String){
                // Events for other complaints are ignored, so only a page showing the replied
                // complaint reloads.
                if (id != complaintId) {
                    return
                }
                // Both reloads start together and nothing waits on the result. Each loader logs
                // its own errors.
                UTSPromise.all(utsArrayOf(
                    loadDetail(),
                    loadHistory()
                ))
            }
            // Starts both fetches as soon as the page loads. They run independently, so the detail
            // can appear before the history or the other way round.
            onLoad(fun(_: OnLoadOptions){
                loadDetail()
                loadHistory()
            }
            )
            // The listener is registered during setup, before the first load completes.
            `$on`(REPLY_SUCCESS_EVENT, onReplySuccess)
            // Removal needs the same function reference that was registered, which is why
            // onReplySuccess is a single named value and not an inline lambda.
            onUnload(fun(){
                `$off`(REPLY_SUCCESS_EVENT, onReplySuccess)
            }
            )
            // The render function rebuilds the tree from the current refs and computed values each
            // time any of them changes.
            return fun(): Any? {
                // Resolves each cool-ui component by tag name to its class once per render, before
                // the tree that uses them is built.
                val _component_cl_loading = resolveEasyComponent("cl-loading", GenUniModulesCoolUiComponentsClLoadingClLoadingClass)
                val _component_cl_text = resolveEasyComponent("cl-text", GenUniModulesCoolUiComponentsClTextClTextClass)
                val _component_cl_tag = resolveEasyComponent("cl-tag", GenUniModulesCoolUiComponentsClTagClTagClass)
                val _component_cl_empty = resolveEasyComponent("cl-empty", GenUniModulesCoolUiComponentsClEmptyClEmptyClass)
                val _component_cl_image = resolveEasyComponent("cl-image", GenUniModulesCoolUiComponentsClImageClImageClass)
                val _component_cl_button = resolveEasyComponent("cl-button", GenUniModulesCoolUiComponentsClButtonClButtonClass)
                val _component_cl_footer = resolveEasyComponent("cl-footer", GenUniModulesCoolUiComponentsClFooterClFooterClass)
                val _component_cl_page = resolveEasyComponent("cl-page", GenUniModulesCoolUiComponentsClPageClPageClass)
                // Everything, including the footer, is passed as the default slot of cl-page.
                return _cV(_component_cl_page, null, utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return utsArrayOf(
                        _cE("view", utsMapOf("class" to "flex flex-col"), utsArrayOf(
                            _cV(unref(GenPagesSharedComponentsNavBarClass), utsMapOf("title" to "投诉单详情", "onBack" to fun(){
                                // The nav bar's back handler only navigates back and does not
                                // cancel any running load.
                                router.back()
                            }
                            ), null, 0, null, false),
                            _cE("view", utsMapOf("class" to "px-4 pb-8"), utsArrayOf(
                                if (isTrue(loading.value == true && detail.value == null)) {
                                    // The full-page spinner shows only while a load runs and no
                                    // record exists yet. On a reload with a record already
                                    // present, the existing content stays visible.
                                    _cE("view", utsMapOf("key" to 0, "class" to "flex flex-col items-center justify-center pt-20"), utsArrayOf(
                                        _cV(_component_cl_loading, utsMapOf("loading" to true, "size" to 24, "color" to "primary"), null, 0, null, false)
                                    ))
                                } else {
                                    // The keys 0 and 1 on the two branches let the renderer tell
                                    // the spinner and content branches apart when the state flips.
                                    _cE(Fragment, utsMapOf("key" to 1), utsArrayOf(
                                        _cE("view", utsMapOf("class" to "mt-5 ui-side-title"), utsArrayOf(
                                            _cV(_component_cl_text, utsMapOf(
                                                "size" to 16,
                                                "pt" to _uO("className" to "font-bold")
                                            ), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                // Fixed section heading text, rendered as the
                                                // default slot of cl-text.
                                                return utsArrayOf(
                                                    "投诉信息"
                                                )
                                            }
                                            ), "_" to 1))
                                        ), 0, null, 0, false, false),
                                        _cE("view", utsMapOf("class" to "bg-white rounded-xl px-4 mt-3"), utsArrayOf(
                                            _cV(unref(GenPagesSharedComponentsInfoRowClass), utsMapOf("label" to "投诉单状态"), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                // The status row uses a slot so the state can show
                                                // as a tag. Its colour type and text both derive
                                                // from the same complaintState.
                                                return utsArrayOf(
                                                    _cV(_component_cl_tag, utsMapOf(
                                                        "type" to stateType.value,
                                                        "pt" to _uO("className" to "-important-px-2 -important-h--bracket-start-20px-bracket-end-")
                                                    ), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                        // Reads stateText when the tag's slot renders, so a
                                                        // changed state updates the label.
                                                        return utsArrayOf(
                                                            _tD(stateText.value)
                                                        )
                                                    }
                                                    ), "_" to 1), 8, utsArrayOf(
                                                        "type"
                                                    ), false)
                                                )
                                            }
                                            ), "_" to 1)),
                                            _cV(unref(GenPagesSharedComponentsInfoRowClass), utsMapOf(
                                                "label" to "投诉类型",
                                                "value" to typeText.value
                                            ), null, 8, utsArrayOf(
                                                "value"
                                            ), false),
                                            _cV(unref(GenPagesSharedComponentsInfoRowClass), utsMapOf(
                                                "label" to "投诉时间",
                                                "value" to timeText.value
                                            ), null, 8, utsArrayOf(
                                                "value"
                                            ), false),
                                            _cV(unref(GenPagesSharedComponentsInfoRowClass), utsMapOf(
                                                "label" to "投诉单号",
                                                "value" to codeText.value
                                            ), null, 8, utsArrayOf(
                                                "value"
                                            ), false),
                                            _cV(unref(GenPagesSharedComponentsInfoRowClass), utsMapOf(
                                                "label" to "被诉商户号",
                                                "value" to mchIdText.value
                                            ), null, 8, utsArrayOf(
                                                "value"
                                            ), false),
                                            _cV(unref(GenPagesSharedComponentsInfoRowClass), utsMapOf(
                                                "label" to "问题类型",
                                                "value" to problemText.value
                                            ), null, 8, utsArrayOf(
                                                "value"
                                            ), false),
                                            _cV(unref(GenPagesSharedComponentsInfoRowClass), utsMapOf(
                                                "label" to "投诉次数",
                                                "value" to countText.value
                                            ), null, 8, utsArrayOf(
                                                "value"
                                            ), false),
                                            _cV(unref(GenPagesSharedComponentsInfoRowClass), utsMapOf(
                                                "label" to "投诉人电话",
                                                "value" to phoneText.value
                                            ), null, 8, utsArrayOf(
                                                "value"
                                            ), false),
                                            _cV(unref(GenPagesSharedComponentsInfoRowClass), utsMapOf(
                                                "label" to "订单金额",
                                                "value" to amountText.value
                                            ), null, 8, utsArrayOf(
                                                "value"
                                            ), false),
                                            _cV(unref(GenPagesSharedComponentsInfoRowClass), utsMapOf(
                                                "label" to "支付源订单号",
                                                "value" to transactionText.value
                                            ), null, 8, utsArrayOf(
                                                "value"
                                            ), false),
                                            _cV(unref(GenPagesSharedComponentsInfoRowClass), utsMapOf(
                                                "label" to "平台订单号",
                                                "value" to orderNoText.value
                                            ), null, 8, utsArrayOf(
                                                "value"
                                            ), false)
                                        ), 0, null, 0, false, false),
                                        _cE("view", utsMapOf("class" to "mt-5 ui-side-title"), utsArrayOf(
                                            _cV(_component_cl_text, utsMapOf(
                                                "size" to 16,
                                                "pt" to _uO("className" to "font-bold")
                                            ), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                // Heading for the free-text complaint content
                                                // section.
                                                return utsArrayOf(
                                                    "投诉内容"
                                                )
                                            }
                                            ), "_" to 1))
                                        ), 0, null, 0, false, false),
                                        _cE("view", utsMapOf("class" to "bg-white rounded-xl px-4 py-3 mt-3"), utsArrayOf(
                                            _cV(_component_cl_text, utsMapOf(
                                                "size" to 14,
                                                "pt" to _uO("className" to "leading--bracket-start-22px-bracket-end-")
                                            ), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                // The complaint body is shown as one text block with
                                                // toDisplayText applied, so an empty body follows
                                                // the same display rule as empty info rows.
                                                return utsArrayOf(
                                                    _tD(contentText.value)
                                                )
                                            }
                                            ), "_" to 1))
                                        ), 0, null, 0, false, false),
                                        _cE("view", utsMapOf("class" to "mt-5 ui-side-title"), utsArrayOf(
                                            _cV(_component_cl_text, utsMapOf(
                                                "size" to 16,
                                                "pt" to _uO("className" to "font-bold")
                                            ), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                // Heading for the platform section: merchant number,
                                                // merchant name, institution and salesman.
                                                return utsArrayOf(
                                                    "平台信息"
                                                )
                                            }
                                            ), "_" to 1))
                                        ), 0, null, 0, false, false),
                                        _cE("view", utsMapOf("class" to "bg-white rounded-xl px-4 mt-3"), utsArrayOf(
                                            _cV(unref(GenPagesSharedComponentsInfoRowClass), utsMapOf(
                                                "label" to "平台商户号",
                                                "value" to merchantNoText.value
                                            ), null, 8, utsArrayOf(
                                                "value"
                                            ), false),
                                            _cV(unref(GenPagesSharedComponentsInfoRowClass), utsMapOf(
                                                "label" to "商户名称",
                                                "value" to merchantNameText.value
                                            ), null, 8, utsArrayOf(
                                                "value"
                                            ), false),
                                            _cV(unref(GenPagesSharedComponentsInfoRowClass), utsMapOf(
                                                "label" to "所属机构",
                                                "value" to instNameText.value
                                            ), null, 8, utsArrayOf(
                                                "value"
                                            ), false),
                                            _cV(unref(GenPagesSharedComponentsInfoRowClass), utsMapOf(
                                                "label" to "业务员",
                                                "value" to salesmanNameText.value
                                            ), null, 8, utsArrayOf(
                                                "value"
                                            ), false)
                                        ), 0, null, 0, false, false),
                                        _cE("view", utsMapOf("class" to "mt-5 ui-side-title"), utsArrayOf(
                                            _cV(_component_cl_text, utsMapOf(
                                                "size" to 16,
                                                "pt" to _uO("className" to "font-bold")
                                            ), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                // Heading for the negotiation history section.
                                                return utsArrayOf(
                                                    "协商历史"
                                                )
                                            }
                                            ), "_" to 1))
                                        ), 0, null, 0, false, false),
                                        _cE("view", utsMapOf("class" to "bg-white rounded-xl px-4 py-3 mt-3"), utsArrayOf(
                                            if (isTrue(historyLoading.value)) {
                                                // The history section has its own spinner driven by
                                                // historyLoading, independent of the main loading
                                                // flag. It also shows during a reload, hiding the
                                                // old list until new data arrives.
                                                _cE("view", utsMapOf("key" to 0, "class" to "flex flex-row items-center justify-center py-4"), utsArrayOf(
                                                    _cV(_component_cl_loading, utsMapOf("loading" to true, "size" to 20, "color" to "primary"), null, 0, null, false)
                                                ))
                                            } else {
                                                // An empty list, whether from no records or a failed
                                                // first load, shows the empty placeholder instead of
                                                // the list.
                                                if (numberEquals(history.value.length, 0)) {
                                                    // Renders inline rather than fixed because it sits
                                                    // inside the history card.
                                                    _cV(_component_cl_empty, utsMapOf("key" to 1, "fixed" to false, "text" to "暂无协商记录"), null, 0, null, false)
                                                } else {
                                                    // Wraps the list in its own keyed view so it is
                                                    // distinct from the spinner and the empty branch.
                                                    _cE("view", utsMapOf("key" to 2), utsArrayOf(
                                                        _cE(Fragment, null, RenderHelpers.renderList(history.value, fun(item, index, __index, _cached): Any {
                                                            // Each entry shows its operation type and time on
                                                            // one row, then optional details and images.
                                                            return _cE("view", utsMapOf("key" to index, "class" to "py-3"), utsArrayOf(
                                                                _cE("view", utsMapOf("class" to "flex flex-row items-center"), utsArrayOf(
                                                                    _cV(_component_cl_text, utsMapOf(
                                                                        "size" to 14,
                                                                        "pt" to _uO("className" to "font-bold flex-1")
                                                                    ), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                                        // The operation type label, produced by
                                                                        // getOperateTypeText when the record was converted.
                                                                        return utsArrayOf(
                                                                            _tD(item.typeText)
                                                                        )
                                                                    }
                                                                    ), "_" to 2), 1024, null, false),
                                                                    _cV(_component_cl_text, utsMapOf("size" to 12, "color" to "info"), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                                        // The formatted operation time, shown at the right
                                                                        // of the row.
                                                                        return utsArrayOf(
                                                                            _tD(item.time)
                                                                        )
                                                                    }
                                                                    ), "_" to 2), 1024, null, false)
                                                                ), 0, null, 0, false, false),
                                                                if (item.details != "") {
                                                                    // The details line appears only when operateDetails
                                                                    // was non-empty after conversion.
                                                                    _cV(_component_cl_text, utsMapOf("key" to 0, "size" to 13, "color" to "info", "pt" to _uO("className" to "mt-1 leading--bracket-start-20px-bracket-end-")), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                                        return utsArrayOf(
                                                                            _tD(item.details)
                                                                        )
                                                                    }
                                                                    ), "_" to 2), 1024, null, false)
                                                                } else {
                                                                    // A placeholder comment node stands in for the
                                                                    // absent branch so the sibling slots keep their
                                                                    // positions.
                                                                    _cC("v-if", true)
                                                                },
                                                                if (item.images.length > 0) {
                                                                    // The image row is rendered only when the entry has
                                                                    // at least one image.
                                                                    _cE("view", utsMapOf("key" to 1, "class" to "flex flex-row flex-wrap mt-2"), utsArrayOf(
                                                                        _cE(Fragment, null, RenderHelpers.renderList(item.images, fun(url, imgIndex, __index, _cached): Any {
                                                                            // Each thumbnail is drawn at 64 by 64 in aspectFill
                                                                            // mode, so it is cropped to fill the square. The
                                                                            // URLs were already resolved with base URL and token
                                                                            // in toHistoryItem.
                                                                            return _cV(_component_cl_image, utsMapOf("key" to url, "src" to url, "width" to 64, "height" to 64, "mode" to "aspectFill", "pt" to _uO("className" to "mr-2 mb-2", "inner" to _uO("className" to "-important-rounded-lg")), "onClick" to fun(){
                                                                                // Tapping the third image of an entry opens the
                                                                                // preview with current 2 over that entry's full
                                                                                // image list.
                                                                                onPreview(item.images, imgIndex)
                                                                            }
                                                                            ), null, 8, utsArrayOf(
                                                                                "src",
                                                                                "onClick"
                                                                            ), false)
                                                                        }
                                                                        ), 128)
                                                                    ), 0, null, 0, false, false)
                                                                } else {
                                                                    // Placeholder node for an entry with no images.
                                                                    _cC("v-if", true)
                                                                }
                                                            ), 0, null, 0, false, false)
                                                        }
                                                        ), 128)
                                                    ), 0, null, 0, false, false)
                                                }
                                            }
                                        ), 0, null, 0, false, false)
                                    ), 64)
                                }
                            ), 0, null, 0, false, false),
                            if (isTrue(showFooter.value)) {
                                // The footer exists only while showFooter holds, so it vanishes
                                // once the reloaded record reports PROCESSED.
                                _cV(_component_cl_footer, utsMapOf(
                                    "key" to 0,
                                    "height" to footerHeight,
                                    "pt" to _uO("className" to "border-t border-solid border-surface-100", "content" to _uO("className" to "-important-px-4 -important-py-0 flex flex-row items-center"))
                                ), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    // The two buttons share the row equally, with a gap after the
                                    // first.
                                    return utsArrayOf(
                                        _cE("view", utsMapOf("class" to "flex-1 mr-3 flex flex-row"), utsArrayOf(
                                            _cV(_component_cl_button, utsMapOf(
                                                "size" to "large",
                                                "text" to "",
                                                "border" to "",
                                                "rounded" to "",
                                                "type" to "primary",
                                                "fluid" to "",
                                                "disabled" to completing.value,
                                                "onClick" to onReply
                                            ), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                // The reply button is disabled while completion
                                                // runs, so no reply page opens in the middle of a
                                                // status change.
                                                return utsArrayOf(
                                                    "回复投诉人"
                                                )
                                            }
                                            ), "_" to 1), 8, utsArrayOf(
                                                "disabled"
                                            ), false)
                                        ), 0, null, 0, false, false),
                                        _cE("view", utsMapOf("class" to "flex-1 flex flex-row"), utsArrayOf(
                                            _cV(_component_cl_button, utsMapOf(
                                                "size" to "large",
                                                "rounded" to "",
                                                "fluid" to "",
                                                "loading" to completing.value,
                                                "onClick" to onFinish
                                            ), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                // This button only shows a loading state during
                                                // completion. A repeated tap is also stopped by the
                                                // guard in submitComplete.
                                                return utsArrayOf(
                                                    "处理完成"
                                                )
                                            }
                                            ), "_" to 1), 8, utsArrayOf(
                                                "loading"
                                            ), false)
                                        ), 0, null, 0, false, false)
                                    )
                                }
                                ), "_" to 1))
                            } else {
                                // Placeholder node when the footer is hidden.
                                _cC("v-if", true)
                            }
                        ), 0, null, 0, false, false)
                    )
                }
                ), "_" to 1))
            }
            ;
        }
        ;
        /**
         * The style table is built lazily on first access, from an empty list, since this page
         * defines no styles of its own.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
            _nCS(utsArrayOf())
        }
        
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        /**
         * The page declares no props, so the normalized props map is built from an empty object
         * and no keys need casting.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
        /**
         * No locally registered components. The cool-ui ones are resolved by name in the render
         * function, and the shared ones are referenced by class.
         */
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
