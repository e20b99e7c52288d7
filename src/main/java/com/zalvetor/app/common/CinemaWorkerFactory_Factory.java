/*
 * Supplies CinemaWorkerFactory objects for dependency injection. It holds three providers, and on
 * each get call pulls one value from each and passes them to the CinemaWorkerFactory constructor.
 * create only wraps the providers without resolving them, while newInstance builds straight from
 * values already in hand.
 */
package com.zalvetor.app.common;

import com.zalvetor.app.domain.usecases.FavouritesUseCase;
import com.zalvetor.app.domain.usecases.LockCategoriesUseCase;
import com.zalvetor.app.domain.usecases.SaveUserCredentialsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CinemaWorkerFactory_Factory implements Factory<CinemaWorkerFactory> {
   /**
    * The providers themselves are stored, not their values, so each use case is resolved at get
    * time rather than when this factory is built.
    */
   private final Provider<FavouritesUseCase> favouritesUseCaseProvider;

   private final Provider<LockCategoriesUseCase> lockCategoriesUseCaseProvider;

   private final Provider<SaveUserCredentialsUseCase> userCredentialsUseCaseProvider;

   public CinemaWorkerFactory_Factory(Provider<FavouritesUseCase> favouritesUseCaseProvider,
       Provider<LockCategoriesUseCase> lockCategoriesUseCaseProvider,
       Provider<SaveUserCredentialsUseCase> userCredentialsUseCaseProvider) {
    this.favouritesUseCaseProvider = favouritesUseCaseProvider;
    this.lockCategoriesUseCaseProvider = lockCategoriesUseCaseProvider;
    this.userCredentialsUseCaseProvider = userCredentialsUseCaseProvider;
  }

  @Override
  public CinemaWorkerFactory get() {
    // Every call asks each provider again. Whether the same use case objects come back depends on
    // how those providers are scoped. The argument order must match the constructor's.
    return newInstance(favouritesUseCaseProvider.get(), lockCategoriesUseCaseProvider.get(), userCredentialsUseCaseProvider.get());
  }

  public static CinemaWorkerFactory_Factory create(
      Provider<FavouritesUseCase> favouritesUseCaseProvider,
      Provider<LockCategoriesUseCase> lockCategoriesUseCaseProvider,
      Provider<SaveUserCredentialsUseCase> userCredentialsUseCaseProvider) {
    return new CinemaWorkerFactory_Factory(favouritesUseCaseProvider, lockCategoriesUseCaseProvider, userCredentialsUseCaseProvider);
  }

  /**
   * get uses this, and it can also be called directly when the three use cases are already
   * resolved; they go to the constructor in the same order.
   */
  public static CinemaWorkerFactory newInstance(FavouritesUseCase favouritesUseCase,
      LockCategoriesUseCase lockCategoriesUseCase,
      SaveUserCredentialsUseCase userCredentialsUseCase) {
    return new CinemaWorkerFactory(favouritesUseCase, lockCategoriesUseCase, userCredentialsUseCase);
  }
}
