/*
 * Wraps the media_tracks_dialog layout: a ConstraintLayout root with two LinearLayout containers
 * (the fields AudioTracks and subtitleTracks), a Button, a title TextView and a Guideline. inflate
 * produces the tree and passes its root to bind. bind looks up Audio_tracks, apply,
 * subtitle_tracks, tracks_guide and tracks_title in that order and throws a NullPointerException
 * naming the first one missing. This class exposes the two LinearLayouts as fields and adds no
 * children to them.
 */
package com.zalvetor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetor.app.R;

public final class MediaTracksDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by R.id.Audio_tracks, the first id that bind checks.
   */
  @NonNull
  public final LinearLayout AudioTracks;

  @NonNull
  public final Button apply;

  @NonNull
  public final LinearLayout subtitleTracks;

  @NonNull
  public final Guideline tracksGuide;

  @NonNull
  public final TextView tracksTitle;

  private MediaTracksDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout AudioTracks, @NonNull Button apply,
      @NonNull LinearLayout subtitleTracks, @NonNull Guideline tracksGuide,
      @NonNull TextView tracksTitle) {
    this.rootView = rootView;
    this.AudioTracks = AudioTracks;
    this.apply = apply;
    this.subtitleTracks = subtitleTracks;
    this.tracksGuide = tracksGuide;
    this.tracksTitle = tracksTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaTracksDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaTracksDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the ConstraintLayout root, not parent, is returned and
    // passed to bind.
    View root = inflater.inflate(R.layout.media_tracks_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaTracksDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Five lookups, each of which can end the block. For example, a missing tracks_guide leaves id
    // at R.id.tracks_guide and skips tracks_title.
    missingId: {
      id = R.id.Audio_tracks;
      LinearLayout AudioTracks = ViewBindings.findChildViewById(rootView, id);
      if (AudioTracks == null) {
        break missingId;
      }

      id = R.id.apply;
      Button apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.subtitle_tracks;
      LinearLayout subtitleTracks = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTracks == null) {
        break missingId;
      }

      id = R.id.tracks_guide;
      Guideline tracksGuide = ViewBindings.findChildViewById(rootView, id);
      if (tracksGuide == null) {
        break missingId;
      }

      id = R.id.tracks_title;
      TextView tracksTitle = ViewBindings.findChildViewById(rootView, id);
      if (tracksTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new MediaTracksDialogBinding((ConstraintLayout) rootView, AudioTracks, apply,
          subtitleTracks, tracksGuide, tracksTitle);
    }
    // getResourceName gives the package:type/name form; for a missing apply button, for example,
    // the message ends with the entry name apply.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
