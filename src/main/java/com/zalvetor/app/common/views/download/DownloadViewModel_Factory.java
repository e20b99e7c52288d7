/*
 * Builds DownloadViewModel instances from ten providers of domain use cases. The constructor, or
 * the static create method, stores the providers; each call to get pulls one value from every
 * provider and hands them to newInstance, which calls the view model constructor. Nothing is
 * cached here, so every get call constructs a new DownloadViewModel, while whether the use cases
 * themselves are shared depends on how their providers are bound.
 */
package com.zalvetor.app.common.views.download;

import com.zalvetor.app.domain.usecases.BannerDataCrudUseCase;
import com.zalvetor.app.domain.usecases.FavouritesUseCase;
import com.zalvetor.app.domain.usecases.GetLastUpdateStreamUseCase;
import com.zalvetor.app.domain.usecases.GetLiveCategoriesUseCase;
import com.zalvetor.app.domain.usecases.GetLiveStreamUseCase;
import com.zalvetor.app.domain.usecases.GetMoviesCategoriesUseCase;
import com.zalvetor.app.domain.usecases.GetMoviesStreamUseCase;
import com.zalvetor.app.domain.usecases.GetSeriesCategoriesUseCase;
import com.zalvetor.app.domain.usecases.GetSeriesStreamUseCase;
import com.zalvetor.app.domain.usecases.SaveUserCredentialsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadViewModel_Factory implements Factory<DownloadViewModel> {
  /**
   * Each provider field is final and is read only in get, so the set of providers is fixed once
   * the factory is constructed.
   */
  private final Provider<GetLastUpdateStreamUseCase> getLastUpdateStreamUseCaseProvider;

  private final Provider<GetLiveCategoriesUseCase> getLiveCategoriesUseCaseProvider;

  private final Provider<GetLiveStreamUseCase> getLiveStreamUseCaseProvider;

  private final Provider<GetMoviesCategoriesUseCase> getMoviesCategoriesUseCaseProvider;

  private final Provider<GetMoviesStreamUseCase> getMoviesStreamUseCaseProvider;

  private final Provider<GetSeriesStreamUseCase> seriesStreamUseCaseProvider;

  private final Provider<GetSeriesCategoriesUseCase> seriesCategoriesUseCaseProvider;

  /**
   * Supplies the SaveUserCredentialsUseCase that becomes the eighth argument of the
   * DownloadViewModel constructor.
   */
  private final Provider<SaveUserCredentialsUseCase> sharedPreferenceProvider;

  private final Provider<FavouritesUseCase> favouritesUseCaseProvider;

  private final Provider<BannerDataCrudUseCase> bannerDataCrudUseCaseProvider;

  /**
   * Stores the providers without checking them; a null provider only shows up as a
   * NullPointerException when get is called.
   */
  public DownloadViewModel_Factory(
      Provider<GetLastUpdateStreamUseCase> getLastUpdateStreamUseCaseProvider,
      Provider<GetLiveCategoriesUseCase> getLiveCategoriesUseCaseProvider,
      Provider<GetLiveStreamUseCase> getLiveStreamUseCaseProvider,
      Provider<GetMoviesCategoriesUseCase> getMoviesCategoriesUseCaseProvider,
      Provider<GetMoviesStreamUseCase> getMoviesStreamUseCaseProvider,
      Provider<GetSeriesStreamUseCase> seriesStreamUseCaseProvider,
      Provider<GetSeriesCategoriesUseCase> seriesCategoriesUseCaseProvider,
      Provider<SaveUserCredentialsUseCase> sharedPreferenceProvider,
      Provider<FavouritesUseCase> favouritesUseCaseProvider,
      Provider<BannerDataCrudUseCase> bannerDataCrudUseCaseProvider) {
    this.getLastUpdateStreamUseCaseProvider = getLastUpdateStreamUseCaseProvider;
    this.getLiveCategoriesUseCaseProvider = getLiveCategoriesUseCaseProvider;
    this.getLiveStreamUseCaseProvider = getLiveStreamUseCaseProvider;
    this.getMoviesCategoriesUseCaseProvider = getMoviesCategoriesUseCaseProvider;
    this.getMoviesStreamUseCaseProvider = getMoviesStreamUseCaseProvider;
    this.seriesStreamUseCaseProvider = seriesStreamUseCaseProvider;
    this.seriesCategoriesUseCaseProvider = seriesCategoriesUseCaseProvider;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
    this.favouritesUseCaseProvider = favouritesUseCaseProvider;
    this.bannerDataCrudUseCaseProvider = bannerDataCrudUseCaseProvider;
  }

  @Override
  public DownloadViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked in field order, from the
    // last-update stream use case first to the banner use case last; a provider that throws stops
    // construction before any view model exists.
    return newInstance(getLastUpdateStreamUseCaseProvider.get(), getLiveCategoriesUseCaseProvider.get(), getLiveStreamUseCaseProvider.get(), getMoviesCategoriesUseCaseProvider.get(), getMoviesStreamUseCaseProvider.get(), seriesStreamUseCaseProvider.get(), seriesCategoriesUseCaseProvider.get(), sharedPreferenceProvider.get(), favouritesUseCaseProvider.get(), bannerDataCrudUseCaseProvider.get());
  }

  /**
   * Gives the same result as calling the constructor, and returns a fresh factory on every call
   * rather than a shared one.
   */
  public static DownloadViewModel_Factory create(
      Provider<GetLastUpdateStreamUseCase> getLastUpdateStreamUseCaseProvider,
      Provider<GetLiveCategoriesUseCase> getLiveCategoriesUseCaseProvider,
      Provider<GetLiveStreamUseCase> getLiveStreamUseCaseProvider,
      Provider<GetMoviesCategoriesUseCase> getMoviesCategoriesUseCaseProvider,
      Provider<GetMoviesStreamUseCase> getMoviesStreamUseCaseProvider,
      Provider<GetSeriesStreamUseCase> seriesStreamUseCaseProvider,
      Provider<GetSeriesCategoriesUseCase> seriesCategoriesUseCaseProvider,
      Provider<SaveUserCredentialsUseCase> sharedPreferenceProvider,
      Provider<FavouritesUseCase> favouritesUseCaseProvider,
      Provider<BannerDataCrudUseCase> bannerDataCrudUseCaseProvider) {
    return new DownloadViewModel_Factory(getLastUpdateStreamUseCaseProvider, getLiveCategoriesUseCaseProvider, getLiveStreamUseCaseProvider, getMoviesCategoriesUseCaseProvider, getMoviesStreamUseCaseProvider, seriesStreamUseCaseProvider, seriesCategoriesUseCaseProvider, sharedPreferenceProvider, favouritesUseCaseProvider, bannerDataCrudUseCaseProvider);
  }

  /**
   * Passes its arguments by position to the DownloadViewModel constructor, so the parameter order
   * here must match that constructor and the order get uses. It also lets a view model be built
   * from ready-made use cases without going through providers.
   */
  public static DownloadViewModel newInstance(GetLastUpdateStreamUseCase getLastUpdateStreamUseCase,
      GetLiveCategoriesUseCase getLiveCategoriesUseCase,
      GetLiveStreamUseCase getLiveStreamUseCase,
      GetMoviesCategoriesUseCase getMoviesCategoriesUseCase,
      GetMoviesStreamUseCase getMoviesStreamUseCase, GetSeriesStreamUseCase seriesStreamUseCase,
      GetSeriesCategoriesUseCase seriesCategoriesUseCase,
      SaveUserCredentialsUseCase sharedPreference, FavouritesUseCase favouritesUseCase,
      BannerDataCrudUseCase bannerDataCrudUseCase) {
    return new DownloadViewModel(getLastUpdateStreamUseCase, getLiveCategoriesUseCase, getLiveStreamUseCase, getMoviesCategoriesUseCase, getMoviesStreamUseCase, seriesStreamUseCase, seriesCategoriesUseCase, sharedPreference, favouritesUseCase, bannerDataCrudUseCase);
  }
}
