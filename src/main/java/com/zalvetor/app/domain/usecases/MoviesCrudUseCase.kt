/*
 * Gives callers one injectable entry point to the local movie repository, and holds no state
 * between calls. Each suspend method forwards to one repository call. The last three pass the
 * result through toRowModels, so callers get RowsModel lists instead of MovieEntity.
 */
package com.zalvetor.app.domain.usecases

import com.zalvetor.app.common.views.mediaRows.RowsModel
import com.zalvetor.app.data.local.entities.movies.MovieEntity
import com.zalvetor.app.data.local.entities.movies.toRowModels
import com.zalvetor.app.domain.repositories.LocalMoviesRepository

import javax.inject.Inject

class MoviesCrudUseCase @Inject constructor(
    private val localMoviesRepository: LocalMoviesRepository,
) {
    /**
     * Calling the use case itself returns every saved movie.
     */
    suspend operator fun invoke(): List<MovieEntity> {
        return localMoviesRepository.getAllSavedMovies()

    }

    suspend fun updateMovieDetails(movie: MovieEntity) {
        return localMoviesRepository.updateMovie(movie)
    }

    /**
     * A null from the repository is returned to the caller as is.
     */
    suspend fun getMovieById(id: Int): MovieEntity? {
        return localMoviesRepository.getMovieById(id)
    }

    suspend fun getMoviesByCategory(categoryId: Int): List<MovieEntity> {
        return localMoviesRepository.getMoviesByCategory(categoryId)
    }

    suspend fun getLimitMoviesByCategory(categoryId: Int): List<MovieEntity> {
        return localMoviesRepository.getLimitMoviesByCategory(categoryId)
    }

    suspend fun getLastWatchedMovies(): List<RowsModel> {
        return localMoviesRepository.getLastWatchedMovies().toRowModels{""}
    }

    suspend fun getSuggestedMovies(categoryId:String): List<RowsModel>{
        return localMoviesRepository.getSuggestionMovies(categoryId).toRowModels { "" }
    }

    /**
     * limit and offset reach the repository unchecked, so paging bounds are set only by the
     * repository.
     */
    suspend fun getMoviesByFilter(categoryId:Int,limit:Int,offset:Int): List<RowsModel>{
        return localMoviesRepository.getMoviesPaginated(categoryId,limit,offset).toRowModels { "" }
    }

}
