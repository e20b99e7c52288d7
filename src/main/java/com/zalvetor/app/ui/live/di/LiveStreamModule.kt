/*
 * Binds the live-TV repository interfaces to their implementations for Dagger. The stream and
 * category repositories that use the server get Retrofit wrapped in Lazy plus the database, the
 * local ones get only the database, and the short EPG repository gets only Retrofit. No provider
 * is scoped, so each injection point builds its own instance.
 */
package com.zalvetor.app.ui.live.di

import com.zalvetor.app.data.local.CinemaDataBase
import com.zalvetor.app.data.repositories.GetLiveCategoriesImpl
import com.zalvetor.app.data.repositories.GetLocalLiveRepositoryImpl
import com.zalvetor.app.data.repositories.LiveStreamsRepoImpl
import com.zalvetor.app.data.repositories.LocalLiveCategoriesRepositoryImpl
import com.zalvetor.app.data.repositories.ShortEpgRepositoryImpl
import com.zalvetor.app.domain.repositories.GetLiveCategoriesRepository
import com.zalvetor.app.domain.repositories.GetLocalLiveRepository
import com.zalvetor.app.domain.repositories.LiveStreamsRepository
import com.zalvetor.app.domain.repositories.LocalLiveCategoriesRepository
import com.zalvetor.app.domain.repositories.ShortEpgRepository

import dagger.Module
import dagger.Provides

import kotlin.Lazy

import retrofit2.Retrofit

@Module
object LiveStreamModule {

    @Provides
    fun provideGetLatestLiveRepo(
        retrofit: Lazy<Retrofit>, database: CinemaDataBase
    ): LiveStreamsRepository = LiveStreamsRepoImpl(retrofit, database)

    /**
     * Reads only from CinemaDataBase; it has no Retrofit to fetch with.
     */
    @Provides
    fun provideGetLocalLiveRepo(
        database: CinemaDataBase
    ): GetLocalLiveRepository = GetLocalLiveRepositoryImpl(database)


    @Provides
    fun provideGetLiveCategoriesRepo(
        retrofit: Lazy<Retrofit>, database: CinemaDataBase
    ): GetLiveCategoriesRepository = GetLiveCategoriesImpl(retrofit, database)

    @Provides
    fun provideLiveCategoriesRepo(
        database: CinemaDataBase
    ): LocalLiveCategoriesRepository = LocalLiveCategoriesRepositoryImpl(database)


    /**
     * Receives no database, so this repository can work only through Retrofit.
     */
    @Provides
    fun provideShortEpgRepo(
        retrofit: Lazy<Retrofit>
    ): ShortEpgRepository = ShortEpgRepositoryImpl(retrofit)


}
