/*
 * Fills the preferencesHelper field of a HomeFragmentPhone. The held provider supplies a
 * PreferencesHelper on each injectMembers call, and the static setter lets a caller assign an
 * instance directly without the provider.
 */
package com.zalveTor.app.ui.phone.home;

import com.zalveTor.app.data.storage.local.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragmentPhone_MembersInjector implements MembersInjector<HomeFragmentPhone> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public HomeFragmentPhone_MembersInjector(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<HomeFragmentPhone> create(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new HomeFragmentPhone_MembersInjector(preferencesHelperProvider);
  }

  @Override
  public void injectMembers(HomeFragmentPhone instance) {
    // get() runs on every injection, so the provider's own scoping decides whether fragments share
    // one PreferencesHelper.
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  public static void injectPreferencesHelper(HomeFragmentPhone instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
