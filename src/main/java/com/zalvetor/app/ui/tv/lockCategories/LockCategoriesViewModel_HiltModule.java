/*
 * Binds LockCategoriesViewModel_AssistedFactory into a map of view-model factories under a string
 * key naming LockCategoriesViewModel's fully qualified class, so a lookup by that name yields this
 * factory.
 */
package com.zalveTor.app.ui.tv.lockCategories;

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
public interface LockCategoriesViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.zalveTor.app.ui.tv.lockCategories.LockCategoriesViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      LockCategoriesViewModel_AssistedFactory factory);
}
