/*
 * Binds the header item layout, a LinearLayout root holding an ImageCardView icon and an
 * AppCompatTextView label, into one object. Both inflate methods build the layout and pass its
 * root to bind. bind looks up the icon and then the text by id, and throws a NullPointerException
 * naming the first id not found.
 */
package com.zalvetor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.leanback.widget.ImageCardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetor.app.R;

public final class HeaderItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageCardView headerIcon;

  @NonNull
  public final AppCompatTextView headerText;

  /**
   * Only bind calls this, after both lookups succeed, so neither field is null.
   */
  private HeaderItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageCardView headerIcon, @NonNull AppCompatTextView headerText) {
    this.rootView = rootView;
    this.headerIcon = headerIcon;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the LinearLayout itself comes back; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.header_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.header_icon;
      ImageCardView headerIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerIcon == null) {
        break missingId;
      }

      id = R.id.header_text;
      AppCompatTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of any other type throws ClassCastException even
      // when both children are present.
      return new HeaderItemLayoutBinding((LinearLayout) rootView, headerIcon, headerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
