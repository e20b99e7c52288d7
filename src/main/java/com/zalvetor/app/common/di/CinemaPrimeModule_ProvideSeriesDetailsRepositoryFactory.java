package com.zalvetor.app.common.di;

import com.zalvetor.app.domain.repositories.GetSeriesDetailsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Lazy;

import retrofit2.Retrofit;

public final class CinemaPrimeModule_ProvideSeriesDetailsRepositoryFactory implements Factory<GetSeriesDetailsRepository> {
  private final Provider<Lazy<Retrofit>> retrofitProvider;

  public CinemaPrimeModule_ProvideSeriesDetailsRepositoryFactory(Provider<Lazy<Retrofit>> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GetSeriesDetailsRepository get() {
    return provideSeriesDetailsRepository(retrofitProvider.get());
  }

  public static CinemaPrimeModule_ProvideSeriesDetailsRepositoryFactory create(Provider<Lazy<Retrofit>> retrofitProvider) {
    return new CinemaPrimeModule_ProvideSeriesDetailsRepositoryFactory(retrofitProvider);
  }

  public static GetSeriesDetailsRepository provideSeriesDetailsRepository(Lazy<Retrofit> retrofit) {
    return Preconditions.checkNotNullFromProvides(CinemaPrimeModule.INSTANCE.provideSeriesDetailsRepository(retrofit));
  }
}
