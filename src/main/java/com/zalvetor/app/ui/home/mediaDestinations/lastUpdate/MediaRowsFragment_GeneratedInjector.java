/*
 * Declares the hook that fills the injected members of a MediaRowsFragment instance.
 */
package com.zalvetor.app.ui.home.mediaDestinations.lastUpdate;

public interface MediaRowsFragment_GeneratedInjector {
  void injectMediaRowsFragment(MediaRowsFragment mediaRowsFragment);
}
