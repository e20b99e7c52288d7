/*
 * Gives typed access to the eight views inside the home media layout, whose root is a CardView, so
 * callers fill them without their own lookups. Both inflate methods build the layout without
 * attaching it, optionally add it to parent, and pass the root to bind. bind finds the views in
 * field order and stops at the first id with no view, throwing a NullPointerException that names
 * it; otherwise it builds the binding with every field set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalvetor.app.R;
import com.skydoves.progressview.ProgressView;

public final class HomeMediaLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView favIcon;

  /**
   * A Guideline is a view too, so it is found by id like the others even though it only positions
   * views inside a ConstraintLayout.
   */
  @NonNull
  public final Guideline homeMediaGuide;

  /**
   * RoundedImageView here and ProgressView below come from outside libraries; bind assigns each
   * lookup to its field's type, so the layout must use these classes for those ids.
   */
  @NonNull
  public final RoundedImageView lastWatchedIcon;

  @NonNull
  public final ProgressView lastWatchedProgress;

  @NonNull
  public final ImageView mediaImg;

  @NonNull
  public final TextView mediaName;

  @NonNull
  public final ConstraintLayout strokeConstraint;

  /**
   * Typed as plain View, so any view class under this id binds, and callers get only View methods
   * without a cast.
   */
  @NonNull
  public final View transparentView;

  /**
   * Only bind calls this, after all eight lookups succeed.
   */
  private HomeMediaLayoutBinding(@NonNull CardView rootView, @NonNull ImageView favIcon,
      @NonNull Guideline homeMediaGuide, @NonNull RoundedImageView lastWatchedIcon,
      @NonNull ProgressView lastWatchedProgress, @NonNull ImageView mediaImg,
      @NonNull TextView mediaName, @NonNull ConstraintLayout strokeConstraint,
      @NonNull View transparentView) {
    this.rootView = rootView;
    this.favIcon = favIcon;
    this.homeMediaGuide = homeMediaGuide;
    this.lastWatchedIcon = lastWatchedIcon;
    this.lastWatchedProgress = lastWatchedProgress;
    this.mediaImg = mediaImg;
    this.mediaName = mediaName;
    this.strokeConstraint = strokeConstraint;
    this.transparentView = transparentView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMediaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMediaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the CardView rather than parent; parent, if
    // non-null, only supplies layout params, and attachToParent true requires one.
    View root = inflater.inflate(R.layout.home_media_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMediaLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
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

      id = R.id.stroke_constraint;
      ConstraintLayout strokeConstraint = ViewBindings.findChildViewById(rootView, id);
      if (strokeConstraint == null) {
        break missingId;
      }

      id = R.id.transparent_view;
      View transparentView = ViewBindings.findChildViewById(rootView, id);
      if (transparentView == null) {
        break missingId;
      }

      // Casts the root to CardView; a different root type throws ClassCastException even if all
      // eight children were found.
      return new HomeMediaLayoutBinding((CardView) rootView, favIcon, homeMediaGuide,
          lastWatchedIcon, lastWatchedProgress, mediaImg, mediaName, strokeConstraint,
          transparentView);
    }
    // Reached only by a break, with id still holding the failed one: if media_img is absent, the
    // message names media_img and media_name is never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
