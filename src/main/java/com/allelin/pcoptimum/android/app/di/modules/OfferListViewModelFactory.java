/*
 * Wires the dependencies of OfferListViewModel. The constructor and create capture the module plus
 * one provider per collaborator. get() pulls a value from each provider and passes the results to
 * the static provide, which calls OffersModule.provideOfferListViewModel$app and turns a null
 * result into a NullPointerException. The class keeps no state beyond its final fields. The
 * parameter order is the same in the constructor, create, get, provide and the module call, and
 * the field comments below give each argument's position in that order.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.sdk.usecase.GetFlyerDealsUseCase;
import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.IPcoAnalyticsManager;
import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.OffersFeedAnalyticsSender;
import com.allelin.pcoptimum.android.app.feature.offers.sdk.contract.ShoppingListSharedPrefs;
import com.allelin.pcoptimum.android.app.feature.offers.sdk.internal.contract.InspirationVideoViewModel;
import com.allelin.pcoptimum.android.app.feature.offers.sdk.internal.contract.OffersContentfulRepository;
import com.allelin.pcoptimum.android.app.feature.offers.sdk.internal.contract.StoreRepository;
import com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.OfferUseCases;
import com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.convergence.GetConvergenceTilesUseCase;
import com.allelin.pcoptimum.android.app.feature.offers.ui.OfferReducer;
import com.allelin.pcoptimum.android.app.feature.offers.ui.viewmodel.IOfferDataSourceManager;
import com.allelin.pcoptimum.android.app.feature.offers.ui.viewmodel.OfferListViewModel;
import com.allelin.pcoptimum.android.app.feature.offers.ui.viewmodel.OffersSideEffect;

/**
 * Builds OfferListViewModel from OffersModule and 25 dependencies. Every get() resolves
 * all 25 providers and then calls the module, so the cost of one get() is the sum of those
 * resolutions.
 */
