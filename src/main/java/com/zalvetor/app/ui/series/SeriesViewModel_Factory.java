/*
 * Builds SeriesViewModel instances from nine use-case providers. The constructor and create only
 * store the providers. get reads each one and hands the results to newInstance, which calls the
 * SeriesViewModel constructor. Because the providers are read on every get, each call yields a new
 * view model holding whatever instances the providers return at that moment.
 */
package com.zalvetor.app.ui.series;

import com.zalvetor.app.domain.usecases.BannerDataCrudUseCase;
import com.zalvetor.app.domain.usecases.FavouritesUseCase;
import com.zalvetor.app.domain.usecases.GetMediaTrailerUseCase;
import com.zalvetor.app.domain.usecases.GetSeriesCategoriesUseCase;
import com.zalvetor.app.domain.usecases.GetSeriesDetailsUseCase;
import com.zalvetor.app.domain.usecases.GetSeriesStreamUseCase;
import com.zalvetor.app.domain.usecases.SeriesCategoriesCrudUseCase;
import com.zalvetor.app.domain.usecases.SeriesCrudUseCase;
import com.zalvetor.app.domain.usecases.UserSettingsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeriesViewModel_Factory implements Factory<SeriesViewModel> {
  /**
   * The nine provider fields are final and set once in the constructor. None is resolved until get
   * runs, so a dependency that cannot be built only fails when a view model is requested.
   */
  private final Provider<GetSeriesStreamUseCase> seriesStreamUseCaseProvider;

  private final Provider<GetSeriesCategoriesUseCase> seriesCategoriesUseCaseProvider;

  private final Provider<SeriesCrudUseCase> seriesCrudUseCaseProvider;

  private final Provider<SeriesCategoriesCrudUseCase> seriesCategoriesCrudUseCaseProvider;

  private final Provider<GetSeriesDetailsUseCase> getSeriesDetailsUseCaseProvider;

  private final Provider<BannerDataCrudUseCase> bannerDataCrudUseCaseProvider;

  private final Provider<GetMediaTrailerUseCase> getMediaTrailerUseCaseProvider;

  private final Provider<FavouritesUseCase> favouritesUseCaseProvider;

  private final Provider<UserSettingsUseCase> userSettingsUseCaseProvider;

  /**
   * Every parameter has a distinct type, so the positional lists here, in create and in
   * newInstance cannot be reordered silently; a mismatch stops compilation.
   */
  public SeriesViewModel_Factory(Provider<GetSeriesStreamUseCase> seriesStreamUseCaseProvider,
      Provider<GetSeriesCategoriesUseCase> seriesCategoriesUseCaseProvider,
      Provider<SeriesCrudUseCase> seriesCrudUseCaseProvider,
      Provider<SeriesCategoriesCrudUseCase> seriesCategoriesCrudUseCaseProvider,
      Provider<GetSeriesDetailsUseCase> getSeriesDetailsUseCaseProvider,
      Provider<BannerDataCrudUseCase> bannerDataCrudUseCaseProvider,
      Provider<GetMediaTrailerUseCase> getMediaTrailerUseCaseProvider,
      Provider<FavouritesUseCase> favouritesUseCaseProvider,
      Provider<UserSettingsUseCase> userSettingsUseCaseProvider) {
    this.seriesStreamUseCaseProvider = seriesStreamUseCaseProvider;
    this.seriesCategoriesUseCaseProvider = seriesCategoriesUseCaseProvider;
    this.seriesCrudUseCaseProvider = seriesCrudUseCaseProvider;
    this.seriesCategoriesCrudUseCaseProvider = seriesCategoriesCrudUseCaseProvider;
    this.getSeriesDetailsUseCaseProvider = getSeriesDetailsUseCaseProvider;
    this.bannerDataCrudUseCaseProvider = bannerDataCrudUseCaseProvider;
    this.getMediaTrailerUseCaseProvider = getMediaTrailerUseCaseProvider;
    this.favouritesUseCaseProvider = favouritesUseCaseProvider;
    this.userSettingsUseCaseProvider = userSettingsUseCaseProvider;
  }

  @Override
  public SeriesViewModel get() {
    // Java evaluates these provider calls left to right, in the same order as the SeriesViewModel
    // constructor parameters. If one provider throws, no view model is created and the values
    // already obtained go unused.
    return newInstance(seriesStreamUseCaseProvider.get(), seriesCategoriesUseCaseProvider.get(), seriesCrudUseCaseProvider.get(), seriesCategoriesCrudUseCaseProvider.get(), getSeriesDetailsUseCaseProvider.get(), bannerDataCrudUseCaseProvider.get(), getMediaTrailerUseCaseProvider.get(), favouritesUseCaseProvider.get(), userSettingsUseCaseProvider.get());
  }

  /**
   * This static entry point is equivalent to the constructor and lets callers obtain a factory
   * without naming the constructor.
   */
  public static SeriesViewModel_Factory create(
      Provider<GetSeriesStreamUseCase> seriesStreamUseCaseProvider,
      Provider<GetSeriesCategoriesUseCase> seriesCategoriesUseCaseProvider,
      Provider<SeriesCrudUseCase> seriesCrudUseCaseProvider,
      Provider<SeriesCategoriesCrudUseCase> seriesCategoriesCrudUseCaseProvider,
      Provider<GetSeriesDetailsUseCase> getSeriesDetailsUseCaseProvider,
      Provider<BannerDataCrudUseCase> bannerDataCrudUseCaseProvider,
      Provider<GetMediaTrailerUseCase> getMediaTrailerUseCaseProvider,
      Provider<FavouritesUseCase> favouritesUseCaseProvider,
      Provider<UserSettingsUseCase> userSettingsUseCaseProvider) {
    return new SeriesViewModel_Factory(seriesStreamUseCaseProvider, seriesCategoriesUseCaseProvider, seriesCrudUseCaseProvider, seriesCategoriesCrudUseCaseProvider, getSeriesDetailsUseCaseProvider, bannerDataCrudUseCaseProvider, getMediaTrailerUseCaseProvider, favouritesUseCaseProvider, userSettingsUseCaseProvider);
  }

  /**
   * Callers that already hold the nine use cases can build a SeriesViewModel directly, without
   * providers, and get relies on this method itself.
   */
  public static SeriesViewModel newInstance(GetSeriesStreamUseCase seriesStreamUseCase,
      GetSeriesCategoriesUseCase seriesCategoriesUseCase, SeriesCrudUseCase seriesCrudUseCase,
      SeriesCategoriesCrudUseCase seriesCategoriesCrudUseCase,
      GetSeriesDetailsUseCase getSeriesDetailsUseCase,
      BannerDataCrudUseCase bannerDataCrudUseCase,
      GetMediaTrailerUseCase getMediaTrailerUseCase, FavouritesUseCase favouritesUseCase,
      UserSettingsUseCase userSettingsUseCase) {
    // Each call creates a fresh object, and this class caches no instance.
    return new SeriesViewModel(seriesStreamUseCase, seriesCategoriesUseCase, seriesCrudUseCase, seriesCategoriesCrudUseCase, getSeriesDetailsUseCase, bannerDataCrudUseCase, getMediaTrailerUseCase, favouritesUseCase, userSettingsUseCase);
  }
}
