package com.zalvetor.app.common.di;

import com.zalvetor.app.domain.repositories.SubtitlesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Lazy;

import retrofit2.Retrofit;

public final class CinemaPrimeModule_ProvidesSubtitlesRepositoryFactory implements Factory<SubtitlesRepository> {
  private final Provider<Lazy<Retrofit>> retrofitProvider;

  public CinemaPrimeModule_ProvidesSubtitlesRepositoryFactory(Provider<Lazy<Retrofit>> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SubtitlesRepository get() {
    return providesSubtitlesRepository(retrofitProvider.get());
  }

  public static CinemaPrimeModule_ProvidesSubtitlesRepositoryFactory create(Provider<Lazy<Retrofit>> retrofitProvider) {
    return new CinemaPrimeModule_ProvidesSubtitlesRepositoryFactory(retrofitProvider);
  }

  public static SubtitlesRepository providesSubtitlesRepository(Lazy<Retrofit> retrofit) {
    return Preconditions.checkNotNullFromProvides(CinemaPrimeModule.INSTANCE.providesSubtitlesRepository(retrofit));
  }
}
