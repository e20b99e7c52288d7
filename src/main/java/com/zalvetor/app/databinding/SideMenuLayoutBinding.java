/*
 * Holds typed references to the side_menu_layout views: a ConstraintLayout root plus paired icon
 * and text views for home, live, movies, series, favourites, search and settings, and a top icon.
 * Callers get an instance from either inflate overload, or directly from bind on an already
 * inflated view. bind checks the children one at a time in declaration order and throws at the
 * first absent one, so it never builds a partially filled instance. The root is exposed twice:
 * through getRoot and through the sideMenuContainer field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetor.app.R;

public final class SideMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView favorText;

  @NonNull
  public final ImageView favouritesIcon;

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

  /**
   * Same object as rootView; bind sets it by casting the root, not by finding it by id.
   */
  @NonNull
  public final ConstraintLayout sideMenuContainer;

  @NonNull
  public final ImageView topIcon;

  /**
   * Private; only bind calls it, and only once each of the fifteen id lookups has succeeded.
   */
  private SideMenuLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView favorText,
      @NonNull ImageView favouritesIcon, @NonNull ImageView homeIcon, @NonNull TextView homeText,
      @NonNull ImageView liveIcon, @NonNull TextView liveText, @NonNull TextView movieText,
      @NonNull ImageView moviesIcon, @NonNull ImageView searchIcon, @NonNull TextView searchText,
      @NonNull ImageView seriesIcon, @NonNull TextView seriesText, @NonNull ImageView settingsIcon,
      @NonNull TextView settingsText, @NonNull ConstraintLayout sideMenuContainer,
      @NonNull ImageView topIcon) {
    this.rootView = rootView;
    this.favorText = favorText;
    this.favouritesIcon = favouritesIcon;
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
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SideMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SideMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the parent's layout params apply without the view being added
    // twice. Attaching happens in the next step only when asked, and a null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.side_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SideMenuLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to that lookup's id. For example, if the first six lookups succeed and movie_text is absent,
    // id holds R.id.movie_text and the exception message ends in id/movie_text.
    missingId: {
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

      // Taken from the root by cast rather than by id, and placed before the top_icon lookup. A
      // root that is not a ConstraintLayout throws ClassCastException here, before top_icon is
      // checked.
      ConstraintLayout sideMenuContainer = (ConstraintLayout) rootView;

      id = R.id.top_icon;
      ImageView topIcon = ViewBindings.findChildViewById(rootView, id);
      if (topIcon == null) {
        break missingId;
      }

      // Passes rootView twice, once as the root and once as sideMenuContainer.
      return new SideMenuLayoutBinding((ConstraintLayout) rootView, favorText, favouritesIcon,
          homeIcon, homeText, liveIcon, liveText, movieText, moviesIcon, searchIcon, searchText,
          seriesIcon, seriesText, settingsIcon, settingsText, sideMenuContainer, topIcon);
    }
    // Reached only by a break. getResourceName turns the numeric id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
