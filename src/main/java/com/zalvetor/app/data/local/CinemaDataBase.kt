/*
 * Declares the Room database with seven entity tables: categories, channels, movies, series,
 * episodes, last update and banners. The schema is at version 1 and is not exported. Room
 * generates the implementation of each abstract DAO property. The Converters class is registered
 * for the whole database, so its map-to-string conversions are available to every entity and DAO.
 */
package com.zalvetor.app.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.zalvetor.app.data.local.converters.Converters
import com.zalvetor.app.data.local.daos.BannerDao
import com.zalvetor.app.data.local.daos.CategoriesDao
import com.zalvetor.app.data.local.daos.LastUpdateDao
import com.zalvetor.app.data.local.daos.LiveDao
import com.zalvetor.app.data.local.daos.MoviesDao
import com.zalvetor.app.data.local.daos.SeriesDao
import com.zalvetor.app.data.local.entities.banner.BannerEntity
import com.zalvetor.app.data.local.entities.categories.CategoryEntity
import com.zalvetor.app.data.local.entities.lastUpdate.LastUpdateEntity
import com.zalvetor.app.data.local.entities.live.ChannelEntity
import com.zalvetor.app.data.local.entities.movies.MovieEntity
import com.zalvetor.app.data.local.entities.series.EpisodeEntity
import com.zalvetor.app.data.local.entities.series.SeriesEntity

@Database(
    entities = [
        CategoryEntity::class,
        ChannelEntity::class,
        MovieEntity::class,
        SeriesEntity::class,
        EpisodeEntity::class,
        LastUpdateEntity::class,
        BannerEntity::class,
    ], version = 1, exportSchema = false
)
/**
 * A database-level registration lets any entity field of a supported map type be stored as text.
 */
@TypeConverters(Converters::class)
abstract class CinemaDataBase : RoomDatabase() {
    abstract val categoriesDao: CategoriesDao
    abstract val liveDao: LiveDao
    abstract val moviesDao: MoviesDao
    abstract val seriesDao: SeriesDao
    abstract val lastUpdateDao: LastUpdateDao
    abstract val bannerDao: BannerDao
}
