/*
 * Supplies a GetLocalLastUpdatesRepository to the injection graph. get() pulls a CinemaDataBase
 * from its provider and passes it to HomeModule's providesLocalLastUpdatesRepository, rejecting a
 * null result.
 */
package com.zalvetor.app.ui.home.di;

import com.zalvetor.app.data.local.CinemaDataBase;
import com.zalvetor.app.domain.repositories.GetLocalLastUpdatesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvidesLocalLastUpdatesRepositoryFactory implements Factory<GetLocalLastUpdatesRepository> {
  /**
   * Asked once per get() call, so whatever scoping the database has comes from this provider and
   * not from the factory.
   */
  private final Provider<CinemaDataBase> cinemaDataBaseProvider;

  public HomeModule_ProvidesLocalLastUpdatesRepositoryFactory(
      Provider<CinemaDataBase> cinemaDataBaseProvider) {
    this.cinemaDataBaseProvider = cinemaDataBaseProvider;
  }

  @Override
  public GetLocalLastUpdatesRepository get() {
    return providesLocalLastUpdatesRepository(cinemaDataBaseProvider.get());
  }

  public static HomeModule_ProvidesLocalLastUpdatesRepositoryFactory create(
      Provider<CinemaDataBase> cinemaDataBaseProvider) {
    return new HomeModule_ProvidesLocalLastUpdatesRepositoryFactory(cinemaDataBaseProvider);
  }

  public static GetLocalLastUpdatesRepository providesLocalLastUpdatesRepository(
      CinemaDataBase cinemaDataBase) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // consumers never receive a null repository.
    return Preconditions.checkNotNullFromProvides(HomeModule.INSTANCE.providesLocalLastUpdatesRepository(cinemaDataBase));
  }
}
