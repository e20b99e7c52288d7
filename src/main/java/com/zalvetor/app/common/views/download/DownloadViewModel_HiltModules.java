/*
 * Registers DownloadViewModel with Hilt's view model lookup: BindsModule puts it into a
 * string-keyed map of ViewModel, and KeyModule adds the same fully qualified class name to a
 * string set. Both strings must stay identical to the class name.
 */
package com.zalvetor.app.common.views.download;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DownloadViewModel_HiltModules {
  private DownloadViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zalvetor.app.common.views.download.DownloadViewModel")
    public abstract ViewModel binds(DownloadViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zalvetor.app.common.views.download.DownloadViewModel";
    }
  }
}
