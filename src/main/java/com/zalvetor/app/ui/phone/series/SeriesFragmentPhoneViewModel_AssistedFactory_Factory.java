/*
 * Supplies SeriesFragmentPhoneViewModel_AssistedFactory instances to the dependency graph from
 * three stored providers. The static create method builds this supplier once. Each call to get
 * then goes through newInstance, which hands over the providers themselves, so no repository or
 * database object is fetched until the assisted factory creates a view model.
 */
package com.zalveTor.app.ui.phone.series;

import com.zalveTor.app.data.storage.local.db.AppDao;
import com.zalveTor.app.repository.HomeRepo;
import com.zalveTor.app.repository.SeriesRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeriesFragmentPhoneViewModel_AssistedFactory_Factory implements Factory<SeriesFragmentPhoneViewModel_AssistedFactory> {
  private final Provider<SeriesRepo> repositoryProvider;

  private final Provider<HomeRepo> homeRepoProvider;

  private final Provider<AppDao> dbProvider;

  public SeriesFragmentPhoneViewModel_AssistedFactory_Factory(
      Provider<SeriesRepo> repositoryProvider, Provider<HomeRepo> homeRepoProvider,
      Provider<AppDao> dbProvider) {
    this.repositoryProvider = repositoryProvider;
    this.homeRepoProvider = homeRepoProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public SeriesFragmentPhoneViewModel_AssistedFactory get() {
    // Each call yields a distinct factory object, but every factory built here shares the same
    // three providers.
    return newInstance(repositoryProvider, homeRepoProvider, dbProvider);
  }

  /**
   * This builds the supplier from the providers; it does no dependency lookup of its own.
   */
  public static SeriesFragmentPhoneViewModel_AssistedFactory_Factory create(
      Provider<SeriesRepo> repositoryProvider, Provider<HomeRepo> homeRepoProvider,
      Provider<AppDao> dbProvider) {
    return new SeriesFragmentPhoneViewModel_AssistedFactory_Factory(repositoryProvider, homeRepoProvider, dbProvider);
  }

  /**
   * Static, so callers can skip the supplier and build the factory directly from the providers.
   */
  public static SeriesFragmentPhoneViewModel_AssistedFactory newInstance(
      Provider<SeriesRepo> repositoryProvider, Provider<HomeRepo> homeRepoProvider,
      Provider<AppDao> dbProvider) {
    return new SeriesFragmentPhoneViewModel_AssistedFactory(repositoryProvider, homeRepoProvider, dbProvider);
  }
}
