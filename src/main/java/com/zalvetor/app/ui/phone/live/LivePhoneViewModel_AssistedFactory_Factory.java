/*
 * Supplies LivePhoneViewModel_AssistedFactory instances to Dagger. It holds the LiveRepo and
 * AppDao providers rather than their values, and get passes those providers straight through
 * newInstance. The repository and DAO are therefore resolved later, only when the assisted
 * factory's create method runs.
 */
package com.zalveTor.app.ui.phone.live;

import com.zalveTor.app.data.storage.local.db.AppDao;
import com.zalveTor.app.repository.LiveRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LivePhoneViewModel_AssistedFactory_Factory implements Factory<LivePhoneViewModel_AssistedFactory> {
  private final Provider<LiveRepo> repositoryProvider;

  private final Provider<AppDao> dbProvider;

  public LivePhoneViewModel_AssistedFactory_Factory(Provider<LiveRepo> repositoryProvider,
      Provider<AppDao> dbProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public LivePhoneViewModel_AssistedFactory get() {
    // Each get call builds a new assisted factory, because nothing here caches one.
    return newInstance(repositoryProvider, dbProvider);
  }

  public static LivePhoneViewModel_AssistedFactory_Factory create(
      Provider<LiveRepo> repositoryProvider, Provider<AppDao> dbProvider) {
    return new LivePhoneViewModel_AssistedFactory_Factory(repositoryProvider, dbProvider);
  }

  public static LivePhoneViewModel_AssistedFactory newInstance(Provider<LiveRepo> repositoryProvider,
      Provider<AppDao> dbProvider) {
    return new LivePhoneViewModel_AssistedFactory(repositoryProvider, dbProvider);
  }
}
