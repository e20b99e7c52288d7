/*
 * Creates SearchViewModel instances for the dependency graph. get fetches a MediaSearchUseCase and
 * a UserSettingsUseCase from their providers and passes them to newInstance, which calls the
 * SearchViewModel constructor. create is a static shortcut for the constructor, and newInstance
 * can be called directly when the use cases are already in hand.
 */
package com.zalvetor.app.ui.search;

import com.zalvetor.app.domain.usecases.MediaSearchUseCase;
import com.zalvetor.app.domain.usecases.UserSettingsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<MediaSearchUseCase> mediaSearchUseCaseProvider;

  private final Provider<UserSettingsUseCase> userSettingsUseCaseProvider;

  public SearchViewModel_Factory(Provider<MediaSearchUseCase> mediaSearchUseCaseProvider,
      Provider<UserSettingsUseCase> userSettingsUseCaseProvider) {
    this.mediaSearchUseCaseProvider = mediaSearchUseCaseProvider;
    this.userSettingsUseCaseProvider = userSettingsUseCaseProvider;
  }

  @Override
  public SearchViewModel get() {
    // The providers are read on each call, and newInstance uses new, so every get builds a
    // separate SearchViewModel.
    return newInstance(mediaSearchUseCaseProvider.get(), userSettingsUseCaseProvider.get());
  }

  public static SearchViewModel_Factory create(
      Provider<MediaSearchUseCase> mediaSearchUseCaseProvider,
      Provider<UserSettingsUseCase> userSettingsUseCaseProvider) {
    return new SearchViewModel_Factory(mediaSearchUseCaseProvider, userSettingsUseCaseProvider);
  }

  public static SearchViewModel newInstance(MediaSearchUseCase mediaSearchUseCase,
      UserSettingsUseCase userSettingsUseCase) {
    return new SearchViewModel(mediaSearchUseCase, userSettingsUseCase);
  }
}
