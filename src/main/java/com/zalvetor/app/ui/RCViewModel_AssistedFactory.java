/*
 * Builds RCViewModel instances when the ViewModel machinery asks for one, and needs no injected
 * dependencies to do so.
 */
package com.zalveTor.app.ui;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;

public final class RCViewModel_AssistedFactory implements ViewModelAssistedFactory<RCViewModel> {
  @Inject
  RCViewModel_AssistedFactory() {
  }

  @Override
  public RCViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is ignored, and each call returns a new RCViewModel.
    return new RCViewModel();
  }
}
