package com.zalvetor.app.data.remote.dto.response

import com.google.gson.annotations.SerializedName

/**
 * A plain reply: for the MAC login data is the activation code, for the error upload only status counts.
 */
data class NormalResponse(
    @SerializedName("data")    val data: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("status")  val status: Boolean = false
)
