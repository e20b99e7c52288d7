/*
 * Sets a VodIntroActivity's preferencesHelper field from a PreferencesHelper Provider.
 * injectMembers fetches a value and passes it to injectPreferencesHelper, which can also be called
 * directly with a helper already in hand.
 */
package com.zalveTor.app.ui.vodIntro;

import com.zalveTor.app.data.storage.local.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VodIntroActivity_MembersInjector implements MembersInjector<VodIntroActivity> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public VodIntroActivity_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  /**
   * Does the same as the constructor; the provider is only stored here and is not called until
   * injectMembers runs.
   */
  public static MembersInjector<VodIntroActivity> create(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new VodIntroActivity_MembersInjector(preferencesHelperProvider);
  }

  @Override
  public void injectMembers(VodIntroActivity instance) {
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  /**
   * Direct field write, so the field must stay visible from this package and a null value is
   * stored unchanged.
   */
  public static void injectPreferencesHelper(VodIntroActivity instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
