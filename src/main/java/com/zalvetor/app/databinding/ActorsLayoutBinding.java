/*
 * Binds the actors_layout layout, a LinearLayout root holding an ImageView actor_img and a
 * TextView actor_name, to typed fields. Either inflate overload feeds the new root to bind. bind
 * looks up both ids in that order and builds the binding only when both exist.
 */
package com.zalvetor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetor.app.R;

public final class ActorsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actorImg;

  @NonNull
  public final TextView actorName;

  /**
   * Private, so every instance comes from bind with both children already checked non-null.
   */
  private ActorsLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView actorImg,
      @NonNull TextView actorName) {
    this.rootView = rootView;
    this.actorImg = actorImg;
    this.actorName = actorName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActorsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActorsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.actors_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActorsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    missingId: {
      id = R.id.actor_img;
      ImageView actorImg = ViewBindings.findChildViewById(rootView, id);
      if (actorImg == null) {
        break missingId;
      }

      // Reached only after actor_img was found; if both ids were missing, the exception names
      // actor_img, because that lookup runs first.
      id = R.id.actor_name;
      TextView actorName = ViewBindings.findChildViewById(rootView, id);
      if (actorName == null) {
        break missingId;
      }

      return new ActorsLayoutBinding((LinearLayout) rootView, actorImg, actorName);
    }
    // The numeric id is expanded to its full resource name, such as
    // com.zalvetor.app:id/actor_name, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
