/*
 * Constructs LoginViewModel for Dagger from fifteen dependencies: the login use cases, a
 * credentials use case, the database, an older repository, user settings, the fetch use cases for
 * live, movie and series categories and streams, and series details and last-update data. The
 * constructor only stores the fifteen providers, and nothing is resolved until get runs. Each get
 * call then resolves every provider once and hands the results to newInstance, so one view model
 * request triggers fifteen provider lookups. The static create and newInstance mirror the
 * constructor and the view model constructor, so a caller can start from providers or from ready
 * objects.
 */
package com.zalvetor.app.ui.login;

import com.zalvetor.app.data.local.CinemaDataBase;
import com.zalvetor.app.domain.repositories.OldDbRepository;
import com.zalvetor.app.domain.usecases.GetLastUpdateStreamUseCase;
import com.zalvetor.app.domain.usecases.GetLiveCategoriesUseCase;
import com.zalvetor.app.domain.usecases.GetLiveStreamUseCase;
import com.zalvetor.app.domain.usecases.GetMoviesCategoriesUseCase;
import com.zalvetor.app.domain.usecases.GetMoviesStreamUseCase;
import com.zalvetor.app.domain.usecases.GetSeriesCategoriesUseCase;
import com.zalvetor.app.domain.usecases.GetSeriesDetailsUseCase;
import com.zalvetor.app.domain.usecases.GetSeriesStreamUseCase;
import com.zalvetor.app.domain.usecases.LoginMacUseCase;
import com.zalvetor.app.domain.usecases.LoginUseCase;
import com.zalvetor.app.domain.usecases.SaveUserCredentialsUseCase;
import com.zalvetor.app.domain.usecases.SeriesCrudUseCase;
import com.zalvetor.app.domain.usecases.UserSettingsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<LoginMacUseCase> loginMacUseCaseProvider;

  /**
   * Supplies the SaveUserCredentialsUseCase that newInstance passes third, as the sharedPreference
   * argument.
   */
  private final Provider<SaveUserCredentialsUseCase> sharedPreferenceProvider;

  /**
   * The database is injected alongside the use cases, so LoginViewModel gets direct access to
   * CinemaDataBase as well as the use cases from the domain package.
   */
  private final Provider<CinemaDataBase> cinemaDataBaseProvider;

  private final Provider<SeriesCrudUseCase> seriesCrudUseCaseProvider;

  private final Provider<GetSeriesDetailsUseCase> getSeriesDetailsUseCaseProvider;

  /**
   * OldDbRepository is the only repository among these dependencies; the others are use cases or
   * the database.
   */
  private final Provider<OldDbRepository> oldDbRepositoryProvider;

  private final Provider<UserSettingsUseCase> userSettingsUseCaseProvider;

  private final Provider<GetLastUpdateStreamUseCase> getLastUpdateStreamUseCaseProvider;

  private final Provider<GetLiveCategoriesUseCase> getLiveCategoriesUseCaseProvider;

  private final Provider<GetLiveStreamUseCase> getLiveStreamUseCaseProvider;

  private final Provider<GetMoviesCategoriesUseCase> getMoviesCategoriesUseCaseProvider;

  private final Provider<GetMoviesStreamUseCase> getMoviesStreamUseCaseProvider;

  private final Provider<GetSeriesStreamUseCase> seriesStreamUseCaseProvider;

  private final Provider<GetSeriesCategoriesUseCase> seriesCategoriesUseCaseProvider;

  /**
   * Stores each provider without calling it, so construction is cheap and no dependency is created
   * until get. Parameter order matches create, newInstance and the view model constructor.
   */
  public LoginViewModel_Factory(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<LoginMacUseCase> loginMacUseCaseProvider,
      Provider<SaveUserCredentialsUseCase> sharedPreferenceProvider,
      Provider<CinemaDataBase> cinemaDataBaseProvider,
      Provider<SeriesCrudUseCase> seriesCrudUseCaseProvider,
      Provider<GetSeriesDetailsUseCase> getSeriesDetailsUseCaseProvider,
      Provider<OldDbRepository> oldDbRepositoryProvider,
      Provider<UserSettingsUseCase> userSettingsUseCaseProvider,
      Provider<GetLastUpdateStreamUseCase> getLastUpdateStreamUseCaseProvider,
      Provider<GetLiveCategoriesUseCase> getLiveCategoriesUseCaseProvider,
      Provider<GetLiveStreamUseCase> getLiveStreamUseCaseProvider,
      Provider<GetMoviesCategoriesUseCase> getMoviesCategoriesUseCaseProvider,
      Provider<GetMoviesStreamUseCase> getMoviesStreamUseCaseProvider,
      Provider<GetSeriesStreamUseCase> seriesStreamUseCaseProvider,
      Provider<GetSeriesCategoriesUseCase> seriesCategoriesUseCaseProvider) {
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.loginMacUseCaseProvider = loginMacUseCaseProvider;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
    this.cinemaDataBaseProvider = cinemaDataBaseProvider;
    this.seriesCrudUseCaseProvider = seriesCrudUseCaseProvider;
    this.getSeriesDetailsUseCaseProvider = getSeriesDetailsUseCaseProvider;
    this.oldDbRepositoryProvider = oldDbRepositoryProvider;
    this.userSettingsUseCaseProvider = userSettingsUseCaseProvider;
    this.getLastUpdateStreamUseCaseProvider = getLastUpdateStreamUseCaseProvider;
    this.getLiveCategoriesUseCaseProvider = getLiveCategoriesUseCaseProvider;
    this.getLiveStreamUseCaseProvider = getLiveStreamUseCaseProvider;
    this.getMoviesCategoriesUseCaseProvider = getMoviesCategoriesUseCaseProvider;
    this.getMoviesStreamUseCaseProvider = getMoviesStreamUseCaseProvider;
    this.seriesStreamUseCaseProvider = seriesStreamUseCaseProvider;
    this.seriesCategoriesUseCaseProvider = seriesCategoriesUseCaseProvider;
  }

  @Override
  public LoginViewModel get() {
    // Resolves providers left to right in this fixed order: login, MAC login, credentials,
    // database, series CRUD, series details, old repository, settings, last update, live
    // categories, live stream, movie categories, movie streams, series streams, series categories.
    // An exception from any provider ends the call before a view model is created.
    return newInstance(loginUseCaseProvider.get(), loginMacUseCaseProvider.get(), sharedPreferenceProvider.get(), cinemaDataBaseProvider.get(), seriesCrudUseCaseProvider.get(), getSeriesDetailsUseCaseProvider.get(), oldDbRepositoryProvider.get(), userSettingsUseCaseProvider.get(), getLastUpdateStreamUseCaseProvider.get(), getLiveCategoriesUseCaseProvider.get(), getLiveStreamUseCaseProvider.get(), getMoviesCategoriesUseCaseProvider.get(), getMoviesStreamUseCaseProvider.get(), seriesStreamUseCaseProvider.get(), seriesCategoriesUseCaseProvider.get());
  }

  /**
   * Static twin of the constructor with no validation; a null provider is accepted here and
   * surfaces as a NullPointerException only on the first get.
   */
  public static LoginViewModel_Factory create(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<LoginMacUseCase> loginMacUseCaseProvider,
      Provider<SaveUserCredentialsUseCase> sharedPreferenceProvider,
      Provider<CinemaDataBase> cinemaDataBaseProvider,
      Provider<SeriesCrudUseCase> seriesCrudUseCaseProvider,
      Provider<GetSeriesDetailsUseCase> getSeriesDetailsUseCaseProvider,
      Provider<OldDbRepository> oldDbRepositoryProvider,
      Provider<UserSettingsUseCase> userSettingsUseCaseProvider,
      Provider<GetLastUpdateStreamUseCase> getLastUpdateStreamUseCaseProvider,
      Provider<GetLiveCategoriesUseCase> getLiveCategoriesUseCaseProvider,
      Provider<GetLiveStreamUseCase> getLiveStreamUseCaseProvider,
      Provider<GetMoviesCategoriesUseCase> getMoviesCategoriesUseCaseProvider,
      Provider<GetMoviesStreamUseCase> getMoviesStreamUseCaseProvider,
      Provider<GetSeriesStreamUseCase> seriesStreamUseCaseProvider,
      Provider<GetSeriesCategoriesUseCase> seriesCategoriesUseCaseProvider) {
    return new LoginViewModel_Factory(loginUseCaseProvider, loginMacUseCaseProvider, sharedPreferenceProvider, cinemaDataBaseProvider, seriesCrudUseCaseProvider, getSeriesDetailsUseCaseProvider, oldDbRepositoryProvider, userSettingsUseCaseProvider, getLastUpdateStreamUseCaseProvider, getLiveCategoriesUseCaseProvider, getLiveStreamUseCaseProvider, getMoviesCategoriesUseCaseProvider, getMoviesStreamUseCaseProvider, seriesStreamUseCaseProvider, seriesCategoriesUseCaseProvider);
  }

  /**
   * Builds the view model from ready instances, bypassing the providers entirely. It adds no
   * checks of its own, so null arguments go straight to the LoginViewModel constructor.
   */
  public static LoginViewModel newInstance(LoginUseCase loginUseCase,
      LoginMacUseCase loginMacUseCase, SaveUserCredentialsUseCase sharedPreference,
      CinemaDataBase cinemaDataBase, SeriesCrudUseCase seriesCrudUseCase,
      GetSeriesDetailsUseCase getSeriesDetailsUseCase, OldDbRepository oldDbRepository,
      UserSettingsUseCase userSettingsUseCase, GetLastUpdateStreamUseCase getLastUpdateStreamUseCase,
      GetLiveCategoriesUseCase getLiveCategoriesUseCase, GetLiveStreamUseCase getLiveStreamUseCase,
      GetMoviesCategoriesUseCase getMoviesCategoriesUseCase,
      GetMoviesStreamUseCase getMoviesStreamUseCase, GetSeriesStreamUseCase seriesStreamUseCase,
      GetSeriesCategoriesUseCase seriesCategoriesUseCase) {
    // Positional call with fifteen arguments whose fifteen types are all distinct, so any
    // accidental reordering shows up as a compile error rather than a silent swap.
    return new LoginViewModel(loginUseCase, loginMacUseCase, sharedPreference, cinemaDataBase, seriesCrudUseCase, getSeriesDetailsUseCase, oldDbRepository, userSettingsUseCase, getLastUpdateStreamUseCase, getLiveCategoriesUseCase, getLiveStreamUseCase, getMoviesCategoriesUseCase, getMoviesStreamUseCase, seriesStreamUseCase, seriesCategoriesUseCase);
  }
}
