/*
 * Assigns a PreferencesHelper to the helper field of a HostFragment; injectMembers takes the value
 * from helperProvider at injection time and passes it to the static injectHelper.
 */
package com.zalveTor.app.ui.tv;

import com.zalveTor.app.data.storage.local.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HostFragment_MembersInjector implements MembersInjector<HostFragment> {
  private final Provider<PreferencesHelper> helperProvider;

  public HostFragment_MembersInjector(Provider<PreferencesHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<HostFragment> create(
      Provider<PreferencesHelper> helperProvider) {
    return new HostFragment_MembersInjector(helperProvider);
  }

  @Override
  public void injectMembers(HostFragment instance) {
    injectHelper(instance, helperProvider.get());
  }

  public static void injectHelper(HostFragment instance, PreferencesHelper helper) {
    // Because injectHelper is static, it can be called with any helper value, which bypasses the
    // stored provider.
    instance.helper = helper;
  }
}
