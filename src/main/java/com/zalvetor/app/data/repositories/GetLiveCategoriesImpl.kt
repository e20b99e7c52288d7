/*
 * Fetches live categories from the remote service as a cold Flow that emits Loading, then one
 * Success or Failure. A successful body is decrypted, parsed from JSON, mapped to entities and
 * stored in place of the previous live categories. Success carries no payload, so callers read the
 * result back from the database.
 */
package com.zalvetor.app.data.repositories

import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalvetor.app.common.utils.EncryptionManager
import com.zalvetor.app.data.local.CinemaDataBase
import com.zalvetor.app.data.remote.CinemaService
import com.zalvetor.app.data.remote.dto.response.categories.CategoryData
import com.zalvetor.app.data.remote.dto.response.categories.toCategoryEntities
import com.zalvetor.app.domain.models.Result
import com.zalvetor.app.domain.repositories.GetLiveCategoriesRepository
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import io.sentry.Sentry
import kotlin.Lazy
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import retrofit2.Retrofit

class GetLiveCategoriesImpl @Inject constructor(
    private val retrofit: Lazy<Retrofit>,
    private val dataBase: CinemaDataBase
): GetLiveCategoriesRepository {
    override fun getLiveCategories(
        activeCode: String,
        macAddress: String,
        uid: String,
        app: String,
        device: String,
        type: String
    ): Flow<Result<Any?>> {
        return flow {
            emit(Result.Loading())
            // Retrofit is built lazily on first collection, and a new service proxy is created on
            // every call.
            retrofit.value.create(CinemaService::class.java).getLockedCategories(
                activeCode,
                macAddress,
                uid,
                app,
                device
            ).let {
              when(it){
                is ApiResponse.Success -> {
                    val data= it.response.body()
                    // A null body, an empty data string or a success flag other than true all give
                    // Failure with the server's message, which may be null, and code 0.
                    if (data?.data.isNullOrEmpty() || data?.success != true){
                        emit(Result.Failure(data?.message, 0))
                    }else{
                        val liveResponse = EncryptionManager.decrypt(data.data)

                            Log.e("latest live categories", ": $liveResponse")
                        // TypeToken keeps the generic element type so Gson can parse the decrypted
                        // JSON array into CategoryData.
                        val listType = object : TypeToken<List<CategoryData?>>() {}.type
                        val listFromJson: List<CategoryData>? = Gson().fromJson(liveResponse, listType)
                        val response = listFromJson.toCategoryEntities()

                        // Clearing before inserting replaces the stored live categories instead of
                        // merging them with the previous set.
                        dataBase.categoriesDao.clearLiveCategories()
                        Log.e("liveResponse", "getLiveCategories: $response ")
                        dataBase.categoriesDao
                            .insertCategories(response)

                        emit(Result.Success(null))
                    }
                }
                is ApiResponse.Failure.Error -> {
                    it.message()
                    // HTTP errors and transport exceptions both map to a fixed message with code
                    // -1, apart from the code 0 failures.
                    emit(Result.Failure("Erro ao obter dados", -1))
                }
                is ApiResponse.Failure.Exception -> {
                    it.message()
                    emit(Result.Failure("Erro ao obter dados", -1))
                }
            }
            }
        }.catch { e ->
            Sentry.captureException(e)
            // Catches exceptions thrown upstream by decryption, parsing or the database calls,
            // reports them to Sentry, then emits Failure with code 0.
            emit(Result.Failure(e.message?: "Failure", 0))
        }

    }
}
