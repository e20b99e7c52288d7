/*
 * A single shared no-argument callback whose invocation has no effect.
 */
package com.zalveTor.app.ui.tv.movies.movieDetails

internal object ShowLanguagesDialogLambda : () -> Unit {
    override fun invoke() {
    }
}
