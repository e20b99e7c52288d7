/*
 * Supplies AuthViewModel_AssistedFactory objects to Dagger. The constructor or create stores the
 * AuthRepo and PreferencesHelper providers, and get passes those providers, not their values, to
 * newInstance, which calls the assisted factory's package-visible constructor.
 */
package com.zalveTor.app.ui.tv.auth;

import com.zalveTor.app.data.storage.local.PreferencesHelper;
import com.zalveTor.app.repository.AuthRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthViewModel_AssistedFactory_Factory implements Factory<AuthViewModel_AssistedFactory> {
  private final Provider<AuthRepo> repositoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public AuthViewModel_AssistedFactory_Factory(Provider<AuthRepo> repositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public AuthViewModel_AssistedFactory get() {
    // Each call to get returns a new factory, but all of them share these providers, so values are
    // fetched only later, when that factory's create runs.
    return newInstance(repositoryProvider, preferencesHelperProvider);
  }

  public static AuthViewModel_AssistedFactory_Factory create(
      Provider<AuthRepo> repositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new AuthViewModel_AssistedFactory_Factory(repositoryProvider, preferencesHelperProvider);
  }

  public static AuthViewModel_AssistedFactory newInstance(Provider<AuthRepo> repositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new AuthViewModel_AssistedFactory(repositoryProvider, preferencesHelperProvider);
  }
}
