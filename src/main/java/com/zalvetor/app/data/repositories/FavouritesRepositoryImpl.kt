/*
 * Sends favourite changes to a remote service, mirrors them into local Room tables and reads
 * favourite lists back from both. Each remote call builds a CinemaService from the lazily created
 * Retrofit instance, sends one request and turns the sandwich ApiResponse into a Result. The
 * single and bulk save calls return one Result directly, while the fetch call returns a cold Flow
 * that decrypts the payload and parses it with Gson. The local methods switch on a type string of
 * "movie", "series" or "live", and movie favourites live in both the movies table and the
 * last-update table.
 */
package com.zalvetor.app.data.repositories

import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalvetor.app.common.utils.EncryptionManager
import com.zalvetor.app.data.local.CinemaDataBase
import com.zalvetor.app.data.local.entities.lastUpdate.toMovieEntity
import com.zalvetor.app.data.remote.CinemaService
import com.zalvetor.app.data.remote.dto.requests.bulk.BulkFavouritesRequest
import com.zalvetor.app.data.remote.dto.requests.favoriteMedia.AddRemoveFavoriteRequest
import com.zalvetor.app.data.remote.dto.response.favoriteMedia.getFavoriteMedia.FavouriteData
import com.zalvetor.app.domain.models.Result
import com.zalvetor.app.domain.repositories.FavouritesRepository
import com.zalvetor.app.ui.favorites.favouritsRows.FavouritesModel
import com.zalvetor.app.ui.favorites.favouritsRows.liveToFavourites
import com.zalvetor.app.ui.favorites.favouritsRows.movieToFavourites
import com.zalvetor.app.ui.favorites.favouritsRows.seriesToFavourites
import com.skydoves.sandwich.message
import com.skydoves.sandwich.suspendOnError
import com.skydoves.sandwich.suspendOnException
import com.skydoves.sandwich.suspendOnSuccess
import io.sentry.Sentry
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import retrofit2.Retrofit

