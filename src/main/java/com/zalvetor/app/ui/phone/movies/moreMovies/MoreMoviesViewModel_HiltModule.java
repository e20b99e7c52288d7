/*
 * Registers the MoreMoviesViewModel factory in a string-keyed map of view model factories.
 */
package com.zalveTor.app.ui.phone.movies.moreMovies;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface MoreMoviesViewModel_HiltModule {
  /**
   * The key must match MoreMoviesViewModel's fully qualified name exactly, including the package's
   * spelling.
   */
  @Binds
  @IntoMap
  @StringKey("com.zalveTor.app.ui.phone.movies.moreMovies.MoreMoviesViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(MoreMoviesViewModel_AssistedFactory factory);
}
