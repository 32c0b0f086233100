// Stand-in for the runtime's modal module types (uni.showModal).
package uts.sdk.modules.DCloudUniModal

import io.dcloud.uts.UTSObject

/**
 * Lacks the fail callback that uni-app's showModal options have.
 */
open class ShowModalOptions(
    open var title: String? = null,
    open var content: String? = null,
    open var showCancel: Boolean? = true,
    open var cancelText: String? = null,
    open var confirmText: String? = null,
    open var success: ((res: ShowModalSuccess) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null,
) : UTSObject()

open class ShowModalSuccess(
    open var confirm: Boolean,
    open var cancel: Boolean,
) : UTSObject()
