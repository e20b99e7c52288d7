/*
 * Binds the nine views of the details_pics_layout layout, two Guidelines, a container, a gradient
 * view, an ImageView and four TextViews, to final fields of a binding rooted at a
 * ConstraintLayout. Each inflate overload inflates the layout and delegates to bind, and bind can
 * also be called on a root inflated elsewhere. bind resolves the ids one by one and constructs the
 * binding only once all nine are found, so callers never receive a partly filled binding.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetor.app.R;

public final class DetailsPicsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two Guideline fields are ConstraintLayout positioning helpers, but they are bound like any
   * other view, so a layout that drops either one makes bind throw.
   */
  @NonNull
  public final Guideline bannerGuide;

  @NonNull
  public final LinearLayout detailsContainer;

  /**
   * detailsGradient is typed as plain View, so only View methods are available on it without a
   * cast.
   */
  @NonNull
  public final View detailsGradient;

  @NonNull
  public final Guideline detailsGuide;

  @NonNull
  public final ImageView mediaBanner;

  @NonNull
  public final TextView mediaBannerDetails;

  @NonNull
  public final TextView mediaBannerRate;

  @NonNull
  public final TextView mediaBannerRunTimeCategory;

  @NonNull
  public final TextView mediaBannerTitle;

  private DetailsPicsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bannerGuide, @NonNull LinearLayout detailsContainer,
      @NonNull View detailsGradient, @NonNull Guideline detailsGuide,
      @NonNull ImageView mediaBanner, @NonNull TextView mediaBannerDetails,
      @NonNull TextView mediaBannerRate, @NonNull TextView mediaBannerRunTimeCategory,
      @NonNull TextView mediaBannerTitle) {
    this.rootView = rootView;
    this.bannerGuide = bannerGuide;
    this.detailsContainer = detailsContainer;
    this.detailsGradient = detailsGradient;
    this.detailsGuide = detailsGuide;
    this.mediaBanner = mediaBanner;
    this.mediaBannerDetails = mediaBannerDetails;
    this.mediaBannerRate = mediaBannerRate;
    this.mediaBannerRunTimeCategory = mediaBannerRunTimeCategory;
    this.mediaBannerTitle = mediaBannerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsPicsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsPicsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens through addView, which
    // throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.details_pics_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsPicsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Because id is overwritten before each lookup, the value left at a break identifies the
    // failing view. With details_gradient missing, banner_guide and details_container resolve, the
    // third lookup returns null, and the exception names details_gradient even if later views are
    // missing too.
    missingId: {
      id = R.id.banner_guide;
      Guideline bannerGuide = ViewBindings.findChildViewById(rootView, id);
      if (bannerGuide == null) {
        break missingId;
      }

      id = R.id.details_container;
      LinearLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      id = R.id.details_gradient;
      View detailsGradient = ViewBindings.findChildViewById(rootView, id);
      if (detailsGradient == null) {
        break missingId;
      }

      id = R.id.details_guide;
      Guideline detailsGuide = ViewBindings.findChildViewById(rootView, id);
      if (detailsGuide == null) {
        break missingId;
      }

      id = R.id.media_banner;
      ImageView mediaBanner = ViewBindings.findChildViewById(rootView, id);
      if (mediaBanner == null) {
        break missingId;
      }

      id = R.id.media_banner_details;
      TextView mediaBannerDetails = ViewBindings.findChildViewById(rootView, id);
      if (mediaBannerDetails == null) {
        break missingId;
      }

      id = R.id.media_banner_rate;
      TextView mediaBannerRate = ViewBindings.findChildViewById(rootView, id);
      if (mediaBannerRate == null) {
        break missingId;
      }

      id = R.id.media_banner_runTime_category;
      TextView mediaBannerRunTimeCategory = ViewBindings.findChildViewById(rootView, id);
      if (mediaBannerRunTimeCategory == null) {
        break missingId;
      }

      id = R.id.media_banner_title;
      TextView mediaBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (mediaBannerTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException for any other root type, after all
      // nine lookups have already succeeded.
      return new DetailsPicsLayoutBinding((ConstraintLayout) rootView, bannerGuide, detailsContainer,
          detailsGradient, detailsGuide, mediaBanner, mediaBannerDetails, mediaBannerRate,
          mediaBannerRunTimeCategory, mediaBannerTitle);
    }
    // The numeric id is turned into its resource name, so the NullPointerException message names
    // the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
