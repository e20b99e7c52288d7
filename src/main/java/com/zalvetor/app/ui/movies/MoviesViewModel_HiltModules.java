/*
 * Registers MoviesViewModel for Hilt's view-model lookup. BindsModule binds it into a map of
 * ViewModel under its class name, and KeyModule contributes the same name to a set of strings.
 */
package com.zalvetor.app.ui.movies;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MoviesViewModel_HiltModules {
  private MoviesViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zalvetor.app.ui.movies.MoviesViewModel")
    public abstract ViewModel binds(MoviesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string is identical to the @StringKey in BindsModule, so the set entry and the map
      // entry refer to the same view model.
      return "com.zalvetor.app.ui.movies.MoviesViewModel";
    }
  }
}
