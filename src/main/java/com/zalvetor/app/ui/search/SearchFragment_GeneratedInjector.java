/*
 * Declares one method that injects dependencies into a given SearchFragment.
 */
package com.zalvetor.app.ui.search;

public interface SearchFragment_GeneratedInjector {
  void injectSearchFragment(SearchFragment searchFragment);
}
