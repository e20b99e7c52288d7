/*
 * Holds one cast entry. All four properties are declared non-null, so each must be present.
 */
package com.zalveTor.app.data.model.vodInfo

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
