/*
 * Declares the call Hilt uses to inject dependencies into a SeriesDetailsFragment.
 */
package com.zalvetor.app.ui.details.series;

public interface SeriesDetailsFragment_GeneratedInjector {
  void injectSeriesDetailsFragment(SeriesDetailsFragment seriesDetailsFragment);
}
