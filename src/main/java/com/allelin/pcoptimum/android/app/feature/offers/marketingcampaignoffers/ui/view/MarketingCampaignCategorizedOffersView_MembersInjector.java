/*
 * Writes the Coil ImageLoader and the view-model factory straight into a
 * MarketingCampaignCategorizedOffersView through two static methods, each taking the target view
 * and the value to store. The view's fields are assigned directly, so they must stay accessible
 * from this package. A second call for the same instance replaces the earlier value, and the
 * caller decides when injection happens.
 */
package com.allelin.pcoptimum.android.app.feature.offers.marketingcampaignoffers.ui.view;

import coil.ImageLoader;

import com.allelin.pcoptimum.android.app.common.sdk.member.usecase.GetMemberUseCase;
import com.allelin.pcoptimum.android.app.feature.offers.marketingcampaignoffers.ui.viewmodel.MarketingCampaignCategoryOffersViewModel;
import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.IPcoAnalyticsManager;
import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.OffersFeedAnalyticsSender;
import com.allelin.pcoptimum.android.app.managers.NetworkConnectionManager;
import com.allelin.pcoptimum.android.app.managers.member.BrivoVanAccountSource;
import com.allelin.pcoptimum.android.app.managers.navigation.NavigationController;

import app.consent.ConsentEventReporter;

import javax.inject.Provider;

import app.crypto.PreferenceStore;

import app.analytics.shoppinglist.ShoppingListAnalytics;

import ui.snackbar.SnackbarPresenter;

public final class MarketingCampaignCategorizedOffersView_MembersInjector {
    private Provider<ImageLoader> coilImageLoaderProvider;

    private Provider<MarketingCampaignCategoryOffersViewModel.Factory> factoryProvider;

    private Provider<GetMemberUseCase> getMemberUseCaseProvider;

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
     * Sets the view's coilImageLoader field; the argument is stored without a null check, so null
     * is accepted as is.
     */
    public static void injectCoilImageLoader(MarketingCampaignCategorizedOffersView instance,
            ImageLoader coilImageLoader) {
        instance.coilImageLoader = coilImageLoader;
    }

    /**
     * Sets the factory through which the view obtains its
     * MarketingCampaignCategoryOffersViewModel; the value is stored as given and overwrites any
     * earlier one.
     */
    public static void injectFactory(MarketingCampaignCategorizedOffersView instance,
            MarketingCampaignCategoryOffersViewModel.Factory factory) {
        instance.factory = factory;
    }
}
