/*
 * Builds the app's Dagger object graph. Each @Provides method picks a concrete class for a
 * requested type and passes in collaborators that Dagger resolves from other bindings in this
 * module or elsewhere in the component. Most network-facing managers share the same pieces: a
 * service, the singleton ActiveRequestTransformer and a NetworkErrorHandler. Most analytics
 * wrappers here are built on the single IPcoAnalyticsManager. Methods marked @Singleton give out
 * one instance per component, while unscoped methods run again on every injection, so state kept
 * in those objects belongs to one consumer. Dagger orders the calls from the dependency graph, not
 * from the order of methods in this class.
 */
package com.allelin.pcoptimum.android.app.di.modules

import accounttracking.AccountAnalyticsTracker
import app.analytics.account.AccountSettingsAnalytics
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import ca.ld.pco.core.sdk.network.common.ActiveNetworkRequestManager
import ca.ld.pco.core.sdk.network.common.ActiveRequestTransformer
import ca.ld.pco.core.sdk.network.common.NetworkConfig
import ca.ld.pco.core.sdk.network.common.NetworkErrorHandler
import ca.ld.pco.core.sdk.storage.common.RxPreferences
import app.auth.ErrorMapper
import app.auth.SessionStateStore
import app.auth.TokenManager
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import app.briverex.address.AddressRepository
import app.briverex.address.BriveRexAddressRepository
import app.briverex.address.BriveRexAddressService
import app.services.CloudLogger
import com.contentful.java.cda.CDAClient
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.libraries.places.compat.GeoDataClient
import com.google.android.libraries.places.compat.Places
import com.google.gson.Gson
import com.allelin.pcoptimum.android.app.api.activation.ActivationManager
import com.allelin.pcoptimum.android.app.api.activation.ActivationService
import com.allelin.pcoptimum.android.app.api.activation.IActivationManager
import com.allelin.pcoptimum.android.app.api.content.ContentManager
import com.allelin.pcoptimum.android.app.api.content.ContentService
import com.allelin.pcoptimum.android.app.api.content.IContentManager
import com.allelin.pcoptimum.android.app.api.conversion.AccountManager
import com.allelin.pcoptimum.android.app.api.conversion.AccountService
import com.allelin.pcoptimum.android.app.api.conversion.IAccountManager
import com.allelin.pcoptimum.android.app.api.flyer.FlyersManager
import com.allelin.pcoptimum.android.app.api.flyer.FlyersService
import com.allelin.pcoptimum.android.app.api.flyer.IFlyersManager
import com.allelin.pcoptimum.android.app.api.member.IMemberManager
import com.allelin.pcoptimum.android.app.api.member.MemberManager
import com.allelin.pcoptimum.android.app.api.member.MemberService
import com.allelin.pcoptimum.android.app.api.password.IPasswordPolicyManager
import com.allelin.pcoptimum.android.app.api.password.PasswordPolicyManager
import com.allelin.pcoptimum.android.app.api.password.PasswordPolicyService
import com.allelin.pcoptimum.android.app.api.pcid.CiamService
import com.allelin.pcoptimum.android.app.api.pcid.PcidService
import com.allelin.pcoptimum.android.app.api.pcoi.PcoiSubscriptionService
import com.allelin.pcoptimum.android.app.api.settings.ISettingsManager
import com.allelin.pcoptimum.android.app.api.settings.SettingsManager
import com.allelin.pcoptimum.android.app.api.settings.SettingsService
import com.allelin.pcoptimum.android.app.api.storeLocator.StoreLocatorService
import com.allelin.pcoptimum.android.app.common.sdk.member.MemberRepository
import com.allelin.pcoptimum.android.app.common.sdk.member.usecase.GetMemberUseCase
import com.allelin.pcoptimum.android.app.core.sdk.inspiration.analytics.internal.InspirationAnalyticsTracker
import com.allelin.pcoptimum.android.app.feature.account.sdk.qualatra.internal.DonateManager
import com.allelin.pcoptimum.android.app.feature.dashboard.sdk.repository.DashboardSdkRepository
import com.allelin.pcoptimum.android.app.feature.dashboard.sdk.repository.DefaultDashboardRepository
import com.allelin.pcoptimum.android.app.feature.dashboard.ui.viewmodel.StoreItemFactory
import com.allelin.pcoptimum.android.app.feature.dashboard.ui.viewmodel.StoreItemMapper
import com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.sdk.analytics.FlyerDealsAnalytics
import com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.sdk.internal.DefaultFlyerDealsDataManager
import com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.sdk.internal.DefaultFlyerDealsRepository
import com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.sdk.internal.DefaultFlyerDealsSharedPrefs
import com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.sdk.internal.api.FlyerDealsService
import com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.sdk.internal.contract.FlyerDealsManager
import com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.sdk.internal.contract.FlyerDealsRepository
import com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.sdk.internal.contract.FlyerDealsSharedPrefs
import com.allelin.pcoptimum.android.app.feature.offers.geofence.sdk.moengage.IMoEngageManager
import com.allelin.pcoptimum.android.app.feature.offers.geofence.sdk.moengage.MoEngageManager
import com.allelin.pcoptimum.android.app.feature.offers.marketingcampaignoffers.sdk.analytics.contract.MarketingCampaignCategorizedOfferAnalytics
import com.allelin.pcoptimum.android.app.feature.offers.marketingcampaignoffers.sdk.analytics.internal.DefaultMarketingCampaignCategorizedOfferAnalytics
import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.IPcoAnalyticsManager
import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.OffersFeedAnalyticsSender
import com.allelin.pcoptimum.android.app.feature.offers.sdk.contract.ShoppingListSharedPrefs
import com.allelin.pcoptimum.android.app.feature.offers.sdk.internal.DefaultShoppingListSharedPrefs
import com.allelin.pcoptimum.android.app.feature.offers.sdk.internal.contract.ConvergenceRepository
import com.allelin.pcoptimum.android.app.feature.offers.sdk.internal.contract.OffersContentfulRepository
import com.allelin.pcoptimum.android.app.feature.offers.sdk.internal.contract.StoreRepository
import com.allelin.pcoptimum.android.app.feature.offers.sdk.internal.repository.DefaultConvergenceRepository
import com.allelin.pcoptimum.android.app.feature.offers.sdk.internal.repository.DefaultOffersContentfulRepository
import com.allelin.pcoptimum.android.app.feature.offers.sdk.internal.repository.DefaultStoreRepository
import com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.CreateOfferVoUseCase
import com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.CreateQuestOfferVoUseCase
import com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.GetQuestOfferStatesUseCase
import com.allelin.pcoptimum.android.app.feature.offers.ui.OfferReducer
import com.allelin.pcoptimum.android.app.feature.offers.ui.viewmodel.IOfferDataSourceManager
import com.allelin.pcoptimum.android.app.feature.offers.ui.viewmodel.OfferDataSourceManager
import com.allelin.pcoptimum.android.app.feature.onboarding.sdk.enrollment.repository.internal.DefaultOnboardingRepository
import com.allelin.pcoptimum.android.app.feature.onboarding.sdk.enrollment.repository.internal.OnboardingSharedPrefsImpl
import com.allelin.pcoptimum.android.app.managers.ErrorHandlerImpl
import com.allelin.pcoptimum.android.app.managers.NetworkConnectionManager
import com.allelin.pcoptimum.android.app.managers.NetworkConnectionManagerImpl
import com.allelin.pcoptimum.android.app.managers.PcoLocationManager
import com.allelin.pcoptimum.android.app.managers.PcoLocationManagerImpl
import com.allelin.pcoptimum.android.app.managers.analytics.AnalyticsRepository
import com.allelin.pcoptimum.android.app.managers.analytics.ConvergenceTileRepository
import com.allelin.pcoptimum.android.app.managers.analytics.FeatureHighlightAnalytics
import com.allelin.pcoptimum.android.app.managers.analytics.OmnitureAnalyticsManager
import com.allelin.pcoptimum.android.app.managers.member.BrivoVanAccountSource
import com.allelin.pcoptimum.android.app.managers.member.MemberRepositoryOld
import com.allelin.pcoptimum.android.app.managers.navigation.NavigationController
import com.allelin.pcoptimum.android.app.managers.navigation.NavigationManagerImpl
import com.allelin.pcoptimum.android.app.managers.pcid.PcidManager
import com.allelin.pcoptimum.android.app.managers.pcoi.PcoiAccountManager
import com.allelin.pcoptimum.android.app.managers.pcoi.PcoiAccountManagerImpl
import com.allelin.pcoptimum.android.app.managers.pcoi.PcoiPageManager
import com.allelin.pcoptimum.android.app.managers.pcoi.PcoiPageRepository
import com.allelin.pcoptimum.android.app.managers.pcoi.PcoiSubscriptionManager
import com.allelin.pcoptimum.android.app.managers.pcoi.PcoiManager
import com.allelin.pcoptimum.android.app.managers.pcoi.PcoiSubscriptionRepository
import com.allelin.pcoptimum.android.app.managers.pcoi.PcoiSubscriptionRepositoryImpl
import com.allelin.pcoptimum.android.app.managers.session.SessionManager
import com.allelin.pcoptimum.android.app.managers.session.SessionManagerImpl
import com.allelin.pcoptimum.android.app.managers.stores.StoreFilterManager
import com.allelin.pcoptimum.android.app.managers.stores.StoreFilterManagerImpl
import com.allelin.pcoptimum.android.app.managers.stores.StoreLocatorManager
import com.allelin.pcoptimum.android.app.managers.stores.StoreLocatorManagerImpl
import com.allelin.pcoptimum.android.app.model.stores.bullseye.BullseyeRepository
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader
import com.allelin.pcoptimum.android.app.utils.AndroidTextResolver
import com.allelin.pcoptimum.android.app.utils.CalendarHourProvider
import com.allelin.pcoptimum.android.app.utils.FeatureFlags
import com.allelin.pcoptimum.android.app.utils.TimeOfDayProvider
import com.allelin.pcoptimum.android.app.view.contact.ContactFormSchematicRepository
import com.allelin.pcoptimum.android.app.view.contact.ContactFormService
import com.allelin.pcoptimum.android.app.view.contact.FormSchematicService
import com.allelin.pcoptimum.android.app.view.contact.FormSchematicSubmissionService
import com.allelin.pcoptimum.android.app.view.pcoi.AddressTextFormatter
import com.allelin.pcoptimum.android.app.view.pcoi.PcoiCheckoutFlow
import com.allelin.pcoptimum.android.app.view.pcoi.PcoiFormValidator
import com.allelin.pcoptimum.android.app.view.pcoi.PcoiSubscriptionViewModelFactory
import com.allelin.pcoptimum.android.app.view.pcoi.account.viewmodel.AccountViewModel
import com.allelin.pcoptimum.android.app.view.pcoi.accounts.AccountFormViewModel
import com.moengage.core.MoEngage
import com.sap.mdc.loblaw.nativ.R
import commonlib.omniture.OmnitureExperimentationManager
import commonlib.omniture.OmnitureSdk
import app.consent.ConsentEventReporter
import app.contentful.factory.DashboardPageUseCase
import app.contentful.factory.OfferFeedPageUseCase
import app.analytics.CreateAccountAnalytics
import dagger.Module
import dagger.Provides
import app.message.MessageRepository
import app.loyalty.api.MemberMessageApi
import app.loyalty.api.CustomerApi
import dashboardtab.DashboardTabController
import dashboardtab.DefaultDashboardTabController
import app.deeplink.DeepLinkDispatcher
import app.deeplink.DeepLinkHandler
import dagger.Lazy
import app.contracts.DialogConfig
import app.diagnostics.ErrorReporter
import app.dispatchers.PcoDispatchers
import app.donate.QualaTraApi
import app.donate.DonateRepository
import facebook.FacebookAnalyticsApi
import flyeranalytics.FlyerAnalyticsSender
import flyeranalyticsimpl.FlyerAnalyticsSenderImpl
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSource
import app.onboarding.callback.InitialOffersCallback
import javax.inject.Singleton
import app.inspiration2.InspirationAnalytics
import inspiration.InspirationFeedManager
import inspiration.InspirationFeedManagerImpl
import app.di.InterceptorHolder
import io.realm.RealmModel
import listeners.PcfListener
import rendavan.RendaVan
import rendavan.RendaVanImpl
import app.support.MarketingCloudPushManager
import app.analytics.medallia.MedalliaSetup
import analytics.initialoffers.OffersAnalyticsTracker
import offers.OffersApi
import okhttp3.OkHttpClient
import app.location.feature.LocationFeatureRepository
import app.location.feature.IntValueHolder
import app.analytics.pcoi.PcoiSubscriptionAnalytics
import app.account.service.AccountRepository
import app.account.service.AccountRepositoryImpl
import permissions.PermissionGate
import permissions.PermissionHelper
import app.player.ExoVideoPlayer
import app.player.VideoPlayer
import app.playstore.PlayStoreLauncher
import app.playstore.PlayStoreManager
import app.crypto.PreferenceStore
import push.PushManager
import app.push.config.LogConfig
import app.push.config.NotificationConfig
import app.config.RemoteConfigFlags
import app.data.repository.Repository
import app.data.repository.SuspendRepository
import scannable.CyneLinAnalytics
import app.search.SearchTracker
import app.search.SearchAnalyticsReporter
import network.SfmlService
import app.analytics.shoppinglist.ShoppingListAnalytics
import qualevia.GetQualeViaUseCase
import ui.snackbar.SnackbarManager
import ui.snackbar.SnackbarPresenter
import analytics2.AnalyticsTracker
import analytics2.AnalyticsTrackerImpl
import twofactor.TwoFactorAuthManager
import twofactor.TwoFactorAuthManagerImpl
import java.io.File
import app.ui.tiles.TileActionListener
import dashboard.analytics.DashboardAnalyticsTracker
import insider.InsiderAccountRepository
import insider.InsiderAccountSource

