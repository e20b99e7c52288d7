/*
 * Gives typed access to the exit_app_dialog layout: a ConstraintLayout root holding two buttons,
 * cancel and exit. Both inflate overloads end in bind. bind looks up both buttons and builds an
 * instance only when each is present, otherwise it throws with the missing view's name.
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

public final class ExitAppDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button exit;

  private ExitAppDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button cancel,
      @NonNull Button exit) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.exit = exit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitAppDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitAppDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Builds layout parameters from the parent when one is given, but adds the view to it only if
    // attachToParent is true. That case needs a non-null parent.
    View root = inflater.inflate(R.layout.exit_app_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitAppDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in order cancel then exit. If both are absent, only cancel is reported, because
    // the block is left at the first failure.
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.exit;
      Button exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      return new ExitAppDialogBinding((ConstraintLayout) rootView, cancel, exit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
