/*
 * Supplies a GetLocalLiveRepository built only from the CinemaDataBase, with no Retrofit
 * dependency. get() resolves the database and delegates to LiveStreamModule's
 * provideGetLocalLiveRepo.
 */
package com.zalvetor.app.ui.live.di;

import com.zalvetor.app.data.local.CinemaDataBase;
import com.zalvetor.app.domain.repositories.GetLocalLiveRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveStreamModule_ProvideGetLocalLiveRepoFactory implements Factory<GetLocalLiveRepository> {
  /**
   * Resolved on each get(); the factory keeps no repository of its own.
   */
  private final Provider<CinemaDataBase> databaseProvider;

  public LiveStreamModule_ProvideGetLocalLiveRepoFactory(
      Provider<CinemaDataBase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public GetLocalLiveRepository get() {
    return provideGetLocalLiveRepo(databaseProvider.get());
  }

  public static LiveStreamModule_ProvideGetLocalLiveRepoFactory create(
      Provider<CinemaDataBase> databaseProvider) {
    return new LiveStreamModule_ProvideGetLocalLiveRepoFactory(databaseProvider);
  }

  public static GetLocalLiveRepository provideGetLocalLiveRepo(CinemaDataBase database) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(LiveStreamModule.INSTANCE.provideGetLocalLiveRepo(database));
  }
}
