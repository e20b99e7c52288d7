/*
 * Supplies SeriesDetailsViewModel_AssistedFactory objects to the Dagger graph. The five providers
 * are stored once, and get, create and newInstance all lead to the same constructors. Each get
 * returns a new factory that wraps the same providers without calling any of them, so no
 * repository, subtitle source or DAO is resolved while the graph is being built.
 */
package com.zalveTor.app.ui.tv.series.seriesDetails;

import com.zalveTor.app.data.storage.local.db.AppDao;
import com.zalveTor.app.repository.HomeRepo;
import com.zalveTor.app.repository.SeriesInfoRepo;
import com.zalveTor.app.repository.SeriesRepo;
import com.zalveTor.app.repository.SubtitleRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeriesDetailsViewModel_AssistedFactory_Factory implements Factory<SeriesDetailsViewModel_AssistedFactory> {
  private final Provider<SeriesInfoRepo> repositoryProvider;

  private final Provider<SeriesRepo> seriesRepoProvider;

  private final Provider<HomeRepo> homeRepoProvider;

  private final Provider<SubtitleRepo> subtitleRepositoryProvider;

  private final Provider<AppDao> dbProvider;

  /**
   * Only stores the five providers and resolves none of them.
   */
  public SeriesDetailsViewModel_AssistedFactory_Factory(
      Provider<SeriesInfoRepo> repositoryProvider, Provider<SeriesRepo> seriesRepoProvider,
      Provider<HomeRepo> homeRepoProvider, Provider<SubtitleRepo> subtitleRepositoryProvider,
      Provider<AppDao> dbProvider) {
    this.repositoryProvider = repositoryProvider;
    this.seriesRepoProvider = seriesRepoProvider;
    this.homeRepoProvider = homeRepoProvider;
    this.subtitleRepositoryProvider = subtitleRepositoryProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public SeriesDetailsViewModel_AssistedFactory get() {
    // Forwards the providers in the same order the assisted factory's constructor expects: info
    // repo, series repo, home repo, subtitle repo, DAO. Swapping two of them would not compile,
    // because each slot has a distinct provider type.
    return newInstance(repositoryProvider, seriesRepoProvider, homeRepoProvider, subtitleRepositoryProvider, dbProvider);
  }

  /**
   * Static entry point equal to calling the constructor with the same five providers.
   */
  public static SeriesDetailsViewModel_AssistedFactory_Factory create(
      Provider<SeriesInfoRepo> repositoryProvider, Provider<SeriesRepo> seriesRepoProvider,
      Provider<HomeRepo> homeRepoProvider, Provider<SubtitleRepo> subtitleRepositoryProvider,
      Provider<AppDao> dbProvider) {
    return new SeriesDetailsViewModel_AssistedFactory_Factory(repositoryProvider, seriesRepoProvider, homeRepoProvider, subtitleRepositoryProvider, dbProvider);
  }

  /**
   * Builds a factory straight from the given providers, for callers that hold providers but no
   * instance of this class; the providers are handed over uncalled.
   */
  public static SeriesDetailsViewModel_AssistedFactory newInstance(
      Provider<SeriesInfoRepo> repositoryProvider, Provider<SeriesRepo> seriesRepoProvider,
      Provider<HomeRepo> homeRepoProvider, Provider<SubtitleRepo> subtitleRepositoryProvider,
      Provider<AppDao> dbProvider) {
    return new SeriesDetailsViewModel_AssistedFactory(repositoryProvider, seriesRepoProvider, homeRepoProvider, subtitleRepositoryProvider, dbProvider);
  }
}
