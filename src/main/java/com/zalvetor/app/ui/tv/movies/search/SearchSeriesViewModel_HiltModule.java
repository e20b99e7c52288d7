/*
 * Puts SearchSeriesViewModel_AssistedFactory into the ViewModel assisted factory map, keyed by the
 * view model's fully qualified class name.
 */
package com.zalveTor.app.ui.tv.movies.search;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface SearchSeriesViewModel_HiltModule {
  /**
   * The key must equal SearchSeriesViewModel's class name exactly for a lookup by that name to
   * find this factory.
   */
  @Binds
  @IntoMap
  @StringKey("com.zalveTor.app.ui.tv.movies.search.SearchSeriesViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(SearchSeriesViewModel_AssistedFactory factory);
}
