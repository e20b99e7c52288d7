/*
 * Creates QrRepositoryImpl for Dagger by passing it a kotlin Lazy of Retrofit taken from the
 * stored provider.
 */
package com.zalvetor.app.data.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Lazy;

import retrofit2.Retrofit;

public final class QrRepositoryImpl_Factory implements Factory<QrRepositoryImpl> {
  private final Provider<Lazy<Retrofit>> retrofitProvider;

  public QrRepositoryImpl_Factory(Provider<Lazy<Retrofit>> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public QrRepositoryImpl get() {
    // Only the Lazy wrapper is handed over, so the repository causes Retrofit to be built only
    // when it first reads the Lazy's value.
    return newInstance(retrofitProvider.get());
  }

  public static QrRepositoryImpl_Factory create(Provider<Lazy<Retrofit>> retrofitProvider) {
    return new QrRepositoryImpl_Factory(retrofitProvider);
  }

  public static QrRepositoryImpl newInstance(Lazy<Retrofit> retrofit) {
    return new QrRepositoryImpl(retrofit);
  }
}
