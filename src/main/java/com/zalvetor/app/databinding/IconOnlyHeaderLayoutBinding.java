/*
 * Holds the LinearLayout root of icon_only_header_layout together with its one ImageView, found by
 * id. The one-argument inflate passes a null parent and does not attach. The three-argument form
 * inflates without attaching, optionally adds the root to parent, then calls bind, which throws a
 * NullPointerException naming icon_only if that view is absent.
 */
package com.zalvetor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetor.app.R;

public final class IconOnlyHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconOnly;

  /**
   * Private: instances come only from bind, after icon_only has been found.
   */
  private IconOnlyHeaderLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconOnly) {
    this.rootView = rootView;
    this.iconOnly = iconOnly;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconOnlyHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconOnlyHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.icon_only_header_layout, parent, false);
    // parent must be non-null when attachToParent is true, because the root is added here by hand
    // rather than by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconOnlyHeaderLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.icon_only;
      ImageView iconOnly = ViewBindings.findChildViewById(rootView, id);
      if (iconOnly == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout; a layout whose root is another type fails here with
      // ClassCastException rather than with the missing-view message.
      return new IconOnlyHeaderLayoutBinding((LinearLayout) rootView, iconOnly);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
