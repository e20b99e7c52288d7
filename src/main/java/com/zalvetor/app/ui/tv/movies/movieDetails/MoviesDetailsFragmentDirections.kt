/*
 * Builds navigation directions for the movie details screen; the private constructor leaves the
 * companion's argument-free self-navigation action as the only entry.
 */
package com.zalveTor.app.ui.tv.movies.movieDetails

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalveTor.app.R

class MoviesDetailsFragmentDirections private constructor() {
    companion object {
        fun actionMoviesDetailsFragmentSelf(): NavDirections =
                ActionOnlyNavDirections(R.id.action_moviesDetailsFragment_self)
    }
}
