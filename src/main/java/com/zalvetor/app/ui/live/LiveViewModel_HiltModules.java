/*
 * Registers LiveViewModel in two multibindings keyed by its fully qualified class name: a string
 * set entry, and a map entry from that name to the view model.
 */
package com.zalvetor.app.ui.live;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LiveViewModel_HiltModules {
  private LiveViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zalvetor.app.ui.live.LiveViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey must match the string returned by KeyModule.provide(), so that the set entry
     * and the map entry name the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.zalvetor.app.ui.live.LiveViewModel")
    public abstract ViewModel binds(LiveViewModel vm);
  }
}
