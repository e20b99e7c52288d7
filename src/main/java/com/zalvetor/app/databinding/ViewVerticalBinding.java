/*
 * Binds a CardView layout with a single ImageView child named all, and exposes the root card again
 * as verticalToggleContainer. Inflate routes through bind, which requires the all view and throws
 * a NullPointerException with its resource name when it is absent.
 */
package com.zalvetor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetor.app.R;

public final class ViewVerticalBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView all;

  /**
   * Same object as rootView; bind takes it by casting the root rather than by a lookup.
   */
  @NonNull
  public final CardView verticalToggleContainer;

  private ViewVerticalBinding(@NonNull CardView rootView, @NonNull ImageView all,
      @NonNull CardView verticalToggleContainer) {
    this.rootView = rootView;
    this.all = all;
    this.verticalToggleContainer = verticalToggleContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.view_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVerticalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.all;
      ImageView all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      // Because the container comes from the root, only the R.id.all lookup can send control to
      // the error path below.
      CardView verticalToggleContainer = (CardView) rootView;

      return new ViewVerticalBinding((CardView) rootView, all, verticalToggleContainer);
    }
    // Here id is always R.id.all, the single lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
