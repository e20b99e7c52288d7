/*
 * Declares the injection entry point for a MoviesDetailsFragment's dependencies.
 */
package com.zalveTor.app.ui.phone.movies.moviesDetails;

public interface MoviesDetailsFragment_GeneratedInjector {
  void injectMoviesDetailsFragment(MoviesDetailsFragment moviesDetailsFragment);
}
