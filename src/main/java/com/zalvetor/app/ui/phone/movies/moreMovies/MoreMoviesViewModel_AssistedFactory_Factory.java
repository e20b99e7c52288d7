/*
 * Supplies MoreMoviesViewModel_AssistedFactory instances to the dependency graph from two stored
 * providers. The static create method builds this supplier. Each call to get then goes through
 * newInstance, which passes the providers themselves on to the factory, not their values.
 */
package com.zalveTor.app.ui.phone.movies.moreMovies;

import com.zalveTor.app.data.storage.local.db.AppDao;
import com.zalveTor.app.repository.MoviesRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreMoviesViewModel_AssistedFactory_Factory implements Factory<MoreMoviesViewModel_AssistedFactory> {
  private final Provider<MoviesRepo> repositoryProvider;

  private final Provider<AppDao> dbProvider;

  public MoreMoviesViewModel_AssistedFactory_Factory(Provider<MoviesRepo> repositoryProvider,
      Provider<AppDao> dbProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public MoreMoviesViewModel_AssistedFactory get() {
    // No repository or database object is fetched here; that waits until the assisted factory's
    // create method runs.
    return newInstance(repositoryProvider, dbProvider);
  }

  public static MoreMoviesViewModel_AssistedFactory_Factory create(
      Provider<MoviesRepo> repositoryProvider, Provider<AppDao> dbProvider) {
    return new MoreMoviesViewModel_AssistedFactory_Factory(repositoryProvider, dbProvider);
  }

  /**
   * Static, so code that already holds both providers can build the factory without a supplier
   * instance.
   */
  public static MoreMoviesViewModel_AssistedFactory newInstance(
      Provider<MoviesRepo> repositoryProvider, Provider<AppDao> dbProvider) {
    return new MoreMoviesViewModel_AssistedFactory(repositoryProvider, dbProvider);
  }
}
