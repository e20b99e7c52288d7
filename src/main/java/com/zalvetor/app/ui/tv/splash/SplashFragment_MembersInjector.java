/*
 * Sets a SplashFragment's preferencesHelper field from a PreferencesHelper Provider. injectMembers
 * fetches a value and hands it to injectPreferencesHelper, which callers that already hold a
 * helper can also use directly.
 */
package com.zalveTor.app.ui.tv.splash;

import com.zalveTor.app.data.storage.local.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashFragment_MembersInjector implements MembersInjector<SplashFragment> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public SplashFragment_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<SplashFragment> create(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new SplashFragment_MembersInjector(preferencesHelperProvider);
  }

  @Override
  public void injectMembers(SplashFragment instance) {
    // Calls get() on every injection, so whether separate fragments share one helper depends on
    // how the provider is bound.
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  /**
   * Writes the field without checks, so the field must stay non-private and a null value is kept.
   */
  public static void injectPreferencesHelper(SplashFragment instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
