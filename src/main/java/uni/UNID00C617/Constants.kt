package uni.UNID00C617

/**
 * Storage keys with an expiry keep it under the key plus this suffix.
 */
val EXPIRES_SUFFIX = "_deadtime"
@JvmField
val pageSize: Number = 20
fun getPageSize(): Number {
    return pageSize
}
val terminalPageSize: Number = 20
fun getComplaintPageSize(): Number {
    return 10
}
fun getComplaintHistoryPageSize(): Number {
    return 50
}
fun getViolationPageSize(): Number {
    return 10
}
/**
 * The dictionary type of terminal kinds.
 */
val TERMINAL_TYPE_DICT = "terminalType"
val REFUND_PASSWORD_LENGTH: Number = 6
val SMS_CODE_LENGTH: Number = 6
val EDIT_TYPE_PASSWORD = "password"
val EDIT_TYPE_SMS = "sms"
val SPEAK_MODE_RESULT = "result"
val SPEAK_MODE_AMOUNT = "amount"
val SPEAK_MODE_RESULT_TEXT = "微信收款成功"
val SPEAK_MODE_AMOUNT_TEXT = "微信收款12.34元"
val DEFAULT_AVATAR = "/static/logo.png"
val DEFAULT_AUTH_LEVEL = "L1"
