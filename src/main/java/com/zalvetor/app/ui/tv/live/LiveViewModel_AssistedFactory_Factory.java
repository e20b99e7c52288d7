/*
 * Supplies LiveViewModel_AssistedFactory to the injection graph: it keeps the three providers
 * given to its constructor and, on every get, passes them unchanged to newInstance, which wraps
 * them in a new assisted factory.
 */
package com.zalveTor.app.ui.tv.live;

import com.zalveTor.app.data.storage.local.db.AppDao;
import com.zalveTor.app.repository.HomeRepo;
import com.zalveTor.app.repository.LiveRepo;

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
public final class LiveViewModel_AssistedFactory_Factory implements Factory<LiveViewModel_AssistedFactory> {
  private final Provider<LiveRepo> repositoryProvider;

  private final Provider<HomeRepo> homeRepoProvider;

  private final Provider<AppDao> dbProvider;

  public LiveViewModel_AssistedFactory_Factory(Provider<LiveRepo> repositoryProvider,
      Provider<HomeRepo> homeRepoProvider, Provider<AppDao> dbProvider) {
    this.repositoryProvider = repositoryProvider;
    this.homeRepoProvider = homeRepoProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public LiveViewModel_AssistedFactory get() {
    // Passes the providers themselves, not their values, so no repository or DAO is obtained here;
    // that waits until the assisted factory's create.
    return newInstance(repositoryProvider, homeRepoProvider, dbProvider);
  }

  public static LiveViewModel_AssistedFactory_Factory create(
      Provider<LiveRepo> repositoryProvider, Provider<HomeRepo> homeRepoProvider,
      Provider<AppDao> dbProvider) {
    return new LiveViewModel_AssistedFactory_Factory(repositoryProvider, homeRepoProvider, dbProvider);
  }

  // Static builder usable without an instance of this class; it is where this class calls the
  // assisted factory's constructor.
  public static LiveViewModel_AssistedFactory newInstance(Provider<LiveRepo> repositoryProvider,
      Provider<HomeRepo> homeRepoProvider, Provider<AppDao> dbProvider) {
    return new LiveViewModel_AssistedFactory(repositoryProvider, homeRepoProvider, dbProvider);
  }
}
