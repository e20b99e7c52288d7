/*
 * Sets the preferencesHelper field of a LiveFragmentPhone. injectMembers asks the stored provider
 * for a PreferencesHelper and hands it to the static setter, which a caller can also use on its
 * own with an instance it already has.
 */
package com.zalveTor.app.ui.phone.live;

import com.zalveTor.app.data.storage.local.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveFragmentPhone_MembersInjector implements MembersInjector<LiveFragmentPhone> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public LiveFragmentPhone_MembersInjector(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<LiveFragmentPhone> create(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new LiveFragmentPhone_MembersInjector(preferencesHelperProvider);
  }

  @Override
  public void injectMembers(LiveFragmentPhone instance) {
    // A fresh get() per call means reuse across fragments depends only on how the provider is
    // scoped.
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  public static void injectPreferencesHelper(LiveFragmentPhone instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
