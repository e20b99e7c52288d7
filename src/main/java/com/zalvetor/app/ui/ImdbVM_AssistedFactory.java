/*
 * Builds ImdbVM instances on request. It holds providers for an ImdbRepo and an AppDao, and each
 * create call pulls one of each and passes them to the ImdbVM constructor.
 */
package com.zalveTor.app.ui;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.zalveTor.app.data.storage.local.db.AppDao;
import com.zalveTor.app.repository.ImdbRepo;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * A creation callback for the assisted dependency: SavedStateHandle
 */
public final class ImdbVM_AssistedFactory implements ViewModelAssistedFactory<ImdbVM> {
  private final Provider<ImdbRepo> imdbRepo;

  private final Provider<AppDao> db;

  @Inject
  ImdbVM_AssistedFactory(Provider<ImdbRepo> imdbRepo, Provider<AppDao> db) {
    this.imdbRepo = imdbRepo;
    this.db = db;
  }

  @Override
  public ImdbVM create(SavedStateHandle handle) {
    // The SavedStateHandle argument is ignored, and only the two provided dependencies reach
    // ImdbVM.
    return new ImdbVM(imdbRepo.get(), db.get());
  }
}
