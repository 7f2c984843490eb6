/*
 * Converts between API date strings and date values using fixed US-locale patterns in the
 * TimeZones.UTC zone. It handles day, month and millisecond-timestamp text. Each method builds a
 * new SimpleDateFormat on every call and is synchronized on the ApiDates object, so calls run one
 * at a time and no formatter state is shared between them.
 */
package com.norbevia.app.data.util

import com.norbevia.app.domain.structure.model.CalendarDay
import com.norbevia.app.domain.structure.model.CalendarMonth
import com.norbevia.app.domain.structure.model.TimeZones
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object ApiDates {
    private const val DATE_FORMAT_DAY = "yyyy-MM-dd"
    private const val DATE_FORMAT_MONTH = "yyyy-MM"
    /**
     * The quoted 'T' and 'Z' are literal text, so a trailing Z is matched as text and not read as
     * a zone; only the formatter's time zone decides the offset.
     */
    private const val DATE_FORMAT_DATE_AND_TIME = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    /**
     * Used with matches, which needs the whole string to fit, so only a bare four-digit,
     * two-digit, two-digit day string picks the day pattern.
     */
    private const val DATE_REGEX_DAY = "\\d{4}-\\d{2}-\\d{2}"

    @Synchronized
    fun parseDay(input: String): CalendarDay {
        val format = SimpleDateFormat(DATE_FORMAT_DAY, Locale.US).also {
            it.timeZone = TimeZones.UTC
        }

        // parse throws ParseException on text it cannot read; the formatter is lenient by default,
        // so a month of 13 rolls over into the first month of the next year.
        return CalendarDay(format.parse(input))
    }

    @Synchronized
    fun formatDay(input: CalendarDay): String {
        val format = SimpleDateFormat(DATE_FORMAT_DAY, Locale.US).also {
            it.timeZone = TimeZones.UTC
        }

        return format.format(input.toDate())
    }

    @Synchronized
    @Throws(ParseException::class)
    fun parseMonth(input: String): CalendarMonth {
        val format = SimpleDateFormat(DATE_FORMAT_MONTH, Locale.US).also {
            it.timeZone = TimeZones.UTC
        }

        return CalendarMonth(format.parse(input))
    }

    @Synchronized
    fun formatMonth(input: CalendarMonth): String {
        val format = SimpleDateFormat(DATE_FORMAT_MONTH, Locale.US).also {
            it.timeZone = TimeZones.UTC
        }

        return format.format(input.toDate())
    }

    @Synchronized
    fun parseDate(input: String): Date {
        // Any input not shaped like a day goes to the timestamp pattern, which also needs
        // milliseconds, so a timestamp without them fails with ParseException.
        return when(input.matches(DATE_REGEX_DAY.toRegex())) {
            true -> SimpleDateFormat(DATE_FORMAT_DAY, Locale.US).also {
                it.timeZone = TimeZones.UTC
            }.parse(input)
            false -> SimpleDateFormat(DATE_FORMAT_DATE_AND_TIME, Locale.US).also {
                it.timeZone = TimeZones.UTC
            }.parse(input)
        }
    }
    @Synchronized
    fun parseDateUTC(input: String): Date {
        return when(input.matches(DATE_REGEX_DAY.toRegex())) {
            true -> SimpleDateFormat(DATE_FORMAT_DAY, Locale.US).also {
                it.timeZone = TimeZones.UTC
            }.parse(input)
            false -> SimpleDateFormat(DATE_FORMAT_DATE_AND_TIME, Locale.US).also {
                it.timeZone = TimeZones.UTC
            }.parse(input)
        }
    }

    @Synchronized
    fun formatDate(input: Date): String {
        val format = SimpleDateFormat(DATE_FORMAT_DATE_AND_TIME, Locale.US).also {
            it.timeZone = TimeZones.UTC
        }

        // The output always has three millisecond digits and ends with a literal Z.
        return format.format(input)
    }
}
