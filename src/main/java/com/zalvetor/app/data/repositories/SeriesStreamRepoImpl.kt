/*
 * Fetches the series catalogue from the remote cinema API as a cold Flow of Result states. Each
 * collection emits Loading, calls getSeries with the device credentials, decrypts the body's data
 * field, parses it as JSON and maps the items to SeriesEntity for Success. An empty payload, an
 * API failure or a thrown exception ends in a Failure with code 0.
 */
package com.zalvetor.app.data.repositories

import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalvetor.app.common.utils.EncryptionManager
import com.zalvetor.app.data.local.entities.series.SeriesEntity
import com.zalvetor.app.data.remote.CinemaService
import com.zalvetor.app.data.remote.dto.response.seriesStreams.SeriesStreamData
import com.zalvetor.app.data.remote.dto.response.seriesStreams.toSeries
import com.zalvetor.app.domain.models.Result
import com.zalvetor.app.domain.repositories.SeriesStreamsRepository
import com.skydoves.sandwich.suspendOnFailure
import com.skydoves.sandwich.suspendOnSuccess
import io.sentry.Sentry
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import retrofit2.Retrofit

class SeriesStreamRepoImpl
    @Inject
    constructor(
        private val retrofit: Lazy<Retrofit>,
    ) : SeriesStreamsRepository {
        override fun getSeriesStreams(
            activeCode: String,
            macAddress: String,
            uid: String,
            app: String,
            device: String,
        ): Flow<Result<List<SeriesEntity>>> =
            flow {
                emit(Result.Loading())
                // The Retrofit instance is built on first access through the Lazy, but a new
                // service proxy is created on every collection.
                val api = retrofit.value.create(CinemaService::class.java)
                val response = api.getSeries(activeCode, macAddress, uid, app, device)
                response
                    .suspendOnSuccess {
                        val encryptedResponse = this.response.body()
                        // A null body or an empty data field becomes a Failure carrying the
                        // server's message, which may itself be null.
                        if (!encryptedResponse?.data.isNullOrEmpty()) {
                            val decryptedResponse = EncryptionManager.decrypt(encryptedResponse.data)
                            Log.e("latest series", ": $decryptedResponse")
                            // The TypeToken keeps the List element type that erasure would drop,
                            // so Gson builds SeriesStreamData objects rather than generic maps.
                            val latestDataListType = object : TypeToken<List<SeriesStreamData>>() {}.type
                            val data = Gson().fromJson<List<SeriesStreamData>>(decryptedResponse, latestDataListType).toSeries()
                            emit(Result.Success(data))
                        } else {
                            emit(Result.Failure(encryptedResponse?.message, 0))
                        }
                    }.suspendOnFailure {
                        // API failures get a fixed message instead of the server's.
                        emit(Result.Failure("Erro ao obter dados", 0))
                    }
            }.catch { e ->
                Sentry.captureException(e)
                // Decryption or JSON errors thrown above land here and are reported to Sentry
                // before being emitted as a Failure.
                emit(Result.Failure(e.message ?: "Failure", 0))
            }
    }
