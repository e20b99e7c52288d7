package com.zalvetor.app.common.views.download;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DownloadViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DownloadViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide() returns null.
    return Preconditions.checkNotNullFromProvides(DownloadViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder is initialised on first create(), so one stateless instance is shared.
   */
  private static final class InstanceHolder {
    private static final DownloadViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DownloadViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
