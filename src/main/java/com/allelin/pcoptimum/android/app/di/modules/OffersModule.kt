/*
 * Builds the view models for the offers feed, flyers, contact form, auto-play settings and PCOI
 * subscription screens from dependencies the caller hands in. The class holds no fields, so
 * nothing is cached between calls. Each provider passes its arguments to a constructor and returns
 * the result; provideSetupViewModel also builds a SetupDataSource. Some outputs feed other
 * providers: the InspirationVideoViewModel built here is a parameter of provideOfferListViewModel,
 * and the PCOI account settings and accounts providers each take another view model, which must be
 * resolvable first. A PcoiManager goes to every PCOI provider and to the offer list, and five PCOI
 * providers take a PcoiSubscriptionViewModelFactory as processHolder.
 */
package com.allelin.pcoptimum.android.app.di.modules

import app.account.service.AccountRepository
import app.analytics.pcoi.PcoiSubscriptionAnalytics
import app.auth.SessionStateStore
import app.crypto.PreferenceStore
import app.diagnostics.ErrorReporter
import app.flyer.FlyerViewModel
import app.flyer2.FlyersDisplayUseCases
import app.player.VideoPlayer
import com.allelin.pcoptimum.android.app.common.sdk.member.usecase.GetMemberUseCase
import com.allelin.pcoptimum.android.app.common.sdk.member.usecase.UpdateMemberSettingsUseCase
import com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.usecases.ShoppingListUseCases
import com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.sdk.usecase.GetFlyerDealsUseCase
import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.IPcoAnalyticsManager
import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.OffersFeedAnalyticsSender
import com.allelin.pcoptimum.android.app.feature.offers.sdk.contract.ShoppingListSharedPrefs
import com.allelin.pcoptimum.android.app.feature.offers.sdk.internal.contract.InspirationVideoViewModel
import com.allelin.pcoptimum.android.app.feature.offers.sdk.internal.contract.OffersContentfulRepository
import com.allelin.pcoptimum.android.app.feature.offers.sdk.internal.contract.StoreRepository
import com.allelin.pcoptimum.android.app.feature.offers.sdk.internal.repository.DefaultInspirationVideoViewModel
import com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.OfferUseCases
import com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.convergence.GetConvergenceTilesUseCase
import com.allelin.pcoptimum.android.app.feature.offers.ui.OfferReducer
import com.allelin.pcoptimum.android.app.feature.offers.ui.viewmodel.IOfferDataSourceManager
import com.allelin.pcoptimum.android.app.feature.offers.ui.viewmodel.OfferDetailsViewModel
import com.allelin.pcoptimum.android.app.feature.offers.ui.viewmodel.OfferListViewModel
import com.allelin.pcoptimum.android.app.feature.offers.ui.viewmodel.OffersSideEffect
import com.allelin.pcoptimum.android.app.managers.NetworkConnectionManager
import com.allelin.pcoptimum.android.app.managers.analytics.AnalyticsRepository
import com.allelin.pcoptimum.android.app.managers.pcoi.PcoiManager
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader
import com.allelin.pcoptimum.android.app.view.contact.ContactFormViewModel
import com.allelin.pcoptimum.android.app.view.main.account.autoplaysettings.AutoPlayPreferencesViewModel
import com.allelin.pcoptimum.android.app.view.main.flyer.flyerproduct.viewmodel.FlyerProductViewModel
import com.allelin.pcoptimum.android.app.view.pcoi.AddressFormViewModel
import com.allelin.pcoptimum.android.app.view.pcoi.PcoiCheckoutFlow
import com.allelin.pcoptimum.android.app.view.pcoi.PcoiSubscriptionAddressViewModel
import com.allelin.pcoptimum.android.app.view.pcoi.PcoiSubscriptionViewModel
import com.allelin.pcoptimum.android.app.view.pcoi.PcoiSubscriptionCheckoutViewModel
import com.allelin.pcoptimum.android.app.view.pcoi.PcoiSubscriptionViewModelFactory
import com.allelin.pcoptimum.android.app.view.pcoi.PcoiViewModel
import com.allelin.pcoptimum.android.app.view.pcoi.PersonalDetailsViewModel
import com.allelin.pcoptimum.android.app.view.pcoi.SubscriptionInfoViewModel
import com.allelin.pcoptimum.android.app.view.pcoi.SetupDataSource
import com.allelin.pcoptimum.android.app.view.pcoi.account.viewmodel.AccountViewModel
import com.allelin.pcoptimum.android.app.view.pcoi.account.viewmodel.PcoiAccountSettingsViewModel
import com.allelin.pcoptimum.android.app.view.pcoi.accounts.AccountFormViewModel
import com.allelin.pcoptimum.android.app.view.pcoi.accounts.AccountsViewModel
import com.allelin.pcoptimum.android.app.viewmodel.PcInsidersDetailsViewModel
import ca.ld.pco.core.sdk.network.common.ActiveNetworkRequestManager
import flyeranalytics.FlyerAnalyticsSender
import inspiration.InspirationFeedManager
import qualevia.AcknowledgeSitRepToastUseCase
import qualevia.InvalidateAndGetQualeViaUseCase
import listeners.PcfListener
import push.PushManager

