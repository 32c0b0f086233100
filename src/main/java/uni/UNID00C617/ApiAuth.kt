package uni.UNID00C617

import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO

fun authLogin(params: AuthLoginParams): UTSPromise<Any?> {
    return request(RequestOptions__1(url = "/passport/wxLogin", method = "POST", data = params))
}
/**
 * tempToken is the temporary token authLogin gave for an account with several phones.
 */
fun choosePhone(tempToken: String, params: ChoosePhoneParams): UTSPromise<Any?> {
    return request(RequestOptions__1(url = "/passport/choosePhone", method = "POST", data = params, header = _uO("Authorization" to tempToken)))
}
fun sendSms(params: SendSmsParams): UTSPromise<Any?> {
    return request(RequestOptions__1(url = "/passport/sendSms", method = "POST", data = params))
}
/**
 * Binds the WeChat account of the ticket to the phone and signs in.
 */
fun appLogin(params: AppLoginParams): UTSPromise<Any?> {
    return request(RequestOptions__1(url = "/passport/bindPhone", method = "POST", data = params))
}
