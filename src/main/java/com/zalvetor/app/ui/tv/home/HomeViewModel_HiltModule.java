/*
 * Binds HomeViewModel_AssistedFactory into a Dagger map of ViewModel factories under the string
 * naming HomeViewModel's class, so a lookup by that name reaches it.
 */
package com.zalveTor.app.ui.tv.home;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface HomeViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.zalveTor.app.ui.tv.home.HomeViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(HomeViewModel_AssistedFactory factory);
}
