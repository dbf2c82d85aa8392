package com.allelin.pcoptimum.android.app.feature.offers.marketingcampaignoffers.sdk.usecase;

import app.store.ui.Factory;

import javax.inject.Provider;

import app.contentful.factory.FeatureCampaignPageUseCase;

/**
 * Supplies GetMarketingCampaignCategorizedOffersPageUseCase objects through the Factory interface.
 */
public final class GetMarketingCampaignCategorizedOffersPageUseCase_Factory implements
        Factory<GetMarketingCampaignCategorizedOffersPageUseCase> {
    private Provider<FeatureCampaignPageUseCase> getFeaturedCampaignContentfulPageUseCaseProvider;

    public static GetMarketingCampaignCategorizedOffersPageUseCase newInstance(
            FeatureCampaignPageUseCase getFeaturedCampaignContentfulPageUseCase) {
        return new GetMarketingCampaignCategorizedOffersPageUseCase(getFeaturedCampaignContentfulPageUseCase);
    }

    /**
     * Builds a new use case on every call from the provider's current value.
     */
    @Override
    public GetMarketingCampaignCategorizedOffersPageUseCase get() {
        return newInstance(getFeaturedCampaignContentfulPageUseCaseProvider.get());
    }
}
