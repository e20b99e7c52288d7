/*
 * Declares the one entry point for injecting dependencies into a SeriesDetailsFragmentPhone.
 */
package com.zalveTor.app.ui.phone.series.seriesDetails;

public interface SeriesDetailsFragmentPhone_GeneratedInjector {
  void injectSeriesDetailsFragmentPhone(SeriesDetailsFragmentPhone seriesDetailsFragmentPhone);
}
