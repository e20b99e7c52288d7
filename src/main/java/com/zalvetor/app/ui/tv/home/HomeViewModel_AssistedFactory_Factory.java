/*
 * Hands Dagger HomeViewModel_AssistedFactory instances. The class stores HomeRepo and AppDao
 * providers, and both get and the static newInstance wrap those same providers in a new assisted
 * factory.
 */
package com.zalveTor.app.ui.tv.home;

import com.zalveTor.app.data.storage.local.db.AppDao;
import com.zalveTor.app.repository.HomeRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_AssistedFactory_Factory implements Factory<HomeViewModel_AssistedFactory> {
  private final Provider<HomeRepo> repositoryProvider;

  private final Provider<AppDao> dbProvider;

  public HomeViewModel_AssistedFactory_Factory(Provider<HomeRepo> repositoryProvider,
      Provider<AppDao> dbProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public HomeViewModel_AssistedFactory get() {
    // Passing providers instead of their values defers obtaining the repository and DAO until a
    // view model is created.
    return newInstance(repositoryProvider, dbProvider);
  }

  public static HomeViewModel_AssistedFactory_Factory create(Provider<HomeRepo> repositoryProvider,
      Provider<AppDao> dbProvider) {
    return new HomeViewModel_AssistedFactory_Factory(repositoryProvider, dbProvider);
  }

  public static HomeViewModel_AssistedFactory newInstance(Provider<HomeRepo> repositoryProvider,
      Provider<AppDao> dbProvider) {
    return new HomeViewModel_AssistedFactory(repositoryProvider, dbProvider);
  }
}
