/*
 * Builds SeriesDetailsViewModel objects for Dagger from seven use-case providers. The constructor
 * or create stores the providers. Each get call pulls one object from every provider and passes
 * them in constructor order to newInstance, which calls the ViewModel constructor. Beyond the
 * final provider fields the factory holds no state, so repeated get calls are independent. Code
 * that already has the use cases can call the static newInstance directly, with no providers.
 */
package com.zalvetor.app.ui.details.series;

import com.zalvetor.app.domain.usecases.BannerDataCrudUseCase;
import com.zalvetor.app.domain.usecases.FavouritesUseCase;
import com.zalvetor.app.domain.usecases.GetMediaTrailerUseCase;
import com.zalvetor.app.domain.usecases.GetSeriesDetailsUseCase;
import com.zalvetor.app.domain.usecases.LastUpdatesCrudUseCase;
import com.zalvetor.app.domain.usecases.SeriesCrudUseCase;
import com.zalvetor.app.domain.usecases.UserSettingsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeriesDetailsViewModel_Factory implements Factory<SeriesDetailsViewModel> {
  /**
   * Holding providers rather than values defers resolution to each get call. Whether a use case is
   * new or shared depends on the provider's own binding.
   */
  private final Provider<GetSeriesDetailsUseCase> seriesDetailsUseCaseProvider;

  private final Provider<SeriesCrudUseCase> seriesCrudUseCaseProvider;

  private final Provider<LastUpdatesCrudUseCase> lastUpdatesCrudUseCaseProvider;

  private final Provider<FavouritesUseCase> favouritesUseCaseProvider;

  private final Provider<BannerDataCrudUseCase> bannerDataCrudUseCaseProvider;

  private final Provider<GetMediaTrailerUseCase> mediaTrailerUseCaseProvider;

  private final Provider<UserSettingsUseCase> userSettingsUseCaseProvider;

  /**
   * Stores references only. Because no provider runs here, any error while creating a dependency
   * appears in get instead.
   */
  public SeriesDetailsViewModel_Factory(
      Provider<GetSeriesDetailsUseCase> seriesDetailsUseCaseProvider,
      Provider<SeriesCrudUseCase> seriesCrudUseCaseProvider,
      Provider<LastUpdatesCrudUseCase> lastUpdatesCrudUseCaseProvider,
      Provider<FavouritesUseCase> favouritesUseCaseProvider,
      Provider<BannerDataCrudUseCase> bannerDataCrudUseCaseProvider,
      Provider<GetMediaTrailerUseCase> mediaTrailerUseCaseProvider,
      Provider<UserSettingsUseCase> userSettingsUseCaseProvider) {
    this.seriesDetailsUseCaseProvider = seriesDetailsUseCaseProvider;
    this.seriesCrudUseCaseProvider = seriesCrudUseCaseProvider;
    this.lastUpdatesCrudUseCaseProvider = lastUpdatesCrudUseCaseProvider;
    this.favouritesUseCaseProvider = favouritesUseCaseProvider;
    this.bannerDataCrudUseCaseProvider = bannerDataCrudUseCaseProvider;
    this.mediaTrailerUseCaseProvider = mediaTrailerUseCaseProvider;
    this.userSettingsUseCaseProvider = userSettingsUseCaseProvider;
  }

  @Override
  public SeriesDetailsViewModel get() {
    // Argument order here is series details, series CRUD, last updates, favourites, banner,
    // trailer, settings, which differs from the movie factory's order. Every type is distinct, so
    // any mismatch with the constructor fails to compile. An exception from any provider
    // propagates, and nothing is built.
    return newInstance(seriesDetailsUseCaseProvider.get(), seriesCrudUseCaseProvider.get(), lastUpdatesCrudUseCaseProvider.get(), favouritesUseCaseProvider.get(), bannerDataCrudUseCaseProvider.get(), mediaTrailerUseCaseProvider.get(), userSettingsUseCaseProvider.get());
  }

  /**
   * Creates a fresh factory each time. Unlike the key factory below, it caches no instance.
   */
  public static SeriesDetailsViewModel_Factory create(
      Provider<GetSeriesDetailsUseCase> seriesDetailsUseCaseProvider,
      Provider<SeriesCrudUseCase> seriesCrudUseCaseProvider,
      Provider<LastUpdatesCrudUseCase> lastUpdatesCrudUseCaseProvider,
      Provider<FavouritesUseCase> favouritesUseCaseProvider,
      Provider<BannerDataCrudUseCase> bannerDataCrudUseCaseProvider,
      Provider<GetMediaTrailerUseCase> mediaTrailerUseCaseProvider,
      Provider<UserSettingsUseCase> userSettingsUseCaseProvider) {
    return new SeriesDetailsViewModel_Factory(seriesDetailsUseCaseProvider, seriesCrudUseCaseProvider, lastUpdatesCrudUseCaseProvider, favouritesUseCaseProvider, bannerDataCrudUseCaseProvider, mediaTrailerUseCaseProvider, userSettingsUseCaseProvider);
  }

  /**
   * Skips providers entirely and forwards the seven arguments to the ViewModel constructor. The
   * caller must already have resolved each one.
   */
  public static SeriesDetailsViewModel newInstance(
      GetSeriesDetailsUseCase seriesDetailsUseCase, SeriesCrudUseCase seriesCrudUseCase,
      LastUpdatesCrudUseCase lastUpdatesCrudUseCase, FavouritesUseCase favouritesUseCase,
      BannerDataCrudUseCase bannerDataCrudUseCase, GetMediaTrailerUseCase mediaTrailerUseCase,
      UserSettingsUseCase userSettingsUseCase) {
    return new SeriesDetailsViewModel(seriesDetailsUseCase, seriesCrudUseCase, lastUpdatesCrudUseCase, favouritesUseCase, bannerDataCrudUseCase, mediaTrailerUseCase, userSettingsUseCase);
  }
}
