/*
 * Declares the one method through which a component injects dependencies into a MoviesFragment.
 */
package com.zalvetor.app.ui.movies;

public interface MoviesFragment_GeneratedInjector {
  void injectMoviesFragment(MoviesFragment moviesFragment);
}
