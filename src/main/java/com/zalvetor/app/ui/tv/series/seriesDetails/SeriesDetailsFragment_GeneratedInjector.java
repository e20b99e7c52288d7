/*
 * Declares the call through which a SeriesDetailsFragment receives its injected dependencies.
 */
package com.zalveTor.app.ui.tv.series.seriesDetails;

public interface SeriesDetailsFragment_GeneratedInjector {
  void injectSeriesDetailsFragment(SeriesDetailsFragment seriesDetailsFragment);
}
