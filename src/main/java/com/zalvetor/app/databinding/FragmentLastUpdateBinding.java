/*
 * Gives typed access to the fragment_last_update layout: a ConstraintLayout root holding two
 * BrowseFrameLayouts and a LeanbackTabLayout between them. inflate turns the layout into views and
 * hands the root to bind. bind finds banner_fragment, last_update_tab and rows_fragment in that
 * order and builds an instance only if all three exist. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.zalvetor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.tab.LeanbackTabLayout;
import androidx.leanback.widget.BrowseFrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetor.app.R;

public final class FragmentLastUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BrowseFrameLayout bannerFragment;

  @NonNull
  public final LeanbackTabLayout lastUpdateTab;

  @NonNull
  public final BrowseFrameLayout rowsFragment;

  /**
   * Only bind calls this, so every argument has already been checked for null.
   */
  private FragmentLastUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull BrowseFrameLayout bannerFragment, @NonNull LeanbackTabLayout lastUpdateTab,
      @NonNull BrowseFrameLayout rowsFragment) {
    this.rootView = rootView;
    this.bannerFragment = bannerFragment;
    this.lastUpdateTab = lastUpdateTab;
    this.rowsFragment = rowsFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLastUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLastUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters here. Adding it happens
    // below.
    View root = inflater.inflate(R.layout.fragment_last_update, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLastUpdateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is rewritten before each lookup, so when the block is left early it holds the id of the
    // view that was not found. If both banner_fragment and rows_fragment are absent, only
    // banner_fragment is reported.
    missingId: {
      id = R.id.banner_fragment;
      BrowseFrameLayout bannerFragment = ViewBindings.findChildViewById(rootView, id);
      if (bannerFragment == null) {
        break missingId;
      }

      id = R.id.last_update_tab;
      LeanbackTabLayout lastUpdateTab = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdateTab == null) {
        break missingId;
      }

      id = R.id.rows_fragment;
      BrowseFrameLayout rowsFragment = ViewBindings.findChildViewById(rootView, id);
      if (rowsFragment == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentLastUpdateBinding((ConstraintLayout) rootView, bannerFragment,
          lastUpdateTab, rowsFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