public final class OfferListViewModelFactory implements dagger.internal.Factory<OfferListViewModel> {
    /**
     * The OffersModule whose provideOfferListViewModel$app method actually constructs the view
     * model; it is passed as the receiver and is not counted among the 25 arguments.
     */
    private final OffersModule module;
    /**
     * Argument 1 of the module call; the same OfferUseCases type is also the first input of
     * OfferDetailsViewModelFactory.
     */
    private final javax.inject.Provider<OfferUseCases> offerUseCasesProvider;
    /**
     * Argument 2, a ShoppingListUseCases, another input this factory shares with the offer details
     * factory.
     */
    private final javax.inject.Provider<com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.usecases.ShoppingListUseCases> shoppingListUseCaseProvider;
    /**
     * Argument 3, the GetConvergenceTilesUseCase.
     */
    private final javax.inject.Provider<GetConvergenceTilesUseCase> convergenceTilesUseCaseProvider;
    /**
     * Argument 4, an IPcoAnalyticsManager, the same type ErrorMapperFactory resolves for
     * provideErrorMapper.
     */
    private final javax.inject.Provider<IPcoAnalyticsManager> analyticsManagerProvider;
    /**
     * Argument 5, the OffersFeedAnalyticsSender, which is also the third input of the offer
     * details view model.
     */
    private final javax.inject.Provider<OffersFeedAnalyticsSender> feedAnalyticsSenderProvider;
    /**
     * Argument 6, a push.PushManager.
     */
    private final javax.inject.Provider<push.PushManager> pushManagerProvider;
    /**
     * Argument 7. Despite its name, it yields an app.diagnostics.ErrorReporter, the same type
     * ErrorMapperFactory gets from its preferencesProvider.
     */
    private final javax.inject.Provider<app.diagnostics.ErrorReporter> configProvider;
    /**
     * Argument 8; it supplies an AndroidResourceLoader, whatever the name suggests.
     */
    private final javax.inject.Provider<com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader> utilsProvider;
    /**
     * Argument 9, the InspirationFeedManager; argument 20 supplies an InspirationVideoViewModel
     * separately.
     */
    private final javax.inject.Provider<inspiration.InspirationFeedManager> inspirationFeedManagerProvider;
    /**
     * Argument 10; despite its name, it yields an app.crypto.PreferenceStore.
     */
    private final javax.inject.Provider<app.crypto.PreferenceStore> storageProvider;
    /**
     * Argument 11, a ShoppingListSharedPrefs, separate from the PreferenceStore at argument 10 and
     * the use cases at argument 2.
     */
    private final javax.inject.Provider<ShoppingListSharedPrefs> shoppingListPrefsProvider;
    /**
     * Argument 12, typed to the IOfferDataSourceManager interface, so whichever implementation is
     * bound to that interface arrives here without changes to this class.
     */
    private final javax.inject.Provider<IOfferDataSourceManager> dataSourceManagerProvider;
    /**
     * Argument 13, the OfferReducer, which is also passed to the offer details view model.
     */
    private final javax.inject.Provider<OfferReducer> reducerProvider;
    /**
     * Argument 14, a StoreRepository.
     */
    private final javax.inject.Provider<StoreRepository> storeRepositoryProvider;
    /**
     * Argument 15; named for offer state but typed as app.auth.SessionStateStore.
     */
    private final javax.inject.Provider<app.auth.SessionStateStore> offerStateProvider;
    /**
     * Argument 16, the PcoiManager.
     */
    private final javax.inject.Provider<com.allelin.pcoptimum.android.app.managers.pcoi.PcoiManager> pcoiManagerProvider;
    /**
     * Argument 17, an AccountRepository from app.account.service.
     */
    private final javax.inject.Provider<app.account.service.AccountRepository> accountRepositoryProvider;
    /**
     * Argument 18, the OffersContentfulRepository also used by the offer details factory, where it
     * is the last argument.
     */
    private final javax.inject.Provider<OffersContentfulRepository> contentfulRepositoryProvider;
    /**
     * Argument 19; it yields an AnalyticsRepository, separate from the IPcoAnalyticsManager at
     * argument 4 and the feed sender at argument 5.
     */
    private final javax.inject.Provider<com.allelin.pcoptimum.android.app.managers.analytics.AnalyticsRepository> analyticsProvider;
    /**
     * Argument 20, an InspirationVideoViewModel from its own provider, so this view model is built
     * with another view model as one of its inputs.
     */
    private final javax.inject.Provider<InspirationVideoViewModel> inspirationVideoViewModelProvider;
    /**
     * Argument 21, a listeners.PcfListener.
     */
    private final javax.inject.Provider<listeners.PcfListener> pcfListenerProvider;
    /**
     * Argument 22, the GetFlyerDealsUseCase.
     */
    private final javax.inject.Provider<GetFlyerDealsUseCase> flyerDealsUseCaseProvider;
    /**
     * Argument 23, an InvalidateAndGetQualeViaUseCase from the qualevia package.
     */
    private final javax.inject.Provider<qualevia.InvalidateAndGetQualeViaUseCase> qualeViaUseCaseProvider;
    /**
     * Argument 24, the GetMemberUseCase.
     */
    private final javax.inject.Provider<com.allelin.pcoptimum.android.app.common.sdk.member.usecase.GetMemberUseCase> memberUseCaseProvider;
    /**
     * Argument 25, the last one, an OffersSideEffect.
     */
    private final javax.inject.Provider<OffersSideEffect> sideEffectProvider;

