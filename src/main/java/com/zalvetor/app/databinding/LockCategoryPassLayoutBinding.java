/*
 * Binds lock_category_pass_layout: a LinearLayout root containing a TextInputLayout, a
 * TextInputEditText and a Button. inflate creates the views and passes the root to bind. bind
 * looks up enter_lock_categories, password_edittext and password_input_layout in that order and
 * throws a NullPointerException naming the first absent id.
 */
package com.zalvetor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalvetor.app.R;

public final class LockCategoryPassLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button enterLockCategories;

  /**
   * Found by its own id, independently of passwordInputLayout; the lookup succeeds at any depth
   * under the root, including inside the TextInputLayout.
   */
  @NonNull
  public final TextInputEditText passwordEdittext;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  private LockCategoryPassLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button enterLockCategories, @NonNull TextInputEditText passwordEdittext,
      @NonNull TextInputLayout passwordInputLayout) {
    this.rootView = rootView;
    this.enterLockCategories = enterLockCategories;
    this.passwordEdittext = passwordEdittext;
    this.passwordInputLayout = passwordInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LockCategoryPassLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the result must be added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LockCategoryPassLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lock_category_pass_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LockCategoryPassLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // If password_edittext is missing, id equals R.id.password_edittext at the break, the button
    // lookup before it has already succeeded, and password_input_layout is never looked up.
    missingId: {
      id = R.id.enter_lock_categories;
      Button enterLockCategories = ViewBindings.findChildViewById(rootView, id);
      if (enterLockCategories == null) {
        break missingId;
      }

      id = R.id.password_edittext;
      TextInputEditText passwordEdittext = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdittext == null) {
        break missingId;
      }

      id = R.id.password_input_layout;
      TextInputLayout passwordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputLayout == null) {
        break missingId;
      }

      return new LockCategoryPassLayoutBinding((LinearLayout) rootView, enterLockCategories,
          passwordEdittext, passwordInputLayout);
    }
    // Any missing id ends up here; the resource name in the message shows which of the three views
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
