/*
 * Supplies a LocalSeriesRepository to the Dagger graph. It resolves a CinemaDataBase from its
 * provider on each get call and passes it to the INSTANCE of SeriesModule, and a null return is
 * rejected.
 */
package com.zalvetor.app.ui.series.di;

import com.zalvetor.app.data.local.CinemaDataBase;
import com.zalvetor.app.domain.repositories.LocalSeriesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SeriesModule_ProvideLocalSeriesRepoFactory implements Factory<LocalSeriesRepository> {
  private final Provider<CinemaDataBase> databaseProvider;

  public SeriesModule_ProvideLocalSeriesRepoFactory(Provider<CinemaDataBase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LocalSeriesRepository get() {
    // There is no caching here, so each call resolves the provider and asks the module again.
    return provideLocalSeriesRepo(databaseProvider.get());
  }

  public static SeriesModule_ProvideLocalSeriesRepoFactory create(
      Provider<CinemaDataBase> databaseProvider) {
    return new SeriesModule_ProvideLocalSeriesRepoFactory(databaseProvider);
  }

  public static LocalSeriesRepository provideLocalSeriesRepo(CinemaDataBase database) {
    // A null return from the module method fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(SeriesModule.INSTANCE.provideLocalSeriesRepo(database));
  }
}
