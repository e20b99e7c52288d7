/*
 * Fetches the locked movie categories from the remote service and stores them in the local
 * database, reporting progress as a Flow of Result states. Collecting the flow emits Loading first
 * and then calls the service. On a successful response, the data string is passed to
 * EncryptionManager.decrypt, parsed as a JSON list of CategoryData, converted to entities, and
 * swapped in for the stored movie categories before Success(null) is emitted. HTTP errors, call
 * exceptions and thrown errors each become a Failure with its own status code. The categories
 * themselves reach callers only through the database.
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
import com.zalvetor.app.domain.repositories.GetMoviesCategoriesRepository
import com.skydoves.sandwich.message
import com.skydoves.sandwich.suspendOnError
import com.skydoves.sandwich.suspendOnException
import com.skydoves.sandwich.suspendOnSuccess

import javax.inject.Inject

import io.sentry.Sentry

import kotlin.Lazy

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

import retrofit2.Retrofit

class GetMoviesCategoriesRepoImpl @Inject constructor(
    private val retrofit: Lazy<Retrofit>,
    private val cinemaDataBase: CinemaDataBase) :
    GetMoviesCategoriesRepository {
    override fun getMoviesCategories(
        activeCode: String,
        macAddress: String,
        uid: String,
        app: String,
        device: String
    ): Flow<Result<Any?>> = flow {
        emit(Result.Loading())
        // Retrofit is held lazily, so it is not touched until the flow is collected.
        val cinemaService = retrofit.value.create(CinemaService::class.java)
        val response = cinemaService.getLockedCategories(activeCode, macAddress, uid, app, device)
        response.suspendOnSuccess {
            val response = this.response.body()
            // An empty or null data field, or success not equal to true, goes to the else branch
            // and emits Failure with status 0 and the body's message.
            if (!response?.data.isNullOrEmpty() &&  response?.success  == true){
               val decrypted =  EncryptionManager.decrypt(response.data)
                val movieType = object : TypeToken<List<CategoryData>>() {}.type
                val movieResponse = response?.data.let {
                    val dto: List<CategoryData> = Gson().fromJson(decrypted, movieType)
                    dto.toCategoryEntities()
                }
                Log.e("movieResponse", "getLiveCategories: $movieResponse ")
                // Clearing before inserting makes the stored rows match the latest response, so
                // categories the server dropped are removed.
                cinemaDataBase.categoriesDao.apply {
                    clearMoviesCategories()
                    insertCategories(movieResponse)
                }
                emit(Result.Success(null))
            }else {
                emit(Result.Failure(response?.message, 0))
            }
        }
        // An error response carries its HTTP status code, and an exception from the call uses -1,
        // so both differ from the 0 used for a rejected body.
        response.suspendOnError {
            emit(Result.Failure(message(), statusCode.code))
        }
        response.suspendOnException {
            emit(Result.Failure("Erro ao obter dados", statusCode = -1))
        }
    }.catch {
        Sentry.captureException(it)
        emit(Result.Failure(it.message ?: "Failure", 0))
    }
}
