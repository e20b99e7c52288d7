/*
 * Creates MainViewModel instances from five providers: the home, movies, series and live
 * repositories and the PreferencesHelper. The providers are stored at construction and resolved
 * only inside create, so each new view model triggers one get() on each of them.
 */
package com.zalveTor.app.ui;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.zalveTor.app.data.storage.local.PreferencesHelper;
import com.zalveTor.app.repository.HomeRepo;
import com.zalveTor.app.repository.LiveRepo;
import com.zalveTor.app.repository.MoviesRepo;
import com.zalveTor.app.repository.SeriesRepo;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * A creation callback for the assisted dependency: SavedStateHandle
 */
public final class MainViewModel_AssistedFactory implements ViewModelAssistedFactory<MainViewModel> {
  private final Provider<HomeRepo> homeRepo;

  private final Provider<MoviesRepo> moviesRepo;

  private final Provider<SeriesRepo> seriesRepo;

  private final Provider<LiveRepo> liveRepo;

  private final Provider<PreferencesHelper> helper;

  @Inject
  MainViewModel_AssistedFactory(Provider<HomeRepo> homeRepo, Provider<MoviesRepo> moviesRepo,
      Provider<SeriesRepo> seriesRepo, Provider<LiveRepo> liveRepo,
      Provider<PreferencesHelper> helper) {
    this.homeRepo = homeRepo;
    this.moviesRepo = moviesRepo;
    this.seriesRepo = seriesRepo;
    this.liveRepo = liveRepo;
    this.helper = helper;
  }

  @Override
  public MainViewModel create(SavedStateHandle handle) {
    // Argument order must match MainViewModel's constructor: the home, movies, series and live
    // repositories, then the helper. The SavedStateHandle is not forwarded.
    return new MainViewModel(homeRepo.get(), moviesRepo.get(), seriesRepo.get(), liveRepo.get(), helper.get());
  }
}
