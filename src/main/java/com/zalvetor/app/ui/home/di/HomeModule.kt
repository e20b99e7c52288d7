/*
 * Binds the home screen's update repository interfaces to their implementations for Dagger: the
 * stream repository gets Retrofit wrapped in Lazy plus the database, and the local one gets only
 * the database. No provider carries a scope, so every injection creates a new instance.
 */
package com.zalvetor.app.ui.home.di

import com.zalvetor.app.data.local.CinemaDataBase
import com.zalvetor.app.data.repositories.GetLocalLastUpdatesRepoImpl
import com.zalvetor.app.data.repositories.UpdatesRepoImplStream
import com.zalvetor.app.domain.repositories.GetLocalLastUpdatesRepository
import com.zalvetor.app.domain.repositories.LastUpdatesStreamRepository

import dagger.Module
import dagger.Provides

import kotlin.Lazy

import retrofit2.Retrofit

@Module
object HomeModule {

    @Provides
    fun providesRemoteLastUpdatesRepository(
        retrofit: Lazy<Retrofit>, cinemaDataBase: CinemaDataBase
    ): LastUpdatesStreamRepository = UpdatesRepoImplStream(retrofit, cinemaDataBase)

    @Provides
    fun providesLocalLastUpdatesRepository(
        cinemaDataBase: CinemaDataBase
    ): GetLocalLastUpdatesRepository = GetLocalLastUpdatesRepoImpl(cinemaDataBase)

}
