/*
 * Declares one method that takes a MoviesDetailsFragment so its fields can be injected.
 */
package com.zalveTor.app.ui.tv.movies.movieDetails;

public interface MoviesDetailsFragment_GeneratedInjector {
  void injectMoviesDetailsFragment(MoviesDetailsFragment moviesDetailsFragment);
}
