/*
 * Builds a cold flow that fetches category data for the given device credentials, decrypts the
 * encrypted response, parses it with Gson and maps it to CategoryEntity values. Each collection
 * emits Loading first, then one Success or Failure. Retrofit is resolved lazily on first
 * collection, and any exception thrown along the way is reported to Sentry and turned into a
 * Failure instead of ending the flow with an error.
 */
package com.zalvetor.app.data.repositories

import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalvetor.app.common.utils.EncryptionManager
import com.zalvetor.app.data.local.entities.categories.CategoryEntity
import com.zalvetor.app.data.remote.CinemaService
import com.zalvetor.app.data.remote.dto.response.PrimeEncryptedResponse
import com.zalvetor.app.data.remote.dto.response.categories.CategoryData
import com.zalvetor.app.data.remote.dto.response.categories.toCategoryEntities
import com.zalvetor.app.domain.models.Result
import com.zalvetor.app.domain.repositories.GetSeriesCategoriesRepository
import com.skydoves.sandwich.suspendOnFailure
import com.skydoves.sandwich.suspendOnSuccess
import io.sentry.Sentry
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import retrofit2.Retrofit

/**
 * Retrofit comes through Kotlin's Lazy, so it is only built when the flow is first collected.
 */
class SeriesCategoriesRepoImpl @Inject constructor(private val retrofit: Lazy<Retrofit>) :
    GetSeriesCategoriesRepository {
    override fun getSeriesCategories(
        activeCode: String,
        macAddress: String,
        uid: String,
        app: String,
        device: String
    ): Flow<Result<List<CategoryEntity>>> =
        flow {
            // Loading is emitted before the network call, so collectors can show progress even if
            // the call later fails.
            emit(Result.Loading())
            // A new service proxy is created on every collection; it is not cached in a field.
            val service = retrofit.value.create(CinemaService::class.java)
            service.getLockedCategories(
                activeCode,
                macAddress,
                uid,
                app,
                device
            ).suspendOnSuccess {
                val encryptedResponse: PrimeEncryptedResponse? = response.body()
                // Only decrypt when the server reports success and sent a payload
                if (!encryptedResponse?.data.isNullOrEmpty() && encryptedResponse?.success == true) {
                    val responseData = EncryptionManager.decrypt(encryptedResponse.data)
                    Log.e("latest live categories", ": $responseData")
                    // The TypeToken keeps the List<CategoryData> element type at runtime, so Gson
                    // can deserialize a generic list.
                    val latestDataListType = object : TypeToken<List<CategoryData>>() {}.type
                    val responseList = Gson().fromJson<List<CategoryData>>(responseData, latestDataListType)
                    emit(Result.Success(responseList.toCategoryEntities()))
                } else {
                    // Covers a server-side failure flag as well as a missing or empty payload; the
                    // server's message is passed on, with code 0.
                    emit(
                        Result.Failure(
                            encryptedResponse?.message,
                            0
                        )
                    )
                }

            }.suspendOnFailure {
                // Transport or HTTP errors from Sandwich get a fixed user-facing message rather
                // than the server's details.
                emit(
                    Result.Failure(
                        "Erro ao obter dados",
                        0
                    )
                )
            }
        }.catch { throwable ->
            Sentry.captureException(throwable)

            // Exceptions thrown upstream, such as decryption or Gson parsing errors, end up here
            // and become a Failure with code 0.
            emit(
                Result.Failure(
                    throwable.message ?: "Failure",
                    0
                )
            )
        }
}
