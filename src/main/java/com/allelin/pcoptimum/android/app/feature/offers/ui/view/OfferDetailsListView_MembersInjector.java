/*
 * Assigns dependencies into the fields of an OfferDetailsListView instance. Each static inject
 * method writes one value straight into one field of the view. There are no return values and no
 * checks, and the methods do not depend on each other, so they can be called in any order. Because
 * the view's fields are assigned directly, they must not be private, and this class has to stay in
 * the view's package for package-level access to work. The Provider fields are declared per
 * dependency type and are not read by any method here.
 */
package com.allelin.pcoptimum.android.app.feature.offers.ui.view;

import com.allelin.pcoptimum.android.app.common.sdk.member.usecase.GetMemberUseCase;
import com.allelin.pcoptimum.android.app.common.sdk.offer.usecase.DeleteOfferUseCase;
import com.allelin.pcoptimum.android.app.common.sdk.offer.usecase.UpdateOfferUseCase;
import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.IPcoAnalyticsManager;
import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.OffersFeedAnalyticsSender;
import com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.CreateFeaturedMarketingCampaignDetailsVoUseCase;
import com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.CreateOfferDetailsVoUseCase;
import com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.CreateQuestOfferDetailsVoUseCase;
import com.allelin.pcoptimum.android.app.feature.offers.ui.viewmodel.OfferDetailsViewModel;
import com.allelin.pcoptimum.android.app.managers.NetworkConnectionManager;
import com.allelin.pcoptimum.android.app.managers.member.BrivoVanAccountSource;
import com.allelin.pcoptimum.android.app.managers.navigation.NavigationController;

import app.consent.ConsentEventReporter;

import javax.inject.Provider;

import app.crypto.PreferenceStore;

import app.analytics.shoppinglist.ShoppingListAnalytics;

import ui.snackbar.SnackbarPresenter;

public final class OfferDetailsListView_MembersInjector {
    private Provider<BrivoVanAccountSource> memberRepositoryProvider;

    private Provider<ConsentEventReporter> onboardingAnalyticsProvider;

    private Provider<IPcoAnalyticsManager> analyticsManagerProvider;

    private Provider<ShoppingListAnalytics> shoppingListAnalyticsSenderProvider;

    private Provider<GetMemberUseCase> getMemberUseCaseProvider;

    private Provider<SnackbarPresenter> snackbarManagerProvider;

    private Provider<NetworkConnectionManager> connectionManagerProvider;

    private Provider<NavigationController> navigationManagerProvider;

    private Provider<CreateQuestOfferDetailsVoUseCase> createQuestOfferDetailsVoUseCaseProvider;

    private Provider<CreateOfferDetailsVoUseCase> createOfferDetailsVoUseCaseProvider;

    private Provider<CreateFeaturedMarketingCampaignDetailsVoUseCase> createFeaturedMarketingCampaignDetailsVoUseCaseProvider;

    private Provider<OffersFeedAnalyticsSender> offersFeedAnalyticsSenderProvider;

    private Provider<OfferDetailsViewModel> viewModelProvider;

    private Provider<DeleteOfferUseCase> deleteOfferUseCaseProvider;

    private Provider<UpdateOfferUseCase> updateOfferUseCaseProvider;

    private Provider<PreferenceStore> pcOptimumPreferencesProvider;

    public static void injectCreateQuestOfferDetailsVoUseCase(OfferDetailsListView instance,
                                                              CreateQuestOfferDetailsVoUseCase createQuestOfferDetailsVoUseCase) {
        // Overwrites any value already in the field. Passing null simply clears it.
        instance.createQuestOfferDetailsVoUseCase = createQuestOfferDetailsVoUseCase;
    }

    public static void injectCreateOfferDetailsVoUseCase(OfferDetailsListView instance,
                                                         CreateOfferDetailsVoUseCase createOfferDetailsVoUseCase) {
        instance.createOfferDetailsVoUseCase = createOfferDetailsVoUseCase;
    }

    public static void injectCreateFeaturedMarketingCampaignDetailsVoUseCase(
            OfferDetailsListView instance,
            CreateFeaturedMarketingCampaignDetailsVoUseCase createFeaturedMarketingCampaignDetailsVoUseCase) {
        instance.createFeaturedMarketingCampaignDetailsVoUseCase = createFeaturedMarketingCampaignDetailsVoUseCase;
    }

    /**
     * Stores the caller's view model as given. Whether it is shared or new for each screen is
     * decided by whoever supplies it.
     */
    public static void injectViewModel(OfferDetailsListView instance,
                                       OfferDetailsViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    public static void injectDeleteOfferUseCase(OfferDetailsListView instance,
                                                DeleteOfferUseCase deleteOfferUseCase) {
        // The delete and update use cases are set independently, so the view may hold one without
        // the other until both methods have run.
        instance.deleteOfferUseCase = deleteOfferUseCase;
    }

    public static void injectUpdateOfferUseCase(OfferDetailsListView instance,
                                                UpdateOfferUseCase updateOfferUseCase) {
        instance.updateOfferUseCase = updateOfferUseCase;
    }
}
