/*
 * Registers MovieDetailsViewModel with Hilt through two Dagger modules. BindsModule puts the
 * ViewModel into a string-keyed map of ViewModel bindings, and KeyModule adds the same class-name
 * string to a set of keys. The two strings must match exactly.
 */
package com.zalvetor.app.ui.details.movies;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MovieDetailsViewModel_HiltModules {
  /**
   * Private so the outer holder of the two modules is never instantiated.
   */
  private MovieDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zalvetor.app.ui.details.movies.MovieDetailsViewModel")
    public abstract ViewModel binds(MovieDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zalvetor.app.ui.details.movies.MovieDetailsViewModel";
    }
  }
}
