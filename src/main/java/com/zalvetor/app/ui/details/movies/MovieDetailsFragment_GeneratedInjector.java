/*
 * Declares the call Hilt uses to inject dependencies into a MovieDetailsFragment.
 */
package com.zalvetor.app.ui.details.movies;

public interface MovieDetailsFragment_GeneratedInjector {
  void injectMovieDetailsFragment(MovieDetailsFragment movieDetailsFragment);
}
