/*
 * Sets dependencies on a QuestOfferChildDetailsListView from outside the view. The static
 * injectFactory writes the supplied view-model factory directly into the view's factory field. The
 * Provider fields declare the view's other dependencies, such as member data, preferences,
 * connectivity, navigation, snackbars and analytics, and injectFactory does not read them.
 */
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

public final class QuestOfferChildDetailsListView_MembersInjector {

    private Provider<BrivoVanAccountSource> memberRepositoryProvider;

    private Provider<QuestOfferChildDetailsListViewModel.Factory> factoryProvider;

    private Provider<GetMemberUseCase> getMemberUseCaseProvider;

    private Provider<PreferenceStore> pcOptimumPreferencesProvider;

    private Provider<NetworkConnectionManager> connectionManagerProvider;

    private Provider<NavigationController> navigationManagerProvider;

    private Provider<SnackbarPresenter> snackbarManagerProvider;

    private Provider<IPcoAnalyticsManager> analyticsManagerProvider;

    private Provider<OffersFeedAnalyticsSender> offersFeedAnalyticsSenderProvider;

    private Provider<ConsentEventReporter> onboardingAnalyticsProvider;

    private Provider<ShoppingListAnalytics> shoppingListAnalyticsSenderProvider;

    /**
     * Needs no injector instance. The view's factory field must be accessible from this package,
     * and a null factory is stored as given.
     */
    public static void injectFactory(QuestOfferChildDetailsListView instance, QuestOfferChildDetailsListViewModel.Factory factory) {
        instance.factory = factory;
    }
}
