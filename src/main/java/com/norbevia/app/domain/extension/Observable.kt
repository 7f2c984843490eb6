/*
 * runWith wraps a stream so a view shows loading around its subscription and sees errors; with
 * completeOnError a failure becomes a plain completion instead.
 */
package com.norbevia.app.domain.extension

import com.norbevia.app.domain.architecture.mvp.View
import io.reactivex.Observable

fun <T> Observable<T>.runWith(view: View, showLoading: Boolean, showError: Boolean, completeOnError: Boolean): Observable<T> =
    doOnSubscribe { if (showLoading) view.showLoading(true) }
        .doFinally { if (showLoading) view.showLoading(false) }
        .doOnError { if (showError) view.showError(it) }
        .let { if (completeOnError) it.onErrorResumeNext(Observable.empty<T>()) else it }
