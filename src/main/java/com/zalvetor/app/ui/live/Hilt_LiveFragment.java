/*
 * On its first onAttach the fragment is injected a single time: inject() takes the component from
 * a component manager made on first use, casts it to this screen's injector and hands it the
 * fragment. The default ViewModel factory is wrapped so Hilt view models can also be made.
 */
package com.zalvetor.app.ui.live;

import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt's generated base of LiveFragment: fills its injected members from the component, as the Gradle
 * plugin's bytecode rewrite would; public so that the Kotlin subclass may extend it.
 */
public abstract class Hilt_LiveFragment extends Fragment implements GeneratedComponentManagerHolder {
  private FragmentComponentManager componentManager;

  /**
   * Keeps a second attach from injecting the same instance again.
   */
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Follows super.onAttach so the host, through which the component is found, is already set.
    inject();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((LiveFragment_GeneratedInjector) generatedComponent()).injectLiveFragment((LiveFragment) this);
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
