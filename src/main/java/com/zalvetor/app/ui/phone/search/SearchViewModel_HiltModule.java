/*
 * Registers the SearchViewModel factory under its fully qualified class name in a string-keyed map
 * of view model factories.
 */
package com.zalveTor.app.ui.phone.search;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface SearchViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.zalveTor.app.ui.phone.search.SearchViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(SearchViewModel_AssistedFactory factory);
}
