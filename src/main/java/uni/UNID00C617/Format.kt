package uni.UNID00C617

import io.dcloud.uts.UTSArray
import java.util.Locale

/**
 * Yuan with two decimals and thousands separators: 1234.5 gives "1,234.50".
 */
fun formatAmountValue(value: Number): String {
    val text = String.format(Locale.US, "%.2f", value.toDouble())
    val dot = text.indexOf(".")
    val sign = if (text.startsWith("-")) "-" else ""
    return sign + formatThousands(text.substring(sign.length, dot).toLong()) + text.substring(dot)
}
fun formatThousands(value: Number): String {
    val n = value.toLong()
    val digits = Math.abs(n).toString()
    val parts = UTSArray<String>()
    var end = digits.length
    while (end > 0) {
        val start = if (end - 3 > 0) end - 3 else 0
        parts.add(0, digits.substring(start, end))
        end = start
    }
    return (if (n < 0) "-" else "") + parts.join(",")
}
/**
 * An amount text in yuan as it is spoken and shown: "12.30" gives "12.3", "8.00" gives "8".
 */
fun formatAmount(amount: String): String {
    val value = amount.replace(",", "").toDoubleOrNull() ?: return amount
    val text = String.format(Locale.US, "%.2f", value)
    return text.trimEnd('0').trimEnd('.')
}
/**
 * A complaint amount in cents, shown in yuan.
 */
fun formatComplaintAmount(amount: Number?): String {
    if (amount == null) {
        return "—"
    }
    return "¥" + formatAmountValue(amount.toDouble() / 100)
}
/**
 * "YYYY-MM-DD HH:mm:ss" shortened to minutes; other text is shown as it is.
 */
fun formatTime(time: String?): String {
    if (time == null || time == "") {
        return "—"
    }
    return if (time.length >= 16) time.substring(0, 16) else time
}
fun formatComplaintTime(time: String?): String {
    return formatTime(time)
}
fun formatViolationTime(time: String?): String {
    return formatTime(time)
}
/**
 * An empty or missing text shows as a dash.
 */
fun toDisplayText(value: String?): String {
    return if (value == null || value.trim() == "") "—" else value
}
fun toDisplayText__1(value: String?): String {
    return toDisplayText(value)
}
/**
 * The first character of a name, for avatars without a logo.
 */
fun getMerchantInitial(name: String): String {
    val text = name.trim()
    return if (text == "") "商" else text.substring(0, 1)
}
/**
 * A stored path becomes an address under baseUrl; images carry the token in the query, since they
 * can't send headers.
 */
fun resolveUrl(url: String, baseUrl: String, token: String?): String {
    if (url == "" || url.startsWith("http") || url.startsWith("/static/")) {
        return url
    }
    var full = baseUrl + (if (url.startsWith("/")) url else "/" + url)
    if (token != null && token != "") {
        full += (if (full.contains("?")) "&" else "?") + "token=" + encodeQuery(token)
    }
    return full
}
