/*
 * Holds typed references to the views of the settings screen layout, whose root is a ScrollView,
 * so callers reach each card, label, switch and image without their own lookups. Either inflate
 * method builds the layout and hands its root to bind, which can also be called alone on a root
 * that already exists. bind finds 37 views by id in one fixed order and passes them to the private
 * constructor. The first id with no view stops the search, and bind throws a NullPointerException
 * naming that id, so a returned binding has every field set, each final and assigned once.
 */
package com.zalvetor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetor.app.R;

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Private and read through getRoot; bind casts whatever root it is given to ScrollView before
   * building the binding.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The 37 public view fields are in alphabetical order and split into 14 CardView, 14 TextView, 5
   * ImageView and 4 SwitchCompat; the constructor parameters, the assignments and bind's lookups
   * all follow this same order.
   */
  @NonNull
  public final CardView adContainer;

  @NonNull
  public final ImageView androidQr;

  @NonNull
  public final CardView appLinksContainer;

  @NonNull
  public final TextView autoPlay;

  @NonNull
  public final CardView autoPlayContainer;

  /**
   * One of four SwitchCompat fields, with autoSyncSwitch, liteSwitch and rcSwitch. Each is its own
   * view, found by its own id apart from the TextView and CardView that share its prefix, so a
   * switch's checked state is read from this field, not from the label or card.
   */
  @NonNull
  public final SwitchCompat autoPlaySwitch;

  @NonNull
  public final TextView autoSync;

  @NonNull
  public final CardView autoSyncContainer;

  @NonNull
  public final SwitchCompat autoSyncSwitch;

  @NonNull
  public final TextView changePassword;

  @NonNull
  public final TextView checkForUpdate;

  @NonNull
  public final CardView checkUpdateContainer;

  @NonNull
  public final TextView currentLang;

  @NonNull
  public final ImageView iosQr;

  @NonNull
  public final TextView lang;

  @NonNull
  public final CardView langContainer;

  @NonNull
  public final TextView lite;

  @NonNull
  public final CardView liteContainer;

  @NonNull
  public final SwitchCompat liteSwitch;

  @NonNull
  public final TextView lockCategories;

  @NonNull
  public final CardView lockCategoriesContainer;

  @NonNull
  public final CardView passwordContainer;

  @NonNull
  public final ImageView qr;

  @NonNull
  public final TextView rc;

  @NonNull
  public final CardView rcContainer;

  /**
   * A TextView, unlike the ImageView fields qr, androidQr, iosQr, subQr1 and subQr2; a view of
   * another type under rc_qr fails in bind on assignment.
   */
  @NonNull
  public final TextView rcQr;

  @NonNull
  public final CardView rcQrContainer;

  @NonNull
  public final SwitchCompat rcSwitch;

  @NonNull
  public final TextView scanQr;

  @NonNull
  public final TextView scanSubQr;

  @NonNull
  public final ImageView subQr1;

  @NonNull
  public final ImageView subQr2;

  @NonNull
  public final CardView subQrsContainer;

  @NonNull
  public final CardView subTitleContainer;

  @NonNull
  public final TextView subtitleSettings;

  @NonNull
  public final TextView userInfo;

  @NonNull
  public final CardView userInfoContainer;

  private FragmentSettingsBinding(@NonNull ScrollView rootView, @NonNull CardView adContainer,
      @NonNull ImageView androidQr, @NonNull CardView appLinksContainer, @NonNull TextView autoPlay,
      @NonNull CardView autoPlayContainer, @NonNull SwitchCompat autoPlaySwitch,
      @NonNull TextView autoSync, @NonNull CardView autoSyncContainer,
      @NonNull SwitchCompat autoSyncSwitch, @NonNull TextView changePassword,
      @NonNull TextView checkForUpdate, @NonNull CardView checkUpdateContainer,
      @NonNull TextView currentLang, @NonNull ImageView iosQr, @NonNull TextView lang,
      @NonNull CardView langContainer, @NonNull TextView lite, @NonNull CardView liteContainer,
      @NonNull SwitchCompat liteSwitch, @NonNull TextView lockCategories,
      @NonNull CardView lockCategoriesContainer, @NonNull CardView passwordContainer,
      @NonNull ImageView qr, @NonNull TextView rc, @NonNull CardView rcContainer,
      @NonNull TextView rcQr, @NonNull CardView rcQrContainer, @NonNull SwitchCompat rcSwitch,
      @NonNull TextView scanQr, @NonNull TextView scanSubQr, @NonNull ImageView subQr1,
      @NonNull ImageView subQr2, @NonNull CardView subQrsContainer,
      @NonNull CardView subTitleContainer, @NonNull TextView subtitleSettings,
      @NonNull TextView userInfo, @NonNull CardView userInfoContainer) {
    // Each field is set once from its parameter; the binding keeps the very view objects bind
    // found.
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.androidQr = androidQr;
    this.appLinksContainer = appLinksContainer;
    this.autoPlay = autoPlay;
    this.autoPlayContainer = autoPlayContainer;
    this.autoPlaySwitch = autoPlaySwitch;
    this.autoSync = autoSync;
    this.autoSyncContainer = autoSyncContainer;
    this.autoSyncSwitch = autoSyncSwitch;
    this.changePassword = changePassword;
    this.checkForUpdate = checkForUpdate;
    this.checkUpdateContainer = checkUpdateContainer;
    this.currentLang = currentLang;
    this.iosQr = iosQr;
    this.lang = lang;
    this.langContainer = langContainer;
    this.lite = lite;
    this.liteContainer = liteContainer;
    this.liteSwitch = liteSwitch;
    this.lockCategories = lockCategories;
    this.lockCategoriesContainer = lockCategoriesContainer;
    this.passwordContainer = passwordContainer;
    this.qr = qr;
    this.rc = rc;
    this.rcContainer = rcContainer;
    this.rcQr = rcQr;
    this.rcQrContainer = rcQrContainer;
    this.rcSwitch = rcSwitch;
    this.scanQr = scanQr;
    this.scanSubQr = scanSubQr;
    this.subQr1 = subQr1;
    this.subQr2 = subQr2;
    this.subQrsContainer = subQrsContainer;
    this.subTitleContainer = subTitleContainer;
    this.subtitleSettings = subtitleSettings;
    this.userInfo = userInfo;
    this.userInfoContainer = userInfoContainer;
  }

  /**
   * Narrows ViewBinding's View return type to ScrollView, so callers get the scroll container
   * without a cast; it is the whole inflated layout.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; the caller must add getRoot() to a view hierarchy
   * itself.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false, so LayoutInflater returns the layout's own root
    // rather than parent; parent, if given, only supplies layout params. Passing true here would
    // hand bind the parent instead of the ScrollView.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation; attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    // bind works the same whether or not the root was attached, since it searches only beneath
    // root.
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.ad_container;
      // findChildViewById returns the view with this id beneath rootView, or null; its generic
      // result is cast to CardView on assignment, so a view of another type under this id throws
      // ClassCastException.
      CardView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.android_qr;
      ImageView androidQr = ViewBindings.findChildViewById(rootView, id);
      if (androidQr == null) {
        break missingId;
      }

      id = R.id.app_links_container;
      CardView appLinksContainer = ViewBindings.findChildViewById(rootView, id);
      if (appLinksContainer == null) {
        break missingId;
      }

      id = R.id.auto_play;
      TextView autoPlay = ViewBindings.findChildViewById(rootView, id);
      if (autoPlay == null) {
        break missingId;
      }

      id = R.id.auto_play_container;
      CardView autoPlayContainer = ViewBindings.findChildViewById(rootView, id);
      if (autoPlayContainer == null) {
        break missingId;
      }

      id = R.id.auto_play_switch;
      SwitchCompat autoPlaySwitch = ViewBindings.findChildViewById(rootView, id);
      if (autoPlaySwitch == null) {
        break missingId;
      }

      id = R.id.auto_sync;
      TextView autoSync = ViewBindings.findChildViewById(rootView, id);
      if (autoSync == null) {
        break missingId;
      }

      id = R.id.auto_sync_container;
      CardView autoSyncContainer = ViewBindings.findChildViewById(rootView, id);
      if (autoSyncContainer == null) {
        break missingId;
      }

      id = R.id.auto_sync_switch;
      SwitchCompat autoSyncSwitch = ViewBindings.findChildViewById(rootView, id);
      if (autoSyncSwitch == null) {
        break missingId;
      }

      id = R.id.change_password;
      TextView changePassword = ViewBindings.findChildViewById(rootView, id);
      if (changePassword == null) {
        break missingId;
      }

      id = R.id.check_for_update;
      TextView checkForUpdate = ViewBindings.findChildViewById(rootView, id);
      if (checkForUpdate == null) {
        break missingId;
      }

      id = R.id.check_update_container;
      CardView checkUpdateContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkUpdateContainer == null) {
        break missingId;
      }

      id = R.id.current_lang;
      TextView currentLang = ViewBindings.findChildViewById(rootView, id);
      if (currentLang == null) {
        break missingId;
      }

      id = R.id.ios_qr;
      ImageView iosQr = ViewBindings.findChildViewById(rootView, id);
      if (iosQr == null) {
        break missingId;
      }

      id = R.id.lang;
      TextView lang = ViewBindings.findChildViewById(rootView, id);
      if (lang == null) {
        break missingId;
      }

      id = R.id.lang_container;
      CardView langContainer = ViewBindings.findChildViewById(rootView, id);
      if (langContainer == null) {
        break missingId;
      }

      id = R.id.lite;
      TextView lite = ViewBindings.findChildViewById(rootView, id);
      if (lite == null) {
        break missingId;
      }

      id = R.id.lite_container;
      CardView liteContainer = ViewBindings.findChildViewById(rootView, id);
      if (liteContainer == null) {
        break missingId;
      }

      id = R.id.lite_switch;
      SwitchCompat liteSwitch = ViewBindings.findChildViewById(rootView, id);
      if (liteSwitch == null) {
        break missingId;
      }

      id = R.id.lock_categories;
      TextView lockCategories = ViewBindings.findChildViewById(rootView, id);
      if (lockCategories == null) {
        break missingId;
      }

      id = R.id.lock_categories_container;
      CardView lockCategoriesContainer = ViewBindings.findChildViewById(rootView, id);
      if (lockCategoriesContainer == null) {
        break missingId;
      }

      id = R.id.password_container;
      CardView passwordContainer = ViewBindings.findChildViewById(rootView, id);
      if (passwordContainer == null) {
        break missingId;
      }

      id = R.id.qr;
      ImageView qr = ViewBindings.findChildViewById(rootView, id);
      if (qr == null) {
        break missingId;
      }

      id = R.id.rc;
      TextView rc = ViewBindings.findChildViewById(rootView, id);
      if (rc == null) {
        break missingId;
      }

      id = R.id.rc_container;
      CardView rcContainer = ViewBindings.findChildViewById(rootView, id);
      if (rcContainer == null) {
        break missingId;
      }

      id = R.id.rc_qr;
      TextView rcQr = ViewBindings.findChildViewById(rootView, id);
      if (rcQr == null) {
        break missingId;
      }

      id = R.id.rc_qr_container;
      CardView rcQrContainer = ViewBindings.findChildViewById(rootView, id);
      if (rcQrContainer == null) {
        break missingId;
      }

      id = R.id.rc_switch;
      SwitchCompat rcSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rcSwitch == null) {
        break missingId;
      }

      id = R.id.scan_qr;
      TextView scanQr = ViewBindings.findChildViewById(rootView, id);
      if (scanQr == null) {
        break missingId;
      }

      id = R.id.scan_sub_qr;
      TextView scanSubQr = ViewBindings.findChildViewById(rootView, id);
      if (scanSubQr == null) {
        break missingId;
      }

      id = R.id.sub_qr_1;
      ImageView subQr1 = ViewBindings.findChildViewById(rootView, id);
      if (subQr1 == null) {
        break missingId;
      }

      id = R.id.sub_qr_2;
      ImageView subQr2 = ViewBindings.findChildViewById(rootView, id);
      if (subQr2 == null) {
        break missingId;
      }

      id = R.id.sub_qrs_container;
      CardView subQrsContainer = ViewBindings.findChildViewById(rootView, id);
      if (subQrsContainer == null) {
        break missingId;
      }

      // This id keeps its mixed case, subTitle_container, unlike the other ids; the layout's id
      // must match it exactly.
      id = R.id.subTitle_container;
      CardView subTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (subTitleContainer == null) {
        break missingId;
      }

      id = R.id.subtitle_settings;
      TextView subtitleSettings = ViewBindings.findChildViewById(rootView, id);
      if (subtitleSettings == null) {
        break missingId;
      }

      id = R.id.user_info;
      TextView userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      id = R.id.user_info_container;
      CardView userInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (userInfoContainer == null) {
        break missingId;
      }

      // Reached only when all 37 lookups returned non-null. Arguments are positional and must
      // follow the constructor's order; the cast throws ClassCastException when the root is not a
      // ScrollView, rather than the missing-view error.
      return new FragmentSettingsBinding((ScrollView) rootView, adContainer, androidQr,
          appLinksContainer, autoPlay, autoPlayContainer, autoPlaySwitch, autoSync,
          autoSyncContainer, autoSyncSwitch, changePassword, checkForUpdate, checkUpdateContainer,
          currentLang, iosQr, lang, langContainer, lite, liteContainer, liteSwitch,
          lockCategories, lockCategoriesContainer, passwordContainer, qr, rc, rcContainer, rcQr,
          rcQrContainer, rcSwitch, scanQr, scanSubQr, subQr1, subQr2, subQrsContainer,
          subTitleContainer, subtitleSettings, userInfo, userInfoContainer);
    }
    // Reached only by a break. Each id is assigned just before its lookup, so id still holds the
    // one that failed; getResourceName turns it into package:type/entry form, such as
    // com.zalvetor.app:id/android_qr.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with that resource name appended, so the message tells
    // which view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
