/*
 * Builds SearchMoviesViewModel instances on request. The injected constructor keeps three
 * Providers, and each create call resolves all three and passes them to the view model
 * constructor. The SavedStateHandle argument goes unused.
 */
package com.zalveTor.app.ui.tv.movies.search;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.zalveTor.app.data.storage.local.db.AppDao;
import com.zalveTor.app.repository.HomeRepo;
import com.zalveTor.app.repository.SearchRepo;

import javax.inject.Inject;
import javax.inject.Provider;

public final class SearchMoviesViewModel_AssistedFactory implements ViewModelAssistedFactory<SearchMoviesViewModel> {
  private final Provider<SearchRepo> repository;

  private final Provider<HomeRepo> homeRepo;

  private final Provider<AppDao> db;

  @Inject
  SearchMoviesViewModel_AssistedFactory(Provider<SearchRepo> repository,
      Provider<HomeRepo> homeRepo, Provider<AppDao> db) {
    this.repository = repository;
    this.homeRepo = homeRepo;
    this.db = db;
  }

  @Override
  public SearchMoviesViewModel create(SavedStateHandle handle) {
    // The order must match SearchMoviesViewModel's constructor: search repo, home repo, then the
    // DAO.
    return new SearchMoviesViewModel(repository.get(), homeRepo.get(), db.get());
  }
}
