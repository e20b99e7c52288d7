/*
 * Adds MyListViewModel_AssistedFactory to a Dagger map of view-model factories, keyed by the view
 * model's fully qualified class name, so a lookup by that string yields it.
 */
package com.zalveTor.app.ui.tv.myList;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface MyListViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.zalveTor.app.ui.tv.myList.MyListViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(MyListViewModel_AssistedFactory factory);
}
