/*
 * Declares the injection entry point for a MyListMoviesFragment's dependencies.
 */
package com.zalveTor.app.ui.phone.mylist.movies;

public interface MyListMoviesFragment_GeneratedInjector {
  void injectMyListMoviesFragment(MyListMoviesFragment myListMoviesFragment);
}
