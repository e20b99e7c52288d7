/*
 * Holds the login payload Gson reads from an activation reply. Every field is nullable and
 * defaults to null, so absent JSON keys leave gaps instead of failing the parse.
 */
package com.zalvetor.app.data.remote.dto.response.activate

import com.google.gson.annotations.SerializedName

/**
 * Turned into player link data by toMediaPlayerLink.
 */
data class LoginData(
    @SerializedName("domain_name")         val domainName: String? = null,
    @SerializedName("exp_date")            val expDate: String? = null,
    @SerializedName("extra_http_request")  val extraHttpRequest: String? = null,
    @SerializedName("host")                val host: String? = null,
    @SerializedName("password")            val password: String? = null,
    @SerializedName("port")                val port: Int? = null,
    @SerializedName("status")              val status: String? = null,
    @SerializedName("username")            val username: String? = null,
    @SerializedName("host_name")           val hostName: String? = null,

)