/**
 * Has no constructor parameters and no fields, so any instance gives the same results, and
 * providers can be called in any order once their arguments exist.
 */
class OffersModule {

    /**
     * Takes the same two dependencies as provideFlyerProductViewModel but is public, so code
     * outside this Kotlin module can call it, while the product provider is internal.
     */
    fun provideFlyerViewModel(
        flyerUseCase: FlyersDisplayUseCases,
        flyerAnalytics: FlyerAnalyticsSender
    ): FlyerViewModel =
        FlyerViewModel(flyerUseCase, flyerAnalytics)

    /**
     * Internal, so only code in the same Kotlin module can call it; it differs from
     * provideFlyerViewModel only in the class it builds, not in its inputs.
     */
    internal fun provideFlyerProductViewModel(
        flyerUseCase: FlyersDisplayUseCases,
        flyerAnalytics: FlyerAnalyticsSender
    ): FlyerProductViewModel =
        FlyerProductViewModel(flyerUseCase, flyerAnalytics)

    /**
     * ContactFormViewModel needs no dependencies, so each call just returns a new instance that
     * shares nothing with other view models.
     */
    fun provideContactViewModel(): ContactFormViewModel =
        ContactFormViewModel()

    /**
     * Declared to return the InspirationVideoViewModel contract while building
     * DefaultInspirationVideoViewModel, so callers see only the contract and switching the
     * implementation means changing just this body. Its result is the inspirationVideoViewModel
     * parameter of provideOfferListViewModel, so it has to be available before the offer list can
     * be built.
     */
    internal fun provideInspirationVideoViewModel(
        pcoMediaPlayer: VideoPlayer,
        getMemberUseCase: GetMemberUseCase,
        connectionManager: NetworkConnectionManager,
        offersFeedAnalyticsSender: OffersFeedAnalyticsSender,
    ): InspirationVideoViewModel = DefaultInspirationVideoViewModel(
        pcoMediaPlayer,
        getMemberUseCase,
        connectionManager,
        offersFeedAnalyticsSender,
    )

    /**
     * With 25 parameters this is the largest provider; it shares OfferUseCases,
     * ShoppingListUseCases, OffersFeedAnalyticsSender, OfferReducer and OffersContentfulRepository
     * with provideOfferDetailsViewModel, shares InvalidateAndGetQualeViaUseCase with
     * provideQualeViaViewModel, and takes the InspirationVideoViewModel that
     * provideInspirationVideoViewModel builds. Arguments are positional, so they follow the
     * OfferListViewModel constructor, not this list: getMemberUseCase, declared 24th, is passed
     * 14th, between offerReducer and storeRepository. Go by types rather than parameter names when
     * wiring, since for example remoteConfigManager is a SessionStateStore and
     * userAudienceRepository an AnalyticsRepository.
     */
    internal fun provideOfferListViewModel(
        offerUseCases: OfferUseCases,
        shoppingListUseCases: ShoppingListUseCases,
        getConvergenceTilesUseCase: GetConvergenceTilesUseCase,
        analyticsManager: IPcoAnalyticsManager,
        offersFeedAnalyticsSender: OffersFeedAnalyticsSender,
        pushManager: PushManager,
        errorLogger: ErrorReporter,
        androidResourceLoader: AndroidResourceLoader,
        inspirationFeedManager: InspirationFeedManager,
        pcoSharedPrefs: PreferenceStore,
        shoppingListSharedPrefs: ShoppingListSharedPrefs,
        offerDataSourceManager: IOfferDataSourceManager,
        offerReducer: OfferReducer,
        storeRepository: StoreRepository,
        remoteConfigManager: SessionStateStore,
        pcoiRepository: PcoiManager,
        pcoiAccountSettingsRepository: AccountRepository,
        offersContentfulRepository: OffersContentfulRepository,
        userAudienceRepository: AnalyticsRepository,
        inspirationVideoViewModel: InspirationVideoViewModel,
        medalliaRepository: PcfListener,
        getFlyerDealsUseCase: GetFlyerDealsUseCase,
        invalidateAndGetQualeViaUseCase: InvalidateAndGetQualeViaUseCase,
        getMemberUseCase: GetMemberUseCase,
        offersSideEffect: OffersSideEffect,
    ): OfferListViewModel = OfferListViewModel(
        offerUseCases,
        shoppingListUseCases,
        getConvergenceTilesUseCase,
        analyticsManager,
        offersFeedAnalyticsSender,
        pushManager,
        errorLogger,
        androidResourceLoader,
        inspirationFeedManager,
        pcoSharedPrefs,
        shoppingListSharedPrefs,
        offerDataSourceManager,
        offerReducer,
        getMemberUseCase,
        storeRepository,
        remoteConfigManager,
        pcoiRepository,
        pcoiAccountSettingsRepository,
        offersContentfulRepository,
        userAudienceRepository,
        inspirationVideoViewModel,
        medalliaRepository,
        getFlyerDealsUseCase,
        invalidateAndGetQualeViaUseCase,
        offersSideEffect,
    )

