/*
 * Gives typed access to the fragment_live layout. The root is a ConstraintLayout holding three
 * LeanbackTabLayouts, a BrowseFrameLayout, a FragmentContainerView and a ProgressBar. Both inflate
 * overloads end in bind, which looks up the six children in a fixed order. It calls the private
 * constructor only when all are present, so each public field of an instance is non-null and never
 * reassigned.
 */
package com.zalvetor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.leanback.tab.LeanbackTabLayout;
import androidx.leanback.widget.BrowseFrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetor.app.R;

public final class FragmentLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LeanbackTabLayout beforeTab;

  @NonNull
  public final BrowseFrameLayout categories;

  @NonNull
  public final FragmentContainerView liveContainer;

  @NonNull
  public final ProgressBar liveProgress;

  @NonNull
  public final LeanbackTabLayout liveViewToggle;

  @NonNull
  public final LeanbackTabLayout nextTab;

  /**
   * Private and reached only from bind. The three tab layouts are passed separately, so their
   * argument order must match the parameter order.
   */
  private FragmentLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull LeanbackTabLayout beforeTab, @NonNull BrowseFrameLayout categories,
      @NonNull FragmentContainerView liveContainer, @NonNull ProgressBar liveProgress,
      @NonNull LeanbackTabLayout liveViewToggle, @NonNull LeanbackTabLayout nextTab) {
    this.rootView = rootView;
    this.beforeTab = beforeTab;
    this.categories = categories;
    this.liveContainer = liveContainer;
    this.liveProgress = liveProgress;
    this.liveViewToggle = liveViewToggle;
    this.nextTab = nextTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing the parent to the inflater with attachToRoot false lets it build layout parameters
    // for the root that fit the parent. It leaves the decision to attach to the check below.
    View root = inflater.inflate(R.layout.fragment_live, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The order is before_tab, categories, live_container, live_progress, live_view_toggle,
    // next_tab. For example, if the first four are found and live_view_toggle is not, next_tab is
    // never looked up and the message names live_view_toggle.
    missingId: {
      id = R.id.before_tab;
      LeanbackTabLayout beforeTab = ViewBindings.findChildViewById(rootView, id);
      if (beforeTab == null) {
        break missingId;
      }

      id = R.id.categories;
      BrowseFrameLayout categories = ViewBindings.findChildViewById(rootView, id);
      if (categories == null) {
        break missingId;
      }

      id = R.id.live_container;
      FragmentContainerView liveContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveContainer == null) {
        break missingId;
      }

      id = R.id.live_progress;
      ProgressBar liveProgress = ViewBindings.findChildViewById(rootView, id);
      if (liveProgress == null) {
        break missingId;
      }

      id = R.id.live_view_toggle;
      // Both live_view_toggle and next_tab must be LeanbackTabLayouts. A view of another class
      // under either id throws ClassCastException at the assignment rather than breaking out of
      // the block.
      LeanbackTabLayout liveViewToggle = ViewBindings.findChildViewById(rootView, id);
      if (liveViewToggle == null) {
        break missingId;
      }

      id = R.id.next_tab;
      LeanbackTabLayout nextTab = ViewBindings.findChildViewById(rootView, id);
      if (nextTab == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new FragmentLiveBinding((ConstraintLayout) rootView, beforeTab, categories,
          liveContainer, liveProgress, liveViewToggle, nextTab);
    }
    // The numeric id is turned into its resource name so the message identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
