/*
 * Binds the app_links_qr_layout layout to two image-and-title pairs under a ConstraintLayout root:
 * first_qr_img with first_qr_title, and sec_qr_img with sec_qr_title. inflate produces the view
 * tree and hands its root to bind. bind checks the four ids in declaration order and constructs
 * the binding only after all of them are found. The binding holds references only and sets no
 * content on the views.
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

public final class AppLinksQrLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView firstQrImg;

  @NonNull
  public final TextView firstQrTitle;

  @NonNull
  public final ImageView secQrImg;

  @NonNull
  public final TextView secQrTitle;

  private AppLinksQrLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView firstQrImg, @NonNull TextView firstQrTitle, @NonNull ImageView secQrImg,
      @NonNull TextView secQrTitle) {
    this.rootView = rootView;
    this.firstQrImg = firstQrImg;
    this.firstQrTitle = firstQrTitle;
    this.secQrImg = secQrImg;
    this.secQrTitle = secQrTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppLinksQrLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppLinksQrLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here. The root is attached below by addView
    // rather than by the inflater, so the view handed to bind is always the layout's own
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.app_links_qr_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppLinksQrLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    // Exits at the first missing id; a layout lacking both sec_qr_img and sec_qr_title reports
    // only sec_qr_img.
    missingId: {
      id = R.id.first_qr_img;
      ImageView firstQrImg = ViewBindings.findChildViewById(rootView, id);
      if (firstQrImg == null) {
        break missingId;
      }

      id = R.id.first_qr_title;
      TextView firstQrTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstQrTitle == null) {
        break missingId;
      }

      id = R.id.sec_qr_img;
      ImageView secQrImg = ViewBindings.findChildViewById(rootView, id);
      if (secQrImg == null) {
        break missingId;
      }

      id = R.id.sec_qr_title;
      TextView secQrTitle = ViewBindings.findChildViewById(rootView, id);
      if (secQrTitle == null) {
        break missingId;
      }

      // The root is cast, not searched for, so it must be a ConstraintLayout or this line throws a
      // ClassCastException.
      return new AppLinksQrLayoutBinding((ConstraintLayout) rootView, firstQrImg, firstQrTitle,
          secQrImg, secQrTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
