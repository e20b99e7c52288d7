/*
 * Builds FavouritesViewModel instances from five use-case providers, which are held for the
 * factory's lifetime. get pulls one value from each provider, in constructor order, and passes
 * them to newInstance, which calls the view model constructor directly. create is a static
 * shortcut for the constructor. newInstance can also be called on its own when the use cases are
 * already at hand.
 */
package com.zalvetor.app.ui.favorites;

import com.zalvetor.app.domain.usecases.FavouritesUseCase;
import com.zalvetor.app.domain.usecases.LiveCrudUseCase;
import com.zalvetor.app.domain.usecases.MoviesCrudUseCase;
import com.zalvetor.app.domain.usecases.SeriesCrudUseCase;
import com.zalvetor.app.domain.usecases.UserSettingsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavouritesViewModel_Factory implements Factory<FavouritesViewModel> {
  /**
   * These fields hold providers, not values, so each get call asks every provider again. Whether
   * that yields a new or a shared use case depends on how that provider is scoped.
   */
  private final Provider<FavouritesUseCase> favouritesUseCaseProvider;

  private final Provider<LiveCrudUseCase> liveCrudUseCaseProvider;

  private final Provider<MoviesCrudUseCase> moviesCrudUseCaseProvider;

  private final Provider<SeriesCrudUseCase> seriesCrudUseCaseProvider;

  private final Provider<UserSettingsUseCase> userSettingsUseCaseProvider;

  public FavouritesViewModel_Factory(Provider<FavouritesUseCase> favouritesUseCaseProvider,
      Provider<LiveCrudUseCase> liveCrudUseCaseProvider,
      Provider<MoviesCrudUseCase> moviesCrudUseCaseProvider,
      Provider<SeriesCrudUseCase> seriesCrudUseCaseProvider,
      Provider<UserSettingsUseCase> userSettingsUseCaseProvider) {
    this.favouritesUseCaseProvider = favouritesUseCaseProvider;
    this.liveCrudUseCaseProvider = liveCrudUseCaseProvider;
    this.moviesCrudUseCaseProvider = moviesCrudUseCaseProvider;
    this.seriesCrudUseCaseProvider = seriesCrudUseCaseProvider;
    this.userSettingsUseCaseProvider = userSettingsUseCaseProvider;
  }

  @Override
  public FavouritesViewModel get() {
    // The argument order must match the FavouritesViewModel constructor parameters. Each provider
    // is asked once per call, left to right, so a provider that throws stops the ones after it
    // from being called.
    return newInstance(favouritesUseCaseProvider.get(), liveCrudUseCaseProvider.get(), moviesCrudUseCaseProvider.get(), seriesCrudUseCaseProvider.get(), userSettingsUseCaseProvider.get());
  }

  public static FavouritesViewModel_Factory create(
      Provider<FavouritesUseCase> favouritesUseCaseProvider,
      Provider<LiveCrudUseCase> liveCrudUseCaseProvider,
      Provider<MoviesCrudUseCase> moviesCrudUseCaseProvider,
      Provider<SeriesCrudUseCase> seriesCrudUseCaseProvider,
      Provider<UserSettingsUseCase> userSettingsUseCaseProvider) {
    return new FavouritesViewModel_Factory(favouritesUseCaseProvider, liveCrudUseCaseProvider, moviesCrudUseCaseProvider, seriesCrudUseCaseProvider, userSettingsUseCaseProvider);
  }

  /**
   * Takes ready values and does no null checks, so a null use case reaches the view model
   * unchanged.
   */
  public static FavouritesViewModel newInstance(FavouritesUseCase favouritesUseCase,
      LiveCrudUseCase liveCrudUseCase, MoviesCrudUseCase moviesCrudUseCase,
      SeriesCrudUseCase seriesCrudUseCase, UserSettingsUseCase userSettingsUseCase) {
    return new FavouritesViewModel(favouritesUseCase, liveCrudUseCase, moviesCrudUseCase, seriesCrudUseCase, userSettingsUseCase);
  }
}
