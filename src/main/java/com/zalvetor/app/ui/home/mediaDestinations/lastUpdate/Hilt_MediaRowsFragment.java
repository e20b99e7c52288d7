/*
 * Injection happens once, on the first onAttach of this rows fragment: inject() pulls the
 * component from the component manager, made on first request, casts it to this screen's injector
 * and passes the fragment. The default ViewModel factory is Hilt's, wrapping the one from super so
 * Hilt view models can be made.
 */
package com.zalvetor.app.ui.home.mediaDestinations.lastUpdate;

import android.content.Context;
import androidx.leanback.app.RowsSupportFragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt's generated base of MediaRowsFragment: fills its injected members from the component, as the Gradle
 * plugin's bytecode rewrite would; public so that the Kotlin subclass may extend it.
 */
public abstract class Hilt_MediaRowsFragment extends RowsSupportFragment implements GeneratedComponentManagerHolder {
  private FragmentComponentManager componentManager;

  /**
   * Left true after the first injection, so later calls to inject() do nothing.
   */
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The fragment has to be attached first, because the component manager reaches the component
    // through its host.
    inject();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((MediaRowsFragment_GeneratedInjector) generatedComponent()).injectMediaRowsFragment((MediaRowsFragment) this);
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = new FragmentComponentManager(this);
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
