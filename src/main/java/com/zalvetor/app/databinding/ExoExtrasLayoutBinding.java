/*
 * Gives typed access to the exo_extras_layout layout: a LinearLayout root with two
 * MaterialButtons, audioTrack and subtitlesBtn. inflate turns the layout resource into views and
 * hands the root to bind. bind fetches both buttons by id and builds the instance only if both
 * exist, so neither field is ever null.
 */
package com.zalvetor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalvetor.app.R;

public final class ExoExtrasLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton audioTrack;

  @NonNull
  public final MaterialButton subtitlesBtn;

  private ExoExtrasLayoutBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton audioTrack,
      @NonNull MaterialButton subtitlesBtn) {
    this.rootView = rootView;
    this.audioTrack = audioTrack;
    this.subtitlesBtn = subtitlesBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoExtrasLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached and no parent supplies layout parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoExtrasLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exo_extras_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoExtrasLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // findChildViewById hands back whatever view carries the id. If that view is not a
    // MaterialButton, the assignment throws ClassCastException rather than reaching the null
    // check.
    missingId: {
      id = R.id.audioTrack;
      MaterialButton audioTrack = ViewBindings.findChildViewById(rootView, id);
      if (audioTrack == null) {
        break missingId;
      }

      id = R.id.subtitlesBtn;
      MaterialButton subtitlesBtn = ViewBindings.findChildViewById(rootView, id);
      if (subtitlesBtn == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout. Another root type throws ClassCastException at
      // this cast.
      return new ExoExtrasLayoutBinding((LinearLayout) rootView, audioTrack, subtitlesBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
