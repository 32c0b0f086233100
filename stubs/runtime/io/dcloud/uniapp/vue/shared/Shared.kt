// Stand-in for the app runtime's shared template helpers: display strings, truthiness, class and
// style normalization.
package io.dcloud.uniapp.vue.shared

import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSObject
import io.dcloud.uts.toJSString

/** toDisplayString: null -> "", numbers as JS prints them, objects and arrays as JSON. */
fun _tD(v: Any?): String {
    return when (val u = unref(v)) {
        null -> ""
        is String -> u
        is Number -> toJSString(u)
        is Boolean, is Char -> u.toString()
        is List<*>, is kotlin.collections.Map<*, *> -> JSON.stringify(u) ?: ""
        is UTSObject -> JSON.stringify(u) ?: ""
        else -> u.toString()
    }
}

fun toDisplayString(v: Any?): String {
    return _tD(v)
}

/** JS truthiness. */
fun isTrue(v: Any?): Boolean {
    return when (v) {
        null -> false
        is Boolean -> v
        is Number -> v.toDouble().let { it != 0.0 && !it.isNaN() }
        is String -> v.isNotEmpty()
        else -> true
    }
}

/** normalizeClass: strings, arrays and {class: cond} maps to one space-separated string. */
fun _nC(v: Any?): String {
    return when (v) {
        null -> ""
        is String -> v.trim()
        is List<*> -> v.map { _nC(it) }.filter { it.isNotEmpty() }.joinToString(" ")
        is kotlin.collections.Map<*, *> -> v.filter { isTrue(it.value) }.keys.joinToString(" ")
        else -> if (isTrue(v)) v.toString() else ""
    }
}

/** normalizeStyle: a map, an array of maps or a "a: b; c: d" string to one map. */
fun _nS(v: Any?): Map<String, Any?> {
    val r = Map<String, Any?>()
    when (v) {
        null -> {}
        is kotlin.collections.Map<*, *> -> for ((k, x) in v) {
            r[k.toString()] = x
        }
        is List<*> -> for (x in v) {
            r.putAll(_nS(x))
        }
        is String -> for (decl in v.split(";")) {
            val i = decl.indexOf(':')
            if (i > 0) {
                r[decl.substring(0, i).trim()] = decl.substring(i + 1).trim()
            }
        }
    }
    return r
}

fun normalizeStyle(v: Any?): Map<String, Any?> {
    return _nS(v)
}
