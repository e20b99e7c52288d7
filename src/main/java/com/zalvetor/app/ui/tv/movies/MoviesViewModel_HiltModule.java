/*
 * Binds MoviesViewModel_AssistedFactory into a map of view-model factories under a string key
 * naming MoviesViewModel's fully qualified class, so a lookup by that name yields this factory.
 */
package com.zalveTor.app.ui.tv.movies;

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
public interface MoviesViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.zalveTor.app.ui.tv.movies.MoviesViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(MoviesViewModel_AssistedFactory factory);
}
