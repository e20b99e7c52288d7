/*
 * Binds the playback layout to its progress bar, ExoPlayer PlayerView and series-name text. The
 * root itself is also exposed a second time as playerParent. The inflate overloads inflate the
 * layout and pass its root to bind. bind looks up the three children, builds the binding only if
 * all are found, and otherwise throws a NullPointerException naming the first missing view.
 */
package com.zalvetor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.zalvetor.app.R;

public final class FragmentPlaybackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar playbackProgress;

  /**
   * The same object as rootView, since bind takes it from the root rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout playerParent;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView seriesName;

  private FragmentPlaybackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar playbackProgress, @NonNull ConstraintLayout playerParent,
      @NonNull PlayerView playerView, @NonNull TextView seriesName) {
    this.rootView = rootView;
    this.playbackProgress = playbackProgress;
    this.playerParent = playerParent;
    this.playerView = playerView;
    this.seriesName = seriesName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by hand. attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_playback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaybackBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.playback_progress;
      ProgressBar playbackProgress = ViewBindings.findChildViewById(rootView, id);
      if (playbackProgress == null) {
        break missingId;
      }

      // The root is the view carrying player_parent, so it is cast directly rather than searched
      // for. This step cannot fail the null check, and id is left unchanged.
      ConstraintLayout playerParent = (ConstraintLayout) rootView;

      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.series_name;
      TextView seriesName = ViewBindings.findChildViewById(rootView, id);
      if (seriesName == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as playerParent. Both casts require
      // the layout's top element to be a ConstraintLayout.
      return new FragmentPlaybackBinding((ConstraintLayout) rootView, playbackProgress,
          playerParent, playerView, seriesName);
    }
    // id holds the constant from the step that failed. For example, a missing player_view reports
    // that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
