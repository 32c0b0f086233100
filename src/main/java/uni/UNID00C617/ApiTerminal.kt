package uni.UNID00C617

import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO

import io.dcloud.uts.UTSJSONObject

/**
 * type is the terminal-type dictionary; resolves with its [{name, value}] entries.
 */
fun getCodeList(type: String): UTSPromise<Any?> {
    return request(RequestOptions__1(url = "/app/dict/code/list", method = "GET", params = _uO("type" to type)))
}
fun getTerminalPage(params: TerminalPageParams): UTSPromise<UTSJSONObject?> {
    return request<UTSJSONObject?>(RequestOptions__1(url = "/app/terminal/info/page", method = "GET", params = params))
}
fun editTerminalAlias(id: String, alias: String): UTSPromise<Any?> {
    return request(RequestOptions__1(url = "/app/terminal/info/alias", method = "POST", data = _uO("id" to id, "alias" to alias)))
}
/**
 * Without an id, the first QR terminal of the chosen merchant or shop.
 */
fun getTerminalPayLink(params: TerminalPayLinkParams): UTSPromise<Any?> {
    return request(RequestOptions__1(url = "/app/terminal/info/payLink", method = "GET", params = params))
}
fun getTransDetail(orderId: String): UTSPromise<Any?> {
    return request(RequestOptions__1(url = "/app/trade/order/info", method = "GET", params = _uO("orderId" to orderId)))
}
