package uni.UNID00C617

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.toString

/**
 * null, undefined and an absent value all count as null.
 */
fun isNull(value: Any?): Boolean {
    return value == null
}
fun isArray(value: Any?): Boolean {
    return UTSArray.isArray(value)
}
/**
 * Only JSON objects count; arrays and primitives do not.
 */
fun isObject(value: Any?): Boolean {
    return value is UTSJSONObject
}
/**
 * Calls callback once for each own key of a JSON object, in key order.
 */
fun forInObject(data: Any, callback: (value: Any?, key: String) -> Unit) {
    if (data !is UTSJSONObject) {
        return
    }
    for ((key, value) in data.toMap()) {
        callback(value, key)
    }
}
/**
 * Numbers are returned as their text; other non-string values give null.
 */
fun getJsonString(obj: UTSJSONObject?, key: String): String? {
    val value = obj?.get(key)
    if (value is String) {
        return value
    }
    if (value is Number) {
        return value.toString(10)
    }
    return null
}
/**
 * Numeric strings are converted; anything else gives null.
 */
fun getJsonNumber(obj: UTSJSONObject?, key: String): Number? {
    val value = obj?.get(key)
    if (value is Number) {
        return value
    }
    if (value is String && value != "") {
        return value.toDoubleOrNull()
    }
    return null
}
fun encodeQuery(value: String): String {
    return java.net.URLEncoder.encode(value, "UTF-8").replace("+", "%20")
}
