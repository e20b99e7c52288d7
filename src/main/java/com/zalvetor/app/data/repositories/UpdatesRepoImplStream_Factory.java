/*
 * Creates UpdatesRepoImplStream for Dagger from two providers, one for a kotlin Lazy of Retrofit
 * and one for CinemaDataBase, so that the repository is given both a remote client and the local
 * database.
 */
package com.zalvetor.app.data.repositories;

import com.zalvetor.app.data.local.CinemaDataBase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Lazy;

import retrofit2.Retrofit;

public final class UpdatesRepoImplStream_Factory implements Factory<UpdatesRepoImplStream> {
  private final Provider<Lazy<Retrofit>> retrofitProvider;

  private final Provider<CinemaDataBase> cinemaDataBaseProvider;

  public UpdatesRepoImplStream_Factory(Provider<Lazy<Retrofit>> retrofitProvider,
      Provider<CinemaDataBase> cinemaDataBaseProvider) {
    this.retrofitProvider = retrofitProvider;
    this.cinemaDataBaseProvider = cinemaDataBaseProvider;
  }

  @Override
  public UpdatesRepoImplStream get() {
    // Both providers are resolved on every call, the Retrofit Lazy first, and their results reach
    // newInstance in the same order that the repository constructor declares them.
    return newInstance(retrofitProvider.get(), cinemaDataBaseProvider.get());
  }

  public static UpdatesRepoImplStream_Factory create(Provider<Lazy<Retrofit>> retrofitProvider,
      Provider<CinemaDataBase> cinemaDataBaseProvider) {
    return new UpdatesRepoImplStream_Factory(retrofitProvider, cinemaDataBaseProvider);
  }

  /**
   * The argument order must match the repository constructor; because the two types differ,
   * swapping them fails at compile time rather than at run time.
   */
  public static UpdatesRepoImplStream newInstance(Lazy<Retrofit> retrofit,
      CinemaDataBase cinemaDataBase) {
    return new UpdatesRepoImplStream(retrofit, cinemaDataBase);
  }
}
