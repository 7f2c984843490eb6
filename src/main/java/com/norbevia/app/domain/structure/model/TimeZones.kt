/*
 * Shared UTC TimeZone constant, looked up once when the object initializes.
 */
package com.norbevia.app.domain.structure.model

import java.util.TimeZone

object TimeZones {
    val UTC: TimeZone = TimeZone.getTimeZone("UTC")
}
