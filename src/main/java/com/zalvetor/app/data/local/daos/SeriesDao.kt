/*
 * Stores series and their episodes in the series and episodes tables. The id-based updateSeries
 * overloads and updateSeriesFav write the favoriteStatus and selected columns. Episode progress is
 * kept in currentTime and fullTime, and separately in cTime, fTime and isRead. The season and
 * episode Flows re-emit when the episodes table changes, so collectors see rows added by
 * insertEpisodes without querying again.
 */
package com.zalvetor.app.data.local.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.zalvetor.app.data.local.entities.series.EpisodeEntity
import com.zalvetor.app.data.local.entities.series.SeriesEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface SeriesDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSeries(series: List<SeriesEntity>)

    /**
     * Caps the favourites at 100 rows; favoriteSeries returns all of them.
     */
    @Query("SELECT *FROM series WHERE favoriteStatus = 1 LIMIT 100")
    suspend fun getFavoriteSeries(): List<SeriesEntity>

    /**
     * Matches by primary key and writes every column of the given entity.
     */
    @Update
    suspend fun updateSeries(series: SeriesEntity)

    /**
     * Checks only category type and the adult flag, not isSelected, so series in locked categories
     * are included. Runs synchronously.
     */
    @Query("SELECT * FROM series WHERE category_id IN (SELECT category_id FROM categories WHERE category_type = :series AND isAdult = 0)")
    fun getAllSeries(series: String = "series"): List<SeriesEntity>

    @Query("SELECT * FROM series WHERE category_id = :categoryId and isAdult = 0 order by rating desc, last_modified desc")
    suspend fun getListSeriesByCategoryId(categoryId: String): List<SeriesEntity>

    /**
     * Returns the top 20 by rating and re-emits whenever the series table changes.
     */
    @Query("SELECT * FROM series WHERE isAdult = 0 AND category_id = :categoryId ORDER BY rating DESC, category_id  LIMIT 20")
    fun getList2SeriesByCategoryId(categoryId: String): Flow<List<SeriesEntity>>

    /**
     * Because the Flow re-runs the query on every change to series, each emission is a fresh
     * random sample of up to 100.
     */
    @Query("SELECT * FROM series WHERE category_id = :categoryId AND isAdult = 0 ORDER BY RANDOM() LIMIT 100")
    fun getSimilarSeriesListByCategoryId(categoryId: String): Flow<List<SeriesEntity>>

    @Query("SELECT * FROM series WHERE category_id = :categoryId AND isAdult = 0 ORDER BY RANDOM() LIMIT 100")
    fun getSimilarSeriesByCategoryId(categoryId: String): List<SeriesEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertEpisodes(episodes: List<EpisodeEntity>)

    /**
     * LIMIT 1 keeps a single row if several share the id.
     */
    @Query("SELECT * FROM series WHERE series_id = :id LIMIT 1")
    fun getSeriesById(id: Int): SeriesEntity

    @Query("UPDATE series SET favoriteStatus = :favorite, selected = :selected, updatedAt = :updatedAt WHERE series_id = :id")
    suspend fun updateSeries(id: Int, favorite: Int, selected: Int, updatedAt: Long?)

    @Query("UPDATE series SET selected = :selected, updatedAt = :updatedAt WHERE series_id = :id")
    suspend fun updateSeries(id: Int, selected: Int, updatedAt: Long?)

    /**
     * Returns the number of rows changed, so 0 means no series has this id.
     */
    @Query("UPDATE series SET favoriteStatus = :favorite WHERE series_id = :id")
    suspend fun updateSeriesFav(id: Int, favorite: Int): Int


    @Query("SELECT * FROM series WHERE favoriteStatus = 1 ")
    suspend fun favoriteSeries(): List<SeriesEntity>

    @Query("DELETE FROM series")
    suspend fun clearSeries()

    @Query("DELETE FROM series WHERE favoriteStatus = 1 ")
    suspend fun clearFavoriteSeries()

    @Query("SELECT * FROM series WHERE series_id IN (:ids)")
    suspend fun getSeriesByIds(ids: List<Int>): List<SeriesEntity>

    @Query(
        """
        SELECT * FROM series
        WHERE lower(name) LIKE '%' || :searchText || '%' and isAdult = 0 and category_id IN(select category_id from categories where category_type =  :type and isSelected = 0 and isAdult = 0)
    """
    )
    /**
     * Searches names only within unlocked, non-adult series categories; any % or _ in searchText
     * acts as a wildcard.
     */
    fun getSeriesSearch(searchText: String, type: String = "series") : List<SeriesEntity>

    @Query(
        """
        SELECT * FROM series WHERE category_id = :categoryId and isAdult = 0
        and category_id IN(select category_id from categories where category_type = :type)
        ORDER BY rating DESC, category_id
        LIMIT :limit OFFSET :offset
        """
    )
    /**
     * Uses offset paging. Offset 0 with limit 20 gives the first 20 by rating, and the next page
     * uses offset 20.
     */
    suspend fun getSeriesPaginated(categoryId: String, limit: Int, offset: Int, type: String = "series"): List<SeriesEntity>

    @Query("SELECT distinct seasonNum FROM episodes WHERE serieId = :seriesId ORDER BY cId DESC")
    fun getAllSeasons(seriesId: Int): Flow<List<Int>>

    /**
     * Returns seasons in ascending number order; a null seriesID matches no rows.
     */
    @Query("SELECT distinct seasonNum FROM episodes WHERE serieId = :seriesID ORDER BY seasonNum")
    fun getSeason(seriesID: Int?): Flow<List<Int>>


    // Episodes
    @Query(
        """
        SELECT * FROM episodes   WHERE seasonNum = :season AND serieId = :seriesID
        order by cast(episodeNum as INTEGER )
        """
    )
    /**
     * Casting episodeNum to INTEGER sorts numerically, so episode '10' comes after '9' rather than
     * after '1'.
     */
    fun getEpisodesBySeason(seriesID: Int, season: Int): Flow<MutableList<EpisodeEntity>>

    @Query("SELECT * FROM episodes   WHERE seasonNum = :season AND serieId = :seriesID order by cast(episodeNum as INTEGER ) ")
    suspend fun getEpisodesBySeasonPlayer(seriesID: Int, season: Int): MutableList<EpisodeEntity>

    @Query("SELECT * FROM episodes WHERE serieId = :seriesID ORDER BY id DESC")
    suspend fun getEpisodesBySeriesId(seriesID: Int): List<EpisodeEntity>

    /**
     * Returns only episodes with both positions above zero, up to 100, most recently updated
     * first.
     */
    @Query("SELECT * FROM episodes WHERE currentTime > 0 AND fullTime > 0 ORDER BY CAST(updatedAt as INTEGER) desc LIMIT 100")
    fun getLastWatchedEpisodes(): List<EpisodeEntity>

    @Query("UPDATE episodes SET cTime  = :fullTime, fTime = :playerTime, isRead = :isPlayed WHERE id = :id ")
    suspend fun updateEpisodeState(fullTime: Long, playerTime: Long, id: Int, isPlayed: Boolean)

    /**
     * fullTime comes before playerTime in the parameter list, and playerTime is the value written
     * to currentTime.
     */
    @Query("UPDATE episodes SET currentTime = :playerTime, fullTime = :fullTime, updatedAt = :updatedAt WHERE id = :id")
    suspend fun updateEpisodeWatched(fullTime: Long, playerTime: Long, id: Int, updatedAt: Long)

    /**
     * Returns null when no episode has this id.
     */
    @Query("SELECT * FROM episodes WHERE id = :streamId")
    suspend fun getEpisodeById(streamId: Int): EpisodeEntity?

    @Query("SELECT * FROM episodes WHERE cTime >0 AND fTime> 0 AND  isRead = 1")
    suspend fun  returnAllUnClearedEpisodes() : MutableList<EpisodeEntity>

    /**
     * Only sets favoriteStatus to 1; series outside the list keep their current value.
     */
    @Query("UPDATE series SET favoriteStatus = 1 WHERE series_id IN (:ids) ")
    suspend fun updateFavoriteSeries(ids: List<Int>)

    /**
     * Deletes every episode row, for all series.
     */
    @Query("DELETE FROM episodes")
    suspend fun clearEpisodes()

    @Query("DELETE FROM episodes WHERE id = 0")
    suspend fun clearAllEpisodes()

}
