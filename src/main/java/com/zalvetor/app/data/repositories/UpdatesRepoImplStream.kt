/*
 * Fetches last-update records from the remote service as a cold flow and replaces the local
 * last-update table with them. Each collection emits Loading, then Success with no payload once
 * the data is decrypted, parsed by Gson, mapped and stored. It emits Failure for an empty or
 * unsuccessful body, an HTTP error or an exception.
 */
package com.zalvetor.app.data.repositories

import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalvetor.app.common.utils.EncryptionManager
import com.zalvetor.app.data.local.CinemaDataBase
import com.zalvetor.app.data.remote.CinemaService
import com.zalvetor.app.data.remote.dto.response.lastUpdate.LastUpdateData
import com.zalvetor.app.data.remote.dto.response.lastUpdate.toLastUpdateEntity
import com.zalvetor.app.domain.models.Result
import com.zalvetor.app.domain.repositories.LastUpdatesStreamRepository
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

class UpdatesRepoImplStream @Inject constructor(
    private val retrofit: Lazy<Retrofit>,
    private val cinemaDataBase: CinemaDataBase
) : LastUpdatesStreamRepository {

    override fun getRemoteUpdates(
        activeCode: String,
        macAddress: String,
        uid: String,
        app: String,
        device: String
    ): Flow<Result<Any?>> = flow {

        emit(Result.Loading())

        // The Retrofit instance is first read here, so it is only built when the flow is
        // collected.
        val cinemaService = retrofit.value.create(CinemaService::class.java)
        val apiResponse = cinemaService.getLastUpdate(activeCode, macAddress, uid, app, device)

        apiResponse.suspendOnSuccess {
            val body = response.body()

            // If body is null, the first check is already true and short-circuits, so body is
            // non-null when success is read.
            if (body?.data.isNullOrEmpty() || body == null || !body.success) {
                emit(Result.Failure(body?.message, 0))
                return@suspendOnSuccess
            }

            val decryptedResponse = EncryptionManager.decrypt(body.data)
            Log.e("latestData", "toLastUpdateEntity: $decryptedResponse")
            val listType = object : TypeToken<List<LastUpdateData>>() {}.type
            val convertedResponse = Gson().fromJson<List<LastUpdateData>>(
                decryptedResponse,
                listType
            ).toLastUpdateEntity()
            Log.e("convertedResponse", "getRemoteUpdates: ${convertedResponse.size}")

            // Clearing before inserting replaces the table contents rather than merging. If the
            // insert throws, the table stays empty and the catch below emits Failure.
            cinemaDataBase.lastUpdateDao.clearLastUpdate()
            cinemaDataBase.lastUpdateDao.insertLastUpdate(convertedResponse)

            emit(Result.Success(null))
        }

        // Sandwich runs only the handler matching the response type, so just one of these three
        // blocks emits.
        apiResponse.suspendOnError {
            message()
            emit(Result.Failure("Erro ao obter dados", 0))
        }

        apiResponse.suspendOnException {
            message()
            emit(Result.Failure("Erro ao obter dados", 0))
        }
    }.catch { e ->
        Sentry.captureException(e)
        // This catches exceptions thrown upstream, such as Gson parse or database errors.
        emit(Result.Failure(e.message ?: "Failure", 0))
    }
}
