/*
 * Writes a CinemaWorkerFactory into the application's workerFactory field. injectMembers reads the
 * provider each time it runs and passes the value to the static injectWorkerFactory, which can
 * also be called directly with a factory already in hand.
 */
package com.zalvetor.app.common.di;

import com.zalvetor.app.common.CinemaWorkerFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CinemaPrimeApp_MembersInjector implements MembersInjector<CinemaPrimeApp> {
  private final Provider<CinemaWorkerFactory> workerFactoryProvider;

  public CinemaPrimeApp_MembersInjector(Provider<CinemaWorkerFactory> workerFactoryProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
  }

  public static MembersInjector<CinemaPrimeApp> create(
      Provider<CinemaWorkerFactory> workerFactoryProvider) {
    return new CinemaPrimeApp_MembersInjector(workerFactoryProvider);
  }

  @Override
  public void injectMembers(CinemaPrimeApp instance) {
    injectWorkerFactory(instance, workerFactoryProvider.get());
  }

  public static void injectWorkerFactory(CinemaPrimeApp instance,
      CinemaWorkerFactory workerFactory) {
    // Plain field assignment, so workerFactory must stay accessible from this package and is
    // overwritten on every injection.
    instance.workerFactory = workerFactory;
  }
}
