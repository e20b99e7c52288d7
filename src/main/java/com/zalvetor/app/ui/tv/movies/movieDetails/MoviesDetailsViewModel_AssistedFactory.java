/*
 * Builds MoviesDetailsViewModel instances on request. The injected constructor stores four
 * Providers. Each create call takes one value from each Provider and passes them by position to
 * the view model constructor. The SavedStateHandle argument is received but not passed on.
 */
package com.zalveTor.app.ui.tv.movies.movieDetails;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.zalveTor.app.data.storage.local.db.AppDao;
import com.zalveTor.app.repository.HomeRepo;
import com.zalveTor.app.repository.MoviesInfoRepo;
import com.zalveTor.app.repository.SubtitleRepo;

import javax.inject.Inject;
import javax.inject.Provider;

public final class MoviesDetailsViewModel_AssistedFactory implements ViewModelAssistedFactory<MoviesDetailsViewModel> {
  /**
   * The fields hold Providers rather than values, so dependencies are fetched when create runs,
   * not when this factory is built.
   */
  private final Provider<MoviesInfoRepo> repository;

  private final Provider<SubtitleRepo> subtitleRepository;

  private final Provider<HomeRepo> homeRepo;

  private final Provider<AppDao> db;

  @Inject
  MoviesDetailsViewModel_AssistedFactory(Provider<MoviesInfoRepo> repository,
      Provider<SubtitleRepo> subtitleRepository, Provider<HomeRepo> homeRepo,
      Provider<AppDao> db) {
    this.repository = repository;
    this.subtitleRepository = subtitleRepository;
    this.homeRepo = homeRepo;
    this.db = db;
  }

  @Override
  public MoviesDetailsViewModel create(SavedStateHandle handle) {
    // The argument order must match MoviesDetailsViewModel's constructor: movie info repo,
    // subtitle repo, home repo, then the DAO.
    return new MoviesDetailsViewModel(repository.get(), subtitleRepository.get(), homeRepo.get(), db.get());
  }
}
