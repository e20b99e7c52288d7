/*
 * Fetches the short EPG for one channel as a cold Flow of Result. Each collection first emits
 * Loading and then calls CinemaService through a Retrofit instance built on first use. On success
 * it decrypts the body's data field with EncryptionManager and parses it with Gson into
 * ShortEpgResponse. Error responses, call exceptions and anything thrown inside the flow become
 * Failure results with code 0.
 */
package com.zalvetor.app.data.repositories

import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalvetor.app.common.utils.EncryptionManager
import com.zalvetor.app.data.remote.CinemaService
import com.zalvetor.app.data.remote.dto.response.epg.ShortEpgResponse
import com.zalvetor.app.domain.models.Result
import com.zalvetor.app.domain.repositories.ShortEpgRepository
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

class ShortEpgRepositoryImpl @Inject constructor(private val retrofit: Lazy<Retrofit>) : ShortEpgRepository {

    override fun getShortEpg(
        activeCode: String,
        macAddress: String,
        uid: String,
        app: String,
        device: String,
        type: String,
        channelId: String
    ): Flow<Result<ShortEpgResponse>>
        {
            return flow<Result<ShortEpgResponse>> {
                emit(Result.Loading())
                // The service is created again on every collection; only the Retrofit instance
                // itself is cached by the Lazy.
                val service = retrofit.value.create(CinemaService::class.java)
                val apiResponse = service.getLiveShortEpg(activeCode,macAddress,uid,app,device,type,channelId)
                // A sandwich ApiResponse is exactly one of success, error or exception, so only
                // one of the three handlers below emits.
                apiResponse.suspendOnSuccess{
                   val encryptedResponse=response.body()
                    Log.e("latest epg", ": "+encryptedResponse )
                    // A null body or null or empty data skips decryption and emits a Failure with
                    // the server's message, which may itself be null.
                    if (!encryptedResponse?.data.isNullOrEmpty())
                    {
                        // The payload is encrypted JSON; decrypt it before parsing
                        val decryptedResponse=EncryptionManager.decrypt(encryptedResponse.data)
                        Log.e("latest epg", ": "+decryptedResponse )
                        val listType = object : TypeToken<ShortEpgResponse>() {}.type
                        val jsonObject=Gson().fromJson<ShortEpgResponse>(decryptedResponse,listType)
                        emit(Result.Success(jsonObject))
                    } else
                    {
                        emit(Result.Failure(encryptedResponse?.message, 0))
                    }

                }
                apiResponse.suspendOnError {
                    emit(Result.Failure(message(), 0))
                }

                apiResponse.suspendOnException {
                    emit(Result.Failure(message(), 0))
                }
            }.catch {
                // Exceptions from decryption or Gson parsing end up here; they are reported to
                // Sentry and then emitted as a Failure with a fallback message.
                Sentry.captureException(it)
                emit(Result.Failure(it.message ?: "Failure", 0))
            }
        }
}
