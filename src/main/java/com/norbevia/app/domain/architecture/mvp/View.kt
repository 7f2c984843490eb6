/*
 * Callbacks every MVP view gets for loading state and reported errors.
 */
package com.norbevia.app.domain.architecture.mvp

interface View {
    fun showLoading(loading: Boolean)
    fun showError(error: Throwable)
}
