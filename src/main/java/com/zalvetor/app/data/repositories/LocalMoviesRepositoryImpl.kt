/*
 * Reads and updates saved movies through the movies DAO of the shared CinemaDataBase, with each
 * method passing its arguments straight to a single DAO call. Some reads are wrapped in
 * withContext(Dispatchers.IO) and so run on the IO dispatcher, while the others run on the
 * caller's coroutine context. Integer category ids are turned into strings before they reach the
 * DAO.
 */
package com.zalvetor.app.data.repositories

import com.zalvetor.app.data.local.CinemaDataBase
import com.zalvetor.app.data.local.entities.movies.MovieEntity
import com.zalvetor.app.domain.repositories.LocalMoviesRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LocalMoviesRepositoryImpl @Inject constructor(
    private val cinemaDataBase: CinemaDataBase
) : LocalMoviesRepository {

    override suspend fun getAllSavedMovies(): List<MovieEntity> {
        return cinemaDataBase.moviesDao.getMovies()
    }

    override suspend fun updateMovie(movie: MovieEntity) {
        cinemaDataBase.moviesDao.updateMovies(movie)
    }

    /**
     * Runs the lookup on the IO dispatcher.
     */
    override suspend fun getMovieById(id: Int): MovieEntity? = withContext(Dispatchers.IO) {
        cinemaDataBase.moviesDao.getMovieById(id)
    }

    /**
     * The category id is handed to the DAO as text, for example 7 becomes "7", and this call runs
     * on the caller's context with no dispatcher switch.
     */
    override suspend fun getMoviesByCategory(categoryId: Int) = cinemaDataBase.moviesDao
        .getListMoviesByCategoryId(categoryId.toString())

    override suspend fun getLimitMoviesByCategory(categoryId: Int) = cinemaDataBase.moviesDao
        .getLimitListMoviesByCategoryId(categoryId.toString())

    override suspend fun getLastWatchedMovies() = withContext(Dispatchers.IO) {
        cinemaDataBase.moviesDao.getLastWatchedMovies()
    }

    /**
     * This method takes the category id already as a String, so it goes to the DAO without
     * conversion.
     */
    override suspend fun getSuggestionMovies(categoryId: String) =
        withContext(Dispatchers.IO) {
            cinemaDataBase.moviesDao.getSimilarMoviesListByCategoryId(categoryId)
        }

    /**
     * Limit and offset go to the DAO unchanged, alongside the category id turned into text, and
     * the query runs on the IO dispatcher.
     */
    override suspend fun getMoviesPaginated(
        categoryId: Int, limit: Int, offset: Int
    ): List<MovieEntity> = withContext(Dispatchers.IO) {
        cinemaDataBase.moviesDao.getMoviesPaginated(
            categoryId.toString(), limit, offset
        )
    }

}
