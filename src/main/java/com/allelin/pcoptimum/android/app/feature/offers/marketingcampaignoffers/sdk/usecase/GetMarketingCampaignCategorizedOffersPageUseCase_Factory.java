/*
 * Supplies GetMarketingCampaignCategorizedOffersPageUseCase instances to Dagger, each built around
 * one FeatureCampaignPageUseCase taken from a provider. The constructor and create only keep the
 * provider, while get reads it and hands the value to newInstance, which runs the use case
 * constructor.
 */
package com.allelin.pcoptimum.android.app.feature.offers.marketingcampaignoffers.sdk.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.contentful.factory.FeatureCampaignPageUseCase;

public final class GetMarketingCampaignCategorizedOffersPageUseCase_Factory implements
        Factory<GetMarketingCampaignCategorizedOffersPageUseCase> {
    private final Provider<FeatureCampaignPageUseCase> getFeaturedCampaignContentfulPageUseCaseProvider;

    public GetMarketingCampaignCategorizedOffersPageUseCase_Factory(
        Provider<FeatureCampaignPageUseCase> getFeaturedCampaignContentfulPageUseCaseProvider) {
        this.getFeaturedCampaignContentfulPageUseCaseProvider = getFeaturedCampaignContentfulPageUseCaseProvider;
    }

    public static GetMarketingCampaignCategorizedOffersPageUseCase_Factory create(
        Provider<FeatureCampaignPageUseCase> getFeaturedCampaignContentfulPageUseCaseProvider) {
        return new GetMarketingCampaignCategorizedOffersPageUseCase_Factory(getFeaturedCampaignContentfulPageUseCaseProvider);
    }

    public static GetMarketingCampaignCategorizedOffersPageUseCase newInstance(
            FeatureCampaignPageUseCase getFeaturedCampaignContentfulPageUseCase) {
        return new GetMarketingCampaignCategorizedOffersPageUseCase(getFeaturedCampaignContentfulPageUseCase);
    }

    /**
     * Asks the provider on each call and constructs a new use case object every time; nothing here
     * caches the result.
     */
    @Override
    public GetMarketingCampaignCategorizedOffersPageUseCase get() {
        return newInstance(getFeaturedCampaignContentfulPageUseCaseProvider.get());
    }
}
