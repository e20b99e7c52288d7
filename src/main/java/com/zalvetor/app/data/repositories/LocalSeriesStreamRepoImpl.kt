/*
 * Reads and writes locally stored series, episodes and series categories by passing each call
 * straight to the DAOs of the shared CinemaDataBase. Four reads switch to Dispatchers.IO. The
 * other methods run on the caller's context, and getAllSavedSeries is not a suspend function.
 */
package com.zalvetor.app.data.repositories

import com.zalvetor.app.data.local.CinemaDataBase
import com.zalvetor.app.data.local.entities.categories.CategoryEntity
import com.zalvetor.app.data.local.entities.series.EpisodeEntity
import com.zalvetor.app.data.local.entities.series.SeriesEntity
import com.zalvetor.app.domain.repositories.LocalSeriesRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

class LocalSeriesStreamRepoImpl @Inject constructor(
    private val dataBase: CinemaDataBase
) : LocalSeriesRepository {

    override fun getAllSavedSeries(): List<SeriesEntity> {
        return dataBase.seriesDao.getAllSeries()
    }

    override suspend fun saveSeriesStreams(value: List<SeriesEntity>) {
        // Both tables are cleared before the insert, so afterwards only the given list is stored
        // and no episodes from old series remain. Inserting first would wipe the new rows, and an
        // empty list leaves both tables empty.
        dataBase.seriesDao.clearSeries()
        dataBase.seriesDao.clearEpisodes()
        dataBase.seriesDao.insertSeries(value)
    }

    override suspend fun getAllSeriesByCategory(categoryId: Int): List<SeriesEntity> {
        // The DAO takes the category id as text, so 5 is queried as "5".
        return dataBase.seriesDao.getListSeriesByCategoryId(categoryId.toString());
    }

    override suspend fun getSeriesById(id: Int): SeriesEntity {
        return dataBase.seriesDao.getSeriesById(id);
    }

    override suspend fun updateSeries(seriesEntity: SeriesEntity) {
        dataBase.seriesDao.updateSeries(seriesEntity);
    }

    override suspend fun getSuggestions(categoryId: String): List<SeriesEntity> {
        return withContext(Dispatchers.IO) {
            dataBase.seriesDao.getSimilarSeriesByCategoryId(categoryId);
        }
    }

    override suspend fun getLastWatchedEpisodes(): List<EpisodeEntity> {
        return withContext(Dispatchers.IO) {
            dataBase.seriesDao.getLastWatchedEpisodes()
        }
    }


    override suspend fun getSeriesCategories(): List<CategoryEntity> {
        return withContext(Dispatchers.IO) {
            dataBase.categoriesDao.getUnlockedSeriesCategories()
        }
    }


    override suspend fun getSeriesPaginated(
        categoryId: Int,
        limit: Int,
        offset: Int
    ): List<SeriesEntity> {
        return withContext(Dispatchers.IO) {
            // Limit and offset reach the DAO unchanged, so the caller works out the offset; page 3
            // at 20 per page is offset 40.
            dataBase.seriesDao.getSeriesPaginated(categoryId.toString(), limit, offset)
        }
    }

}
