/*
 * Creates ShortEpgRepositoryImpl for Dagger from a provider of a kotlin Lazy of Retrofit; both
 * create() and the constructor only store that provider for later get() calls.
 */
package com.zalvetor.app.data.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Lazy;

import retrofit2.Retrofit;

public final class ShortEpgRepositoryImpl_Factory implements Factory<ShortEpgRepositoryImpl> {
  private final Provider<Lazy<Retrofit>> retrofitProvider;

  public ShortEpgRepositoryImpl_Factory(Provider<Lazy<Retrofit>> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ShortEpgRepositoryImpl get() {
    // Each call returns a new repository wrapping whatever Lazy the provider returns at that
    // moment.
    return newInstance(retrofitProvider.get());
  }

  public static ShortEpgRepositoryImpl_Factory create(Provider<Lazy<Retrofit>> retrofitProvider) {
    return new ShortEpgRepositoryImpl_Factory(retrofitProvider);
  }

  public static ShortEpgRepositoryImpl newInstance(Lazy<Retrofit> retrofit) {
    return new ShortEpgRepositoryImpl(retrofit);
  }
}
