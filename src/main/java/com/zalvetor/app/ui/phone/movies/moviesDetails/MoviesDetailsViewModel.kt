/*
 * Declares an empty ViewModel subclass with no state or behaviour.
 */
package com.zalveTor.app.ui.phone.movies.moviesDetails

import androidx.lifecycle.ViewModel

class MoviesDetailsViewModel : ViewModel() {}
