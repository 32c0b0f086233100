/*
 * Collects options for a page push, where only path is required. The query, params, animation,
 * auth and loading settings are optional, and so are the callbacks. Only the fail callback takes a
 * non-null argument.
 */
package uni.UNID00C617

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

open class PushOptions (
    @JsonNotNull
    open var path: String,
    open var mode: String? = null,
    open var events: Any? = null,
    open var query: UTSJSONObject? = null,
    open var isAuth: Boolean? = null,
    open var params: UTSJSONObject? = null,
    open var animationType: String? = null,
    open var animationDuration: Number? = null,
    open var success: ((result: Any?) -> Unit)? = null,
    open var fail: ((error: Any) -> Unit)? = null,
    open var complete: ((res: Any?) -> Unit)? = null,
	open var loading: Boolean? = null
) : UTSObject()
