/*
 * Stores and queries channels in live_streams. The full channel lists check the categories table,
 * so channels in adult, locked (isSelected != 0) or non-live categories are left out. Search,
 * radio, per-category and favourite queries check only the channel's own isAdult flag, or nothing.
 * Favourites are kept in the isFav column, written by updateFavoriteChannels and updateLiveFav.
 */
package com.zalvetor.app.data.local.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.zalvetor.app.data.local.entities.live.ChannelEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface LiveDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertChannel(channels: List<ChannelEntity>)

    @Update
    suspend fun updateChannel(vararg channels: ChannelEntity)

    /**
     * ifnull makes a channel with a null num sort as 0, ahead of channel 1. Channels in category
     * 25001 are excluded through the subquery.
     */
    @Query("SELECT * FROM live_streams WHERE isAdult = 0 AND category_id IN (SELECT category_id FROM categories WHERE isAdult = 0 AND category_id != 25001 AND isSelected = 0 AND category_type = :live ORDER BY ifnull(position,0) ASC) ORDER BY ifnull(num, 0) ASC")
    suspend fun getAllChannels(live: String = "live"): List<ChannelEntity>

    /**
     * Returns the same rows as getAllChannels called with its default type.
     */
    @Query("SELECT * FROM live_streams WHERE isAdult = 0 AND category_id IN (SELECT category_id FROM categories WHERE isAdult = 0 AND category_id != 25001 AND isSelected = 0 AND category_type = 'live' ORDER BY ifnull(position,0) ASC) and category_id != 25001 ORDER BY ifnull(num, 0) ASC")
    suspend fun getAllChannelsForChannelNumberSearch(): List<ChannelEntity>

    @Query("SELECT * FROM live_streams WHERE stream_id = :id")
    suspend fun getLiveById(id: Int): ChannelEntity

    @Query("SELECT * FROM live_streams WHERE category_id = :categoryId and isAdult = 0")
    suspend fun getChannelsListByCategoryId(categoryId: Int): List<ChannelEntity>

    @Query("DELETE FROM live_streams")
    suspend fun clearChannels()

    /**
     * Deletes the favourite channel rows themselves rather than resetting isFav.
     */
    @Query("DELETE FROM live_streams WHERE isFav = 1")
    suspend fun clearFavoriteChannels()

    /**
     * Only sets isFav to 1 for the listed ids. Channels already marked keep the mark, so dropping
     * earlier favourites takes a separate call.
     */
    @Query("UPDATE live_streams SET isFav = 1 WHERE stream_id IN (:ids)")
    suspend fun updateFavoriteChannels(ids: List<String>)

    @Query("SELECT * FROM live_streams WHERE isFav = 1")
    suspend fun getFavoriteList(): List<ChannelEntity>

    @Query("SELECT * FROM live_streams WHERE isFav = 1")
    suspend fun getFavoriteListForSync(): List<ChannelEntity>

    @Query("SELECT * FROM live_streams WHERE stream_id IN (:ids)")
    suspend fun getAllChannelsByIds(ids: List<Int>): List<ChannelEntity>


    @Query("SELECT * FROM live_streams WHERE isFav = 1 AND isAdult = 0")
    fun getFavoriteChannels(): Flow<List<ChannelEntity>>

    /**
     * Ordered by num without ifnull, so in SQLite null-numbered channels come first; returns at
     * most 50 rows.
     */
    @Query("SELECT * FROM live_streams WHERE category_id = :categoryId and isAdult = 0 order by num ASC LIMIT 50")
    fun getChannelsByCategoryId(categoryId: String): Flow<List<ChannelEntity>>

    @Query("SELECT * FROM live_streams WHERE isAdult = 0 AND stream_type = 'radio_streams' ORDER BY ifnull(num, 0) ASC")
    fun getRadioChannels(): Flow<List<ChannelEntity>>

    /**
     * Matches the text anywhere in the name. SQLite LIKE is case-insensitive for ASCII, and any %
     * or _ in searchText acts as a wildcard. Category locks are not checked here.
     */
    @Query("SELECT * FROM live_streams WHERE lower(name) LIKE '%' || :searchText || '%' and isAdult = 0")
    fun getChannelsSearch(searchText: String): Flow<List<ChannelEntity>>

    @Query("UPDATE live_streams SET isFav = :favorite WHERE stream_id = :id")
    suspend fun updateLiveFav(id: Int, favorite: Int)

}