/**
 * The class and most provide methods are open, so a subclass module can override a binding.
 * Methods without open, such as provideSnackbarPresenter, provideOmnitureSdk, provideOfferReducer
 * and provideAppContext, can't be overridden that way. Internal ones are visible only inside this
 * Kotlin module.
 */
@Module
open class AppModule {

    companion object {
    }

    /**
     * Singleton scope means every consumer of IFlyersManager, including each
     * DefaultStoreRepository, shares one FlyersManager. Because NetworkErrorHandler is unscoped,
     * this manager keeps the handler instance created along with it for the life of the component.
     */
    @Singleton
    @Provides
    open fun provideFlyersManager(
        flyersService: FlyersService,
        networkLoadingManager: ActiveRequestTransformer,
        networkErrorHandler: NetworkErrorHandler,
        sfmlLoaderService: SfmlService
    ): IFlyersManager {
        return FlyersManager(flyersService, networkLoadingManager, networkErrorHandler, sfmlLoaderService)
    }

    /**
     * SessionManagerImpl is built with no dependencies. Singleton scope makes any state it keeps
     * shared by all consumers in the component.
     */
    @Singleton
    @Provides
    open fun provideSessionManager(): SessionManager {
        return SessionManagerImpl()
    }

    /**
     * Named arguments are used here, so the order of this method's parameters does not have to
     * match the ContactFormSchematicRepository constructor. Both the authenticated and the
     * anonymous form services are handed over, together with TokenManager.
     */
    @Singleton
    @Provides
    open fun provideContactFormService(
        environmentConstantsRepository: NetworkConfig,
        authenticatedFormSchematicService: FormSchematicSubmissionService,
        anonymousFormSchematicService: FormSchematicService,
        networkLoadingManager: ActiveRequestTransformer,
        networkErrorHandler: NetworkErrorHandler,
        tokenManager: TokenManager
    ): ContactFormService = ContactFormSchematicRepository(
        environmentConstantsRepository = environmentConstantsRepository,
        authenticatedFormSchematicService = authenticatedFormSchematicService,
        anonymousFormSchematicService = anonymousFormSchematicService,
        tokenManager = tokenManager,
        networkLoadingManager = networkLoadingManager,
        networkErrorHandler = networkErrorHandler
    )

