/*
 * Builds SettingsViewModel instances for Dagger from five providers: four use cases and the
 * Application. The constructor or create stores the providers. Each get call then resolves all
 * five and passes them to newInstance, which calls the SettingsViewModel constructor. Nothing is
 * cached, so every get call yields a new view model.
 */
package com.zalvetor.app.ui.settings;

import android.app.Application;

import com.zalvetor.app.domain.usecases.GetQrsUseCase;
import com.zalvetor.app.domain.usecases.LockCategoriesUseCase;
import com.zalvetor.app.domain.usecases.SaveUserCredentialsUseCase;
import com.zalvetor.app.domain.usecases.UserSettingsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  /**
   * All five provider fields are set once in the constructor and never reassigned, and each one is
   * read only inside get.
   */
  private final Provider<UserSettingsUseCase> userSettingsUseCaseProvider;

  private final Provider<SaveUserCredentialsUseCase> savedCredentialsUseCaseProvider;

  private final Provider<GetQrsUseCase> qrsUseCaseProvider;

  private final Provider<LockCategoriesUseCase> lockCategoriesUseCaseProvider;

  private final Provider<Application> applicationProvider;

  public SettingsViewModel_Factory(Provider<UserSettingsUseCase> userSettingsUseCaseProvider,
      Provider<SaveUserCredentialsUseCase> savedCredentialsUseCaseProvider,
      Provider<GetQrsUseCase> qrsUseCaseProvider,
      Provider<LockCategoriesUseCase> lockCategoriesUseCaseProvider,
      Provider<Application> applicationProvider) {
    this.userSettingsUseCaseProvider = userSettingsUseCaseProvider;
    this.savedCredentialsUseCaseProvider = savedCredentialsUseCaseProvider;
    this.qrsUseCaseProvider = qrsUseCaseProvider;
    this.lockCategoriesUseCaseProvider = lockCategoriesUseCaseProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SettingsViewModel get() {
    // The providers are resolved left to right in constructor-parameter order, and the view model
    // receives each value as it comes, with no null check in this class.
    return newInstance(userSettingsUseCaseProvider.get(), savedCredentialsUseCaseProvider.get(), qrsUseCaseProvider.get(), lockCategoriesUseCaseProvider.get(), applicationProvider.get());
  }

  /**
   * This static factory does the same as the constructor, so Dagger can obtain the factory without
   * using new directly.
   */
  public static SettingsViewModel_Factory create(
      Provider<UserSettingsUseCase> userSettingsUseCaseProvider,
      Provider<SaveUserCredentialsUseCase> savedCredentialsUseCaseProvider,
      Provider<GetQrsUseCase> qrsUseCaseProvider,
      Provider<LockCategoriesUseCase> lockCategoriesUseCaseProvider,
      Provider<Application> applicationProvider) {
    return new SettingsViewModel_Factory(userSettingsUseCaseProvider, savedCredentialsUseCaseProvider, qrsUseCaseProvider, lockCategoriesUseCaseProvider, applicationProvider);
  }

  /**
   * newInstance takes already-resolved dependencies, so code that holds the instances can build a
   * view model without going through any provider. The argument order must match the
   * SettingsViewModel constructor.
   */
  public static SettingsViewModel newInstance(UserSettingsUseCase userSettingsUseCase,
      SaveUserCredentialsUseCase savedCredentialsUseCase, GetQrsUseCase qrsUseCase,
      LockCategoriesUseCase lockCategoriesUseCase, Application application) {
    return new SettingsViewModel(userSettingsUseCase, savedCredentialsUseCase, qrsUseCase, lockCategoriesUseCase, application);
  }
}
