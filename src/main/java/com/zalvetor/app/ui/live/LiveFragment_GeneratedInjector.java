/*
 * Declares the hook that fills the injected members of a LiveFragment instance.
 */
package com.zalvetor.app.ui.live;

public interface LiveFragment_GeneratedInjector {
  void injectLiveFragment(LiveFragment liveFragment);
}
