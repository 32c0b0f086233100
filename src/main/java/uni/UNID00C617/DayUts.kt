/*
 * Wraps one Date and provides template formatting, start and end of a day, week, month or year,
 * comparisons, differences and arithmetic. Methods that change the time work on a copy of the
 * wrapped Date and return a new DayUts, so an instance keeps its instant. Comparison and
 * difference methods turn their argument into a Date through _parseDate and compare epoch
 * milliseconds.
 */
package uni.UNID00C617

import io.dcloud.uts.Date
import io.dcloud.uts.Math
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.padStart
import io.dcloud.uts.plus
import io.dcloud.uts.rem
import io.dcloud.uts.replace
import io.dcloud.uts.slice
import io.dcloud.uts.toString
import io.dcloud.uts.unaryMinus

open class DayUts {
  private var _date: Date;

  /**
   * Null or an empty string gives the current time. A string is parsed and a number is taken as
   * epoch milliseconds. A Date is copied, so later changes to the caller's Date do not reach this
   * object. Any other type also gives the current time.
   */
  constructor(date: Any?) {
    if (date == null || date == "") {
      this._date = Date();
    } else if (UTSAndroid.`typeof`(date) == "string") {
      this._date = Date(date as String);
    } else if (UTSAndroid.`typeof`(date) == "number") {
      this._date = Date(date as Number);
    } else if (date is Date) {
      this._date = Date(date.getTime());
    } else {
      this._date = Date();
    }
  }
  /**
   * Longer tokens are replaced before shorter ones, so MM is used up before M can match it; for
   * 2024-03-05 09:07:02, the template YYYY-MM-DD HH:mm:ss gives 2024-03-05 09:07:02.
   */
  open fun format(template: String): String {
    val year = this._date.getFullYear();
    val month = this._date.getMonth() + 1;
    val date = this._date.getDate();
    val hours = this._date.getHours();
    val minutes = this._date.getMinutes();
    val seconds = this._date.getSeconds();
    val milliseconds = this._date.getMilliseconds();
    var result = template;
    result = result.replace("YYYY", year.toString(10));
    result = result.replace("YY", year.toString(10).slice(-2));
    result = result.replace("MM", month.toString(10).padStart(2, "0"));
    result = result.replace("M", month.toString(10));
    result = result.replace("DD", date.toString(10).padStart(2, "0"));
    result = result.replace("D", date.toString(10));
    result = result.replace("HH", hours.toString(10).padStart(2, "0"));
    result = result.replace("H", hours.toString(10));
    result = result.replace("mm", minutes.toString(10).padStart(2, "0"));
    result = result.replace("m", minutes.toString(10));
    result = result.replace("ss", seconds.toString(10).padStart(2, "0"));
    result = result.replace("s", seconds.toString(10));
    result = result.replace("SSS", milliseconds.toString(10).padStart(3, "0"));
    return result;
  }
  // 下个月的第0天即本月最后一天
  open val days: Number get() {
    // For February 2024 this is Date(2024, 2, 0), which rolls back to 29 February and yields 29.
    return Date(this._date.getFullYear(), this._date.getMonth() + 1, 0).getDate();
  }
  open val isLeapYear: Boolean get() {
    // 1900 gives false and 2000 gives true.
    return (numberEquals(this._date.getFullYear() % 4, 0) && !numberEquals(this._date.getFullYear() % 100, 0)) || numberEquals(this._date.getFullYear() % 400, 0);
  }
  open val day: Number get() {
    return this._date.getDay();
  }
  /**
   * An unrecognised unit returns an unchanged copy.
   */
  open fun startOf(unit: String): DayUts {
    val newDate = Date(this._date.getTime());
    val firstDay = 1;
    val min = 0;
    when (unit) {
      "day" -> {
        newDate.setHours(min);
        newDate.setMinutes(min);
        newDate.setSeconds(min);
        newDate.setMilliseconds(min);
      }
      "week" -> {
        // Subtracting the weekday moves back to Sunday; on Wednesday the 3rd (getDay 3) this sets
        // day 0, which rolls back to the last day of the previous month.
        newDate.setDate(newDate.getDate() - newDate.getDay());
        newDate.setHours(min);
        newDate.setMinutes(min);
        newDate.setSeconds(min);
        newDate.setMilliseconds(min);
      }
      "month" -> {
        newDate.setDate(firstDay);
        newDate.setHours(min);
        newDate.setMinutes(min);
        newDate.setSeconds(min);
        newDate.setMilliseconds(min);
      }
      "year" -> {
        // The month is set first; every day number is valid in January, so no rollover occurs.
        newDate.setMonth(min);
        newDate.setDate(firstDay);
        newDate.setHours(min);
        newDate.setMinutes(min);
        newDate.setSeconds(min);
        newDate.setMilliseconds(min);
      }
    }
    return DayUts(newDate);
  }
  open fun endOf(unit: String): DayUts {
    val newDate = Date(this._date.getTime());
    val max = 999;
    val maxHour = 23;
    val maxMin = 59;
    when (unit) {
      "day" -> {
        newDate.setHours(maxHour);
        newDate.setMinutes(maxMin);
        newDate.setSeconds(maxMin);
        newDate.setMilliseconds(max);
      }
      "week" -> {
        val day = newDate.getDay();
        // These are the days left until Saturday; a Thursday (4) moves forward 2, rolling into the
        // next month if needed.
        val diff = 6 - day;
        newDate.setDate(newDate.getDate() + diff);
        newDate.setHours(maxHour);
        newDate.setMinutes(maxMin);
        newDate.setSeconds(maxMin);
        newDate.setMilliseconds(max);
      }
      "month" -> {
        // 先移到1号，避免跨月时日期溢出
        newDate.setDate(1);
        // On 31 January the day becomes 1, the date becomes 1 February, and setDate(0) then steps
        // back to 31 January.
        newDate.setMonth(newDate.getMonth() + 1);
        newDate.setDate(0);
        newDate.setHours(maxHour);
        newDate.setMinutes(maxMin);
        newDate.setSeconds(maxMin);
        newDate.setMilliseconds(max);
      }
      "year" -> {
        // December has 31 days, so this reaches 31 December without rollover.
        newDate.setMonth(11);
        newDate.setDate(31);
        newDate.setHours(maxHour);
        newDate.setMinutes(maxMin);
        newDate.setSeconds(maxMin);
        newDate.setMilliseconds(max);
      }
    }
    return DayUts(newDate);
  }
  open fun isBefore(date: Any): Boolean {
    val compareDate = this._parseDate(date);
    return this._date.getTime() < compareDate.getTime();
  }
  open fun isAfter(date: Any): Boolean {
    val compareDate = this._parseDate(date);
    return this._date.getTime() > compareDate.getTime();
  }
  open fun isSame(date: Any): Boolean {
    val compareDate = this._parseDate(date);
    // True only for the same millisecond, not for the same calendar day.
    return numberEquals(this._date.getTime(), compareDate.getTime());
  }
  open fun diff(date: Any): Number {
    val compareDate = this._parseDate(date);
    return this._date.getTime() - compareDate.getTime();
  }
  /**
   * Math.floor rounds toward negative infinity, so -1500 ms gives -2 seconds; an unrecognised unit
   * returns milliseconds.
   */
  open fun diffUnit(date: Any, unit: String): Number {
    val compareDate = this._parseDate(date);
    val diffMs = this._date.getTime() - compareDate.getTime();
    when (unit) {
      "millisecond" -> return diffMs;
      "second" -> return Math.floor(diffMs / 1000);
      "minute" -> return Math.floor(diffMs / (60 * 1000));
      "hour" -> return Math.floor(diffMs / (60 * 60 * 1000));
      "day" -> return Math.floor(diffMs / (24 * 60 * 60 * 1000));
      else -> return diffMs;
    }
  }
  /**
   * Overflow is left to the Date setters: 31 January 2023 plus one month sets 31 February, which
   * becomes 3 March. An unrecognised unit, including week, returns an unchanged copy.
   */
  open fun add(value: Number, unit: String): DayUts {
    val newDate = Date(this._date.getTime());
    when (unit) {
      "day" -> newDate.setDate(newDate.getDate() + value);
      "month" -> newDate.setMonth(newDate.getMonth() + value);
      "year" -> newDate.setFullYear(newDate.getFullYear() + value);
      "hour" -> newDate.setHours(newDate.getHours() + value);
      "minute" -> newDate.setMinutes(newDate.getMinutes() + value);
      "second" -> newDate.setSeconds(newDate.getSeconds() + value);
    }
    return DayUts(newDate);
  }
  open fun subtract(value: Number, unit: String): DayUts {
    // The amount is negated, so the units and overflow behaviour match add.
    return this.add(-value, unit);
  }
  open fun valueOf(): Number {
    return this._date.getTime();
  }
  open fun toDate(): Date {
    // Returns a copy, so callers cannot change the wrapped Date.
    return Date(this._date.getTime());
  }
  open fun toArray(): UTSArray<Number> {
    // The month is one-based here, and milliseconds are left out.
    return _uA(
      this._date.getFullYear(), 
      this._date.getMonth() + 1, 
      this._date.getDate(), 
      this._date.getHours(), 
      this._date.getMinutes(), 
      this._date.getSeconds()
    );
  }
  /**
   * A DayUts is copied and a Date is returned as it is, since callers only read its time. Strings
   * are parsed, numbers are epoch milliseconds, and anything else gives the current time.
   */
  private fun _parseDate(date: Any): Date {
    if (date is DayUts) {
      return date.toDate();
    }
    if (date is Date) {
      return date;
    }
    if (UTSAndroid.`typeof`(date) == "string") {
      return Date(date as String);
    }
    if (UTSAndroid.`typeof`(date) == "number") {
      return Date(date as Number);
    }
    return Date();
  }
}