    /**
     * Every input here is also a parameter of provideOfferListViewModel, so the details and list
     * view models draw on the same kinds of use cases, reducer and content repository; unlike the
     * list, this one takes no member, store or PCOI dependencies.
     */
    internal fun provideOfferDetailsViewModel(
        offerUseCases: OfferUseCases,
        shoppingListUseCases: ShoppingListUseCases,
        offersFeedAnalyticsSender: OffersFeedAnalyticsSender,
        offerReducer: OfferReducer,
        offersContentfulRepository: OffersContentfulRepository
    ): OfferDetailsViewModel = OfferDetailsViewModel(
        offerUseCases,
        shoppingListUseCases,
        offersFeedAnalyticsSender,
        offerReducer,
        offersContentfulRepository
    )

    /**
     * Shares InvalidateAndGetQualeViaUseCase with provideOfferListViewModel. It also needs
     * AcknowledgeSitRepToastUseCase, which no other provider here takes.
     */
    fun provideQualeViaViewModel(
        pcoiRepository: PcoiManager,
        invalidateAndGetQualeViaUseCase: InvalidateAndGetQualeViaUseCase,
        acknowledgeSitRepToastUseCase: AcknowledgeSitRepToastUseCase,
    ): PcInsidersDetailsViewModel =
        PcInsidersDetailsViewModel(pcoiRepository, invalidateAndGetQualeViaUseCase,
            acknowledgeSitRepToastUseCase)

    /**
     * An AccountViewModel is injected as a dependency of PcoiAccountSettingsViewModel. It must be resolvable
     * from the graph before PcoiAccountSettingsViewModel can be built.
     */
    fun providePcoiAccountSettingsViewModel(
        pcoiRepository: PcoiManager,
        processHolder: AccountViewModel,
        resourceLoader: AndroidResourceLoader,
    ): PcoiAccountSettingsViewModel =
        PcoiAccountSettingsViewModel(pcoiRepository, processHolder, resourceLoader)

    /**
     * Internal, while every other PCOI provider here is public. The name processHolder is used for
     * four different types in this class (PcoiSubscriptionViewModelFactory, PcoiCheckoutFlow,
     * AccountFormViewModel and AccountViewModel), so the type, not the name, tells which object is
     * expected; here it is the factory.
     */
    internal fun providePcoiViewModel(
        processHolder: PcoiSubscriptionViewModelFactory,
        pcoiRepository: PcoiManager,
        pcoiSubscriptionAnalyticsSender: PcoiSubscriptionAnalytics,
    ): PcoiViewModel {
        // PcoiSubscriptionAnalytics goes only to this view model, the subscription address one and
        // the checkout one; the other PCOI view models get no analytics sender.
        return PcoiViewModel(processHolder, pcoiRepository, pcoiSubscriptionAnalyticsSender)
    }

