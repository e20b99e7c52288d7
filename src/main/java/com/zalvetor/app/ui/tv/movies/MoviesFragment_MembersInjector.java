/*
 * Fills the helper field of a MoviesFragment: injectMembers takes one PreferencesHelper from the
 * stored provider and hands it to the static injectHelper, which writes the field.
 */
package com.zalveTor.app.ui.tv.movies;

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
public final class MoviesFragment_MembersInjector implements MembersInjector<MoviesFragment> {
  private final Provider<PreferencesHelper> helperProvider;

  public MoviesFragment_MembersInjector(Provider<PreferencesHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<MoviesFragment> create(
      Provider<PreferencesHelper> helperProvider) {
    return new MoviesFragment_MembersInjector(helperProvider);
  }

  @Override
  public void injectMembers(MoviesFragment instance) {
    // The provider is asked on every call, so sharing one helper across fragments depends on the
    // provider's scoping.
    injectHelper(instance, helperProvider.get());
  }

  public static void injectHelper(MoviesFragment instance, PreferencesHelper helper) {
    // Assigns the field directly, so it must stay visible to this package.
    instance.helper = helper;
  }
}
