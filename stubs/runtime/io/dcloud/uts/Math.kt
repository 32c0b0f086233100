// Stand-in for the UTS runtime's Math object: JS Math over kotlin.Number.
package io.dcloud.uts

/** A whole double result as an integral Number, so it prints and compares like a JS integer. */
internal fun wholeNumber(d: Double): Number {
    if (d.isNaN() || d.isInfinite() || d != kotlin.math.floor(d) || kotlin.math.abs(d) > 9.007199254740991E15) {
        return d
    }
    return integralNumber(d.toLong())
}

object Math {
    fun round(x: Number): Number {
        return wholeNumber(kotlin.math.floor(x.toDouble() + 0.5))
    }

    fun floor(x: Number): Number {
        return wholeNumber(kotlin.math.floor(x.toDouble()))
    }

    fun ceil(x: Number): Number {
        return wholeNumber(kotlin.math.ceil(x.toDouble()))
    }

    fun abs(x: Number): Number {
        if (isIntegral(x)) {
            return integralNumber(kotlin.math.abs(x.toLong()))
        }
        return kotlin.math.abs(x.toDouble())
    }

    fun max(a: Number, b: Number): Number {
        return if (a.compareTo(b) >= 0) a else b
    }

    fun min(a: Number, b: Number): Number {
        return if (a.compareTo(b) <= 0) a else b
    }

    fun random(): Number {
        return java.lang.Math.random()
    }
}
