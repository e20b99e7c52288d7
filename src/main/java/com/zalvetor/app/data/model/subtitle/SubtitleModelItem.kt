/*
 * Pairs a subtitle name with its URL. Moshi generates its adapter, and Serializable lets parcels
 * carry it.
 */
package com.zalveTor.app.data.model.subtitle

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class SubtitleModelItem(
    @Json(name = "name")
    val name: String,
    @Json(name = "URL")
    val URL: String
) : Serializable
