/*
 * Sets an AuthFragment's preferencesHelper field. injectMembers fetches a fresh value from the
 * stored provider on each call and passes it to the static setter, which assigns the field
 * directly.
 */
package com.zalveTor.app.ui.tv.auth;

import com.zalveTor.app.data.storage.local.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthFragment_MembersInjector implements MembersInjector<AuthFragment> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public AuthFragment_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<AuthFragment> create(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new AuthFragment_MembersInjector(preferencesHelperProvider);
  }

  @Override
  public void injectMembers(AuthFragment instance) {
    // If the provider's get throws, the field is left unchanged and the exception propagates to
    // the caller.
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  public static void injectPreferencesHelper(AuthFragment instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
