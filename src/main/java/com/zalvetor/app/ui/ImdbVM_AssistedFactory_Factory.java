/*
 * Supplies ImdbVM_AssistedFactory objects to the dependency graph. It keeps the two providers and,
 * on each get, wraps them in a new factory. It passes the providers themselves rather than
 * resolved values, so the repository and DAO are fetched only when an ImdbVM is created.
 */
package com.zalveTor.app.ui;

import com.zalveTor.app.data.storage.local.db.AppDao;
import com.zalveTor.app.repository.ImdbRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImdbVM_AssistedFactory_Factory implements Factory<ImdbVM_AssistedFactory> {
  private final Provider<ImdbRepo> imdbRepoProvider;

  private final Provider<AppDao> dbProvider;

  public ImdbVM_AssistedFactory_Factory(Provider<ImdbRepo> imdbRepoProvider,
      Provider<AppDao> dbProvider) {
    this.imdbRepoProvider = imdbRepoProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public ImdbVM_AssistedFactory get() {
    // Each get returns a new factory instance.
    return newInstance(imdbRepoProvider, dbProvider);
  }

  public static ImdbVM_AssistedFactory_Factory create(Provider<ImdbRepo> imdbRepoProvider,
      Provider<AppDao> dbProvider) {
    return new ImdbVM_AssistedFactory_Factory(imdbRepoProvider, dbProvider);
  }

  public static ImdbVM_AssistedFactory newInstance(Provider<ImdbRepo> imdbRepoProvider,
      Provider<AppDao> dbProvider) {
    return new ImdbVM_AssistedFactory(imdbRepoProvider, dbProvider);
  }
}
