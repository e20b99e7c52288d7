/*
 * Creates HomeViewModel instances, pulling a HomeRepo and an AppDao from their providers on every
 * create call.
 */
package com.zalveTor.app.ui.tv.home;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.zalveTor.app.data.storage.local.db.AppDao;
import com.zalveTor.app.repository.HomeRepo;

import javax.inject.Inject;
import javax.inject.Provider;

public final class HomeViewModel_AssistedFactory implements ViewModelAssistedFactory<HomeViewModel> {
  private final Provider<HomeRepo> repositoryProvider;

  private final Provider<AppDao> dbProvider;

  @Inject
  HomeViewModel_AssistedFactory(Provider<HomeRepo> repositoryProvider,
      Provider<AppDao> dbProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public HomeViewModel create(SavedStateHandle handle) {
    // The handle argument is unused; the view model receives the repository first and the DAO
    // second.
    return new HomeViewModel(repositoryProvider.get(), dbProvider.get());
  }
}
