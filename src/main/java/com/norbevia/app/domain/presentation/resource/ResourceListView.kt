/*
 * Contract for a resource list screen: the presenter reads its request, listens to the reload and
 * item click streams, and answers by displaying a list or opening one resource.
 */
package com.norbevia.app.domain.presentation.resource

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.structure.model.Resource
import com.norbevia.app.domain.structure.model.ResourceList
import com.norbevia.app.domain.structure.request.GetResourceListRequest
import io.reactivex.Observable

interface ResourceListView : View {
    val request: GetResourceListRequest
    val reloadTrigger: Observable<Unit>
    val itemClickTrigger: Observable<Resource>
    fun displayList(list: ResourceList)
    fun openResource(resource: Resource)
}
