/*
 * Binds the live player screen's layout to typed fields. inflate() builds the activity_live_player
 * view tree and passes its root to bind(), which looks up each required child by ID and stops at
 * the first one it cannot find. When every lookup succeeds, the private constructor stores the
 * views in final fields and getRoot() returns the root ConstraintLayout. Use inflate() to build
 * new views and bind() when the tree already exists.
 */
package com.zalvetor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.zalvetor.app.R;
import com.skydoves.progressview.ProgressView;

public final class ActivityLivePlayerBinding implements ViewBinding {
  /**
   * This field is private and exposed only through getRoot(), so callers always see the root as a
   * ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final CardView channelCard;

  public final ImageView channelIcon;

  public final TextView channelInfo1;

  public final PlayerView channelPlayer;

  public final View currentMedia;

  public final TextView elapsedTime;

  public final ConstraintLayout infoBarContainer;

  public final Guideline livePlayerGuide;

  public final ProgressView liveTimer;

  public final Guideline liveTimerGuide;

  public final View nextMedia;

  public final ProgressBar playerProgress;

  public final TextView totalTime;

  private ActivityLivePlayerBinding(ConstraintLayout rootView,
      CardView channelCard, ImageView channelIcon,
      TextView channelInfo1, PlayerView channelPlayer,
      View currentMedia, TextView elapsedTime,
      ConstraintLayout infoBarContainer, Guideline livePlayerGuide,
      ProgressView liveTimer, Guideline liveTimerGuide,
      View nextMedia, ProgressBar playerProgress,
      TextView totalTime) {
    this.rootView = rootView;
    this.channelCard = channelCard;
    this.channelIcon = channelIcon;
    this.channelInfo1 = channelInfo1;
    this.channelPlayer = channelPlayer;
    this.currentMedia = currentMedia;
    this.elapsedTime = elapsedTime;
    this.infoBarContainer = infoBarContainer;
    this.livePlayerGuide = livePlayerGuide;
    this.liveTimer = liveTimer;
    this.liveTimerGuide = liveTimerGuide;
    this.nextMedia = nextMedia;
    this.playerProgress = playerProgress;
    this.totalTime = totalTime;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityLivePlayerBinding inflate(LayoutInflater inflater) {
    // This is shorthand for inflating with no parent and no attaching, so the root gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  public static ActivityLivePlayerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can take layout params from
    // it while the view is attached below only on request; a null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_live_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityLivePlayerBinding bind(View rootView) {
    // Each lookup sets this ID first, so when a break leaves the block it names the first view
    // that is missing.
    int id;
    // Any lookup that returns null breaks out of this labeled block to the error path after it;
    // reaching the return means all thirteen views were found.
    missingId: {
      id = R.id.channel_card;
      // findChildViewById searches the views below rootView, and the typed assignment relies on
      // the view with this ID being a CardView.
      CardView channelCard = ViewBindings.findChildViewById(rootView, id);
      if (channelCard == null) {
        break missingId;
      }

      id = R.id.channel_icon;
      ImageView channelIcon = ViewBindings.findChildViewById(rootView, id);
      if (channelIcon == null) {
        break missingId;
      }

      id = R.id.channel_info_1;
      TextView channelInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (channelInfo1 == null) {
        break missingId;
      }

      id = R.id.channel_player;
      PlayerView channelPlayer = ViewBindings.findChildViewById(rootView, id);
      if (channelPlayer == null) {
        break missingId;
      }

      id = R.id.current_media;
      View currentMedia = ViewBindings.findChildViewById(rootView, id);
      if (currentMedia == null) {
        break missingId;
      }

      id = R.id.elapsed_time;
      TextView elapsedTime = ViewBindings.findChildViewById(rootView, id);
      if (elapsedTime == null) {
        break missingId;
      }

      id = R.id.info_bar_container;
      ConstraintLayout infoBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoBarContainer == null) {
        break missingId;
      }

      id = R.id.live_player_guide;
      Guideline livePlayerGuide = ViewBindings.findChildViewById(rootView, id);
      if (livePlayerGuide == null) {
        break missingId;
      }

      id = R.id.live_timer;
      ProgressView liveTimer = ViewBindings.findChildViewById(rootView, id);
      if (liveTimer == null) {
        break missingId;
      }

      id = R.id.live_timer_guide;
      Guideline liveTimerGuide = ViewBindings.findChildViewById(rootView, id);
      if (liveTimerGuide == null) {
        break missingId;
      }

      id = R.id.next_media;
      View nextMedia = ViewBindings.findChildViewById(rootView, id);
      if (nextMedia == null) {
        break missingId;
      }

      id = R.id.player_progress;
      ProgressBar playerProgress = ViewBindings.findChildViewById(rootView, id);
      if (playerProgress == null) {
        break missingId;
      }

      id = R.id.total_time;
      TextView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a tree whose root has another type throws
      // ClassCastException here.
      return new ActivityLivePlayerBinding((ConstraintLayout) rootView, channelCard, channelIcon,
          channelInfo1, channelPlayer, currentMedia, elapsedTime, infoBarContainer,
          livePlayerGuide, liveTimer, liveTimerGuide, nextMedia, playerProgress, totalTime);
    }
    // This turns the numeric ID into its full resource name in package:id/entry form, so a missing
    // channel_icon is reported by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown with the name appended, for example "Missing required view
    // with ID: " followed by the name ending in id/channel_icon, and no binding object is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
