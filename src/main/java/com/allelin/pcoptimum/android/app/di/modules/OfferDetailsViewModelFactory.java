/*
 * Creates an OfferDetailsViewModel through OffersModule.provideOfferDetailsViewModel$app from five
 * dependencies: offer and shopping-list use cases, a feed analytics sender, an OfferReducer and a
 * content repository. The constructor and create only capture providers. get() resolves each
 * provider and forwards the instances to the static provide, which turns a null module result into
 * a NullPointerException. The module is called again on every get(), so any reuse of a view model
 * instance is decided by the module or the caller, not here.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.OffersFeedAnalyticsSender;
import com.allelin.pcoptimum.android.app.feature.offers.sdk.internal.contract.OffersContentfulRepository;
import com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.OfferUseCases;
import com.allelin.pcoptimum.android.app.feature.offers.ui.OfferReducer;
import com.allelin.pcoptimum.android.app.feature.offers.ui.viewmodel.OfferDetailsViewModel;

public final class OfferDetailsViewModelFactory implements dagger.internal.Factory<OfferDetailsViewModel>  {
    private final OffersModule module;
    private final javax.inject.Provider<OfferUseCases> offerUseCasesProvider;
    private final javax.inject.Provider<com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.usecases.ShoppingListUseCases> shoppingListUseCaseProvider;
    private final javax.inject.Provider<OffersFeedAnalyticsSender> feedAnalyticsSenderProvider;
    private final javax.inject.Provider<OfferReducer> reducerProvider;
    /**
     * Supplies the OffersContentfulRepository, the fifth and final argument to the module method.
     */
    private final javax.inject.Provider<OffersContentfulRepository> contentfulRepositoryProvider;

    public OfferDetailsViewModelFactory(OffersModule module, javax.inject.Provider<OfferUseCases> offerUseCasesProvider, javax.inject.Provider<com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.usecases.ShoppingListUseCases> shoppingListUseCaseProvider, javax.inject.Provider<OffersFeedAnalyticsSender> feedAnalyticsSenderProvider, javax.inject.Provider<OfferReducer> reducerProvider, javax.inject.Provider<OffersContentfulRepository> contentfulRepositoryProvider) {
        this.module = module;
        this.offerUseCasesProvider = offerUseCasesProvider;
        this.shoppingListUseCaseProvider = shoppingListUseCaseProvider;
        this.feedAnalyticsSenderProvider = feedAnalyticsSenderProvider;
        this.reducerProvider = reducerProvider;
        this.contentfulRepositoryProvider = contentfulRepositoryProvider;
    }

    @Override
    public OfferDetailsViewModel get() {
        // Lookups run in declaration order, from the offer use cases through the content
        // repository. Adding a dependency means extending the fields, the constructor, create,
        // this call and provide, each at the same position.
        return provide(module, offerUseCasesProvider.get(), shoppingListUseCaseProvider.get(), feedAnalyticsSenderProvider.get(), reducerProvider.get(), contentfulRepositoryProvider.get());
    }

    public static OfferDetailsViewModelFactory create(OffersModule module, javax.inject.Provider<OfferUseCases> offerUseCasesProvider, javax.inject.Provider<com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.usecases.ShoppingListUseCases> shoppingListUseCaseProvider, javax.inject.Provider<OffersFeedAnalyticsSender> feedAnalyticsSenderProvider, javax.inject.Provider<OfferReducer> reducerProvider, javax.inject.Provider<OffersContentfulRepository> contentfulRepositoryProvider) {
        return new OfferDetailsViewModelFactory(module, offerUseCasesProvider, shoppingListUseCaseProvider, feedAnalyticsSenderProvider, reducerProvider, contentfulRepositoryProvider);
    }

    /**
     * Takes already resolved instances, so hand-wired code can build the view model without
     * providers; the module method receives them unchanged and in the same order.
     */
    public static OfferDetailsViewModel provide(OffersModule instance, OfferUseCases offerUseCasesProvider, com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.usecases.ShoppingListUseCases shoppingListUseCaseProvider, OffersFeedAnalyticsSender feedAnalyticsSenderProvider, OfferReducer reducerProvider, OffersContentfulRepository contentfulRepositoryProvider) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideOfferDetailsViewModel$app(offerUseCasesProvider, shoppingListUseCaseProvider, feedAnalyticsSenderProvider, reducerProvider, contentfulRepositoryProvider));
    }
}