    /**
     * Stores every provider without calling any of them, so building the factory creates no
     * dependencies; resolution waits until get().
     */
    public OfferListViewModelFactory(OffersModule module, javax.inject.Provider<OfferUseCases> offerUseCasesProvider, javax.inject.Provider<com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.usecases.ShoppingListUseCases> shoppingListUseCaseProvider, javax.inject.Provider<GetConvergenceTilesUseCase> convergenceTilesUseCaseProvider, javax.inject.Provider<IPcoAnalyticsManager> analyticsManagerProvider, javax.inject.Provider<OffersFeedAnalyticsSender> feedAnalyticsSenderProvider, javax.inject.Provider<push.PushManager> pushManagerProvider, javax.inject.Provider<app.diagnostics.ErrorReporter> configProvider, javax.inject.Provider<com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader> utilsProvider, javax.inject.Provider<inspiration.InspirationFeedManager> inspirationFeedManagerProvider, javax.inject.Provider<app.crypto.PreferenceStore> storageProvider, javax.inject.Provider<ShoppingListSharedPrefs> shoppingListPrefsProvider, javax.inject.Provider<IOfferDataSourceManager> dataSourceManagerProvider, javax.inject.Provider<OfferReducer> reducerProvider, javax.inject.Provider<StoreRepository> storeRepositoryProvider, javax.inject.Provider<app.auth.SessionStateStore> offerStateProvider, javax.inject.Provider<com.allelin.pcoptimum.android.app.managers.pcoi.PcoiManager> pcoiManagerProvider, javax.inject.Provider<app.account.service.AccountRepository> accountRepositoryProvider, javax.inject.Provider<OffersContentfulRepository> contentfulRepositoryProvider, javax.inject.Provider<com.allelin.pcoptimum.android.app.managers.analytics.AnalyticsRepository> analyticsProvider, javax.inject.Provider<InspirationVideoViewModel> inspirationVideoViewModelProvider, javax.inject.Provider<listeners.PcfListener> pcfListenerProvider, javax.inject.Provider<GetFlyerDealsUseCase> flyerDealsUseCaseProvider, javax.inject.Provider<qualevia.InvalidateAndGetQualeViaUseCase> qualeViaUseCaseProvider, javax.inject.Provider<com.allelin.pcoptimum.android.app.common.sdk.member.usecase.GetMemberUseCase> memberUseCaseProvider, javax.inject.Provider<OffersSideEffect> sideEffectProvider) {
        this.module = module;
        this.offerUseCasesProvider = offerUseCasesProvider;
        this.shoppingListUseCaseProvider = shoppingListUseCaseProvider;
        this.convergenceTilesUseCaseProvider = convergenceTilesUseCaseProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.feedAnalyticsSenderProvider = feedAnalyticsSenderProvider;
        this.pushManagerProvider = pushManagerProvider;
        this.configProvider = configProvider;
        this.utilsProvider = utilsProvider;
        this.inspirationFeedManagerProvider = inspirationFeedManagerProvider;
        this.storageProvider = storageProvider;
        this.shoppingListPrefsProvider = shoppingListPrefsProvider;
        this.dataSourceManagerProvider = dataSourceManagerProvider;
        this.reducerProvider = reducerProvider;
        this.storeRepositoryProvider = storeRepositoryProvider;
        this.offerStateProvider = offerStateProvider;
        this.pcoiManagerProvider = pcoiManagerProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.contentfulRepositoryProvider = contentfulRepositoryProvider;
        this.analyticsProvider = analyticsProvider;
        this.inspirationVideoViewModelProvider = inspirationVideoViewModelProvider;
        this.pcfListenerProvider = pcfListenerProvider;
        this.flyerDealsUseCaseProvider = flyerDealsUseCaseProvider;
        this.qualeViaUseCaseProvider = qualeViaUseCaseProvider;
        this.memberUseCaseProvider = memberUseCaseProvider;
        this.sideEffectProvider = sideEffectProvider;
    }

    @Override
    public OfferListViewModel get() {
        // Resolution follows the argument list, from offerUseCasesProvider to sideEffectProvider.
        // If one provider throws, the later ones are not called and no view model is produced. A
        // new dependency must take the same position in the fields, the constructor, create, this
        // call and provide.
        return provide(module, offerUseCasesProvider.get(), shoppingListUseCaseProvider.get(), convergenceTilesUseCaseProvider.get(), analyticsManagerProvider.get(), feedAnalyticsSenderProvider.get(), pushManagerProvider.get(), configProvider.get(), utilsProvider.get(), inspirationFeedManagerProvider.get(), storageProvider.get(), shoppingListPrefsProvider.get(), dataSourceManagerProvider.get(), reducerProvider.get(), storeRepositoryProvider.get(), offerStateProvider.get(), pcoiManagerProvider.get(), accountRepositoryProvider.get(), contentfulRepositoryProvider.get(), analyticsProvider.get(), inspirationVideoViewModelProvider.get(), pcfListenerProvider.get(), flyerDealsUseCaseProvider.get(), qualeViaUseCaseProvider.get(), memberUseCaseProvider.get(), sideEffectProvider.get());
    }

