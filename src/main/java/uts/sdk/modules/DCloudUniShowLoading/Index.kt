/*
 * Shows and hides a loading dialog page. showLoading builds event names from a per-call id,
 * listens on them with $on, and opens the dialog with those names in its route query, so the page
 * can request the options and report success or fail back to the caller's callbacks. hideLoading
 * closes loading dialogs among the top page's system dialog pages, found by route prefix.
 */
package uts.sdk.modules.DCloudUniShowLoading

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uniapp.extapi.`$off`
import io.dcloud.uniapp.extapi.`$on`
import io.dcloud.uniapp.extapi.closeDialogPage
import io.dcloud.uniapp.extapi.openDialogPage
import io.dcloud.uniapp.framework.extapi.CloseDialogPageOptions
import io.dcloud.uniapp.framework.extapi.OpenDialogPageFail
import io.dcloud.uniapp.framework.extapi.OpenDialogPageOptions
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.runtime.UniDialogPage
import io.dcloud.uniapp.runtime.UniPage
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.dec
import io.dcloud.uts.minus
import io.dcloud.uts.times
import io.dcloud.uts.toString

val SYSTEM_DIALOG_LOADING_PAGE_PATH = "uni:showLoading"
/**
 * 显示 loading 提示框。需主动调用 uni.hideLoading 才能关闭提示框。
 * @param options 接口参数。
 */
val showLoading = fun(options: ShowLoadingOptions?): UniPage? {
	// The id joins the millisecond time and a random integer below 10^7, both in base 10; for time
	// 1000 and random 0.5 it is "10005000000". This keeps the event names of overlapping calls
	// apart.
	val uuid = "${Date.now().toString(10)}${Math.floor(Math.random() * 1.0E7).toString(10)}"
	val readyEventName = "uni_loading_${uuid}_ready"
	val optionsEventName = "uni_loading_${uuid}_options"
	val successEventName = "uni_loading_${uuid}_success"
	val failEventName = "uni_loading_${uuid}_fail"
	`$on`(readyEventName ,fun() {
		var opt: Any? = _uO()
		if (options != null) {
			// The page receives a parsed JSON copy of the options, or an empty object when none
			// were given, while the callbacks stay with the caller.
			opt = JSON.parse(JSON.stringify(options)!!);
		}
		`$emit`(optionsEventName, opt);
	});
	`$on`(successEventName, fun(msg: String) {
		val res = ShowLoadingSuccessImpl()
		options?.success?.invoke(res)
		options?.complete?.invoke(res)
	})
	
	`$on`(failEventName, fun() {
		val res = ShowLoadingFailImpl()
		options?.fail?.invoke(res)
		options?.complete?.invoke(res)
	})
	
	var failReported = false
	// On open failure this callback reports the error, removes the three listeners and sets
	// failReported, so the null-return path below does not call fail and complete a second time.
	val openRet = openDialogPage(OpenDialogPageOptions(
		route = "${SYSTEM_DIALOG_LOADING_PAGE_PATH}?readyEventName=$readyEventName&optionsEventName=$optionsEventName&successEventName=$successEventName&failEventName=$failEventName",
		openType = "none",
		fail = fun(err: OpenDialogPageFail){
			failReported = true
			val res = ShowLoadingFailImpl("showLoading failed, ${err.errMsg}")
			options?.fail?.invoke(res)
			options?.complete?.invoke(res)
			`$off`(readyEventName, null)
			`$off`(successEventName, null)
			`$off`(failEventName, null)
		}
	)) as UniPage?;
	// A null page means no dialog is shown, so fail and complete run (unless already reported) and null is returned.
	if (openRet != null) {
		return openRet
	}
	if (!failReported) {
		val res = ShowLoadingFailImpl()
		options?.fail?.invoke(res)
		options?.complete?.invoke(res)
	}
	return null;
}

/**
 * 隐藏 loading 提示框。
 * @param options 接口参数。
 */
val hideLoading = fun(options: HideLoadingOptions?) {
	val currentPages = getCurrentPages()
	// The last page is the top one; without it no dialog can be closed, so fail and complete run
	// and the call ends.
	val currentPage = currentPages[currentPages.length - 1]
	if (currentPage == null) {
		val res = HideLoadingFailImpl()
		options?.fail?.invoke(res)
		options?.complete?.invoke(res)
		return
	}
	val loadingPage = options?.loadingPage;
	val systemDialogPages = currentPage.`$getSystemDialogPages`() as UTSArray<UniDialogPage>
	var i: Number = systemDialogPages.length - 1
	while (i >= 0) {
		// route 包含 queryToHavePageParams
		val page = systemDialogPages[i]
		if (!page.route.startsWith(SYSTEM_DIALOG_LOADING_PAGE_PATH)) {
			i--
			continue
		}
		// Without a loadingPage every loading dialog is closed, newest first; with one, only that
		// same instance is closed and the scan stops.
		if (loadingPage == null) {
			closeDialogPage(CloseDialogPageOptions(page))
		} else if (loadingPage === page) {
			closeDialogPage(CloseDialogPageOptions(page))
			break;
		}
		i--
	}
	// Success is reported even when no loading dialog matched.
	val res = HideLoadingSuccessImpl()
	options?.success?.invoke(res)
	options?.complete?.invoke(res)
}
