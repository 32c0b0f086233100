/*
 * Wraps the merchant endpoints: paging the user's merchants, choosing one, then reading and
 * editing the chosen merchant, its channel and its shops. Choosing comes first. Home, info,
 * contacts and the shop list take no merchant id, so they act on whatever chooseMerchant last set
 * on the server.
 */
package uni.UNID00C617

import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

fun getMerchantPage(page: Number, size: Number): UTSPromise<Any?> {
    return request(RequestOptions__1(url = "/app/merchant/info/page", method = "GET", params = _uO("current" to page, "pageSize" to size)))
}
fun chooseMerchant(id: String): UTSPromise<Any?> {
    // Sends the id under merchantId, and the later calls that take no id rely on this having
    // succeeded.
    return request(RequestOptions__1(url = "/app/merchant/info/choose", method = "POST", data = _uO("merchantId" to id)))
}
/**
 * Resolves with null when no merchant is chosen.
 */
fun getMerchantDetail(showLoading: Boolean): UTSPromise<Any?> {
    return request(RequestOptions__1(url = "/app/merchant/info/home", method = "GET", showLoading = showLoading))
}
fun editMerchantAlias(id: String, alias: String): UTSPromise<Any?> {
    // Alias edits name the merchant by id in the body, while contacts edits carry no id at all.
    return request(RequestOptions__1(url = "/app/merchant/info/alias", method = "POST", data = _uO("id" to id, "alias" to alias)))
}
fun getMerchantInfo(): UTSPromise<Any?> {
    return request(RequestOptions__1(url = "/app/merchant/info/info", method = "GET"))
}
fun editMerchantContacts(contacts: String): UTSPromise<Any?> {
    return request(RequestOptions__1(url = "/app/merchant/info/contacts", method = "POST", data = _uO("contacts" to contacts)))
}
fun getMerchantChannelInfo(id: String): UTSPromise<Any?> {
    return request(RequestOptions__1(url = "/app/merchant/channel/info", method = "GET", params = _uO("id" to id)))
}
/**
 * The chosen merchant's shops, as a plain array.
 */
fun getMerchantShopList(): UTSPromise<UTSArray<UTSJSONObject>?> {
    // The type argument to request sets the promise type, so callers receive the array without
    // casting.
    return request<UTSArray<UTSJSONObject>?>(RequestOptions__1(url = "/app/merchant/shop/list", method = "GET"))
}
fun getMerchantShopInfo(shopId: String): UTSPromise<Any?> {
    // The shop id goes in the query under id, not under the shopId key that the shop endpoints
    // use.
    return request(RequestOptions__1(url = "/app/merchant/shop/info", method = "GET", params = _uO("id" to shopId)))
}
fun editMerchantShopContacts(shopId: String, contacts: String): UTSPromise<Any?> {
    // Edits a shop's contacts under the chosen merchant, with shopId sent as id in the body.
    return request(RequestOptions__1(url = "/app/merchant/shop/contacts", method = "POST", data = _uO("id" to shopId, "contacts" to contacts)))
}
