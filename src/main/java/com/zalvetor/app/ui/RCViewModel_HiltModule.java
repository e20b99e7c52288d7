/*
 * Adds RCViewModel_AssistedFactory to Dagger's map of ViewModel factories, under RCViewModel's
 * fully qualified class name as the string key.
 */
package com.zalveTor.app.ui;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface RCViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.zalveTor.app.ui.RCViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(RCViewModel_AssistedFactory factory);
}
