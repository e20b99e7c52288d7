/*
 * Registers FavouritesViewModel for lookup by name. BindsModule puts it into a ViewModel map under
 * its fully qualified class name, and KeyModule adds that same name to a string set.
 */
package com.zalvetor.app.ui.favorites;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FavouritesViewModel_HiltModules {
  private FavouritesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zalvetor.app.ui.favorites.FavouritesViewModel")
    public abstract ViewModel binds(FavouritesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must equal the StringKey in BindsModule, or the key set and the map disagree.
      return "com.zalvetor.app.ui.favorites.FavouritesViewModel";
    }
  }
}
