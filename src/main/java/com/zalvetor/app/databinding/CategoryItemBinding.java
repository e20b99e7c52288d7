/*
 * Binds the category_item layout, whose root is a CardView, to typed fields for that card, its
 * category_text TextView and its category_text_container LinearLayout. bind reuses the root as
 * categoryContainer and looks up only the two inner ids. As a result the binding holds the same
 * CardView twice, once as rootView and once as categoryContainer.
 */
package com.zalvetor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetor.app.R;

public final class CategoryItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView categoryContainer;

  @NonNull
  public final TextView categoryText;

  @NonNull
  public final LinearLayout categoryTextContainer;

  private CategoryItemBinding(@NonNull CardView rootView, @NonNull CardView categoryContainer,
      @NonNull TextView categoryText, @NonNull LinearLayout categoryTextContainer) {
    this.rootView = rootView;
    this.categoryContainer = categoryContainer;
    this.categoryText = categoryText;
    this.categoryTextContainer = categoryTextContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    missingId: {
      // The card is taken from the root by a cast rather than searched for, because the child
      // lookup only searches below the root and could not return the root itself. A root that is
      // not a CardView fails here with a ClassCastException.
      CardView categoryContainer = (CardView) rootView;

      id = R.id.category_text;
      TextView categoryText = ViewBindings.findChildViewById(rootView, id);
      if (categoryText == null) {
        break missingId;
      }

      id = R.id.category_text_container;
      LinearLayout categoryTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (categoryTextContainer == null) {
        break missingId;
      }

      return new CategoryItemBinding((CardView) rootView, categoryContainer, categoryText,
          categoryTextContainer);
    }
    // Only the two inner lookups can lead here, so the reported name is category_text or
    // category_text_container, never the card's own id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
