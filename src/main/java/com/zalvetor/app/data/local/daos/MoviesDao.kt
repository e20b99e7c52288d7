/*
 * Stores and queries movies, with favourites in isFav and playback progress in currentTime,
 * fullTime and updatedAt. Category lists exclude adult rows, and several queries also exclude
 * category 025001. Search and clearMovies check the categories table for the isSelected lock.
 * Progress is written by updateMovie or updateMovieTime and read back by getLastWatchedMovies and
 * moviesForUpdate.
 */
package com.zalvetor.app.data.local.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.zalvetor.app.data.local.entities.movies.MovieEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface MoviesDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMovies(item: List<MovieEntity>)

    @Update
    suspend fun updateMovies(vararg movies: MovieEntity)

    @Query("SELECT * FROM movies WHERE isFav = 1 AND isAdult = 0")
     suspend fun getFavoriteMovies(): List<MovieEntity>

    /**
     * A NULL rating counts as 0.0; ties fall back to the newest added first.
     */
    @Query("SELECT * FROM movies WHERE category_id = :categoryId and category_id != 025001 and isAdult = 0 ORDER BY ifnull(rating, 0.0) desc, added desc")
    suspend fun getListMoviesByCategoryId(categoryId: String): List<MovieEntity>

    /**
     * Returns up to 16 random rows whose stream_icon is neither empty nor NULL, since NULL fails
     * the <> test; each call draws a new sample.
     */
    @Query(" SELECT * FROM movies WHERE category_id = :categoryId AND category_id != 025001 AND stream_icon <> '' AND isAdult = 0 ORDER BY RANDOM() LIMIT  16")
    suspend fun getLimitListMoviesByCategoryId(categoryId: String): List<MovieEntity>

    @Query(" SELECT * FROM movies WHERE category_id = :categoryId AND category_id != 025001 AND isAdult = 0 ORDER BY RANDOM() LIMIT  100")
    suspend fun getSimilarMoviesListByCategoryId(categoryId: String): List<MovieEntity>

    @Query(
        """
SELECT * FROM movies
WHERE lower(name) LIKE '%' || :searchText || '%'
and category_id != 025001 and isAdult = 0 and category_id IN(select category_id from categories where category_type = :type and isAdult = 0 and isSelected = 0)
"""
    )
    /**
     * Also requires the movie's category to be an unlocked, non-adult movie category. Runs
     * synchronously on the calling thread.
     */
    fun getMoviesSearch(searchText: String, type: String = "movie"): List<MovieEntity>

    @Query("UPDATE movies SET isFav = :favorite WHERE stream_id = :id")
    suspend fun updateMoviesFav(id: Int, favorite: Int)

    /**
     * A null id matches no row, because stream_id = NULL is never true in SQL.
     */
    @Query("UPDATE movies SET isFav = :favorite, currentTime = :time, fullTime = :fullTime, updatedAt = :updatedAt WHERE stream_id = :id and category_id != 025001")
    suspend fun updateMovie(id: Int?, time: Int, fullTime: Int, favorite: Int, updatedAt: Long?)

    @Query("UPDATE movies SET currentTime = :time, fullTime = :fullTime, updatedAt = :updatedAt WHERE stream_id = :id")
    suspend fun updateMovieTime(id: Int, time: Int, fullTime: Int, updatedAt: Long?)

    /**
     * Returns at most 100 rows with currentTime above 60000, most recently updated first; a NULL
     * updatedAt sorts last in descending order.
     */
    @Query("SELECT * FROM movies WHERE currentTime > 60000 AND isAdult = 0 ORDER BY CAST(updatedAt as INTEGER) desc LIMIT 100")
    fun getLastWatchedMovies(): List<MovieEntity>

    @Query("SELECT * FROM movies WHERE lastWatchedAt > 0")
    fun moviesForUpdate(): Flow<List<MovieEntity>>


    @Query("SELECT * FROM movies WHERE stream_id IN (:ids)")
    suspend fun getMoviesByIds(ids: List<Int>): List<MovieEntity>

    @Query(
        """
SELECT * FROM movies WHERE category_id = :categoryId and isAdult = 0
and category_id IN(select category_id from categories where category_type = :type)
ORDER BY ifnull(rating, 0.0) desc, category_id
LIMIT :limit OFFSET :offset
"""
    )
    /**
     * With limit 20 and offset 40, the call returns rows 41 to 60 of the rating order. It returns
     * an empty list once offset passes the category's row count.
     */
    suspend fun getMoviesPaginated(categoryId: String, limit: Int, offset: Int, type: String = "movie"): List<MovieEntity>

    @Query(
        """
        SELECT * FROM movies
        WHERE containerExtension = ''
        AND category_id IN (SELECT category_id FROM categories WHERE category_type = :movies)
        ORDER BY rowid    """
    )
    suspend fun getMovies(movies: String = "movie"): List<MovieEntity>

    /**
     * Sets isFav to 1 and also resets favoriteStatus to 0 for each listed id.
     */
    @Query("UPDATE movies SET isFav = 1, favoriteStatus = 0 WHERE stream_id IN (:ids)")
    suspend fun updateFavoriteMovies(ids: List<Int>)

    @Query("SELECT * FROM movies WHERE num = :id")
    fun getMovieByNum(id: Int): MovieEntity?

    @Query("SELECT * FROM movies WHERE stream_id = :id")
    fun getMovieById(id: Int): MovieEntity?

    @Query(
        """
DELETE FROM movies
WHERE category_id IN (
    SELECT category_id
    FROM categories
    WHERE categories.category_type = 'movie'
    AND categories.isSelected = 0
)
"""
    )
    /**
     * Deletes only movies in unlocked movie categories. With category 1 unlocked and category 2
     * locked, movies in category 2 survive, as do movies whose category_id has no categories row.
     */
    suspend fun clearMovies()

    /**
     * Deletes the favourite movie rows outright rather than clearing isFav.
     */
    @Query("DELETE FROM movies WHERE isFav = 1")
    suspend fun clearFavoriteMovies()
}
