/*
 * Drives ResourceListPresenter through ConsoleResourceListView, recording each view call as a
 * string in log so the exact order of loading, error, display and open events can be asserted.
 */
package com.norbevia.app.domain.presentation.resource

import com.norbevia.app.domain.structure.model.Resource
import com.norbevia.app.domain.structure.model.ResourceList
import com.norbevia.app.domain.structure.request.GetResourceListRequest
import io.reactivex.Observable
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertSame

class ResourceListPresenterTest {
    private val log = mutableListOf<String>()
    private val list = ResourceList(listOf(Resource("a")))

    @Test
    fun reloadFetchesWithTheRequestAndDisplaysEvenAfterAFailure() {
        val view = ConsoleResourceListView(GetResourceListRequest(), log::add)
        var calls = 0
        ResourceListPresenter { request ->
            assertSame(view.request, request)
            // The first fetch fails and later ones succeed, so the log shows the error path then
            // the success path, each bracketed by loading true and false, proving reloads keep
            // working after an error.
            if (calls++ == 0) Observable.error(Exception("down")) else Observable.just(list)
        }.subscribe(view)
        view.reloads.onNext(Unit)
        view.reloads.onNext(Unit)
        assertEquals(listOf("loading true", "error down", "loading false",
            "loading true", "list [Resource(name=a)]", "loading false"), log)
    }

    @Test
    fun requestCarryingAListIsDisplayedWithNoFetch() {
        val view = ConsoleResourceListView(GetResourceListRequest(list), log::add)
        // The fetch throws if ever invoked, so passing proves a list in the request is shown
        // directly, with no loading calls.
        ResourceListPresenter { throw AssertionError("fetched") }.subscribe(view)
        view.reloads.onNext(Unit)
        assertEquals(listOf("list [Resource(name=a)]"), log)
    }

    @Test
    fun clickOpensTheItemUntilUnsubscribed() {
        val view = ConsoleResourceListView(out = log::add)
        val presenter = ResourceListPresenter { Observable.just(list) }
        presenter.subscribe(view)
        view.clicks.onNext(Resource("a"))
        presenter.unsubscribe(view)
        // After unsubscribe, this reload and click must leave no trace in log.
        view.reloads.onNext(Unit)
        view.clicks.onNext(Resource("b"))
        assertEquals(listOf("open Resource(name=a)"), log)
    }
}
