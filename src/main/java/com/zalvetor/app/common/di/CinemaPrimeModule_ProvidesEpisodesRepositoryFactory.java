package com.zalvetor.app.common.di;

import com.zalvetor.app.data.local.CinemaDataBase;
import com.zalvetor.app.domain.repositories.EpisodesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CinemaPrimeModule_ProvidesEpisodesRepositoryFactory implements Factory<EpisodesRepository> {
  private final Provider<CinemaDataBase> cinemaDataBaseProvider;

  public CinemaPrimeModule_ProvidesEpisodesRepositoryFactory(Provider<CinemaDataBase> cinemaDataBaseProvider) {
    this.cinemaDataBaseProvider = cinemaDataBaseProvider;
  }

  @Override
  public EpisodesRepository get() {
    return providesEpisodesRepository(cinemaDataBaseProvider.get());
  }

  public static CinemaPrimeModule_ProvidesEpisodesRepositoryFactory create(Provider<CinemaDataBase> cinemaDataBaseProvider) {
    return new CinemaPrimeModule_ProvidesEpisodesRepositoryFactory(cinemaDataBaseProvider);
  }

  public static EpisodesRepository providesEpisodesRepository(CinemaDataBase cinemaDataBase) {
    return Preconditions.checkNotNullFromProvides(CinemaPrimeModule.INSTANCE.providesEpisodesRepository(cinemaDataBase));
  }
}
