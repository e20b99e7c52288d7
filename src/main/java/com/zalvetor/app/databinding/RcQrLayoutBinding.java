/*
 * Holds typed references to the views of the rc_qr_layout layout: a LinearLayout root and one
 * ImageView child. Both inflate overloads end in bind. bind looks up the child by id and either
 * builds the holder or throws an exception naming the missing id, so a returned instance always
 * has both references set.
 */
package com.zalvetor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetor.app.R;

public final class RcQrLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView rcQrImg;

  /**
   * Private, so instances come only from bind, and only after the image view has been found.
   */
  private RcQrLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView rcQrImg) {
    this.rootView = rootView;
    this.rcQrImg = rcQrImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcQrLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcQrLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attachToParent false, so parent can supply layout params, and
    // attaches by hand below. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.rc_qr_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcQrLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rc_qr_img;
      ImageView rcQrImg = ViewBindings.findChildViewById(rootView, id);
      if (rcQrImg == null) {
        break missingId;
      }

      return new RcQrLayoutBinding((LinearLayout) rootView, rcQrImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
