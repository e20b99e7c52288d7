/*
 * Wraps the tab_category_back layout, whose root CardView is also exposed as beforeContainer.
 * inflate inflates the layout unattached, optionally adds the root to the parent, then calls bind.
 * bind needs no id lookups and only casts the root.
 */
package com.zalvetor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zalvetor.app.R;

public final class TabCategoryBackBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView beforeContainer;

  private TabCategoryBackBinding(@NonNull CardView rootView, @NonNull CardView beforeContainer) {
    this.rootView = rootView;
    this.beforeContainer = beforeContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TabCategoryBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabCategoryBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_category_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabCategoryBackBinding bind(@NonNull View rootView) {
    // Without this check, a null rootView would pass the cast and yield a binding whose fields are
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the root itself, so rootView and beforeContainer are the same object. A root that is
    // not a CardView throws ClassCastException.
    CardView beforeContainer = (CardView) rootView;

    return new TabCategoryBackBinding((CardView) rootView, beforeContainer);
  }
}
