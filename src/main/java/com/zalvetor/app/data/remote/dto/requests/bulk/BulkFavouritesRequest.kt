/*
 * Gson request body listing streams, each named by category id, stream id and stream type, for
 * bulk favourites.
 */
package com.zalvetor.app.data.remote.dto.requests.bulk

import com.google.gson.annotations.SerializedName

data class BulkFavouritesRequest(
    @SerializedName("streams") val streams: List<Stream> = emptyList()
) {
    data class Stream(
        @SerializedName("category_id") val categoryId: Int,
        @SerializedName("stream_id") val streamId: Int,
        @SerializedName("stream_type") val streamType: String
    )
}
