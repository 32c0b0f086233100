/*
 * Manages grants that let other phones act on a merchant or a shop: paged lists, one entity's
 * grants, adding a grant and deleting one. The merchant and shop calls mirror each other path for
 * path and differ only in the id key they send. Every call goes through request and resolves with
 * the untyped response data.
 */
package uni.UNID00C617

import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO

/**
 * Grants of the merchants and shops the user owns to other phones. refundPerm is 1 or 0.
 */
fun getAuthMerchantPage(page: Number, size: Number): UTSPromise<Any?> {
    // The server pages by current and pageSize, so page 2 with size 10 sends current=2 and
    // pageSize=10 in the query.
    return request(RequestOptions__1(url = "/app/auth/merchant/page", method = "GET", params = _uO("current" to page, "pageSize" to size)))
}
fun getAuthMerchantInfo(merchantId: String, showLoading: Boolean): UTSPromise<Any?> {
    // Passes the caller's showLoading through to request instead of leaving request's default.
    return request(RequestOptions__1(url = "/app/auth/merchant/info", method = "GET", params = _uO("merchantId" to merchantId), showLoading = showLoading))
}
fun addMerchantAuth(merchantId: String, phone: String, name: String, refundPerm: Number): UTSPromise<Any?> {
    // All four fields go in the POST body, and refundPerm is sent exactly as the caller gives it.
    return request(RequestOptions__1(url = "/app/auth/merchant/add", method = "POST", data = _uO("merchantId" to merchantId, "phone" to phone, "name" to name, "refundPerm" to refundPerm)))
}
fun delMerchantAuth(id: String): UTSPromise<Any?> {
    // Deletes by the grant record's id key alone; no merchantId is sent.
    return request(RequestOptions__1(url = "/app/auth/merchant/delete", method = "POST", data = _uO("id" to id)))
}
fun getAuthShopPage(page: Number, size: Number): UTSPromise<Any?> {
    // Uses the same paging keys as the merchant page, current and pageSize.
    return request(RequestOptions__1(url = "/app/auth/shop/page", method = "GET", params = _uO("current" to page, "pageSize" to size)))
}
fun getAuthShopInfo(shopId: String, showLoading: Boolean): UTSPromise<Any?> {
    return request(RequestOptions__1(url = "/app/auth/shop/info", method = "GET", params = _uO("shopId" to shopId), showLoading = showLoading))
}
fun addShopAuth(shopId: String, phone: String, name: String, refundPerm: Number): UTSPromise<Any?> {
    // Shop counterpart of addMerchantAuth; the body differs only in carrying shopId.
    return request(RequestOptions__1(url = "/app/auth/shop/add", method = "POST", data = _uO("shopId" to shopId, "phone" to phone, "name" to name, "refundPerm" to refundPerm)))
}
fun delShopAuth(id: String): UTSPromise<Any?> {
    return request(RequestOptions__1(url = "/app/auth/shop/delete", method = "POST", data = _uO("id" to id)))
}
