/*
 * Stores the permission gate and the view-model factory into a GeoFencePermissionManagerView
 * through two static methods, each taking the target view and the value to put in it. The view's
 * fields are assigned directly, so they must stay accessible from this package. Calling a method
 * again for the same view simply replaces the earlier value, and the caller chooses both the
 * instance and the moment of injection.
 */
package com.allelin.pcoptimum.android.app.feature.offers.geofence.ui.view;

import com.allelin.pcoptimum.android.app.common.sdk.member.usecase.GetMemberUseCase;
import com.allelin.pcoptimum.android.app.feature.offers.geofence.ui.viewmodel.GeofencePermissionManagerViewModel;
import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.IPcoAnalyticsManager;
import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.OffersFeedAnalyticsSender;
import com.allelin.pcoptimum.android.app.managers.NetworkConnectionManager;
import com.allelin.pcoptimum.android.app.managers.member.BrivoVanAccountSource;
import com.allelin.pcoptimum.android.app.managers.navigation.NavigationController;

import app.consent.ConsentEventReporter;

import javax.inject.Provider;

import permissions.PermissionGate;

import app.crypto.PreferenceStore;

import app.analytics.shoppinglist.ShoppingListAnalytics;

import ui.snackbar.SnackbarPresenter;

public final class GeoFencePermissionManagerView_MembersInjector {
    private Provider<PermissionGate> appPermissionManagerProvider;

    private Provider<GetMemberUseCase> getMemberUseCaseProvider;

    private Provider<GeofencePermissionManagerViewModel.Factory> factoryProvider;

    private Provider<PreferenceStore> pcOptimumPreferencesProvider;

    private Provider<NetworkConnectionManager> connectionManagerProvider;

    private Provider<SnackbarPresenter> snackbarManagerProvider;

    private Provider<ShoppingListAnalytics> shoppingListAnalyticsSenderProvider;

    private Provider<OffersFeedAnalyticsSender> offersFeedAnalyticsSenderProvider;

    private Provider<BrivoVanAccountSource> memberRepositoryProvider;

    private Provider<NavigationController> navigationManagerProvider;

    private Provider<ConsentEventReporter> onboardingAnalyticsProvider;

    private Provider<IPcoAnalyticsManager> analyticsManagerProvider;

    /**
     * Assigns the view's appPermissionManager field; no null check is made, so a null argument is
     * stored as given.
     */
    public static void injectAppPermissionManager(GeoFencePermissionManagerView instance,
            PermissionGate appPermissionManager) {
        instance.appPermissionManager = appPermissionManager;
    }

    /**
     * Assigns the factory field through which the view obtains its
     * GeofencePermissionManagerViewModel; like the other setter it overwrites any earlier value.
     */
    public static void injectFactory(GeoFencePermissionManagerView instance,
            GeofencePermissionManagerViewModel.Factory factory) {
        instance.factory = factory;
    }
}
