/*
 * Declares the method a component calls to inject a MoreChannelsFragment.
 */
package com.zalveTor.app.ui.phone.live.more;

public interface MoreChannelsFragment_GeneratedInjector {
  void injectMoreChannelsFragment(MoreChannelsFragment fragment);
}
