/*
 * Creates MoviesViewModel instances for Dagger. The constructor stores nine Providers of use
 * cases. Each call to get() asks every provider for a value and passes the nine results, in a
 * fixed order, to newInstance, which calls the MoviesViewModel constructor. Nothing is cached
 * here, so every get() yields a new view model. Whether the use cases inside it are shared depends
 * on how their own providers are bound.
 */
package com.zalvetor.app.ui.movies;

import com.zalvetor.app.domain.usecases.BannerDataCrudUseCase;
import com.zalvetor.app.domain.usecases.FavouritesUseCase;
import com.zalvetor.app.domain.usecases.GetMediaTrailerUseCase;
import com.zalvetor.app.domain.usecases.GetMovieDetailsUseCase;
import com.zalvetor.app.domain.usecases.GetMoviesCategoriesUseCase;
import com.zalvetor.app.domain.usecases.GetMoviesStreamUseCase;
import com.zalvetor.app.domain.usecases.MoviesCategoriesCrudUseCase;
import com.zalvetor.app.domain.usecases.MoviesCrudUseCase;
import com.zalvetor.app.domain.usecases.UserSettingsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoviesViewModel_Factory implements Factory<MoviesViewModel> {
  /**
   * Every provider field is final and is assigned once in the constructor. The providers are only
   * queried inside get(), so resolving the use cases is put off until a view model is requested.
   */
  private final Provider<GetMoviesCategoriesUseCase> getMoviesCategoriesUseCaseProvider;

  private final Provider<GetMoviesStreamUseCase> getMoviesStreamUseCaseProvider;

  private final Provider<MoviesCrudUseCase> moviesCrudUseCaseProvider;

  private final Provider<MoviesCategoriesCrudUseCase> moviesCategoriesCrudUseCaseProvider;

  private final Provider<GetMovieDetailsUseCase> getMovieDetailsUseCaseProvider;

  private final Provider<BannerDataCrudUseCase> bannerDataCrudUseCaseProvider;

  private final Provider<GetMediaTrailerUseCase> getMediaTrailerUseCaseProvider;

  private final Provider<FavouritesUseCase> favouritesUseCaseProvider;

  private final Provider<UserSettingsUseCase> userSettingsUseCaseProvider;

  /**
   * Stores the providers without calling them, so building the factory never creates any use case.
   * A null provider is not checked here and would only fail with a NullPointerException on the
   * next get().
   */
  public MoviesViewModel_Factory(
      Provider<GetMoviesCategoriesUseCase> getMoviesCategoriesUseCaseProvider,
      Provider<GetMoviesStreamUseCase> getMoviesStreamUseCaseProvider,
      Provider<MoviesCrudUseCase> moviesCrudUseCaseProvider,
      Provider<MoviesCategoriesCrudUseCase> moviesCategoriesCrudUseCaseProvider,
      Provider<GetMovieDetailsUseCase> getMovieDetailsUseCaseProvider,
      Provider<BannerDataCrudUseCase> bannerDataCrudUseCaseProvider,
      Provider<GetMediaTrailerUseCase> getMediaTrailerUseCaseProvider,
      Provider<FavouritesUseCase> favouritesUseCaseProvider,
      Provider<UserSettingsUseCase> userSettingsUseCaseProvider) {
    this.getMoviesCategoriesUseCaseProvider = getMoviesCategoriesUseCaseProvider;
    this.getMoviesStreamUseCaseProvider = getMoviesStreamUseCaseProvider;
    this.moviesCrudUseCaseProvider = moviesCrudUseCaseProvider;
    this.moviesCategoriesCrudUseCaseProvider = moviesCategoriesCrudUseCaseProvider;
    this.getMovieDetailsUseCaseProvider = getMovieDetailsUseCaseProvider;
    this.bannerDataCrudUseCaseProvider = bannerDataCrudUseCaseProvider;
    this.getMediaTrailerUseCaseProvider = getMediaTrailerUseCaseProvider;
    this.favouritesUseCaseProvider = favouritesUseCaseProvider;
    this.userSettingsUseCaseProvider = userSettingsUseCaseProvider;
  }

  @Override
  public MoviesViewModel get() {
    // Java evaluates these arguments left to right, so the categories provider is called first and
    // the user-settings provider last. If any provider throws, the ones after it are skipped and
    // no view model is built. The positions must match the parameters of newInstance.
    return newInstance(getMoviesCategoriesUseCaseProvider.get(), getMoviesStreamUseCaseProvider.get(), moviesCrudUseCaseProvider.get(), moviesCategoriesCrudUseCaseProvider.get(), getMovieDetailsUseCaseProvider.get(), bannerDataCrudUseCaseProvider.get(), getMediaTrailerUseCaseProvider.get(), favouritesUseCaseProvider.get(), userSettingsUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor. It takes the same nine providers in the same order and
   * adds no checks or caching.
   */
  public static MoviesViewModel_Factory create(
      Provider<GetMoviesCategoriesUseCase> getMoviesCategoriesUseCaseProvider,
      Provider<GetMoviesStreamUseCase> getMoviesStreamUseCaseProvider,
      Provider<MoviesCrudUseCase> moviesCrudUseCaseProvider,
      Provider<MoviesCategoriesCrudUseCase> moviesCategoriesCrudUseCaseProvider,
      Provider<GetMovieDetailsUseCase> getMovieDetailsUseCaseProvider,
      Provider<BannerDataCrudUseCase> bannerDataCrudUseCaseProvider,
      Provider<GetMediaTrailerUseCase> getMediaTrailerUseCaseProvider,
      Provider<FavouritesUseCase> favouritesUseCaseProvider,
      Provider<UserSettingsUseCase> userSettingsUseCaseProvider) {
    return new MoviesViewModel_Factory(getMoviesCategoriesUseCaseProvider, getMoviesStreamUseCaseProvider, moviesCrudUseCaseProvider, moviesCategoriesCrudUseCaseProvider, getMovieDetailsUseCaseProvider, bannerDataCrudUseCaseProvider, getMediaTrailerUseCaseProvider, favouritesUseCaseProvider, userSettingsUseCaseProvider);
  }

  /**
   * Builds a view model directly from already-resolved use cases, with no Providers involved. The
   * parameter order mirrors the MoviesViewModel constructor, and both get() and any direct caller
   * rely on it, so a change to that constructor has to be matched here.
   */
  public static MoviesViewModel newInstance(GetMoviesCategoriesUseCase getMoviesCategoriesUseCase,
      GetMoviesStreamUseCase getMoviesStreamUseCase, MoviesCrudUseCase moviesCrudUseCase,
      MoviesCategoriesCrudUseCase moviesCategoriesCrudUseCase,
      GetMovieDetailsUseCase getMovieDetailsUseCase, BannerDataCrudUseCase bannerDataCrudUseCase,
      GetMediaTrailerUseCase getMediaTrailerUseCase, FavouritesUseCase favouritesUseCase,
      UserSettingsUseCase userSettingsUseCase) {
    return new MoviesViewModel(getMoviesCategoriesUseCase, getMoviesStreamUseCase, moviesCrudUseCase, moviesCategoriesCrudUseCase, getMovieDetailsUseCase, bannerDataCrudUseCase, getMediaTrailerUseCase, favouritesUseCase, userSettingsUseCase);
  }
}
