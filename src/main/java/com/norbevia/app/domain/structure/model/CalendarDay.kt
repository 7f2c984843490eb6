/*
 * Wraps a Date as a calendar day; toDate returns that same instance.
 */
package com.norbevia.app.domain.structure.model

import java.util.Date

class CalendarDay(private val date: Date) {
    fun toDate(): Date = date
}
