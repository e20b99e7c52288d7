/*
 * Builds HomeViewModel instances from nine use-case providers captured at construction. get
 * resolves every provider once per call and forwards the results to newInstance, which invokes the
 * HomeViewModel constructor. create is a static wrapper around the constructor for code that wires
 * up the factory. The same parameter order runs through the fields, constructor, create, get and
 * newInstance, and the view model's constructor signature fixes that order.
 */
package com.zalvetor.app.ui.home;

import com.zalvetor.app.domain.usecases.BannerDataCrudUseCase;
import com.zalvetor.app.domain.usecases.FavouritesUseCase;
import com.zalvetor.app.domain.usecases.GetLastUpdateStreamUseCase;
import com.zalvetor.app.domain.usecases.GetMediaTrailerUseCase;
import com.zalvetor.app.domain.usecases.GetMovieDetailsUseCase;
import com.zalvetor.app.domain.usecases.GetSeriesDetailsUseCase;
import com.zalvetor.app.domain.usecases.LastUpdatesCrudUseCase;
import com.zalvetor.app.domain.usecases.SaveUserCredentialsUseCase;
import com.zalvetor.app.domain.usecases.UserSettingsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * Each field holds a provider, not a use case, so nothing is resolved until get runs. Each get
   * call may receive different instances, depending on how the provider is scoped.
   */
  private final Provider<GetLastUpdateStreamUseCase> getLastUpdateStreamUseCaseProvider;

  private final Provider<LastUpdatesCrudUseCase> lastUpdatesCrudUseCaseProvider;

  private final Provider<GetMovieDetailsUseCase> getMovieDetailsUseCaseProvider;

  private final Provider<GetSeriesDetailsUseCase> getSeriesDetailsUseCaseProvider;

  private final Provider<BannerDataCrudUseCase> bannerDataCrudUseCaseProvider;

  private final Provider<GetMediaTrailerUseCase> getMediaTrailerUseCaseProvider;

  private final Provider<FavouritesUseCase> favouritesUseCaseProvider;

  private final Provider<SaveUserCredentialsUseCase> userCredentialsUseCaseProvider;

  private final Provider<UserSettingsUseCase> userSettingsUseCaseProvider;

  /**
   * Stores the providers without calling them or checking them for null. A null provider only
   * shows up as a NullPointerException when get is invoked.
   */
  public HomeViewModel_Factory(
      Provider<GetLastUpdateStreamUseCase> getLastUpdateStreamUseCaseProvider,
      Provider<LastUpdatesCrudUseCase> lastUpdatesCrudUseCaseProvider,
      Provider<GetMovieDetailsUseCase> getMovieDetailsUseCaseProvider,
      Provider<GetSeriesDetailsUseCase> getSeriesDetailsUseCaseProvider,
      Provider<BannerDataCrudUseCase> bannerDataCrudUseCaseProvider,
      Provider<GetMediaTrailerUseCase> getMediaTrailerUseCaseProvider,
      Provider<FavouritesUseCase> favouritesUseCaseProvider,
      Provider<SaveUserCredentialsUseCase> userCredentialsUseCaseProvider,
      Provider<UserSettingsUseCase> userSettingsUseCaseProvider) {
    this.getLastUpdateStreamUseCaseProvider = getLastUpdateStreamUseCaseProvider;
    this.lastUpdatesCrudUseCaseProvider = lastUpdatesCrudUseCaseProvider;
    this.getMovieDetailsUseCaseProvider = getMovieDetailsUseCaseProvider;
    this.getSeriesDetailsUseCaseProvider = getSeriesDetailsUseCaseProvider;
    this.bannerDataCrudUseCaseProvider = bannerDataCrudUseCaseProvider;
    this.getMediaTrailerUseCaseProvider = getMediaTrailerUseCaseProvider;
    this.favouritesUseCaseProvider = favouritesUseCaseProvider;
    this.userCredentialsUseCaseProvider = userCredentialsUseCaseProvider;
    // All nine assignments must stay, because leaving one out leaves a final field unassigned,
    // which does not compile.
    this.userSettingsUseCaseProvider = userSettingsUseCaseProvider;
  }

  @Override
  public HomeViewModel get() {
    // Providers are called left to right, in Java's argument evaluation order, so a provider that
    // fails stops resolution before later ones are reached. For example, if the third provider
    // throws, the remaining six are never called.
    return newInstance(getLastUpdateStreamUseCaseProvider.get(), lastUpdatesCrudUseCaseProvider.get(), getMovieDetailsUseCaseProvider.get(), getSeriesDetailsUseCaseProvider.get(), bannerDataCrudUseCaseProvider.get(), getMediaTrailerUseCaseProvider.get(), favouritesUseCaseProvider.get(), userCredentialsUseCaseProvider.get(), userSettingsUseCaseProvider.get());
  }

  /**
   * Returns a new factory on each call, with no shared instance, since each factory holds its own
   * set of providers.
   */
  public static HomeViewModel_Factory create(
      Provider<GetLastUpdateStreamUseCase> getLastUpdateStreamUseCaseProvider,
      Provider<LastUpdatesCrudUseCase> lastUpdatesCrudUseCaseProvider,
      Provider<GetMovieDetailsUseCase> getMovieDetailsUseCaseProvider,
      Provider<GetSeriesDetailsUseCase> getSeriesDetailsUseCaseProvider,
      Provider<BannerDataCrudUseCase> bannerDataCrudUseCaseProvider,
      Provider<GetMediaTrailerUseCase> getMediaTrailerUseCaseProvider,
      Provider<FavouritesUseCase> favouritesUseCaseProvider,
      Provider<SaveUserCredentialsUseCase> userCredentialsUseCaseProvider,
      Provider<UserSettingsUseCase> userSettingsUseCaseProvider) {
    return new HomeViewModel_Factory(getLastUpdateStreamUseCaseProvider, lastUpdatesCrudUseCaseProvider, getMovieDetailsUseCaseProvider, getSeriesDetailsUseCaseProvider, bannerDataCrudUseCaseProvider, getMediaTrailerUseCaseProvider, favouritesUseCaseProvider, userCredentialsUseCaseProvider, userSettingsUseCaseProvider);
  }

  /**
   * Takes use cases that are already built, so callers holding them can construct the view model
   * without providers. The arguments pass through unchecked, so a null one reaches the constructor
   * as it is.
   */
  public static HomeViewModel newInstance(GetLastUpdateStreamUseCase getLastUpdateStreamUseCase,
      LastUpdatesCrudUseCase lastUpdatesCrudUseCase, GetMovieDetailsUseCase getMovieDetailsUseCase,
      GetSeriesDetailsUseCase getSeriesDetailsUseCase, BannerDataCrudUseCase bannerDataCrudUseCase,
      GetMediaTrailerUseCase getMediaTrailerUseCase, FavouritesUseCase favouritesUseCase,
      SaveUserCredentialsUseCase userCredentialsUseCase, UserSettingsUseCase userSettingsUseCase) {
    return new HomeViewModel(getLastUpdateStreamUseCase, lastUpdatesCrudUseCase, getMovieDetailsUseCase, getSeriesDetailsUseCase, bannerDataCrudUseCase, getMediaTrailerUseCase, favouritesUseCase, userCredentialsUseCase, userSettingsUseCase);
  }
}
