/*
 * A no-argument callback whose invocation does nothing and returns Unit.
 */
package com.zalveTor.app.ui.phone.movies.moviesDetails

class ShowLanguagesDialogLambda : Function0<Unit> {
    override fun invoke() {
    }
}
