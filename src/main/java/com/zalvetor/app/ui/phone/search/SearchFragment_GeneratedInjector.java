/*
 * Declares the injection entry point for a SearchFragment's dependencies.
 */
package com.zalveTor.app.ui.phone.search;

public interface SearchFragment_GeneratedInjector {
  void injectSearchFragment(SearchFragment searchFragment);
}
