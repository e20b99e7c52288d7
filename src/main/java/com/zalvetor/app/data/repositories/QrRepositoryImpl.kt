/*
 * Fetches QR settings from the remote service as a flow that first emits Loading and then either a
 * Success holding a decrypted SettingsResponse or a Failure. The encrypted body is decrypted with
 * EncryptionManager and parsed by Gson. Any exception thrown upstream is reported to Sentry and
 * becomes a Failure.
 */
package com.zalvetor.app.data.repositories

import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalvetor.app.common.utils.EncryptionManager
import com.zalvetor.app.data.remote.CinemaService
import com.zalvetor.app.data.remote.dto.response.PrimeEncryptedResponse
import com.zalvetor.app.data.remote.dto.response.settings.SettingsResponse
import com.zalvetor.app.domain.models.Result
import com.zalvetor.app.domain.repositories.QRRepository
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import io.sentry.Sentry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import retrofit2.Retrofit
import javax.inject.Inject

class QrRepositoryImpl @Inject constructor(
    private val retrofit: Lazy<Retrofit>
) : QRRepository {
    override suspend fun getQrs(
        activeCode: String,
        macAddress: String,
        uid: String,
        app: String,
        device: String,
        lang: String
    ): Flow<Result<Any>> = flow {
        emit(Result.Loading())
        // A new service proxy is created from the lazily built Retrofit on every call, and all six
        // arguments go straight to getQrs.
        val response = retrofit.value.create(CinemaService::class.java).getQrs(activeCode, macAddress, uid, app, device, lang)
        when (response) {
            is ApiResponse.Success -> {
                val responseBody: PrimeEncryptedResponse? = response.response.body()
                // A missing body, null or empty data, or a success flag that is false or null all
                // count as failure; the server's message is passed on, possibly null, with code 0.
                if (responseBody?.data.isNullOrEmpty() || responseBody?.success != true) {
                    emit(Result.Failure(responseBody?.message, 0))
                } else {
                    val decryptedData = EncryptionManager.decrypt(responseBody.data)
                    // The decrypted payload is not written to the log
                    Log.e("qrs", ": received")
                    val type = object : TypeToken<SettingsResponse>() {}.type
                    // If the decrypted text is not valid JSON for SettingsResponse, Gson throws
                    // and the catch below emits a Failure.
                    val settingResponse: SettingsResponse = Gson().fromJson(decryptedData, type)
                    emit(Result.Success(settingResponse))

                }
            }

            is ApiResponse.Failure.Error -> {
                response.message()
                // Both failure kinds emit the same fixed text, so callers cannot tell an HTTP
                // error from a transport exception.
                emit(Result.Failure("Erro ao obter dados", 0))
            }

            is ApiResponse.Failure.Exception -> {
                response.message()
                emit(Result.Failure("Erro ao obter dados", 0))

            }
        }
    }.catch { error ->
        Sentry.captureException(error)
        // Falls back from message to localizedMessage to toString, so the Failure always carries
        // some text.
        emit(Result.Failure(error.message ?: error.localizedMessage ?: error.toString(), 0))
    }

}
