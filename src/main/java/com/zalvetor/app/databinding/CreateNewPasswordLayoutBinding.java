/*
 * Binds the create_new_password_layout views, a progress bar, three TextInputLayout containers and
 * a save button, to final fields of a binding rooted at a LinearLayout. Callers go through an
 * inflate overload or call bind on a root they inflated themselves, and both paths end in bind.
 * bind resolves the five ids in alphabetical order of their field names and throws a
 * NullPointerException naming the first one not found.
 */
package com.zalvetor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.zalvetor.app.R;

public final class CreateNewPasswordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar changePasswordProgress;

  /**
   * Each of the three TextInputLayout fields holds the Material input container rather than the
   * text field inside it, so typed text is reached through the container.
   */
  @NonNull
  public final TextInputLayout confirmNewPasswordInputLayout;

  @NonNull
  public final TextInputLayout newPasswordInputLayout;

  @NonNull
  public final TextInputLayout oldPasswordInputLayout;

  @NonNull
  public final Button savePassword;

  private CreateNewPasswordLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar changePasswordProgress,
      @NonNull TextInputLayout confirmNewPasswordInputLayout,
      @NonNull TextInputLayout newPasswordInputLayout,
      @NonNull TextInputLayout oldPasswordInputLayout, @NonNull Button savePassword) {
    this.rootView = rootView;
    this.changePasswordProgress = changePasswordProgress;
    this.confirmNewPasswordInputLayout = confirmNewPasswordInputLayout;
    this.newPasswordInputLayout = newPasswordInputLayout;
    this.oldPasswordInputLayout = oldPasswordInputLayout;
    this.savePassword = savePassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateNewPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root is inflated without layout parameters from any
    // container, and the caller must add getRoot to a view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateNewPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.create_new_password_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateNewPasswordLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id before searching. If only old_password_input_layout is absent,
    // the first three lookups succeed and the fourth breaks out with id still set to
    // R.id.old_password_input_layout, so that name goes into the exception.
    missingId: {
      id = R.id.change_password_progress;
      ProgressBar changePasswordProgress = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordProgress == null) {
        break missingId;
      }

      id = R.id.confirm_new_password_input_layout;
      TextInputLayout confirmNewPasswordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmNewPasswordInputLayout == null) {
        break missingId;
      }

      id = R.id.new_password_input_layout;
      TextInputLayout newPasswordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordInputLayout == null) {
        break missingId;
      }

      id = R.id.old_password_input_layout;
      TextInputLayout oldPasswordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordInputLayout == null) {
        break missingId;
      }

      id = R.id.save_password;
      Button savePassword = ViewBindings.findChildViewById(rootView, id);
      if (savePassword == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if bind receives a root of another type,
      // even when all five children are present.
      return new CreateNewPasswordLayoutBinding((LinearLayout) rootView, changePasswordProgress,
          confirmNewPasswordInputLayout, newPasswordInputLayout, oldPasswordInputLayout,
          savePassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
