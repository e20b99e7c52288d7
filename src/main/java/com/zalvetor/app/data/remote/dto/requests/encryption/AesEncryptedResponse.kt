/*
 * Response whose errors, message and success fields may each be null.
 */
package com.zalvetor.app.data.remote.dto.requests.encryption

data class AesEncryptedResponse(
    val errors: String?,
    val message: String?,
    val success: Boolean?
)
