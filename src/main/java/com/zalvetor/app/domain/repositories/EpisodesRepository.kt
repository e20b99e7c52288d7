/*
 * Declares episode storage: seasons and per-season episodes come back as Flows that can emit
 * again, while lookup, saving, playback-state updates and clearing are one-shot suspend calls.
 */
package com.zalvetor.app.domain.repositories

import com.zalvetor.app.data.local.entities.series.EpisodeEntity
import kotlinx.coroutines.flow.Flow

interface EpisodesRepository {

    fun getSeasons(id: Int): Flow<List<Int>>
    fun getEpisodesBySeason(seriesId: Int, seasonNum: Int): Flow<List<EpisodeEntity>>
    suspend fun updateEpisodeState(runTime: Long, playerTime: Long, id: Int, isPlayed: Boolean)
    suspend fun getEpisodeById(id: Int): EpisodeEntity?
    suspend fun saveEpisodes(episodes: List<EpisodeEntity>)
    suspend fun clearEpisodes()
}
