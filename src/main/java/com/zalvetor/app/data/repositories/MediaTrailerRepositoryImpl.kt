/*
 * Fetches a trailer for one IMDb id from the remote cinema service and turns the reply into a
 * single Result. The response holds an encrypted payload that is decrypted with EncryptionManager
 * and then parsed by Gson as a JSON string value. The sandwich callbacks set a local variable,
 * which is returned once the call has finished.
 */
package com.zalvetor.app.data.repositories

import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalvetor.app.common.utils.EncryptionManager
import com.zalvetor.app.data.remote.CinemaService
import com.zalvetor.app.domain.models.Result
import com.zalvetor.app.domain.repositories.GetMediaTrailerRepository
import com.skydoves.sandwich.message
import com.skydoves.sandwich.onError
import com.skydoves.sandwich.onException
import com.skydoves.sandwich.onSuccess
import javax.inject.Inject
import retrofit2.Retrofit

class MediaTrailerRepositoryImpl @Inject constructor(
    private val retrofit: Lazy<Retrofit>,
) : GetMediaTrailerRepository {
    override suspend fun getTrailer(
        activeCode: String,
        macAddress: String,
        uid: String,
        app: String,
        device: String,
        imdbId: String
    ): Result<String> {
        // Stays Loading only if none of the success, error or exception callbacks below assigns
        // it.
        var response: Result<String> = Result.Loading()
        val service = retrofit.value.create(CinemaService::class.java)
        val apiResponse =
            service.getTrailer(
                activeCode = activeCode,
                macAddress = macAddress,
                uid = uid,
                app = app,
                device = device,
                imdbId = imdbId
            )
        apiResponse.onSuccess {

            // An empty or null payload goes to the else branch, so decrypt is never handed a blank
            // string.
            if(data?.data.isNullOrEmpty().not()) {
                val decodedData = EncryptionManager.decrypt(data.data!!)
                val stringType = object : TypeToken<String>() {}.type
                // The decrypted text is read as a JSON string value, so a quoted payload such as
                // "abc" yields abc.
                val dataObj: String = Gson().fromJson(decodedData, stringType)
                Log.e("trailer","getTrailer: $imdbId  , $decodedData ")
               response = Result.Success(dataObj)
            }else{
                // Code 0 marks a reply that arrived but had no payload. Code -1 marks a transport
                // or server error.
                response=Result.Failure(data?.message, 0)
            }
        }
        apiResponse.onError {
            message()
            response = Result.Failure("Erro ao obter dados", -1)
        }
        apiResponse.onException {
            message()
            response = Result.Failure("Erro ao obter dados", -1)
        }
        return response
    }
}
