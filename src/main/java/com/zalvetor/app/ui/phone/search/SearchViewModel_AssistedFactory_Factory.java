/*
 * Supplies SearchViewModel_AssistedFactory instances from three stored providers. The static
 * create method builds this supplier, and each call to get routes through newInstance. newInstance
 * forwards the providers unchanged, so the search repository, home repository and database objects
 * are fetched only later, when the assisted factory creates a view model.
 */
package com.zalveTor.app.ui.phone.search;

import com.zalveTor.app.data.storage.local.db.AppDao;
import com.zalveTor.app.repository.HomeRepo;
import com.zalveTor.app.repository.SearchRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModel_AssistedFactory_Factory implements Factory<SearchViewModel_AssistedFactory> {
  private final Provider<SearchRepo> repositoryProvider;

  private final Provider<HomeRepo> homeRepoProvider;

  private final Provider<AppDao> dbProvider;

  public SearchViewModel_AssistedFactory_Factory(Provider<SearchRepo> repositoryProvider,
      Provider<HomeRepo> homeRepoProvider, Provider<AppDao> dbProvider) {
    this.repositoryProvider = repositoryProvider;
    this.homeRepoProvider = homeRepoProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public SearchViewModel_AssistedFactory get() {
    // This returns a new factory on every call, with all three providers shared among those
    // factories.
    return newInstance(repositoryProvider, homeRepoProvider, dbProvider);
  }

  /**
   * This is the entry point for building the supplier when only the providers are at hand.
   */
  public static SearchViewModel_AssistedFactory_Factory create(
      Provider<SearchRepo> repositoryProvider, Provider<HomeRepo> homeRepoProvider,
      Provider<AppDao> dbProvider) {
    return new SearchViewModel_AssistedFactory_Factory(repositoryProvider, homeRepoProvider, dbProvider);
  }

  /**
   * Static, so the factory can be built without first creating a supplier.
   */
  public static SearchViewModel_AssistedFactory newInstance(Provider<SearchRepo> repositoryProvider,
      Provider<HomeRepo> homeRepoProvider, Provider<AppDao> dbProvider) {
    return new SearchViewModel_AssistedFactory(repositoryProvider, homeRepoProvider, dbProvider);
  }
}