    /**
     * The only provider here that takes an ActiveNetworkRequestManager; it also takes the
     * AccountRepository that provideOfferListViewModel receives as pcoiAccountSettingsRepository.
     */
    fun providePcoiSubscriptionViewModel(
        repository: PcoiManager,
        accountSettingsRepository: AccountRepository,
        processHolder: PcoiSubscriptionViewModelFactory,
        activeNetworkRequestManager: ActiveNetworkRequestManager,
    ): PcoiSubscriptionViewModel {
        return PcoiSubscriptionViewModel(
            repository,
            accountSettingsRepository,
            processHolder,
            activeNetworkRequestManager
        )
    }

    /**
     * Takes the same PcoiManager and PcoiSubscriptionViewModelFactory as
     * provideAddressFormViewModel, plus an AndroidResourceLoader that the address form does not
     * get.
     */
    fun providePersonalDetailsViewModel(
        repository: PcoiManager,
        processHolder: PcoiSubscriptionViewModelFactory,
        resourceLoader: AndroidResourceLoader,
    ): PersonalDetailsViewModel {
        return PersonalDetailsViewModel(repository, processHolder, resourceLoader)
    }

    /**
     * The smallest PCOI provider: just the repository and the factory, with no resource loader or
     * analytics sender.
     */
    fun provideAddressFormViewModel(
        repository: PcoiManager,
        processHolder: PcoiSubscriptionViewModelFactory,
    ): AddressFormViewModel {
        return AddressFormViewModel(repository, processHolder)
    }

    /**
     * Differs from provideAddressFormViewModel only by the extra PcoiSubscriptionAnalytics
     * argument, passed last.
     */
    fun providePcoiSubscriptionAddressViewModel(
        repository: PcoiManager,
        processHolder: PcoiSubscriptionViewModelFactory,
        pcoiSubscriptionAnalyticsSender: PcoiSubscriptionAnalytics,
    ): PcoiSubscriptionAddressViewModel {
        return PcoiSubscriptionAddressViewModel(repository, processHolder, pcoiSubscriptionAnalyticsSender)
    }

    /**
     * The only provider whose processHolder is a PcoiCheckoutFlow rather than a
     * PcoiSubscriptionViewModelFactory; it also receives both the resource loader and the
     * analytics sender.
     */
    fun providePcoiSubscriptionCheckoutViewModel(
        repository: PcoiManager,
        processHolder: PcoiCheckoutFlow,
        resourceLoader: AndroidResourceLoader,
        pcoiSubscriptionAnalyticsSender: PcoiSubscriptionAnalytics,
    ): PcoiSubscriptionCheckoutViewModel {
        return PcoiSubscriptionCheckoutViewModel(
            repository,
            processHolder,
            resourceLoader,
            pcoiSubscriptionAnalyticsSender
        )
    }

    /**
     * Here processHolder is an AccountFormViewModel, so one view model is built from another, and
     * the graph must be able to supply AccountFormViewModel before AccountsViewModel.
     */
    fun provideAccountsViewModel(
        repository: PcoiManager,
        processHolder: AccountFormViewModel,
    ): AccountsViewModel {
        return AccountsViewModel(repository, processHolder)
    }

    /**
     * Named for setup but returns a SubscriptionInfoViewModel. Apart from
     * provideOfferListViewModel, it is the only provider here that takes an ErrorReporter.
     */
    fun provideSetupViewModel(
        repository: PcoiManager,
        resourceLoader: AndroidResourceLoader,
        errorLogger: ErrorReporter
    ): SubscriptionInfoViewModel {
        // SetupDataSource is built inline instead of being injected. Each
        // SubscriptionInfoViewModel therefore gets its own instance, made from the same repository
        // and resourceLoader passed to this function.
        return SubscriptionInfoViewModel(
            repository,
            SetupDataSource(repository, resourceLoader),
            errorLogger,
        )
    }

    /**
     * Internal, and the only provider that takes UpdateMemberSettingsUseCase; GetMemberUseCase
     * also goes to the inspiration video and offer list providers.
     */
    internal fun provideAutoPlaySettingsViewModel(
        analyticsManager: IPcoAnalyticsManager,
        androidResourceLoader: AndroidResourceLoader,
        getMemberUseCase: GetMemberUseCase,
        updateMemberSettingsUseCase: UpdateMemberSettingsUseCase,
    ): AutoPlayPreferencesViewModel {
        return AutoPlayPreferencesViewModel(
            analyticsManager,
            androidResourceLoader,
            getMemberUseCase,
            updateMemberSettingsUseCase,
        )
    }
}
