/*
 * Holds typed references to the search_item layout's views: a CardView root with an ImageView, a
 * Guideline, a ShapeableImageView, a TextView and a plain View. Both inflate methods end in bind.
 * bind resolves each child in a fixed order, and the first one it cannot find stops the chain and
 * raises an exception naming that id. Instances are immutable and hold views only once all five
 * lookups have succeeded.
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

public final class SearchItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView favIcon;

  @NonNull
  public final Guideline homeMediaGuide;

  @NonNull
  public final ShapeableImageView mediaImg;

  @NonNull
  public final TextView mediaName;

  @NonNull
  public final View transparentView;

  /**
   * Private; reached only from bind, which passes the root after casting it to CardView.
   */
  private SearchItemBinding(@NonNull CardView rootView, @NonNull ImageView favIcon,
      @NonNull Guideline homeMediaGuide, @NonNull ShapeableImageView mediaImg,
      @NonNull TextView mediaName, @NonNull View transparentView) {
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
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-based layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before the lookup, so after a break id names exactly the view
    // that was missing. For example, if media_img is absent, favIcon and homeMediaGuide are found,
    // id is R.id.media_img, and the message ends with that resource's name.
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

      // The cast throws ClassCastException if the layout root is not a CardView.
      return new SearchItemBinding((CardView) rootView, favIcon, homeMediaGuide, mediaImg,
          mediaName, transparentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
