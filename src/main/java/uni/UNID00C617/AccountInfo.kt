/*
 * Holds an account profile whose fields all start as null, so any field not filled in stays null.
 */
package uni.UNID00C617

import io.dcloud.uts.UTSObject

open class AccountInfo : UTSObject() {
    var id: String? = null;
    var nickname: String? = null;
    var avatar: String? = null;
    var realName: String? = null /* 真实姓名 */;
    var idCard: String? = null /* 身份证号 */;
    /**
     * The three status fields are numeric codes, not booleans.
     */
    var realAuth: Number? = null /* 实名认证状态 */;
    var faceAuth: Number? = null /* 人脸认证状态 */;
    var refundPwdSet: Number? = null /* 退款密码设置状态 */;
    var phone: String? = null;
    var createTime: String? = null;
    var updateTime: String? = null;
}
