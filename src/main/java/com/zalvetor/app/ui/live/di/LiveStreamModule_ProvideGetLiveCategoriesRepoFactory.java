/*
 * Supplies a GetLiveCategoriesRepository from a lazily built Retrofit and the CinemaDataBase. It
 * delegates to LiveStreamModule's provideGetLiveCategoriesRepo and rejects a null result.
 */
package com.zalvetor.app.ui.live.di;

import com.zalvetor.app.data.local.CinemaDataBase;
import com.zalvetor.app.domain.repositories.GetLiveCategoriesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Lazy;

import retrofit2.Retrofit;

public final class LiveStreamModule_ProvideGetLiveCategoriesRepoFactory implements Factory<GetLiveCategoriesRepository> {
  private final Provider<Lazy<Retrofit>> retrofitProvider;

  private final Provider<CinemaDataBase> databaseProvider;

  public LiveStreamModule_ProvideGetLiveCategoriesRepoFactory(
      Provider<Lazy<Retrofit>> retrofitProvider, Provider<CinemaDataBase> databaseProvider) {
    this.retrofitProvider = retrofitProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public GetLiveCategoriesRepository get() {
    // The Retrofit provider comes first and the database second, matching the module method's
    // parameters. Both are resolved afresh on each get().
    return provideGetLiveCategoriesRepo(retrofitProvider.get(), databaseProvider.get());
  }

  public static LiveStreamModule_ProvideGetLiveCategoriesRepoFactory create(
      Provider<Lazy<Retrofit>> retrofitProvider, Provider<CinemaDataBase> databaseProvider) {
    return new LiveStreamModule_ProvideGetLiveCategoriesRepoFactory(retrofitProvider, databaseProvider);
  }

  public static GetLiveCategoriesRepository provideGetLiveCategoriesRepo(Lazy<Retrofit> retrofit,
      CinemaDataBase database) {
    // A null from the module method becomes a NullPointerException here, rather than a null
    // dependency surfacing later in whatever consumes the repository.
    return Preconditions.checkNotNullFromProvides(LiveStreamModule.INSTANCE.provideGetLiveCategoriesRepo(retrofit, database));
  }
}
