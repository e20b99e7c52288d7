/*
 * Fills the preferencesHelper field of a LiveFragment: injectMembers takes one PreferencesHelper
 * from the stored provider and hands it to the static injectPreferencesHelper, which writes the
 * field.
 */
package com.zalveTor.app.ui.tv.live;

import com.zalveTor.app.data.storage.local.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
})
public final class LiveFragment_MembersInjector implements MembersInjector<LiveFragment> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public LiveFragment_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<LiveFragment> create(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new LiveFragment_MembersInjector(preferencesHelperProvider);
  }

  @Override
  public void injectMembers(LiveFragment instance) {
    // The provider is asked on every call, so whether fragments share one helper depends on how
    // that provider is scoped.
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  public static void injectPreferencesHelper(LiveFragment instance,
      PreferencesHelper preferencesHelper) {
    // Assigns the field directly, so the field must stay visible to this package rather than
    // private.
    instance.preferencesHelper = preferencesHelper;
  }
}
