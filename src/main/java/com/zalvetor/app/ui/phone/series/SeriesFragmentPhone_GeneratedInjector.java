/*
 * Declares the injection entry point for a SeriesFragmentPhone's dependencies.
 */
package com.zalveTor.app.ui.phone.series;

public interface SeriesFragmentPhone_GeneratedInjector {
  void injectSeriesFragmentPhone(SeriesFragmentPhone seriesFragmentPhone);
}
