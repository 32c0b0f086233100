// Stand-in for the runtime's uni.request and uni.uploadFile: real HTTP over java.net, run off the
// main thread, with the callbacks delivered on the main looper.
package io.dcloud.uniapp.extapi

import android.os.Handler
import android.os.Looper
import com.google.gson.JsonParser
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.URL
import java.net.URLEncoder
import java.util.concurrent.Executors
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniNetwork.UploadFileFail
import uts.sdk.modules.DCloudUniNetwork.UploadFileOptions
import uts.sdk.modules.DCloudUniNetwork.UploadFileSuccess

private val netExecutor = Executors.newCachedThreadPool { r -> Thread(r, "uni-net").apply { isDaemon = true } }

/** Requests under way; the host waits for them before it shows the screen. */
val netBusy = java.util.concurrent.atomic.AtomicInteger()

private fun onNet(block: () -> Unit) {
    netBusy.incrementAndGet()
    netExecutor.execute {
        try {
            block()
        } finally {
            netBusy.decrementAndGet()
        }
    }
}

private fun onMain(block: () -> Unit) {
    Handler(Looper.getMainLooper()).post(block)
}

/** The fields of an object as JSON text gives them; strings stay strings, the rest JSON text. */
private fun fieldsOf(value: Any?): List<Pair<String, String>> {
    if (value == null) {
        return listOf()
    }
    val obj = JsonParser.parseString(JSON.stringify(value)).asJsonObject
    return obj.entrySet().filter { !it.value.isJsonNull }.map {
        it.key to if (it.value.isJsonPrimitive) it.value.asString else it.value.toString()
    }
}

private fun openConnection(url: String, method: String, header: UTSJSONObject?, timeout: Number?): HttpURLConnection {
    val conn = URL(url).openConnection() as HttpURLConnection
    conn.requestMethod = method
    conn.connectTimeout = (timeout ?: 60000).toInt()
    conn.readTimeout = (timeout ?: 60000).toInt()
    for ((k, v) in fieldsOf(header)) {
        conn.setRequestProperty(k, v)
    }
    return conn
}

private fun readBody(conn: HttpURLConnection): String {
    val stream = (if (conn.responseCode >= 400) conn.errorStream else conn.inputStream) ?: return ""
    return stream.use { String(it.readBytes(), Charsets.UTF_8) }
}

private fun headersOf(conn: HttpURLConnection): UTSJSONObject {
    val h = UTSJSONObject()
    for ((k, v) in conn.headerFields) {
        if (k != null) {
            h[k] = v.joinToString(",")
        }
    }
    return h
}

private fun failCode(e: Exception): Number = if (e is SocketTimeoutException) 5 else 600003

/**
 * Returns nothing, unlike uni.request, which returns a RequestTask whose abort can cancel the
 * call; here a request, once started, always runs on to its success or fail callback.
 */
fun <T> request(options: RequestOptions<T>) {
    onNet {
        val result: Any = try {
            val method = (options.method ?: "GET").uppercase()
            var url = options.url
            var body: String? = null
            val data = options.data
            if (data is String) {
                body = data
            } else if (data != null && method == "GET") {
                val query = fieldsOf(data).joinToString("&") { URLEncoder.encode(it.first, "UTF-8") + "=" + URLEncoder.encode(it.second, "UTF-8") }
                if (query.isNotEmpty()) {
                    url += (if (url.contains("?")) "&" else "?") + query
                }
            } else if (data != null) {
                // Any object given to a non-GET request is sent as JSON text, even when the header
                // asks for application/x-www-form-urlencoded; uni.request instead turns such data
                // into a query-string body.
                body = JSON.stringify(data)
            }
            val conn = openConnection(url, method, options.header, options.timeout)
            if (body != null) {
                if (conn.getRequestProperty("Content-Type") == null) {
                    conn.setRequestProperty("Content-Type", "application/json")
                }
                conn.doOutput = true
                conn.outputStream.use { it.write(body.toByteArray(Charsets.UTF_8)) }
            }
            val text = readBody(conn)
            var parsed: Any? = text
            if (options.dataType == "json" && text.isNotEmpty()) {
                parsed = JSON.parse<Any>(text) ?: text
            }
            val cookies = UTSArray<String>()
            conn.headerFields["Set-Cookie"]?.forEach { cookies.push(it) }
            @Suppress("UNCHECKED_CAST")
            RequestSuccess(parsed as T?, conn.responseCode, headersOf(conn), cookies)
        } catch (e: Exception) {
            RequestFail(failCode(e), "request:fail " + (e.message ?: e.javaClass.simpleName))
        }
        onMain {
            @Suppress("UNCHECKED_CAST")
            if (result is RequestSuccess<*>) options.success?.invoke(result as RequestSuccess<T>) else options.fail?.invoke(result as RequestFail)
            options.complete?.invoke(result)
        }
    }
}

/**
 * Returns nothing, unlike uni.uploadFile, which returns an UploadTask that can abort the upload
 * and report its progress.
 */
fun uploadFile(options: UploadFileOptions) {
    onNet {
        val result: Any = try {
            val file = File(options.filePath)
            val boundary = "----uni" + System.nanoTime()
            val conn = openConnection(options.url, "POST", options.header, options.timeout)
            conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=$boundary")
            conn.doOutput = true
            val out = ByteArrayOutputStream()
            for ((k, v) in fieldsOf(options.formData)) {
                out.write("--$boundary\r\nContent-Disposition: form-data; name=\"$k\"\r\n\r\n$v\r\n".toByteArray(Charsets.UTF_8))
            }
            out.write("--$boundary\r\nContent-Disposition: form-data; name=\"${options.name}\"; filename=\"${file.name}\"\r\nContent-Type: application/octet-stream\r\n\r\n".toByteArray(Charsets.UTF_8))
            out.write(file.readBytes())
            out.write("\r\n--$boundary--\r\n".toByteArray(Charsets.UTF_8))
            conn.outputStream.use { it.write(out.toByteArray()) }
            UploadFileSuccess(readBody(conn), conn.responseCode)
        } catch (e: Exception) {
            UploadFileFail(failCode(e), "uploadFile:fail " + (e.message ?: e.javaClass.simpleName))
        }
        onMain {
            if (result is UploadFileSuccess) options.success?.invoke(result) else options.fail?.invoke(result as UploadFileFail)
            options.complete?.invoke(result)
        }
    }
}
