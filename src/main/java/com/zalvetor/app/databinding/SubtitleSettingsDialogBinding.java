/*
 * Holds typed references to the subtitle_settings_dialog views under a LinearLayout root: eight
 * Buttons, including save_sub_settings, and four TextViews. Instances come from inflate or bind.
 * inflate inflates without attaching, optionally adds the root to the parent, then hands it to
 * bind. bind resolves the twelve children in alphabetical order of their ids and throws a
 * NullPointerException naming the first missing id, so every public field of a returned instance
 * refers to a found view.
 */
package com.zalvetor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetor.app.R;

public final class SubtitleSettingsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button blackBgBtn;

  @NonNull
  public final Button largeBtn;

  @NonNull
  public final Button mediumBtn;

  @NonNull
  public final Button saveSubSettings;

  @NonNull
  public final TextView settingTitle;

  @NonNull
  public final Button smallBtn;

  @NonNull
  public final TextView textBg;

  @NonNull
  public final TextView textColor;

  @NonNull
  public final TextView textSize;

  @NonNull
  public final Button transparentBtn;

  @NonNull
  public final Button whiteBtn;

  @NonNull
  public final Button yellowBtn;

  /**
   * Private; bind is its only caller, and it stores each argument unchanged.
   */
  private SubtitleSettingsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button blackBgBtn, @NonNull Button largeBtn, @NonNull Button mediumBtn,
      @NonNull Button saveSubSettings, @NonNull TextView settingTitle, @NonNull Button smallBtn,
      @NonNull TextView textBg, @NonNull TextView textColor, @NonNull TextView textSize,
      @NonNull Button transparentBtn, @NonNull Button whiteBtn, @NonNull Button yellowBtn) {
    this.rootView = rootView;
    this.blackBgBtn = blackBgBtn;
    this.largeBtn = largeBtn;
    this.mediumBtn = mediumBtn;
    this.saveSubSettings = saveSubSettings;
    this.settingTitle = settingTitle;
    this.smallBtn = smallBtn;
    this.textBg = textBg;
    this.textColor = textColor;
    this.textSize = textSize;
    this.transparentBtn = transparentBtn;
    this.whiteBtn = whiteBtn;
    this.yellowBtn = yellowBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout the binding was built from in bind.
    return rootView;
  }

  @NonNull
  public static SubtitleSettingsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params come from a container and the root is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubtitleSettingsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here whatever attachToParent is, so the inflater never adds the root. The
    // explicit addView below is the only attach, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.subtitle_settings_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubtitleSettingsDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so when a break leaves the block it still holds the id
    // that failed. For example, with the first seven views found and text_color absent, the
    // message names text_color, and later ids such as yellow_btn are never checked.
    missingId: {
      id = R.id.black_bg_btn;
      Button blackBgBtn = ViewBindings.findChildViewById(rootView, id);
      if (blackBgBtn == null) {
        break missingId;
      }

      id = R.id.large_btn;
      Button largeBtn = ViewBindings.findChildViewById(rootView, id);
      if (largeBtn == null) {
        break missingId;
      }

      id = R.id.medium_btn;
      Button mediumBtn = ViewBindings.findChildViewById(rootView, id);
      if (mediumBtn == null) {
        break missingId;
      }

      id = R.id.save_sub_settings;
      Button saveSubSettings = ViewBindings.findChildViewById(rootView, id);
      if (saveSubSettings == null) {
        break missingId;
      }

      id = R.id.setting_title;
      TextView settingTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingTitle == null) {
        break missingId;
      }

      id = R.id.small_btn;
      Button smallBtn = ViewBindings.findChildViewById(rootView, id);
      if (smallBtn == null) {
        break missingId;
      }

      id = R.id.text_bg;
      TextView textBg = ViewBindings.findChildViewById(rootView, id);
      if (textBg == null) {
        break missingId;
      }

      id = R.id.text_color;
      TextView textColor = ViewBindings.findChildViewById(rootView, id);
      if (textColor == null) {
        break missingId;
      }

      id = R.id.text_size;
      TextView textSize = ViewBindings.findChildViewById(rootView, id);
      if (textSize == null) {
        break missingId;
      }

      id = R.id.transparent_btn;
      Button transparentBtn = ViewBindings.findChildViewById(rootView, id);
      if (transparentBtn == null) {
        break missingId;
      }

      id = R.id.white_btn;
      Button whiteBtn = ViewBindings.findChildViewById(rootView, id);
      if (whiteBtn == null) {
        break missingId;
      }

      id = R.id.yellow_btn;
      Button yellowBtn = ViewBindings.findChildViewById(rootView, id);
      if (yellowBtn == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new SubtitleSettingsDialogBinding((LinearLayout) rootView, blackBgBtn, largeBtn,
          mediumBtn, saveSubSettings, settingTitle, smallBtn, textBg, textColor, textSize,
          transparentBtn, whiteBtn, yellowBtn);
    }
    // A missing view surfaces as a NullPointerException, never as a null field. getResourceName
    // expands the integer id into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
