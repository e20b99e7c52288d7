package com.zalvetor.app.domain.usecases

import com.zalvetor.app.common.views.mediaRows.RowsModel
import com.zalvetor.app.data.local.entities.series.SeriesEntity
import com.zalvetor.app.data.local.entities.series.seriesToRowModels
import com.zalvetor.app.data.local.entities.series.toRowModels
import com.zalvetor.app.domain.repositories.LocalSeriesRepository
import javax.inject.Inject

/**
 * Use Case For Any CRUD operations For Series Entities
 */
class SeriesCrudUseCase @Inject constructor(
    private val localSeriesRepository: LocalSeriesRepository
){

    /**
     * Forwards the whole list in one repository call; being suspend, it must run inside a
     * coroutine.
     */
    suspend fun saveSeriesStreams(value: List<SeriesEntity>) { localSeriesRepository.saveSeriesStreams(value) }

    /**
     * Function To Get All Saved Series
     * @return List.
     */
    fun getAllSaved() = localSeriesRepository.getAllSavedSeries()

    /**
     * Function To Get Series By Category
     * @param categoryId Of Category Int.
     * @return List of Series Entity.
     */
    suspend fun getSeriesByCategory(categoryId: Int): List<SeriesEntity> {
        return localSeriesRepository.getAllSeriesByCategory(categoryId)
    }


    /**
     * Function To Get Series By Id
     * @param id Of Series Int.
     * @return Series Entity.
     */
    suspend fun getSeriesById(id: Int): SeriesEntity? = localSeriesRepository.getSeriesById(id)

    /**
     * Function To Update Series
     * @param seriesEntity Entity to Update.
     */
    suspend fun updateSeries(seriesEntity: SeriesEntity) { localSeriesRepository.updateSeries(seriesEntity) }

    /**
     * Function To Get Series Suggestions
     * @param categoryId Of Category String.
     * @return List of RowsModel.
     */
    suspend fun getSuggestions(categoryId: String): List<RowsModel> =
        localSeriesRepository.getSuggestions(categoryId).seriesToRowModels { "" }

    /**
     * Function To Get Last Watched Episodes
     * @return List of RowsModel.
     */
    suspend fun getLastWatchedEpisodes(): List<RowsModel> = localSeriesRepository.getLastWatchedEpisodes().toRowModels { "" }

    /**
     * Category is an Int here, while getSuggestions takes a String id. Limit and offset pass
     * through to the repository unchanged. The lambda given to seriesToRowModels always yields an
     * empty string.
     */
    suspend fun getSeriesByFilter(categoryId: Int, limit: Int, offset: Int): List<RowsModel>  = localSeriesRepository.getSeriesPaginated(categoryId, limit, offset).seriesToRowModels { "" }


    /**
     * The return type is whatever the repository declares; this use case does not map it.
     */
    suspend fun getSeriesCategories() = localSeriesRepository.getSeriesCategories()


}
