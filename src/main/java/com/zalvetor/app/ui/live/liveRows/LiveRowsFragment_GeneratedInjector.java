/*
 * Declares the method a Hilt component uses to inject LiveRowsFragment.
 */
package com.zalvetor.app.ui.live.liveRows;

public interface LiveRowsFragment_GeneratedInjector {
  void injectLiveRowsFragment(LiveRowsFragment liveRowsFragment);
}
