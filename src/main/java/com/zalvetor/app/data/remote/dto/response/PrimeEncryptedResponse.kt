package com.zalvetor.app.data.remote.dto.response

import com.google.gson.annotations.SerializedName

/**
 * The envelope of nearly every CinemaService reply: data is the encrypted payload that
 * EncryptionManager.decrypt turns into the endpoint's JSON.
 */
data class PrimeEncryptedResponse(
    @SerializedName("data")         val data: String? = null,
    @SerializedName("is_encrypted") val isEncrypted: Boolean? = null,
    @SerializedName("message")      val message: String? = null,
    @SerializedName("success")      val success: Boolean = false
)
