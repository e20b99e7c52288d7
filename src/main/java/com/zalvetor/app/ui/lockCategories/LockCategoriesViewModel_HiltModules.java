/*
 * Registers LockCategoriesViewModel with Hilt's view model lookup. BindsModule puts the injected
 * instance into a map under its class-name key, and KeyModule adds the same name to a set of keys.
 */
package com.zalvetor.app.ui.lockCategories;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LockCategoriesViewModel_HiltModules {
  private LockCategoriesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zalvetor.app.ui.lockCategories.LockCategoriesViewModel")
    public abstract ViewModel binds(LockCategoriesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey value in BindsModule so the key set and the map entry
      // name the same view model.
      return "com.zalvetor.app.ui.lockCategories.LockCategoriesViewModel";
    }
  }
}
