/*
 * Holds typed references to the views of the activity_main layout, so callers reach each view
 * through a field instead of a lookup. Either inflate overload builds the layout and hands the new
 * root to bind. bind finds all twenty-four required children by id in a fixed order, then passes
 * them to the private constructor with the root cast to ConstraintLayout. Every field is final and
 * is filled only from a view bind actually found, so a returned binding never has a null field. If
 * any id is absent, bind throws instead of returning a partly filled binding.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.leanback.widget.BrowseFrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zalvetor.app.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; it is private, so outside code reaches it only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name follows the Cinema_nav id as it stands, capital letter kept, and it is found
   * among the root's descendants like every other field.
   */
  @NonNull
  public final FragmentContainerView CinemaNav;

  @NonNull
  public final TextView favorText;

  @NonNull
  public final ImageView favouritesIcon;

  /**
   * The Guideline fields are ordinary views in the hierarchy here, so bind requires them too:
   * removing either guideline from the layout makes bind throw.
   */
  @NonNull
  public final Guideline headersBottomGuide;

  @NonNull
  public final BrowseFrameLayout headersContainer;

  @NonNull
  public final Guideline headersTopGuide;

  @NonNull
  public final ImageView homeIcon;

  @NonNull
  public final TextView homeText;

  @NonNull
  public final ImageView liveIcon;

  @NonNull
  public final TextView liveText;

  @NonNull
  public final TextView movieText;

  @NonNull
  public final ImageView moviesIcon;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final ImageView seriesIcon;

  @NonNull
  public final TextView seriesText;

  @NonNull
  public final ImageView settingsIcon;

  @NonNull
  public final TextView settingsText;

  @NonNull
  public final ConstraintLayout sideMenuContainer;

  @NonNull
  public final ImageView topIcon;

  @NonNull
  public final ShapeableImageView updateDot;

  @NonNull
  public final ImageView updateIcon;

  @NonNull
  public final TextView updateText;

  /**
   * Bound from the id named view and typed as plain View, so no widget class is assumed for it.
   */
  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, which supplies every argument as a non-null view
   * found under rootView.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView CinemaNav, @NonNull TextView favorText,
      @NonNull ImageView favouritesIcon, @NonNull Guideline headersBottomGuide,
      @NonNull BrowseFrameLayout headersContainer, @NonNull Guideline headersTopGuide,
      @NonNull ImageView homeIcon, @NonNull TextView homeText, @NonNull ImageView liveIcon,
      @NonNull TextView liveText, @NonNull TextView movieText, @NonNull ImageView moviesIcon,
      @NonNull ImageView searchIcon, @NonNull TextView searchText, @NonNull ImageView seriesIcon,
      @NonNull TextView seriesText, @NonNull ImageView settingsIcon, @NonNull TextView settingsText,
      @NonNull ConstraintLayout sideMenuContainer, @NonNull ImageView topIcon,
      @NonNull ShapeableImageView updateDot, @NonNull ImageView updateIcon,
      @NonNull TextView updateText, @NonNull View view) {
    this.rootView = rootView;
    this.CinemaNav = CinemaNav;
    this.favorText = favorText;
    this.favouritesIcon = favouritesIcon;
    this.headersBottomGuide = headersBottomGuide;
    this.headersContainer = headersContainer;
    this.headersTopGuide = headersTopGuide;
    this.homeIcon = homeIcon;
    this.homeText = homeText;
    this.liveIcon = liveIcon;
    this.liveText = liveText;
    this.movieText = movieText;
    this.moviesIcon = moviesIcon;
    this.searchIcon = searchIcon;
    this.searchText = searchText;
    this.seriesIcon = seriesIcon;
    this.seriesText = seriesText;
    this.settingsIcon = settingsIcon;
    this.settingsText = settingsText;
    this.sideMenuContainer = sideMenuContainer;
    this.topIcon = topIcon;
    this.updateDot = updateDot;
    this.updateIcon = updateIcon;
    this.updateText = updateText;
    this.view = view;
  }

  /**
   * Returns the same ConstraintLayout that bind received, which is the view to place on screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML are not turned into
   * layout params.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent to build layout params, and attaching is left to the branch
    // below, so bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // With attachToParent true, parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any hierarchy whose root is a ConstraintLayout holding these ids, whether freshly
   * inflated or already shown; a root of another type fails the cast at the constructor call.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed, and the
    // code after the block reports that id.
    missingId: {
      // Lookups stop at the first miss, so only one id is reported: if favor_text and home_icon
      // were both absent, the message would name favor_text alone.
      id = R.id.Cinema_nav;
      FragmentContainerView CinemaNav = ViewBindings.findChildViewById(rootView, id);
      if (CinemaNav == null) {
        break missingId;
      }

      id = R.id.favor_text;
      TextView favorText = ViewBindings.findChildViewById(rootView, id);
      if (favorText == null) {
        break missingId;
      }

      id = R.id.favourites_icon;
      ImageView favouritesIcon = ViewBindings.findChildViewById(rootView, id);
      if (favouritesIcon == null) {
        break missingId;
      }

      id = R.id.headers_bottom_guide;
      Guideline headersBottomGuide = ViewBindings.findChildViewById(rootView, id);
      if (headersBottomGuide == null) {
        break missingId;
      }

      id = R.id.headers_container;
      BrowseFrameLayout headersContainer = ViewBindings.findChildViewById(rootView, id);
      if (headersContainer == null) {
        break missingId;
      }

      id = R.id.headers_top_guide;
      Guideline headersTopGuide = ViewBindings.findChildViewById(rootView, id);
      if (headersTopGuide == null) {
        break missingId;
      }

      id = R.id.home_icon;
      ImageView homeIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeIcon == null) {
        break missingId;
      }

      id = R.id.home_text;
      TextView homeText = ViewBindings.findChildViewById(rootView, id);
      if (homeText == null) {
        break missingId;
      }

      id = R.id.live_icon;
      ImageView liveIcon = ViewBindings.findChildViewById(rootView, id);
      if (liveIcon == null) {
        break missingId;
      }

      id = R.id.live_text;
      TextView liveText = ViewBindings.findChildViewById(rootView, id);
      if (liveText == null) {
        break missingId;
      }

      id = R.id.movie_text;
      TextView movieText = ViewBindings.findChildViewById(rootView, id);
      if (movieText == null) {
        break missingId;
      }

      id = R.id.movies_icon;
      ImageView moviesIcon = ViewBindings.findChildViewById(rootView, id);
      if (moviesIcon == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_text;
      TextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.series_icon;
      ImageView seriesIcon = ViewBindings.findChildViewById(rootView, id);
      if (seriesIcon == null) {
        break missingId;
      }

      id = R.id.series_text;
      TextView seriesText = ViewBindings.findChildViewById(rootView, id);
      if (seriesText == null) {
        break missingId;
      }

      id = R.id.settings_icon;
      ImageView settingsIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingsIcon == null) {
        break missingId;
      }

      id = R.id.settings_text;
      TextView settingsText = ViewBindings.findChildViewById(rootView, id);
      if (settingsText == null) {
        break missingId;
      }

      id = R.id.side_menu_container;
      ConstraintLayout sideMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (sideMenuContainer == null) {
        break missingId;
      }

      id = R.id.top_icon;
      ImageView topIcon = ViewBindings.findChildViewById(rootView, id);
      if (topIcon == null) {
        break missingId;
      }

      id = R.id.update_dot;
      ShapeableImageView updateDot = ViewBindings.findChildViewById(rootView, id);
      if (updateDot == null) {
        break missingId;
      }

      id = R.id.update_icon;
      ImageView updateIcon = ViewBindings.findChildViewById(rootView, id);
      if (updateIcon == null) {
        break missingId;
      }

      id = R.id.update_text;
      TextView updateText = ViewBindings.findChildViewById(rootView, id);
      if (updateText == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded; the root itself is not looked up,
      // only cast.
      return new ActivityMainBinding((ConstraintLayout) rootView, CinemaNav, favorText,
          favouritesIcon, headersBottomGuide, headersContainer, headersTopGuide, homeIcon, homeText,
          liveIcon, liveText, movieText, moviesIcon, searchIcon, searchText, seriesIcon, seriesText,
          settingsIcon, settingsText, sideMenuContainer, topIcon, updateDot, updateIcon, updateText,
          view);
    }
    // getResourceName turns the numeric id into its full name, such as
    // com.zalvetor.app:id/update_dot, so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Both inflate overloads end in bind, so they can throw this as well.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
