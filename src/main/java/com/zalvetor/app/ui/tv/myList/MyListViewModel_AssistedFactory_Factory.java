/*
 * Supplies MyListViewModel_AssistedFactory objects to the Dagger graph. The three providers are
 * stored once, and get, create and newInstance all lead to the same constructors. Each get returns
 * a new factory that wraps the same providers without calling them.
 */
package com.zalveTor.app.ui.tv.myList;

import com.zalveTor.app.data.storage.local.db.AppDao;
import com.zalveTor.app.repository.HomeRepo;
import com.zalveTor.app.repository.MyListRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyListViewModel_AssistedFactory_Factory implements Factory<MyListViewModel_AssistedFactory> {
  private final Provider<MyListRepo> repositoryProvider;

  private final Provider<HomeRepo> homeRepoProvider;

  private final Provider<AppDao> dbProvider;

  /**
   * Only stores the providers and resolves none of them.
   */
  public MyListViewModel_AssistedFactory_Factory(Provider<MyListRepo> repositoryProvider,
      Provider<HomeRepo> homeRepoProvider, Provider<AppDao> dbProvider) {
    this.repositoryProvider = repositoryProvider;
    this.homeRepoProvider = homeRepoProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public MyListViewModel_AssistedFactory get() {
    // Passes the providers themselves rather than their values, so no repository or DAO is built
    // until the returned factory's create method runs.
    return newInstance(repositoryProvider, homeRepoProvider, dbProvider);
  }

  /**
   * Static entry point equal to calling the constructor with the same three providers.
   */
  public static MyListViewModel_AssistedFactory_Factory create(
      Provider<MyListRepo> repositoryProvider, Provider<HomeRepo> homeRepoProvider,
      Provider<AppDao> dbProvider) {
    return new MyListViewModel_AssistedFactory_Factory(repositoryProvider, homeRepoProvider, dbProvider);
  }

  /**
   * Builds a factory straight from the given providers, for callers that hold providers but no
   * instance of this class.
   */
  public static MyListViewModel_AssistedFactory newInstance(
      Provider<MyListRepo> repositoryProvider, Provider<HomeRepo> homeRepoProvider,
      Provider<AppDao> dbProvider) {
    return new MyListViewModel_AssistedFactory(repositoryProvider, homeRepoProvider, dbProvider);
  }
}
