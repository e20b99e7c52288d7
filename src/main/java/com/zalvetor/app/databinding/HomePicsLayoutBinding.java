/*
 * Wraps the view tree of the home_pics_layout resource so callers reach its banner ImageView, four
 * TextViews, details LinearLayout, gradient View and two Guidelines as typed fields instead of
 * repeated id lookups. Both inflate overloads inflate the layout and hand its root to bind. bind
 * looks up the nine child ids in a fixed order, stops at the first one that is absent and throws;
 * otherwise it passes all the views to the private constructor. Instances never change once built,
 * and getRoot returns the same ConstraintLayout that bind received.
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

public final class HomePicsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bannerGuide;

  @NonNull
  public final LinearLayout detailsContainer;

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

  /**
   * Private, so bind is the only way to build one, and every field holds a view that bind actually
   * found under the root.
   */
  private HomePicsLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline bannerGuide,
      @NonNull LinearLayout detailsContainer, @NonNull View detailsGradient,
      @NonNull Guideline detailsGuide, @NonNull ImageView mediaBanner,
      @NonNull TextView mediaBannerDetails, @NonNull TextView mediaBannerRate,
      @NonNull TextView mediaBannerRunTimeCategory, @NonNull TextView mediaBannerTitle) {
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
  public static HomePicsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams, so the
    // view gets its size from wherever the caller later adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePicsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the inflated layout root itself
    // rather than the parent. The parent is used only to build matching LayoutParams, and bind
    // then receives the view it casts.
    View root = inflater.inflate(R.layout.home_pics_layout, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation, so parent must be non-null whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePicsLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed. For
    // example, if details_gradient is absent, id is R.id.details_gradient, the later six lookups
    // never run, and the message names that view.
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

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout; that
      // failure is separate from the missing-view message below.
      return new HomePicsLayoutBinding((ConstraintLayout) rootView, bannerGuide, detailsContainer,
          detailsGradient, detailsGuide, mediaBanner, mediaBannerDetails, mediaBannerRate,
          mediaBannerRunTimeCategory, mediaBannerTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
