/*
 * Gson model of a stream entry whose property names match its JSON keys, including a list of
 * actors and the target containers.
 */
package com.zalvetor.app.data.old.oldentities

import com.google.gson.annotations.SerializedName
import com.zalvetor.app.data.old.oldentities.vodInfo.Actor

/**
 * Every field is nullable and defaults to null, so any key missing from the JSON stays null.
 * Unlike LastUpdateModel, id and category_id are Int here.
 */
data class NewLastUpdateModel(

    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("category_id")
    var category_id: Int? = null,

    @SerializedName("stream_display_name")
    var stream_display_name: String? = null,

    @SerializedName("rating")
    var rating: String? = null,

    @SerializedName("date")
    var date: String? = null,

    @SerializedName("stream_icon")
    var stream_icon: String? = null,

    @SerializedName("type")
    var type: String? = null,

    @SerializedName("category_name")
    var category_name: String? = null,

    @SerializedName("actors")
    var actors: List<Actor>? = null,

    @SerializedName("target_container")
    var target_container: List<String>? = null,
)
