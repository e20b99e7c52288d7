/*
 * Binds the downloading_resources_layout views, a container, cancel and retry buttons, a
 * RoundedProgressBar and a status TextView, to fields of a binding rooted at a LinearLayout. The
 * inflate overloads lead into bind, which resolves five ids in order and throws for the first one
 * absent. loadingScreen is not looked up at all, because it is the root itself.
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

import com.belrimex.roundedprogressbar.RoundedProgressBar;
import com.zalvetor.app.R;

public final class DownloadingResourcesLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionsContainer;

  @NonNull
  public final Button cancelBtn;

  /**
   * loadingScreen refers to the same object as rootView, so hiding or changing it affects the
   * whole layout returned by getRoot.
   */
  @NonNull
  public final LinearLayout loadingScreen;

  /**
   * The layout must declare a RoundedProgressBar under media_loader, or the assignment in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final RoundedProgressBar mediaLoader;

  @NonNull
  public final TextView mediaStatus;

  @NonNull
  public final Button retryBtn;

  private DownloadingResourcesLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionsContainer, @NonNull Button cancelBtn,
      @NonNull LinearLayout loadingScreen, @NonNull RoundedProgressBar mediaLoader,
      @NonNull TextView mediaStatus, @NonNull Button retryBtn) {
    this.rootView = rootView;
    this.actionsContainer = actionsContainer;
    this.cancelBtn = cancelBtn;
    this.loadingScreen = loadingScreen;
    this.mediaLoader = mediaLoader;
    this.mediaStatus = mediaStatus;
    this.retryBtn = retryBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadingResourcesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadingResourcesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.downloading_resources_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadingResourcesLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actions_container;
      LinearLayout actionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionsContainer == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only below the given view and would not match
      // rootView itself, so the root is taken directly by a cast. No id is set at this step, so it
      // can never be the one reported as missing.
      LinearLayout loadingScreen = (LinearLayout) rootView;

      id = R.id.media_loader;
      RoundedProgressBar mediaLoader = ViewBindings.findChildViewById(rootView, id);
      if (mediaLoader == null) {
        break missingId;
      }

      id = R.id.media_status;
      TextView mediaStatus = ViewBindings.findChildViewById(rootView, id);
      if (mediaStatus == null) {
        break missingId;
      }

      id = R.id.retry_btn;
      Button retryBtn = ViewBindings.findChildViewById(rootView, id);
      if (retryBtn == null) {
        break missingId;
      }

      return new DownloadingResourcesLayoutBinding((LinearLayout) rootView, actionsContainer,
          cancelBtn, loadingScreen, mediaLoader, mediaStatus, retryBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
