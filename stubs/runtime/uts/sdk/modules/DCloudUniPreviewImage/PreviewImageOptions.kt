// Stand-in for the runtime's image preview option types (uni.previewImage).
package uts.sdk.modules.DCloudUniPreviewImage

import io.dcloud.uniapp.UniError
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class LongPressActionsOptions(
    open var itemList: UTSArray<String>,
    open var itemColor: String? = null,
) : UTSObject()

open class PreviewImageOptions(
    /** Index (Number) or url (String) of the first image shown. */
    open var current: Any? = null,
    open var urls: UTSArray<String>,
    open var indicator: String? = null,
    open var loop: Boolean? = null,
    open var longPressActions: LongPressActionsOptions? = null,
    open var success: ((res: Any) -> Unit)? = null,
    open var fail: ((err: UniError) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null,
) : UTSObject()
