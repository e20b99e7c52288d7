/*
 * Supplies a SearchRepository built from the CinemaDataBase. get takes the database from
 * dataBaseProvider and calls the static providesSearchRepository, which delegates to
 * SearchModule.INSTANCE.
 */
package com.zalvetor.app.ui.search.di;

import com.zalvetor.app.data.local.CinemaDataBase;
import com.zalvetor.app.domain.repositories.SearchRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvidesSearchRepositoryFactory implements Factory<SearchRepository> {
  private final Provider<CinemaDataBase> dataBaseProvider;

  public SearchModule_ProvidesSearchRepositoryFactory(
      Provider<CinemaDataBase> dataBaseProvider) {
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public SearchRepository get() {
    return providesSearchRepository(dataBaseProvider.get());
  }

  public static SearchModule_ProvidesSearchRepositoryFactory create(
      Provider<CinemaDataBase> dataBaseProvider) {
    return new SearchModule_ProvidesSearchRepositoryFactory(dataBaseProvider);
  }

  public static SearchRepository providesSearchRepository(CinemaDataBase dataBase) {
    // checkNotNullFromProvides throws when the module returns null, so injection fails at this
    // point rather than later inside code that uses the repository.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.providesSearchRepository(dataBase));
  }
}
