/*
 * Binds the settings screen: nine list-item rows, a scroll view, an included full-screen toolbar
 * and a version text, inside a FrameLayout root. bind checks the children one by one in a fixed
 * order and throws naming the first missing ID. The included toolbar is bound through its own
 * binding before the version text is looked up. The root also fills contentLayout, so the
 * constructor gets the same FrameLayout twice.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allelin.pcoptimum.android.app.ui.DSListItem;
import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;

public final class SettingsBinding implements ViewBinding {

  @NonNull @Override public FrameLayout getRoot() {
    return root;
  }

  @NonNull private final FrameLayout root;

  @NonNull public final DSListItem blockAccessibility;

  @NonNull public final DSListItem blockCiamAccountInformation;

  @NonNull public final DSListItem blockEditInfo;

  @NonNull public final DSListItem blockNotifications;

  @NonNull public final DSListItem blockPrivacy;

  @NonNull public final DSListItem blockSettingsFeedback;

  @NonNull public final DSListItem blockSettingsRate;

  @NonNull public final DSListItem blockTermsConditions;

  @NonNull public final DSListItem blockVideoAutoPlay;

  /**
   * Same FrameLayout as root.
   */
  @NonNull public final FrameLayout contentLayout;

  @NonNull public final NestedScrollView scroll;

  /**
   * Binding for the included toolbar rather than the raw view.
   */
  @NonNull public final FullscreenToolbarBinding toolbarLayout;

  /**
   * Filled from the ID tv_settings_version_date, whose name differs from the field name.
   */
  @NonNull public final PcOptimumTextView versionDate;

  private SettingsBinding(@NonNull FrameLayout root, @NonNull DSListItem blockAccessibility,
      @NonNull DSListItem blockCiamAccountInformation, @NonNull DSListItem blockEditInfo,
      @NonNull DSListItem blockNotifications, @NonNull DSListItem blockPrivacy,
      @NonNull DSListItem blockSettingsFeedback, @NonNull DSListItem blockSettingsRate,
      @NonNull DSListItem blockTermsConditions, @NonNull DSListItem blockVideoAutoPlay,
      @NonNull FrameLayout contentLayout, @NonNull NestedScrollView scroll,
      @NonNull FullscreenToolbarBinding toolbarLayout, @NonNull PcOptimumTextView versionDate) {
    this.root = root;
    this.blockAccessibility = blockAccessibility;
    this.blockCiamAccountInformation = blockCiamAccountInformation;
    this.blockEditInfo = blockEditInfo;
    this.blockNotifications = blockNotifications;
    this.blockPrivacy = blockPrivacy;
    this.blockSettingsFeedback = blockSettingsFeedback;
    this.blockSettingsRate = blockSettingsRate;
    this.blockTermsConditions = blockTermsConditions;
    this.blockVideoAutoPlay = blockVideoAutoPlay;
    this.contentLayout = contentLayout;
    this.scroll = scroll;
    this.toolbarLayout = toolbarLayout;
    this.versionDate = versionDate;
  }

  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    // Set before each search, so the exception names the child that was not found.
    int id;
    missingId: {
      id = R.id.block_accessibility;
      DSListItem blockAccessibility = ViewBindings.findChildViewById(rootView, R.id.block_accessibility);
      if (blockAccessibility == null) {
        break missingId;
      }

      id = R.id.block_ciam_account_information;
      DSListItem blockCiamAccountInformation = ViewBindings.findChildViewById(rootView, R.id.block_ciam_account_information);
      if (blockCiamAccountInformation == null) {
        break missingId;
      }

      id = R.id.block_edit_info;
      DSListItem blockEditInfo = ViewBindings.findChildViewById(rootView, R.id.block_edit_info);
      if (blockEditInfo == null) {
        break missingId;
      }

      id = R.id.block_notifications;
      DSListItem blockNotifications = ViewBindings.findChildViewById(rootView, R.id.block_notifications);
      if (blockNotifications == null) {
        break missingId;
      }

      id = R.id.block_privacy;
      DSListItem blockPrivacy = ViewBindings.findChildViewById(rootView, R.id.block_privacy);
      if (blockPrivacy == null) {
        break missingId;
      }

      id = R.id.block_settings_feedback;
      DSListItem blockSettingsFeedback = ViewBindings.findChildViewById(rootView, R.id.block_settings_feedback);
      if (blockSettingsFeedback == null) {
        break missingId;
      }

      id = R.id.block_settings_rate;
      DSListItem blockSettingsRate = ViewBindings.findChildViewById(rootView, R.id.block_settings_rate);
      if (blockSettingsRate == null) {
        break missingId;
      }

      id = R.id.block_terms_conditions;
      DSListItem blockTermsConditions = ViewBindings.findChildViewById(rootView, R.id.block_terms_conditions);
      if (blockTermsConditions == null) {
        break missingId;
      }

      id = R.id.block_video_auto_play;
      DSListItem blockVideoAutoPlay = ViewBindings.findChildViewById(rootView, R.id.block_video_auto_play);
      if (blockVideoAutoPlay == null) {
        break missingId;
      }

      // contentLayout is the root itself, so the ID is not changed. A root that is not a
      // FrameLayout throws ClassCastException here once all nine list items have been found.
      FrameLayout contentLayout = (FrameLayout) rootView;

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, R.id.scroll);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // Only the include's presence is checked here; FullscreenToolbarBinding.bind then binds its
      // inner views.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, R.id.toolbar_layout);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar is bound before the version text lookup, so the order of checks differs from
      // the order of the fields.
      FullscreenToolbarBinding toolbarLayoutBinding = FullscreenToolbarBinding.bind(toolbarLayout);

      id = R.id.tv_settings_version_date;
      PcOptimumTextView versionDate = ViewBindings.findChildViewById(rootView, R.id.tv_settings_version_date);
      if (versionDate == null) {
        break missingId;
      }

      return new SettingsBinding((FrameLayout) rootView, blockAccessibility,
          blockCiamAccountInformation, blockEditInfo, blockNotifications, blockPrivacy,
          blockSettingsFeedback, blockSettingsRate, blockTermsConditions, blockVideoAutoPlay,
          contentLayout, scroll, toolbarLayoutBinding, versionDate);
    }
    // Converts the stored ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
