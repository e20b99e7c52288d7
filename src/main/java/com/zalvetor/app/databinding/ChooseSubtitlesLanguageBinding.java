/*
 * Binds the views of the choose_subtitles_language layout to typed final fields, so callers do not
 * repeat lookups. A caller either inflates the layout through one of the inflate overloads, both
 * of which end in bind, or passes an already inflated root straight to bind. bind looks up nine
 * child views by id in a fixed order and fails on the first one absent, so a binding exists only
 * when every field is non-null.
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

public final class ChooseSubtitlesLanguageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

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
  public final View noSub;

  @NonNull
  public final ImageView nullSub;

  @NonNull
  public final View pr;

  @NonNull
  public final ImageView prFlag;

  private ChooseSubtitlesLanguageBinding(@NonNull CardView rootView, @NonNull View ar,
      @NonNull ImageView arFlag, @NonNull View en, @NonNull ImageView enFlag,
      @NonNull TextView langTitle, @NonNull View noSub, @NonNull ImageView nullSub,
      @NonNull View pr, @NonNull ImageView prFlag) {
    this.rootView = rootView;
    this.ar = ar;
    this.arFlag = arFlag;
    this.en = en;
    this.enFlag = enFlag;
    this.langTitle = langTitle;
    this.noSub = noSub;
    this.nullSub = nullSub;
    this.pr = pr;
    this.prFlag = prFlag;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseSubtitlesLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root is inflated without layout parameters from any
    // container; callers that need them must use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseSubtitlesLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root, and
    // attaching is always done separately below. With attachToParent true and a null parent, the
    // addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.choose_subtitles_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseSubtitlesLanguageBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a check breaks out of this labeled block it
    // still holds the first id that was not found. For example, if ar, ar_flag and en resolve but
    // en_flag does not, id is R.id.en_flag at the throw.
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

      id = R.id.no_sub;
      View noSub = ViewBindings.findChildViewById(rootView, id);
      if (noSub == null) {
        break missingId;
      }

      id = R.id.null_sub;
      ImageView nullSub = ViewBindings.findChildViewById(rootView, id);
      if (nullSub == null) {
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

      // The cast throws ClassCastException if the root passed to bind is not a CardView, even when
      // all nine children were found.
      return new ChooseSubtitlesLanguageBinding((CardView) rootView, ar, arFlag, en, enFlag,
          langTitle, noSub, nullSub, pr, prFlag);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name,
    // so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
