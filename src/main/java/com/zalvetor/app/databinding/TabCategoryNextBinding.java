/*
 * Wraps the tab_category_next layout, whose root CardView doubles as nextContainer. Both inflate
 * overloads inflate the layout unattached, add it to the parent only on request, and then call
 * bind, which just casts the root.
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

public final class TabCategoryNextBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView nextContainer;

  private TabCategoryNextBinding(@NonNull CardView rootView, @NonNull CardView nextContainer) {
    this.rootView = rootView;
    this.nextContainer = nextContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TabCategoryNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabCategoryNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_category_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabCategoryNextBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds; without this check, bind would return a binding
    // holding null views.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as rootView. The cast throws ClassCastException when the layout root is not a
    // CardView.
    CardView nextContainer = (CardView) rootView;

    return new TabCategoryNextBinding((CardView) rootView, nextContainer);
  }
}
