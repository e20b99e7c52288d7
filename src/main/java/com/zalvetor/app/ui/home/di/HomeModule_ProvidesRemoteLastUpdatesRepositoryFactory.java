/*
 * Supplies a LastUpdatesStreamRepository built from a lazily created Retrofit and the
 * CinemaDataBase. get() asks both providers, delegates to HomeModule's
 * providesRemoteLastUpdatesRepository, and rejects a null result.
 */
package com.zalvetor.app.ui.home.di;

import com.zalvetor.app.data.local.CinemaDataBase;
import com.zalvetor.app.domain.repositories.LastUpdatesStreamRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Lazy;

import retrofit2.Retrofit;

public final class HomeModule_ProvidesRemoteLastUpdatesRepositoryFactory implements Factory<LastUpdatesStreamRepository> {
  /**
   * The Lazy wrapper is passed on untouched, so this factory never forces the Retrofit instance to
   * be built.
   */
  private final Provider<Lazy<Retrofit>> retrofitProvider;

  private final Provider<CinemaDataBase> cinemaDataBaseProvider;

  public HomeModule_ProvidesRemoteLastUpdatesRepositoryFactory(
      Provider<Lazy<Retrofit>> retrofitProvider,
      Provider<CinemaDataBase> cinemaDataBaseProvider) {
    this.retrofitProvider = retrofitProvider;
    this.cinemaDataBaseProvider = cinemaDataBaseProvider;
  }

  @Override
  public LastUpdatesStreamRepository get() {
    // The Retrofit provider is queried before the database provider. Both are asked again on every
    // call, so each get() makes a fresh module call.
    return providesRemoteLastUpdatesRepository(retrofitProvider.get(), cinemaDataBaseProvider.get());
  }

  public static HomeModule_ProvidesRemoteLastUpdatesRepositoryFactory create(
      Provider<Lazy<Retrofit>> retrofitProvider,
      Provider<CinemaDataBase> cinemaDataBaseProvider) {
    return new HomeModule_ProvidesRemoteLastUpdatesRepositoryFactory(retrofitProvider, cinemaDataBaseProvider);
  }

  public static LastUpdatesStreamRepository providesRemoteLastUpdatesRepository(
      Lazy<Retrofit> retrofit, CinemaDataBase cinemaDataBase) {
    return Preconditions.checkNotNullFromProvides(HomeModule.INSTANCE.providesRemoteLastUpdatesRepository(retrofit, cinemaDataBase));
  }
}
