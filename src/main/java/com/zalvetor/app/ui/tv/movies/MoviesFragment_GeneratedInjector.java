/*
 * Declares the hook through which a MoviesFragment receives its dependencies.
 */
package com.zalveTor.app.ui.tv.movies;

public interface MoviesFragment_GeneratedInjector {
  void injectMoviesFragment(MoviesFragment moviesFragment);
}
