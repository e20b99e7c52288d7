package com.zalvetor.app.data.old.oldentities.series

import com.zalvetor.app.data.local.entities.series.EpisodeEntity

/**
 * Episode id doubles as streamId, and extension is always empty; any playerTime above zero marks
 * the episode watched, e.g. 1 gives true.
 */
fun List<EpisodeModel>.toEpisodeEntities(): List<EpisodeEntity> {
    return this.map {
        EpisodeEntity(
            id = it.id,
            title = it.name,
            episodeNum = it.episodeNum,
            season = it.season,
            seriesId = it.seriesId,
            poster = it.cover,
            streamId = it.id,
            extension = "",
            duration = it.playerTime,
            fullDuration = it.fullTime,
            isWatched = it.playerTime > 0
        )
    }
}
