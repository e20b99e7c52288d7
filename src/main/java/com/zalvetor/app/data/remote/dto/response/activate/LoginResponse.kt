/*
 * Wraps an activation reply: success flag, message, encryption flag and the optional login
 * payload, all nullable for Gson.
 */
package com.zalvetor.app.data.remote.dto.response.activate

import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @SerializedName("data")           val data: LoginData? = null,
    @SerializedName("is_encrypted")   val isEncrypted: Boolean? = null,
    @SerializedName("message")        val message: String? = null,
    @SerializedName("success")        val success: Boolean? = null
)
