/*
 * Creates SubtitlesRepositoryImpl for Dagger: get() asks the stored provider for a kotlin Lazy of
 * Retrofit, and newInstance hands that wrapper to the repository constructor.
 */
package com.zalvetor.app.data.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Lazy;

import retrofit2.Retrofit;

public final class SubtitlesRepositoryImpl_Factory implements Factory<SubtitlesRepositoryImpl> {
  private final Provider<Lazy<Retrofit>> retrofitProvider;

  public SubtitlesRepositoryImpl_Factory(Provider<Lazy<Retrofit>> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SubtitlesRepositoryImpl get() {
    return newInstance(retrofitProvider.get());
  }

  public static SubtitlesRepositoryImpl_Factory create(Provider<Lazy<Retrofit>> retrofitProvider) {
    return new SubtitlesRepositoryImpl_Factory(retrofitProvider);
  }

  public static SubtitlesRepositoryImpl newInstance(Lazy<Retrofit> retrofit) {
    // Retrofit is not resolved here; the repository causes that only when it first reads the
    // Lazy's value.
    return new SubtitlesRepositoryImpl(retrofit);
  }
}
