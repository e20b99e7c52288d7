/*
 * Wraps the headers layout, whose root FrameLayout is itself the headers container, so binding
 * needs no child lookups. Inflation follows the same path as the other bindings: inflate without
 * attaching, optionally add the root to parent, then bind.
 */
package com.zalvetor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvetor.app.R;

public final class HeadersLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout headersContainer;

  private HeadersLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout headersContainer) {
    this.rootView = rootView;
    this.headersContainer = headersContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadersLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.headers_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadersLayoutBinding bind(@NonNull View rootView) {
    // With no lookups that could fail, a null root is the only error this bind reports itself.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // headersContainer and rootView end up as the same object; either cast throws
    // ClassCastException if the root isn't a FrameLayout.
    FrameLayout headersContainer = (FrameLayout) rootView;

    return new HeadersLayoutBinding((FrameLayout) rootView, headersContainer);
  }
}
