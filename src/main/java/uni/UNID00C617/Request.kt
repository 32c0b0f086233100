/*
 * Turns each API call into a promise over the platform request function. request builds the
 * headers and url, shows the loading mask, then sorts the answer into a resolve or a RequestError
 * rejection. appendQuery adds both the params and a GET's data to the url. The token comes from
 * the shared store, and a 401 clears it and opens login through the shared router. getErrorCode
 * and getErrorMessage read back whatever a rejection carries: a RequestError, a Throwable wrapping
 * one, a JSON object or a string.
 */
package uni.UNID00C617

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import io.dcloud.uniapp.extapi.request as uni_request

/**
 * The envelope code of a successful answer.
 */
val SUCCESS_CODE: Number = 200

/**
 * Sends one API call and resolves with the envelope's data (the whole envelope with
 * isReturnResult). A loading mask shows unless showLoading is false; a failing answer's message is
 * toasted unless showErrorMessage is false. A 401 clears the signed-in user and opens login,
 * unless silent401.
 */
fun <T> request(options: RequestOptions__1): UTSPromise<T> {
    return UTSPromise<T>(fun(resolve, reject) {
        val user = useStore().user
        val header = _uO("Content-Type" to "application/json", "X-Device-Brand" to android.os.Build.BRAND, "X-Device-Model" to android.os.Build.MODEL)
        val token = user.token
        if (token != null && token != "") {
            // The token is sent exactly as stored, with no scheme prefix added.
            header["Authorization"] = token
        }
        val h = options.header
        if (h != null) {
            // Caller headers are copied after the defaults, so on equal keys they replace
            // Content-Type, the device headers or Authorization.
            forInObject(h, fun(value: Any?, key: String) {
                header[key] = value
            })
        }
        val method = (options.method ?: "GET").toUpperCase()
        var url = options.url
        // Any url starting with http, https included, is kept as it is; any other url is appended
        // to the base url with no slash inserted.
        if (!url.startsWith("http")) {
            url = config__1.baseUrl + url
        }
        url = appendQuery(url, options.params)
        var data = options.data
        if (method == "GET") {
            // A GET sends its data as query too, after params, so a key set in both appears twice
            // in the url.
            url = appendQuery(url, data)
            data = null
        }
        val loading = options.showLoading != false
        if (loading) {
            useUi().showLoading()
        }
        // Every failure path ends here, so the toast and the rejection always go together; an
        // empty message is never toasted.
        val fail = fun(code: Number, message: String, data: Any?) {
            if (options.showErrorMessage != false && message != "") {
                useUi().showToast(ClToastOptions(message = message))
            }
            reject(RequestError(code, message, data))
        }
        // The timeout is 60000 ms unless the caller gives one.
        uni_request(RequestOptions<Any>(url = url, method = method, data = data, header = header, dataType = "text", timeout = options.timeout ?: 60000, success = fun(res: RequestSuccess<Any>) {
            if (loading) {
                useUi().hideLoading()
            }
            // Only a text body is parsed here; the result is then read as a JSON object for the
            // envelope fields.
            val body = (if (res.data is String) JSON.parseValue(res.data as String) else res.data) as UTSJSONObject?
            val message = (body?.get("message") as String?) ?: ""
            // The status is checked before the body, so a 401 signs the user out even when the
            // body has no envelope; the rejection always has code 401 and no data.
            if (res.statusCode == 401) {
                if (options.silent401 != true) {
                    user.clear()
                    router.login()
                }
                fail(401, message, null)
                return
            }
            if (body == null) {
                // Example: status 502 with no body rejects with code 502 and the message
                // 服务异常(502).
                fail(res.statusCode, "服务异常(" + res.statusCode + ")", null)
                return
            }
            val code = body.get("code") as Number?
            if (code == null || code.toInt() != SUCCESS_CODE.toInt()) {
                fail(code ?: res.statusCode, message, body.get("data"))
                return
            }
            if (options.showSuccessMessage == true) {
                useUi().showToast(ClToastOptions(message = options.successMessage ?: message))
            }
            // With isReturnResult the whole envelope, code and message included, is resolved.
            resolve((if (options.isReturnResult == true) body else body.get("data")) as T)
        }, fail = fun(err: RequestFail) {
            if (loading) {
                useUi().hideLoading()
            }
            // Transport failures carry the platform errCode and a fixed network message.
            fail(err.errCode, "网络异常，请稍后重试", null)
        }))
    })
}
/**
 * This untyped overload erases to the same JVM signature as the generic one, so it needs its own
 * JvmName.
 */
@JvmName("requestAny")
fun request(options: RequestOptions__1): UTSPromise<Any?> {
    return request<Any?>(options)
}
/**
 * Adds each non-null value of a JSON object to the url's query.
 */
fun appendQuery(url: String, query: Any?): String {
    if (query == null) {
        return url
    }
    val parts = UTSArray<String>()
    // Any other value goes to JSON text and back to reach its keys; when that gives no object, the
    // url comes back unchanged.
    val obj = if (query is UTSJSONObject) query else JSON.parseObject(JSON.stringify(query))
    if (obj == null) {
        return url
    }
    forInObject(obj, fun(value: Any?, key: String) {
        if (value != null) {
            // Keys go in as they are; only the stringified value is encoded.
            parts.push(key + "=" + encodeQuery("" + value))
        }
    })
    if (parts.length == 0) {
        return url
    }
    // Example: "/a?x=1" with {b: 2, c: null} gives "/a?x=1&b=2".
    return url + (if (url.contains("?")) "&" else "?") + parts.join("&")
}
/**
 * The envelope code of a failed request, or null for other errors.
 */
fun getErrorCode(err: Any): Number? {
    if (err is RequestError) {
        return err.code
    }
    // A RequestError one level down, as the cause, is found too.
    val cause = (err as? Throwable)?.cause
    if (cause is RequestError) {
        return cause.code
    }
    return null
}
fun getErrorMessage(err: Any, fallback: String): String {
    var message: String? = null
    if (err is Throwable) {
        message = err.message
    } else if (err is UTSJSONObject) {
        // errMsg is used when present; message is read only when errMsg is missing.
        message = (err.get("errMsg") ?: err.get("message")) as String?
    } else if (err is String) {
        message = err
    }
    // A missing or empty message gives fallback.
    return if (message == null || message == "") fallback else message
}
