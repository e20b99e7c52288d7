/*
 * Fills a MoviesDetailsFragment's preferencesHelper field from a provider. injectMembers fetches a
 * helper from the provider and hands it to the static injectPreferencesHelper, which does the
 * assignment.
 */
package com.zalveTor.app.ui.phone.movies.moviesDetails;

import com.zalveTor.app.data.storage.local.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoviesDetailsFragment_MembersInjector implements MembersInjector<MoviesDetailsFragment> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public MoviesDetailsFragment_MembersInjector(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<MoviesDetailsFragment> create(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new MoviesDetailsFragment_MembersInjector(preferencesHelperProvider);
  }

  @Override
  public void injectMembers(MoviesDetailsFragment instance) {
    // The provider is queried on every injection, so each fragment gets whatever instance the
    // provider returns at that moment.
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  public static void injectPreferencesHelper(MoviesDetailsFragment instance,
      PreferencesHelper preferencesHelper) {
    // This writes the field directly, so preferencesHelper must stay visible to this package in
    // MoviesDetailsFragment.
    instance.preferencesHelper = preferencesHelper;
  }
}
