/*
 * Gives Dagger instances of MoviesFragmentPhoneViewModel_AssistedFactory. It keeps the MoviesRepo
 * and AppDao providers unresolved and forwards them through newInstance. The repository and DAO
 * are looked up only later, inside the assisted factory's create. The static create and
 * newInstance methods let a caller build either object without an instance of this class.
 */
package com.zalveTor.app.ui.phone.movies;

import com.zalveTor.app.data.storage.local.db.AppDao;
import com.zalveTor.app.repository.MoviesRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoviesFragmentPhoneViewModel_AssistedFactory_Factory implements Factory<MoviesFragmentPhoneViewModel_AssistedFactory> {
  private final Provider<MoviesRepo> repositoryProvider;

  private final Provider<AppDao> dbProvider;

  public MoviesFragmentPhoneViewModel_AssistedFactory_Factory(
      Provider<MoviesRepo> repositoryProvider, Provider<AppDao> dbProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public MoviesFragmentPhoneViewModel_AssistedFactory get() {
    // A new assisted factory is built on every get call; this class does not cache one.
    return newInstance(repositoryProvider, dbProvider);
  }

  public static MoviesFragmentPhoneViewModel_AssistedFactory_Factory create(
      Provider<MoviesRepo> repositoryProvider, Provider<AppDao> dbProvider) {
    return new MoviesFragmentPhoneViewModel_AssistedFactory_Factory(repositoryProvider, dbProvider);
  }

  public static MoviesFragmentPhoneViewModel_AssistedFactory newInstance(
      Provider<MoviesRepo> repositoryProvider, Provider<AppDao> dbProvider) {
    return new MoviesFragmentPhoneViewModel_AssistedFactory(repositoryProvider, dbProvider);
  }
}
