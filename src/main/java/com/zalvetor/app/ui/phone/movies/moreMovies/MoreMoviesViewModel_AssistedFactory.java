/*
 * Builds MoreMoviesViewModel instances from a movies repository and a database access object, both
 * held as providers rather than as ready instances.
 */
package com.zalveTor.app.ui.phone.movies.moreMovies;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.zalveTor.app.data.storage.local.db.AppDao;
import com.zalveTor.app.repository.MoviesRepo;

import javax.inject.Inject;
import javax.inject.Provider;

public final class MoreMoviesViewModel_AssistedFactory implements ViewModelAssistedFactory<MoreMoviesViewModel> {
  private final Provider<MoviesRepo> repository;

  private final Provider<AppDao> db;

  @Inject
  MoreMoviesViewModel_AssistedFactory(Provider<MoviesRepo> repository, Provider<AppDao> db) {
    this.repository = repository;
    this.db = db;
  }

  @Override
  public MoreMoviesViewModel create(SavedStateHandle handle) {
    // The providers are resolved at create time, not when the factory is built, so each view model
    // gets whatever the providers return at that moment.
    return new MoreMoviesViewModel(repository.get(), db.get());
  }
}
