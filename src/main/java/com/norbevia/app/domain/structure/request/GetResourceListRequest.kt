/*
 * A resource list request whose optional list, null by default, the presenter test shows displayed
 * without fetching.
 */
package com.norbevia.app.domain.structure.request

import com.norbevia.app.domain.structure.model.ResourceList

data class GetResourceListRequest(val list: ResourceList? = null)
