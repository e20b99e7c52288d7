/*
 * Declares the method a component calls to inject a MoviesFragmentPhone.
 */
package com.zalveTor.app.ui.phone.movies;

public interface MoviesFragmentPhone_GeneratedInjector {
  void injectMoviesFragmentPhone(MoviesFragmentPhone fragment);
}
