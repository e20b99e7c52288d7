/*
 * Creates SeriesFragmentPhoneViewModel instances from providers of a series repository, a home
 * repository and a database access object.
 */
package com.zalveTor.app.ui.phone.series;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.zalveTor.app.data.storage.local.db.AppDao;
import com.zalveTor.app.repository.HomeRepo;
import com.zalveTor.app.repository.SeriesRepo;

import javax.inject.Inject;
import javax.inject.Provider;

public final class SeriesFragmentPhoneViewModel_AssistedFactory implements ViewModelAssistedFactory<SeriesFragmentPhoneViewModel> {
  private final Provider<SeriesRepo> repository;

  private final Provider<HomeRepo> homeRepo;

  private final Provider<AppDao> db;

  @Inject
  SeriesFragmentPhoneViewModel_AssistedFactory(Provider<SeriesRepo> repository,
      Provider<HomeRepo> homeRepo, Provider<AppDao> db) {
    this.repository = repository;
    this.homeRepo = homeRepo;
    this.db = db;
  }

  @Override
  public SeriesFragmentPhoneViewModel create(SavedStateHandle handle) {
    // Each creation asks all three providers for instances, in the order the view model's
    // constructor expects: series repository first, then home repository, then database access
    // object.
    return new SeriesFragmentPhoneViewModel(repository.get(), homeRepo.get(), db.get());
  }
}
