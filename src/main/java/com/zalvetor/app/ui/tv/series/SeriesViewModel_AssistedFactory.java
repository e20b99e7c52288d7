/*
 * Builds SeriesViewModel instances for the lifecycle library's factory lookup. The three providers
 * are kept from construction, and each create call asks every one of them for a value before
 * building the view model.
 */
package com.zalveTor.app.ui.tv.series;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.zalveTor.app.data.storage.local.db.AppDao;
import com.zalveTor.app.repository.HomeRepo;
import com.zalveTor.app.repository.SeriesRepo;

import javax.inject.Inject;
import javax.inject.Provider;

public final class SeriesViewModel_AssistedFactory implements ViewModelAssistedFactory<SeriesViewModel> {
  private final Provider<SeriesRepo> repository;

  private final Provider<HomeRepo> homeRepo;

  private final Provider<AppDao> db;

  @Inject
  SeriesViewModel_AssistedFactory(Provider<SeriesRepo> repository, Provider<HomeRepo> homeRepo,
      Provider<AppDao> db) {
    this.repository = repository;
    this.homeRepo = homeRepo;
    this.db = db;
  }

  @Override
  public SeriesViewModel create(SavedStateHandle handle) {
    // The providers are read here, not in the constructor, so whether each view model gets a
    // shared or a fresh object depends on how each provider is bound.
    return new SeriesViewModel(repository.get(), homeRepo.get(), db.get());
  }
}
