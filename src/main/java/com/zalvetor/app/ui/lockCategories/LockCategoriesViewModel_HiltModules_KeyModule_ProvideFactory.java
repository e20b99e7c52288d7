/*
 * Supplies the lock categories key string to Dagger through one shared factory instance,
 * delegating to KeyModule.provide and rejecting a null result.
 */
package com.zalvetor.app.ui.lockCategories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LockCategoriesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LockCategoriesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LockCategoriesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: JVM class initialization creates INSTANCE lazily and thread-safely on the first
   * create call.
   */
  private static final class InstanceHolder {
    private static final LockCategoriesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LockCategoriesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
