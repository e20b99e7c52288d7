/*
 * Builds a MoviesViewModel from a MoviesRepo, a HomeRepo and an AppDao, each held as a provider
 * and resolved only when create runs.
 */
package com.zalveTor.app.ui.tv.movies;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.zalveTor.app.data.storage.local.db.AppDao;
import com.zalveTor.app.repository.HomeRepo;
import com.zalveTor.app.repository.MoviesRepo;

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
public final class MoviesViewModel_AssistedFactory implements ViewModelAssistedFactory<MoviesViewModel> {
  private final Provider<MoviesRepo> repository;

  private final Provider<HomeRepo> homeRepo;

  private final Provider<AppDao> db;

  @Inject
  MoviesViewModel_AssistedFactory(Provider<MoviesRepo> repository, Provider<HomeRepo> homeRepo,
      Provider<AppDao> db) {
    this.repository = repository;
    this.homeRepo = homeRepo;
    this.db = db;
  }

  @Override
  public MoviesViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is not used; each call resolves the three providers anew and passes the
    // values in constructor order: movies repository, home repository, then database.
    return new MoviesViewModel(repository.get(), homeRepo.get(), db.get());
  }
}
