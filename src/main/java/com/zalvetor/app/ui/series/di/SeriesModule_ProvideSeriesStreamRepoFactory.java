/*
 * Supplies a SeriesStreamsRepository built from a kotlin Lazy around Retrofit and a
 * CinemaDataBase. Each get call resolves both providers in that order and delegates to the
 * INSTANCE of SeriesModule, and a null result is rejected.
 */
package com.zalvetor.app.ui.series.di;

import com.zalvetor.app.data.local.CinemaDataBase;
import com.zalvetor.app.domain.repositories.SeriesStreamsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Lazy;

import retrofit2.Retrofit;

public final class SeriesModule_ProvideSeriesStreamRepoFactory implements Factory<SeriesStreamsRepository> {
  /**
   * Holds a provider of the Lazy wrapper, so resolving it does not by itself read the Retrofit
   * value.
   */
  private final Provider<Lazy<Retrofit>> retrofitProvider;

  private final Provider<CinemaDataBase> databaseProvider;

  public SeriesModule_ProvideSeriesStreamRepoFactory(Provider<Lazy<Retrofit>> retrofitProvider,
      Provider<CinemaDataBase> databaseProvider) {
    this.retrofitProvider = retrofitProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SeriesStreamsRepository get() {
    // This class caches nothing, so each call resolves both providers and asks the module to build
    // the repository again.
    return provideSeriesStreamRepo(retrofitProvider.get(), databaseProvider.get());
  }

  public static SeriesModule_ProvideSeriesStreamRepoFactory create(
      Provider<Lazy<Retrofit>> retrofitProvider, Provider<CinemaDataBase> databaseProvider) {
    return new SeriesModule_ProvideSeriesStreamRepoFactory(retrofitProvider, databaseProvider);
  }

  public static SeriesStreamsRepository provideSeriesStreamRepo(Lazy<Retrofit> retrofit,
      CinemaDataBase database) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(SeriesModule.INSTANCE.provideSeriesStreamRepo(retrofit, database));
  }
}
