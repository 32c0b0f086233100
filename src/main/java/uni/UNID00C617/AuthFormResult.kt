package uni.UNID00C617

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 授权码提交表单结果
 */
open class AuthFormResult(
    /** 手机号 */
    @JsonNotNull
    var phone: String,
    /** 授权人姓名 */
    @JsonNotNull
    var name: String,
    /** 是否具备退款权限 */
    @JsonNotNull
    var canRefund: Boolean = false
) : UTSObject()
