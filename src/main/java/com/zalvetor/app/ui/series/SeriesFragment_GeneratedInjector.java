/*
 * Declares one method that injects dependencies into a given SeriesFragment.
 */
package com.zalvetor.app.ui.series;

public interface SeriesFragment_GeneratedInjector {
  void injectSeriesFragment(SeriesFragment seriesFragment);
}
