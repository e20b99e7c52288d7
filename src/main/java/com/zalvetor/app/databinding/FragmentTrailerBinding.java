package com.zalvetor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.zalvetor.app.R;

/**
 * Binding for fragment_trailer, whose root is a FrameLayout holding one required PlayerView.
 */
public final class FragmentTrailerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PlayerView trailerPlayerView;

  private FragmentTrailerBinding(@NonNull FrameLayout rootView,
      @NonNull PlayerView trailerPlayerView) {
    this.rootView = rootView;
    this.trailerPlayerView = trailerPlayerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrailerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrailerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. parent only provides layout parameters, and it must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_trailer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrailerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    missingId: {
      id = R.id.trailer_player_view;
      PlayerView trailerPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (trailerPlayerView == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout.
      return new FragmentTrailerBinding((FrameLayout) rootView, trailerPlayerView);
    }
    // Reached only when trailerPlayerView is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
