/*
 * Dagger module that binds four repository interfaces to their implementations, each built on the
 * shared CinemaDataBase. The two network-backed repositories also receive Retrofit wrapped in a
 * kotlin Lazy, so the Retrofit instance is only obtained when that Lazy is read. None of the
 * providers has a scope annotation, so Dagger builds a new repository every time one is injected.
 */
package com.zalvetor.app.ui.movies.di

import com.zalvetor.app.data.local.CinemaDataBase
import com.zalvetor.app.data.repositories.GetMoviesCategoriesRepoImpl
import com.zalvetor.app.data.repositories.LocalMoviesCategoriesRepoImpl
import com.zalvetor.app.data.repositories.LocalMoviesRepositoryImpl
import com.zalvetor.app.data.repositories.MovieStreamsRepoImpl
import com.zalvetor.app.domain.repositories.GetMoviesCategoriesRepository
import com.zalvetor.app.domain.repositories.LocalMoviesCategoriesRepository
import com.zalvetor.app.domain.repositories.LocalMoviesRepository
import com.zalvetor.app.domain.repositories.MoviesStreamRepository

import dagger.Module
import dagger.Provides

import kotlin.Lazy

import retrofit2.Retrofit

@Module
object MoviesStreamModule {

    /**
     * Movie streams combine the remote source, reached through the Lazy Retrofit, with the local
     * database.
     */
    @Provides
    fun provideGetMoviesStreamRepo(
        retrofit: Lazy<Retrofit>,
        database: CinemaDataBase
    ): MoviesStreamRepository {
        return MovieStreamsRepoImpl(retrofit, database)
    }

    @Provides
    fun provideGetLocalMovies(database: CinemaDataBase): LocalMoviesRepository {
        return LocalMoviesRepositoryImpl(database)
    }

    /**
     * Built like the streams repository, with both a Lazy Retrofit and the database.
     */
    @Provides
    fun provideGetMoviesCategoriesRepo(
        retrofit: Lazy<Retrofit>,
        database: CinemaDataBase
    ): GetMoviesCategoriesRepository {
        return GetMoviesCategoriesRepoImpl(retrofit, database)
    }

    @Provides
    fun provideMoviesCategoriesRepo(database: CinemaDataBase): LocalMoviesCategoriesRepository {
        return LocalMoviesCategoriesRepoImpl(database)
    }

}
