/*
 * Gives typed access to the lock_category_item layout: a CardView holding a TextView, a
 * LinearLayout and an ImageView. categoryContainer is not searched for by id: bind uses the root
 * CardView itself, so getRoot and categoryContainer return the same object. inflate feeds bind,
 * which throws a NullPointerException naming whichever of category_text, category_text_container
 * or lock_img is absent first.
 */
package com.zalvetor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetor.app.R;

public final class LockCategoryItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same instance as rootView, so listeners or styling set through this field apply to the whole
   * item.
   */
  @NonNull
  public final CardView categoryContainer;

  @NonNull
  public final TextView categoryText;

  @NonNull
  public final LinearLayout categoryTextContainer;

  @NonNull
  public final ImageView lockImg;

  private LockCategoryItemBinding(@NonNull CardView rootView,
      @NonNull CardView categoryContainer, @NonNull TextView categoryText,
      @NonNull LinearLayout categoryTextContainer, @NonNull ImageView lockImg) {
    this.rootView = rootView;
    this.categoryContainer = categoryContainer;
    this.categoryText = categoryText;
    this.categoryTextContainer = categoryTextContainer;
    this.lockImg = lockImg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LockCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LockCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lock_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LockCategoryItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Taken directly from rootView instead of being found by id, since findChildViewById
      // searches only below the root and could not return the root itself. If the root is not a
      // CardView, this cast throws ClassCastException before any lookup runs.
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

      id = R.id.lock_img;
      ImageView lockImg = ViewBindings.findChildViewById(rootView, id);
      if (lockImg == null) {
        break missingId;
      }

      // rootView in effect fills two slots here: once as the root and once as categoryContainer.
      return new LockCategoryItemBinding((CardView) rootView, categoryContainer, categoryText,
          categoryTextContainer, lockImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
