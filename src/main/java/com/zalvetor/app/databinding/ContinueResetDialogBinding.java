/*
 * Binds the two buttons of the continue_reset_dialog layout, continueWatching and playFromStart,
 * to final fields of a binding whose root is a ConstraintLayout. Both inflate overloads inflate
 * the layout and pass the result to bind, which looks up the buttons in that order and throws if
 * either is absent.
 */
package com.zalvetor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetor.app.R;

public final class ContinueResetDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button continueWatching;

  @NonNull
  public final Button playFromStart;

  private ContinueResetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button continueWatching, @NonNull Button playFromStart) {
    this.rootView = rootView;
    this.continueWatching = continueWatching;
    this.playFromStart = playFromStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContinueResetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContinueResetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply only layout parameters; addView
    // below does the attaching and throws on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.continue_reset_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContinueResetDialogBinding bind(@NonNull View rootView) {
    int id;
    // If both buttons are missing, only continue_watching is reported, because its lookup runs
    // first and breaks out before play_from_start is tried.
    missingId: {
      id = R.id.continue_watching;
      Button continueWatching = ViewBindings.findChildViewById(rootView, id);
      if (continueWatching == null) {
        break missingId;
      }

      id = R.id.play_from_start;
      Button playFromStart = ViewBindings.findChildViewById(rootView, id);
      if (playFromStart == null) {
        break missingId;
      }

      return new ContinueResetDialogBinding((ConstraintLayout) rootView, continueWatching,
          playFromStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
