/*
 * Binds the live_item_layout tree: a CardView root with two ImageViews, a TextView, a Guideline
 * and a plain View, all reached by id. inflate creates the views and passes the root to bind. bind
 * fetches the five children in the order fav_icon, home_media_guide, media_img, media_name,
 * transparent_view and throws at the first one that is absent. Only when all five are present does
 * the private constructor store them.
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

public final class LiveItemLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView favIcon;

  /**
   * Held as a Guideline, so callers can move it, for example with setGuidelinePercent, without
   * casting.
   */
  @NonNull
  public final Guideline homeMediaGuide;

  @NonNull
  public final ImageView mediaImg;

  @NonNull
  public final TextView mediaName;

  @NonNull
  public final View transparentView;

  private LiveItemLayoutBinding(@NonNull CardView rootView, @NonNull ImageView favIcon,
      @NonNull Guideline homeMediaGuide, @NonNull ImageView mediaImg, @NonNull TextView mediaName,
      @NonNull View transparentView) {
    this.rootView = rootView;
    this.favIcon = favIcon;
    this.homeMediaGuide = homeMediaGuide;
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
  public static LiveItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds an unattached item. With no parent, the root's layout_ attributes are not applied, so
    // the item receives LayoutParams only when it is added to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_item_layout, parent, false);
    // When attaching, parent must be non-null; the root is added after inflation because inflate
    // was told not to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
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
      // This is the last required child; reaching the constructor below means all five lookups
      // returned non-null views.
      View transparentView = ViewBindings.findChildViewById(rootView, id);
      if (transparentView == null) {
        break missingId;
      }

      return new LiveItemLayoutBinding((CardView) rootView, favIcon, homeMediaGuide, mediaImg,
          mediaName, transparentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
