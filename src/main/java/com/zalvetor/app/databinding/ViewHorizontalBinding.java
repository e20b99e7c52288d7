/*
 * Binds a small CardView layout holding a flame ImageView and a trendy TextView, and exposes the
 * root card a second time as horizontalToggleContainer. The inflate methods route through bind,
 * which checks the two children in order. If either is absent, it throws with the missing id's
 * resource name.
 */
package com.zalvetor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetor.app.R;

public final class ViewHorizontalBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView flame;

  /**
   * Refers to the same object as rootView, not to a separate child view.
   */
  @NonNull
  public final CardView horizontalToggleContainer;

  @NonNull
  public final TextView trendy;

  private ViewHorizontalBinding(@NonNull CardView rootView, @NonNull ImageView flame,
      @NonNull CardView horizontalToggleContainer, @NonNull TextView trendy) {
    this.rootView = rootView;
    this.flame = flame;
    this.horizontalToggleContainer = horizontalToggleContainer;
    this.trendy = trendy;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.view_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHorizontalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flame;
      ImageView flame = ViewBindings.findChildViewById(rootView, id);
      if (flame == null) {
        break missingId;
      }

      // The container is the root view itself, so it is cast instead of being searched for among
      // the root's children; this step never breaks to the error path, and id keeps its previous
      // value.
      CardView horizontalToggleContainer = (CardView) rootView;

      id = R.id.trendy;
      TextView trendy = ViewBindings.findChildViewById(rootView, id);
      if (trendy == null) {
        break missingId;
      }

      return new ViewHorizontalBinding((CardView) rootView, flame, horizontalToggleContainer,
          trendy);
    }
    // Only the flame or trendy lookup can reach here, so the message always names one of those two
    // ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
