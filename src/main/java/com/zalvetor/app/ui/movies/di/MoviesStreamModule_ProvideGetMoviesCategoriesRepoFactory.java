/*
 * Builds a GetMoviesCategoriesRepository from a lazily held Retrofit and a CinemaDataBase. Each
 * get call asks both providers for their current values and hands them to
 * MoviesStreamModule.INSTANCE.provideGetMoviesCategoriesRepo. The constructor and create only
 * store the providers, so nothing is resolved until get runs.
 */
package com.zalvetor.app.ui.movies.di;

import com.zalvetor.app.data.local.CinemaDataBase;
import com.zalvetor.app.domain.repositories.GetMoviesCategoriesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Lazy;

import retrofit2.Retrofit;

public final class MoviesStreamModule_ProvideGetMoviesCategoriesRepoFactory implements Factory<GetMoviesCategoriesRepository> {
  /**
   * This provider yields a kotlin Lazy wrapper rather than Retrofit itself, so getting it here
   * does not need a Retrofit instance; the repository decides when to read its value.
   */
  private final Provider<Lazy<Retrofit>> retrofitProvider;

  private final Provider<CinemaDataBase> databaseProvider;

  public MoviesStreamModule_ProvideGetMoviesCategoriesRepoFactory(
      Provider<Lazy<Retrofit>> retrofitProvider, Provider<CinemaDataBase> databaseProvider) {
    this.retrofitProvider = retrofitProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public GetMoviesCategoriesRepository get() {
    return provideGetMoviesCategoriesRepo(retrofitProvider.get(), databaseProvider.get());
  }

  public static MoviesStreamModule_ProvideGetMoviesCategoriesRepoFactory create(
      Provider<Lazy<Retrofit>> retrofitProvider, Provider<CinemaDataBase> databaseProvider) {
    return new MoviesStreamModule_ProvideGetMoviesCategoriesRepoFactory(retrofitProvider, databaseProvider);
  }

  public static GetMoviesCategoriesRepository provideGetMoviesCategoriesRepo(
      Lazy<Retrofit> retrofit, CinemaDataBase database) {
    return Preconditions.checkNotNullFromProvides(MoviesStreamModule.INSTANCE.provideGetMoviesCategoriesRepo(retrofit, database));
  }
}
