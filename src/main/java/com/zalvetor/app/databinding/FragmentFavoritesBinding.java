/*
 * Gives typed access to the fragment_favorites layout. The root is a ConstraintLayout holding four
 * children: a CardView, a LeanbackTabLayout, a ProgressBar and a BrowseFrameLayout. Control always
 * flows from inflate to bind to the private constructor. bind looks the four children up in a
 * fixed order and stops with an exception at the first one missing, so a returned instance has
 * every field set.
 */
package com.zalvetor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.tab.LeanbackTabLayout;
import androidx.leanback.widget.BrowseFrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetor.app.R;

public final class FragmentFavoritesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView adContainer;

  @NonNull
  public final LeanbackTabLayout categoriesFilterTab;

  @NonNull
  public final ProgressBar favouritesProgress;

  @NonNull
  public final BrowseFrameLayout rowsFavouritesFragment;

  /**
   * Only bind calls this, after all four views have been found and typed.
   */
  private FragmentFavoritesBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView adContainer, @NonNull LeanbackTabLayout categoriesFilterTab,
      @NonNull ProgressBar favouritesProgress,
      @NonNull BrowseFrameLayout rowsFavouritesFragment) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.categoriesFilterTab = categoriesFilterTab;
    this.favouritesProgress = favouritesProgress;
    this.rowsFavouritesFragment = rowsFavouritesFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to shape the root's layout parameters. attachToRoot
    // stays false so the add below is under this method's control.
    View root = inflater.inflate(R.layout.fragment_favorites, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent cannot be added to.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoritesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The order is ad_container, categories_filter_tab, favourites_progress,
    // rows_favourites_fragment. For example, if only the last is absent, the first three lookups
    // succeed and the message names rows_favourites_fragment.
    missingId: {
      id = R.id.ad_container;
      CardView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.categories_filter_tab;
      // If the view with this id is not a LeanbackTabLayout, the assignment throws
      // ClassCastException instead of failing the null check.
      LeanbackTabLayout categoriesFilterTab = ViewBindings.findChildViewById(rootView, id);
      if (categoriesFilterTab == null) {
        break missingId;
      }

      id = R.id.favourites_progress;
      ProgressBar favouritesProgress = ViewBindings.findChildViewById(rootView, id);
      if (favouritesProgress == null) {
        break missingId;
      }

      id = R.id.rows_favourites_fragment;
      BrowseFrameLayout rowsFavouritesFragment = ViewBindings.findChildViewById(rootView, id);
      if (rowsFavouritesFragment == null) {
        break missingId;
      }

      // The root is assumed to be a ConstraintLayout. Another type throws ClassCastException here.
      return new FragmentFavoritesBinding((ConstraintLayout) rootView, adContainer,
          categoriesFilterTab, favouritesProgress, rowsFavouritesFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
