/*
 * Declares one method that injects dependencies into a given MovieRowsFragment.
 */
package com.zalvetor.app.ui.movies.movieRows;

public interface MovieRowsFragment_GeneratedInjector {
  void injectMovieRowsFragment(MovieRowsFragment movieRowsFragment);
}
