/*
 * Drives a resource list screen by linking the view's reload and item-click streams to fetching,
 * showing and opening resources. Fetched lists pass through a BehaviorSubject to displayList.
 * Every subscription is tied to the view through disposedBy.
 */
package com.norbevia.app.domain.presentation.resource

import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.runWith
import com.norbevia.app.domain.structure.model.ResourceList
import com.norbevia.app.domain.structure.request.GetResourceListRequest
import io.reactivex.subjects.BehaviorSubject

class ResourceListPresenter(private val getResourceListOperation: Operation<GetResourceListRequest, ResourceList>) :
    Presenter<ResourceListView>() {

    override fun onSubscribed(view: ResourceListView) {
        // Keeps the latest fetched list and replays it to new subscribers; here only the
        // displayList subscription listens to it.
        val resourceListHolder = BehaviorSubject.create<ResourceList>()

        val fetchResourceListTrigger = BehaviorSubject.create<Unit>()

        // flatMap starts a new operation for each trigger and merges the results, so overlapping
        // reloads can each deliver a list.
        fetchResourceListTrigger.flatMap {
            getResourceListOperation(view.request).runWith(view, true, true, true)
        }.subscribe(resourceListHolder::onNext)
            .disposedBy(view)

        resourceListHolder.subscribe(view::displayList)
            .disposedBy(view)

        view.reloadTrigger.subscribe {
            // When the request already carries a list, the operation is skipped and a copy of that
            // list is shown. The double-bang throws if the inner list is null.
            if (view.request.list == null) {
                // no list
                fetchResourceListTrigger.onNext(Unit)
            } else {
                // already have list
                view.displayList(ResourceList(view.request.list!!.list!!.toMutableList()))
            }
        }.disposedBy(view)


        // Resource selected
        view.itemClickTrigger.subscribe(view::openResource).disposedBy(view)

    }
}
