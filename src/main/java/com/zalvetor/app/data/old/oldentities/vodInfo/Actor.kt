/*
 * Holds one cast member that Moshi reads from the JSON keys id, image, name and asCharacter.
 */
package com.zalvetor.app.data.old.oldentities.vodInfo

import com.squareup.moshi.Json

data class Actor(
    @Json(name = "id")
    var id: String,
    @Json(name = "image")
    var image: String,
    @Json(name = "name")
    var name: String,
    @Json(name = "asCharacter")
    var asCharacter: String
)
