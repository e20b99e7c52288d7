/*
 * Declares the injection entry point for a SearchMoviesFragmentPhone's dependencies.
 */
package com.zalveTor.app.ui.phone.search.movies;

public interface SearchMoviesFragmentPhone_GeneratedInjector {
  void injectSearchMoviesFragmentPhone(SearchMoviesFragmentPhone searchMoviesFragmentPhone);
}
