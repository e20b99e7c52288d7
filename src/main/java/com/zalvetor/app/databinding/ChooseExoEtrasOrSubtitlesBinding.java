/*
 * Binds the choose_exo_etras_or_subtitles layout, under a ConstraintLayout root, to three Button
 * fields (exo_extras, get_subtitles and remove_subtitle) plus the tracks_title TextView. inflate
 * builds the tree and passes its root to bind. bind resolves the four ids in that order and
 * returns a binding only when every one is present. Click handling and text are left to callers;
 * the binding only holds the references.
 */
package com.zalvetor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetor.app.R;

public final class ChooseExoEtrasOrSubtitlesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button exoExtras;

  @NonNull
  public final Button getSubtitles;

  @NonNull
  public final Button removeSubtitle;

  @NonNull
  public final TextView tracksTitle;

  private ChooseExoEtrasOrSubtitlesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button exoExtras, @NonNull Button getSubtitles, @NonNull Button removeSubtitle,
      @NonNull TextView tracksTitle) {
    this.rootView = rootView;
    this.exoExtras = exoExtras;
    this.getSubtitles = getSubtitles;
    this.removeSubtitle = removeSubtitle;
    this.tracksTitle = tracksTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseExoEtrasOrSubtitlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseExoEtrasOrSubtitlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the root afterwards means the binding's root is
    // always this layout's ConstraintLayout, never the parent passed in, even when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.choose_exo_etras_or_subtitles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseExoEtrasOrSubtitlesBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    missingId: {
      // Lookup order decides the error: with exo_extras and tracks_title both absent, only
      // exo_extras is reported.
      id = R.id.exo_extras;
      Button exoExtras = ViewBindings.findChildViewById(rootView, id);
      if (exoExtras == null) {
        break missingId;
      }

      id = R.id.get_subtitles;
      Button getSubtitles = ViewBindings.findChildViewById(rootView, id);
      if (getSubtitles == null) {
        break missingId;
      }

      id = R.id.remove_subtitle;
      Button removeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (removeSubtitle == null) {
        break missingId;
      }

      id = R.id.tracks_title;
      TextView tracksTitle = ViewBindings.findChildViewById(rootView, id);
      if (tracksTitle == null) {
        break missingId;
      }

      return new ChooseExoEtrasOrSubtitlesBinding((ConstraintLayout) rootView, exoExtras,
          getSubtitles, removeSubtitle, tracksTitle);
    }
    // Turns the failing id into a name such as com.zalvetor.app:id/get_subtitles; the
    // NullPointerException also propagates out of both inflate overloads.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
