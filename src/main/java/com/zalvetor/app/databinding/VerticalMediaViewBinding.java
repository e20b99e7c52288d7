/*
 * Binds the vertical media card layout, rooted at a CardView, to seven typed child views, among
 * them images, a text view, a Guideline, a ProgressView and a plain View. Callers create it
 * through inflate, which wraps bind, or call bind on a root they already hold. The binding keeps
 * no state beyond these final references, so each call yields a new instance tied to the root it
 * was given.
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
import com.makeramen.roundedimageview.RoundedImageView;
import com.zalvetor.app.R;
import com.skydoves.progressview.ProgressView;

public final class VerticalMediaViewBinding implements ViewBinding {
  /**
   * Returned as a CardView by getRoot; bind casts the root to this type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView favIcon;

  /**
   * A Guideline is still a View in the hierarchy, so it is looked up and must exist like any other
   * child.
   */
  @NonNull
  public final Guideline homeMediaGuide;

  @NonNull
  public final RoundedImageView lastWatchedIcon;

  @NonNull
  public final ProgressView lastWatchedProgress;

  @NonNull
  public final ShapeableImageView mediaImg;

  @NonNull
  public final TextView mediaName;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View transparentView;

  private VerticalMediaViewBinding(@NonNull CardView rootView, @NonNull ImageView favIcon,
      @NonNull Guideline homeMediaGuide, @NonNull RoundedImageView lastWatchedIcon,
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
  public static VerticalMediaViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerticalMediaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it;
    // otherwise it only supplies layout params.
    View root = inflater.inflate(R.layout.vertical_media_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerticalMediaViewBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in a fixed order, and each sets id first so that a break carries the id of
    // the first absent view into the exception below.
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
      // The lookup's generic result is cast to the declared local type, so a view of another class
      // under this id would throw ClassCastException rather than take the missing-view path.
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

      return new VerticalMediaViewBinding((CardView) rootView, favIcon, homeMediaGuide,
          lastWatchedIcon, lastWatchedProgress, mediaImg, mediaName, transparentView);
    }
    // Example: with every view present except transparent_view, id ends as R.id.transparent_view
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
