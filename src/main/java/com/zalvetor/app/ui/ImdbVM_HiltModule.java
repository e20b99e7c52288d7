/*
 * Adds ImdbVM_AssistedFactory to a string-keyed map of ViewModel factories, using ImdbVM's fully
 * qualified class name as the key.
 */
package com.zalveTor.app.ui;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ImdbVM_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.zalveTor.app.ui.ImdbVM")
  ViewModelAssistedFactory<? extends ViewModel> bind(ImdbVM_AssistedFactory factory);
}
