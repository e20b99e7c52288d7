/*
 * Declares the hook that fills the injected members of a LastUpdateFragment instance.
 */
package com.zalvetor.app.ui.home.mediaDestinations.lastUpdate;

public interface LastUpdateFragment_GeneratedInjector {
  void injectLastUpdateFragment(LastUpdateFragment lastUpdateFragment);
}
