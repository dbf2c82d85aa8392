/*
 * Writes the NotificationSettingsViewModel factory straight into the view's factory field; nothing
 * is checked, so a null is stored as given.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.notificationsettings.view;

import com.allelin.pcoptimum.android.app.feature.account.ui.notificationsettings.viewmodel.NotificationSettingsViewModel;

public final class NotificationSettingsInjector {

    public static void setViewState(
            final NotificationSettingsView view,
            final NotificationSettingsViewModel.ViewModelFactory factory) {

        view.factory = factory;
    }
}
