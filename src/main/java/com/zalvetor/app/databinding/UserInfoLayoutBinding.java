/*
 * Holds typed references to the four TextViews of the user info layout: expireDate with its label,
 * mac and savedActiveCode, under a LinearLayout root. Both inflate methods end in bind, which
 * looks each view up and throws a NullPointerException naming the first id it cannot find. A
 * binding is therefore only built when all four views exist.
 */
package com.zalvetor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetor.app.R;

public final class UserInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView expireDate;

  @NonNull
  public final TextView expireDateLabel;

  @NonNull
  public final TextView mac;

  @NonNull
  public final TextView savedActiveCode;

  private UserInfoLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView expireDate,
      @NonNull TextView expireDateLabel, @NonNull TextView mac,
      @NonNull TextView savedActiveCode) {
    this.rootView = rootView;
    this.expireDate = expireDate;
    this.expireDateLabel = expireDateLabel;
    this.mac = mac;
    this.savedActiveCode = savedActiveCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding afterwards keeps the layout params taken from
    // parent while this method decides about attaching; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.user_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id is reassigned before each one so the failure message
    // reports the view that was actually missing, for example R.id.mac when only that view is
    // absent.
    missingId: {
      id = R.id.expireDate;
      TextView expireDate = ViewBindings.findChildViewById(rootView, id);
      if (expireDate == null) {
        break missingId;
      }

      id = R.id.expireDateLabel;
      TextView expireDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (expireDateLabel == null) {
        break missingId;
      }

      id = R.id.mac;
      TextView mac = ViewBindings.findChildViewById(rootView, id);
      if (mac == null) {
        break missingId;
      }

      id = R.id.saved_active_code;
      TextView savedActiveCode = ViewBindings.findChildViewById(rootView, id);
      if (savedActiveCode == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of any other type fails with
      // ClassCastException.
      return new UserInfoLayoutBinding((LinearLayout) rootView, expireDate, expireDateLabel, mac,
          savedActiveCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
