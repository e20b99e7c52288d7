/*
 * Puts MoviesDetailsViewModel_AssistedFactory into a map of ViewModel assisted factories, keyed by
 * the view model's fully qualified class name.
 */
package com.zalveTor.app.ui.tv.movies.movieDetails;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface MoviesDetailsViewModel_HiltModule {
  /**
   * The key must match the view model's class name exactly, or a lookup by that name finds no
   * factory.
   */
  @Binds
  @IntoMap
  @StringKey("com.zalveTor.app.ui.tv.movies.movieDetails.MoviesDetailsViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(MoviesDetailsViewModel_AssistedFactory factory);
}
