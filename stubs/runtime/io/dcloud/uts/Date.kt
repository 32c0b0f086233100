// Stand-in for the UTS runtime's Date: a JS Date in local time, fields rolling over like JS.
package io.dcloud.uts

import java.util.Calendar
import java.util.TimeZone

open class Date {
    private var time: Double

    constructor() {
        this.time = System.currentTimeMillis().toDouble()
    }

    constructor(ms: Number) {
        this.time = ms.toDouble()
    }

    constructor(text: String) {
        this.time = parseDate(text)
    }

    /**
     * Years 0 to 99 are taken as they stand here, while JS maps them to 1900 to 1999.
     */
    constructor(year: Number, month: Number, date: Number = 1, hours: Number = 0, minutes: Number = 0, seconds: Number = 0, ms: Number = 0) {
        val c = Calendar.getInstance()
        c.clear()
        c.set(year.toInt(), month.toInt(), date.toInt(), hours.toInt(), minutes.toInt(), seconds.toInt())
        c.set(Calendar.MILLISECOND, ms.toInt())
        this.time = c.timeInMillis.toDouble()
    }

    private fun calendar(): Calendar {
        val c = Calendar.getInstance()
        c.timeInMillis = this.time.toLong()
        return c
    }

    private fun field(f: Int): Number {
        if (this.time.isNaN()) {
            return Double.NaN
        }
        return this.calendar().get(f)
    }

    /**
     * A NaN value becomes 0 through toInt here, where JS makes the date invalid; the JS setters
     * also return the new time value, and these return nothing.
     */
    private fun setField(f: Int, v: Number) {
        if (this.time.isNaN()) {
            return
        }
        val c = this.calendar()
        c.set(f, v.toInt())
        this.time = c.timeInMillis.toDouble()
    }

    open fun getTime(): Number {
        return if (this.time.isNaN()) Double.NaN else this.time.toLong()
    }

    open fun getFullYear(): Number = this.field(Calendar.YEAR)
    open fun getMonth(): Number = this.field(Calendar.MONTH)
    open fun getDate(): Number = this.field(Calendar.DAY_OF_MONTH)
    open fun getDay(): Number = if (this.time.isNaN()) Double.NaN else this.calendar().get(Calendar.DAY_OF_WEEK) - 1
    open fun getHours(): Number = this.field(Calendar.HOUR_OF_DAY)
    open fun getMinutes(): Number = this.field(Calendar.MINUTE)
    open fun getSeconds(): Number = this.field(Calendar.SECOND)
    open fun getMilliseconds(): Number = this.field(Calendar.MILLISECOND)

    open fun setFullYear(v: Number) = this.setField(Calendar.YEAR, v)
    open fun setMonth(v: Number) = this.setField(Calendar.MONTH, v)
    open fun setDate(v: Number) = this.setField(Calendar.DAY_OF_MONTH, v)
    open fun setHours(v: Number) = this.setField(Calendar.HOUR_OF_DAY, v)
    open fun setMinutes(v: Number) = this.setField(Calendar.MINUTE, v)
    open fun setSeconds(v: Number) = this.setField(Calendar.SECOND, v)
    open fun setMilliseconds(v: Number) = this.setField(Calendar.MILLISECOND, v)

    override fun toString(): String {
        if (this.time.isNaN()) {
            return "Invalid Date"
        }
        return java.util.Date(this.time.toLong()).toString()
    }

    companion object {
        private val FORMAT = Regex("^(\\d{4})[-/](\\d{1,2})[-/](\\d{1,2})(?:[T ](\\d{1,2}):(\\d{2})(?::(\\d{2})(?:\\.(\\d{1,3}))?)?)?(Z|[+-]\\d{2}:?\\d{2})?$")

        fun now(): Number {
            return System.currentTimeMillis()
        }

        /** JS date strings: date-only ISO forms are UTC, date-time forms local unless a zone is given. */
        private fun parseDate(text: String): Double {
            // Out-of-range fields such as month 13 roll over here, while JS gives an invalid date
            // for them.
            val m = FORMAT.find(text.trim()) ?: return Double.NaN
            val g = m.groupValues
            val zone = g[8]
            val dateOnlyIso = g[4].isEmpty() && text.contains("-")
            val c = if (zone.isNotEmpty() || dateOnlyIso) {
                val id = if (zone.isEmpty() || zone == "Z") "UTC" else "GMT" + zone
                Calendar.getInstance(TimeZone.getTimeZone(id))
            } else {
                Calendar.getInstance()
            }
            c.clear()
            c.set(
                g[1].toInt(), g[2].toInt() - 1, g[3].toInt(),
                if (g[4].isEmpty()) 0 else g[4].toInt(),
                if (g[5].isEmpty()) 0 else g[5].toInt(),
                if (g[6].isEmpty()) 0 else g[6].toInt()
            )
            c.set(Calendar.MILLISECOND, if (g[7].isEmpty()) 0 else g[7].padEnd(3, '0').toInt())
            return c.timeInMillis.toDouble()
        }
    }
}
