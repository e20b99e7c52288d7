/*
 * Builds a LiveViewModel from a LiveRepo, a HomeRepo and an AppDao, each held as a provider and
 * resolved only when create runs.
 */
package com.zalveTor.app.ui.tv.live;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.zalveTor.app.data.storage.local.db.AppDao;
import com.zalveTor.app.repository.HomeRepo;
import com.zalveTor.app.repository.LiveRepo;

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
public final class LiveViewModel_AssistedFactory implements ViewModelAssistedFactory<LiveViewModel> {
  private final Provider<LiveRepo> repository;

  private final Provider<HomeRepo> homeRepo;

  private final Provider<AppDao> db;

  @Inject
  LiveViewModel_AssistedFactory(Provider<LiveRepo> repository, Provider<HomeRepo> homeRepo,
      Provider<AppDao> db) {
    this.repository = repository;
    this.homeRepo = homeRepo;
    this.db = db;
  }

  @Override
  public LiveViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is not used; each call resolves the three providers anew and passes the
    // values in the order the constructor expects: live repository, home repository, then
    // database.
    return new LiveViewModel(repository.get(), homeRepo.get(), db.get());
  }
}
