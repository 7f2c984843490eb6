/*
 * Checks ApiDates: days and months round-trip through parse and format, text in another shape
 * throws ParseException, and date-time strings are read and written as UTC.
 */
package com.norbevia.app.data.util

import java.text.ParseException
import java.time.Instant
import java.util.Date
import java.util.TimeZone
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class ApiDatesTest {
    @Test
    fun dayRoundTrips() {
        assertEquals("2020-03-05", ApiDates.formatDay(ApiDates.parseDay("2020-03-05")))
    }

    @Test
    fun monthRoundTripsAndRejectsOtherInput() {
        assertEquals("2020-03", ApiDates.formatMonth(ApiDates.parseMonth("2020-03")))
        assertFailsWith<ParseException> { ApiDates.parseMonth("March") }
    }

    @Test
    fun dateTimesParseAndFormatInUtc() {
        val time = "2020-03-05T10:15:00.000Z"
        val utc = ApiDates.parseDate(time)
        // A bare day parses to midnight UTC, not local midnight.
        assertEquals(Date.from(Instant.parse("2020-03-05T00:00:00Z")), ApiDates.parseDate("2020-03-05"))
        assertEquals(Date.from(Instant.parse("2020-03-05T10:15:00Z")), utc)
        assertEquals(time, ApiDates.formatDate(utc))
        val zone = TimeZone.getDefault()
        // With the JVM default zone moved off UTC, parseDate and parseDateUTC must still agree;
        // the finally block restores the zone so other tests are unaffected.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
        try {
            for (input in listOf("2020-03-05", time)) assertEquals(ApiDates.parseDate(input), ApiDates.parseDateUTC(input))
        } finally {
            TimeZone.setDefault(zone)
        }
        assertFailsWith<ParseException> { ApiDates.parseDate("05/03/2020") }
        assertFailsWith<ParseException> { ApiDates.parseDateUTC("05/03/2020") }
    }
}
