/*
 * Creates one TrailerViewModel per create call, resolving the held HomeRepo provider each time and
 * passing the result to the constructor.
 */
package com.zalveTor.app.ui;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.zalveTor.app.repository.HomeRepo;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * A creation callback for the assisted dependency: SavedStateHandle
 */
public final class TrailerViewModel_AssistedFactory implements ViewModelAssistedFactory<TrailerViewModel> {
  private final Provider<HomeRepo> homeRepo;

  @Inject
  TrailerViewModel_AssistedFactory(Provider<HomeRepo> homeRepo) {
    this.homeRepo = homeRepo;
  }

  @Override
  public TrailerViewModel create(SavedStateHandle handle) {
    // Only the repository is passed, and the SavedStateHandle goes unused.
    return new TrailerViewModel(homeRepo.get());
  }
}
