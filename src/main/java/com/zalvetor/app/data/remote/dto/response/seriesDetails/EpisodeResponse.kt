package com.zalvetor.app.data.remote.dto.response.seriesDetails

import com.google.gson.annotations.SerializedName
import com.zalvetor.app.data.remote.dto.Subtitles

/**
 * One episode mapped from snake_case JSON keys. Every field defaults to null, so an absent key
 * leaves null instead of failing parsing.
 */
data class EpisodeResponse(
    @SerializedName("episode_name")
    val episodeName: String? = null,
    @SerializedName("episode_num")
    val episodeNum: Int? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("season_num")
    val seasonNum: Int? = null,
    @SerializedName("series_id")
    val seriesId: Int? = null,
    @SerializedName("series_image")
    val seriesImage: String? = null,
    @SerializedName("stream_id")
    val streamId: Int? = null,
    @SerializedName("stream_url")
    val streamUrl: String? = null,
    @SerializedName("target_container")
    val targetContainer: List<String?>? = null,
    @SerializedName("subtitles")
    val subtitles: List<Subtitles.Subtitle>? = null
)
