/*
 * Holds typed references to the suggestion_layout views: a CardView root with an ImageView, a
 * Guideline, a nested CardView, a ProgressView from the skydoves progressview library, another
 * ImageView, a name TextView and a plain View. Both inflate methods end in bind. bind checks the
 * seven children one by one and stops at the first missing id with a NullPointerException naming
 * it. A returned instance therefore holds all seven.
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

import com.zalvetor.app.R;
import com.skydoves.progressview.ProgressView;

public final class SuggestionLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView favIcon;

  @NonNull
  public final Guideline homeMediaGuide;

  /**
   * Declared as a CardView, so the view found under last_watched_icon must be one. A different
   * widget type there fails at its assignment in bind with ClassCastException.
   */
  @NonNull
  public final CardView lastWatchedIcon;

  @NonNull
  public final ProgressView lastWatchedProgress;

  @NonNull
  public final ImageView mediaImg;

  @NonNull
  public final TextView mediaName;

  @NonNull
  public final View transparentView;

  /**
   * Private; called only by bind once every lookup has returned a view.
   */
  private SuggestionLayoutBinding(@NonNull CardView rootView, @NonNull ImageView favIcon,
      @NonNull Guideline homeMediaGuide, @NonNull CardView lastWatchedIcon,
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
  public static SuggestionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuggestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. The next step
    // attaches when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.suggestion_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestionLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks follow the ids in alphabetical order. With fav_icon, home_media_guide and
    // last_watched_icon found but last_watched_progress absent, id ends as
    // R.id.last_watched_progress, and media_img and later ids are never looked up.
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

      // The root cast throws ClassCastException if the layout's root is not a CardView.
      return new SuggestionLayoutBinding((CardView) rootView, favIcon, homeMediaGuide,
          lastWatchedIcon, lastWatchedProgress, mediaImg, mediaName, transparentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
