/*
 * Injects a PreferencesHelper into a MoreChannelsFragment. The constructor stores a provider, and
 * injectMembers pulls one helper from it and assigns it through the static setter. A caller can
 * also use that setter directly with an instance it already holds.
 */
package com.zalveTor.app.ui.phone.live.more;

import com.zalveTor.app.data.storage.local.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreChannelsFragment_MembersInjector implements MembersInjector<MoreChannelsFragment> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public MoreChannelsFragment_MembersInjector(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<MoreChannelsFragment> create(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new MoreChannelsFragment_MembersInjector(preferencesHelperProvider);
  }

  @Override
  public void injectMembers(MoreChannelsFragment instance) {
    // The provider is asked again on every call, so its scope decides whether fragments share one
    // PreferencesHelper.
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  public static void injectPreferencesHelper(MoreChannelsFragment instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
