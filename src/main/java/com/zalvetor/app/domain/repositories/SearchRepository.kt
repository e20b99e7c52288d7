/*
 * Declares three suspend searches, over series, movies and media, and each one maps the search
 * text to a list of SearchEntity.
 */
package com.zalvetor.app.domain.repositories

import com.zalvetor.app.ui.search.models.SearchEntity

interface SearchRepository {
    suspend fun getSeriesSearch(searchText: String): List<SearchEntity>
    suspend fun getMoviesSearch(searchText: String): List<SearchEntity>
    suspend fun getMediaSearch(searchText: String): List<SearchEntity>
}
