/*
 * Maps a server reply of success flag, message, data text and encryption flag from JSON.
 */
package com.zalvetor.app.data.old.oldentities

import com.squareup.moshi.Json

data class EncryptedResponse(
    @Json(name = "success") val success: Boolean,
    @Json(name = "message") val message: String,
    @Json(name = "data") val data: String,
    @Json(name = "is_encrypted") val is_encrypted: Boolean
)
