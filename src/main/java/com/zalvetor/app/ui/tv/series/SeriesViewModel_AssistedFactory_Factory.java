/*
 * Supplies SeriesViewModel_AssistedFactory objects to the Dagger graph. The three providers are
 * stored once, and get, create and newInstance all lead to the same constructors. Each get returns
 * a new factory that wraps the same providers without calling them.
 */
package com.zalveTor.app.ui.tv.series;

import com.zalveTor.app.data.storage.local.db.AppDao;
import com.zalveTor.app.repository.HomeRepo;
import com.zalveTor.app.repository.SeriesRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeriesViewModel_AssistedFactory_Factory implements Factory<SeriesViewModel_AssistedFactory> {
  private final Provider<SeriesRepo> repositoryProvider;

  private final Provider<HomeRepo> homeRepoProvider;

  private final Provider<AppDao> dbProvider;

  /**
   * Only stores the providers and resolves none of them.
   */
  public SeriesViewModel_AssistedFactory_Factory(Provider<SeriesRepo> repositoryProvider,
      Provider<HomeRepo> homeRepoProvider, Provider<AppDao> dbProvider) {
    this.repositoryProvider = repositoryProvider;
    this.homeRepoProvider = homeRepoProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public SeriesViewModel_AssistedFactory get() {
    // Passes the providers themselves rather than their values, so no repository or DAO is built
    // until the returned factory's create method runs.
    return newInstance(repositoryProvider, homeRepoProvider, dbProvider);
  }

  /**
   * Static entry point equal to calling the constructor with the same three providers.
   */
  public static SeriesViewModel_AssistedFactory_Factory create(
      Provider<SeriesRepo> repositoryProvider, Provider<HomeRepo> homeRepoProvider,
      Provider<AppDao> dbProvider) {
    return new SeriesViewModel_AssistedFactory_Factory(repositoryProvider, homeRepoProvider, dbProvider);
  }

  /**
   * Builds a factory straight from the given providers, for callers that hold providers but no
   * instance of this class.
   */
  public static SeriesViewModel_AssistedFactory newInstance(
      Provider<SeriesRepo> repositoryProvider, Provider<HomeRepo> homeRepoProvider,
      Provider<AppDao> dbProvider) {
    return new SeriesViewModel_AssistedFactory(repositoryProvider, homeRepoProvider, dbProvider);
  }
}