    /**
     * SettingsManager gets TokenManager alongside the shared request transformer and a
     * NetworkErrorHandler of its own.
     */
    @Singleton
    @Provides
    open fun provideSettingsManager(
        settingsService: SettingsService,
        tokenManager: TokenManager,
        networkLoadingManager: ActiveRequestTransformer,
        networkErrorHandler: NetworkErrorHandler
    ): ISettingsManager {
        return SettingsManager(settingsService, tokenManager, networkLoadingManager, networkErrorHandler)
    }

    /**
     * Unscoped, so each injection calls Places.getGeoDataClient again instead of reusing a stored
     * client. The Context passed is the application context from provideAppContext.
     */
    @Provides
    open fun provideGeoDataClient(context: Context): GeoDataClient {
        return Places.getGeoDataClient(context)
    }

    /**
     * ShoppingListAnalytics is kept as a singleton. Most other analytics wrappers in this module,
     * such as inspiration, create account and flyer deals, are unscoped and built again for each
     * injection.
     */
    @Singleton
    @Provides
    open fun provideShoppingListAnalytics(pcoAnalyticsManager: IPcoAnalyticsManager): ShoppingListAnalytics {
        return ShoppingListAnalytics(pcoAnalyticsManager)
    }

    /**
     * The InitialOffersCallback type is served by OffersAnalyticsTracker.
     * provideOnboardingRepository receives it as initialOfferAnalytics, so every onboarding
     * repository gets its own tracker.
     */
    @Provides
    open fun provideInitialOffersCallback(analyticsManager: IPcoAnalyticsManager): InitialOffersCallback {
        return OffersAnalyticsTracker(analyticsManager)
    }

    /**
     * Each injection wraps the injected RxPreferences in a new DefaultShoppingListSharedPrefs.
     */
    @Provides
    open fun provideShoppingListSharedPrefs(rxPreferences: RxPreferences): ShoppingListSharedPrefs {
        return DefaultShoppingListSharedPrefs(rxPreferences)
    }

    /**
     * Unscoped, so OffersFeedAnalyticsSender, OfferDataSourceManager and DashboardAnalyticsTracker
     * each hold a separate InspirationAnalyticsTracker. All of them sit on the same
     * IPcoAnalyticsManager singleton.
     */
    @Provides
    open fun provideInspirationAnalytics(analyticsManager: IPcoAnalyticsManager): InspirationAnalytics {
        return InspirationAnalyticsTracker(analyticsManager)
    }

    /**
     * Binds SnackbarManager as SnackbarPresenter in singleton scope, so every consumer that
     * injects the presenter talks to one manager instance.
     */
    @Singleton
    @Provides
    fun provideSnackbarPresenter(): SnackbarPresenter {
        return SnackbarManager()
    }

    /**
     * One InspirationFeedManagerImpl per component. Each unscoped DefaultDashboardRepository built
     * by provideDashboardRepository receives this same instance.
     */
    @Singleton
    @Provides
    open fun provideInspirationFeedManager(
        contentManager: IContentManager,
        errorLogger: ErrorReporter,
        navigationManager: NavigationController,
        gson: Gson,
    ): InspirationFeedManager {
        return InspirationFeedManagerImpl(contentManager, errorLogger, navigationManager, gson)
    }

    /**
     * The AnalyticsTracker built here is handed to providePcoAnalyticsManager, which passes it
     * into OmnitureAnalyticsManager. Singleton scope means that manager and any other consumer
     * share one tracker.
     */
    @Singleton
    @Provides
    open fun provideSnowplowAnalyticsTracker(application: Application, environmentConstantsRepository: NetworkConfig, gson: Gson): AnalyticsTracker {
        return AnalyticsTrackerImpl(application, environmentConstantsRepository, gson)
    }

    /**
     * Builds an InterceptorHolder over an empty list. The binding is unscoped, so every injection
     * gets a new holder.
     */
    @Provides
    open fun provideInterceptorHolder(application: Application, devSetting: DialogConfig?): InterceptorHolder {
        return InterceptorHolder(emptyList())
    }

    /**
     * One StoreFilterManagerImpl per component. StoreLocatorManager instances created by the
     * unscoped provideStoreLocatorManager all share it.
     */
    @Singleton
    @Provides
    open fun provideStoreFilterManager(): StoreFilterManager {
        return StoreFilterManagerImpl()
    }

    /**
     * RendaVanImpl receives the Context binding, which provideAppContext supplies as the
     * application context.
     */
    @Singleton
    @Provides
    open fun provideRendaVan(context: Context): RendaVan {
        return RendaVanImpl(context)
    }

    /**
     * Unscoped, so every injection rebuilds the manager and reads the API key and client id again.
     * Unlike most managers in this module, this one takes ActiveNetworkRequestManager directly
     * rather than the ActiveRequestTransformer that wraps it.
     */
    @Provides
    open fun provideStoreLocatorManager(context: Context,
                                   environmentConstantsRepository: NetworkConfig,
                                   androidResourceLoader: AndroidResourceLoader,
                                    storeLocatorService: StoreLocatorService,
                                    filterManager: StoreFilterManager,
                                    networkLoadingManager: ActiveNetworkRequestManager,
                                    networkErrorHandler: NetworkErrorHandler,
                                    bullseyeRepository: BullseyeRepository
    ): StoreLocatorManager {
        // The API key comes from NetworkConfig, and the client id is read from a string resource
        // through AndroidResourceLoader. Both are resolved once per manager built and passed in as
        // plain values, so later changes in their sources don't reach an existing manager.
        val bullseyeApiKey = environmentConstantsRepository.getBullseyeApiKey()
        val clientId = androidResourceLoader.getFormattedString(R.string.bullseye_client_id)
        // The Context binding is already the application context from provideAppContext. Calling
        // applicationContext again keeps this manager on the application-wide context even if a
        // subclass module changes that binding.
        val applicationContext = context.applicationContext

        return StoreLocatorManagerImpl(
            bullseyeApiKey = bullseyeApiKey,
            clientId = clientId,
            storeLocatorService = storeLocatorService,
            filterManager = filterManager,
            activeNetworkRequestManager = networkLoadingManager,
            networkErrorHandler = networkErrorHandler,
            applicationContext = applicationContext,
            bullseyeRepository = bullseyeRepository
        )
    }


