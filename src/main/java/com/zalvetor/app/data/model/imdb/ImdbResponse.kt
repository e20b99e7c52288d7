/*
 * Holds a Moshi-parsed response that maps JSON keys onto fields; videoUrl is the only field typed
 * to accept null.
 */
package com.zalveTor.app.data.model.imdb

import com.squareup.moshi.Json

data class ImdbResponse(
    @field:Json(name = "status") var status : Boolean,
    @field:Json(name = "video_url") var youtubeUrl : String,
    @field:Json(name = "videofullurl") var videoUrl : String ?,
    @field:Json(name = "video_id") var id  : String,
    @field:Json(name = "data") var data: ImdbData
)
