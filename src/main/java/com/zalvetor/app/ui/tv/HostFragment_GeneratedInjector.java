/*
 * Declares the one method through which a HostFragment receives its injected dependencies.
 */
package com.zalveTor.app.ui.tv;

public interface HostFragment_GeneratedInjector {
  void injectHostFragment(HostFragment hostFragment);
}
