package uni.UNID00C617

/**
 * Every field is nullable, so readers must handle any value being absent.
 */
interface AccountInfo {
    var id: String?;
    var nickname: String?;
    var avatar: String?;
    var realName: String? /* 真实姓名 */;
    var idCard: String? /* 身份证号 */;
    var realAuth: Number? /* 实名认证状态 */;
    var faceAuth: Number? /* 人脸认证状态 */;
    var refundPwdSet: Number? /* 退款密码设置状态 */;
    var phone: String?;
    var createTime: String?;
    var updateTime: String?
}
