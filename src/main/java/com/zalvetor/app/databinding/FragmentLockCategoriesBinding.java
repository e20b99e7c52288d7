/*
 * Binds the lock-categories layout to typed view references. Either inflate method inflates the
 * layout and passes the root to bind. bind looks up each of the three required children by id and
 * builds the binding only when all three are found. The constructor is private, so bind is the
 * only way an instance is made, and each field is final and set once. A missing child stops
 * binding with a NullPointerException naming that view's resource.
 */
package com.zalvetor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.tab.LeanbackTabLayout;
import androidx.leanback.widget.BrowseFrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetor.app.R;

public final class FragmentLockCategoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView adContainer;

  @NonNull
  public final LeanbackTabLayout categoriesFilterTab;

  @NonNull
  public final BrowseFrameLayout rowsCategoriesFragment;

  private FragmentLockCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView adContainer, @NonNull LeanbackTabLayout categoriesFilterTab,
      @NonNull BrowseFrameLayout rowsCategoriesFragment) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.categoriesFilterTab = categoriesFilterTab;
    this.rowsCategoriesFragment = rowsCategoriesFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLockCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLockCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done by hand below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_lock_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLockCategoriesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ad_container;
      CardView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.categories_filter_tab;
      LeanbackTabLayout categoriesFilterTab = ViewBindings.findChildViewById(rootView, id);
      if (categoriesFilterTab == null) {
        break missingId;
      }

      id = R.id.rows_categories_fragment;
      BrowseFrameLayout rowsCategoriesFragment = ViewBindings.findChildViewById(rootView, id);
      if (rowsCategoriesFragment == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose top element is not a ConstraintLayout
      // fails here with a ClassCastException.
      return new FragmentLockCategoriesBinding((ConstraintLayout) rootView, adContainer,
          categoriesFilterTab, rowsCategoriesFragment);
    }
    // Lookups run in a fixed order and stop at the first miss. If both ad_container and
    // rows_categories_fragment are absent, only ad_container is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
