/*
 * Reads and updates the lastUpdate2 table. Its rows carry a rowType that separates movie, series
 * and favourites entries, plus playback positions in cTime and fTime. The Flow queries re-run and
 * emit again whenever Room sees lastUpdate2 change, so writes made through updateEpisode,
 * updateMoviesFav or insertLastUpdate reach their collectors. The suspend queries return a single
 * snapshot.
 */
package com.zalvetor.app.data.local.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.zalvetor.app.data.local.entities.lastUpdate.LastUpdateEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface LastUpdateDao {

    @Query(
        """
        SELECT * FROM lastUpdate2
        WHERE rowType = 0 and rowList != ""
        ORDER BY rowid DESC
        """
    )
    /**
     * Takes rows with rowType equal to 0, newest rowid first; getLastSeriesUpdates takes the
     * remaining rows, oldest first.
     */
    fun getLastMoviesUpdates(): Flow<List<LastUpdateEntity>>


    @Query(
        """
        SELECT * FROM lastUpdate2
        WHERE rowType != 0 and rowList != ""
        ORDER BY rowid ASC
        """
    )
    fun getLastSeriesUpdates(): Flow<List<LastUpdateEntity>>

    @Query(
        """
        SELECT * FROM lastUpdate2
        WHERE rowList != ""
        ORDER BY rowId
        """
    )
    fun getLastMoviesAndSeriesUpdates(): Flow<List<LastUpdateEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertLastUpdate(item: List<LastUpdateEntity>)

    @Update
    suspend fun updateLastUpdate(lastUpdateModels: LastUpdateEntity)

    @Query("DELETE FROM lastUpdate2")
    suspend fun clearLastUpdate()

    @Query("SELECT * FROM lastUpdate2 WHERE id = :id AND rowType = :type")
    suspend fun getLatestMediaById(id: Int, type: String): LastUpdateEntity

    /**
     * Filters on id only, so every row with that id is updated whatever its rowType.
     */
    @Query("UPDATE lastUpdate2 SET cTime = :time, fTime = :fullTime, updatedAt = :updatedAt WHERE id = :id")
    suspend fun updateEpisode(id: Int, time: Int, fullTime: Int, updatedAt: Long?)

    @Query("SELECT * FROM lastUpdate2 ORDER BY rowId ")
    fun getAllLastUpdates(): Flow<List<LastUpdateEntity>>

    @Query("SELECT * FROM lastUpdate2 ORDER BY rowId ")
    fun getRandomLastUpdates(): Flow<List<LastUpdateEntity>>

    @Query(
        """SELECT * FROM lastUpdate2
           WHERE categoryId = :categoryId 
           AND rowType = :mediaType 
           ORDER BY rowId
           LIMIT 50
        """)
    /**
     * Returns at most 50 rows of the category in rowId order; the selection involves no
     * randomness.
     */
    suspend fun getSimilarMoviesListByCategoryId(categoryId: Int, mediaType: String = "movie"): List<LastUpdateEntity>


    @Query("SELECT * FROM lastUpdate2 WHERE rowType = 'favourites' ORDER BY rowId")
    suspend fun getFavourites(): List<LastUpdateEntity>

    @Query("SELECT * FROM lastUpdate2 WHERE rowType = 'favourites' ORDER BY rowId")
    fun updatesFavourites(): Flow<List<LastUpdateEntity>>

    /**
     * Like updateEpisode, this matches the id under every rowType.
     */
    @Query("UPDATE lastUpdate2 SET favourite = :favourite WHERE id = :mediaId")
    suspend fun updateMoviesFav(mediaId: Int, favourite: Int)

}
