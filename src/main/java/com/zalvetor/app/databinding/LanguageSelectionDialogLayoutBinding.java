/*
 * Wraps the language_selection_dialog_layout tree, rooted in a CardView, and exposes its title
 * TextView, three Views named ar, en and pr, and an ImageView flag for each of them. bind looks up
 * the seven ids in a fixed order, ar first and pr_flag last. The first absent id ends the search
 * with a NullPointerException naming it. Both inflate overloads end in bind, and the private
 * constructor only stores what bind found.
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

public final class LanguageSelectionDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as plain View, so callers get only View methods, such as setting a click listener,
   * unless they cast.
   */
  @NonNull
  public final View ar;

  @NonNull
  public final ImageView arFlag;

  @NonNull
  public final View en;

  @NonNull
  public final ImageView enFlag;

  @NonNull
  public final TextView langTitle;

  @NonNull
  public final View pr;

  @NonNull
  public final ImageView prFlag;

  private LanguageSelectionDialogLayoutBinding(@NonNull CardView rootView, @NonNull View ar,
      @NonNull ImageView arFlag, @NonNull View en, @NonNull ImageView enFlag,
      @NonNull TextView langTitle, @NonNull View pr, @NonNull ImageView prFlag) {
    this.rootView = rootView;
    this.ar = ar;
    this.arFlag = arFlag;
    this.en = en;
    this.enFlag = enFlag;
    this.langTitle = langTitle;
    this.pr = pr;
    this.prFlag = prFlag;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageSelectionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageSelectionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so the CardView root comes back and the parent
    // only supplies LayoutParams.
    View root = inflater.inflate(R.layout.language_selection_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageSelectionDialogLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Example: if lang_title is missing, the four earlier lookups succeed, id is R.id.lang_title
    // when the break runs, and pr and pr_flag are never searched.
    missingId: {
      id = R.id.ar;
      View ar = ViewBindings.findChildViewById(rootView, id);
      if (ar == null) {
        break missingId;
      }

      id = R.id.ar_flag;
      ImageView arFlag = ViewBindings.findChildViewById(rootView, id);
      if (arFlag == null) {
        break missingId;
      }

      id = R.id.en;
      View en = ViewBindings.findChildViewById(rootView, id);
      if (en == null) {
        break missingId;
      }

      id = R.id.en_flag;
      ImageView enFlag = ViewBindings.findChildViewById(rootView, id);
      if (enFlag == null) {
        break missingId;
      }

      id = R.id.lang_title;
      TextView langTitle = ViewBindings.findChildViewById(rootView, id);
      if (langTitle == null) {
        break missingId;
      }

      id = R.id.pr;
      View pr = ViewBindings.findChildViewById(rootView, id);
      if (pr == null) {
        break missingId;
      }

      id = R.id.pr_flag;
      ImageView prFlag = ViewBindings.findChildViewById(rootView, id);
      if (prFlag == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new LanguageSelectionDialogLayoutBinding((CardView) rootView, ar, arFlag, en, enFlag,
          langTitle, pr, prFlag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
