/*
 * Produces a MoviesStreamRepository for injection. The constructor and create only keep the two
 * providers. At call time, get resolves the Lazy<Retrofit> wrapper and then the CinemaDataBase,
 * and forwards both, in that order, to MoviesStreamModule.INSTANCE.provideGetMoviesStreamRepo.
 */
package com.zalvetor.app.ui.movies.di;

import com.zalvetor.app.data.local.CinemaDataBase;
import com.zalvetor.app.domain.repositories.MoviesStreamRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Lazy;

import retrofit2.Retrofit;

public final class MoviesStreamModule_ProvideGetMoviesStreamRepoFactory implements Factory<MoviesStreamRepository> {
  private final Provider<Lazy<Retrofit>> retrofitProvider;

  private final Provider<CinemaDataBase> databaseProvider;

  public MoviesStreamModule_ProvideGetMoviesStreamRepoFactory(
      Provider<Lazy<Retrofit>> retrofitProvider, Provider<CinemaDataBase> databaseProvider) {
    this.retrofitProvider = retrofitProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MoviesStreamRepository get() {
    return provideGetMoviesStreamRepo(retrofitProvider.get(), databaseProvider.get());
  }

  public static MoviesStreamModule_ProvideGetMoviesStreamRepoFactory create(
      Provider<Lazy<Retrofit>> retrofitProvider, Provider<CinemaDataBase> databaseProvider) {
    return new MoviesStreamModule_ProvideGetMoviesStreamRepoFactory(retrofitProvider, databaseProvider);
  }

  public static MoviesStreamRepository provideGetMoviesStreamRepo(Lazy<Retrofit> retrofit,
      CinemaDataBase database) {
    // This static form lets callers that hold values rather than providers reach the module
    // method, and checkNotNullFromProvides raises an exception if that method returns null.
    return Preconditions.checkNotNullFromProvides(MoviesStreamModule.INSTANCE.provideGetMoviesStreamRepo(retrofit, database));
  }
}
