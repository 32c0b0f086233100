// Stand-in for the runtime's network module types (uni.request, uni.uploadFile).
package uts.sdk.modules.DCloudUniNetwork

import io.dcloud.uniapp.UniError
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

open class RequestOptions<T>(
    open var url: String,
    /** Object data goes into the query of a GET, or as a JSON body otherwise; a String goes as is. */
    open var data: Any? = null,
    open var header: UTSJSONObject? = null,
    open var method: String? = "GET",
    /** Milliseconds. */
    open var timeout: Number? = 60000,
    /** "json" parses the body as JSON when it can; anything else leaves it a String. */
    open var dataType: String? = "json",
    open var success: ((res: RequestSuccess<T>) -> Unit)? = null,
    open var fail: ((err: RequestFail) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null,
) : UTSObject()

open class RequestSuccess<T>(
    open var data: T?,
    open var statusCode: Number,
    open var header: UTSJSONObject,
    open var cookies: UTSArray<String>,
) : UTSObject()

/** errCode 5 is a timeout, 600003 a network error. */
open class RequestFail(errCode: Number, errMsg: String) : UniError("uni-request", errCode, errMsg)

open class UploadFileOptions(
    open var url: String,
    open var filePath: String,
    /** Form field name of the file. */
    open var name: String = "file",
    open var header: UTSJSONObject? = null,
    open var formData: UTSJSONObject? = null,
    open var timeout: Number? = 60000,
    open var success: ((res: UploadFileSuccess) -> Unit)? = null,
    open var fail: ((err: UploadFileFail) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null,
) : UTSObject()

open class UploadFileSuccess(
    /** The response body as text. */
    open var data: String,
    open var statusCode: Number,
) : UTSObject()

open class UploadFileFail(errCode: Number, errMsg: String) : UniError("uni-uploadFile", errCode, errMsg)
