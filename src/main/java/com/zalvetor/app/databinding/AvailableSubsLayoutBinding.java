/*
 * Binds the available_subs_layout layout, a ConstraintLayout root, to four typed views: flag,
 * lang_code, subs_container and title. inflate creates the tree and routes its root through bind.
 * bind finds the four children in that order and only then calls the private constructor; a
 * missing id ends in an exception naming it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetor.app.R;

public final class AvailableSubsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final TextView langCode;

  /**
   * findChildViewById returns its result through an unchecked generic cast, so a view of another
   * class under subs_container makes bind fail with a ClassCastException when the result is
   * assigned.
   */
  @NonNull
  public final LinearLayout subsContainer;

  @NonNull
  public final TextView title;

  private AvailableSubsLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView flag,
      @NonNull TextView langCode, @NonNull LinearLayout subsContainer, @NonNull TextView title) {
    this.rootView = rootView;
    this.flag = flag;
    this.langCode = langCode;
    this.subsContainer = subsContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvailableSubsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvailableSubsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.available_subs_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvailableSubsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    missingId: {
      id = R.id.flag;
      ImageView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.lang_code;
      TextView langCode = ViewBindings.findChildViewById(rootView, id);
      if (langCode == null) {
        break missingId;
      }

      id = R.id.subs_container;
      LinearLayout subsContainer = ViewBindings.findChildViewById(rootView, id);
      if (subsContainer == null) {
        break missingId;
      }

      // findChildViewById searches the root's children and their descendants, not the root itself,
      // so only a view below the root with the title id satisfies this lookup.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new AvailableSubsLayoutBinding((ConstraintLayout) rootView, flag, langCode,
          subsContainer, title);
    }
    // The message carries the full name, for example com.zalvetor.app:id/lang_code when that view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
