/*
 * Gives read access to stored last-update media records through the last-update DAO: an observable
 * Flow of all records, one record by id and type, and suggestions sharing a category.
 */
package com.zalvetor.app.data.repositories

import com.zalvetor.app.data.local.CinemaDataBase
import com.zalvetor.app.data.local.entities.lastUpdate.LastUpdateEntity
import com.zalvetor.app.domain.repositories.GetLocalLastUpdatesRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

class GetLocalLastUpdatesRepoImpl @Inject constructor(
    private val cinemaDataBase: CinemaDataBase
) : GetLocalLastUpdatesRepository {

    override fun getMediaLocalUpdates(): Flow<List<LastUpdateEntity>>  = cinemaDataBase.lastUpdateDao.getAllLastUpdates()

    override suspend fun getLatestMovieById(id: Int, type: String): LastUpdateEntity = cinemaDataBase.lastUpdateDao.getLatestMediaById(id, type)

    /**
     * Only this query is moved to Dispatchers.IO; the other two call the DAO directly.
     */
    override suspend fun getMovieSuggestions(category: Int): List<LastUpdateEntity> = withContext(Dispatchers.IO) {
        cinemaDataBase.lastUpdateDao.getSimilarMoviesListByCategoryId(category)
    }
}
