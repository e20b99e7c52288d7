/*
 * Wraps a nullable list of image strings read from an items key.
 */
package com.zalvetor.app.data.remote.dto.response.movieDetails

data class Images(
    val items: List<String>?
)
