/*
 * Holds one cast member's character, id, image and name, and any of these may be null.
 */
package com.zalvetor.app.data.remote.dto.response.movieDetails

data class Actor(
    val asCharacter: String?,
    val id: String?,
    val image: String?,
    val name: String?
)
