/*
 * Exposes the locally stored favorite and keep-watching movies and series as LiveData. Each getter
 * returns the DAO's LiveData as is, so observers see database changes without any mapping here.
 */
package com.zalveTor.app.repository

import android.util.Log
import androidx.lifecycle.LiveData
import com.zalveTor.app.data.model.movie.MoviesModel
import com.zalveTor.app.data.model.series.SeriesModel
import com.zalveTor.app.data.storage.local.db.AppDao
import javax.inject.Inject

class MyListRepo@Inject constructor(
    private val db: AppDao
) {
    fun getStoredFavMovies() : LiveData<List<MoviesModel>> {
        // The DAO is called once only for this log. The list that is returned comes from the
        // separate call on the next line.
        Log.e("getStoredFavMovies",db.getFavoriteMovies().value?.size.toString())
        return db.getFavoriteMovies()
    }

    fun getStoredFavSeries() : LiveData<List<SeriesModel>> {
        return db.getFavoriteSeries()
    }

    fun getStoredKeepWatchMovies() : LiveData<List<MoviesModel>> {
        return db.getKeepWatchMovies()
    }

    fun getStoredKeepWatchSeries() : LiveData<List<SeriesModel>> {
        return db.getKeepWatchSeries()
    }
}
