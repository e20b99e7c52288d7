/*
 * Registers the eight entity classes as the tables of one Room database, at schema version 6, and
 * exposes AppDao as its single access point. Converters is registered here so that Room can store
 * fields of type Info in a column.
 */
package com.zalvetor.app.data.old.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.zalvetor.app.data.old.oldentities.LastUpdateModel
import com.zalvetor.app.data.old.oldentities.live.ChannelModel
import com.zalvetor.app.data.old.oldentities.live.LiveCategoriesModel
import com.zalvetor.app.data.old.oldentities.movie.MoviesCategoriesModel
import com.zalvetor.app.data.old.oldentities.movie.MoviesModel
import com.zalvetor.app.data.old.oldentities.series.EpisodeModel
import com.zalvetor.app.data.old.oldentities.series.SeriesCategoriesModel
import com.zalvetor.app.data.old.oldentities.series.SeriesModel

/**
 * With exportSchema false, Room writes no schema file. A change to any listed entity needs a
 * higher version number, or Room rejects the old database file when it opens it.
 */
@Database(
    entities = [
        ChannelModel::class,
        LiveCategoriesModel::class,
        MoviesModel::class,
        MoviesCategoriesModel::class,
        EpisodeModel::class,
        SeriesModel::class,
        SeriesCategoriesModel::class,
        LastUpdateModel::class,
    ], version = 6, exportSchema = false
)

@TypeConverters(Converters::class)
abstract class AppDB : RoomDatabase() {
    /**
     * This one DAO serves every table listed above, not only the channels.
     */
    abstract fun channelDao(): AppDao
}
