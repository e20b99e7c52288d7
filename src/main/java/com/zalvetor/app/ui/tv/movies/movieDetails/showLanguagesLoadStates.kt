package com.zalveTor.app.ui.tv.movies.movieDetails

import androidx.paging.CombinedLoadStates

// Show Languages Load States

 suspend fun showLanguagesLoadStates(states: CombinedLoadStates) {

}
