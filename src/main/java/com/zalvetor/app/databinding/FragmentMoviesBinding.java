/*
 * Binds the movies layout, whose root is a LinearLayout, to nine typed child views. The inflate
 * overloads inflate the layout and pass its root to bind. bind looks up each child in a fixed
 * order, stopping at the first one missing, and builds the binding through the private constructor
 * only after all nine are found. Fields are final and assigned once, so each binding stays tied to
 * the single view tree it was built from.
 */
package com.zalvetor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public final class FragmentMoviesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BrowseFrameLayout bannerFragment;

  @NonNull
  public final CardView beforeTab;

  @NonNull
  public final BrowseFrameLayout categories;

  /**
   * A nested ConstraintLayout inside the LinearLayout root. It is found by id like the other
   * children, not taken from the root.
   */
  @NonNull
  public final ConstraintLayout categoriesContainer;

  @NonNull
  public final LeanbackTabLayout movieViewToggle;

  @NonNull
  public final ProgressBar moviesProgress;

  @NonNull
  public final CardView nextTab;

  @NonNull
  public final BrowseFrameLayout rowsFragment;

  @NonNull
  public final LinearLayout toggleContainer;

  /**
   * Stores the nine children plus the root in parameter order. Each argument has already passed
   * the null check in bind.
   */
  private FragmentMoviesBinding(@NonNull LinearLayout rootView,
      @NonNull BrowseFrameLayout bannerFragment, @NonNull CardView beforeTab,
      @NonNull BrowseFrameLayout categories, @NonNull ConstraintLayout categoriesContainer,
      @NonNull LeanbackTabLayout movieViewToggle, @NonNull ProgressBar moviesProgress,
      @NonNull CardView nextTab, @NonNull BrowseFrameLayout rowsFragment,
      @NonNull LinearLayout toggleContainer) {
    this.rootView = rootView;
    this.bannerFragment = bannerFragment;
    this.beforeTab = beforeTab;
    this.categories = categories;
    this.categoriesContainer = categoriesContainer;
    this.movieViewToggle = movieViewToggle;
    this.moviesProgress = moviesProgress;
    this.nextTab = nextTab;
    this.rowsFragment = rowsFragment;
    this.toggleContainer = toggleContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoviesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoviesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by hand, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_movies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoviesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.banner_fragment;
      // Each lookup result is cast to the field's type on assignment. An id found on a different
      // view type throws ClassCastException rather than reaching the missing-view path.
      BrowseFrameLayout bannerFragment = ViewBindings.findChildViewById(rootView, id);
      if (bannerFragment == null) {
        break missingId;
      }

      id = R.id.before_tab;
      CardView beforeTab = ViewBindings.findChildViewById(rootView, id);
      if (beforeTab == null) {
        break missingId;
      }

      id = R.id.categories;
      BrowseFrameLayout categories = ViewBindings.findChildViewById(rootView, id);
      if (categories == null) {
        break missingId;
      }

      id = R.id.categories_container;
      ConstraintLayout categoriesContainer = ViewBindings.findChildViewById(rootView, id);
      if (categoriesContainer == null) {
        break missingId;
      }

      id = R.id.movie_view_toggle;
      LeanbackTabLayout movieViewToggle = ViewBindings.findChildViewById(rootView, id);
      if (movieViewToggle == null) {
        break missingId;
      }

      id = R.id.movies_progress;
      ProgressBar moviesProgress = ViewBindings.findChildViewById(rootView, id);
      if (moviesProgress == null) {
        break missingId;
      }

      id = R.id.next_tab;
      CardView nextTab = ViewBindings.findChildViewById(rootView, id);
      if (nextTab == null) {
        break missingId;
      }

      id = R.id.rows_fragment;
      BrowseFrameLayout rowsFragment = ViewBindings.findChildViewById(rootView, id);
      if (rowsFragment == null) {
        break missingId;
      }

      id = R.id.toggle_container;
      LinearLayout toggleContainer = ViewBindings.findChildViewById(rootView, id);
      if (toggleContainer == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a LinearLayout. Any other type throws
      // ClassCastException here.
      return new FragmentMoviesBinding((LinearLayout) rootView, bannerFragment, beforeTab,
          categories, categoriesContainer, movieViewToggle, moviesProgress, nextTab, rowsFragment,
          toggleContainer);
    }
    // Only the first missing id in lookup order is reported. If banner_fragment and
    // toggle_container are both absent, the message names banner_fragment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
