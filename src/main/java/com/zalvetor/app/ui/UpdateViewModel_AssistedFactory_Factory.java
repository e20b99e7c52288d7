/*
 * Supplies UpdateViewModel_AssistedFactory objects. The UpdateRepo provider given at construction
 * is stored, and get passes it unresolved through newInstance into a new assisted factory.
 */
package com.zalveTor.app.ui;

import com.zalveTor.app.repository.UpdateRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateViewModel_AssistedFactory_Factory implements Factory<UpdateViewModel_AssistedFactory> {
  private final Provider<UpdateRepo> updateRepoProvider;

  public UpdateViewModel_AssistedFactory_Factory(Provider<UpdateRepo> updateRepoProvider) {
    this.updateRepoProvider = updateRepoProvider;
  }

  @Override
  public UpdateViewModel_AssistedFactory get() {
    // Each call yields a separate factory, and the repository itself is fetched later, in the
    // assisted factory's create.
    return newInstance(updateRepoProvider);
  }

  public static UpdateViewModel_AssistedFactory_Factory create(
      Provider<UpdateRepo> updateRepoProvider) {
    return new UpdateViewModel_AssistedFactory_Factory(updateRepoProvider);
  }

  public static UpdateViewModel_AssistedFactory newInstance(Provider<UpdateRepo> updateRepoProvider) {
    return new UpdateViewModel_AssistedFactory(updateRepoProvider);
  }
}
