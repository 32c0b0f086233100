/*
 * Shop counterpart of the merchant calls: page through the user's shops, choose one, then read or
 * edit the chosen shop. Home, info and contacts carry no shop id, so they act on the shop that
 * chooseShop last selected.
 */
package uni.UNID00C617

import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO

fun getShopPage(page: Number, size: Number): UTSPromise<Any?> {
    return request(RequestOptions__1(url = "/app/shop/info/page", method = "GET", params = _uO("current" to page, "pageSize" to size)))
}
fun chooseShop(id: String): UTSPromise<Any?> {
    // Sent under shopId, while the alias call below takes the id as a plain id.
    return request(RequestOptions__1(url = "/app/shop/info/choose", method = "POST", data = _uO("shopId" to id)))
}
/**
 * Resolves with null when no shop is chosen.
 */
fun getShopDetail(showLoading: Boolean): UTSPromise<Any?> {
    return request(RequestOptions__1(url = "/app/shop/info/home", method = "GET", showLoading = showLoading))
}
fun editShopAlias(id: String, alias: String): UTSPromise<Any?> {
    return request(RequestOptions__1(url = "/app/shop/info/alias", method = "POST", data = _uO("id" to id, "alias" to alias)))
}
fun getShopInfo(): UTSPromise<Any?> {
    return request(RequestOptions__1(url = "/app/shop/info/info", method = "GET"))
}
fun editShopContacts(contacts: String): UTSPromise<Any?> {
    return request(RequestOptions__1(url = "/app/shop/info/contacts", method = "POST", data = _uO("contacts" to contacts)))
}
