/*
 * Declares the method a component calls to inject a LiveFragmentPhone.
 */
package com.zalveTor.app.ui.phone.live;

public interface LiveFragmentPhone_GeneratedInjector {
  void injectLiveFragmentPhone(LiveFragmentPhone fragment);
}
