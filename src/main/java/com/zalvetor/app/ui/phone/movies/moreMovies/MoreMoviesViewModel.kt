/*
 * Loads the stored movies for whichever category id is put into the trigger.
 */
package com.zalveTor.app.ui.phone.movies.moreMovies

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.zalveTor.app.data.model.movie.MoviesModel
import com.zalveTor.app.data.storage.local.db.AppDao
import com.zalveTor.app.repository.MoviesRepo

class MoreMoviesViewModel(private val repository: MoviesRepo, private val db: AppDao): ViewModel() {

    val moviesTrigger  = MutableLiveData<String>()

    /**
     * Each new trigger value swaps in the repository's LiveData for that id and drops the old one,
     * and nothing loads until the trigger has a value.
     */
    val storedMoviesLiveData : LiveData<List<MoviesModel>> = Transformations.switchMap(moviesTrigger){
        repository.getStoredMovies(it)
    }

}
