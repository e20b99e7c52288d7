/*
 * Supplies MoviesDetailsViewModel_AssistedFactory objects to the dependency graph. The constructor
 * and the static create both keep the same four Providers. get hands them to newInstance, which
 * wraps them in a new assisted factory without calling any of them, so the repositories and the
 * DAO are fetched only later, inside the assisted factory's create.
 */
package com.zalveTor.app.ui.tv.movies.movieDetails;

import com.zalveTor.app.data.storage.local.db.AppDao;
import com.zalveTor.app.repository.HomeRepo;
import com.zalveTor.app.repository.MoviesInfoRepo;
import com.zalveTor.app.repository.SubtitleRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoviesDetailsViewModel_AssistedFactory_Factory implements Factory<MoviesDetailsViewModel_AssistedFactory> {
  private final Provider<MoviesInfoRepo> repositoryProvider;

  private final Provider<SubtitleRepo> subtitleRepositoryProvider;

  private final Provider<HomeRepo> homeRepoProvider;

  private final Provider<AppDao> dbProvider;

  public MoviesDetailsViewModel_AssistedFactory_Factory(
      Provider<MoviesInfoRepo> repositoryProvider,
      Provider<SubtitleRepo> subtitleRepositoryProvider, Provider<HomeRepo> homeRepoProvider,
      Provider<AppDao> dbProvider) {
    this.repositoryProvider = repositoryProvider;
    this.subtitleRepositoryProvider = subtitleRepositoryProvider;
    this.homeRepoProvider = homeRepoProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public MoviesDetailsViewModel_AssistedFactory get() {
    // Each get call builds a new assisted factory, since this class keeps no instance.
    return newInstance(repositoryProvider, subtitleRepositoryProvider, homeRepoProvider, dbProvider);
  }

  /**
   * Does the same as the constructor, as a static method.
   */
  public static MoviesDetailsViewModel_AssistedFactory_Factory create(
      Provider<MoviesInfoRepo> repositoryProvider,
      Provider<SubtitleRepo> subtitleRepositoryProvider, Provider<HomeRepo> homeRepoProvider,
      Provider<AppDao> dbProvider) {
    return new MoviesDetailsViewModel_AssistedFactory_Factory(repositoryProvider, subtitleRepositoryProvider, homeRepoProvider, dbProvider);
  }

  /**
   * Passes the Providers themselves rather than their values, because the assisted factory's
   * constructor takes Provider parameters.
   */
  public static MoviesDetailsViewModel_AssistedFactory newInstance(
      Provider<MoviesInfoRepo> repositoryProvider,
      Provider<SubtitleRepo> subtitleRepositoryProvider, Provider<HomeRepo> homeRepoProvider,
      Provider<AppDao> dbProvider) {
    return new MoviesDetailsViewModel_AssistedFactory(repositoryProvider, subtitleRepositoryProvider, homeRepoProvider, dbProvider);
  }
}
