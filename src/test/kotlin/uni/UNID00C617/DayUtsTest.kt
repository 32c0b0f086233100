/*
 * Checks DayUts formatting tokens and date arithmetic. Doubled tokens such as MM, DD, HH, mm and
 * ss keep leading zeros, while single-letter tokens drop them and YY keeps the last two year
 * digits. Month addition overflows into the next month, and month ends and day counts follow leap
 * years. Subtracting days crosses year boundaries.
 */
package uni.UNID00C617

import org.junit.Assert.assertEquals
import org.junit.Test

class DayUtsTest {
    @Test
    fun formatsLocalDateTimeWithPaddedTokens() {
        val d = DayUts("2024-03-07 09:05:03")
        assertEquals("2024-03-07 09:05:03", d.format("YYYY-MM-DD HH:mm:ss"))
        assertEquals("24/3/7 9:5", d.format("YY/M/D H:m"))
    }

    @Test
    fun dateArithmeticRollsOverLikeJs() {
        val d = DayUts("2024-01-31 10:00:00")
        // Jan 31 + 1 month = "Feb 31" = Mar 2 in a leap year.
        assertEquals("2024-03-02", d.add(1, "month").format("YYYY-MM-DD"))
        assertEquals("2024-02-29 23:59:59", DayUts("2024-02-10 08:00:00").endOf("month").format("YYYY-MM-DD HH:mm:ss"))
        assertEquals(29, DayUts("2024-02-10 08:00:00").days)
        // Adding 3 days and diffing in days against the start gives back 3.
        assertEquals(3, d.add(3, "day").diffUnit(d, "day").toInt())
        assertEquals("2023-12-31", d.subtract(31, "day").format("YYYY-MM-DD"))
    }
}
