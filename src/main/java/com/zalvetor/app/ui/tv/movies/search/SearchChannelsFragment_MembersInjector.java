/*
 * Fills in the preferencesHelper field of a SearchChannelsFragment. The constructor or the static
 * create stores a Provider. Each injectMembers call then takes a PreferencesHelper from it and
 * passes it to the static injectPreferencesHelper, which assigns the field.
 */
package com.zalveTor.app.ui.tv.movies.search;

import com.zalveTor.app.data.storage.local.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchChannelsFragment_MembersInjector implements MembersInjector<SearchChannelsFragment> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public SearchChannelsFragment_MembersInjector(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<SearchChannelsFragment> create(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new SearchChannelsFragment_MembersInjector(preferencesHelperProvider);
  }

  @Override
  public void injectMembers(SearchChannelsFragment instance) {
    // The Provider is asked again on every injection, so any sharing of one helper depends on that
    // Provider's scoping.
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  public static void injectPreferencesHelper(SearchChannelsFragment instance,
      PreferencesHelper preferencesHelper) {
    // A direct assignment, so the field must stay non-private and visible from this package.
    instance.preferencesHelper = preferencesHelper;
  }
}
