/*
 * Builds a SearchChannelsViewModel from a SearchRepo, a HomeRepo and an AppDao, each held as a
 * provider and resolved only when create runs.
 */
package com.zalveTor.app.ui.tv.live.search;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.zalveTor.app.data.storage.local.db.AppDao;
import com.zalveTor.app.repository.HomeRepo;
import com.zalveTor.app.repository.SearchRepo;

import javax.inject.Inject;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
})
public final class SearchChannelsViewModel_AssistedFactory implements ViewModelAssistedFactory<SearchChannelsViewModel> {
  private final Provider<SearchRepo> repository;

  private final Provider<HomeRepo> homeRepo;

  private final Provider<AppDao> db;

  @Inject
  SearchChannelsViewModel_AssistedFactory(Provider<SearchRepo> repository,
      Provider<HomeRepo> homeRepo, Provider<AppDao> db) {
    this.repository = repository;
    this.homeRepo = homeRepo;
    this.db = db;
  }

  @Override
  public SearchChannelsViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is not used; each call resolves the three providers again and passes
    // the values in constructor order: search repository, home repository, then database, so every
    // view model gets whatever those providers return at that moment.
    return new SearchChannelsViewModel(repository.get(), homeRepo.get(), db.get());
  }
}
