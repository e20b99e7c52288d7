/*
 * Pairs a host name with its shutdown URL; Gson maps the JSON keys host_name and shutdown_url onto
 * these properties.
 */
package com.zalvetor.app.ui.login

import com.google.gson.annotations.SerializedName

data class UrlItem(
    @SerializedName("host_name") val hostName: String,
    @SerializedName("shutdown_url") val shutdownUrl: String
)
