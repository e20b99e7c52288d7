/*
 * Binds the movie-details layout to seventeen typed child views plus its ConstraintLayout root.
 * The inflate overloads inflate the layout and hand its root to bind. bind looks up each child by
 * id in a fixed order and calls the private constructor only after every lookup succeeds. A
 * binding object therefore always carries all seventeen views. If any child is absent, the first
 * one missing in lookup order is named in a NullPointerException, and no instance is created.
 */
package com.zalvetor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.leanback.widget.BrowseFrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetor.app.R;

public final class FragmentMovieDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View actorsLine;

  @NonNull
  public final BrowseFrameLayout actorsRow;

  @NonNull
  public final TextView actorsTitle;

  @NonNull
  public final CardView adContainer;

  @NonNull
  public final BrowseFrameLayout detailsBg;

  @NonNull
  public final LinearLayout detailsContainer;

  /**
   * Held as a CardView, not a Button. The icon inside it is bound separately as favoriteIcon, and
   * both must exist in the layout.
   */
  @NonNull
  public final CardView favBtn;

  @NonNull
  public final ImageView favoriteIcon;

  @NonNull
  public final TextView mediaBannerDetails;

  @NonNull
  public final TextView mediaBannerRate;

  @NonNull
  public final TextView mediaBannerRunTimeCategory;

  @NonNull
  public final TextView mediaBannerTitle;

  /**
   * The guidelines are bound like any other child, so removing one from the layout makes bind fail
   * even though a Guideline draws nothing.
   */
  @NonNull
  public final Guideline movieDetailsGuide;

  @NonNull
  public final Guideline movieDetailsHorizontalGuide;

  @NonNull
  public final ProgressBar movieDetailsProgress;

  @NonNull
  public final Button playBtn;

  @NonNull
  public final Button trailerBtn;

  /**
   * Parameters are stored in order, one per field. The arguments are non-null because bind checks
   * each one before calling.
   */
  private FragmentMovieDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull View actorsLine,
      @NonNull BrowseFrameLayout actorsRow, @NonNull TextView actorsTitle,
      @NonNull CardView adContainer, @NonNull BrowseFrameLayout detailsBg,
      @NonNull LinearLayout detailsContainer, @NonNull CardView favBtn,
      @NonNull ImageView favoriteIcon, @NonNull TextView mediaBannerDetails,
      @NonNull TextView mediaBannerRate, @NonNull TextView mediaBannerRunTimeCategory,
      @NonNull TextView mediaBannerTitle, @NonNull Guideline movieDetailsGuide,
      @NonNull Guideline movieDetailsHorizontalGuide, @NonNull ProgressBar movieDetailsProgress,
      @NonNull Button playBtn, @NonNull Button trailerBtn) {
    this.rootView = rootView;
    this.actorsLine = actorsLine;
    this.actorsRow = actorsRow;
    this.actorsTitle = actorsTitle;
    this.adContainer = adContainer;
    this.detailsBg = detailsBg;
    this.detailsContainer = detailsContainer;
    this.favBtn = favBtn;
    this.favoriteIcon = favoriteIcon;
    this.mediaBannerDetails = mediaBannerDetails;
    this.mediaBannerRate = mediaBannerRate;
    this.mediaBannerRunTimeCategory = mediaBannerRunTimeCategory;
    this.mediaBannerTitle = mediaBannerTitle;
    this.movieDetailsGuide = movieDetailsGuide;
    this.movieDetailsHorizontalGuide = movieDetailsHorizontalGuide;
    this.movieDetailsProgress = movieDetailsProgress;
    this.playBtn = playBtn;
    this.trailerBtn = trailerBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMovieDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMovieDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens by hand. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_movie_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMovieDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.actors_line;
      // findChildViewById is generic, and its result is cast at each assignment. If an id sits on
      // a view of another type, that assignment throws ClassCastException instead of reaching the
      // missing-view path.
      View actorsLine = ViewBindings.findChildViewById(rootView, id);
      if (actorsLine == null) {
        break missingId;
      }

      id = R.id.actors_row;
      BrowseFrameLayout actorsRow = ViewBindings.findChildViewById(rootView, id);
      if (actorsRow == null) {
        break missingId;
      }

      id = R.id.actors_title;
      TextView actorsTitle = ViewBindings.findChildViewById(rootView, id);
      if (actorsTitle == null) {
        break missingId;
      }

      id = R.id.ad_container;
      CardView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.details_bg;
      BrowseFrameLayout detailsBg = ViewBindings.findChildViewById(rootView, id);
      if (detailsBg == null) {
        break missingId;
      }

      id = R.id.details_container;
      LinearLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      id = R.id.fav_btn;
      CardView favBtn = ViewBindings.findChildViewById(rootView, id);
      if (favBtn == null) {
        break missingId;
      }

      id = R.id.favorite_icon;
      ImageView favoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (favoriteIcon == null) {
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

      // Both guidelines come after the text views, so a layout missing a title and a guideline
      // reports the title's id.
      id = R.id.movie_details_guide;
      Guideline movieDetailsGuide = ViewBindings.findChildViewById(rootView, id);
      if (movieDetailsGuide == null) {
        break missingId;
      }

      id = R.id.movie_details_horizontal_guide;
      Guideline movieDetailsHorizontalGuide = ViewBindings.findChildViewById(rootView, id);
      if (movieDetailsHorizontalGuide == null) {
        break missingId;
      }

      id = R.id.movie_details_progress;
      ProgressBar movieDetailsProgress = ViewBindings.findChildViewById(rootView, id);
      if (movieDetailsProgress == null) {
        break missingId;
      }

      id = R.id.play_btn;
      Button playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means all seventeen children were
      // found.
      id = R.id.trailer_btn;
      Button trailerBtn = ViewBindings.findChildViewById(rootView, id);
      if (trailerBtn == null) {
        break missingId;
      }

      // The root is cast without a check and must be a ConstraintLayout. Arguments are positional,
      // so their order must match the constructor's parameter list exactly.
      return new FragmentMovieDetailsBinding((ConstraintLayout) rootView, actorsLine, actorsRow,
          actorsTitle, adContainer, detailsBg, detailsContainer, favBtn, favoriteIcon,
          mediaBannerDetails, mediaBannerRate, mediaBannerRunTimeCategory, mediaBannerTitle,
          movieDetailsGuide, movieDetailsHorizontalGuide, movieDetailsProgress, playBtn, trailerBtn);
    }
    // id still holds the constant from the failed step. For example, a break at fav_btn leaves id
    // equal to R.id.fav_btn, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
