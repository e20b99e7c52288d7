/*
 * Creates SeriesCategoriesRepoImpl for Dagger. On each get() the stored provider yields a kotlin
 * Lazy of Retrofit, and newInstance passes that Lazy unopened to the repository constructor.
 */
package com.zalvetor.app.data.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Lazy;

import retrofit2.Retrofit;

public final class SeriesCategoriesRepoImpl_Factory implements Factory<SeriesCategoriesRepoImpl> {
  private final Provider<Lazy<Retrofit>> retrofitProvider;

  public SeriesCategoriesRepoImpl_Factory(Provider<Lazy<Retrofit>> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SeriesCategoriesRepoImpl get() {
    // Because a Lazy is passed, the network client is not reached until the repository first asks
    // for its value.
    return newInstance(retrofitProvider.get());
  }

  public static SeriesCategoriesRepoImpl_Factory create(
      Provider<Lazy<Retrofit>> retrofitProvider) {
    return new SeriesCategoriesRepoImpl_Factory(retrofitProvider);
  }

  public static SeriesCategoriesRepoImpl newInstance(Lazy<Retrofit> retrofit) {
    return new SeriesCategoriesRepoImpl(retrofit);
  }
}
