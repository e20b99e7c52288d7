/*
 * Stores one banner per id in the banners table; a new insert replaces a banner with the same key,
 * and clear empties the table.
 */
package com.zalvetor.app.data.local.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zalvetor.app.data.local.entities.banner.BannerEntity

@Dao
interface BannerDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBanner(bannerEntity: BannerEntity)

    /**
     * Returns null when no banner has this id.
     */
    @Query("SELECT * FROM banners WHERE id = :mediaId LIMIT 1")
    suspend fun getMediaBanner(mediaId: Int): BannerEntity?

    @Query("DELETE FROM banners")
    suspend fun clear()
}
