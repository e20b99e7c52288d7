/*
 * Binds TrailerViewModel_AssistedFactory into the map of ViewModel factories under the key
 * "com.zalveTor.app.ui.TrailerViewModel", the view model's qualified class name.
 */
package com.zalveTor.app.ui;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface TrailerViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.zalveTor.app.ui.TrailerViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(TrailerViewModel_AssistedFactory factory);
}
