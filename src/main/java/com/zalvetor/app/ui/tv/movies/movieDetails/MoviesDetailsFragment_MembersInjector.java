/*
 * Fills in the preferencesHelper field of a MoviesDetailsFragment. The constructor or the static
 * create stores a Provider. Each injectMembers call then asks that Provider for a
 * PreferencesHelper and passes it to the static injectPreferencesHelper, which writes the field.
 */
package com.zalveTor.app.ui.tv.movies.movieDetails;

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
    // Provider.get runs on every injection, so whether two fragments share one helper depends on
    // how that Provider is scoped.
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  public static void injectPreferencesHelper(MoviesDetailsFragment instance,
      PreferencesHelper preferencesHelper) {
    // Writing the field directly only compiles while preferencesHelper stays non-private and
    // visible from this package.
    instance.preferencesHelper = preferencesHelper;
  }
}
