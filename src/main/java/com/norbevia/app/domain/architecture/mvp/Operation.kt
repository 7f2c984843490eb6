/*
 * Names any function mapping one request to an Observable stream of responses.
 */
package com.norbevia.app.domain.architecture.mvp

import io.reactivex.Observable

typealias Operation<Request, Response> = (Request) -> Observable<Response>
