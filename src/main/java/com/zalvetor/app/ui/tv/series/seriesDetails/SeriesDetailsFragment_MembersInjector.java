/*
 * Sets the preferencesHelper field on a SeriesDetailsFragment. On each call, injectMembers asks
 * the stored provider for a value and hands it to the static injectPreferencesHelper, which writes
 * the field directly. The field therefore has no value from this class until injectMembers or
 * injectPreferencesHelper has run.
 */
package com.zalveTor.app.ui.tv.series.seriesDetails;

import com.zalveTor.app.data.storage.local.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeriesDetailsFragment_MembersInjector implements MembersInjector<SeriesDetailsFragment> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public SeriesDetailsFragment_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<SeriesDetailsFragment> create(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new SeriesDetailsFragment_MembersInjector(preferencesHelperProvider);
  }

  @Override
  public void injectMembers(SeriesDetailsFragment instance) {
    // A new call to the provider is made on every injection, so injecting the same fragment twice
    // may store a different object the second time.
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  public static void injectPreferencesHelper(SeriesDetailsFragment instance,
      PreferencesHelper preferencesHelper) {
    // Plain field assignment that replaces any earlier value; it needs the field to be non-final
    // and visible from this package.
    instance.preferencesHelper = preferencesHelper;
  }
}
