/*
 * Runnable demo wiring ResourceListPresenter to a console view: each command-line argument becomes
 * a Resource, one reload fires, the first resource is clicked, then the presenter is unsubscribed.
 * The view writes through out, which tests point at a list.
 */
package com.norbevia.app.domain.presentation.resource

import com.norbevia.app.domain.structure.model.Resource
import com.norbevia.app.domain.structure.model.ResourceList
import com.norbevia.app.domain.structure.request.GetResourceListRequest
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/** The example's view: says what the presenter tells it, to the console or, in tests, to a list. */
class ConsoleResourceListView(
    override val request: GetResourceListRequest = GetResourceListRequest(),
    private val out: (String) -> Unit = ::println
) : ResourceListView {
    /**
     * Subjects stay public so the demo and tests can push reloads and clicks by hand.
     */
    val reloads = PublishSubject.create<Unit>()
    val clicks = PublishSubject.create<Resource>()
    override val reloadTrigger: Observable<Unit> = reloads
    override val itemClickTrigger: Observable<Resource> = clicks
    override fun displayList(list: ResourceList) = out("list ${list.list}")
    override fun openResource(resource: Resource) = out("open $resource")
    override fun showLoading(loading: Boolean) = out("loading $loading")
    override fun showError(error: Throwable) = out("error ${error.message}")
}

fun main(args: Array<String>) {
    val resources = args.map(::Resource)
    val presenter = ResourceListPresenter { Observable.just(ResourceList(resources)) }
    val view = ConsoleResourceListView()
    presenter.subscribe(view)
    view.reloads.onNext(Unit)
    // With no arguments there is nothing to click, so only the reload fires.
    resources.firstOrNull()?.let(view.clicks::onNext)
    presenter.unsubscribe(view)
}
