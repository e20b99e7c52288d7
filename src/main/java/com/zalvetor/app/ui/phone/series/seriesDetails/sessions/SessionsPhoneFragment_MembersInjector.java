/*
 * Fills the preferencesHelper field of a SessionsPhoneFragment. On each call, injectMembers pulls
 * one PreferencesHelper from the provider stored at construction and hands it to the static
 * setter, which just assigns the field.
 */
package com.zalveTor.app.ui.phone.series.seriesDetails.sessions;

import com.zalveTor.app.data.storage.local.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SessionsPhoneFragment_MembersInjector implements MembersInjector<SessionsPhoneFragment> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public SessionsPhoneFragment_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<SessionsPhoneFragment> create(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new SessionsPhoneFragment_MembersInjector(preferencesHelperProvider);
  }

  @Override
  public void injectMembers(SessionsPhoneFragment instance) {
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  public static void injectPreferencesHelper(SessionsPhoneFragment instance,
      PreferencesHelper preferencesHelper) {
    // The field is written directly, so it cannot be private; a null argument is stored as is.
    instance.preferencesHelper = preferencesHelper;
  }
}
