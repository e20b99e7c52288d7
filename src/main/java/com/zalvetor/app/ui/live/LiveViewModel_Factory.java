/*
 * Builds a LiveViewModel from eight use cases. The constructor and create() only store the
 * providers, and nothing is resolved until get(). get() asks each provider once, in field order,
 * and passes the results positionally to newInstance(), which calls the LiveViewModel constructor.
 * Every get() therefore yields a new view model, while whether the use cases are shared depends on
 * how their providers are scoped.
 */
package com.zalvetor.app.ui.live;

import com.zalvetor.app.domain.usecases.ErrorsUseCase;
import com.zalvetor.app.domain.usecases.FavouritesUseCase;
import com.zalvetor.app.domain.usecases.GetLiveCategoriesUseCase;
import com.zalvetor.app.domain.usecases.GetLiveStreamUseCase;
import com.zalvetor.app.domain.usecases.GetShortEpgUseCase;
import com.zalvetor.app.domain.usecases.LiveCategoryCrudUseCase;
import com.zalvetor.app.domain.usecases.LiveCrudUseCase;
import com.zalvetor.app.domain.usecases.UserSettingsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveViewModel_Factory implements Factory<LiveViewModel> {
  /**
   * The eight provider fields are final and set only in the constructor, and their order mirrors
   * the LiveViewModel constructor parameters.
   */
  private final Provider<GetLiveStreamUseCase> getLiveStreamUseCaseProvider;

  private final Provider<LiveCrudUseCase> liveCrudUseCaseProvider;

  private final Provider<GetLiveCategoriesUseCase> getLiveCategoriesUseCaseProvider;

  /**
   * Source of the LiveCategoryCrudUseCase, which fills the fourth constructor argument.
   */
  private final Provider<LiveCategoryCrudUseCase> localLiveCategoryCrudUseCaseProvider;

  private final Provider<GetShortEpgUseCase> getShortEpgUseCaseProvider;

  private final Provider<FavouritesUseCase> favouritesUseCaseProvider;

  private final Provider<UserSettingsUseCase> userSettingsUseCaseProvider;

  private final Provider<ErrorsUseCase> errorsUseCaseProvider;

  public LiveViewModel_Factory(Provider<GetLiveStreamUseCase> getLiveStreamUseCaseProvider,
      Provider<LiveCrudUseCase> liveCrudUseCaseProvider,
      Provider<GetLiveCategoriesUseCase> getLiveCategoriesUseCaseProvider,
      Provider<LiveCategoryCrudUseCase> localLiveCategoryCrudUseCaseProvider,
      Provider<GetShortEpgUseCase> getShortEpgUseCaseProvider,
      Provider<FavouritesUseCase> favouritesUseCaseProvider,
      Provider<UserSettingsUseCase> userSettingsUseCaseProvider,
      Provider<ErrorsUseCase> errorsUseCaseProvider) {
    this.getLiveStreamUseCaseProvider = getLiveStreamUseCaseProvider;
    this.liveCrudUseCaseProvider = liveCrudUseCaseProvider;
    this.getLiveCategoriesUseCaseProvider = getLiveCategoriesUseCaseProvider;
    this.localLiveCategoryCrudUseCaseProvider = localLiveCategoryCrudUseCaseProvider;
    this.getShortEpgUseCaseProvider = getShortEpgUseCaseProvider;
    this.favouritesUseCaseProvider = favouritesUseCaseProvider;
    this.userSettingsUseCaseProvider = userSettingsUseCaseProvider;
    this.errorsUseCaseProvider = errorsUseCaseProvider;
  }

  @Override
  public LiveViewModel get() {
    // Providers are queried left to right. If one throws, the later ones are never asked and no
    // view model is built.
    return newInstance(getLiveStreamUseCaseProvider.get(), liveCrudUseCaseProvider.get(), getLiveCategoriesUseCaseProvider.get(), localLiveCategoryCrudUseCaseProvider.get(), getShortEpgUseCaseProvider.get(), favouritesUseCaseProvider.get(), userSettingsUseCaseProvider.get(), errorsUseCaseProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. The same argument order must be kept here,
   * in the constructor and in newInstance.
   */
  public static LiveViewModel_Factory create(
      Provider<GetLiveStreamUseCase> getLiveStreamUseCaseProvider,
      Provider<LiveCrudUseCase> liveCrudUseCaseProvider,
      Provider<GetLiveCategoriesUseCase> getLiveCategoriesUseCaseProvider,
      Provider<LiveCategoryCrudUseCase> localLiveCategoryCrudUseCaseProvider,
      Provider<GetShortEpgUseCase> getShortEpgUseCaseProvider,
      Provider<FavouritesUseCase> favouritesUseCaseProvider,
      Provider<UserSettingsUseCase> userSettingsUseCaseProvider,
      Provider<ErrorsUseCase> errorsUseCaseProvider) {
    return new LiveViewModel_Factory(getLiveStreamUseCaseProvider, liveCrudUseCaseProvider, getLiveCategoriesUseCaseProvider, localLiveCategoryCrudUseCaseProvider, getShortEpgUseCaseProvider, favouritesUseCaseProvider, userSettingsUseCaseProvider, errorsUseCaseProvider);
  }

  /**
   * Takes already-resolved use cases, so a caller holding instances can build the view model
   * without any Provider. No null check is applied, since a constructor call cannot yield null.
   */
  public static LiveViewModel newInstance(GetLiveStreamUseCase getLiveStreamUseCase,
      LiveCrudUseCase liveCrudUseCase, GetLiveCategoriesUseCase getLiveCategoriesUseCase,
      LiveCategoryCrudUseCase localLiveCategoryCrudUseCase,
      GetShortEpgUseCase getShortEpgUseCase, FavouritesUseCase favouritesUseCase,
      UserSettingsUseCase userSettingsUseCase, ErrorsUseCase errorsUseCase) {
    return new LiveViewModel(getLiveStreamUseCase, liveCrudUseCase, getLiveCategoriesUseCase, localLiveCategoryCrudUseCase, getShortEpgUseCase, favouritesUseCase, userSettingsUseCase, errorsUseCase);
  }
}
