/*
 * Registers MainActivityViewModel for Hilt's view-model lookup. BindsModule puts it into a map of
 * ViewModel keyed by its class name, and KeyModule adds that same name to a set of strings.
 */
package com.zalvetor.app.ui.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainActivityViewModel_HiltModules {
  private MainActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zalvetor.app.ui.main.MainActivityViewModel")
    public abstract ViewModel binds(MainActivityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string is identical to the @StringKey above, so the set entry and the map entry name
      // the same view model.
      return "com.zalvetor.app.ui.main.MainActivityViewModel";
    }
  }
}
