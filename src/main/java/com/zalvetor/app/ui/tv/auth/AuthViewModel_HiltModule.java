/*
 * Registers AuthViewModel_AssistedFactory in a Dagger map of ViewModel factories, keyed by
 * AuthViewModel's fully qualified class name, so a lookup by that string finds it.
 */
package com.zalveTor.app.ui.tv.auth;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface AuthViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.zalveTor.app.ui.tv.auth.AuthViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(AuthViewModel_AssistedFactory factory);
}
