/*
 * Supplies SharedPreferences by resolving a Context from the provider on each get() and handing it
 * to CinemaPrimeModule.INSTANCE.provideAppPreferences.
 */
package com.zalvetor.app.common.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CinemaPrimeModule_ProvideAppPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> appContextProvider;

  public CinemaPrimeModule_ProvideAppPreferencesFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideAppPreferences(appContextProvider.get());
  }

  public static CinemaPrimeModule_ProvideAppPreferencesFactory create(
      Provider<Context> appContextProvider) {
    return new CinemaPrimeModule_ProvideAppPreferencesFactory(appContextProvider);
  }

  public static SharedPreferences provideAppPreferences(Context appContext) {
    // A null result from the module becomes a NullPointerException here rather than a null
    // reaching the injected class.
    return Preconditions.checkNotNullFromProvides(CinemaPrimeModule.INSTANCE.provideAppPreferences(appContext));
  }
}
