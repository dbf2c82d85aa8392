package com.allelin.pcoptimum.android.app.feature.offers.questofferchilddetails.ui.view;

import com.allelin.pcoptimum.android.app.common.sdk.member.usecase.GetMemberUseCase;
import com.allelin.pcoptimum.android.app.feature.offers.questofferchilddetails.ui.viewmodel.QuestOfferChildDetailsListViewModel;
import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.IPcoAnalyticsManager;
import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.OffersFeedAnalyticsSender;
import com.allelin.pcoptimum.android.app.managers.NetworkConnectionManager;
import com.allelin.pcoptimum.android.app.managers.member.BrivoVanAccountSource;
import com.allelin.pcoptimum.android.app.managers.navigation.NavigationController;

import app.consent.ConsentEventReporter;
import app.analytics.shoppinglist.ShoppingListAnalytics;
import app.crypto.PreferenceStore;
import ui.snackbar.SnackbarPresenter;

import javax.inject.Provider;

/**
 * Sets members on an existing QuestOfferChildDetailsListView instead of constructing one. Only the
 * factory has an inject method here.
 */
public final class QuestOfferChildDetailsListView_MembersInjector {

    private a_2<BrivoVanAccountSource> memberRepositoryProvider;

    private a_2<QuestOfferChildDetailsListViewModel.Factory> factoryProvider;

    private a_2<GetMemberUseCase> getMemberUseCaseProvider;

    private a_2<PreferenceStore> pcOptimumPreferencesProvider;

    private a_2<NetworkConnectionManager> connectionManagerProvider;

    private a_2<NavigationController> navigationManagerProvider;

    private a_2<SnackbarPresenter> snackbarManagerProvider;

    private a_2<IPcoAnalyticsManager> analyticsManagerProvider;

    private a_2<OffersFeedAnalyticsSender> offersFeedAnalyticsSenderProvider;

    private a_2<ConsentEventReporter> onboardingAnalyticsProvider;

    private a_2<ShoppingListAnalytics> shoppingListAnalyticsSenderProvider;

    /**
     * Writes the factory straight into the view's field, so that field must stay visible within
     * this package. Any earlier value is overwritten, and null is stored as given.
     */
    public static void injectFactory(QuestOfferChildDetailsListView instance, QuestOfferChildDetailsListViewModel.Factory factory) {
        instance.factory = factory;
    }
}
