/*
 * Fills the userCredentialsUseCase field of an existing CinemaBroadCastReceiver. injectMembers
 * takes a fresh value from the stored provider and hands it to the static
 * injectUserCredentialsUseCase, which writes the field directly. For that reason the field must be
 * visible within this package.
 */
package com.zalvetor.app.ui.fcm;

import com.zalvetor.app.domain.usecases.SaveUserCredentialsUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CinemaBroadCastReceiver_MembersInjector implements MembersInjector<CinemaBroadCastReceiver> {
  private final Provider<SaveUserCredentialsUseCase> userCredentialsUseCaseProvider;

  public CinemaBroadCastReceiver_MembersInjector(
      Provider<SaveUserCredentialsUseCase> userCredentialsUseCaseProvider) {
    this.userCredentialsUseCaseProvider = userCredentialsUseCaseProvider;
  }

  public static MembersInjector<CinemaBroadCastReceiver> create(
      Provider<SaveUserCredentialsUseCase> userCredentialsUseCaseProvider) {
    return new CinemaBroadCastReceiver_MembersInjector(userCredentialsUseCaseProvider);
  }

  @Override
  public void injectMembers(CinemaBroadCastReceiver instance) {
    injectUserCredentialsUseCase(instance, userCredentialsUseCaseProvider.get());
  }

  public static void injectUserCredentialsUseCase(CinemaBroadCastReceiver instance,
      SaveUserCredentialsUseCase userCredentialsUseCase) {
    // Overwrites any earlier value, so running injection twice replaces the use case.
    instance.userCredentialsUseCase = userCredentialsUseCase;
  }
}
