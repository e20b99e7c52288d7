/*
 * Reads favourite and played movies, series, episodes and channels from the old AppDB, and can
 * wipe its tables. Every call runs on the IO dispatcher, so suspend callers don't block their own
 * thread. All four reads use the same channelDao. Read any data still needed before calling
 * clearTables, because reads made after it see the cleared tables.
 */
package com.zalvetor.app.data.repositories

import com.zalvetor.app.data.old.db.AppDB
import com.zalvetor.app.data.old.oldentities.live.ChannelModel
import com.zalvetor.app.data.old.oldentities.movie.MoviesModel
import com.zalvetor.app.data.old.oldentities.series.EpisodeModel
import com.zalvetor.app.data.old.oldentities.series.SeriesModel
import com.zalvetor.app.domain.repositories.OldDbRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OLdDpRepoImpl @Inject constructor(
    private val oldDp: AppDB,
) : OldDbRepository {


    override suspend fun getAllFavoritePlayedMovies(): List<MoviesModel> {

        return withContext(Dispatchers.IO) {
            // The movie list comes from the DAO's moviesForUpdate query and is returned unchanged.
            oldDp.channelDao().moviesForUpdate()
        }
    }

    override suspend fun getAllFavouriteSeries(): List<SeriesModel> {

        return withContext(Dispatchers.IO) {
            oldDp.channelDao().getFavoriteSeriesList()
        }
    }

    override suspend fun getAllPlayedEpisodea(): List<EpisodeModel> {

        return withContext(Dispatchers.IO) {
            oldDp.channelDao().getPlayedEpisodes()
        }

    }

    override suspend fun getAlFavouriteChannels(): List<ChannelModel> {

        return withContext(Dispatchers.IO) {
            oldDp.channelDao().getFavoriteChannels()
        }

    }

    /**
     * Clears every table of the old database through AppDB, not only the four lists read above.
     */
    override suspend fun clearTables() {
        withContext(Dispatchers.IO) {
            oldDp.clearAllTables()
        }
    }
}
