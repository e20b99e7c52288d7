package com.zalvetor.app.common.di;

import com.zalvetor.app.data.local.CinemaDataBase;
import com.zalvetor.app.domain.repositories.LockCategoriesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Lazy;

import retrofit2.Retrofit;

public final class CinemaPrimeModule_ProvidesLockCategoriesRepositoryFactory implements Factory<LockCategoriesRepository> {
  private final Provider<Lazy<Retrofit>> retrofitProvider;

  private final Provider<CinemaDataBase> cinemaDataBaseProvider;

  public CinemaPrimeModule_ProvidesLockCategoriesRepositoryFactory(Provider<Lazy<Retrofit>> retrofitProvider, Provider<CinemaDataBase> cinemaDataBaseProvider) {
    this.retrofitProvider = retrofitProvider;
    this.cinemaDataBaseProvider = cinemaDataBaseProvider;
  }

  @Override
  public LockCategoriesRepository get() {
    return providesLockCategoriesRepository(retrofitProvider.get(), cinemaDataBaseProvider.get());
  }

  public static CinemaPrimeModule_ProvidesLockCategoriesRepositoryFactory create(Provider<Lazy<Retrofit>> retrofitProvider, Provider<CinemaDataBase> cinemaDataBaseProvider) {
    return new CinemaPrimeModule_ProvidesLockCategoriesRepositoryFactory(retrofitProvider, cinemaDataBaseProvider);
  }

  public static LockCategoriesRepository providesLockCategoriesRepository(Lazy<Retrofit> retrofit, CinemaDataBase cinemaDataBase) {
    return Preconditions.checkNotNullFromProvides(CinemaPrimeModule.INSTANCE.providesLockCategoriesRepository(retrofit, cinemaDataBase));
  }
}
