/*
 * Maps the notification settings screen, rooted at a CoordinatorLayout, onto typed fields for its
 * save button, checkbox, language radio buttons, notification switches, text views and section
 * layouts. bind is the only way to build an instance. It checks twelve child ids in turn and
 * either returns a complete binding or throws a NullPointerException naming the first id it could
 * not find. The root is stored twice, as rootView for getRoot and as the public contentLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allelin.pcoptimum.android.app.feature.onboarding.ui.enrollment.view.CASLCheckBox;
import com.allelin.pcoptimum.android.app.ui.PcOptimumSwitch;
import com.allelin.pcoptimum.android.app.ui.PcoRadioButton;
import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumButton;
import pco.offers.views.PcOptimumTextView;

public final class NotificationSettingsBinding implements ViewBinding {
  public final PcOptimumButton saveChangesButton;

  public final CASLCheckBox caslCheckBox;

  /**
   * This is the same object as the root view; no child lookup backs it.
   */
  public final CoordinatorLayout contentLayout;

  public final PcOptimumTextView languagePrefText;

  public final LinearLayout notificationLanguageLayout;

  public final LinearLayout updateNotificationsLayout;

  /**
   * The two language radio buttons are bound as separate fields; nothing in this binding groups
   * them or links their checked state.
   */
  public final PcoRadioButton englishRadioButton;

  public final PcoRadioButton frenchRadioButton;

  public final NestedScrollView scrollView;

  public final PcOptimumSwitch pushSwitch;

  public final PcOptimumSwitch surveysSwitch;

  public final PcOptimumTextView bulletsText;

  public final PcOptimumTextView indentedText;

  private final CoordinatorLayout rootView;

  /**
   * The root comes first, then one argument per public field in declaration order; bind passes the
   * root twice, once as rootView and once as contentLayout.
   */
  private NotificationSettingsBinding(CoordinatorLayout rootView,
      PcOptimumButton saveChangesButton, CASLCheckBox caslCheckBox,
      CoordinatorLayout contentLayout, PcOptimumTextView languagePrefText,
      LinearLayout notificationLanguageLayout,
      LinearLayout updateNotificationsLayout, PcoRadioButton englishRadioButton,
      PcoRadioButton frenchRadioButton, NestedScrollView scrollView,
      PcOptimumSwitch pushSwitch, PcOptimumSwitch surveysSwitch,
      PcOptimumTextView bulletsText, PcOptimumTextView indentedText) {
    this.rootView = rootView;
    this.saveChangesButton = saveChangesButton;
    this.caslCheckBox = caslCheckBox;
    this.contentLayout = contentLayout;
    this.languagePrefText = languagePrefText;
    this.notificationLanguageLayout = notificationLanguageLayout;
    this.updateNotificationsLayout = updateNotificationsLayout;
    this.englishRadioButton = englishRadioButton;
    this.frenchRadioButton = frenchRadioButton;
    this.scrollView = scrollView;
    this.pushSwitch = pushSwitch;
    this.surveysSwitch = surveysSwitch;
    this.bulletsText = bulletsText;
    this.indentedText = indentedText;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static NotificationSettingsBinding bind(View rootView) {
    int id;
    // The labeled block lets every failed lookup leave with a single break. Because id is assigned
    // before each search, it always names the view whose lookup just returned null.
    missingId: {
      id = R.id.btn_save_changes;
      PcOptimumButton saveChangesButton = ViewBindings.findChildViewById(rootView, id);
      if (saveChangesButton == null) {
        break missingId;
      }

      id = R.id.casl_checkbox;
      CASLCheckBox caslCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (caslCheckBox == null) {
        break missingId;
      }

      // This cast comes after the first two lookups, so a missing save button or checkbox is
      // reported before a root that is not a CoordinatorLayout throws ClassCastException.
      CoordinatorLayout contentLayout = (CoordinatorLayout) rootView;

      id = R.id.language_pref_text;
      PcOptimumTextView languagePrefText = ViewBindings.findChildViewById(rootView, id);
      if (languagePrefText == null) {
        break missingId;
      }

      id = R.id.layout_notification_settings_language;
      LinearLayout notificationLanguageLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationLanguageLayout == null) {
        break missingId;
      }

      id = R.id.layout_update_notifications;
      LinearLayout updateNotificationsLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateNotificationsLayout == null) {
        break missingId;
      }

      id = R.id.rb_lang_en;
      PcoRadioButton englishRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (englishRadioButton == null) {
        break missingId;
      }

      id = R.id.rb_lang_fr;
      PcoRadioButton frenchRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (frenchRadioButton == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sw_notif_push;
      PcOptimumSwitch pushSwitch = ViewBindings.findChildViewById(rootView, id);
      if (pushSwitch == null) {
        break missingId;
      }

      id = R.id.sw_notif_surveys;
      PcOptimumSwitch surveysSwitch = ViewBindings.findChildViewById(rootView, id);
      if (surveysSwitch == null) {
        break missingId;
      }

      id = R.id.tv_settings_notifications_bullets;
      PcOptimumTextView bulletsText = ViewBindings.findChildViewById(rootView, id);
      if (bulletsText == null) {
        break missingId;
      }

      id = R.id.tv_settings_notifications_indented;
      PcOptimumTextView indentedText = ViewBindings.findChildViewById(rootView, id);
      if (indentedText == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed, so no field of the result is null.
      return new NotificationSettingsBinding(contentLayout, saveChangesButton,
          caslCheckBox, contentLayout, languagePrefText, notificationLanguageLayout,
          updateNotificationsLayout, englishRadioButton, frenchRadioButton, scrollView, pushSwitch,
          surveysSwitch, bulletsText, indentedText);
    }
    // getResourceName expands the id to package:type/entry form; for example, a layout without
    // rb_lang_fr fails here with a message ending in id/rb_lang_fr, after the English button was
    // already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
