/*
 * Wraps a Date as a calendar month, handed back unchanged by toDate.
 */
package com.norbevia.app.domain.structure.model

import java.util.Date

class CalendarMonth(private val date: Date) {
    fun toDate(): Date = date
}
