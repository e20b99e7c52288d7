/*
 * Declares the method that injects dependencies into a FavouritesRowFragment.
 */
package com.zalvetor.app.ui.favorites.favouritsRows;

public interface FavouritesRowFragment_GeneratedInjector {
  void injectFavouritesRowFragment(FavouritesRowFragment fragment);
}
