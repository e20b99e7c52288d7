/*
 * Builds a LivePhoneViewModel from a LiveRepo and an AppDao. It holds providers, not values, so
 * both dependencies are resolved only when create runs. The view model is given just the
 * repository and the DAO.
 */
package com.zalveTor.app.ui.phone.live;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.zalveTor.app.data.storage.local.db.AppDao;
import com.zalveTor.app.repository.LiveRepo;

import javax.inject.Inject;
import javax.inject.Provider;

public final class LivePhoneViewModel_AssistedFactory implements ViewModelAssistedFactory<LivePhoneViewModel> {
  private final Provider<LiveRepo> repository;

  private final Provider<AppDao> db;

  @Inject
  LivePhoneViewModel_AssistedFactory(Provider<LiveRepo> repository, Provider<AppDao> db) {
    this.repository = repository;
    this.db = db;
  }

  @Override
  public LivePhoneViewModel create(SavedStateHandle handle) {
    // Both providers are queried on every create call, so each view model gets whatever instances
    // the providers return at that moment.
    return new LivePhoneViewModel(repository.get(), db.get());
  }
}
