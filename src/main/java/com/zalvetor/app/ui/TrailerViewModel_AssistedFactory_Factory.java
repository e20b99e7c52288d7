/*
 * Supplies TrailerViewModel_AssistedFactory objects. It keeps the HomeRepo provider and, on get,
 * wraps it unresolved in a new assisted factory through newInstance.
 */
package com.zalveTor.app.ui;

import com.zalveTor.app.repository.HomeRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrailerViewModel_AssistedFactory_Factory implements Factory<TrailerViewModel_AssistedFactory> {
  private final Provider<HomeRepo> homeRepoProvider;

  public TrailerViewModel_AssistedFactory_Factory(Provider<HomeRepo> homeRepoProvider) {
    this.homeRepoProvider = homeRepoProvider;
  }

  @Override
  public TrailerViewModel_AssistedFactory get() {
    // Returns a separate factory on each call, and all of them share the one stored provider.
    return newInstance(homeRepoProvider);
  }

  public static TrailerViewModel_AssistedFactory_Factory create(
      Provider<HomeRepo> homeRepoProvider) {
    return new TrailerViewModel_AssistedFactory_Factory(homeRepoProvider);
  }

  public static TrailerViewModel_AssistedFactory newInstance(Provider<HomeRepo> homeRepoProvider) {
    return new TrailerViewModel_AssistedFactory(homeRepoProvider);
  }
}
