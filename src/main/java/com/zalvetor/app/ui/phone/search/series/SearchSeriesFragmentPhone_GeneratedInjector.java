/*
 * Declares the injection entry point for a SearchSeriesFragmentPhone's dependencies.
 */
package com.zalveTor.app.ui.phone.search.series;

public interface SearchSeriesFragmentPhone_GeneratedInjector {
  void injectSearchSeriesFragmentPhone(SearchSeriesFragmentPhone searchSeriesFragmentPhone);
}
