/*
 * Sends category-lock changes and the lock password to the remote CinemaService and turns each
 * sandwich ApiResponse into a domain Result. Successful bodies have their data decrypted with
 * EncryptionManager, but the result is only logged and never returned. The ids of locked
 * categories come from the local database instead of the network.
 */
package com.zalvetor.app.data.repositories

import android.util.Log
import com.zalvetor.app.common.utils.EncryptionManager
import com.zalvetor.app.data.local.CinemaDataBase
import com.zalvetor.app.data.remote.CinemaService
import com.zalvetor.app.data.remote.dto.requests.favoriteMedia.AddRemoveLockCategoriesRequest
import com.zalvetor.app.domain.models.Result
import com.zalvetor.app.domain.repositories.LockCategoriesRepository
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import io.sentry.Sentry
import javax.inject.Inject
import retrofit2.Retrofit

class LockCategoriesRepositoryImpl @Inject constructor(
    private val retrofit: Lazy<Retrofit>,
    private val database: CinemaDataBase
) : LockCategoriesRepository {
    override suspend fun addRemoveLockCategory(
        code: String,
        mac_address: String,
        uid: String,
        app_name: String,
        device_type: String,
        category_id: List<Int>
    ): Result<*> {
        var addStatus: Result<Any?>
        val response =
            retrofit.value.create(CinemaService::class.java)
                .setLockedCategories(
                    AddRemoveLockCategoriesRequest(
                        code,
                        mac_address,
                        uid,
                        app_name,
                        device_type,
                        category_id
                    )
                )
        // Loading is only an initial value that the checks below overwrite. It is returned as-is
        // only if the response matches none of the three cases.
        addStatus = Result.Loading()
        if (response is ApiResponse.Success) {
            val body = response.response.body()
            // Data is decrypted only when it is non-empty and success is true. The smart cast
            // after the `success == true` check lets `body.data` be used without a null check.
            if (!body?.data.isNullOrEmpty() && body?.success == true) {
                val decryptData =
                    EncryptionManager.decrypt(body.data)
                Log.e("categoryResponse", ": $decryptData")
            }
            // Any HTTP success returns Success(null), even if the body reports success as false.
            // This differs from sendLockCategoryPassword.
            addStatus = Result.Success(null)
        }
        if (response is ApiResponse.Failure.Error) {
            // Both failure kinds carry sandwich's message and the code 0. This method has no
            // try/catch, so exceptions thrown while building or sending the request reach the
            // caller.
            addStatus = Result.Failure(response.message(), 0)
        }
        if (response is ApiResponse.Failure.Exception) {
            addStatus = Result.Failure(response.message(), 0)
        }
        return addStatus
    }

    override suspend fun sendLockCategoryPassword(
        code: String,
        mac_address: String,
        uid: String,
        app_name: String,
        device_type: String,
        lang: String,
        password_category: String
    ): Result<*> {
        var setPassResponse: Result<Any?>
        try {
            val response =
                retrofit.value.create(CinemaService::class.java)
                    .setSettings(
                        code,
                        mac_address,
                        uid,
                        app_name,
                        device_type,
                        lang,
                        password_category
                    )
            setPassResponse = Result.Loading()
            if (response is ApiResponse.Success) {
                val body = response.response.body()
                // Success here needs both a non-empty data field and success true. Otherwise the
                // server's own message, which may be null, becomes the Failure text.
                if (!body?.data.isNullOrEmpty() && body?.success == true) {
                    val decryptData =
                        EncryptionManager.decrypt(body.data)
                    Log.e("settings_response", ": $decryptData")
                    setPassResponse = Result.Success(null)
                } else setPassResponse = Result.Failure(body?.message, 0)
            }
            if (response is ApiResponse.Failure.Error) {
                setPassResponse = Result.Failure(response.message(), 0)
            }
            if (response is ApiResponse.Failure.Exception) {
                setPassResponse = Result.Failure(response.message(), 0)
            }
        } catch (e: Exception) {
            // Any exception, including one from decryption, is reported to Sentry and returned as
            // a Failure with the exception's text.
            Sentry.captureException(e)
            setPassResponse = Result.Failure(e.toString(), 0)
        }
        return setPassResponse
    }

    override suspend fun getAllLockedCategoriesIds(): List<Int> {
        // This reads the local categories table only, on the caller's context.
        return database.categoriesDao.getAllLockedCategories();
    }
}
