/*
 * Converts parsed last-update items into LastUpdateEntity rows one for one, in the same order, and
 * logs the input and output lists at error level.
 */
package com.zalvetor.app.data.remote.dto.response.lastUpdate

import android.util.Log

import com.zalvetor.app.data.local.entities.lastUpdate.LastUpdateEntity

/**
 * Genres are joined with a comma and a space, so ["Drama", "Action"] gives "Drama, Action", and an
 * empty list gives ""; pics is always empty, and actors, stream and targetContainer are not
 * carried over.
 */
fun List<LastUpdateData>.toLastUpdateEntity(): List<LastUpdateEntity> {
    Log.e("lastUpdate", "toLastUpdateEntity: ${this}", )
    // A null id throws NullPointerException and fails the whole list. Missing text becomes "" and
    // category 0. Id 42 gives streamUrl "42.mp4".
    val entities = map { lastUpdateData ->
        LastUpdateEntity(
            id = lastUpdateData.id!!,
            name = lastUpdateData.stream_display_name ?: "",
            date = lastUpdateData.date ?: "",
            img = lastUpdateData.streamIcon ?: "",
            type = lastUpdateData.type ?: "",
            rate = lastUpdateData.rating ?: "",
            genres = lastUpdateData.genre?.joinToString(", ") ?: "",
            category = lastUpdateData.category_id ?: 0,
            categoryName = lastUpdateData.category_name ?: "",
            pics = "",
            streamUrl =  "${lastUpdateData.id}.mp4"
        )
    }
    Log.e("enities", "toLastUpdateEntity: $entities", )
    return entities

}
