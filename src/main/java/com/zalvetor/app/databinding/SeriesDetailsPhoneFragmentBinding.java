/*
 * Declares typed references to the views of the series_details_phone_fragment layout and the
 * static methods that create or find them. Both inflate and bind go through ViewDataBinding, which
 * produces SeriesDetailsPhoneFragmentBindingImpl. That class fills every public final field once
 * through the protected constructor. The layout nests a collapsing app bar, toolbar icons, a
 * player, a carousel and a tabbed pager inside a CoordinatorLayout root. The binding only exposes
 * those views and leaves all content and behaviour to its user.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zalveTor.app.R;

import org.imaginativeworld.whynotimagecarousel.ImageCarousel;

public abstract class SeriesDetailsPhoneFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageCarousel carousel;

  @NonNull
  public final LinearLayout castLayout;

  @NonNull
  public final RecyclerView castRv;

  /**
   * The collapsing toolbar and the toolbar are held as separate references; this class does not
   * link them to each other or to the app bar.
   */
  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView icFav;

  @NonNull
  public final ImageView icShare;

  @NonNull
  public final LinearLayout iconGroup;

  @NonNull
  public final ConstraintLayout infoContainer;

  /**
   * The CoordinatorLayout root of the layout. The Impl passes slot 0 here, so in this layout the
   * root is a public field and not a private one.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  /**
   * ExoPlayer's SimpleExoPlayerView. Only the reference is kept here; attaching and releasing a
   * player is up to the caller.
   */
  @NonNull
  public final SimpleExoPlayerView playerView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView seriesCast;

  /**
   * Typed as a plain View, so only generic View operations such as visibility are available
   * without a cast.
   */
  @NonNull
  public final View seriesCastLine1;

  @NonNull
  public final TextView seriesDescription;

  @NonNull
  public final View seriesDescriptionLine;

  @NonNull
  public final TextView seriesGenre;

  @NonNull
  public final ImageView seriesImage;

  @NonNull
  public final TextView seriesName;

  @NonNull
  public final TextView seriesNameTv;

  @NonNull
  public final TextView seriesRating;

  /**
   * This class holds the TabLayout and the ViewPager as separate references and never connects
   * them.
   */
  @NonNull
  public final TabLayout seriesTabLayout;

  @NonNull
  public final TextView seriesTime;

  @NonNull
  public final ImageView seriesTrailerImg;

  /**
   * A second ProgressBar besides progress; the two are distinct views from distinct ids.
   */
  @NonNull
  public final ProgressBar seriesTrailerProg;

  @NonNull
  public final ViewPager seriesViewPager;

  @NonNull
  public final TextView textSeriesName;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout trailerSeries;

  /**
   * Parameters follow the alphabetical field order, not slot numbers. The subclass must cast each
   * slot to the type at that position, or the wrong view lands in a field or the cast throws
   * ClassCastException.
   */
  protected SeriesDetailsPhoneFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, ImageCarousel carousel, LinearLayout castLayout,
      RecyclerView castRv, CollapsingToolbarLayout collapseToolbar, ImageView icBack,
      ImageView icFav, ImageView icShare, LinearLayout iconGroup, ConstraintLayout infoContainer,
      CoordinatorLayout mainContent, SimpleExoPlayerView playerView, ProgressBar progress,
      TextView seriesCast, View seriesCastLine1, TextView seriesDescription,
      View seriesDescriptionLine, TextView seriesGenre, ImageView seriesImage, TextView seriesName,
      TextView seriesNameTv, TextView seriesRating, TabLayout seriesTabLayout, TextView seriesTime,
      ImageView seriesTrailerImg, ProgressBar seriesTrailerProg, ViewPager seriesViewPager,
      TextView textSeriesName, Toolbar toolbar, LinearLayout trailerSeries) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.carousel = carousel;
    this.castLayout = castLayout;
    this.castRv = castRv;
    this.collapseToolbar = collapseToolbar;
    this.icBack = icBack;
    this.icFav = icFav;
    this.icShare = icShare;
    this.iconGroup = iconGroup;
    this.infoContainer = infoContainer;
    this.mainContent = mainContent;
    this.playerView = playerView;
    this.progress = progress;
    this.seriesCast = seriesCast;
    this.seriesCastLine1 = seriesCastLine1;
    this.seriesDescription = seriesDescription;
    this.seriesDescriptionLine = seriesDescriptionLine;
    this.seriesGenre = seriesGenre;
    this.seriesImage = seriesImage;
    this.seriesName = seriesName;
    this.seriesNameTv = seriesNameTv;
    this.seriesRating = seriesRating;
    this.seriesTabLayout = seriesTabLayout;
    this.seriesTime = seriesTime;
    this.seriesTrailerImg = seriesTrailerImg;
    this.seriesTrailerProg = seriesTrailerProg;
    this.seriesViewPager = seriesViewPager;
    this.textSeriesName = textSeriesName;
    this.toolbar = toolbar;
    this.trailerSeries = trailerSeries;
  }

  @NonNull
  public static SeriesDetailsPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.series_details_phone_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SeriesDetailsPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.series_details_phone_fragment through inflateInternal. With attachToRoot
    // false, the parent only shapes the layout params.
    return ViewDataBinding.<SeriesDetailsPhoneFragmentBinding>inflateInternal(inflater, R.layout.series_details_phone_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SeriesDetailsPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.series_details_phone_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SeriesDetailsPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent means the root's layout params are not taken from any container.
    return ViewDataBinding.<SeriesDetailsPhoneFragmentBinding>inflateInternal(inflater, R.layout.series_details_phone_fragment, null, false, component);
  }

  public static SeriesDetailsPhoneFragmentBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, for example by a fragment's own inflation
    // step.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SeriesDetailsPhoneFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for the layout id. The cast assumes the view belongs to
    // series_details_phone_fragment.
    return (SeriesDetailsPhoneFragmentBinding)bind(component, view, R.layout.series_details_phone_fragment);
  }
}
