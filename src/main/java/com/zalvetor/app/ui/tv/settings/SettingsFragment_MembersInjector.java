/*
 * Sets a SettingsFragment's helper field from a PreferencesHelper Provider. injectMembers fetches
 * one value on each call and passes it to injectHelper, which can also be called on its own with a
 * helper the caller already holds.
 */
package com.zalveTor.app.ui.tv.settings;

import com.zalveTor.app.data.storage.local.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<PreferencesHelper> helperProvider;

  public SettingsFragment_MembersInjector(Provider<PreferencesHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<PreferencesHelper> helperProvider) {
    return new SettingsFragment_MembersInjector(helperProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    injectHelper(instance, helperProvider.get());
  }

  /**
   * Assigns the field directly, so the field must stay visible to this package; a null helper is
   * stored as it is.
   */
  public static void injectHelper(SettingsFragment instance, PreferencesHelper helper) {
    instance.helper = helper;
  }
}
