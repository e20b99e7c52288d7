/*
 * Declares the method a component calls to inject a HomeFragmentPhone.
 */
package com.zalveTor.app.ui.phone.home;

public interface HomeFragmentPhone_GeneratedInjector {
  void injectHomeFragmentPhone(HomeFragmentPhone fragment);
}
