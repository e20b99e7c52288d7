/*
 * Builds PlayBackViewModel instances from six providers: subtitles, user settings, movie CRUD,
 * series details, the CinemaDataBase and errors. Each get call draws one value from every provider
 * in field order and passes them to newInstance, which calls the constructor, so every call yields
 * a new view model.
 */
package com.zalvetor.app.common.views.players;

import com.zalvetor.app.data.local.CinemaDataBase;
import com.zalvetor.app.domain.usecases.ErrorsUseCase;
import com.zalvetor.app.domain.usecases.GetSeriesDetailsUseCase;
import com.zalvetor.app.domain.usecases.MoviesCrudUseCase;
import com.zalvetor.app.domain.usecases.SubTitlesUseCase;
import com.zalvetor.app.domain.usecases.UserSettingsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayBackViewModel_Factory implements Factory<PlayBackViewModel> {
  private final Provider<SubTitlesUseCase> subTitlesUseCaseProvider;

  private final Provider<UserSettingsUseCase> userSettingsUseCaseProvider;

  private final Provider<MoviesCrudUseCase> moviesCrudUseCaseProvider;

  private final Provider<GetSeriesDetailsUseCase> seriesDetailsUseCaseProvider;

  /**
   * Unlike the other providers, this one supplies the database object itself rather than a use
   * case; it becomes the fifth constructor argument.
   */
  private final Provider<CinemaDataBase> databaseProvider;

  private final Provider<ErrorsUseCase> errorsUseCaseProvider;

  /**
   * Stores the providers unchecked; a null one fails only when get dereferences it.
   */
  public PlayBackViewModel_Factory(Provider<SubTitlesUseCase> subTitlesUseCaseProvider,
      Provider<UserSettingsUseCase> userSettingsUseCaseProvider,
      Provider<MoviesCrudUseCase> moviesCrudUseCaseProvider,
      Provider<GetSeriesDetailsUseCase> seriesDetailsUseCaseProvider,
      Provider<CinemaDataBase> databaseProvider, Provider<ErrorsUseCase> errorsUseCaseProvider) {
    this.subTitlesUseCaseProvider = subTitlesUseCaseProvider;
    this.userSettingsUseCaseProvider = userSettingsUseCaseProvider;
    this.moviesCrudUseCaseProvider = moviesCrudUseCaseProvider;
    this.seriesDetailsUseCaseProvider = seriesDetailsUseCaseProvider;
    this.databaseProvider = databaseProvider;
    this.errorsUseCaseProvider = errorsUseCaseProvider;
  }

  @Override
  public PlayBackViewModel get() {
    // Arguments are evaluated left to right, so if the database provider throws, the first four
    // providers have already been asked and no view model is built.
    return newInstance(subTitlesUseCaseProvider.get(), userSettingsUseCaseProvider.get(), moviesCrudUseCaseProvider.get(), seriesDetailsUseCaseProvider.get(), databaseProvider.get(), errorsUseCaseProvider.get());
  }

  public static PlayBackViewModel_Factory create(
      Provider<SubTitlesUseCase> subTitlesUseCaseProvider,
      Provider<UserSettingsUseCase> userSettingsUseCaseProvider,
      Provider<MoviesCrudUseCase> moviesCrudUseCaseProvider,
      Provider<GetSeriesDetailsUseCase> seriesDetailsUseCaseProvider,
      Provider<CinemaDataBase> databaseProvider, Provider<ErrorsUseCase> errorsUseCaseProvider) {
    return new PlayBackViewModel_Factory(subTitlesUseCaseProvider, userSettingsUseCaseProvider, moviesCrudUseCaseProvider, seriesDetailsUseCaseProvider, databaseProvider, errorsUseCaseProvider);
  }

  /**
   * Hands its arguments by position to the PlayBackViewModel constructor, so its parameter order
   * must follow that constructor; it also lets the view model be built from ready-made objects
   * without providers.
   */
  public static PlayBackViewModel newInstance(SubTitlesUseCase subTitlesUseCase,
      UserSettingsUseCase userSettingsUseCase, MoviesCrudUseCase moviesCrudUseCase,
      GetSeriesDetailsUseCase seriesDetailsUseCase, CinemaDataBase database,
      ErrorsUseCase errorsUseCase) {
    return new PlayBackViewModel(subTitlesUseCase, userSettingsUseCase, moviesCrudUseCase, seriesDetailsUseCase, database, errorsUseCase);
  }
}
