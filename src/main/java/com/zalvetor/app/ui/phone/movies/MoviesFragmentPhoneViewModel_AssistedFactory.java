/*
 * Creates a MoviesFragmentPhoneViewModel from a MoviesRepo and an AppDao. Both stay behind
 * providers until create is called. Only the repository and the DAO reach the view model's
 * constructor.
 */
package com.zalveTor.app.ui.phone.movies;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.zalveTor.app.data.storage.local.db.AppDao;
import com.zalveTor.app.repository.MoviesRepo;

import javax.inject.Inject;
import javax.inject.Provider;

public final class MoviesFragmentPhoneViewModel_AssistedFactory implements ViewModelAssistedFactory<MoviesFragmentPhoneViewModel> {
  private final Provider<MoviesRepo> repository;

  private final Provider<AppDao> db;

  @Inject
  MoviesFragmentPhoneViewModel_AssistedFactory(Provider<MoviesRepo> repository,
      Provider<AppDao> db) {
    this.repository = repository;
    this.db = db;
  }

  @Override
  public MoviesFragmentPhoneViewModel create(SavedStateHandle handle) {
    // Each create call draws from both providers again, so the view model gets the instances the
    // providers return at that moment.
    return new MoviesFragmentPhoneViewModel(repository.get(), db.get());
  }
}
