/*
 * Builds MainActivityViewModel instances for Dagger. Five Providers are captured at construction,
 * and each one is queried on every get(). Their results are then passed by position through
 * newInstance to the view model's constructor. The public constructor and create are two
 * equivalent ways to obtain the factory.
 */
package com.zalvetor.app.ui.main;

import com.zalvetor.app.domain.usecases.DataEncryptionDataUseCase;
import com.zalvetor.app.domain.usecases.ErrorsUseCase;
import com.zalvetor.app.domain.usecases.SaveUserCredentialsUseCase;
import com.zalvetor.app.domain.usecases.UserSettingsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  private final Provider<UserSettingsUseCase> userSettingsUseCaseProvider;

  /**
   * This provider has the same type as userSettingsUseCaseProvider but is stored separately.
   * Whether both yield one shared instance depends on how UserSettingsUseCase is scoped.
   */
  private final Provider<UserSettingsUseCase> settingsUseCaseProvider;

  private final Provider<SaveUserCredentialsUseCase> prefUseCaseProvider;

  private final Provider<ErrorsUseCase> errorsUseCaseProvider;

  private final Provider<DataEncryptionDataUseCase> dataEncryptionDataUseCaseProvider;

  public MainActivityViewModel_Factory(Provider<UserSettingsUseCase> userSettingsUseCaseProvider,
      Provider<UserSettingsUseCase> settingsUseCaseProvider,
      Provider<SaveUserCredentialsUseCase> prefUseCaseProvider,
      Provider<ErrorsUseCase> errorsUseCaseProvider,
      Provider<DataEncryptionDataUseCase> dataEncryptionDataUseCaseProvider) {
    this.userSettingsUseCaseProvider = userSettingsUseCaseProvider;
    this.settingsUseCaseProvider = settingsUseCaseProvider;
    this.prefUseCaseProvider = prefUseCaseProvider;
    this.errorsUseCaseProvider = errorsUseCaseProvider;
    this.dataEncryptionDataUseCaseProvider = dataEncryptionDataUseCaseProvider;
  }

  @Override
  public MainActivityViewModel get() {
    // Arguments are resolved left to right, so if a provider throws, the later ones are never
    // called. The two UserSettingsUseCase arguments have the same type, so swapping them would
    // still compile and would silently exchange them.
    return newInstance(userSettingsUseCaseProvider.get(), settingsUseCaseProvider.get(), prefUseCaseProvider.get(), errorsUseCaseProvider.get(), dataEncryptionDataUseCaseProvider.get());
  }

  public static MainActivityViewModel_Factory create(
      Provider<UserSettingsUseCase> userSettingsUseCaseProvider,
      Provider<UserSettingsUseCase> settingsUseCaseProvider,
      Provider<SaveUserCredentialsUseCase> prefUseCaseProvider,
      Provider<ErrorsUseCase> errorsUseCaseProvider,
      Provider<DataEncryptionDataUseCase> dataEncryptionDataUseCaseProvider) {
    return new MainActivityViewModel_Factory(userSettingsUseCaseProvider, settingsUseCaseProvider, prefUseCaseProvider, errorsUseCaseProvider, dataEncryptionDataUseCaseProvider);
  }

  /**
   * Lets code that already holds the five dependencies build the view model without Providers. The
   * parameter order mirrors the MainActivityViewModel constructor.
   */
  public static MainActivityViewModel newInstance(UserSettingsUseCase userSettingsUseCase,
      UserSettingsUseCase settingsUseCase, SaveUserCredentialsUseCase prefUseCase,
      ErrorsUseCase errorsUseCase, DataEncryptionDataUseCase dataEncryptionDataUseCase) {
    return new MainActivityViewModel(userSettingsUseCase, settingsUseCase, prefUseCase, errorsUseCase, dataEncryptionDataUseCase);
  }
}
