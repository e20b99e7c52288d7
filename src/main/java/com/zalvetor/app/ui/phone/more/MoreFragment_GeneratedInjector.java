/*
 * Declares the method a component calls to inject a MoreFragment.
 */
package com.zalveTor.app.ui.phone.more;

public interface MoreFragment_GeneratedInjector {
  void injectMoreFragment(MoreFragment fragment);
}
