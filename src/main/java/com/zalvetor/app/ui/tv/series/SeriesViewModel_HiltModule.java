/*
 * Adds SeriesViewModel_AssistedFactory to a Dagger map of view-model factories, keyed by the view
 * model's fully qualified class name, so a lookup by that string yields it.
 */
package com.zalveTor.app.ui.tv.series;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface SeriesViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.zalveTor.app.ui.tv.series.SeriesViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(SeriesViewModel_AssistedFactory factory);
}
