/*
 * A user profile value carrying only its id string.
 */
package com.norbevia.app.domain.structure.model

data class UserProfile(val id: String)
