/*
 * Holds resources; list may be null, which is not equal to empty.
 */
package com.norbevia.app.domain.structure.model

data class ResourceList(val list: List<Resource>?)
