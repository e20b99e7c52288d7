/*
 * Creates SearchRepositoryImpl for Dagger from a Provider of CinemaDataBase: create() builds the
 * factory, and get() resolves the database and then calls newInstance.
 */
package com.zalvetor.app.data.repositories;

import com.zalvetor.app.data.local.CinemaDataBase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchRepositoryImpl_Factory implements Factory<SearchRepositoryImpl> {
  private final Provider<CinemaDataBase> databaseProvider;

  public SearchRepositoryImpl_Factory(Provider<CinemaDataBase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SearchRepositoryImpl get() {
    return newInstance(databaseProvider.get());
  }

  public static SearchRepositoryImpl_Factory create(
      Provider<CinemaDataBase> databaseProvider) {
    return new SearchRepositoryImpl_Factory(databaseProvider);
  }

  /**
   * newInstance bypasses the provider, so a caller that already holds a CinemaDataBase can build
   * the repository directly.
   */
  public static SearchRepositoryImpl newInstance(CinemaDataBase database) {
    return new SearchRepositoryImpl(database);
  }
}
