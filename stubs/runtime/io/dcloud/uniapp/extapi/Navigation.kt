// Stand-in for the runtime's navigation and dialog page APIs, answering through the page stack.
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.framework.UniRouter
import io.dcloud.uniapp.framework.extapi.CloseDialogPageOptions
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.NavigateFail
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.OpenDialogPageFail
import io.dcloud.uniapp.framework.extapi.OpenDialogPageOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.extapi.SetNavigationBarTitleOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uts.UTSObject

private fun answer(err: String?, success: ((Any) -> Unit)?, fail: ((NavigateFail) -> Unit)?, complete: ((Any) -> Unit)?) {
    // Success answers with an empty object here, while the runtime's results carry an errMsg such
    // as "navigateTo:ok", and for navigateTo an eventChannel too.
    val res: Any = if (err == null) UTSObject() else NavigateFail(err)
    if (res is NavigateFail) fail?.invoke(res) else success?.invoke(res)
    complete?.invoke(res)
}

val navigateTo = fun(options: NavigateToOptions) {
    answer(UniRouter.navigateTo(options.url), options.success, options.fail, options.complete)
}

val redirectTo = fun(options: RedirectToOptions) {
    answer(UniRouter.redirectTo(options.url), options.success, options.fail, options.complete)
}

val reLaunch = fun(options: ReLaunchOptions) {
    answer(UniRouter.reLaunch(options.url), options.success, options.fail, options.complete)
}

val switchTab = fun(options: SwitchTabOptions) {
    answer(UniRouter.switchTab(options.url), options.success, options.fail, options.complete)
}

val navigateBack = fun(options: NavigateBackOptions?) {
    answer(UniRouter.navigateBack((options?.delta ?: 1).toInt()), options?.success, options?.fail, options?.complete)
}

/** Returns the opened dialog page, or null when it could not be opened. */
val openDialogPage = fun(options: OpenDialogPageOptions): Any? {
    val (page, err) = UniRouter.openDialogPage(options.url ?: options.route ?: "", options.parentPage, options.triggerParentHide == true)
    val res: Any = if (err == null) UTSObject() else OpenDialogPageFail(err)
    if (res is OpenDialogPageFail) options.fail?.invoke(res) else options.success?.invoke(res)
    options.complete?.invoke(res)
    return page
}

val closeDialogPage = fun(options: CloseDialogPageOptions?) {
    answer(UniRouter.closeDialogPage(options?.page), options?.success, options?.fail, options?.complete)
}

/** Sets the title the screen shows for the current page. */
val setNavigationBarTitle = fun(options: SetNavigationBarTitleOptions) {
    val page = UniRouter.currentPage()
    page?.title = options.title
    answer(if (page == null) "setNavigationBarTitle:fail no page is open" else null, options.success, options.fail, options.complete)
}
