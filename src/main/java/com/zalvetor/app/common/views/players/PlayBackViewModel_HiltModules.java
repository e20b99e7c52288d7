/*
 * Registers PlayBackViewModel with Hilt's view model lookup: BindsModule puts it into a
 * string-keyed map of ViewModel, and KeyModule adds the same fully qualified class name to a
 * string set. Both strings must stay identical to the class name.
 */
package com.zalvetor.app.common.views.players;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PlayBackViewModel_HiltModules {
  private PlayBackViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zalvetor.app.common.views.players.PlayBackViewModel")
    public abstract ViewModel binds(PlayBackViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zalvetor.app.common.views.players.PlayBackViewModel";
    }
  }
}
