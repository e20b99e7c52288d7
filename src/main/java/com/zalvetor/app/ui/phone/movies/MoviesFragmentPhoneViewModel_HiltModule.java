/*
 * Adds the MoviesFragmentPhoneViewModel assisted factory to Dagger's string-keyed map of view
 * model factories, using the view model's full class name as the key.
 */
package com.zalveTor.app.ui.phone.movies;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface MoviesFragmentPhoneViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.zalveTor.app.ui.phone.movies.MoviesFragmentPhoneViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      MoviesFragmentPhoneViewModel_AssistedFactory factory);
}
