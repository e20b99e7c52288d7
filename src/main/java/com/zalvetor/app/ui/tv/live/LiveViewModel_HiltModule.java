/*
 * Binds LiveViewModel_AssistedFactory into a map of view-model factories under a string key naming
 * LiveViewModel's fully qualified class, so a lookup by that name yields this factory.
 */
package com.zalveTor.app.ui.tv.live;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
})
public interface LiveViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.zalveTor.app.ui.tv.live.LiveViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(LiveViewModel_AssistedFactory factory);
}
