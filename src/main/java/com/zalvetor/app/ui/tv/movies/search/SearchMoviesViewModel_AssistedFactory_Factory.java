/*
 * Supplies SearchMoviesViewModel_AssistedFactory objects to the dependency graph. The three
 * Providers given to the constructor or to create are passed unchanged through get into
 * newInstance, so nothing is fetched until the assisted factory's own create runs.
 */
package com.zalveTor.app.ui.tv.movies.search;

import com.zalveTor.app.data.storage.local.db.AppDao;
import com.zalveTor.app.repository.HomeRepo;
import com.zalveTor.app.repository.SearchRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchMoviesViewModel_AssistedFactory_Factory implements Factory<SearchMoviesViewModel_AssistedFactory> {
  private final Provider<SearchRepo> repositoryProvider;

  private final Provider<HomeRepo> homeRepoProvider;

  private final Provider<AppDao> dbProvider;

  public SearchMoviesViewModel_AssistedFactory_Factory(Provider<SearchRepo> repositoryProvider,
      Provider<HomeRepo> homeRepoProvider, Provider<AppDao> dbProvider) {
    this.repositoryProvider = repositoryProvider;
    this.homeRepoProvider = homeRepoProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public SearchMoviesViewModel_AssistedFactory get() {
    // Returns a new assisted factory on each call; no instance is kept here.
    return newInstance(repositoryProvider, homeRepoProvider, dbProvider);
  }

  public static SearchMoviesViewModel_AssistedFactory_Factory create(
      Provider<SearchRepo> repositoryProvider, Provider<HomeRepo> homeRepoProvider,
      Provider<AppDao> dbProvider) {
    return new SearchMoviesViewModel_AssistedFactory_Factory(repositoryProvider, homeRepoProvider, dbProvider);
  }

  /**
   * Hands over the Providers rather than their values, matching the Provider parameters of the
   * assisted factory's constructor.
   */
  public static SearchMoviesViewModel_AssistedFactory newInstance(
      Provider<SearchRepo> repositoryProvider, Provider<HomeRepo> homeRepoProvider,
      Provider<AppDao> dbProvider) {
    return new SearchMoviesViewModel_AssistedFactory(repositoryProvider, homeRepoProvider, dbProvider);
  }
}
