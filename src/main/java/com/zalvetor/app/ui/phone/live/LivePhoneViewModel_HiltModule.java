/*
 * Adds the LivePhoneViewModel assisted factory to a Dagger map of view model factories, keyed by
 * the view model's full class name.
 */
package com.zalveTor.app.ui.phone.live;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface LivePhoneViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.zalveTor.app.ui.phone.live.LivePhoneViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(LivePhoneViewModel_AssistedFactory factory);
}
