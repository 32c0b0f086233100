// Stand-in for the UTS runtime's number operators: JS arithmetic over kotlin.Number.
package io.dcloud.uts

import java.math.BigDecimal
import java.util.Locale

internal fun isIntegral(n: Number): Boolean {
    return n is Int || n is Long || n is Short || n is Byte
}

/** An integral result stays an Int when it fits, as a JS integer would print. */
internal fun integralNumber(v: Long): Number {
    return if (v >= Int.MIN_VALUE && v <= Int.MAX_VALUE) v.toInt() else v
}

operator fun Number.plus(other: Number): Number {
    if (isIntegral(this) && isIntegral(other)) {
        // Unlike JS, where an integer sum past the safe range turns floating-point, a Long sum
        // past Long's range wraps around here; minus and times below do the same.
        return integralNumber(this.toLong() + other.toLong())
    }
    return this.toDouble() + other.toDouble()
}

operator fun Number.plus(other: String): String {
    return this.toString(10) + other
}

operator fun Number.minus(other: Number): Number {
    if (isIntegral(this) && isIntegral(other)) {
        return integralNumber(this.toLong() - other.toLong())
    }
    return this.toDouble() - other.toDouble()
}

operator fun Number.times(other: Number): Number {
    if (isIntegral(this) && isIntegral(other)) {
        return integralNumber(this.toLong() * other.toLong())
    }
    return this.toDouble() * other.toDouble()
}

/** JS division is floating-point; an exact integral quotient stays integral. */
operator fun Number.div(other: Number): Number {
    if (isIntegral(this) && isIntegral(other) && other.toLong() != 0L && this.toLong() % other.toLong() == 0L) {
        return integralNumber(this.toLong() / other.toLong())
    }
    return this.toDouble() / other.toDouble()
}

operator fun Number.rem(other: Number): Number {
    if (isIntegral(this) && isIntegral(other) && other.toLong() != 0L) {
        return integralNumber(this.toLong() % other.toLong())
    }
    return this.toDouble() % other.toDouble()
}

operator fun Number.compareTo(other: Number): Int {
    if (isIntegral(this) && isIntegral(other)) {
        return this.toLong().compareTo(other.toLong())
    }
    return this.toDouble().compareTo(other.toDouble())
}

operator fun Number.inc(): Number {
    return this + 1
}

operator fun Number.dec(): Number {
    return this - 1
}

operator fun Number.unaryMinus(): Number {
    if (isIntegral(this)) {
        return integralNumber(-this.toLong())
    }
    return -this.toDouble()
}

infix fun Number.and(other: Number): Number {
    return this.toInt() and other.toInt()
}

infix fun Number.shr(other: Number): Number {
    return this.toInt() shr other.toInt()
}

fun plus(a: Any?, b: Any?): Any {
    if (a is Number && b is Number) {
        return a + b
    }
    return toJSString(a) + toJSString(b)
}

@JvmName("minusOf")
fun minus(a: Number, b: Number): Number {
    return a - b
}

@JvmName("divOf")
fun div(a: Number, b: Number): Number {
    return a / b
}

/** JS `===` for numbers of differing Kotlin types; other values compare with equals. */
fun numberEquals(a: Any?, b: Any?): Boolean {
    if (a is Number && b is Number) {
        if (isIntegral(a) && isIntegral(b)) {
            return a.toLong() == b.toLong()
        }
        return a.toDouble() == b.toDouble()
    }
    return a == b
}

/** JS number to string: whole values print without a fraction. */
internal fun formatNumber(n: Number, radix: Int = 10): String {
    if (isIntegral(n)) {
        return java.lang.Long.toString(n.toLong(), radix)
    }
    val d = n.toDouble()
    if (d.isNaN()) {
        return "NaN"
    }
    if (d.isInfinite()) {
        return if (d > 0) "Infinity" else "-Infinity"
    }
    if (d == kotlin.math.floor(d) && kotlin.math.abs(d) < 1e21) {
        // Kotlin's toLong saturates, so a whole value from 2^63 up to 1e21, such as 1e20, prints
        // as 9223372036854775807 where JS prints 100000000000000000000.
        return java.lang.Long.toString(d.toLong(), radix)
    }
    if (radix != 10) {
        return java.lang.Long.toString(d.toLong(), radix)
    }
    return BigDecimal(d.toString()).stripTrailingZeros().toPlainString()
}

/** JS String(value). */
internal fun toJSString(value: Any?): String {
    return when (value) {
        null -> "null"
        is String -> value
        is Number -> formatNumber(value)
        else -> value.toString()
    }
}

fun Any?.toString(radix: Number): String {
    if (this is Number) {
        return formatNumber(this, radix.toInt())
    }
    return toJSString(this)
}

fun Any?.toString_number_nullable(radix: Number): String {
    return this.toString(radix)
}

fun Number.toFixed(digits: Number): String {
    // Rounds the shortest decimal text of the double, so 1.005 fixed to 2 digits gives "1.01"
    // where JS gives "1.00"; NaN and Infinity throw NumberFormatException instead of printing as
    // JS does.
    return BigDecimal(this.toDouble().toString()).setScale(digits.toInt(), java.math.RoundingMode.HALF_UP).toPlainString()
}

val Infinity: Number = Double.POSITIVE_INFINITY

/** JS parseInt: leading whitespace, sign and digits; NaN when there are none. */
fun parseInt(s: String, radix: Number = 10): Number {
    val r = radix.toInt()
    val text = s.trim()
    var i = 0
    var negative = false
    if (i < text.length && (text[i] == '-' || text[i] == '+')) {
        negative = text[i] == '-'
        i++
    }
    val start = i
    while (i < text.length && Character.digit(text[i], r) >= 0) {
        i++
    }
    if (i == start) {
        return Double.NaN
    }
    val digits = text.substring(start, i).lowercase(Locale.ROOT)
    val value = java.math.BigInteger(digits, r).let { if (negative) it.negate() else it }
    return if (value.bitLength() < 64) integralNumber(value.toLong()) else value.toDouble()
}
