/*
 * Provides SettingsViewModel_AssistedFactory objects. The HomeRepo and PreferencesHelper providers
 * passed in are stored, and get forwards them through newInstance into a new assisted factory
 * without resolving them.
 */
package com.zalveTor.app.ui;

import com.zalveTor.app.data.storage.local.PreferencesHelper;
import com.zalveTor.app.repository.HomeRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModel_AssistedFactory_Factory implements Factory<SettingsViewModel_AssistedFactory> {
  private final Provider<HomeRepo> homeRepoProvider;

  private final Provider<PreferencesHelper> helperProvider;

  public SettingsViewModel_AssistedFactory_Factory(Provider<HomeRepo> homeRepoProvider,
      Provider<PreferencesHelper> helperProvider) {
    this.homeRepoProvider = homeRepoProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public SettingsViewModel_AssistedFactory get() {
    // Each call makes a new factory, while the underlying providers are shared.
    return newInstance(homeRepoProvider, helperProvider);
  }

  public static SettingsViewModel_AssistedFactory_Factory create(
      Provider<HomeRepo> homeRepoProvider, Provider<PreferencesHelper> helperProvider) {
    return new SettingsViewModel_AssistedFactory_Factory(homeRepoProvider, helperProvider);
  }

  public static SettingsViewModel_AssistedFactory newInstance(Provider<HomeRepo> homeRepoProvider,
      Provider<PreferencesHelper> helperProvider) {
    // Providers are passed instead of values, so the HomeRepo and PreferencesHelper are fetched
    // only when a view model is built.
    return new SettingsViewModel_AssistedFactory(homeRepoProvider, helperProvider);
  }
}
