/*
 * Supplies the one navigation request from the notification settings screen to the CASL details
 * screen; it carries no arguments, so an ActionOnlyNavDirections holding just the action id is
 * enough.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.notificationsettings.view;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.sap.mdc.loblaw.nativ.R;

public class NotificationSettingsDirections {
  @NonNull
  public static NavDirections actionToCaslDetailsView(
      ) {
    return new ActionOnlyNavDirections(R.id.action_notificationSettingsView_to_caslDetailsView);
  }
}
