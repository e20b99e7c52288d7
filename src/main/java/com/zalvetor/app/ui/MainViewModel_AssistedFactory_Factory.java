/*
 * Produces MainViewModel_AssistedFactory objects for the dependency graph. The five providers
 * given to the constructor or to create are kept as fields. get passes them, still unresolved, to
 * newInstance, which wraps them in a fresh assisted factory. No repository or helper is obtained
 * here; that happens only when the assisted factory's create runs.
 */
package com.zalveTor.app.ui;

import com.zalveTor.app.data.storage.local.PreferencesHelper;
import com.zalveTor.app.repository.HomeRepo;
import com.zalveTor.app.repository.LiveRepo;
import com.zalveTor.app.repository.MoviesRepo;
import com.zalveTor.app.repository.SeriesRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_AssistedFactory_Factory implements Factory<MainViewModel_AssistedFactory> {
  private final Provider<HomeRepo> homeRepoProvider;

  private final Provider<MoviesRepo> moviesRepoProvider;

  private final Provider<SeriesRepo> seriesRepoProvider;

  private final Provider<LiveRepo> liveRepoProvider;

  private final Provider<PreferencesHelper> helperProvider;

  public MainViewModel_AssistedFactory_Factory(Provider<HomeRepo> homeRepoProvider,
      Provider<MoviesRepo> moviesRepoProvider, Provider<SeriesRepo> seriesRepoProvider,
      Provider<LiveRepo> liveRepoProvider, Provider<PreferencesHelper> helperProvider) {
    this.homeRepoProvider = homeRepoProvider;
    this.moviesRepoProvider = moviesRepoProvider;
    this.seriesRepoProvider = seriesRepoProvider;
    this.liveRepoProvider = liveRepoProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public MainViewModel_AssistedFactory get() {
    // Each call returns a new factory that shares the same five providers.
    return newInstance(homeRepoProvider, moviesRepoProvider, seriesRepoProvider, liveRepoProvider, helperProvider);
  }

  public static MainViewModel_AssistedFactory_Factory create(Provider<HomeRepo> homeRepoProvider,
      Provider<MoviesRepo> moviesRepoProvider, Provider<SeriesRepo> seriesRepoProvider,
      Provider<LiveRepo> liveRepoProvider, Provider<PreferencesHelper> helperProvider) {
    // This static entry point does the same as the constructor, with parameters in the order home,
    // movies, series, live, helper.
    return new MainViewModel_AssistedFactory_Factory(homeRepoProvider, moviesRepoProvider, seriesRepoProvider, liveRepoProvider, helperProvider);
  }

  public static MainViewModel_AssistedFactory newInstance(Provider<HomeRepo> homeRepoProvider,
      Provider<MoviesRepo> moviesRepoProvider, Provider<SeriesRepo> seriesRepoProvider,
      Provider<LiveRepo> liveRepoProvider, Provider<PreferencesHelper> helperProvider) {
    // Hands the providers over unchanged and in the same order, so the assisted factory can
    // resolve them later.
    return new MainViewModel_AssistedFactory(homeRepoProvider, moviesRepoProvider, seriesRepoProvider, liveRepoProvider, helperProvider);
  }
}
