package com.zalvetor.app.common.di;

import android.app.Application;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt's generated base of CinemaPrimeApp: builds the singleton component and injects the application.
 */
public abstract class Hilt_CinemaPrimeApp extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
      () -> DaggerCinemaPrimeApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_CinemaPrimeApp.this))
          .build());

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    if (!injected) {
      injected = true;
      ((CinemaPrimeApp_GeneratedInjector) generatedComponent()).injectCinemaPrimeApp((CinemaPrimeApp) this);
    }
    super.onCreate();
  }
}
