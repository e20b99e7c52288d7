package com.zalvetor.app.data.local

import androidx.room.RoomDatabase
import com.zalvetor.app.data.local.daos.BannerDao
import com.zalvetor.app.data.local.daos.CategoriesDao
import com.zalvetor.app.data.local.daos.LastUpdateDao
import com.zalvetor.app.data.local.daos.LiveDao
import com.zalvetor.app.data.local.daos.MoviesDao
import com.zalvetor.app.data.local.daos.SeriesDao

/**
 * Each abstract property gives access to one DAO, one per kind of locally stored data.
 */
abstract class CinemaDataBase : RoomDatabase() {
    abstract val categoriesDao: CategoriesDao
    abstract val liveDao: LiveDao
    abstract val moviesDao: MoviesDao
    abstract val seriesDao: SeriesDao
    abstract val lastUpdateDao: LastUpdateDao
    abstract val bannerDao: BannerDao
}
