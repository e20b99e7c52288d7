/*
 * Supplies CinemaDataBase by delegating to CinemaPrimeModule.INSTANCE.provideAppDatabase with the
 * Context taken from the injected provider. The static create and provideAppDatabase methods allow
 * provider-based and direct use.
 */
package com.zalvetor.app.common.di;

import android.content.Context;

import com.zalvetor.app.data.local.CinemaDataBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CinemaPrimeModule_ProvideAppDatabaseFactory implements Factory<CinemaDataBase> {
  private final Provider<Context> appContextProvider;

  public CinemaPrimeModule_ProvideAppDatabaseFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public CinemaDataBase get() {
    return provideAppDatabase(appContextProvider.get());
  }

  public static CinemaPrimeModule_ProvideAppDatabaseFactory create(
      Provider<Context> appContextProvider) {
    return new CinemaPrimeModule_ProvideAppDatabaseFactory(appContextProvider);
  }

  public static CinemaDataBase provideAppDatabase(Context appContext) {
    // Throws NullPointerException if the module returns null; nothing is cached here, so each
    // get() calls the module again.
    return Preconditions.checkNotNullFromProvides(CinemaPrimeModule.INSTANCE.provideAppDatabase(appContext));
  }
}
