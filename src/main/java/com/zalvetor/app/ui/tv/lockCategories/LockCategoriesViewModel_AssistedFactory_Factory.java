/*
 * Supplies LockCategoriesViewModel_AssistedFactory to the injection graph: it keeps the two
 * providers given to its constructor and, on every get, passes them unchanged to newInstance,
 * which wraps them in a new assisted factory.
 */
package com.zalveTor.app.ui.tv.lockCategories;

import com.zalveTor.app.data.storage.local.db.AppDao;
import com.zalveTor.app.repository.HomeRepo;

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
public final class LockCategoriesViewModel_AssistedFactory_Factory implements Factory<LockCategoriesViewModel_AssistedFactory> {
  private final Provider<HomeRepo> homeRepoProvider;

  private final Provider<AppDao> dbProvider;

  public LockCategoriesViewModel_AssistedFactory_Factory(Provider<HomeRepo> homeRepoProvider,
      Provider<AppDao> dbProvider) {
    this.homeRepoProvider = homeRepoProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public LockCategoriesViewModel_AssistedFactory get() {
    // Hands over the providers, not their values, so nothing is resolved here; that waits until
    // create on the assisted factory.
    return newInstance(homeRepoProvider, dbProvider);
  }

  public static LockCategoriesViewModel_AssistedFactory_Factory create(
      Provider<HomeRepo> homeRepoProvider, Provider<AppDao> dbProvider) {
    return new LockCategoriesViewModel_AssistedFactory_Factory(homeRepoProvider, dbProvider);
  }

  // Static builder usable without an instance of this class; it is where this class calls the
  // assisted factory's constructor.
  public static LockCategoriesViewModel_AssistedFactory newInstance(
      Provider<HomeRepo> homeRepoProvider, Provider<AppDao> dbProvider) {
    return new LockCategoriesViewModel_AssistedFactory(homeRepoProvider, dbProvider);
  }
}
