/*
 * Refreshes movie categories and the movie list from the server into the local database, and reads
 * them back. Each public fetch runs a private call through safeApiCall. That call picks the direct
 * or proxy Retrofit service from the proxy preference, decrypts the response data and parses it
 * with Gson into an array. The stored table is then cleared and refilled, after which user state
 * the wipe would lose is applied again: category locks from the caller's list, playback and
 * favorite fields read from the database before the wipe, and favorites from the caller's list.
 * The getters at the end read local storage only.
 */
package com.zalveTor.app.repository

import androidx.lifecycle.LiveData
import com.google.gson.Gson
import com.zalveTor.app.data.model.FavouriteModel
import com.zalveTor.app.data.model.LockCategoriesModel
import com.zalveTor.app.data.model.movie.MoviesCategoriesModel
import com.zalveTor.app.data.model.movie.MoviesModel
import com.zalveTor.app.data.storage.local.PreferencesHelper
import com.zalveTor.app.data.storage.local.db.AppDao
import com.zalveTor.app.data.storage.remote.ProxyRetrofitApiService
import com.zalveTor.app.data.storage.remote.RetrofitApiService
import com.zalveTor.app.utils.Constants
import com.zalveTor.app.utils.DataResource
import com.zalveTor.app.utils.EncryptionManager
import com.zalveTor.app.utils.safeApiCall
import javax.inject.Inject

class MoviesRepo @Inject constructor(
    private val proxyRetrofitApiService: ProxyRetrofitApiService,
    private val retrofitApiService: RetrofitApiService,
    private val preferencesHelper: PreferencesHelper,
    private val db: AppDao
) {

    /**
     * The Boolean inside the DataResource carries no extra information, since moviesCategoriesCall
     * returns only true or throws.
     */
    suspend fun getMoviesCategories(lockCategories: List<LockCategoriesModel>?): DataResource<Boolean> {
        return safeApiCall { moviesCategoriesCall(lockCategories) }
    }

    private suspend fun moviesCategoriesCall(lockCategories: List<LockCategoriesModel>?): Boolean {
        val response = if (!preferencesHelper.is_proxy()) {
            retrofitApiService.getCategories(
                "${preferencesHelper.baseUrl + Constants.baseCategories}",
                preferencesHelper.activeCode,
                "${Constants.MAC_ADDRESS}",
                "${Constants.UID}",
                "mycn2",
                "${Constants.DEVICE_TYPE}",
                "movie"
            )
        } else {
            proxyRetrofitApiService.getCategories(
                "${preferencesHelper.baseUrl + Constants.baseCategories}",
                preferencesHelper.activeCode,
                "${Constants.MAC_ADDRESS}",
                "${Constants.UID}",
                "mycn2",
                "${Constants.DEVICE_TYPE}",
                "movie"
            )
        }
        val usersEncryption = EncryptionManager.decrypt(response.data)
        val users: Array<MoviesCategoriesModel> =
            Gson().fromJson(usersEncryption, Array<MoviesCategoriesModel>::class.java)

            val categories = users.toList()
            // Clearing before inserting replaces the whole category table, so categories dropped
            // by the server also disappear locally; lock flags are lost as well, which is why they
            // are applied again below.
            db.clearMoviesCategories()
            db.insertMoviesCategory(categories)
            // Only entries with isLocked set are passed, as Int ids; for example, locks on "3"
            // (locked) and "7" (unlocked) send just [3]. A non-numeric categoryId makes toInt
            // throw after the table has already been replaced.
            if (!lockCategories.isNullOrEmpty()) {
                // Re-apply the user's locks to the freshly stored categories
                db.updateMoviesCategories(lockCategories.filter { it.isLocked }.map { it.categoryId.toInt() })
            }
        return true
    }

    fun getStoredMoviesCategories(): LiveData<List<MoviesCategoriesModel>> {
        return db.moviesCategories()
    }

    suspend fun getMovies(favList: List<FavouriteModel>?): DataResource<Boolean> {
        return safeApiCall { moviesCall(favList) }
    }

    private suspend fun moviesCall(favList: List<FavouriteModel>?): Boolean {
        val response = if (!preferencesHelper.is_proxy()) {
            retrofitApiService.getMovies(
                "${preferencesHelper.baseUrl + Constants.baseMovies}",
                "${preferencesHelper.activeCode}",
                "${Constants.MAC_ADDRESS}",
                "${Constants.UID}",
                "mycn2",
                "${Constants.DEVICE_TYPE}"
            )
        } else {
            proxyRetrofitApiService.getMovies(
                "${preferencesHelper.baseUrl + Constants.baseMovies}",
                "${preferencesHelper.activeCode}",
                "${Constants.MAC_ADDRESS}",
                "${Constants.UID}",
                "mycn2",
                "${Constants.DEVICE_TYPE}"
            )
        }

        // This read must happen before clearMovies, because the wipe discards the saved
        // playerTime, fullTime, favorite and updatedAt values that the loop below writes back by
        // streamId.
        val moviesForUpdate = db.moviesForUpdate()
        val movieEncryption = EncryptionManager.decrypt(response.data)
        val movies: Array<MoviesModel> =
            Gson().fromJson(movieEncryption, Array<MoviesModel>::class.java)

            val moviesList = movies.toList()
            db.clearMovies()
            db.insertMovies(moviesList)
            db.clearEmptyMoviesCategories()
            // Restore the saved playback state of movies that existed before the refresh
            for (movie in moviesForUpdate) {
                db.updateMovie(
                    movie.streamId,
                    movie.playerTime,
                    movie.fullTime,
                    movie.favorite,
                    movie.updatedAt
                )
            }
            // A non-empty favList overrides the favorite flags restored above: all are cleared,
            // then the listed stream ids are marked. For example, ids 12 and 40 leave only those
            // two movies marked. A null or empty favList leaves the restored flags as they are.
            if (!favList.isNullOrEmpty()) {
                db.clearFavoriteMovies()
                val favMovies = ArrayList<Int>()
                for (i in favList) {
                    // A FavouriteModel with a null stream_id throws here, after the movie table
                    // has already been refilled.
                    favMovies.add(i.stream_id!!)
                }
                db.updateFavoriteMovies(favMovies)
            }
        return true
    }

    fun getStoredMovies(catID: String): LiveData<List<MoviesModel>> {
        return db.getListMoviesByCategoryId(catID)
    }

    /**
     * Same category query as getStoredMovies, but returned as a plain List for callers that need
     * the values immediately rather than observing them.
     */
    fun getStoredMoviesList(catID: String): List<MoviesModel> {
        return db.getListMoviesListByCategoryId(catID)
    }
}
