/*
 * Supplies PreferencesRepoImpl to Dagger from a Provider of SharedPreferences that is held from
 * construction on, and get() resolves that provider and hands the result to newInstance.
 */
package com.zalvetor.app.data.repositories;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferencesRepoImpl_Factory implements Factory<PreferencesRepoImpl> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PreferencesRepoImpl_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PreferencesRepoImpl get() {
    // The provider is read on every call, so each get() yields a new repository; whether one
    // instance is shared is up to whoever calls get().
    return newInstance(sharedPreferencesProvider.get());
  }

  public static PreferencesRepoImpl_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PreferencesRepoImpl_Factory(sharedPreferencesProvider);
  }

  public static PreferencesRepoImpl newInstance(SharedPreferences sharedPreferences) {
    return new PreferencesRepoImpl(sharedPreferences);
  }
}
