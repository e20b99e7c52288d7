/*
 * Supplies SearchChannelsViewModel_AssistedFactory to the injection graph: it keeps the three
 * providers given to its constructor and, on every get, passes them unchanged to newInstance,
 * which wraps them in a new assisted factory.
 */
package com.zalveTor.app.ui.tv.live.search;

import com.zalveTor.app.data.storage.local.db.AppDao;
import com.zalveTor.app.repository.HomeRepo;
import com.zalveTor.app.repository.SearchRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
})
public final class SearchChannelsViewModel_AssistedFactory_Factory implements Factory<SearchChannelsViewModel_AssistedFactory> {
  private final Provider<SearchRepo> repositoryProvider;

  private final Provider<HomeRepo> homeRepoProvider;

  private final Provider<AppDao> dbProvider;

  public SearchChannelsViewModel_AssistedFactory_Factory(
      Provider<SearchRepo> repositoryProvider, Provider<HomeRepo> homeRepoProvider,
      Provider<AppDao> dbProvider) {
    this.repositoryProvider = repositoryProvider;
    this.homeRepoProvider = homeRepoProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public SearchChannelsViewModel_AssistedFactory get() {
    // Passes the providers rather than their values, so no repository or DAO is obtained here;
    // that waits until the assisted factory's create.
    return newInstance(repositoryProvider, homeRepoProvider, dbProvider);
  }

  public static SearchChannelsViewModel_AssistedFactory_Factory create(
      Provider<SearchRepo> repositoryProvider, Provider<HomeRepo> homeRepoProvider,
      Provider<AppDao> dbProvider) {
    // Static entry point for building this factory from the three providers.
    return new SearchChannelsViewModel_AssistedFactory_Factory(repositoryProvider, homeRepoProvider, dbProvider);
  }

  // Static builder usable without an instance of this class; it is where this class calls the
  // assisted factory's constructor.
  public static SearchChannelsViewModel_AssistedFactory newInstance(
      Provider<SearchRepo> repositoryProvider, Provider<HomeRepo> homeRepoProvider,
      Provider<AppDao> dbProvider) {
    return new SearchChannelsViewModel_AssistedFactory(repositoryProvider, homeRepoProvider, dbProvider);
  }
}
