/*
 * Models a response whose single video field defaults to null when absent.
 */
package com.zalvetor.app.data.remote.dto.response.trailer

data class TrailerResponse(
    val video: String? = null,
)
