/*
 * Exposes the KeyModule string as a Factory. create returns one shared instance from
 * InstanceHolder, and get returns KeyModule.provide after a null check.
 */
package com.zalvetor.app.ui.series;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SeriesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SeriesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SeriesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Java class initialization delays building the shared instance in this nested holder until
   * create first touches it.
   */
  private static final class InstanceHolder {
    private static final SeriesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SeriesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