class FavouritesRepositoryImpl @Inject constructor(
    private val retrofit: Lazy<Retrofit>,
    private val database: CinemaDataBase
): FavouritesRepository {
    override suspend fun saveFavourite(
        mediaId: Int,
        categoryId: String,
        type: String,
        activeCode: String,
        macAddress: String,
        uid: String,
        app: String,
        device: String,
        favourite: String
    ): Result<Any?> {
        // Starts as Loading and is overwritten by whichever of the three response handlers below
        // matches the response.
        var result: Result<Any?> = Result.Loading()
        val request = AddRemoveFavoriteRequest(
            code = activeCode,
            stream_id = mediaId.toString(),
            fav = favourite,
            mac_address = macAddress,
            uid = uid,
            app_name = app,
            device_type = device,
            category_id = categoryId,
            type = type
        )
        // The first read of retrofit.value creates the Retrofit instance; a new service proxy is
        // built on every call.
        val apiService = retrofit.value.create(CinemaService::class.java)
        val response = apiService.setFavourites(request)
        response.suspendOnSuccess {
            val encryptedResponse = this.response.body()
            // A reply counts as success only when data is non-empty and success is true. data is
            // only checked, never decrypted here, so Success carries null.
            if (!encryptedResponse?.data.isNullOrEmpty() && encryptedResponse?.success == true) {
                result = Result.Success(null)
            } else {
                // Code 0 marks a reply that the server rejected. The handlers below use -1 for an
                // HTTP error or a thrown exception.
                result = Result.Failure(encryptedResponse?.message, 0)
            }
        }
        response.suspendOnError {
            result = Result.Failure("Erro ao obter dados", -1)
        }
        response.suspendOnException {
            result = Result.Failure("Erro ao obter dados", -1)
        }
        return result
    }

    override suspend fun saveFavouriteBulk(
        activeCode: String,
        macAddress: String,
        uid: String,
        app: String,
        device: String,
        streams: Any?
    ): Result<Any?> {
        var result: Result<Any?> = Result.Loading()
        val apiService = retrofit.value.create(CinemaService::class.java)
        // streams must be a BulkFavouritesRequest. Any other value, including null, makes this
        // cast throw before a request is sent.
        val request = streams as BulkFavouritesRequest
        val response = apiService.sendBulkFavourites(
            activeCode = activeCode,
            macAddress = macAddress,
            uid = uid,
            app = app,
            device = device,
            bulkFavouritesRequest = request
        )
        response.suspendOnSuccess {
            val encryptedResponse = this.response.body()
            if (!encryptedResponse?.data.isNullOrEmpty() && encryptedResponse?.success == true) {
                result = Result.Success(null)
            } else {
                result = Result.Failure(encryptedResponse?.message, 0)
            }
        }
        response.suspendOnError {
            result = Result.Failure("Erro ao obter dados", -1)
        }
        response.suspendOnException {
            result = Result.Failure("Erro ao obter dados", -1)
        }
        return result
    }

    /**
     * favourite must parse as an integer, because toInt throws on anything else. A type other than
     * the three handled strings changes nothing.
     */
    override suspend fun saveFavouritesLocally(
        mediaId: Int,
        type: String,
        favourite: String,
        lastUpdate: Boolean
    ) {
       when(type) {
            "movie" -> {
                // With lastUpdate set, only the last-update table changes. Otherwise both movie
                // tables get the same value, so the two stay in step for getFavoritesByType.
                if (lastUpdate) {
                    database.lastUpdateDao.updateMoviesFav(mediaId, favourite.toInt())
                } else {
                    database.moviesDao.updateMoviesFav(mediaId, favourite.toInt())
                    database.lastUpdateDao.updateMoviesFav(mediaId, favourite.toInt())
                }
            }
            "series" -> {
                // The value returned by the DAO is only logged.
                val addSeriesFav = database.seriesDao.updateSeriesFav(mediaId, favourite.toInt())
                Log.e("seriesAdded", "saveFavouritesLocally: $addSeriesFav", )
            }
            "live" -> {
                database.liveDao.updateLiveFav(mediaId, favourite.toInt())
            }
        }
    }


    override suspend fun getAllFavourites(
        activeCode: String,
        macAddress: String,
        uid: String,
        app: String,
        device: String
    ): Flow<Result<List<FavouriteData>>> {

        // The flow is cold, so the request runs on each collection. A collector sees Loading and
        // then one Success or Failure.
        return flow {
            emit(Result.Loading())

            val apiService = retrofit.value.create(CinemaService::class.java)
            val response = apiService.getFavourites(
                activeCode = activeCode,
                macAddress = macAddress,
                uid = uid,
                app = app,
                device = device
            )
            response.suspendOnSuccess {
                val encryptedResponse = this.response.body()
                // If data is empty or success is not true, a Failure with the server's message
                // and code 0 is emitted.
                if (!encryptedResponse?.data.isNullOrEmpty() && encryptedResponse?.success == true) {
                    // Decryption and Gson parsing can throw. The catch operator below turns any
                    // such exception into a Failure.
                    val decryptResponse = EncryptionManager.decrypt(encryptedResponse.data)
                    Log.e("favouriteResponse", ": $decryptResponse")
                    // An anonymous TypeToken subclass keeps the generic List<FavouriteData> type,
                    // which Gson needs in order to build FavouriteData elements instead of maps.
                    val typeToken = object : TypeToken<List<FavouriteData>>() {}.type

                    // Convert the decrypted JSON string to List<FavouriteData> using Gson
                    val convertedResponse = Gson().fromJson<List<FavouriteData>>(decryptResponse, typeToken)
                   emit(Result.Success(convertedResponse))
                } else {
                    emit(Result.Failure(encryptedResponse?.message, 0))
                }
            }

            response.suspendOnError {
                // Unlike saveFavourite, transport errors here carry sandwich's message text and
                // code 0 rather than -1.
                emit(Result.Failure(message(), 0))
            }
            response.suspendOnException {
                emit(Result.Failure(message(), 0))
            }
        }.catch {
            // Exceptions thrown upstream are reported to Sentry and then emitted as a Failure
            // holding the exception's toString, so collectors never see the throw.
            Sentry.captureException(it)
            emit(Result.Failure(it.toString(), 0))
        }
    }

    override suspend fun getFavoritesByType(type: String): List<FavouritesModel> {
        return when(type) {
            "movie" -> {
                // The last-update rows are converted to movie entities so that both sources pass
                // through the same movieToFavourites mapping.
                val movies = database.moviesDao.getFavoriteMovies().movieToFavourites()
                val updateMovies = database.lastUpdateDao.getFavourites().map { it.toMovieEntity() }.movieToFavourites()
                // Items from the movies table come first. A last-update item is appended only when
                // no equal FavouritesModel is already present. For example, movies [A, B] and
                // updates [B, C] give [A, B, C].
                val combinedList = movies.toMutableList()
                updateMovies.forEach { item ->
                    if (!combinedList.contains(item)) {
                        combinedList.add(item)
                    }
                }
                // This return exits the function directly rather than yielding a value from the
                // when branch.
                return combinedList
            }
            "series" -> {
                database.seriesDao.getFavoriteSeries().seriesToFavourites()
            }
            "live" -> {
                database.liveDao.getFavoriteList().liveToFavourites()
            }
            else ->    emptyList()
        }
    }
}