    /**
     * Internal binding that pairs the shared IPcoAnalyticsManager with the singleton
     * OffersFeedAnalyticsSender. Each injection gets a new
     * DefaultMarketingCampaignCategorizedOfferAnalytics.
     */
    @Provides
    internal fun provideMarketingCampaignOfferAnalytics(analyticsManager: IPcoAnalyticsManager, offersFeedAnalyticsSender: OffersFeedAnalyticsSender): MarketingCampaignCategorizedOfferAnalytics {
        return DefaultMarketingCampaignCategorizedOfferAnalytics(analyticsManager, offersFeedAnalyticsSender)
    }

    /**
     * Combines a StoreLocatorManager, freshly built because that binding is unscoped, with the
     * singleton IFlyersManager. Each repository therefore has its own locator but shares flyer
     * state.
     */
    @Provides
    open fun provideStoreRepository(
        storeLocatorManager: StoreLocatorManager,
        flyersManager: IFlyersManager
    ): StoreRepository {
        return DefaultStoreRepository(
            storeLocatorManager,
            flyersManager
        )
    }

    /**
     * MedalliaSetup is bound as PcfListener and created again on each injection.
     */
    @Provides
    open fun providePcfListener(
        application: Application,
        environmentConstantsRepository: NetworkConfig,
        errorLogger: ErrorReporter,
        pcoSharedPrefs: PreferenceStore
    ): PcfListener {
        // FeatureFlags is passed directly rather than resolved from the graph, so a subclass
        // module can't swap it by overriding a binding.
        return MedalliaSetup(
            application,
            environmentConstantsRepository,
            FeatureFlags,
            errorLogger,
            pcoSharedPrefs
        )
    }
    /**
     * Singleton over RxPreferences. PcidManager receives this same instance as its
     * twoFactorAuthManager.
     */
    @Singleton
    @Provides
    open fun provideTwoFactorAuthManager(rxPreferences: RxPreferences): TwoFactorAuthManager {
        return TwoFactorAuthManagerImpl(rxPreferences)
    }
    /**
     * MemberManager reads and writes through the blocking Repository<RealmModel> and authenticates
     * with TokenManager. Its singleton instance is also what provideBrivoVanAccountSource passes
     * on to MemberRepositoryOld.
     */
    @Singleton
    @Provides
    open fun provideMemberManager(
        memberService: MemberService,
        networkLoadingManager: ActiveRequestTransformer,
        networkErrorHandler: NetworkErrorHandler,
        dataAccessLayer: Repository<RealmModel>,
        tokenManager: TokenManager
    ): IMemberManager {
        return MemberManager(memberService, networkLoadingManager, networkErrorHandler, dataAccessLayer, tokenManager)
    }

    /**
     * The singleton AnalyticsRepository is a ConvergenceTileRepository.
     * DefaultConvergenceRepository receives it as userAudienceRepository, so all convergence
     * repositories see the same instance.
     */
    @Singleton
    @Provides
    open fun provideAnalyticsRepository(
        omnitureTaggingApi: OmnitureSdk,
        dataAccessLayer: Repository<RealmModel>,
        sharedPrefs: PreferenceStore,
        gson: Gson,
        tokenManager: TokenManager,
        errorLogger: ErrorReporter,
        pcoDispatchers: PcoDispatchers
    ): AnalyticsRepository {
        // Arguments are passed in the same order as this method's parameters. PcoDispatchers is
        // handed over with the data sources.
        return ConvergenceTileRepository(omnitureTaggingApi, dataAccessLayer, sharedPrefs, gson, tokenManager, errorLogger, pcoDispatchers)
    }

    /**
     * Binds MemberRepositoryOld as BrivoVanAccountSource, built from the singleton IMemberManager,
     * the suspend-based SuspendRepository<RealmModel> and TokenManager.
     */
    @Singleton
    @Provides
    open fun provideBrivoVanAccountSource(
        memberManager: IMemberManager,
        memberRepository: MemberRepository,
        dataAccessLayer: Repository<RealmModel>,
        flowDataAccessLayer: SuspendRepository<RealmModel>,
        tokenManager: TokenManager
    ): BrivoVanAccountSource {
        return MemberRepositoryOld(memberManager, flowDataAccessLayer, tokenManager)
    }

    /**
     * StoreItemMapper is bound as StoreItemFactory and is new on every injection. It works only
     * from the singleton AndroidResourceLoader.
     */
    @Provides
    open fun provideStoreItemFactory(resourceLoader: AndroidResourceLoader): StoreItemFactory {

        return StoreItemMapper(
            resourceLoader
        )
    }

    /**
     * MoEngageManager is built from the Application and PreferenceStore. It does not receive the
     * MoEngage instance that provideMoEngage builds.
     */
    @Singleton
    @Provides
    open fun provideMoEngageManager(application: Application, pcoSharedPrefs: PreferenceStore): IMoEngageManager {
        return MoEngageManager(application, pcoSharedPrefs)
    }


    /**
     * Builds the MoEngage object once per component from the Application and
     * NetworkConfig.getSettingsWebUrl(). The log and notification configurations are applied to
     * the builder before build(), so changing them needs a rebuilt component.
     */
    @Singleton
    @Provides
    open fun provideMoEngage(application: Application, environmentConstantsRepository: NetworkConfig): MoEngage {
        // NotificationConfig is given R.drawable.icon for both of its arguments.
        return MoEngage.Builder(application, environmentConstantsRepository.getSettingsWebUrl())
            .configureLogs(
                LogConfig(
                    5,
                    false)
            )
            .configureNotificationMetaData(
                NotificationConfig(
                    R.drawable.icon,
                    R.drawable.icon)
            )
            .build()
    }

    /**
     * One NavigationManagerImpl per component. ErrorHandlerImpl, every NetworkErrorHandler and
     * InspirationFeedManagerImpl read from this same controller.
     */
    @Singleton
    @Provides
    open fun provideNavigationManager(): NavigationController {
        return NavigationManagerImpl()
    }

    @Singleton
    @Provides
    open fun provideNetworkConnectionManager(context: Context): NetworkConnectionManager {
        // NetworkConnectionManagerImpl is built once, with the application context.
        return NetworkConnectionManagerImpl(context)
    }

    /**
     * SDK NETWORK ENGINE
     */

    @Provides
    open fun provideNetworkErrorHandler(
        networkErrorManager: ErrorMapper,
        gson: Gson,
        navigationManager: NavigationController,
        errorLogger: ErrorReporter
    ): NetworkErrorHandler {
        // Unscoped, so every injection constructs a new handler, and getCurrentRoute() is called
        // at that moment on the singleton NavigationController. A singleton that takes a handler
        // keeps the one built with it, together with whatever getCurrentRoute() returned at that
        // time.
        return NetworkErrorHandler(
            networkErrorManager,
            gson,
            navigationManager.getCurrentRoute(),
            errorLogger
        )
    }

