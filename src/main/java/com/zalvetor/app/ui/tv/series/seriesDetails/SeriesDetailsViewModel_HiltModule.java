/*
 * Adds SeriesDetailsViewModel_AssistedFactory to a Dagger map of view-model factories, keyed by
 * the view model's fully qualified class name, so a lookup by that exact string yields this
 * factory.
 */
package com.zalveTor.app.ui.tv.series.seriesDetails;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface SeriesDetailsViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.zalveTor.app.ui.tv.series.seriesDetails.SeriesDetailsViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(SeriesDetailsViewModel_AssistedFactory factory);
}
