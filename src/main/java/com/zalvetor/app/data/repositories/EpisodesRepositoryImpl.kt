package com.zalvetor.app.data.repositories

import android.util.Log

import com.zalvetor.app.data.local.CinemaDataBase
import com.zalvetor.app.data.local.entities.series.EpisodeEntity
import com.zalvetor.app.domain.repositories.EpisodesRepository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

class EpisodesRepositoryImpl @Inject constructor(private val cinemaDataBase: CinemaDataBase) : EpisodesRepository {

    override suspend fun saveEpisodes(episodes: List<EpisodeEntity>) {
        val seriesDao = cinemaDataBase.seriesDao

        // Stored episodes are held in memory before the clear, so they can be inserted again after
        // it.
        val oldEpisodes = seriesDao.returnAllUnClearedEpisodes()

        // Give stored episodes the stream id of the matching new episode before re-inserting them
        oldEpisodes.forEach { oldEpisode ->
            episodes.forEach { newEpisode ->
                if (oldEpisode.episodeName == newEpisode.episodeName && oldEpisode.seriesId == newEpisode.seriesId) {
                    // Both id and streamId take the new stream id. A matching new episode must
                    // have a streamId, because !! throws on null.
                    oldEpisode.id = newEpisode.streamId!!
                    oldEpisode.streamId = newEpisode.streamId
                }
            }
        }

        seriesDao.clearAllEpisodes()
        // The fresh list goes in first, then the watched rows, so they replace the fresh rows of
        // the same ids and keep their watched state.
        seriesDao.insertEpisodes(episodes)
        seriesDao.insertEpisodes(oldEpisodes)
    }

    override fun getEpisodesBySeason(
        seriesId: Int,
        seasonNum: Int
    ): Flow<List<EpisodeEntity>> {
        return cinemaDataBase.seriesDao.getEpisodesBySeason(seriesId, seasonNum)
    }

    override suspend fun updateEpisodeState(
        runTime: Long,
        playerTime: Long,
        id: Int,
        isPlayed: Boolean
    ) {
        // Run on the IO dispatcher so callers on the main thread are not blocked.
        withContext(Dispatchers.IO) {
            cinemaDataBase.seriesDao.updateEpisodeState(runTime, playerTime, id, isPlayed)
            // getLastWatchedEpisodes reads the position, length and time of play from these columns
            cinemaDataBase.seriesDao.updateEpisodeWatched(runTime, playerTime, id, System.currentTimeMillis())
        }
    }

    override suspend fun clearEpisodes() {
        withContext(Dispatchers.IO) {
            cinemaDataBase.seriesDao.clearEpisodes()
        }
    }

    override fun getSeasons(id: Int): Flow<List<Int>> {
        Log.e("seriesId2", "getSeasons:${id} ")
        return cinemaDataBase.seriesDao.getAllSeasons(id)
    }

    override suspend fun getEpisodeById(id: Int): EpisodeEntity? {
        return cinemaDataBase.seriesDao.getEpisodeById(id)
    }
}
