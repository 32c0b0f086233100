// Stand-in for the runtime's navigation and dialog page option types.
package io.dcloud.uniapp.framework.extapi

import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.runtime.UniPage
import io.dcloud.uts.UTSObject

/** The error navigation APIs hand to fail. */
open class NavigateFail(errMsg: String) : UniError("uni-navigate", 4, errMsg)

open class OpenDialogPageFail(errMsg: String) : UniError("uni-openDialogPage", 4, errMsg)

open class NavigateToOptions(
    open var url: String,
    /** Listeners for an opener event channel; no page here opens one, so they are only kept. */
    open var events: Any? = null,
    open var success: ((res: Any) -> Unit)? = null,
    open var fail: ((err: NavigateFail) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null,
) : UTSObject()

open class RedirectToOptions(
    open var url: String,
    open var success: ((res: Any) -> Unit)? = null,
    open var fail: ((err: NavigateFail) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null,
) : UTSObject()

open class ReLaunchOptions(
    open var url: String,
    open var success: ((res: Any) -> Unit)? = null,
    open var fail: ((err: NavigateFail) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null,
) : UTSObject()

open class SwitchTabOptions(
    open var url: String,
    open var success: ((res: Any) -> Unit)? = null,
    open var fail: ((err: Any) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null,
) : UTSObject()

open class NavigateBackOptions(
    open var delta: Number? = 1,
    open var success: ((res: Any) -> Unit)? = null,
    open var fail: ((err: NavigateFail) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null,
) : UTSObject()

open class OpenDialogPageOptions(
    open var url: String? = null,
    /** Same as url; the page's route keeps the query. */
    open var route: String? = null,
    open var openType: String? = null,
    open var animationType: String? = null,
    /** Fire the parent page's onPageHide/onHide while the dialog is open. */
    open var triggerParentHide: Boolean? = null,
    open var parentPage: UniPage? = null,
    open var success: ((res: Any) -> Unit)? = null,
    open var fail: ((err: OpenDialogPageFail) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null,
) : UTSObject()

open class CloseDialogPageOptions(
    /** null closes the current page's dialog pages. */
    open var page: UniPage? = null,
    open var animationType: String? = null,
    open var success: ((res: Any) -> Unit)? = null,
    open var fail: ((err: NavigateFail) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null,
) : UTSObject()

open class SetNavigationBarTitleOptions(
    open var title: String,
    open var success: ((res: Any) -> Unit)? = null,
    open var fail: ((err: NavigateFail) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null,
) : UTSObject()
