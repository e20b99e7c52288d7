/*
 * Supplies the favourites view model key string as a Factory. It delegates to KeyModule.provide
 * and rejects a null result through checkNotNullFromProvides.
 */
package com.zalvetor.app.ui.favorites;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FavouritesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FavouritesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FavouritesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialised on the first create call, and its single INSTANCE is shared
   * because the factory holds no state.
   */
  private static final class InstanceHolder {
    private static final FavouritesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FavouritesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
