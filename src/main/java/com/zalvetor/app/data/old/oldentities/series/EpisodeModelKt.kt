package com.zalvetor.app.data.old.oldentities.series

import com.zalvetor.app.data.local.entities.series.EpisodeEntity

/**
 * Episode id doubles as streamId, and the extension (streamUrl) is always empty; any playerTime
 * above zero marks the episode watched, e.g. 1 gives true.
 */
fun List<EpisodeModel>.toEpisodeEntities(): List<EpisodeEntity> {
    return this.map {
        EpisodeEntity(
            id = it.id,
            episodeName = it.name,
            episodeNum = it.episodeNum,
            seasonNum = it.season,
            seriesId = it.seriesId,
            seriesImage = it.cover,
            streamId = it.id,
            streamUrl = "",
            playerTime = it.playerTime.toLong(),
            fullTime = it.fullTime.toLong(),
            isPlayedBefore = it.playerTime > 0,
            currentTime = it.playerTime.toLong(),
            watchedFullTime = it.fullTime.toLong()
        )
    }
}
