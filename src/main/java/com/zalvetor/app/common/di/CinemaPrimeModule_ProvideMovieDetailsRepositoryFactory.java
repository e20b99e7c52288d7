/*
 * Supplies GetMovieDetailsRepository from a kotlin.Lazy wrapper around Retrofit, not from a
 * Retrofit instance. This factory never reads the Lazy's value itself.
 */
package com.zalvetor.app.common.di;

import com.zalvetor.app.domain.repositories.GetMovieDetailsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Lazy;

import retrofit2.Retrofit;

public final class CinemaPrimeModule_ProvideMovieDetailsRepositoryFactory implements Factory<GetMovieDetailsRepository> {
  private final Provider<Lazy<Retrofit>> retrofitProvider;

  public CinemaPrimeModule_ProvideMovieDetailsRepositoryFactory(
      Provider<Lazy<Retrofit>> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GetMovieDetailsRepository get() {
    return provideMovieDetailsRepository(retrofitProvider.get());
  }

  public static CinemaPrimeModule_ProvideMovieDetailsRepositoryFactory create(
      Provider<Lazy<Retrofit>> retrofitProvider) {
    return new CinemaPrimeModule_ProvideMovieDetailsRepositoryFactory(retrofitProvider);
  }

  /**
   * Whether Retrofit gets created at this point depends only on whether the module method reads
   * the Lazy; a null return throws NullPointerException.
   */
  public static GetMovieDetailsRepository provideMovieDetailsRepository(Lazy<Retrofit> retrofit) {
    return Preconditions.checkNotNullFromProvides(CinemaPrimeModule.INSTANCE.provideMovieDetailsRepository(retrofit));
  }
}
