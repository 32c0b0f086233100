/*
 * Reads static app content from the server, the about information and one agreement text, both as
 * GET calls through request.
 */
package uni.UNID00C617

import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO

fun getAboutInfo(): UTSPromise<Any?> {
    return request(RequestOptions__1(url = "/app/base/about", method = "GET"))
}
/**
 * code 001, 002 or 003 names the agreement.
 */
fun getProtocol(code: String): UTSPromise<Any?> {
    return request(RequestOptions__1(url = "/app/base/protocol", method = "GET", params = _uO("code" to code)))
}
