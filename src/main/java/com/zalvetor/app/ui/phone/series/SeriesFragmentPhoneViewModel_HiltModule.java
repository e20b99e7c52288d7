/*
 * Registers the SeriesFragmentPhoneViewModel factory in a string-keyed map of view model
 * factories.
 */
package com.zalveTor.app.ui.phone.series;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface SeriesFragmentPhoneViewModel_HiltModule {
  /**
   * The key must equal SeriesFragmentPhoneViewModel's fully qualified name exactly, or a lookup by
   * class name will not find this factory.
   */
  @Binds
  @IntoMap
  @StringKey("com.zalveTor.app.ui.phone.series.SeriesFragmentPhoneViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      SeriesFragmentPhoneViewModel_AssistedFactory factory);
}
