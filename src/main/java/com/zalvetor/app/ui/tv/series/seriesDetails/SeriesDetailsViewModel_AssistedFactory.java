/*
 * Builds SeriesDetailsViewModel instances for the lifecycle library's factory lookup. The five
 * providers are kept from construction, and each create call asks every one of them for a value,
 * then passes the results to the view model's constructor.
 */
package com.zalveTor.app.ui.tv.series.seriesDetails;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.zalveTor.app.data.storage.local.db.AppDao;
import com.zalveTor.app.repository.HomeRepo;
import com.zalveTor.app.repository.SeriesInfoRepo;
import com.zalveTor.app.repository.SeriesRepo;
import com.zalveTor.app.repository.SubtitleRepo;

import javax.inject.Inject;
import javax.inject.Provider;

public final class SeriesDetailsViewModel_AssistedFactory implements ViewModelAssistedFactory<SeriesDetailsViewModel> {
  private final Provider<SeriesInfoRepo> repository;

  private final Provider<SeriesRepo> seriesRepo;

  private final Provider<HomeRepo> homeRepo;

  private final Provider<SubtitleRepo> subtitleRepository;

  private final Provider<AppDao> db;

  @Inject
  SeriesDetailsViewModel_AssistedFactory(Provider<SeriesInfoRepo> repository,
      Provider<SeriesRepo> seriesRepo, Provider<HomeRepo> homeRepo,
      Provider<SubtitleRepo> subtitleRepository, Provider<AppDao> db) {
    this.repository = repository;
    this.seriesRepo = seriesRepo;
    this.homeRepo = homeRepo;
    this.subtitleRepository = subtitleRepository;
    this.db = db;
  }

  @Override
  public SeriesDetailsViewModel create(SavedStateHandle handle) {
    // Argument order is series info repo, series repo, home repo, subtitle repo, then DAO. It must
    // match the view model's constructor, and two of the repository types could not be told apart
    // if that constructor's parameter types were ever made equal.
    return new SeriesDetailsViewModel(repository.get(), seriesRepo.get(), homeRepo.get(), subtitleRepository.get(), db.get());
  }
}
