/*
 * Request whose only field is a single nullable code_data string.
 */
package com.zalvetor.app.data.remote.dto.requests.encryption

data class AesEncryptionDataRequest(
    val code_data: String?
)
