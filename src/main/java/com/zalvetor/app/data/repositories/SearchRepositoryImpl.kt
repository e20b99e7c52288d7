/*
 * Searches the local database for movies and series that match a text and maps the rows to
 * SearchEntity items. Separate methods search one kind each, and a third method combines both.
 */
package com.zalvetor.app.data.repositories

import com.zalvetor.app.data.local.CinemaDataBase
import com.zalvetor.app.domain.repositories.SearchRepository
import com.zalvetor.app.ui.search.models.SearchEntity
import com.zalvetor.app.ui.search.models.movieToSearchEntity
import com.zalvetor.app.ui.search.models.seriesToSearchEntity
import javax.inject.Inject

class SearchRepositoryImpl @Inject constructor(
    private val database: CinemaDataBase
) : SearchRepository {
    override suspend fun getMoviesSearch(searchText: String): List<SearchEntity> {
        return database.moviesDao.getMoviesSearch(searchText).movieToSearchEntity()
    }

    override suspend fun getSeriesSearch(searchText: String): List<SearchEntity> {
        return database.seriesDao.getSeriesSearch(searchText).seriesToSearchEntity()
    }

    /**
     * Runs the movie query and then the series query and returns movie results first; matches from
     * the two sources are never merged or deduplicated.
     */
    override suspend fun getMediaSearch(searchText: String): List<SearchEntity> {
        val moviesList = database.moviesDao.getMoviesSearch(searchText).movieToSearchEntity().toMutableList()
        val seriesList = database.seriesDao.getSeriesSearch(searchText).seriesToSearchEntity().toMutableList()
        // The movie list was made mutable so the series results can be appended to it in place.
        moviesList.addAll(seriesList)
        return moviesList
    }

}
