/*
 * Binds SearchChannelsViewModel_AssistedFactory into a map of view-model factories under a string
 * key naming SearchChannelsViewModel's fully qualified class, so a lookup by that name yields this
 * factory.
 */
package com.zalveTor.app.ui.tv.live.search;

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
public interface SearchChannelsViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.zalveTor.app.ui.tv.live.search.SearchChannelsViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(SearchChannelsViewModel_AssistedFactory factory);
}
