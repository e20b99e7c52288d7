/*
 * Fetches one series' details as a cold Flow of Result values. Each collection first emits
 * Loading, then calls the service built from the Retrofit instance. A successful reply has its
 * data string decrypted and parsed by Gson into SeriesData. HTTP errors, transport exceptions,
 * empty payloads and exceptions thrown while producing the flow each end in one Failure emission;
 * only the thrown exceptions are also reported to Sentry.
 */
package com.zalvetor.app.data.repositories

import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalvetor.app.common.utils.EncryptionManager
import com.zalvetor.app.data.remote.CinemaService
import com.zalvetor.app.data.remote.dto.response.seriesDetails.SeriesData
import com.zalvetor.app.domain.models.Result
import com.zalvetor.app.domain.repositories.GetSeriesDetailsRepository
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import io.sentry.Sentry
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import retrofit2.Retrofit

class GetSeriesDetailsRepoImpl @Inject constructor(
    private val retrofit: Lazy<Retrofit>
) : GetSeriesDetailsRepository {

    override fun getSeriesDetails(
        activeCode: String,
        macAddress: String,
        uid: String,
        app: String,
        device: String,
        type: String,
        seriesId: String
    ): Flow<Result<SeriesData>> = flow {
        emit(Result.Loading())
        // The Retrofit instance is taken from the Lazy only when the flow is collected, and a new
        // service proxy is created on every collection.
        val cinemaService = retrofit.value.create(CinemaService::class.java)
        when (val response = cinemaService.getSeriesInfo(activeCode, macAddress, uid, app, device, type, seriesId)) {
            is ApiResponse.Success -> {
                val jsonObject = response.response.body()

                // A null body, or a null or empty data field, goes to the else branch, which
                // reports the body's message (possibly null) with status 0.
                if (!jsonObject?.data.isNullOrEmpty()) {

                    val decryptedResponse = EncryptionManager.decrypt(jsonObject.data)
                    Log.e("series details", ": $decryptedResponse")

                    val listType = object : TypeToken<SeriesData>() {}.type
                    // If the decrypted text is not valid JSON for SeriesData, Gson throws here,
                    // and the catch block below turns that into a Failure.
                    val seriesData = Gson().fromJson<SeriesData>(decryptedResponse, listType)

                    emit(Result.Success(seriesData))
                } else {
                    emit(Result.Failure(jsonObject?.message, 0))
                }
            }

            is ApiResponse.Failure.Error -> {
                emit(
                    Result.Failure(
                        message = response.message(),
                        statusCode = response.statusCode.code
                    )
                )
            }

            is ApiResponse.Failure.Exception -> {
                // Status -1 separates transport exceptions from the 0 used for empty payloads and
                // thrown errors.
                emit(Result.Failure(message = "Erro ao obter dados", statusCode = -1))
                Log.e("getSeriesDetails", "1")
            }
        }
    }.catch { e ->
        Sentry.captureException(e)
        // An exception without a message still produces a non-null Failure message.
        val message = e.message ?: "Failure"
        emit(Result.Failure(message = message, statusCode = 0))
        Log.e("getSeriesDetails", e.message.toString())
    }
}
