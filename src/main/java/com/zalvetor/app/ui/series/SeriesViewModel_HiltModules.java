/*
 * Registers SeriesViewModel under its fully qualified class name. BindsModule uses Binds to map
 * that name to the ViewModel type, and KeyModule contributes the same string to a set, so the set
 * entry names the map entry.
 */
package com.zalvetor.app.ui.series;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SeriesViewModel_HiltModules {
  private SeriesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zalvetor.app.ui.series.SeriesViewModel")
    public abstract ViewModel binds(SeriesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zalvetor.app.ui.series.SeriesViewModel";
    }
  }
}
