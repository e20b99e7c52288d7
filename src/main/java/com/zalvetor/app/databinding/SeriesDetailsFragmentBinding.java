/*
 * Declares typed references to the views of the series_details_fragment layout, plus the static
 * entry points that produce them. Callers either inflate a new hierarchy or bind a view that
 * already exists; both paths go through ViewDataBinding, which builds the concrete
 * SeriesDetailsFragmentBindingImpl. That class fills every public final field once through the
 * protected constructor. The class holds no data and sets no view state, so filling text, images,
 * lists and the player is left to whoever holds the binding.
 */
package com.zalveTor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.zalveTor.app.R;

import org.imaginativeworld.whynotimagecarousel.ImageCarousel;

public abstract class SeriesDetailsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addMovie;

  /**
   * The image carousel widget from the whynotimagecarousel library; this binding keeps only the
   * reference.
   */
  @NonNull
  public final ImageCarousel carousel;

  @NonNull
  public final LinearLayout castLayout;

  @NonNull
  public final RecyclerView castRv;

  @NonNull
  public final RecyclerView episodesRv;

  @NonNull
  public final ImageView favMovie;

  @NonNull
  public final ConstraintLayout infoContainer;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final RecyclerView moreLikeRv;

  @NonNull
  public final TextView moreLikeTv;

  @NonNull
  public final TextView movieCast;

  @NonNull
  public final TextView movieDescription;

  @NonNull
  public final TextView movieDirector;

  @NonNull
  public final TextView movieGenre;

  @NonNull
  public final TextView movieName;

  @NonNull
  public final TextView movieRating;

  @NonNull
  public final TextView movieReleasedate;

  @NonNull
  public final TextView movieTime;

  @NonNull
  public final LinearLayout movieTrailer;

  @NonNull
  public final ImageView movieTrailerImg;

  @NonNull
  public final TextView movieTrailerTv;

  /**
   * ExoPlayer's SimpleExoPlayerView. Only the reference is kept here, so attaching and releasing a
   * player is up to the caller.
   */
  @NonNull
  public final SimpleExoPlayerView playerView;

  @NonNull
  public final LinearLayout posterLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView seriesPoster;

  @NonNull
  public final LinearLayout seriesTrailer;

  @NonNull
  public final ImageView seriesTrailerImg;

  @NonNull
  public final TextView seriesTrailerTv;

  @NonNull
  public final RecyclerView sessionsRv;

  @NonNull
  public final ConstraintLayout viewLayout;

  /**
   * Parameters follow the alphabetical order of the fields, not the slot order of the layout. The
   * subclass must pass each cast slot in the matching position, or a view lands in the wrong field
   * or its cast fails with ClassCastException. _localFieldCount tells the base class how many
   * observable fields it must track.
   */
  protected SeriesDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addMovie, ImageCarousel carousel, LinearLayout castLayout, RecyclerView castRv,
      RecyclerView episodesRv, ImageView favMovie, ConstraintLayout infoContainer,
      ConstraintLayout infoLayout, RecyclerView moreLikeRv, TextView moreLikeTv, TextView movieCast,
      TextView movieDescription, TextView movieDirector, TextView movieGenre, TextView movieName,
      TextView movieRating, TextView movieReleasedate, TextView movieTime, LinearLayout movieTrailer,
      ImageView movieTrailerImg, TextView movieTrailerTv, SimpleExoPlayerView playerView,
      LinearLayout posterLayout, ProgressBar progress, ImageView seriesPoster,
      LinearLayout seriesTrailer, ImageView seriesTrailerImg, TextView seriesTrailerTv,
      RecyclerView sessionsRv, ConstraintLayout viewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMovie = addMovie;
    this.carousel = carousel;
    this.castLayout = castLayout;
    this.castRv = castRv;
    this.episodesRv = episodesRv;
    this.favMovie = favMovie;
    this.infoContainer = infoContainer;
    this.infoLayout = infoLayout;
    this.moreLikeRv = moreLikeRv;
    this.moreLikeTv = moreLikeTv;
    this.movieCast = movieCast;
    this.movieDescription = movieDescription;
    this.movieDirector = movieDirector;
    this.movieGenre = movieGenre;
    this.movieName = movieName;
    this.movieRating = movieRating;
    this.movieReleasedate = movieReleasedate;
    this.movieTime = movieTime;
    this.movieTrailer = movieTrailer;
    this.movieTrailerImg = movieTrailerImg;
    this.movieTrailerTv = movieTrailerTv;
    this.playerView = playerView;
    this.posterLayout = posterLayout;
    this.progress = progress;
    this.seriesPoster = seriesPoster;
    this.seriesTrailer = seriesTrailer;
    this.seriesTrailerImg = seriesTrailerImg;
    this.seriesTrailerTv = seriesTrailerTv;
    this.sessionsRv = sessionsRv;
    this.viewLayout = viewLayout;
  }

  /**
   * Uses the default DataBindingComponent registered through DataBindingUtil, which is null if
   * none was ever set.
   */
  @NonNull
  public static SeriesDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.series_details_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SeriesDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.series_details_fragment and returns its binding. When
    // attachToRoot is false, root only supplies layout params and does not receive the new view.
    return ViewDataBinding.<SeriesDetailsFragmentBinding>inflateInternal(inflater, R.layout.series_details_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SeriesDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The overload without a parent inflates a detached hierarchy that has no container layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.series_details_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SeriesDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with false means the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<SeriesDetailsFragmentBinding>inflateInternal(inflater, R.layout.series_details_fragment, null, false, component);
  }

  public static SeriesDetailsFragmentBinding bind(@NonNull View view) {
    // Binds a view that was already inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SeriesDetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind looks up or creates the binding for this layout id. The cast
    // relies on the view coming from series_details_fragment.
    return (SeriesDetailsFragmentBinding)bind(component, view, R.layout.series_details_fragment);
  }
}
