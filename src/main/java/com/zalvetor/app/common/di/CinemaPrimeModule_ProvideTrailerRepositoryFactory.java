package com.zalvetor.app.common.di;

import com.zalvetor.app.domain.repositories.GetMediaTrailerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Lazy;

import retrofit2.Retrofit;

public final class CinemaPrimeModule_ProvideTrailerRepositoryFactory implements Factory<GetMediaTrailerRepository> {
  private final Provider<Lazy<Retrofit>> retrofitProvider;

  public CinemaPrimeModule_ProvideTrailerRepositoryFactory(Provider<Lazy<Retrofit>> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GetMediaTrailerRepository get() {
    return provideTrailerRepository(retrofitProvider.get());
  }

  public static CinemaPrimeModule_ProvideTrailerRepositoryFactory create(Provider<Lazy<Retrofit>> retrofitProvider) {
    return new CinemaPrimeModule_ProvideTrailerRepositoryFactory(retrofitProvider);
  }

  public static GetMediaTrailerRepository provideTrailerRepository(Lazy<Retrofit> retrofit) {
    return Preconditions.checkNotNullFromProvides(CinemaPrimeModule.INSTANCE.provideTrailerRepository(retrofit));
  }
}
