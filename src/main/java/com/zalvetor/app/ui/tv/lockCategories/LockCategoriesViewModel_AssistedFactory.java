/*
 * Builds a LockCategoriesViewModel from a HomeRepo and an AppDao, each held as a provider and
 * resolved only when create runs.
 */
package com.zalveTor.app.ui.tv.lockCategories;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.zalveTor.app.data.storage.local.db.AppDao;
import com.zalveTor.app.repository.HomeRepo;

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
public final class LockCategoriesViewModel_AssistedFactory implements ViewModelAssistedFactory<LockCategoriesViewModel> {
  private final Provider<HomeRepo> homeRepo;

  private final Provider<AppDao> db;

  @Inject
  LockCategoriesViewModel_AssistedFactory(Provider<HomeRepo> homeRepo, Provider<AppDao> db) {
    this.homeRepo = homeRepo;
    this.db = db;
  }

  @Override
  public LockCategoriesViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is not used; each call resolves both providers anew and passes the home
    // repository first, then the database.
    return new LockCategoriesViewModel(homeRepo.get(), db.get());
  }
}
