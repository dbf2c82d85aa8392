/*
 * Creates QuestOfferChildDetailsListViewModel.Factory objects for Dagger from four dependencies: a
 * resource loader, the child details list use case, the offer-by-id lookup and the offers feed
 * analytics sender. The constructor or create stores the providers. get resolves them and passes
 * the objects to newInstance, which calls the Factory constructor. The child details list use case
 * is itself built from a GetOfferByIdUseCase by its own factory, so the view model factory gets
 * that lookup once directly and once inside the use case.
 */
package com.allelin.pcoptimum.android.app.feature.offers.questofferchilddetails.ui.viewmodel;

import dagger.internal.Factory;

import com.allelin.pcoptimum.android.app.feature.offers.questofferchilddetails.sdk.usecase.GetQuestOfferChildDetailsListUseCase;
import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.OffersFeedAnalyticsSender;
import com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.GetOfferByIdUseCase;
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader;

import javax.inject.Provider;

public final class QuestOfferChildDetailsListViewModel_Factory_Factory implements Factory<QuestOfferChildDetailsListViewModel.Factory> {
    /**
     * Each provider is resolved only inside get, never at construction.
     */
    private final Provider<AndroidResourceLoader> androidResourceLoaderProvider;

    private final Provider<GetQuestOfferChildDetailsListUseCase> getQuestOfferChildDetailsListUseCaseProvider;

    private final Provider<GetOfferByIdUseCase> getOfferByIdUseCaseProvider;

    private final Provider<OffersFeedAnalyticsSender> offersFeedAnalyticsSenderProvider;

    public QuestOfferChildDetailsListViewModel_Factory_Factory(
        Provider<AndroidResourceLoader> androidResourceLoaderProvider,
        Provider<GetQuestOfferChildDetailsListUseCase> getQuestOfferChildDetailsListUseCaseProvider,
        Provider<GetOfferByIdUseCase> getOfferByIdUseCaseProvider,
        Provider<OffersFeedAnalyticsSender> offersFeedAnalyticsSenderProvider) {
        this.androidResourceLoaderProvider = androidResourceLoaderProvider;
        this.getQuestOfferChildDetailsListUseCaseProvider = getQuestOfferChildDetailsListUseCaseProvider;
        this.getOfferByIdUseCaseProvider = getOfferByIdUseCaseProvider;
        this.offersFeedAnalyticsSenderProvider = offersFeedAnalyticsSenderProvider;
    }

    public static QuestOfferChildDetailsListViewModel_Factory_Factory create(
        Provider<AndroidResourceLoader> androidResourceLoaderProvider,
        Provider<GetQuestOfferChildDetailsListUseCase> getQuestOfferChildDetailsListUseCaseProvider,
        Provider<GetOfferByIdUseCase> getOfferByIdUseCaseProvider,
        Provider<OffersFeedAnalyticsSender> offersFeedAnalyticsSenderProvider) {
        return new QuestOfferChildDetailsListViewModel_Factory_Factory(androidResourceLoaderProvider, getQuestOfferChildDetailsListUseCaseProvider, getOfferByIdUseCaseProvider, offersFeedAnalyticsSenderProvider);
    }

    @Override
    public QuestOfferChildDetailsListViewModel.Factory get() {
        // Every call returns a new Factory. Dependencies come from the providers in the order
        // resource loader, list use case, offer lookup, analytics sender.
        return newInstance(androidResourceLoaderProvider.get(), getQuestOfferChildDetailsListUseCaseProvider.get(), getOfferByIdUseCaseProvider.get(), offersFeedAnalyticsSenderProvider.get());
    }

    /**
     * Direct builder for callers that already hold the four objects. It performs no checks, so
     * nulls pass through to the Factory constructor.
     */
    public static QuestOfferChildDetailsListViewModel.Factory newInstance(
            AndroidResourceLoader androidResourceLoader,
            GetQuestOfferChildDetailsListUseCase getQuestOfferChildDetailsListUseCase,
            GetOfferByIdUseCase getOfferByIdUseCase,
            OffersFeedAnalyticsSender offersFeedAnalyticsSender) {
        return new QuestOfferChildDetailsListViewModel.Factory(androidResourceLoader, getQuestOfferChildDetailsListUseCase, getOfferByIdUseCase, offersFeedAnalyticsSender);
    }
}
