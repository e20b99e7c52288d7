/*
 * Creates an UpdateViewModel on each create call by resolving the stored UpdateRepo provider and
 * handing the repository to the constructor.
 */
package com.zalveTor.app.ui;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.zalveTor.app.repository.UpdateRepo;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * A creation callback for the assisted dependency: SavedStateHandle
 */
public final class UpdateViewModel_AssistedFactory implements ViewModelAssistedFactory<UpdateViewModel> {
  private final Provider<UpdateRepo> updateRepo;

  @Inject
  UpdateViewModel_AssistedFactory(Provider<UpdateRepo> updateRepo) {
    this.updateRepo = updateRepo;
  }

  @Override
  public UpdateViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is not passed on, so UpdateViewModel receives only the repository.
    return new UpdateViewModel(updateRepo.get());
  }
}
