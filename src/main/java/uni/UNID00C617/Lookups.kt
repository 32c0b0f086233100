/*
 * Maps the codes that come from the server to the Chinese labels and tag types the pages show. Pay
 * types go through getPayTypeByCode and order statuses through normalizeStatus. Complaint states,
 * complaint types and violation events go through lookup tables searched by exact value, and the
 * rest go through when branches. Every function falls back to a fixed text or type when nothing
 * matches.
 */
package uni.UNID00C617

import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uO
import io.dcloud.uts.numberEquals

/**
 * Texts are shown as written; a translation table may replace them.
 */
fun t(text: String): String {
    return text
}
val payTypeTexts = _uO("wechat" to "微信支付", "alipay" to "支付宝", "unionPay" to "云闪付", "e-CNY" to "数字人民币")
fun getPayTypeByCode(code: String): String {
    // Aliases match without regard to case, so "WX" and "weixin" both give "wechat". An unknown
    // code comes back unchanged, so "Cash" stays "Cash".
    return when (code.lowercase()) {
        "wechat", "wx", "wxpay", "weixin" -> "wechat"
        "alipay", "ali" -> "alipay"
        "unionpay", "union", "ysf" -> "unionPay"
        "e-cny", "ecny", "dcep" -> "e-CNY"
        else -> code
    }
}
fun getPayTypeText(payType: String): String {
    // "Cash" has no key here, so its text is "其他支付", while getPayIcon still builds
    // "/static/pay/Cash.png" for it.
    return (payTypeTexts[getPayTypeByCode(payType)] as String?) ?: "其他支付"
}
fun getPayIcon(payType: String): String {
    return "/static/pay/" + getPayTypeByCode(payType) + ".png"
}
/**
 * Order status codes: "01" success, "00" processing, "02" failed.
 */
fun normalizeStatus(orderStatus: String): String {
    // Matching is case-sensitive, so "Success" falls to processing, and an empty status counts as
    // success.
    return when (orderStatus) {
        "01", "SUCCESS", "success" -> "01"
        "02", "FAIL", "fail", "failed" -> "02"
        "" -> "01"
        else -> "00"
    }
}
fun getStatusText(status: String): String {
    return when (normalizeStatus(status)) {
        "01" -> "交易成功"
        "02" -> "交易失败"
        else -> "处理中"
    }
}
fun getStatusType(status: String): String {
    return when (normalizeStatus(status)) {
        "01" -> "success"
        "02" -> "error"
        else -> "warn"
    }
}
fun getRefundStatusText(status: String): String {
    return when (normalizeStatus(status)) {
        "01" -> "退款成功"
        "02" -> "退款失败"
        else -> "退款中"
    }
}
/**
 * Each option pairs a server value with its label and tag type.
 */
val complaintStates: UTSArray<ComplaintStateOption> = _uA(
    ComplaintStateOption(label = "待处理", value = "PENDING", type = "warn"),
    ComplaintStateOption(label = "处理中", value = "PROCESSING", type = "primary"),
    ComplaintStateOption(label = "已处理", value = "PROCESSED", type = "success")
)
fun getComplaintStateText(state: String): String {
    // The first option whose value equals state wins. An unknown state gives "未知状态" here and
    // "info" in getComplaintStateType.
    return complaintStates.find(fun(e): Boolean {
        return e.value == state
    })?.label ?: "未知状态"
}
fun getComplaintStateType(state: String): String {
    return complaintStates.find(fun(e): Boolean {
        return e.value == state
    })?.type ?: "info"
}
val complaintTypes: UTSArray<ComplaintTypeOption> = _uA(
    ComplaintTypeOption(label = "微信投诉", value = "WECHAT", payType = "wechat"),
    ComplaintTypeOption(label = "支付宝投诉", value = "ALIPAY", payType = "alipay")
)
fun getComplaintTypeText(type: String): String {
    return complaintTypes.find(fun(e): Boolean {
        return e.value == type
    })?.label ?: "其他投诉"
}
/**
 * null when the complaint came through no known payment channel.
 */
