/*
 * Supplies a LiveStreamsRepository. get() reads a Lazy<Retrofit> and a CinemaDataBase from their
 * providers and passes them to LiveStreamModule's provideGetLatestLiveRepo, throwing
 * NullPointerException if that returns null.
 */
package com.zalvetor.app.ui.live.di;

import com.zalvetor.app.data.local.CinemaDataBase;
import com.zalvetor.app.domain.repositories.LiveStreamsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Lazy;

import retrofit2.Retrofit;

public final class LiveStreamModule_ProvideGetLatestLiveRepoFactory implements Factory<LiveStreamsRepository> {
  /**
   * The Retrofit stays wrapped in Lazy, so this factory never builds it itself and only hands the
   * wrapper to the module method.
   */
  private final Provider<Lazy<Retrofit>> retrofitProvider;

  private final Provider<CinemaDataBase> databaseProvider;

  public LiveStreamModule_ProvideGetLatestLiveRepoFactory(
      Provider<Lazy<Retrofit>> retrofitProvider, Provider<CinemaDataBase> databaseProvider) {
    this.retrofitProvider = retrofitProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LiveStreamsRepository get() {
    // Both providers are asked on every call, and the module method runs anew each time, since
    // nothing is cached here.
    return provideGetLatestLiveRepo(retrofitProvider.get(), databaseProvider.get());
  }

  public static LiveStreamModule_ProvideGetLatestLiveRepoFactory create(
      Provider<Lazy<Retrofit>> retrofitProvider, Provider<CinemaDataBase> databaseProvider) {
    return new LiveStreamModule_ProvideGetLatestLiveRepoFactory(retrofitProvider, databaseProvider);
  }

  public static LiveStreamsRepository provideGetLatestLiveRepo(Lazy<Retrofit> retrofit,
      CinemaDataBase database) {
    return Preconditions.checkNotNullFromProvides(LiveStreamModule.INSTANCE.provideGetLatestLiveRepo(retrofit, database));
  }
}
