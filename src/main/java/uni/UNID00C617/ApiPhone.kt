/*
 * Holds three parallel sets of four calls, one set each for the chosen merchant, the chosen shop
 * and a merchant's shop picked by id. All of them resolve with Unit, so callers learn only success
 * or failure. The server keeps the progress between steps: the old-code check is not echoed into
 * the later calls, which send only the new phone and its code.
 */
package uni.UNID00C617

import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO

/**
 * Changing a merchant's, a shop's or a merchant shop's phone: a code to the old phone, its check,
 * a code to the new phone, then the change.
 */
fun sendMerchantSms1(): UTSPromise<Unit> {
    // No body is needed, since the target is the phone already on file.
    return request<Unit>(RequestOptions__1(url = "/app/merchant/phone/sendOldSms", method = "POST"))
}
fun verifyMerchantSms(code: String): UTSPromise<Unit> {
    // Codes go under smsCode in every step that takes one.
    return request<Unit>(RequestOptions__1(url = "/app/merchant/phone/verifyOldSms", method = "POST", data = _uO("smsCode" to code)))
}
fun sendMerchantSms2(newPhone: String): UTSPromise<Unit> {
    // editMerchantPhone carries this phone again, together with the code this call sends to it.
    return request<Unit>(RequestOptions__1(url = "/app/merchant/phone/sendNewSms", method = "POST", data = _uO("phone" to newPhone)))
}
fun editMerchantPhone(newPhone: String, code: String): UTSPromise<Unit> {
    // The final step repeats the new phone with its code, and the old-phone check is not sent
    // again.
    return request<Unit>(RequestOptions__1(url = "/app/merchant/phone/change", method = "POST", data = _uO("phone" to newPhone, "smsCode" to code)))
}
fun sendShopSms1(): UTSPromise<Unit> {
    // The shop set uses the same four paths under /app/shop and acts on the chosen shop without an
    // id.
    return request<Unit>(RequestOptions__1(url = "/app/shop/phone/sendOldSms", method = "POST"))
}
fun verifyShopSms(code: String): UTSPromise<Unit> {
    return request<Unit>(RequestOptions__1(url = "/app/shop/phone/verifyOldSms", method = "POST", data = _uO("smsCode" to code)))
}
fun sendShopSms2(newPhone: String): UTSPromise<Unit> {
    return request<Unit>(RequestOptions__1(url = "/app/shop/phone/sendNewSms", method = "POST", data = _uO("phone" to newPhone)))
}
fun editShopPhone(newPhone: String, code: String): UTSPromise<Unit> {
    return request<Unit>(RequestOptions__1(url = "/app/shop/phone/change", method = "POST", data = _uO("phone" to newPhone, "smsCode" to code)))
}
fun sendMerchantShopSms1(shopId: String): UTSPromise<Unit> {
    // Unlike the other two sets, every step here names the shop by id, including this first step,
    // which otherwise would have no body.
    return request<Unit>(RequestOptions__1(url = "/app/merchant/shop/phone/sendOldSms", method = "POST", data = _uO("id" to shopId)))
}
fun verifyMerchantShopSms(shopId: String, code: String): UTSPromise<Unit> {
    return request<Unit>(RequestOptions__1(url = "/app/merchant/shop/phone/verifyOldSms", method = "POST", data = _uO("id" to shopId, "smsCode" to code)))
}
fun sendMerchantShopSms2(shopId: String, newPhone: String): UTSPromise<Unit> {
    return request<Unit>(RequestOptions__1(url = "/app/merchant/shop/phone/sendNewSms", method = "POST", data = _uO("id" to shopId, "phone" to newPhone)))
}
fun editMerchantShopPhone(shopId: String, newPhone: String, code: String): UTSPromise<Unit> {
    // Carries all three values: the shop id, the new phone and the code sent to that phone.
    return request<Unit>(RequestOptions__1(url = "/app/merchant/shop/phone/change", method = "POST", data = _uO("id" to shopId, "phone" to newPhone, "smsCode" to code)))
}