fun getComplaintPayType(type: String): String? {
    return complaintTypes.find(fun(e): Boolean {
        return e.value == type
    })?.payType
}
fun getOperateTypeText(type: String): String {
    return when (type) {
        "USER_CREATE_COMPLAINT" -> "用户提交投诉"
        "MERCHANT_RESPONSE" -> "商户回复"
        "USER_APPEND" -> "用户补充"
        "COMPLETE_COMPLAINT" -> "处理完成"
        else -> "其他操作"
    }
}
fun getRiskLevelText(type: String): String {
    return when (type) {
        "HIGH" -> "高风险"
        "MEDIUM" -> "中风险"
        "LOW" -> "低风险"
        else -> "未知风险"
    }
}
fun getRiskLevelType(type: String): String {
    return when (type) {
        "HIGH" -> "error"
        "MEDIUM" -> "warn"
        "LOW" -> "primary"
        else -> "info"
    }
}
val violationEvents: UTSArray<ViolationEventOption> = _uA(
    ViolationEventOption(label = "处罚", value = "PUNISH", type = "error"),
    ViolationEventOption(label = "预警", value = "WARN", type = "warn")
)
fun getEventTypeText(type: String): String {
    return violationEvents.find(fun(e): Boolean {
        return e.value == type
    })?.label ?: "其他"
}
fun getEventTypeType(type: String): String {
    return violationEvents.find(fun(e): Boolean {
        return e.value == type
    })?.type ?: "info"
}
/**
 * The label of the terminal type in options whose value equals type.
 */
fun getTerminalTypeText(type: Number, options: UTSArray<CodeDictItem>): String {
    return options.find(fun(e): Boolean {
        // Option values are strings, so "2" matches type 2. A value that isn't a number becomes
        // -1, which matches only a type of -1.
        return numberEquals(e.value.toDoubleOrNull() ?: -1, type)
    })?.name ?: "未知类型"
}
/**
 * Terminal status 1 is normal and 2 locked.
 */
fun getTerminalStatusText(status: Number): String {
    // Any status other than 1 or 2, including 0, reads as "停用" and takes the type "info".
    return if (numberEquals(status, 1)) "正常" else if (numberEquals(status, 2)) "已锁定" else "停用"
}
fun getTerminalStatusType(status: Number): String {
    return if (numberEquals(status, 1)) "success" else if (numberEquals(status, 2)) "error" else "info"
}
/**
 * The terminal tab value as a type filter: "all" or no number means no filter.
 */
fun toQueryType(value: String): Number? {
    if (value == "all") {
        return null
    }
    // Only whole numbers parse, so "3" gives 3 while "1.5" or "" give null and so no filter.
    return value.toIntOrNull()
}
/**
 * The terminal types used when the dictionary can't be loaded.
 */
fun getTerminalFallbackTypes(): UTSArray<CodeDictItem> {
    // getTerminalTypeText parses these string values into 1 and 2.
    return _uA(CodeDictItem(name = "智能POS", value = "1"), CodeDictItem(name = "收款码牌", value = "2"))
}
/**
 * L3 with face verification, L2 with real-name verification, else L1.
 */
fun getAuthLevel(info: UserInfo?): String {
    // With no user the level is DEFAULT_AUTH_LEVEL, the same as for a user with neither
    // verification.
    if (info == null) {
        return DEFAULT_AUTH_LEVEL
    }
    // Face verification is checked first, so a user with both flags at 1 gets L3, and a null flag
    // counts as 0.
    if (numberEquals(info.faceAuth ?: 0, 1)) {
        return "L3"
    }
    if (numberEquals(info.realAuth ?: 0, 1)) {
        return "L2"
    }
    return DEFAULT_AUTH_LEVEL
}
