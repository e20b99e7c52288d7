/*
 * Registers SettingsViewModel with Hilt's view model machinery. BindsModule puts the instance into
 * a map keyed by the class name, and KeyModule adds the same name string to a set.
 */
package com.zalvetor.app.ui.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SettingsViewModel_HiltModules {
  /**
   * The private constructor stops the holder class from being instantiated, because it only groups
   * the two modules.
   */
  private SettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey must match the string that KeyModule returns exactly, or the map entry and the
     * set entry will not pair up.
     */
    @Binds
    @IntoMap
    @StringKey("com.zalvetor.app.ui.settings.SettingsViewModel")
    public abstract ViewModel binds(SettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // If the view model class is renamed or moved, this string and the StringKey above must
      // change together.
      return "com.zalvetor.app.ui.settings.SettingsViewModel";
    }
  }
}
