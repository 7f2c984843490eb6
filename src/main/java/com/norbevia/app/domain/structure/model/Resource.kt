/*
 * A resource identified only by its name; equality compares names.
 */
package com.norbevia.app.domain.structure.model

data class Resource(val name: String)
