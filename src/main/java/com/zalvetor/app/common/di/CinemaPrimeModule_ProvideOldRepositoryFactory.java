/*
 * Supplies OldDbRepository from the AppDB obtained through oldDpProvider, so resolving this
 * repository first resolves that database.
 */
package com.zalvetor.app.common.di;

import com.zalvetor.app.data.old.db.AppDB;
import com.zalvetor.app.domain.repositories.OldDbRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CinemaPrimeModule_ProvideOldRepositoryFactory implements Factory<OldDbRepository> {
  private final Provider<AppDB> oldDpProvider;

  public CinemaPrimeModule_ProvideOldRepositoryFactory(Provider<AppDB> oldDpProvider) {
    this.oldDpProvider = oldDpProvider;
  }

  @Override
  public OldDbRepository get() {
    return provideOldRepository(oldDpProvider.get());
  }

  public static CinemaPrimeModule_ProvideOldRepositoryFactory create(
      Provider<AppDB> oldDpProvider) {
    return new CinemaPrimeModule_ProvideOldRepositoryFactory(oldDpProvider);
  }

  public static OldDbRepository provideOldRepository(AppDB oldDp) {
    // Each call forwards to the module singleton and rejects a null result with
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(CinemaPrimeModule.INSTANCE.provideOldRepository(oldDp));
  }
}
