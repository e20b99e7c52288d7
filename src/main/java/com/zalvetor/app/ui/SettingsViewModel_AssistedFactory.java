/*
 * Makes SettingsViewModel instances. It keeps providers for a HomeRepo and a PreferencesHelper and
 * resolves both each time create is called.
 */
package com.zalveTor.app.ui;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.zalveTor.app.data.storage.local.PreferencesHelper;
import com.zalveTor.app.repository.HomeRepo;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * A creation callback for the assisted dependency: SavedStateHandle
 */
public final class SettingsViewModel_AssistedFactory implements ViewModelAssistedFactory<SettingsViewModel> {
  private final Provider<HomeRepo> homeRepo;

  private final Provider<PreferencesHelper> helper;

  @Inject
  SettingsViewModel_AssistedFactory(Provider<HomeRepo> homeRepo,
      Provider<PreferencesHelper> helper) {
    this.homeRepo = homeRepo;
    this.helper = helper;
  }

  @Override
  public SettingsViewModel create(SavedStateHandle handle) {
    // The repository goes first and the helper second, matching the SettingsViewModel constructor,
    // and the SavedStateHandle is left unused.
    return new SettingsViewModel(homeRepo.get(), helper.get());
  }
}
