/*
 * Supplies BannerRepository built from CinemaDataBase. get() resolves the database provider first,
 * so asking for the repository also resolves the database through its own factory.
 */
package com.zalvetor.app.common.di;

import com.zalvetor.app.data.local.CinemaDataBase;
import com.zalvetor.app.domain.repositories.BannerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CinemaPrimeModule_ProvideBannerRepositoryFactory implements Factory<BannerRepository> {
  private final Provider<CinemaDataBase> dataBaseProvider;

  public CinemaPrimeModule_ProvideBannerRepositoryFactory(
      Provider<CinemaDataBase> dataBaseProvider) {
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public BannerRepository get() {
    return provideBannerRepository(dataBaseProvider.get());
  }

  public static CinemaPrimeModule_ProvideBannerRepositoryFactory create(
      Provider<CinemaDataBase> dataBaseProvider) {
    return new CinemaPrimeModule_ProvideBannerRepositoryFactory(dataBaseProvider);
  }

  public static BannerRepository provideBannerRepository(CinemaDataBase dataBase) {
    // Null from the module throws immediately; this factory keeps no instance, so any reuse
    // depends on how the database and repository bindings are scoped.
    return Preconditions.checkNotNullFromProvides(CinemaPrimeModule.INSTANCE.provideBannerRepository(dataBase));
  }
}
