/*
 * Injects a view model into a PcInsidersDetailsView by writing its viewModel field directly. It
 * declares Provider fields for navigation, analytics, snackbar, connectivity, member and
 * preference dependencies. Its only setter is the one for the view model. That setter assigns the
 * given instance without checks, so a repeated call replaces the earlier view model and a null
 * instance throws NullPointerException.
 */
package com.allelin.pcoptimum.android.app.feature.offers.ui.view.views;

import com.allelin.pcoptimum.android.app.common.sdk.member.usecase.GetMemberUseCase;
import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.IPcoAnalyticsManager;
import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.OffersFeedAnalyticsSender;
import com.allelin.pcoptimum.android.app.managers.NetworkConnectionManager;
import com.allelin.pcoptimum.android.app.managers.member.BrivoVanAccountSource;
import com.allelin.pcoptimum.android.app.managers.navigation.NavigationController;
import com.allelin.pcoptimum.android.app.viewmodel.PcInsidersDetailsViewModel;

import javax.inject.Provider;

import app.consent.ConsentEventReporter;

import app.crypto.PreferenceStore;

import app.analytics.shoppinglist.ShoppingListAnalytics;

import ui.snackbar.SnackbarPresenter;

public final class PcInsidersDetailsView_MembersInjector {
    private Provider<NavigationController> navigationManagerProvider;

    private Provider<IPcoAnalyticsManager> analyticsManagerProvider;

    private Provider<SnackbarPresenter> snackbarManagerProvider;

    private Provider<NetworkConnectionManager> connectionManagerProvider;

    private Provider<GetMemberUseCase> getMemberUseCaseProvider;

    private Provider<PreferenceStore> pcOptimumPreferencesProvider;

    private Provider<OffersFeedAnalyticsSender> offersFeedAnalyticsSenderProvider;

    private Provider<ConsentEventReporter> onboardingAnalyticsProvider;

    private Provider<ShoppingListAnalytics> shoppingListAnalyticsSenderProvider;

    private Provider<PcInsidersDetailsViewModel> viewModelProvider;

    private Provider<BrivoVanAccountSource> memberRepositoryProvider;

    /**
     * The view keeps the reference passed in; nothing is copied or wrapped.
     */
    public static void setViewModel(PcInsidersDetailsView instance, PcInsidersDetailsViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
