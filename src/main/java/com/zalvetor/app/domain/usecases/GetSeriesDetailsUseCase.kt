/*
 * Combines a remote series-details request with access to locally stored episodes. invoke pairs
 * the stored active codes with the caller's identifiers and returns the repository flow. The other
 * methods delegate to the episodes repository: they read episodes or seasons per series, look up
 * one episode, save a list, and record playback progress.
 */
package com.zalvetor.app.domain.usecases

import com.zalvetor.app.data.local.entities.series.EpisodeEntity
import com.zalvetor.app.data.remote.dto.response.seriesDetails.SeriesData
import com.zalvetor.app.domain.models.Result
import com.zalvetor.app.domain.repositories.EpisodesRepository
import com.zalvetor.app.domain.repositories.GetSeriesDetailsRepository
import com.zalvetor.app.domain.repositories.PreferencesRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetSeriesDetailsUseCase @Inject constructor(
    private val getSeriesDetailsRepository: GetSeriesDetailsRepository,
    private val preferencesRepository: PreferencesRepository,
    private val episodesRepository: EpisodesRepository,
    ) {
       /**
        * type defaults to "series" and is forwarded with seriesId. The active codes are read when
        * invoke runs.
        */
       operator fun invoke(
            macAddress: String,
            uid: String,
            app: String,
            device: String,
            type: String = "series",
            seriesId: String,
        ): Flow<Result<SeriesData>> {
            val activeCode = preferencesRepository.getActiveCodes()
           return getSeriesDetailsRepository.getSeriesDetails(activeCode, macAddress, uid, app, device, type, seriesId)
        }
    /**
     * Returns a flow, so collectors can receive updated lists for the given series and season.
     */
    fun geEpisodesBySeason(seriesId: Int, seasonNumber: Int): Flow<List<EpisodeEntity>> {
        return episodesRepository.getEpisodesBySeason(seriesId,seasonNumber)
    }

    suspend fun updateEpisodeState(fullTime: Long,playerTime: Long, id:Int) {
        // Equal times give false and any difference gives true. For example, fullTime 3600000 with
        // playerTime 1200000 gives true, while 3600000 and 3600000 give false.
        val isPlayed = fullTime != playerTime
        episodesRepository.updateEpisodeState(fullTime,playerTime,id,isPlayed)
    }
    /**
     * Emits the season numbers stored for this series id.
     */
    fun getAvailableSeasons(id: Int): Flow<List<Int>> {
        return episodesRepository.getSeasons(id)
    }

    /**
     * The result is nullable, so callers must handle an episode that is absent.
     */
    suspend fun getEpisode(id:Int): EpisodeEntity? {
        return episodesRepository.getEpisodeById(id)
    }

    /**
     * The whole list is handed to the repository in one call.
     */
    suspend fun saveEpisodes(episodes: List<EpisodeEntity>) {
        episodesRepository.saveEpisodes(episodes)
    }

}
