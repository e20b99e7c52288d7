/*
 * Assigns a PreferencesHelper to a MoreFragment's field. injectMembers draws the helper from the
 * stored provider and delegates to the static setter, which can also be called directly with a
 * ready instance.
 */
package com.zalveTor.app.ui.phone.more;

import com.zalveTor.app.data.storage.local.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreFragment_MembersInjector implements MembersInjector<MoreFragment> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public MoreFragment_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<MoreFragment> create(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new MoreFragment_MembersInjector(preferencesHelperProvider);
  }

  @Override
  public void injectMembers(MoreFragment instance) {
    // Calling get() here on each injection means the provider's scoping alone controls whether the
    // helper is shared.
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  public static void injectPreferencesHelper(MoreFragment instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
