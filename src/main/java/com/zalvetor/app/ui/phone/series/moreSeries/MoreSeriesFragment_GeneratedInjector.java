/*
 * Declares the one method through which a MoreSeriesFragment receives its injected dependencies.
 */
package com.zalveTor.app.ui.phone.series.moreSeries;

public interface MoreSeriesFragment_GeneratedInjector {
  void injectMoreSeriesFragment(MoreSeriesFragment moreSeriesFragment);
}
