package com.zalvetor.app.common.di;

import android.content.SharedPreferences;

import com.zalvetor.app.domain.repositories.PreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CinemaPrimeModule_ProvidePreferencesRepositoryFactory implements Factory<PreferencesRepository> {
  private final Provider<SharedPreferences> preferencesProvider;

  public CinemaPrimeModule_ProvidePreferencesRepositoryFactory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PreferencesRepository get() {
    return providePreferencesRepository(preferencesProvider.get());
  }

  public static CinemaPrimeModule_ProvidePreferencesRepositoryFactory create(Provider<SharedPreferences> preferencesProvider) {
    return new CinemaPrimeModule_ProvidePreferencesRepositoryFactory(preferencesProvider);
  }

  public static PreferencesRepository providePreferencesRepository(SharedPreferences preferences) {
    return Preconditions.checkNotNullFromProvides(CinemaPrimeModule.INSTANCE.providePreferencesRepository(preferences));
  }
}
