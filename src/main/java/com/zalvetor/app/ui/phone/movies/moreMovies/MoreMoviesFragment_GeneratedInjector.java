/*
 * Declares the injection entry point that fills a MoreMoviesFragment's dependencies.
 */
package com.zalveTor.app.ui.phone.movies.moreMovies;

public interface MoreMoviesFragment_GeneratedInjector {
  void injectMoreMoviesFragment(MoreMoviesFragment moreMoviesFragment);
}
