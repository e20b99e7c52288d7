/*
 * Implements the login repository on top of a CinemaService that each call creates from the
 * injected lazy Retrofit holder. Activation login and the MAC lookup return cold flows: they first
 * emit Loading, then one Success or Failure. Exceptions thrown inside those flows are sent to
 * Sentry and become a Failure with code 0. Encryption-data storage and the IP lookup are suspend
 * calls that map the sandwich ApiResponse directly to a single Result. No state is shared between
 * calls beyond the Retrofit holder.
 */
package com.zalvetor.app.data.repositories

import com.google.gson.Gson
import com.zalvetor.app.common.AppContext
import com.zalvetor.app.common.utils.EncryptionManager
import com.zalvetor.app.data.remote.CinemaService
import com.zalvetor.app.data.remote.dto.requests.encryption.AesEncryptedResponse
import com.zalvetor.app.data.remote.dto.requests.encryption.AesEncryptionDataRequest
import com.zalvetor.app.data.remote.dto.requests.encryption.UserIpResponse
import com.zalvetor.app.data.remote.dto.response.NormalResponse
import com.zalvetor.app.data.remote.dto.response.PrimeEncryptedResponse
import com.zalvetor.app.data.remote.dto.response.activate.LoginData
import com.zalvetor.app.domain.models.Result
import com.zalvetor.app.domain.repositories.LoginRepository
import com.zalvetor.app.ui.UID
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import io.sentry.Sentry
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import retrofit2.Retrofit

/**
 * The Retrofit instance is not read during construction; the first read of retrofit.value resolves
 * it.
 */
class LoginRepoImpl @Inject constructor(

    private  val retrofit:Lazy<Retrofit>
) : LoginRepository {

    /**
     * Nothing runs until the flow is collected, and each collection repeats the request. The
     * device serial is read from the application context and sent along with the given arguments.
     */
    override fun login(
        activeCode: String,
        macAddress: String,
        uid:String,
        app: String,
        device: String
    ): Flow<Result<LoginData>>  = flow{
        emit(Result.Loading())
        val service = retrofit.value.create(CinemaService::class.java)
        var response = service.loginActiveCode(activeCode,macAddress,uid,app, device, UID.getDeviceSerial(AppContext.context))

         when(response){
            is ApiResponse.Success -> {
                // The login payload arrives encrypted and is decrypted before parsing
                val  encryptedResponse: PrimeEncryptedResponse? = response.response.body()
                val data = encryptedResponse?.data
                // Success needs a non-null body, a true success flag and non-empty data. For
                // example, a body with success true but empty data emits Failure with the body's
                // message and code 0.
                if (encryptedResponse != null && encryptedResponse.success && !data.isNullOrEmpty()) {
                    // The decrypted text is parsed as JSON into LoginData; a decrypt or parse
                    // exception escapes to the catch operator below.
                    val decryptedResponse = EncryptionManager.decrypt(data)
                    val responseObj = Gson().fromJson(decryptedResponse, LoginData::class.java)
                    emit(Result.Success(responseObj))
                } else {
                    emit(Result.Failure(encryptedResponse?.message,0))
                }
            }

            is ApiResponse.Failure.Error -> {
                // An HTTP error keeps its status code, while a transport exception below gets the
                // fixed message and code -1.
                emit(Result.Failure(response.message(),response.statusCode.code))
            }
            is ApiResponse.Failure.Exception -> {
                emit(Result.Failure("Code Invalid",-1))
            }
        }
    }.catch {
        // The catch operator only handles exceptions from the flow body above, not ones thrown by
        // the downstream collector.
        Sentry.captureException(it)
        emit(Result.Failure(it.message ?: "Failure", 0))
    }

    override suspend fun storeEncryptionData(
        encryptedJsonObj: String,
        url: String
    ): Result<AesEncryptedResponse> {
         // Each response branch or the exception handler replaces this initial Loading before the
         // forced unwrap at the end.
         var returnResponse: Result<AesEncryptedResponse>? = Result.Loading()

        try {
              val request = AesEncryptionDataRequest(encryptedJsonObj)

             val service = retrofit.value.create(CinemaService::class.java)
             val response = service.storeEncryptionData(url,request)
              when (response) {
                is ApiResponse.Success -> {
                    if (response.data.success == true) {
                        returnResponse = Result.Success(response.data)
                    } else {
                        // A reply whose success flag is not true still becomes a Failure, carrying
                        // its own message and the HTTP status code.
                        returnResponse = Result.Failure(response.data.message,response.statusCode.code)
                    }
                }
                is ApiResponse.Failure.Error -> {
                    returnResponse = Result.Failure(response.message(),-1)
                }
                is ApiResponse.Failure.Exception -> {
                    returnResponse = Result.Failure(response.message(),-1)
                }
            }

        } catch (e: Exception) {
                // Exceptions from building the request or calling the service are recorded and
                // turned into a Failure with the exception's string and code -1.
                Sentry.captureException(e)
                returnResponse = Result.Failure(e.toString(),-1)

        }

        return returnResponse!!
    }

    /**
     * Unlike storeEncryptionData, no try block wraps this call, so an exception thrown here
     * reaches the caller.
     */
    override suspend fun getUserIp(url: String): Result<UserIpResponse> {

        var userIp: Result<UserIpResponse>? = Result.Loading()

        val service = retrofit.value.create(CinemaService::class.java)
        val response = service.getUserIp(url)
        when (response) {
            is ApiResponse.Success -> {
                userIp = Result.Success(response.data)
            }
            is ApiResponse.Failure.Error -> {
                userIp = Result.Failure(response.message(),-1)
            }
            is ApiResponse.Failure.Exception -> {
                userIp = Result.Failure(response.message(),-1)
            }
        }

        return userIp!!

    }

    /**
     * Emits Success with the whole response body when its data field is non-empty, otherwise
     * Failure with the body's message and code 0. No decryption is applied here.
     */
    override suspend fun getLoginMacData(serialNumber: String, macAddress: String): Flow<Result<NormalResponse>> = flow{
        emit(Result.Loading())
        val service = retrofit.value.create(CinemaService::class.java)
        val response = service.getMacData(serialNumber,macAddress)

        when(response){
            is ApiResponse.Success -> {
                val encryptedResponse: NormalResponse? = response.response.body()
                val data = response.data.data
                if (!data.isNullOrEmpty()) {
                    emit(Result.Success(response.data))
                } else {
                    emit(Result.Failure(encryptedResponse?.message, 0))
                }
                }

            is ApiResponse.Failure.Error -> {
                emit(Result.Failure(response.message(),response.statusCode.code))
            }
            is ApiResponse.Failure.Exception -> {
                emit(Result.Failure("Code Invalid",-1))
            }
        }

    }.catch {
        Sentry.captureException(it)
        emit(Result.Failure(it.message ?: "Failure", 0))
    }



}
