/*
 * Supplies a LocalMoviesCategoriesRepository backed only by the CinemaDataBase. On every call, get
 * asks databaseProvider for the database and routes it through the static
 * provideMoviesCategoriesRepo, which delegates to MoviesStreamModule.INSTANCE.
 */
package com.zalvetor.app.ui.movies.di;

import com.zalvetor.app.data.local.CinemaDataBase;
import com.zalvetor.app.domain.repositories.LocalMoviesCategoriesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MoviesStreamModule_ProvideMoviesCategoriesRepoFactory implements Factory<LocalMoviesCategoriesRepository> {
  private final Provider<CinemaDataBase> databaseProvider;

  public MoviesStreamModule_ProvideMoviesCategoriesRepoFactory(
      Provider<CinemaDataBase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LocalMoviesCategoriesRepository get() {
    return provideMoviesCategoriesRepo(databaseProvider.get());
  }

  public static MoviesStreamModule_ProvideMoviesCategoriesRepoFactory create(
      Provider<CinemaDataBase> databaseProvider) {
    return new MoviesStreamModule_ProvideMoviesCategoriesRepoFactory(databaseProvider);
  }

  public static LocalMoviesCategoriesRepository provideMoviesCategoriesRepo(
      CinemaDataBase database) {
    // A null return from the module method becomes an exception here instead of being handed to
    // the code that asked for the repository.
    return Preconditions.checkNotNullFromProvides(MoviesStreamModule.INSTANCE.provideMoviesCategoriesRepo(database));
  }
}
