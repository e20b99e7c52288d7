package com.zalvetor.app.common.di;

import com.zalvetor.app.data.local.CinemaDataBase;
import com.zalvetor.app.domain.repositories.FavouritesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Lazy;

import retrofit2.Retrofit;

public final class CinemaPrimeModule_ProvidesFavouritesRepositoryFactory implements Factory<FavouritesRepository> {
  private final Provider<Lazy<Retrofit>> retrofitProvider;

  private final Provider<CinemaDataBase> cinemaDataBaseProvider;

  public CinemaPrimeModule_ProvidesFavouritesRepositoryFactory(Provider<Lazy<Retrofit>> retrofitProvider, Provider<CinemaDataBase> cinemaDataBaseProvider) {
    this.retrofitProvider = retrofitProvider;
    this.cinemaDataBaseProvider = cinemaDataBaseProvider;
  }

  @Override
  public FavouritesRepository get() {
    return providesFavouritesRepository(retrofitProvider.get(), cinemaDataBaseProvider.get());
  }

  public static CinemaPrimeModule_ProvidesFavouritesRepositoryFactory create(Provider<Lazy<Retrofit>> retrofitProvider, Provider<CinemaDataBase> cinemaDataBaseProvider) {
    return new CinemaPrimeModule_ProvidesFavouritesRepositoryFactory(retrofitProvider, cinemaDataBaseProvider);
  }

  public static FavouritesRepository providesFavouritesRepository(Lazy<Retrofit> retrofit, CinemaDataBase cinemaDataBase) {
    return Preconditions.checkNotNullFromProvides(CinemaPrimeModule.INSTANCE.providesFavouritesRepository(retrofit, cinemaDataBase));
  }
}
