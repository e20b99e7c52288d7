/*
 * Declares the hook through which a LiveFragment receives its dependencies.
 */
package com.zalveTor.app.ui.tv.live;

public interface LiveFragment_GeneratedInjector {
  void injectLiveFragment(LiveFragment liveFragment);
}