    /**
     * ErrorHandlerImpl is the single ErrorMapper. Each NetworkErrorHandler built by
     * provideNetworkErrorHandler receives this same mapper, the analytics manager and the
     * navigation controller.
     */
    @Singleton
    @Provides
    open fun provideErrorMapper(
        analyticManager: IPcoAnalyticsManager,
        gson: Gson,
        errorLogger: ErrorReporter,
        navigationManager: NavigationController
    ): ErrorMapper {
        return ErrorHandlerImpl(analyticManager, gson, errorLogger, navigationManager)
    }

    /**
     * One ActiveRequestTransformer per component wraps ActiveNetworkRequestManager. Most managers
     * here take this transformer, while StoreLocatorManagerImpl takes the underlying manager
     * instead.
     */
    @Singleton
    @Provides
    open fun provideActiveRequestTransformer(activeNetworkRequestManager: ActiveNetworkRequestManager): ActiveRequestTransformer {
        return ActiveRequestTransformer(activeNetworkRequestManager)
    }

    @Singleton
    @Provides
    open fun provideNotificationManager(context: Context): NotificationManager {
        // The cast is non-null, so a null result from getSystemService would throw here, at graph
        // build time. PushManager receives this singleton.
        return context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    /**
     * Unscoped. Each OfferReducer gets its own OfferDataSourceManager, while the
     * OffersFeedAnalyticsSender passed in is the shared singleton.
     */
    @Provides
    fun provideOfferDataSourceManager(
        createOfferVoUseCase: CreateOfferVoUseCase,
        createQuestOfferVoUseCase: CreateQuestOfferVoUseCase,
        offersFeedAnalyticsSender: OffersFeedAnalyticsSender,
        flyerDealsAnalytics: FlyerDealsAnalytics,
        inspirationAnalytics: InspirationAnalytics
    ): IOfferDataSourceManager {
        return OfferDataSourceManager(createOfferVoUseCase, createQuestOfferVoUseCase, offersFeedAnalyticsSender, flyerDealsAnalytics, inspirationAnalytics)
    }

    /**
     * Each reducer triggers a fresh provideOfferDataSourceManager call, so two reducers never
     * share a data source manager.
     */
    @Provides
    fun provideOfferReducer(offerDataSourceManager: IOfferDataSourceManager): OfferReducer {
        return OfferReducer(offerDataSourceManager)
    }

    /**
     * Internal binding that builds DefaultOffersContentfulRepository from the offer feed page use
     * case and the resource loader.
     */
    @Provides
    internal fun provideOffersContentfulRepository(
        getOfferFeedContentfulPageUseCase: OfferFeedPageUseCase,
        androidResourceLoader: AndroidResourceLoader
    ): OffersContentfulRepository {
        return DefaultOffersContentfulRepository(getOfferFeedContentfulPageUseCase, androidResourceLoader)
    }

    /**
     * Singleton, shared by every OfferDataSourceManager and marketing campaign analytics instance.
     * It keeps the one InspirationAnalytics instance created for it.
     */
    @Singleton
    @Provides
    open fun provideOffersFeedAnalyticsSender(
        pcoAnalyticsManager: IPcoAnalyticsManager,
        inspirationAnalytics: InspirationAnalytics,
        getQuestOfferStatesUseCase: GetQuestOfferStatesUseCase
    ): OffersFeedAnalyticsSender {
        return OffersFeedAnalyticsSender(pcoAnalyticsManager, inspirationAnalytics, getQuestOfferStatesUseCase)
    }

    /**
     * Unscoped, so DefaultOnboardingRepository and DefaultFlyerDealsRepository each get their own
     * OmnitureExperimentationManager. Both wrap the same singleton OmnitureSdk.
     */
    @Provides
    open fun provideOmnitureExperimentationManager(omnitureTaggingApi: OmnitureSdk, pcoDispatchers: PcoDispatchers): OmnitureExperimentationManager {
        return OmnitureExperimentationManager(omnitureTaggingApi, pcoDispatchers)
    }

    /**
     * The app id comes from NetworkConfig.getOmnitureAppId() and is read once, since the SDK
     * object is a singleton. This method is not open, so a subclass module can't replace it.
     */
    @Singleton
    @Provides
    fun provideOmnitureSdk(application: Application, environmentConstantsRepository: NetworkConfig): OmnitureSdk {
        return OmnitureSdk(application, environmentConstantsRepository.getOmnitureAppId())
    }

    /**
     * AccountManager takes a service, the request transformer and an error handler, with no
     * TokenManager.
     */
    @Singleton
    @Provides
    open fun provideAccountManager(
        accountService: AccountService,
        networkLoadingManager: ActiveRequestTransformer,
        networkErrorHandler: NetworkErrorHandler
    ): IAccountManager {
        return AccountManager(accountService, networkLoadingManager, networkErrorHandler)
    }

    /**
     * Unscoped. Each DefaultOnboardingRepository also gets its own IntValueHolder,
     * InitialOffersCallback and OmnitureExperimentationManager, because those bindings are
     * unscoped too. The argument order matches this method's parameter order.
     */
    @Provides
    open fun provideOnboardingRepository(
        gson: Gson,
        errorLogger: ErrorReporter,
        onboardingSharedPrefs: IntValueHolder,
        initialOfferWalletService: OffersApi,
        tokenManager: TokenManager,
        initialOfferAnalytics: InitialOffersCallback,
        omnitureExperimentationManager: OmnitureExperimentationManager,
        networkErrorHandler: NetworkErrorHandler
    ): LocationFeatureRepository {
        return DefaultOnboardingRepository(gson, errorLogger, onboardingSharedPrefs, initialOfferWalletService, tokenManager, initialOfferAnalytics, omnitureExperimentationManager, networkErrorHandler)
    }

    /**
     * ActivationManager is built from the activation service, the shared transformer and a handler
     * created for it.
     */
    @Singleton
    @Provides
    open fun provideActivationManager(
        activationService: ActivationService,
        networkLoadingManager: ActiveRequestTransformer,
        networkErrorHandler: NetworkErrorHandler
    ): IActivationManager {
        return ActivationManager(activationService, networkLoadingManager, networkErrorHandler)
    }

    /**
     * OnboardingSharedPrefsImpl is bound as IntValueHolder over RxPreferences, and each injection
     * creates a new wrapper.
     */
    @Provides
    open fun provideOnboardingSharedPrefs(prefs: RxPreferences): IntValueHolder {
        return OnboardingSharedPrefsImpl(prefs)
    }

    /**
     * OmnitureAnalyticsManager is the single IPcoAnalyticsManager that most analytics bindings in
     * this module build on. GetQualeViaUseCase and GetMemberUseCase arrive as dagger.Lazy, so they
     * aren't constructed with the manager. Each is created on the first get() call, and later
     * calls on the same Lazy return that instance.
     */
    @Singleton
    @Provides
    open fun providePcoAnalyticsManager(
        context: Context,
        tokenManager: TokenManager,
        pcoSharedPrefs: PreferenceStore,
        firebaseCloudLogger: CloudLogger,
        facebookAnalyticsApi: FacebookAnalyticsApi,
        getQualeViaUseCase: Lazy<GetQualeViaUseCase>,
        getMemberUseCase: Lazy<GetMemberUseCase>,
        omnitureTaggingApi: OmnitureSdk,
        snowplowAnalyticsTracker: AnalyticsTracker,
        appPermissionManager: PermissionGate
    ): IPcoAnalyticsManager {
        return OmnitureAnalyticsManager(context, tokenManager, pcoSharedPrefs, firebaseCloudLogger, facebookAnalyticsApi, getQualeViaUseCase, getMemberUseCase, omnitureTaggingApi, snowplowAnalyticsTracker, appPermissionManager)
    }

    /**
     * A new CreateAccountAnalytics per injection. provideConsentEventReporter creates a separate
     * one of the same class.
     */
    @Provides
    open fun provideCreateAccountAnalytics(analyticsManager: IPcoAnalyticsManager): CreateAccountAnalytics {
        return CreateAccountAnalytics(analyticsManager)
    }

    /**
     * One AndroidTextResolver per component. Store locator, offers, PCOI form and analytics
     * bindings all resolve strings through it.
     */
    @Singleton
    @Provides
    open fun provideAndroidResourceLoader(context: Context): AndroidResourceLoader {
        return AndroidTextResolver(context)
    }

    /**
     * PasswordPolicyManager receives the request transformer but no NetworkErrorHandler, unlike
     * most network managers here.
     */
    @Singleton
    @Provides
    open fun providePasswordPolicyManager(
        passwordPolicyService: PasswordPolicyService,
        networkLoadingManager: ActiveRequestTransformer
    ): IPasswordPolicyManager {
        return PasswordPolicyManager(passwordPolicyService, networkLoadingManager)
    }

    /**
     * PermissionHelper is the single PermissionGate, and it is passed to OmnitureAnalyticsManager.
     */
    @Singleton
    @Provides
    open fun providePermissionGate(context: Context): PermissionGate {
        return PermissionHelper(context)
    }

    /**
     * DefaultDashboardTabController is constructed without arguments and kept as one instance per
     * component.
     */
    @Singleton
    @Provides
    open fun provideDashboardTabController(flowDataAccessLayer: SuspendRepository<RealmModel>): DashboardTabController {
        return DefaultDashboardTabController()
    }

    /**
     * ExoPlayer's SimpleCache allows only one open instance per cache directory. Singleton scope
     * keeps this factory, and so the cache, to one per component. A second component in the same
     * process would still try to open the same directory.
     */
    @Singleton
    @Provides
    open fun provideCacheDataSourceFactory(context: Context, okHttpClient: OkHttpClient): CacheDataSource.Factory {
        // 30 MiB limit for cached media
        val evictor = LeastRecentlyUsedCacheEvictor(31457280L)
        // StandaloneDatabaseProvider opens an app database that SimpleCache uses for its cache
        // index.
        val databaseProvider = StandaloneDatabaseProvider(context)
        // Files live under cacheDir/media_cache. LeastRecentlyUsedCacheEvictor drops the least
        // recently used entries once the stored total goes past its limit.
        val cache = SimpleCache(File(context.cacheDir, "media_cache"), evictor, databaseProvider)
        // Network reads go through the injected OkHttpClient with a fixed user agent.
        // CacheDataSource serves cached spans first and fetches the rest from this upstream
        // factory.
        val upstreamFactory = OkHttpDataSource.Factory(okHttpClient).setUserAgent("pco-android")
        return CacheDataSource.Factory().setCache(cache).setUpstreamDataSourceFactory(upstreamFactory)
    }

    /**
     * PcidManager gets both the PCID and CIAM services, plus the singleton TwoFactorAuthManager.
     */
    @Singleton
    @Provides
    open fun providePcidManager(
        pcidService: PcidService,
        ciamService: CiamService,
        tokenManager: TokenManager,
        networkLoadingManager: ActiveRequestTransformer,
        networkErrorHandler: NetworkErrorHandler,
        twoFactorAuthManager: TwoFactorAuthManager
    ): PcidManager {
        return PcidManager(pcidService, ciamService, tokenManager, networkLoadingManager, networkErrorHandler, twoFactorAuthManager)
    }

    /**
     * Unscoped. The API key is read from NetworkConfig on each injection. The constructor takes
     * the service before the key, which differs from this method's parameter order.
     */
    @Provides
    open fun provideBriveRexRepository(
        environmentConstantsRepository: NetworkConfig,
        service: BriveRexAddressService,
        networkLoadingManager: ActiveRequestTransformer,
        networkErrorHandler: NetworkErrorHandler
    ): AddressRepository {
        return BriveRexAddressRepository(service, environmentConstantsRepository.getBriveRexApiKey(), networkLoadingManager, networkErrorHandler)
    }

    /**
     * CalendarHourProvider is the single TimeOfDayProvider.
     */
    @Singleton
    @Provides
    open fun provideTimeOfDayProvider(): TimeOfDayProvider {
        return CalendarHourProvider()
    }

    /**
     * The Contentful client is built once from the space id, API key and base URL in
     * NetworkConfig. PcoiPageRepository instances share it.
     */
    @Singleton
    @Provides
    open fun provideContentfulClient(context: Context, environmentConstantsRepository: NetworkConfig): CDAClient {
        return CDAClient.builder()
            .setSpace(environmentConstantsRepository.getContentfulSpaceId())
            .setToken(environmentConstantsRepository.getContentfulApiKey())
            .setEndpoint(environmentConstantsRepository.getBaseUrl())
            .build()
    }

    @Provides
    open fun provideLocationManager(context: Context, pcoDispatchers: PcoDispatchers, errorLogger: ErrorReporter): PcoLocationManager {
        // Takes the application context again, as provideStoreLocatorManager does, so the location
        // manager never holds a narrower Context.
        val applicationContext = context.applicationContext
        // Unscoped, so each injection gets a separate PcoLocationManagerImpl.
        return PcoLocationManagerImpl(applicationContext, pcoDispatchers, errorLogger)
    }

    @Provides
    open fun provideAccountAnalytics(analyticsManager: IPcoAnalyticsManager, androidResourceLoader: AndroidResourceLoader): AccountAnalyticsTracker {
        // AccountSettingsAnalytics is bound as AccountAnalyticsTracker and built from the
        // analytics manager and the resource loader.
        return AccountSettingsAnalytics(analyticsManager, androidResourceLoader)
    }

    /**
     * Unscoped, so each injection gets a new ExoVideoPlayer. Each player uses the
     * DataSource.Factory binding for its media reads.
     */
    @Provides
    open fun provideVideoPlayer(context: Context, cacheDataSourceFactory: DataSource.Factory): VideoPlayer {
        return ExoVideoPlayer(context, cacheDataSourceFactory)
    }

    /**
     * ContentManager receives TokenManager and an error handler but no ActiveRequestTransformer.
     */
    @Singleton
    @Provides
    open fun provideContentManager(
        contentService: ContentService,
        tokenManager: TokenManager,
        networkErrorHandler: NetworkErrorHandler
    ): IContentManager {
        return ContentManager(contentService, tokenManager, networkErrorHandler)
    }

    /**
     * Unscoped. Each AccountRepository built by provideAccountRepository gets its own
     * PcoiAccountManagerImpl.
     */
    @Provides
    open fun providePcoiAccountManager(
        pcoiSubscriptionService: PcoiSubscriptionService,
        tokenManager: TokenManager,
        networkLoadingManager: ActiveRequestTransformer,
        networkErrorHandler: NetworkErrorHandler,
        dataAccessLayer: Repository<RealmModel>
    ): PcoiAccountManager {
        return PcoiAccountManagerImpl(pcoiSubscriptionService, tokenManager, networkLoadingManager, networkErrorHandler, dataAccessLayer)
    }

    /**
     * Dagger constructs AccountViewModel directly and gives a new one per injection, each holding
     * the singleton PcoiManager.
     */
    @Provides
    fun provideAccountViewModel(
        pcoiRepository: PcoiManager,
        pcoiAccountSettingsRepository: AccountRepository,
        resourceLoader: AndroidResourceLoader,
        dataAccessLayer: Repository<RealmModel>
    ): AccountViewModel {
        return AccountViewModel(pcoiRepository, pcoiAccountSettingsRepository, resourceLoader, dataAccessLayer)
    }

    /**
     * DefaultConvergenceRepository pairs the blocking Repository<RealmModel> with the singleton
     * AnalyticsRepository.
     */
    @Provides
    open fun provideConvergenceRepository(
        dataAccessLayer: Repository<RealmModel>,
        userAudienceRepository: AnalyticsRepository
    ): ConvergenceRepository {
        return DefaultConvergenceRepository(dataAccessLayer, userAudienceRepository)
    }

    /**
     * AccountRepositoryImpl receives both the blocking and the suspend-based Realm repositories,
     * plus a PcoiAccountManager created for it.
     */
    @Provides
    open fun provideAccountRepository(
        manager: PcoiAccountManager,
        dataAccessLayer: Repository<RealmModel>,
        flowDataAccessLayer: SuspendRepository<RealmModel>
    ): AccountRepository {
        return AccountRepositoryImpl(manager, dataAccessLayer, flowDataAccessLayer)
    }

    /**
     * SearchAnalyticsReporter is built over IPcoAnalyticsManager and is new for each injection.
     */
    @Provides
    open fun provideSearchTracker(analyticsManager: IPcoAnalyticsManager, inspirationAnalytics: InspirationAnalytics): SearchTracker {
        return SearchAnalyticsReporter(analyticsManager)
    }

    @Provides
    open fun provideTileActionListener(pcoAnalyticsManager: IPcoAnalyticsManager, inspirationAnalytics: InspirationAnalytics): TileActionListener {
        // DashboardAnalyticsTracker is bound as TileActionListener. It receives the shared
        // analytics manager and its own InspirationAnalytics.
        return DashboardAnalyticsTracker(pcoAnalyticsManager, inspirationAnalytics)
    }

    @Provides
    open fun provideInsiderAccountSource(flowDataAccessLayer: SuspendRepository<RealmModel>): InsiderAccountSource {
        // InsiderAccountRepository reads through the suspend-based Realm repository.
        return InsiderAccountRepository(flowDataAccessLayer)
    }

    @Provides
    fun providePcoiPageManager(
        cdaClient: CDAClient,
        errorLogger: ErrorReporter,
        networkLoadingManager: ActiveRequestTransformer,
        dataAccessLayer: Repository<RealmModel>
    ): PcoiPageManager {
        // Unscoped. Each PcoiPageRepository shares the singleton CDAClient but is itself a
        // separate instance.
        return PcoiPageRepository(cdaClient, errorLogger, networkLoadingManager, dataAccessLayer)
    }

    @Provides
    open fun provideMessageRepository(
        messageService: MemberMessageApi,
        tokenManager: TokenManager,
        networkErrorHandler: NetworkErrorHandler,
        networkLoadingManager: ActiveRequestTransformer
    ): MessageRepository {
        // MessageRepository is provided as its concrete type. DefaultDashboardRepository receives
        // it under the parameter name dashboardManager.
        return MessageRepository(messageService, tokenManager, networkErrorHandler, networkLoadingManager)
    }

    @Provides
    internal fun providePcoiFormValidator(resourceLoader: AndroidResourceLoader): PcoiFormValidator {
        // PcoiFormValidator depends only on the resource loader. PcoiSubscriptionViewModelFactory
        // and AccountFormViewModel each get their own validator.
        return PcoiFormValidator(resourceLoader)
    }

    @Provides
    fun provideDashboardRepository(
        getMemberUseCase: GetMemberUseCase,
        getDashboardContentfulPageUseCase: DashboardPageUseCase,
        inspirationFeedRepository: InspirationFeedManager,
        dashboardManager: MessageRepository,
        rapidMiniAppSectionService: CustomerApi,
        tokenManager: TokenManager,
        networkErrorHandler: NetworkErrorHandler
    ): DashboardSdkRepository {
        // Unscoped. Each dashboard repository gets a new MessageRepository and
        // NetworkErrorHandler, but shares the singleton InspirationFeedManager. The argument order
        // matches this method's parameters.
        return DefaultDashboardRepository(getMemberUseCase, getDashboardContentfulPageUseCase, inspirationFeedRepository, dashboardManager, rapidMiniAppSectionService, tokenManager, networkErrorHandler)
    }

    @Provides
    fun providePcoiSubscriptionManager(
        pcoiSubscriptionService: PcoiSubscriptionService,
        tokenManager: TokenManager,
        networkLoadingManager: ActiveRequestTransformer,
        networkErrorHandler: NetworkErrorHandler
    ): PcoiSubscriptionManager {
        // PcoiSubscriptionRepository is bound as PcoiSubscriptionManager, while
        // PcoiSubscriptionRepositoryImpl further down is the PcoiManager. Keep the two apart when
        // changing bindings.
        return PcoiSubscriptionRepository(pcoiSubscriptionService, tokenManager, networkLoadingManager, networkErrorHandler)
    }

    @Singleton
    @Provides
    fun provideRemoteConfigFlags(context: Context): RemoteConfigFlags {
        // RemoteConfigFlags is constructed without arguments and held once per component.
        return RemoteConfigFlags()
    }

    /**
     * This singleton captures one instance each of the unscoped PcoiSubscriptionManager,
     * AccountRepository and PcoiPageManager. Other consumers of those types get
     * separate instances, so any state inside them is not shared with this repository.
     */
    @Singleton
    @Provides
    open fun providePcoiSubscriptionRepository(
        dataAccessLayer: Repository<RealmModel>,
        flowDataAccessLayer: SuspendRepository<RealmModel>,
        manager: PcoiSubscriptionManager,
        pcoiAccountSettingsRepository: AccountRepository,
        contentfulManager: PcoiPageManager,
        gson: Gson,
        resourceLoader: AndroidResourceLoader,
        getMemberUseCase: GetMemberUseCase
    ): PcoiManager {
        // The constructor arguments follow this method's parameter order exactly.
        return PcoiSubscriptionRepositoryImpl(dataAccessLayer, flowDataAccessLayer, manager, pcoiAccountSettingsRepository, contentfulManager, gson, resourceLoader, getMemberUseCase)
    }

    @Provides
    internal fun provideAddressTextFormatter(): AddressTextFormatter {
        // AddressTextFormatter has no dependencies and is new on each injection.
        return AddressTextFormatter()
    }

    @Singleton
    @Provides
    open fun provideDonateRepository(
        donateService: QualaTraApi,
        networkLoadingManager: ActiveRequestTransformer,
        networkErrorHandler: NetworkErrorHandler
    ): DonateRepository {
        // DonateManager is bound as DonateRepository in singleton scope over the donation API.
        return DonateManager(donateService, networkLoadingManager, networkErrorHandler)
    }

    @Provides
    open fun providePcoiSubscriptionAnalytics(pcoAnalyticsManager: IPcoAnalyticsManager): PcoiSubscriptionAnalytics {
        // PcoiSubscriptionAnalytics wraps the shared analytics manager and is new on each
        // injection.
        return PcoiSubscriptionAnalytics(pcoAnalyticsManager)
    }

    @Singleton
    @Provides
    open fun provideFacebookAnalyticsApi(context: Context): FacebookAnalyticsApi {
        // One FacebookAnalyticsApi per component. OmnitureAnalyticsManager receives this same
        // instance.
        return FacebookAnalyticsApi(context)
    }

    /**
     * Unscoped. Each factory shares the singleton PcoiManager but gets its own form validator,
     * address formatter and AddressRepository.
     */
    @Provides
    open fun providePcoiSubscriptionViewModelFactory(
        resourceLoader: AndroidResourceLoader,
        repository: PcoiManager,
        tokenManager: TokenManager,
        briveRexRepository: AddressRepository,
        fieldValidator: PcoiFormValidator,
        stringFormatter: AddressTextFormatter
    ): PcoiSubscriptionViewModelFactory {
        // The constructor takes briveRexRepository before tokenManager, the reverse of this
        // method's parameter order. Keep that in mind when adding arguments.
        return PcoiSubscriptionViewModelFactory(resourceLoader, repository, briveRexRepository, tokenManager, fieldValidator, stringFormatter)
    }

    @Provides
    open fun provideFeatureHighlightAnalytics(analyticsManager: IPcoAnalyticsManager): FeatureHighlightAnalytics {
        // FeatureHighlightAnalytics wraps the shared analytics manager and is new on each
        // injection.
        return FeatureHighlightAnalytics(analyticsManager)
    }

    @Provides
    internal fun providePcoiCheckoutFlow(
        resourceLoader: AndroidResourceLoader,
        repository: PcoiManager,
        tokenManager: TokenManager
    ): PcoiCheckoutFlow {
        // The constructor takes repository, then tokenManager, then resourceLoader, while this
        // method lists resourceLoader first.
        return PcoiCheckoutFlow(repository, tokenManager, resourceLoader)
    }

    @Provides
    open fun provideCyneLinAnalytics(analyticsManager: IPcoAnalyticsManager, androidResourceLoader: AndroidResourceLoader): CyneLinAnalytics {
        // The fully qualified name is needed because the imported return type,
        // scannable.CyneLinAnalytics, has the same simple name as this implementation class.
        return app.analytics.scannable.CyneLinAnalytics(analyticsManager, androidResourceLoader)
    }

    @Provides
    internal fun provideAccountFormViewModel(
        tokenManager: TokenManager,
        pcoiRepository: PcoiManager,
        fieldValidator: PcoiFormValidator,
        resourceLoader: AndroidResourceLoader,
        briveRexRepository: AddressRepository,
        stringFormatter: AddressTextFormatter
    ): AccountFormViewModel {
        // The arguments are passed in the same order as this method's parameters, and the
        // PcoiManager is the shared singleton.
        return AccountFormViewModel(tokenManager, pcoiRepository, fieldValidator, resourceLoader, briveRexRepository, stringFormatter)
    }

    @Provides
    open fun provideFlyerDealsAnalytics(analyticsManager: IPcoAnalyticsManager): FlyerDealsAnalytics {
        // A new FlyerDealsAnalytics per injection. Each OfferDataSourceManager gets its own.
        return FlyerDealsAnalytics(analyticsManager)
    }

    @Singleton
    @Provides
    open fun providePlayStoreLauncher(context: Context): PlayStoreManager {
        // PlayStoreLauncher is the single PlayStoreManager, built with the application context.
        return PlayStoreLauncher(context)
    }

    @Provides
    internal fun provideFlyerDealsManager(
        apiService: FlyerDealsService,
        networkLoadingManager: ActiveRequestTransformer,
        networkErrorHandler: NetworkErrorHandler,
        tokenManager: TokenManager
    ): FlyerDealsManager {
        // Unscoped. The singleton FlyerDealsRepository captures one of these managers when the
        // component first builds it.
        return DefaultFlyerDealsDataManager(apiService, networkLoadingManager, networkErrorHandler, tokenManager)
    }

    @Singleton
    @Provides
    fun provideDeepLinkHandler(context: Context): DeepLinkDispatcher {
        // DeepLinkHandler is the single DeepLinkDispatcher, built with the application context.
        return DeepLinkHandler(context)
    }

    @Singleton
    @Provides
    internal fun provideFlyerDealsRepository(
        manager: FlyerDealsManager,
        omnitureExperimentationManager: OmnitureExperimentationManager,
        flyerDealsSharedPrefs: FlyerDealsSharedPrefs,
        gson: Gson
    ): FlyerDealsRepository {
        // Singleton, so the one repository keeps the FlyerDealsManager, FlyerDealsSharedPrefs and
        // OmnitureExperimentationManager created with it. Other consumers of those unscoped types
        // get separate instances.
        return DefaultFlyerDealsRepository(manager, omnitureExperimentationManager, flyerDealsSharedPrefs, gson)
    }

    @Singleton
    @Provides
    open fun provideSessionStateStore(): SessionStateStore {
        // This builds a second RemoteConfigFlags, separate from the singleton that
        // provideRemoteConfigFlags returns. State set through one binding isn't visible through
        // the other.
        return RemoteConfigFlags()
    }

    @Provides
    internal fun provideFlyerDealsSharedPrefs(rxPreferences: RxPreferences): FlyerDealsSharedPrefs {
        // Each injection wraps RxPreferences in a new DefaultFlyerDealsSharedPrefs.
        return DefaultFlyerDealsSharedPrefs(rxPreferences)
    }

    @Singleton
    @Provides
    open fun providePushManager(
        context: Context,
        pcoPreferences: PreferenceStore,
        notificationManager: NotificationManager,
        environmentConstantsRepository: NetworkConfig
    ): PushManager {
        // MarketingCloudPushManager gets the singleton NotificationManager and PreferenceStore
        // plus NetworkConfig. Being a singleton, it is created once.
        return MarketingCloudPushManager(context, pcoPreferences, notificationManager, environmentConstantsRepository)
    }

    @Provides
    open fun provideFlyerAnalyticsSender(analyticsManager: IPcoAnalyticsManager): FlyerAnalyticsSender {
        // FlyerAnalyticsSenderImpl wraps the shared analytics manager and is new on each
        // injection.
        return FlyerAnalyticsSenderImpl(analyticsManager)
    }

    @Provides
    open fun provideConsentEventReporter(analyticsManager: IPcoAnalyticsManager, androidResourceLoader: AndroidResourceLoader): ConsentEventReporter {
        // A ConsentEventReporter request gets a new CreateAccountAnalytics built from the
        // analytics manager. It is distinct from any instance returned by
        // provideCreateAccountAnalytics.
        return CreateAccountAnalytics(analyticsManager)
    }

    // No dev setting is provided
    @Singleton
    @Provides
    open fun provideDialogConfig(context: Context): DialogConfig? {
        // Every call returns null, so provideInterceptorHolder and any other consumer receive null
        // here and must treat DialogConfig as absent.
        return null
    }

    @Provides
    fun provideAppContext(application: Application): Context {
        // Context parameters throughout this module resolve to this binding, so they all receive
        // the application context rather than an Activity.
        return application.applicationContext
    }

}
