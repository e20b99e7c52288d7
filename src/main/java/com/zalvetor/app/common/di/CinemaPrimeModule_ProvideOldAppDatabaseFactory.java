/*
 * Supplies the AppDB database by passing the provider's Context to
 * CinemaPrimeModule.INSTANCE.provideOldAppDatabase on every get().
 */
package com.zalvetor.app.common.di;

import android.content.Context;

import com.zalvetor.app.data.old.db.AppDB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CinemaPrimeModule_ProvideOldAppDatabaseFactory implements Factory<AppDB> {
  private final Provider<Context> appContextProvider;

  public CinemaPrimeModule_ProvideOldAppDatabaseFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public AppDB get() {
    return provideOldAppDatabase(appContextProvider.get());
  }

  public static CinemaPrimeModule_ProvideOldAppDatabaseFactory create(
      Provider<Context> appContextProvider) {
    return new CinemaPrimeModule_ProvideOldAppDatabaseFactory(appContextProvider);
  }

  public static AppDB provideOldAppDatabase(Context appContext) {
    // Null from the module throws NullPointerException; without outside scoping, each get() asks
    // the module for a database again.
    return Preconditions.checkNotNullFromProvides(CinemaPrimeModule.INSTANCE.provideOldAppDatabase(appContext));
  }
}
