/*
 * Holds one cast entry: name, character played, image and id, all nullable.
 */
package com.zalvetor.app.data.remote.dto.response.seriesDetails

data class Actor(
    val asCharacter: String?,
    val id: String?,
    val image: String?,
    val name: String?
)
