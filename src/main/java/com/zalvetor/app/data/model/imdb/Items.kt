/*
 * Wraps a single image string read through Moshi from the JSON key image.
 */
package com.zalveTor.app.data.model.imdb

import com.squareup.moshi.Json

data class Items(
    @field:Json(name = "image") var image: String,
)
