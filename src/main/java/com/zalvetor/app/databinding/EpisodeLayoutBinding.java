/*
 * Gives typed access to the views of the episode_layout layout, so callers need no lookups of
 * their own. Both inflate overloads end in bind. bind finds seven child views by id in a fixed
 * order and calls the private constructor only after all of them are found, so no public field of
 * a built instance is ever null. The root must be a CardView because bind casts it. The fields are
 * final and never change after construction.
 */
package com.zalvetor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalvetor.app.R;
import com.skydoves.progressview.ProgressView;

public final class EpisodeLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView favIcon;

  @NonNull
  public final Guideline homeMediaGuide;

  @NonNull
  public final RoundedImageView lastWatchedIcon;

  @NonNull
  public final ProgressView lastWatchedProgress;

  @NonNull
  public final ImageView mediaImg;

  @NonNull
  public final TextView mediaName;

  @NonNull
  public final View transparentView;

  /**
   * Reached only from bind, once every lookup has succeeded. It stores the arguments without
   * checking them.
   */
  private EpisodeLayoutBinding(@NonNull CardView rootView, @NonNull ImageView favIcon,
      @NonNull Guideline homeMediaGuide, @NonNull RoundedImageView lastWatchedIcon,
      @NonNull ProgressView lastWatchedProgress, @NonNull ImageView mediaImg,
      @NonNull TextView mediaName, @NonNull View transparentView) {
    this.rootView = rootView;
    this.favIcon = favIcon;
    this.homeMediaGuide = homeMediaGuide;
    this.lastWatchedIcon = lastWatchedIcon;
    this.lastWatchedProgress = lastWatchedProgress;
    this.mediaImg = mediaImg;
    this.mediaName = mediaName;
    this.transparentView = transparentView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EpisodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no layout parameters from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpisodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout parameters for
    // the root from the parent's type. Attaching is left to the next step.
    View root = inflater.inflate(R.layout.episode_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, so callers that ask to attach must
      // supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpisodeLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup stores its id first, so after a break id still names the view that was not
    // found. For example, if fav_icon and home_media_guide are found but last_watched_icon is not,
    // the message names last_watched_icon.
    missingId: {
      id = R.id.fav_icon;
      ImageView favIcon = ViewBindings.findChildViewById(rootView, id);
      if (favIcon == null) {
        break missingId;
      }

      id = R.id.home_media_guide;
      Guideline homeMediaGuide = ViewBindings.findChildViewById(rootView, id);
      if (homeMediaGuide == null) {
        break missingId;
      }

      id = R.id.last_watched_icon;
      RoundedImageView lastWatchedIcon = ViewBindings.findChildViewById(rootView, id);
      if (lastWatchedIcon == null) {
        break missingId;
      }

      id = R.id.last_watched_progress;
      ProgressView lastWatchedProgress = ViewBindings.findChildViewById(rootView, id);
      if (lastWatchedProgress == null) {
        break missingId;
      }

      id = R.id.media_img;
      ImageView mediaImg = ViewBindings.findChildViewById(rootView, id);
      if (mediaImg == null) {
        break missingId;
      }

      id = R.id.media_name;
      TextView mediaName = ViewBindings.findChildViewById(rootView, id);
      if (mediaName == null) {
        break missingId;
      }

      id = R.id.transparent_view;
      View transparentView = ViewBindings.findChildViewById(rootView, id);
      if (transparentView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CardView. Any other root type throws
      // ClassCastException here.
      return new EpisodeLayoutBinding((CardView) rootView, favIcon, homeMediaGuide, lastWatchedIcon,
          lastWatchedProgress, mediaImg, mediaName, transparentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
