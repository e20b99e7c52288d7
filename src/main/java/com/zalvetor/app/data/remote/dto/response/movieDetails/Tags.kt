/*
 * Pairs a handler name with a language, both optional text values.
 */
package com.zalvetor.app.data.remote.dto.response.movieDetails

data class Tags(
    val handler_name: String?,
    val language: String?
)
