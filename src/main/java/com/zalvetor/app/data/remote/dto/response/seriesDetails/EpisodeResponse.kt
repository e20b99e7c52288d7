/*
 * Turns Gson-parsed episode JSON into EpisodeEntity rows. EpisodeResponse mirrors the snake_case
 * fields, all nullable; toEpisodes maps each item, keyed by streamId, with subtitles converted by
 * toSubtitleMap.
 */
package com.zalvetor.app.data.remote.dto.response.seriesDetails

import android.util.Log
import com.google.gson.annotations.SerializedName
import com.zalvetor.app.data.local.entities.series.EpisodeEntity
import com.zalvetor.app.data.remote.dto.Subtitles
import com.zalvetor.app.data.remote.dto.toSubtitleMap
import kotlin.collections.emptyList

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

/**
 * A null receiver gives an empty list; any item lacking streamId throws NullPointerException at
 * the !! and aborts the whole list.
 */
suspend fun List<EpisodeResponse>?.toEpisodes(): List<EpisodeEntity> {
    Log.e("episodes", "toEpisodes: $this", )
    return this?.map {
        // streamUrl holds only an extension: targetContainer ["mkv"] gives ".mkv", null gives
        // ".null", and an empty list throws IndexOutOfBoundsException. Null subtitles become an
        // empty LinkedHashMap.
        EpisodeEntity(
            id = it?.streamId!!,
            episodeName = it?.episodeName,
            episodeNum = it?.episodeNum,
            seasonNum = it?.seasonNum,
            seriesId = it?.seriesId,
            seriesImage = it?.seriesImage,
            streamId = it?.streamId,
            // File extension taken from the first target container
            streamUrl = ".${it.targetContainer?.get(0)}",
            subtitles = it.subtitles?.toSubtitleMap() ?: LinkedHashMap()
        )
    } ?: emptyList()
}
