/*
 * Dagger module that supplies SearchRepository as a SearchRepositoryImpl built on the injected
 * CinemaDataBase, creating a new instance on each request.
 */
package com.zalvetor.app.ui.search.di

import com.zalvetor.app.data.local.CinemaDataBase
import com.zalvetor.app.data.repositories.SearchRepositoryImpl
import com.zalvetor.app.domain.repositories.SearchRepository

import dagger.Module
import dagger.Provides

@Module
object SearchModule {

    @Provides
    fun providesSearchRepository(
        dataBase: CinemaDataBase
    ): SearchRepository {
        return SearchRepositoryImpl(dataBase)
    }
}
