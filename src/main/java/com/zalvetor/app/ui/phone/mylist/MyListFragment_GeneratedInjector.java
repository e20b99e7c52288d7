/*
 * Declares the injection entry point for a MyListFragment's dependencies.
 */
package com.zalveTor.app.ui.phone.mylist;

public interface MyListFragment_GeneratedInjector {
  void injectMyListFragment(MyListFragment myListFragment);
}
