/*
 * Declares the injection entry point for a MyListSeriesFragment's dependencies.
 */
package com.zalveTor.app.ui.phone.mylist.series;

public interface MyListSeriesFragment_GeneratedInjector {
  void injectMyListSeriesFragment(MyListSeriesFragment myListSeriesFragment);
}
