/*
 * Builds AuthViewModel instances for the ViewModel machinery. The factory keeps providers for
 * AuthRepo and PreferencesHelper and asks each one for a value every time create runs.
 */
package com.zalveTor.app.ui.tv.auth;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.zalveTor.app.data.storage.local.PreferencesHelper;
import com.zalveTor.app.repository.AuthRepo;

import javax.inject.Inject;
import javax.inject.Provider;

public final class AuthViewModel_AssistedFactory implements ViewModelAssistedFactory<AuthViewModel> {
  private final Provider<AuthRepo> repositoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  @Inject
  AuthViewModel_AssistedFactory(Provider<AuthRepo> repositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public AuthViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is accepted but not passed on; AuthViewModel receives only the
    // repository and the preferences helper, in that constructor order.
    return new AuthViewModel(repositoryProvider.get(), preferencesHelperProvider.get());
  }
}
