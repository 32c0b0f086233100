// Stand-in for the runtime's toast types (uni.showToast).
package uts.sdk.modules.DCloudUniPrompt

import io.dcloud.uts.UTSObject

open class ShowToastOptions(
    open var title: String,
    /** "success", "error", "loading" or "none". */
    open var icon: String? = "success",
    /** Milliseconds the toast stays on the screen. */
    open var duration: Number? = 1500,
    open var success: ((res: Any) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null,
) : UTSObject()
