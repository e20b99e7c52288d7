/*
 * Exposes four suspend reads that return whole lists of the old channel, movie, series and episode
 * models, plus a suspend clearTables.
 */
package com.zalvetor.app.domain.repositories

import com.zalvetor.app.data.old.oldentities.live.ChannelModel
import com.zalvetor.app.data.old.oldentities.movie.MoviesModel
import com.zalvetor.app.data.old.oldentities.series.EpisodeModel
import com.zalvetor.app.data.old.oldentities.series.SeriesModel

interface OldDbRepository {

    suspend fun getAlFavouriteChannels(): List<ChannelModel>

    suspend fun getAllFavoritePlayedMovies(): List<MoviesModel>

    suspend fun getAllFavouriteSeries(): List<SeriesModel>

    suspend fun getAllPlayedEpisodea(): List<EpisodeModel>

    suspend fun clearTables()

}
