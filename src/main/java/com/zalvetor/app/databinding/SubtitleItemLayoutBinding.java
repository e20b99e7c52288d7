/*
 * Holds typed references to the subtitle_item_layout views: a ConstraintLayout root with a flag
 * ImageView, a plain View and a subtitle name TextView. inflate delegates to bind, which resolves
 * the three children in order and throws with the resource name of the first missing id. Callers
 * therefore get either a complete holder or an exception.
 */
package com.zalvetor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetor.app.R;

public final class SubtitleItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView flag;

  /**
   * Typed only as View, so callers get no widget-specific methods for it.
   */
  @NonNull
  public final View sub;

  @NonNull
  public final TextView subtitleName;

  private SubtitleItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView flag,
      @NonNull View sub, @NonNull TextView subtitleName) {
    this.rootView = rootView;
    this.flag = flag;
    this.sub = sub;
    this.subtitleName = subtitleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubtitleItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubtitleItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.subtitle_item_layout, parent, false);
    // Only reached when attachToParent is true, and parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubtitleItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If flag and sub are found but subtitle_name is not, id is R.id.subtitle_name when the block
    // is left, and the message names it.
    missingId: {
      id = R.id.flag;
      ImageView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.sub;
      View sub = ViewBindings.findChildViewById(rootView, id);
      if (sub == null) {
        break missingId;
      }

      id = R.id.subtitle_name;
      TextView subtitleName = ViewBindings.findChildViewById(rootView, id);
      if (subtitleName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new SubtitleItemLayoutBinding((ConstraintLayout) rootView, flag, sub, subtitleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
