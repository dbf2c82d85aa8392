/*
 * Two static setters write the navigation controller and the analytics manager straight into a
 * SitRepToastReminderView's fields. They are independent and may be called in either order. Each
 * assigns its argument as given, so passing null leaves the field null.
 */
package com.allelin.pcoptimum.android.app.feature.offers.ui.view.views;

import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.IPcoAnalyticsManager;
import com.allelin.pcoptimum.android.app.managers.navigation.NavigationController;

import javax.inject.Provider;

public final class SitRepToastReminderView_MembersInjector {
    private Provider<NavigationController> navigationManagerProvider;

    private Provider<IPcoAnalyticsManager> pcoAnalyticsManagerProvider;

    public static void setNavigationManager(SitRepToastReminderView instance,
            NavigationController navigationManager) {
        instance.navigationManager = navigationManager;
    }

    public static void setPcoAnalyticsManager(SitRepToastReminderView instance,
            IPcoAnalyticsManager pcoAnalyticsManager) {
        instance.pcoAnalyticsManager = pcoAnalyticsManager;
    }
}
