/*
 * Binds the search layout to four typed children: a fragment container, a CustomSearchBar, a
 * guideline and a tab layout. The inflate overloads inflate the layout and pass the root to bind.
 * bind looks up each child in order and constructs the binding only when all four are present.
 * Otherwise it throws a NullPointerException naming the first missing view. The binding holds the
 * container view only, not any fragment placed inside it.
 */
package com.zalvetor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.leanback.tab.LeanbackTabLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetor.app.R;
import com.zalvetor.app.common.utils.CustomSearchBar;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view that hosts a child fragment. The binding references only the container, so fragments
   * shown in it are managed elsewhere.
   */
  @NonNull
  public final FragmentContainerView fragmentContainerSearch;

  @NonNull
  public final CustomSearchBar searchBar;

  @NonNull
  public final Guideline searchGuide;

  @NonNull
  public final LeanbackTabLayout searchTab;

  private FragmentSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainerSearch, @NonNull CustomSearchBar searchBar,
      @NonNull Guideline searchGuide, @NonNull LeanbackTabLayout searchTab) {
    this.rootView = rootView;
    this.fragmentContainerSearch = fragmentContainerSearch;
    this.searchBar = searchBar;
    this.searchGuide = searchGuide;
    this.searchTab = searchTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by hand below. attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.fragment_container_search;
      FragmentContainerView fragmentContainerSearch = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerSearch == null) {
        break missingId;
      }

      id = R.id.search_bar;
      // The result is cast to CustomSearchBar on assignment. A plain view with this id throws
      // ClassCastException rather than being reported as missing.
      CustomSearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.searchGuide;
      Guideline searchGuide = ViewBindings.findChildViewById(rootView, id);
      if (searchGuide == null) {
        break missingId;
      }

      id = R.id.search_tab;
      LeanbackTabLayout searchTab = ViewBindings.findChildViewById(rootView, id);
      if (searchTab == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast. Arguments are positional and must
      // follow the constructor's parameter order.
      return new FragmentSearchBinding((ConstraintLayout) rootView, fragmentContainerSearch,
          searchBar, searchGuide, searchTab);
    }
    // If both search_bar and search_tab are missing, only search_bar is named, because lookups
    // stop at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
