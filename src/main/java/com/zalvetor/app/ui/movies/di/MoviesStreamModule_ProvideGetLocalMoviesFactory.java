/*
 * Supplies a LocalMoviesRepository to the dependency graph. Each get call takes a CinemaDataBase
 * from the stored provider and passes it to MoviesStreamModule.INSTANCE.provideGetLocalMovies. The
 * result must not be null.
 */
package com.zalvetor.app.ui.movies.di;

import com.zalvetor.app.data.local.CinemaDataBase;
import com.zalvetor.app.domain.repositories.LocalMoviesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MoviesStreamModule_ProvideGetLocalMoviesFactory implements Factory<LocalMoviesRepository> {
  private final Provider<CinemaDataBase> databaseProvider;

  public MoviesStreamModule_ProvideGetLocalMoviesFactory(
      Provider<CinemaDataBase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LocalMoviesRepository get() {
    return provideGetLocalMovies(databaseProvider.get());
  }

  public static MoviesStreamModule_ProvideGetLocalMoviesFactory create(
      Provider<CinemaDataBase> databaseProvider) {
    return new MoviesStreamModule_ProvideGetLocalMoviesFactory(databaseProvider);
  }

  public static LocalMoviesRepository provideGetLocalMovies(CinemaDataBase database) {
    // checkNotNullFromProvides throws if the module method returns null, so a null repository
    // never reaches the caller.
    return Preconditions.checkNotNullFromProvides(MoviesStreamModule.INSTANCE.provideGetLocalMovies(database));
  }
}
