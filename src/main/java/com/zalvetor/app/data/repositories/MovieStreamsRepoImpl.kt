/*
 * Downloads the latest movie list, decrypts it and replaces the local movies table with it.
 * Progress is reported through a cold Flow that emits Loading and then one Success or Failure for
 * each collection. Success carries null, so callers must read the movies from the database rather
 * than from the result. Any exception thrown while fetching, decoding or writing is sent to Sentry
 * and emitted as a Failure.
 */
package com.zalvetor.app.data.repositories

import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalvetor.app.common.utils.EncryptionManager
import com.zalvetor.app.data.local.CinemaDataBase
import com.zalvetor.app.data.remote.CinemaService
import com.zalvetor.app.data.remote.dto.response.movieStreams.MovieStreamsData
import com.zalvetor.app.data.remote.dto.response.movieStreams.toMovieEntities
import com.zalvetor.app.domain.models.Result
import com.zalvetor.app.domain.repositories.MoviesStreamRepository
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

class MovieStreamsRepoImpl @Inject constructor(
    private val retrofit: Lazy<Retrofit>,
    private val cinemaDataBase: CinemaDataBase
):MoviesStreamRepository {
    override fun getLatestMovies(
        activeCode: String,
        macAddress: String,
        uid: String,
        app: String,
        device: String
    ): Flow<Result<Any?>> {

        return flow {
            emit(Result.Loading())
            // The service is created again each time the flow is collected. The Lazy only defers
            // building the Retrofit instance.
            val service = retrofit.value.create(CinemaService::class.java)
            val apiResponse =
                service.getMovies(activeCode, macAddress, uid, app, device)
            // The suspend variants of the callbacks are used because emit and the DAO calls
            // suspend.
            apiResponse.suspendOnSuccess {
                // A null success flag counts as failure too, so a body with data but success false
                // or missing is rejected.
                if(data?.data.isNullOrEmpty()||data?.success != true) {
                    emit(Result.Failure(data?.message, 0))
                }else{
                    val decodedData = EncryptionManager.decrypt(data.data!!)
                    Log.e("latest movie",": $decodedData")
                    val listType = object : TypeToken<List<MovieStreamsData>>() {}.type
                    val dataObj = Gson().fromJson<List<MovieStreamsData>>(decodedData, listType)

                    val movieEntities=dataObj.toMovieEntities()

                    Log.e("getRemoteChannel", "getRemoteChannels: $movieEntities")
                    // Clearing before inserting makes the table hold exactly this response.
                    // Without the clear, movies missing from the new list would stay cached.
                    cinemaDataBase.moviesDao.clearMovies()
                    cinemaDataBase.moviesDao.insertMovies(movieEntities)
                    emit(Result.Success(null))
                }
            }
            apiResponse.suspendOnError {
                message()
                emit(Result.Failure("Erro ao obter dados", 0))
            }
            apiResponse.suspendOnException {
                message()
                emit(Result.Failure("Erro ao obter dados", 0))
            }
        }.catch {
            Sentry.captureException(it)
            emit(Result.Failure(it.message ?: "Failure", 0))
        }
    }
}
