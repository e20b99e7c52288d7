/*
 * Gives typed access to the ConstraintLayout root of the home_trailer_layout resource and its
 * single PlayerView child. inflate builds the tree and passes its root to bind. bind either finds
 * banner_player_view and calls the private constructor, or throws with the missing id's resource
 * name.
 */
package com.zalvetor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.zalvetor.app.R;

public final class HomeTrailerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlayerView bannerPlayerView;

  private HomeTrailerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlayerView bannerPlayerView) {
    this.rootView = rootView;
    this.bannerPlayerView = bannerPlayerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTrailerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTrailerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root rather than the parent, so bind gets the
    // view it casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.home_trailer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTrailerLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.banner_player_view;
      // The search covers all descendants of rootView but not rootView itself, so the player view
      // may sit at any depth inside the layout.
      PlayerView bannerPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerPlayerView == null) {
        break missingId;
      }

      return new HomeTrailerLayoutBinding((ConstraintLayout) rootView, bannerPlayerView);
    }
    // Reached only after the break, with id still holding R.id.banner_player_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
