/*
 * Reads stored series by category, page, id or suggestion, along with series categories and
 * last-watched episodes; writes go through single updates or a bulk list.
 */
package com.zalvetor.app.domain.repositories

import com.zalvetor.app.data.local.entities.categories.CategoryEntity
import com.zalvetor.app.data.local.entities.series.EpisodeEntity
import com.zalvetor.app.data.local.entities.series.SeriesEntity

interface LocalSeriesRepository {
    /**
     * Unlike the other reads here, this one is not suspend, so it returns synchronously on the
     * caller's thread.
     */
    fun getAllSavedSeries(): List<SeriesEntity>

    suspend fun getSeriesPaginated(categoryId: Int, limit: Int, offset: Int): List<SeriesEntity>

    suspend fun getAllSeriesByCategory(categoryId: Int): List<SeriesEntity>

    suspend fun getSeriesCategories(): List<CategoryEntity>

    suspend fun getSeriesById(id: Int): SeriesEntity?

    suspend fun updateSeries(seriesEntity: SeriesEntity)

    suspend fun getLastWatchedEpisodes(): List<EpisodeEntity>

    suspend fun getSuggestions(categoryId: String): List<SeriesEntity>

    suspend fun saveSeriesStreams(value: List<SeriesEntity>)
}
