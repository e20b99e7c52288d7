/*
 * Builds OLdDpRepoImpl instances for Dagger. The constructor keeps a Provider of AppDB, and each
 * get() asks that provider for a database and passes it to newInstance, which calls the repository
 * constructor.
 */
package com.zalvetor.app.data.repositories;

import com.zalvetor.app.data.old.db.AppDB;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OLdDpRepoImpl_Factory implements Factory<OLdDpRepoImpl> {
  private final Provider<AppDB> oldDpProvider;

  public OLdDpRepoImpl_Factory(Provider<AppDB> oldDpProvider) {
    this.oldDpProvider = oldDpProvider;
  }

  @Override
  public OLdDpRepoImpl get() {
    return newInstance(oldDpProvider.get());
  }

  public static OLdDpRepoImpl_Factory create(Provider<AppDB> oldDpProvider) {
    return new OLdDpRepoImpl_Factory(oldDpProvider);
  }

  public static OLdDpRepoImpl newInstance(AppDB oldDp) {
    return new OLdDpRepoImpl(oldDp);
  }
}
