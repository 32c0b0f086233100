// Stand-in for the UTS runtime's string functions: JS String methods over kotlin.String.
package io.dcloud.uts

/** JS replace with a string pattern: only the first occurrence. */
fun String.replace(search: String, replacement: String): String {
    val i = this.indexOf(search)
    if (i < 0) {
        return this
    }
    return this.subSequence(0, i).toString() + replacement + this.subSequence(i + search.length, this.length).toString()
}

/** JS replace with a RegExp: `$n` names groups; all matches with the g flag, else the first. */
fun String.replace(regex: UTSRegExp, replacement: String): String {
    val matcher = regex.pattern.matcher(this)
    val sb = StringBuffer()
    var found = false
    while (matcher.find()) {
        found = true
        matcher.appendReplacement(sb, replacement.replace(Regex("\\\\"), "\\\\\\\\"))
        if (!regex.global) {
            break
        }
    }
    if (!found) {
        return this
    }
    matcher.appendTail(sb)
    return sb.toString()
}

private fun clampIndex(i: Number, length: Int): Int {
    val d = i.toDouble()
    if (d.isNaN()) {
        return 0
    }
    return kotlin.math.min(kotlin.math.max(d.toLong(), 0L), length.toLong()).toInt()
}

/** JS substring: clamps both ends and swaps them when start > end. */
fun String.substring(start: Number, end: Number? = null): String {
    val a = clampIndex(start, this.length)
    val b = if (end == null) this.length else clampIndex(end, this.length)
    return if (a <= b) this.subSequence(a, b).toString() else this.subSequence(b, a).toString()
}

/** JS slice: negative indexes count from the end. */
fun String.slice(start: Number, end: Number? = null): String {
    val len = this.length
    var a = start.toInt()
    var b = end?.toInt() ?: len
    if (a < 0) a = kotlin.math.max(len + a, 0)
    if (b < 0) b = kotlin.math.max(len + b, 0)
    a = kotlin.math.min(a, len)
    b = kotlin.math.min(b, len)
    return if (a < b) this.subSequence(a, b).toString() else ""
}

fun String.padStart(targetLength: Number, padString: String = " "): String {
    val target = targetLength.toInt()
    if (this.length >= target || padString.isEmpty()) {
        return this
    }
    val sb = StringBuilder()
    while (sb.length < target - this.length) {
        sb.append(padString)
    }
    sb.setLength(target - this.length)
    return sb.toString() + this
}

fun String.charCodeAt(index: Number): Number? {
    val i = index.toInt()
    if (i < 0 || i >= this.length) {
        return null
    }
    return this[i].code
}

fun String.charAt(index: Number): String {
    val i = index.toInt()
    if (i < 0 || i >= this.length) {
        return ""
    }
    return this[i].toString()
}

fun String.repeat(count: Number): String {
    val sb = StringBuilder()
    for (i in 0 until count.toInt()) {
        sb.append(this)
    }
    return sb.toString()
}

fun String.includes(search: String): Boolean {
    return this.contains(search)
}

/** JS split on a literal separator; "" splits into characters. */
fun String.split(separator: String): UTSArray<String> {
    val result = UTSArray<String>()
    if (separator.isEmpty()) {
        for (c in this) {
            result.add(c.toString())
        }
        return result
    }
    var from = 0
    while (true) {
        val i = this.indexOf(separator, from)
        if (i < 0) {
            break
        }
        result.add(this.subSequence(from, i).toString())
        from = i + separator.length
    }
    result.add(this.subSequence(from, this.length).toString())
    return result
}
