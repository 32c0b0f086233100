package uni.UNID00C617

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * 授权码登录结果
 */
open class AuthLoginResult(
    /** 登录 token */
    var token: String? = null,
    /** 手机号 */
    var phones: UTSArray<String>? = null,
    /** 二次认证凭证 */
    var ticket: String? = null
) : UTSObject()
