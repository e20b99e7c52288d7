/*
 * Declares the login-side calls. Login and the MAC lookup return a Flow of Result for callers to
 * collect, while storing encryption data and fetching the user IP are one-shot suspend calls to a
 * url the caller passes in.
 */
package com.zalvetor.app.domain.repositories

import com.zalvetor.app.data.remote.dto.requests.encryption.UserIpResponse
import com.zalvetor.app.data.remote.dto.response.NormalResponse
import com.zalvetor.app.data.remote.dto.response.activate.LoginData
import com.zalvetor.app.domain.models.Result
import kotlinx.coroutines.flow.Flow

interface LoginRepository {
     fun login(
        activeCode: String,
        macAddress: String,
        uid: String,
        app: String,
        device: String
     ):  Flow<Result<LoginData>>

    suspend fun  storeEncryptionData(
        encryptedJsonObj: String,
        url:String
    ): Result<Any>

    suspend fun  getUserIp(
        url:String
    ): Result<UserIpResponse>

    suspend fun  getLoginMacData(
        serialNumber: String,
        macAddress: String
    ): Flow<Result<NormalResponse>>

}
