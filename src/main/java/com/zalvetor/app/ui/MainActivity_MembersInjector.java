/*
 * Sets MainActivity's helper field. injectMembers fetches a PreferencesHelper from the held
 * provider and passes it to the static injectHelper, which assigns the field.
 */
package com.zalveTor.app.ui;

import com.zalveTor.app.data.storage.local.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<PreferencesHelper> helperProvider;

  public MainActivity_MembersInjector(Provider<PreferencesHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<PreferencesHelper> helperProvider) {
    return new MainActivity_MembersInjector(helperProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The helper is fetched anew on every injection, and the provider decides whether the same
    // helper is reused.
    injectHelper(instance, helperProvider.get());
  }

  public static void injectHelper(MainActivity instance, PreferencesHelper helper) {
    instance.helper = helper;
  }
}
