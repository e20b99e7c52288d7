/*
 * Declares the call through which a MyListFragment receives its injected dependencies.
 */
package com.zalveTor.app.ui.tv.myList;

public interface MyListFragment_GeneratedInjector {
  void injectMyListFragment(MyListFragment myListFragment);
}
