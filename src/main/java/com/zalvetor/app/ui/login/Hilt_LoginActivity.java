package com.zalvetor.app.ui.login;

import android.os.Bundle;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt's generated base of LoginActivity: fills its injected members from the component, as the Gradle
 * plugin's bytecode rewrite would; public so that the Kotlin subclass may extend it.
 */
public abstract class Hilt_LoginActivity extends install_reciver implements GeneratedComponentManagerHolder {
  private ActivityComponentManager componentManager;

  private boolean injected = false;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    inject();
    super.onCreate(savedInstanceState);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((LoginActivity_GeneratedInjector) generatedComponent()).injectLoginActivity((LoginActivity) this);
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = new ActivityComponentManager(this);
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
