/*
 * Sets a SplashFragment's preferencesHelper field from a Provider held since construction. The
 * create method and the constructor build the same injector.
 */
package com.zalveTor.app.ui.phone.splash;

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
    // Provider.get() runs on every injection, so whether fragments share one PreferencesHelper
    // depends on the provider's binding, not on this class.
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  public static void injectPreferencesHelper(SplashFragment instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
