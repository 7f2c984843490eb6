/*
 * Presenter base keeps one CompositeDisposable per view, filled by disposedBy inside onSubscribed;
 * unsubscribe disposes and drops that view's set, so later events reach nothing.
 */
package com.norbevia.app.domain.architecture.mvp

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class Presenter<V : View> {
    private val disposables = HashMap<V, CompositeDisposable>()

    fun subscribe(view: V) = onSubscribed(view)

    fun unsubscribe(view: V) {
        disposables.remove(view)?.dispose()
    }

    protected abstract fun onSubscribed(view: V)

    protected fun Disposable.disposedBy(view: V) {
        disposables.getOrPut(view) { CompositeDisposable() }.add(this)
    }
}
