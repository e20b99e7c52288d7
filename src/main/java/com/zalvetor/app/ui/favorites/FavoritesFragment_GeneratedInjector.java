/*
 * Declares the method that injects dependencies into a FavoritesFragment.
 */
package com.zalvetor.app.ui.favorites;

public interface FavoritesFragment_GeneratedInjector {
  void injectFavoritesFragment(FavoritesFragment fragment);
}
