package com.zalvetor.app.data.remote.dto.response.seriesDetails

import android.util.Log
import com.zalvetor.app.data.local.entities.series.EpisodeEntity
import com.zalvetor.app.data.remote.dto.toSubtitleMap
import kotlin.collections.emptyList

/**
 * A null receiver yields an empty list, never null.
 */
suspend fun List<EpisodeResponse>?.toEpisodes(): List<EpisodeEntity> {
    Log.e("episodes", "toEpisodes: $this", )
    return this?.map {
        // Every element needs a non-null streamId, which fills both id and streamId; one null
        // aborts the whole list.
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
