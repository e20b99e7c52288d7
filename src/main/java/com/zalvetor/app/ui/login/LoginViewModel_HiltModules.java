/*
 * Makes LoginViewModel available through Hilt's view model lookup. BindsModule maps the class name
 * to the injected instance, and KeyModule adds that name to the key set.
 */
package com.zalvetor.app.ui.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginViewModel_HiltModules {
  private LoginViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zalvetor.app.ui.login.LoginViewModel")
    public abstract ViewModel binds(LoginViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey value in BindsModule character for character, or the key set and
      // the map will name different entries.
      return "com.zalvetor.app.ui.login.LoginViewModel";
    }
  }
}
