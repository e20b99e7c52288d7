/*
 * Accepts each paging load-state update and ignores it, so invoking it has no effect.
 */
package com.zalveTor.app.ui.phone.movies.moviesDetails

import androidx.paging.CombinedLoadStates

class LanguagesLoadStateSuspendLambda : suspend (CombinedLoadStates) -> Unit {
    override suspend fun invoke(states: CombinedLoadStates) {
    }
}
