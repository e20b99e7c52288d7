/*
 * Fetches a movie's details from the remote cinema service as a cold flow of Result values: a
 * Loading value first, then one Success or Failure. A successful response with a non-empty data
 * field is passed through EncryptionManager.decrypt, and the resulting text is parsed by Gson into
 * MovieData. HTTP errors keep the server's status code, and transport exceptions map to -1. Any
 * exception thrown inside the flow is reported to Sentry and emitted as a Failure with code 0.
 */
package com.zalvetor.app.data.repositories

import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalvetor.app.common.utils.EncryptionManager
import com.zalvetor.app.data.remote.CinemaService
import com.zalvetor.app.data.remote.dto.response.movieDetails.MovieData
import com.zalvetor.app.domain.models.Result
import com.zalvetor.app.domain.repositories.GetMovieDetailsRepository
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import io.sentry.Sentry
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import retrofit2.Retrofit

class GetMovieDetailsRepositoryImpl @Inject constructor(
    private val retrofit: Lazy<Retrofit>
) : GetMovieDetailsRepository {
    override fun getMovieDetails(
        activeCode: String,
        macAddress: String,
        uid: String,
        app: String,
        device: String,
        type: String,
        movieId: String
    ): Flow<Result<MovieData>> {
        return flow {
            emit(Result.Loading())

            // The service is built from the lazily created Retrofit each time the flow is
            // collected, so no request runs until collection starts.
            val service = retrofit.value.create(CinemaService::class.java)

            val response = service.getMovieInfo(
                activeCode,
                macAddress,
                uid,
                app,
                device,
                type,
                movieId
            )

            when (response) {
                is ApiResponse.Success -> {
                    val resData = response.response.body()

                    // The payload arrives encrypted and is decrypted before JSON parsing
                    if (!resData?.data.isNullOrEmpty()) {
                        val plaintext = EncryptionManager.decrypt(resData.data)
                        Log.e("movie details", ": $plaintext")
                        val movieDataType = object : TypeToken<MovieData?>() {}.type
                        // The TypeToken keeps the full type for Gson; if parsing throws, the catch
                        // block below turns it into a Failure.
                        val data: MovieData = Gson().fromJson<MovieData>(plaintext, movieDataType)

                        emit(Result.Success(data))
                    } else {
                        // Status code 0 here marks a successful reply without usable data, and the
                        // server's message may be null.
                        emit(Result.Failure(message = resData?.message, statusCode = 0))
                    }
                }

                is ApiResponse.Failure.Error -> {
                    val errorBodyString = response.message()

                    emit(
                        Result.Failure(
                            message = errorBodyString,
                            statusCode = response.statusCode.code
                        )
                    )

                }

                is ApiResponse.Failure.Exception -> {
                    emit(Result.Failure(message = "Erro ao obter dados", statusCode = -1))
                }
            }


        }.catch { e ->
            Sentry.captureException(e)
            // Exceptions from decryption or parsing land here after Loading has already been
            // emitted.
            emit(Result.Failure(e.message ?: "Failure", statusCode = 0))
        }

    }
}
