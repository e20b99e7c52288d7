/*
 * Declares the one method that injects dependencies into a HomeFragment.
 */
package com.zalveTor.app.ui.tv.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
