package com.zalvetor.app.common.di;

import com.zalvetor.app.domain.repositories.ErrorRepository;
import com.zalvetor.app.domain.repositories.PreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Lazy;

import retrofit2.Retrofit;

public final class CinemaPrimeModule_ProvidesErrorRepositoryFactory implements Factory<ErrorRepository> {
  private final Provider<Lazy<Retrofit>> retrofitProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public CinemaPrimeModule_ProvidesErrorRepositoryFactory(Provider<Lazy<Retrofit>> retrofitProvider, Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.retrofitProvider = retrofitProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public ErrorRepository get() {
    return providesErrorRepository(retrofitProvider.get(), preferencesRepositoryProvider.get());
  }

  public static CinemaPrimeModule_ProvidesErrorRepositoryFactory create(Provider<Lazy<Retrofit>> retrofitProvider, Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new CinemaPrimeModule_ProvidesErrorRepositoryFactory(retrofitProvider, preferencesRepositoryProvider);
  }

  public static ErrorRepository providesErrorRepository(Lazy<Retrofit> retrofit, PreferencesRepository preferencesRepository) {
    return Preconditions.checkNotNullFromProvides(CinemaPrimeModule.INSTANCE.providesErrorRepository(retrofit, preferencesRepository));
  }
}
