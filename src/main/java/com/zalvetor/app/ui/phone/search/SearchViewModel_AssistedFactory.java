/*
 * Creates SearchViewModel instances from three providers: a search repository, a home repository
 * and a database access object.
 */
package com.zalveTor.app.ui.phone.search;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.zalveTor.app.data.storage.local.db.AppDao;
import com.zalveTor.app.repository.HomeRepo;
import com.zalveTor.app.repository.SearchRepo;

import javax.inject.Inject;
import javax.inject.Provider;

public final class SearchViewModel_AssistedFactory implements ViewModelAssistedFactory<SearchViewModel> {
  private final Provider<SearchRepo> repository;

  private final Provider<HomeRepo> homeRepo;

  private final Provider<AppDao> db;

  @Inject
  SearchViewModel_AssistedFactory(Provider<SearchRepo> repository, Provider<HomeRepo> homeRepo,
      Provider<AppDao> db) {
    this.repository = repository;
    this.homeRepo = homeRepo;
    this.db = db;
  }

  @Override
  public SearchViewModel create(SavedStateHandle handle) {
    // The providers are resolved in constructor order at creation time. The argument order must
    // stay aligned with SearchViewModel's constructor, because a mismatch would break compilation.
    return new SearchViewModel(repository.get(), homeRepo.get(), db.get());
  }
}