    public static OfferListViewModelFactory create(OffersModule module, javax.inject.Provider<OfferUseCases> offerUseCasesProvider, javax.inject.Provider<com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.usecases.ShoppingListUseCases> shoppingListUseCaseProvider, javax.inject.Provider<GetConvergenceTilesUseCase> convergenceTilesUseCaseProvider, javax.inject.Provider<IPcoAnalyticsManager> analyticsManagerProvider, javax.inject.Provider<OffersFeedAnalyticsSender> feedAnalyticsSenderProvider, javax.inject.Provider<push.PushManager> pushManagerProvider, javax.inject.Provider<app.diagnostics.ErrorReporter> configProvider, javax.inject.Provider<com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader> utilsProvider, javax.inject.Provider<inspiration.InspirationFeedManager> inspirationFeedManagerProvider, javax.inject.Provider<app.crypto.PreferenceStore> storageProvider, javax.inject.Provider<ShoppingListSharedPrefs> shoppingListPrefsProvider, javax.inject.Provider<IOfferDataSourceManager> dataSourceManagerProvider, javax.inject.Provider<OfferReducer> reducerProvider, javax.inject.Provider<StoreRepository> storeRepositoryProvider, javax.inject.Provider<app.auth.SessionStateStore> offerStateProvider, javax.inject.Provider<com.allelin.pcoptimum.android.app.managers.pcoi.PcoiManager> pcoiManagerProvider, javax.inject.Provider<app.account.service.AccountRepository> accountRepositoryProvider, javax.inject.Provider<OffersContentfulRepository> contentfulRepositoryProvider, javax.inject.Provider<com.allelin.pcoptimum.android.app.managers.analytics.AnalyticsRepository> analyticsProvider, javax.inject.Provider<InspirationVideoViewModel> inspirationVideoViewModelProvider, javax.inject.Provider<listeners.PcfListener> pcfListenerProvider, javax.inject.Provider<GetFlyerDealsUseCase> flyerDealsUseCaseProvider, javax.inject.Provider<qualevia.InvalidateAndGetQualeViaUseCase> qualeViaUseCaseProvider, javax.inject.Provider<com.allelin.pcoptimum.android.app.common.sdk.member.usecase.GetMemberUseCase> memberUseCaseProvider, javax.inject.Provider<OffersSideEffect> sideEffectProvider) {
        // Forwards all 26 arguments to the constructor unchanged, so its parameter order must stay
        // in step with the constructor's.
        return new OfferListViewModelFactory(module, offerUseCasesProvider, shoppingListUseCaseProvider, convergenceTilesUseCaseProvider, analyticsManagerProvider, feedAnalyticsSenderProvider, pushManagerProvider, configProvider, utilsProvider, inspirationFeedManagerProvider, storageProvider, shoppingListPrefsProvider, dataSourceManagerProvider, reducerProvider, storeRepositoryProvider, offerStateProvider, pcoiManagerProvider, accountRepositoryProvider, contentfulRepositoryProvider, analyticsProvider, inspirationVideoViewModelProvider, pcfListenerProvider, flyerDealsUseCaseProvider, qualeViaUseCaseProvider, memberUseCaseProvider, sideEffectProvider);
    }

    /**
     * Takes already resolved instances, so it can be called directly with no providers at all.
     */
    public static OfferListViewModel provide(OffersModule instance, OfferUseCases offerUseCasesProvider, com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.usecases.ShoppingListUseCases shoppingListUseCaseProvider, GetConvergenceTilesUseCase convergenceTilesUseCaseProvider, IPcoAnalyticsManager analyticsManagerProvider, OffersFeedAnalyticsSender feedAnalyticsSenderProvider, push.PushManager pushManagerProvider, app.diagnostics.ErrorReporter configProvider, com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader utilsProvider, inspiration.InspirationFeedManager inspirationFeedManagerProvider, app.crypto.PreferenceStore storageProvider, ShoppingListSharedPrefs shoppingListPrefsProvider, IOfferDataSourceManager dataSourceManagerProvider, OfferReducer reducerProvider, StoreRepository storeRepositoryProvider, app.auth.SessionStateStore offerStateProvider, com.allelin.pcoptimum.android.app.managers.pcoi.PcoiManager pcoiManagerProvider, app.account.service.AccountRepository accountRepositoryProvider, OffersContentfulRepository contentfulRepositoryProvider, com.allelin.pcoptimum.android.app.managers.analytics.AnalyticsRepository analyticsProvider, InspirationVideoViewModel inspirationVideoViewModelProvider, listeners.PcfListener pcfListenerProvider, GetFlyerDealsUseCase flyerDealsUseCaseProvider, qualevia.InvalidateAndGetQualeViaUseCase qualeViaUseCaseProvider, com.allelin.pcoptimum.android.app.common.sdk.member.usecase.GetMemberUseCase memberUseCaseProvider, OffersSideEffect sideEffectProvider) {
        // The module method receives the 25 instances in the listed order; a null return becomes a
        // NullPointerException from checkNotNullFromProvides instead of a null view model.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideOfferListViewModel$app(offerUseCasesProvider, shoppingListUseCaseProvider, convergenceTilesUseCaseProvider, analyticsManagerProvider, feedAnalyticsSenderProvider, pushManagerProvider, configProvider, utilsProvider, inspirationFeedManagerProvider, storageProvider, shoppingListPrefsProvider, dataSourceManagerProvider, reducerProvider, storeRepositoryProvider, offerStateProvider, pcoiManagerProvider, accountRepositoryProvider, contentfulRepositoryProvider, analyticsProvider, inspirationVideoViewModelProvider, pcfListenerProvider, flyerDealsUseCaseProvider, qualeViaUseCaseProvider, memberUseCaseProvider, sideEffectProvider));
    }
}
