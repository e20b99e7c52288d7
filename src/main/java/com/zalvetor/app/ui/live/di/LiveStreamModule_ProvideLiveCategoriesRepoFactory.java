/*
 * Supplies a LocalLiveCategoriesRepository from the CinemaDataBase alone by delegating to
 * LiveStreamModule's provideLiveCategoriesRepo. A null result is turned into a
 * NullPointerException.
 */
package com.zalvetor.app.ui.live.di;

import com.zalvetor.app.data.local.CinemaDataBase;
import com.zalvetor.app.domain.repositories.LocalLiveCategoriesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveStreamModule_ProvideLiveCategoriesRepoFactory implements Factory<LocalLiveCategoriesRepository> {
  private final Provider<CinemaDataBase> databaseProvider;

  public LiveStreamModule_ProvideLiveCategoriesRepoFactory(
      Provider<CinemaDataBase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LocalLiveCategoriesRepository get() {
    // The factory caches nothing, so each get() asks the database provider and calls the module
    // method again.
    return provideLiveCategoriesRepo(databaseProvider.get());
  }

  public static LiveStreamModule_ProvideLiveCategoriesRepoFactory create(
      Provider<CinemaDataBase> databaseProvider) {
    return new LiveStreamModule_ProvideLiveCategoriesRepoFactory(databaseProvider);
  }

  public static LocalLiveCategoriesRepository provideLiveCategoriesRepo(CinemaDataBase database) {
    return Preconditions.checkNotNullFromProvides(LiveStreamModule.INSTANCE.provideLiveCategoriesRepo(database));
  }
}
