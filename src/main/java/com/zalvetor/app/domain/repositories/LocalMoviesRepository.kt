/*
 * Reads stored movies by category, page, id, recency or suggestion, and writes single updates;
 * only the id lookup is nullable.
 */
package com.zalvetor.app.domain.repositories

import com.zalvetor.app.data.local.entities.movies.MovieEntity

interface LocalMoviesRepository {
    suspend fun getAllSavedMovies(): List<MovieEntity>

    /**
     * Pages by limit and offset; for example, limit 20 with offset 40 asks for the third page of
     * that category.
     */
    suspend fun getMoviesPaginated(categoryId: Int, limit: Int, offset: Int): List<MovieEntity>

    suspend fun getLimitMoviesByCategory(categoryId: Int): List<MovieEntity>

    suspend fun getMoviesByCategory(categoryId: Int): List<MovieEntity>

    suspend fun updateMovie(movie: MovieEntity)

    suspend fun getLastWatchedMovies(): List<MovieEntity>

    suspend fun getMovieById(id: Int): MovieEntity?

    suspend fun getSuggestionMovies(categoryId: String): List<MovieEntity>

}
