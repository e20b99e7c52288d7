/*
 * Declares the call through which a SeriesFragment receives its injected dependencies.
 */
package com.zalveTor.app.ui.tv.series;

public interface SeriesFragment_GeneratedInjector {
  void injectSeriesFragment(SeriesFragment seriesFragment);
}
