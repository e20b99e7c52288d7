/*
 * Supplies a LocalSeriesCategoriesRepository to the Dagger graph. On each get call it resolves a
 * CinemaDataBase from its provider and hands it to the INSTANCE of SeriesModule, and a null result
 * is rejected.
 */
package com.zalvetor.app.ui.series.di;

import com.zalvetor.app.data.local.CinemaDataBase;
import com.zalvetor.app.domain.repositories.LocalSeriesCategoriesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SeriesModule_ProvideLocalSeriesCategoriesRepoFactory implements Factory<LocalSeriesCategoriesRepository> {
  private final Provider<CinemaDataBase> databaseProvider;

  public SeriesModule_ProvideLocalSeriesCategoriesRepoFactory(
      Provider<CinemaDataBase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LocalSeriesCategoriesRepository get() {
    // This class caches nothing, so each call asks the database provider again and calls the
    // module method again.
    return provideLocalSeriesCategoriesRepo(databaseProvider.get());
  }

  public static SeriesModule_ProvideLocalSeriesCategoriesRepoFactory create(
      Provider<CinemaDataBase> databaseProvider) {
    return new SeriesModule_ProvideLocalSeriesCategoriesRepoFactory(databaseProvider);
  }

  public static LocalSeriesCategoriesRepository provideLocalSeriesCategoriesRepo(
      CinemaDataBase database) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null repository never reaches injection sites.
    return Preconditions.checkNotNullFromProvides(SeriesModule.INSTANCE.provideLocalSeriesCategoriesRepo(database));
  }
}
