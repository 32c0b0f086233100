/*
 * Account calls for the signed-in user: profile, real-name check, refund password, signed-in
 * devices and WeChat binding. Nickname and avatar share one endpoint and differ only in the params
 * type sent as the body. Binding takes two steps, sendBindSms then bindWechat, and unbinding takes
 * two, sendUnbindSms then unbindWechat.
 */
package uni.UNID00C617

import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO

fun editNickname(params: EditNicknameParams): UTSPromise<Any?> {
    // Uses the same path as editAvatar, so only the fields in params decide what changes.
    return request(RequestOptions__1(url = "/app/user/info/updatePerson", method = "POST", data = params))
}
fun editAvatar(params: EditAvatarParams): UTSPromise<Any?> {
    return request(RequestOptions__1(url = "/app/user/info/updatePerson", method = "POST", data = params))
}
fun authRealname(params: RealnameAuthParams): UTSPromise<Any?> {
    return request(RequestOptions__1(url = "/app/user/realname/submit", method = "POST", data = params))
}
fun setRefundPassword(params: SetRefundPasswordParams): UTSPromise<Any?> {
    // Three refund-password paths follow: the first set, a change with the old password, and a
    // change with an SMS code.
    return request(RequestOptions__1(url = "/app/user/refundPwd/set", method = "POST", data = params))
}
fun changeRefundPasswordByPwd(params: ChangeRefundPasswordByPwdParams): UTSPromise<Any?> {
    return request(RequestOptions__1(url = "/app/user/refundPwd/changeByPwd", method = "POST", data = params))
}
fun changeRefundPasswordBySms(params: ChangeRefundPasswordBySmsParams): UTSPromise<Any?> {
    return request(RequestOptions__1(url = "/app/user/refundPwd/changeBySms", method = "POST", data = params))
}
fun getDeviceList(): UTSPromise<Any?> {
    return request(RequestOptions__1(url = "/app/user/device/list", method = "GET"))
}
fun kickOffline(id: Number): UTSPromise<Any?> {
    // Takes a numeric device id, unlike the string ids used by the other calls.
    return request(RequestOptions__1(url = "/app/user/device/kick", method = "POST", data = _uO("id" to id)))
}
fun getWechatList(): UTSPromise<Any?> {
    return request(RequestOptions__1(url = "/app/user/wechat/list", method = "GET"))
}
/**
 * Sends the SMS code that confirms binding the WeChat account of params.code.
 */
fun sendBindSms(params: BindWechatParams): UTSPromise<Any?> {
    return request(RequestOptions__1(url = "/app/user/wechat/bindSms", method = "POST", data = params))
}
fun bindWechat(params: BindConfirmParams): UTSPromise<Any?> {
    // Confirms the bind that sendBindSms started.
    return request(RequestOptions__1(url = "/app/user/wechat/bind", method = "POST", data = params))
}
/**
 * Sends an SMS code to the signed-in phone; unbinding WeChat and the refund password both use it.
 */
fun sendUnbindSms(): UTSPromise<Any?> {
    return request(RequestOptions__1(url = "/app/user/wechat/unbindSms", method = "POST"))
}
fun unbindWechat(params: UnbindWechatParams): UTSPromise<Any?> {
    // Completes the unbind that sendUnbindSms started.
    return request(RequestOptions__1(url = "/app/user/wechat/unbind", method = "POST", data = params))
}
