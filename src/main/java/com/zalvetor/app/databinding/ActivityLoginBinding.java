/*
 * Binds the login screen's layout to typed fields. inflate() builds activity_login and passes the
 * root to bind(), which finds each required child by ID; when all are found, the private
 * constructor stores them and getRoot() returns the root ConstraintLayout. If any child is absent,
 * bind() throws before a binding object exists, so a constructed binding never holds a null field.
 */
package com.zalvetor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.belrimex.roundedprogressbar.RoundedProgressBar;
import com.zalvetor.app.R;

public final class ActivityLoginBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final PlayerView introPlayerView;

  public final LinearLayout loadingScreen;

  public final Button loginBtn;

  public final EditText loginEt;

  public final LinearLayout loginEtLayout;

  public final Button loginMacBtn;

  public final TextView macText;

  public final RoundedProgressBar mediaLoader;

  public final ProgressBar progress;

  public final ImageView splashIcon;

  public final TextView versionLabel;

  private ActivityLoginBinding(ConstraintLayout rootView,
      PlayerView introPlayerView, LinearLayout loadingScreen,
      Button loginBtn, EditText loginEt, LinearLayout loginEtLayout,
      Button loginMacBtn, TextView macText,
      RoundedProgressBar mediaLoader, ProgressBar progress,
      ImageView splashIcon, TextView versionLabel) {
    this.rootView = rootView;
    this.introPlayerView = introPlayerView;
    this.loadingScreen = loadingScreen;
    this.loginBtn = loginBtn;
    this.loginEt = loginEt;
    this.loginEtLayout = loginEtLayout;
    this.loginMacBtn = loginMacBtn;
    this.macText = macText;
    this.mediaLoader = mediaLoader;
    this.progress = progress;
    this.splashIcon = splashIcon;
    this.versionLabel = versionLabel;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityLoginBinding inflate(LayoutInflater inflater) {
    // This inflates with no parent, so the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  public static ActivityLoginBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the view is added by hand below, and that step
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityLoginBinding bind(View rootView) {
    // This is set to each ID just before its lookup, so when a break fires it still holds the ID
    // of the first view that was not found.
    int id;
    // A null from any of the eleven lookups jumps past the return to the error path; the lookups
    // run in field order, so only the first missing view is reported.
    missingId: {
      id = R.id.intro_player_view;
      PlayerView introPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (introPlayerView == null) {
        break missingId;
      }

      id = R.id.loading_screen;
      LinearLayout loadingScreen = ViewBindings.findChildViewById(rootView, id);
      if (loadingScreen == null) {
        break missingId;
      }

      id = R.id.login_btn;
      Button loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      // This ID and the next are used exactly as spelled in the layout, in camelCase unlike the
      // snake_case IDs around them, so renaming either one in the layout means changing it here
      // too.
      id = R.id.loginEt;
      EditText loginEt = ViewBindings.findChildViewById(rootView, id);
      if (loginEt == null) {
        break missingId;
      }

      id = R.id.loginEtLayout;
      LinearLayout loginEtLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginEtLayout == null) {
        break missingId;
      }

      id = R.id.loginMac_btn;
      Button loginMacBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginMacBtn == null) {
        break missingId;
      }

      id = R.id.macText;
      TextView macText = ViewBindings.findChildViewById(rootView, id);
      if (macText == null) {
        break missingId;
      }

      id = R.id.media_loader;
      RoundedProgressBar mediaLoader = ViewBindings.findChildViewById(rootView, id);
      if (mediaLoader == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.splash_icon;
      ImageView splashIcon = ViewBindings.findChildViewById(rootView, id);
      if (splashIcon == null) {
        break missingId;
      }

      id = R.id.version_label;
      TextView versionLabel = ViewBindings.findChildViewById(rootView, id);
      if (versionLabel == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityLoginBinding((ConstraintLayout) rootView, introPlayerView, loadingScreen,
          loginBtn, loginEt, loginEtLayout, loginMacBtn, macText, mediaLoader, progress, splashIcon,
          versionLabel);
    }
    // This resolves the last ID tried to its resource name, so the exception message names the
    // view, for example ending in id/login_btn when that button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
