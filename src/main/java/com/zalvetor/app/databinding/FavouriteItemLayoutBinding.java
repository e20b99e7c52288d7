/*
 * Gives typed access to the favourite_item_layout layout, whose root is a CardView. It exposes
 * seven child views, from a favourite icon to a progress view and a title. Callers use one of the
 * inflate overloads or call bind on an existing view. Either way, bind checks each id in a fixed
 * order and builds an instance only when all seven are present. lastWatchedIcon is typed as a
 * CardView and mediaImg as a ShapeableImageView, so the layout's views must be of those classes or
 * bind throws ClassCastException.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.zalvetor.app.R;
import com.skydoves.progressview.ProgressView;

public final class FavouriteItemLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView favIcon;

  @NonNull
  public final Guideline homeMediaGuide;

  @NonNull
  public final CardView lastWatchedIcon;

  @NonNull
  public final ProgressView lastWatchedProgress;

  @NonNull
  public final ShapeableImageView mediaImg;

  @NonNull
  public final TextView mediaName;

  @NonNull
  public final View transparentView;

  /**
   * Private, so bind is the only way an instance is made. That is what guarantees the non-null
   * fields.
   */
  private FavouriteItemLayoutBinding(@NonNull CardView rootView, @NonNull ImageView favIcon,
      @NonNull Guideline homeMediaGuide, @NonNull CardView lastWatchedIcon,
      @NonNull ProgressView lastWatchedProgress, @NonNull ShapeableImageView mediaImg,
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
  public static FavouriteItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavouriteItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout parameters suited
    // to that parent. The add happens below only on request.
    View root = inflater.inflate(R.layout.favourite_item_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavouriteItemLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups go fav_icon, home_media_guide, last_watched_icon, last_watched_progress, media_img,
    // media_name, transparent_view. The first one that returns null ends the block with id set to
    // its id.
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
      // The element with this id must be a CardView here, unlike the rounded image view the same
      // id is bound to in the episode layout.
      CardView lastWatchedIcon = ViewBindings.findChildViewById(rootView, id);
      if (lastWatchedIcon == null) {
        break missingId;
      }

      id = R.id.last_watched_progress;
      ProgressView lastWatchedProgress = ViewBindings.findChildViewById(rootView, id);
      if (lastWatchedProgress == null) {
        break missingId;
      }

      id = R.id.media_img;
      ShapeableImageView mediaImg = ViewBindings.findChildViewById(rootView, id);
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

      return new FavouriteItemLayoutBinding((CardView) rootView, favIcon, homeMediaGuide,
          lastWatchedIcon, lastWatchedProgress, mediaImg, mediaName, transparentView);
    }
    // Converts the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
