/*
 * Registers UpdateViewModel_AssistedFactory in the string-keyed ViewModel factory map, using
 * UpdateViewModel's qualified class name as its key.
 */
package com.zalveTor.app.ui;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface UpdateViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.zalveTor.app.ui.UpdateViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(UpdateViewModel_AssistedFactory factory);
}
