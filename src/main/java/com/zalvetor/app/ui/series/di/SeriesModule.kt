/*
 * Dagger module that binds the series repository interfaces to their implementations. The
 * network-backed repositories are built from a Retrofit wrapped in Lazy. The local ones are built
 * from CinemaDataBase. No method has a scope annotation, so Dagger calls the method again for each
 * injection and creates a new repository each time.
 */
package com.zalvetor.app.ui.series.di

import com.zalvetor.app.data.local.CinemaDataBase
import com.zalvetor.app.data.repositories.LocalSeriesCategoriesRepoImpl
import com.zalvetor.app.data.repositories.LocalSeriesStreamRepoImpl
import com.zalvetor.app.data.repositories.SeriesCategoriesRepoImpl
import com.zalvetor.app.data.repositories.SeriesStreamRepoImpl
import com.zalvetor.app.domain.repositories.GetSeriesCategoriesRepository
import com.zalvetor.app.domain.repositories.LocalSeriesCategoriesRepository
import com.zalvetor.app.domain.repositories.LocalSeriesRepository
import com.zalvetor.app.domain.repositories.SeriesStreamsRepository
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
object SeriesModule {
    /**
     * The stream repository is constructed from Retrofit alone.
     */
    @Provides
    fun provideSeriesStreamRepo(retrofit: Lazy<Retrofit>, database: CinemaDataBase) : SeriesStreamsRepository
    {
        return SeriesStreamRepoImpl(retrofit)
    }

    /**
     * The local series repository is backed by the Room-style CinemaDataBase.
     */
    @Provides
    fun provideLocalSeriesRepo(database: CinemaDataBase) : LocalSeriesRepository
    {
        return LocalSeriesStreamRepoImpl(database)
    }

    /**
     * The categories repository is also constructed from Retrofit only.
     */
    @Provides
    fun provideSeriesCategoriesRepo(retrofit: Lazy<Retrofit>, database: CinemaDataBase) : GetSeriesCategoriesRepository
    {
        return SeriesCategoriesRepoImpl(retrofit)
    }

    @Provides
    fun provideLocalSeriesCategoriesRepo(database: CinemaDataBase) : LocalSeriesCategoriesRepository
    {
        return LocalSeriesCategoriesRepoImpl(database)
    }
}
