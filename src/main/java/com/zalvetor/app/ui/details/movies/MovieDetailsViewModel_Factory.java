/*
 * Builds MovieDetailsViewModel objects for Dagger from seven use-case providers. create or the
 * constructor stores the providers in a new factory. Each get call pulls one object from every
 * provider and hands them, in constructor order, to newInstance, which calls the ViewModel
 * constructor. The only state is the final provider references, so one factory can serve any
 * number of get calls. Callers that already hold the use cases can call the static newInstance
 * without any providers.
 */
package com.zalvetor.app.ui.details.movies;

import com.zalvetor.app.domain.usecases.BannerDataCrudUseCase;
import com.zalvetor.app.domain.usecases.FavouritesUseCase;
import com.zalvetor.app.domain.usecases.GetMediaTrailerUseCase;
import com.zalvetor.app.domain.usecases.GetMovieDetailsUseCase;
import com.zalvetor.app.domain.usecases.LastUpdatesCrudUseCase;
import com.zalvetor.app.domain.usecases.MoviesCrudUseCase;
import com.zalvetor.app.domain.usecases.UserSettingsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MovieDetailsViewModel_Factory implements Factory<MovieDetailsViewModel> {
  /**
   * Providers are stored instead of use cases, so dependencies are resolved at each get rather
   * than at construction. Whether a call returns a new or a shared use case depends on how that
   * provider is bound.
   */
  private final Provider<GetMovieDetailsUseCase> movieDetailsUseCaseProvider;

  private final Provider<FavouritesUseCase> favouritesUseCaseProvider;

  private final Provider<MoviesCrudUseCase> moviesCrudUseCaseProvider;

  private final Provider<BannerDataCrudUseCase> bannerDataCrudUseCaseProvider;

  private final Provider<GetMediaTrailerUseCase> mediaTrailerUseCaseProvider;

  private final Provider<LastUpdatesCrudUseCase> lastUpdatesCrudUseCaseProvider;

  private final Provider<UserSettingsUseCase> userSettingsUseCaseProvider;

  /**
   * Only copies the references. No provider is invoked here, so any failure in creating a
   * dependency surfaces later, in get.
   */
  public MovieDetailsViewModel_Factory(
      Provider<GetMovieDetailsUseCase> movieDetailsUseCaseProvider,
      Provider<FavouritesUseCase> favouritesUseCaseProvider,
      Provider<MoviesCrudUseCase> moviesCrudUseCaseProvider,
      Provider<BannerDataCrudUseCase> bannerDataCrudUseCaseProvider,
      Provider<GetMediaTrailerUseCase> mediaTrailerUseCaseProvider,
      Provider<LastUpdatesCrudUseCase> lastUpdatesCrudUseCaseProvider,
      Provider<UserSettingsUseCase> userSettingsUseCaseProvider) {
    this.movieDetailsUseCaseProvider = movieDetailsUseCaseProvider;
    this.favouritesUseCaseProvider = favouritesUseCaseProvider;
    this.moviesCrudUseCaseProvider = moviesCrudUseCaseProvider;
    this.bannerDataCrudUseCaseProvider = bannerDataCrudUseCaseProvider;
    this.mediaTrailerUseCaseProvider = mediaTrailerUseCaseProvider;
    this.lastUpdatesCrudUseCaseProvider = lastUpdatesCrudUseCaseProvider;
    this.userSettingsUseCaseProvider = userSettingsUseCaseProvider;
  }

  @Override
  public MovieDetailsViewModel get() {
    // Providers are invoked left to right, matching the ViewModel parameter order. All seven types
    // differ, so a misordered argument fails to compile rather than landing in the wrong slot. If
    // any provider throws, the exception propagates and no ViewModel is built.
    return newInstance(movieDetailsUseCaseProvider.get(), favouritesUseCaseProvider.get(), moviesCrudUseCaseProvider.get(), bannerDataCrudUseCaseProvider.get(), mediaTrailerUseCaseProvider.get(), lastUpdatesCrudUseCaseProvider.get(), userSettingsUseCaseProvider.get());
  }

  /**
   * Returns a new factory on every call, with nothing cached. Compare the key factory, which hands
   * out a single shared instance.
   */
  public static MovieDetailsViewModel_Factory create(
      Provider<GetMovieDetailsUseCase> movieDetailsUseCaseProvider,
      Provider<FavouritesUseCase> favouritesUseCaseProvider,
      Provider<MoviesCrudUseCase> moviesCrudUseCaseProvider,
      Provider<BannerDataCrudUseCase> bannerDataCrudUseCaseProvider,
      Provider<GetMediaTrailerUseCase> mediaTrailerUseCaseProvider,
      Provider<LastUpdatesCrudUseCase> lastUpdatesCrudUseCaseProvider,
      Provider<UserSettingsUseCase> userSettingsUseCaseProvider) {
    return new MovieDetailsViewModel_Factory(movieDetailsUseCaseProvider, favouritesUseCaseProvider, moviesCrudUseCaseProvider, bannerDataCrudUseCaseProvider, mediaTrailerUseCaseProvider, lastUpdatesCrudUseCaseProvider, userSettingsUseCaseProvider);
  }

  /**
   * The seven arguments go straight to the ViewModel constructor, so the caller is responsible for
   * resolving them. No provider or scope is involved.
   */
  public static MovieDetailsViewModel newInstance(GetMovieDetailsUseCase movieDetailsUseCase,
      FavouritesUseCase favouritesUseCase, MoviesCrudUseCase moviesCrudUseCase,
      BannerDataCrudUseCase bannerDataCrudUseCase, GetMediaTrailerUseCase mediaTrailerUseCase,
      LastUpdatesCrudUseCase lastUpdatesCrudUseCase, UserSettingsUseCase userSettingsUseCase) {
    return new MovieDetailsViewModel(movieDetailsUseCase, favouritesUseCase, moviesCrudUseCase, bannerDataCrudUseCase, mediaTrailerUseCase, lastUpdatesCrudUseCase, userSettingsUseCase);
  }
}
