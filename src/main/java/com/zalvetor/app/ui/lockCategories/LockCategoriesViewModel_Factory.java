/*
 * Builds LockCategoriesViewModel instances for Dagger. The constructor stores four providers. Each
 * get call pulls one value from each provider and passes them to the view model constructor. The
 * static newInstance does the same construction from ready values, so a caller that already holds
 * the use cases can skip the providers.
 */
package com.zalvetor.app.ui.lockCategories;

import com.zalvetor.app.domain.usecases.LiveCategoryCrudUseCase;
import com.zalvetor.app.domain.usecases.MoviesCategoriesCrudUseCase;
import com.zalvetor.app.domain.usecases.SaveUserCredentialsUseCase;
import com.zalvetor.app.domain.usecases.SeriesCategoriesCrudUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LockCategoriesViewModel_Factory implements Factory<LockCategoriesViewModel> {
  private final Provider<MoviesCategoriesCrudUseCase> moviesCategoriesCrudUseCaseProvider;

  private final Provider<LiveCategoryCrudUseCase> liveCategoryCrudUseCaseProvider;

  private final Provider<SeriesCategoriesCrudUseCase> seriesCategoriesCrudUseCaseProvider;

  /**
   * Supplies the credentials use case, which get resolves last and passes as the fourth
   * constructor argument.
   */
  private final Provider<SaveUserCredentialsUseCase> userCredentialsUseCaseProvider;

  public LockCategoriesViewModel_Factory(
      Provider<MoviesCategoriesCrudUseCase> moviesCategoriesCrudUseCaseProvider,
      Provider<LiveCategoryCrudUseCase> liveCategoryCrudUseCaseProvider,
      Provider<SeriesCategoriesCrudUseCase> seriesCategoriesCrudUseCaseProvider,
      Provider<SaveUserCredentialsUseCase> userCredentialsUseCaseProvider) {
    this.moviesCategoriesCrudUseCaseProvider = moviesCategoriesCrudUseCaseProvider;
    this.liveCategoryCrudUseCaseProvider = liveCategoryCrudUseCaseProvider;
    this.seriesCategoriesCrudUseCaseProvider = seriesCategoriesCrudUseCaseProvider;
    this.userCredentialsUseCaseProvider = userCredentialsUseCaseProvider;
  }

  @Override
  public LockCategoriesViewModel get() {
    // Providers are queried in constructor-parameter order on every call; whether each returns a
    // shared or a new object depends on that provider's own binding, not on this factory.
    return newInstance(moviesCategoriesCrudUseCaseProvider.get(), liveCategoryCrudUseCaseProvider.get(), seriesCategoriesCrudUseCaseProvider.get(), userCredentialsUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor with no checks, so a null provider is accepted here and
   * fails only when get dereferences it.
   */
  public static LockCategoriesViewModel_Factory create(
      Provider<MoviesCategoriesCrudUseCase> moviesCategoriesCrudUseCaseProvider,
      Provider<LiveCategoryCrudUseCase> liveCategoryCrudUseCaseProvider,
      Provider<SeriesCategoriesCrudUseCase> seriesCategoriesCrudUseCaseProvider,
      Provider<SaveUserCredentialsUseCase> userCredentialsUseCaseProvider) {
    return new LockCategoriesViewModel_Factory(moviesCategoriesCrudUseCaseProvider, liveCategoryCrudUseCaseProvider, seriesCategoriesCrudUseCaseProvider, userCredentialsUseCaseProvider);
  }

  public static LockCategoriesViewModel newInstance(
      MoviesCategoriesCrudUseCase moviesCategoriesCrudUseCase,
      LiveCategoryCrudUseCase liveCategoryCrudUseCase,
      SeriesCategoriesCrudUseCase seriesCategoriesCrudUseCase,
      SaveUserCredentialsUseCase userCredentialsUseCase) {
    // Argument order must match the LockCategoriesViewModel constructor exactly: movies, live,
    // series, then credentials.
    return new LockCategoriesViewModel(moviesCategoriesCrudUseCase, liveCategoryCrudUseCase, seriesCategoriesCrudUseCase, userCredentialsUseCase);
  }
}
