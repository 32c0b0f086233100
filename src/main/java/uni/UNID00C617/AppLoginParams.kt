/*
 * Bundles the phone number, SMS code and second-step ticket for app login, and all three are
 * required.
 */
package uni.UNID00C617

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class AppLoginParams (
    /** 手机号 */
    @JsonNotNull
    var phone: String,
    /** 验证码 */
    @JsonNotNull
    var smsCode: String,
    /** 二次认证凭证 */
    @JsonNotNull
    var ticket: String
) : UTSObject()
