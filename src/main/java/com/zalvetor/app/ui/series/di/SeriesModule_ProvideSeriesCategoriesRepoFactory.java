/*
 * Supplies a GetSeriesCategoriesRepository built from two dependencies: a kotlin Lazy around
 * Retrofit and a CinemaDataBase. Each get call resolves both providers and passes the results to
 * the INSTANCE of SeriesModule, and a null result is rejected.
 */
package com.zalvetor.app.ui.series.di;

import com.zalvetor.app.data.local.CinemaDataBase;
import com.zalvetor.app.domain.repositories.GetSeriesCategoriesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Lazy;

import retrofit2.Retrofit;

public final class SeriesModule_ProvideSeriesCategoriesRepoFactory implements Factory<GetSeriesCategoriesRepository> {
  /**
   * This provider yields the Lazy wrapper rather than Retrofit itself, so getting it here does not
   * read the Retrofit value.
   */
  private final Provider<Lazy<Retrofit>> retrofitProvider;

  private final Provider<CinemaDataBase> databaseProvider;

  public SeriesModule_ProvideSeriesCategoriesRepoFactory(Provider<Lazy<Retrofit>> retrofitProvider,
      Provider<CinemaDataBase> databaseProvider) {
    this.retrofitProvider = retrofitProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public GetSeriesCategoriesRepository get() {
    // Java evaluates arguments left to right, so the Retrofit provider is resolved before the
    // database provider, and every call resolves both again.
    return provideSeriesCategoriesRepo(retrofitProvider.get(), databaseProvider.get());
  }

  public static SeriesModule_ProvideSeriesCategoriesRepoFactory create(
      Provider<Lazy<Retrofit>> retrofitProvider, Provider<CinemaDataBase> databaseProvider) {
    return new SeriesModule_ProvideSeriesCategoriesRepoFactory(retrofitProvider, databaseProvider);
  }

  public static GetSeriesCategoriesRepository provideSeriesCategoriesRepo(Lazy<Retrofit> retrofit,
      CinemaDataBase database) {
    // The module method receives the Lazy unchanged, and a null repository throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(SeriesModule.INSTANCE.provideSeriesCategoriesRepo(retrofit, database));
  }
}
