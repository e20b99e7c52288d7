/*
 * Supplies RCViewModel_AssistedFactory objects to Dagger: create() returns one shared provider,
 * while get() and newInstance() build a new factory on each call.
 */
package com.zalveTor.app.ui;

import dagger.internal.Factory;

public final class RCViewModel_AssistedFactory_Factory implements Factory<RCViewModel_AssistedFactory> {
  @Override
  public RCViewModel_AssistedFactory get() {
    return newInstance();
  }

  public static RCViewModel_AssistedFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RCViewModel_AssistedFactory newInstance() {
    return new RCViewModel_AssistedFactory();
  }

  /**
   * The holder defers building the shared instance until create() first reads it, relying on the
   * JVM's lazy, thread-safe class initialization.
   */
  private static final class InstanceHolder {
    private static final RCViewModel_AssistedFactory_Factory INSTANCE = new RCViewModel_AssistedFactory_Factory();
  }
}
