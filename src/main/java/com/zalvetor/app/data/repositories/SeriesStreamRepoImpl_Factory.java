/*
 * Creates SeriesStreamRepoImpl for Dagger: get() takes a kotlin Lazy of Retrofit from the provider
 * kept by the constructor and forwards it through newInstance.
 */
package com.zalvetor.app.data.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Lazy;

import retrofit2.Retrofit;

public final class SeriesStreamRepoImpl_Factory implements Factory<SeriesStreamRepoImpl> {
  private final Provider<Lazy<Retrofit>> retrofitProvider;

  public SeriesStreamRepoImpl_Factory(Provider<Lazy<Retrofit>> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SeriesStreamRepoImpl get() {
    return newInstance(retrofitProvider.get());
  }

  public static SeriesStreamRepoImpl_Factory create(Provider<Lazy<Retrofit>> retrofitProvider) {
    return new SeriesStreamRepoImpl_Factory(retrofitProvider);
  }

  /**
   * The repository receives the Lazy rather than Retrofit, so building the client waits until the
   * Lazy's value is first read.
   */
  public static SeriesStreamRepoImpl newInstance(Lazy<Retrofit> retrofit) {
    return new SeriesStreamRepoImpl(retrofit);
  }
}
