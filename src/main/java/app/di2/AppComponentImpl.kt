package app.di2

import android.app.Application
import app.di.FirebaseModule
import app.di.NetworkBindingsModule
import app.di.OkHttpModule
import app.di.RetrofitModule
import app.di.StorageModule
import com.allelin.pcoptimum.android.app.di.modules.AppModule
import com.allelin.pcoptimum.android.app.di.modules.NetworkModule
import com.allelin.pcoptimum.android.app.di.modules.OffersModule
import com.allelin.pcoptimum.android.app.di.modules.PcoiHoldersModule
import com.allelin.pcoptimum.android.app.di.modules.PcoiPresentersModule
import dagger.internal.DoubleCheck
import javax.inject.Provider

/**
 * The application's component, written by hand in the form of Dagger's generated code (the modules carry
 * no qualifiers, so the processor cannot build it): one [Provider] per binding, built from the module
 * methods and the classes' own constructors, [DoubleCheck] for the @Singleton ones; the inject members
 * fill the @Inject fields. The module of each binding is the one of its provideX method; where a type has
 * several providers (OkHttpClient, Retrofit, Gson), the binding each consumer gets is chosen below.
 * Bindings whose types are not in the build yet are listed as "not bound yet" and come in as their parts do.
 */
class AppComponentImpl private constructor(
    private val application: Application,
    private val appModule: AppModule,
    private val networkModule: NetworkModule,
) : AppComponent {
    private val authNetworkModule = app.di.NetworkModule()
    private val okHttpModule = OkHttpModule()
    private val retrofitModule = RetrofitModule()
    private val networkBindingsModule = NetworkBindingsModule()
    private val storageModule = StorageModule()
    private val firebaseModule = FirebaseModule()

    internal val provideSessionManagerProvider: Provider<com.allelin.pcoptimum.android.app.managers.session.SessionManager> = DoubleCheck.provider(Provider<com.allelin.pcoptimum.android.app.managers.session.SessionManager> { appModule.provideSessionManager() })
    internal val provideLocalizationHelperProvider: Provider<ui.snackbar.SnackbarPresenter> = DoubleCheck.provider(Provider<ui.snackbar.SnackbarPresenter> { appModule.provideLocalizationHelper() })
    internal val provideStoreFilterManagerProvider: Provider<com.allelin.pcoptimum.android.app.managers.stores.StoreFilterManager> = DoubleCheck.provider(Provider<com.allelin.pcoptimum.android.app.managers.stores.StoreFilterManager> { appModule.provideStoreFilterManager() })
    internal val provideNavigationManagerProvider: Provider<com.allelin.pcoptimum.android.app.managers.navigation.NavigationController> = DoubleCheck.provider(Provider<com.allelin.pcoptimum.android.app.managers.navigation.NavigationController> { appModule.provideNavigationManager() })
    internal val provideTimeOfDayProviderProvider: Provider<com.allelin.pcoptimum.android.app.utils.TimeOfDayProvider> = DoubleCheck.provider(Provider<com.allelin.pcoptimum.android.app.utils.TimeOfDayProvider> { appModule.provideTimeOfDayProvider() })
    internal val provideAddressTextFormatterProvider: Provider<com.allelin.pcoptimum.android.app.view.pcoi.AddressTextFormatter> = Provider<com.allelin.pcoptimum.android.app.view.pcoi.AddressTextFormatter> { appModule.provideAddressTextFormatter() }
    internal val provideSessionStateStoreProvider: Provider<app.auth.SessionStateStore> = DoubleCheck.provider(Provider<app.auth.SessionStateStore> { appModule.provideSessionStateStore() })
    internal val provideAppContextProvider: Provider<android.content.Context> = Provider<android.content.Context> { appModule.provideAppContext(application) }
    internal val provideGsonProvider: Provider<com.google.gson.Gson> = Provider<com.google.gson.Gson> { networkModule.provideGson() }
    internal val provideFormGsonProvider: Provider<com.google.gson.Gson> = Provider<com.google.gson.Gson> { networkModule.provideFormGson() }
    internal val provideProfileGsonProvider: Provider<com.google.gson.Gson> = DoubleCheck.provider(Provider<com.google.gson.Gson> { networkModule.provideProfileGson() })
    internal val provideCurrentRouteProvider: Provider<kotlin.String?> = Provider<kotlin.String?> { networkModule.provideCurrentRoute(provideNavigationManagerProvider.get()) }
    internal val provideSfmlHelperProvider: Provider<com.fenrolor.sfml.helpers.ViewBuilder> = Provider<com.fenrolor.sfml.helpers.ViewBuilder> { networkModule.provideSfmlHelper() }
    internal val provideCommonNetworkHelperProvider: Provider<ca.ld.pco.core.sdk.network.common.ActiveNetworkRequestManager> = DoubleCheck.provider(Provider<ca.ld.pco.core.sdk.network.common.ActiveNetworkRequestManager> { networkModule.provideCommonNetworkHelper() })
    internal val provideImageLoaderProvider: Provider<com.fenrolor.sfml.helpers.ImageLoader> = Provider<com.fenrolor.sfml.helpers.ImageLoader> { networkModule.provideImageLoader() }
    internal val provideStoreGsonProvider: Provider<com.google.gson.Gson> = DoubleCheck.provider(Provider<com.google.gson.Gson> { networkModule.provideStoreGson() })
    internal val provideCacheProvider: Provider<okhttp3.Cache> = Provider<okhttp3.Cache> { okHttpModule.provideCache(application) }
    internal val createConnectionPoolProvider: Provider<okhttp3.ConnectionPool> = Provider<okhttp3.ConnectionPool> { networkBindingsModule.createConnectionPool() }
    internal val isLoggingEnabledProvider: Provider<kotlin.Boolean> = Provider<kotlin.Boolean> { networkBindingsModule.isLoggingEnabled() }
    internal val provideRxPreferencesProvider: Provider<ca.ld.pco.core.sdk.storage.common.RxPreferences> = Provider<ca.ld.pco.core.sdk.storage.common.RxPreferences> { storageModule.provideRxPreferences(provideAppContextProvider.get()) }
    internal val provideDispatchersProvider: Provider<app.dispatchers.PcoDispatchers> = Provider<app.dispatchers.PcoDispatchers> { storageModule.provideDispatchers() }
    internal val provideFirebaseAnalyticsProvider: Provider<com.google.firebase.analytics.FirebaseAnalytics> = Provider<com.google.firebase.analytics.FirebaseAnalytics> { firebaseModule.provideFirebaseAnalytics(provideAppContextProvider.get()) }
    internal val provideCrashlyticsProvider: Provider<com.google.firebase.crashlytics.FirebaseCrashlytics> = Provider<com.google.firebase.crashlytics.FirebaseCrashlytics> { firebaseModule.provideCrashlytics(provideAppContextProvider.get()) }
    internal val provideCloudLoggerProvider: Provider<app.services.CloudLogger> = Provider<app.services.CloudLogger> { firebaseModule.provideCloudLogger(provideFirebaseAnalyticsProvider.get(), provideCrashlyticsProvider.get()) }
    internal val provideCommonHelperProvider: Provider<app.contracts.PcoErrorMessenger> = Provider<app.contracts.PcoErrorMessenger> { firebaseModule.provideCommonHelper(provideAppContextProvider.get()) }
    internal val provideErrorLoggerProvider: Provider<app.diagnostics.ErrorReporter> = Provider<app.diagnostics.ErrorReporter> { firebaseModule.provideErrorLogger(provideCloudLoggerProvider.get(), provideCommonHelperProvider.get()) }
    internal val provideGeoDataClientProvider: Provider<com.google.android.libraries.places.compat.GeoDataClient> = Provider<com.google.android.libraries.places.compat.GeoDataClient> { appModule.provideGeoDataClient(provideAppContextProvider.get()) }
    internal val provideShoppingListSharedPrefsProvider: Provider<com.allelin.pcoptimum.android.app.feature.offers.sdk.contract.ShoppingListSharedPrefs> = Provider<com.allelin.pcoptimum.android.app.feature.offers.sdk.contract.ShoppingListSharedPrefs> { appModule.provideShoppingListSharedPrefs(provideRxPreferencesProvider.get()) }
    internal val provideLocalStorageProvider: Provider<rendavan.RendaVan> = DoubleCheck.provider(Provider<rendavan.RendaVan> { appModule.provideLocalStorage(provideAppContextProvider.get()) })
    internal val provideTwoFactorAuthManagerProvider: Provider<twofactor.TwoFactorAuthManager> = DoubleCheck.provider(Provider<twofactor.TwoFactorAuthManager> { appModule.provideTwoFactorAuthManager(provideRxPreferencesProvider.get()) })
    internal val provideAppManagerProvider: Provider<com.allelin.pcoptimum.android.app.managers.NetworkConnectionManager> = DoubleCheck.provider(Provider<com.allelin.pcoptimum.android.app.managers.NetworkConnectionManager> { appModule.provideAppManager(provideAppContextProvider.get()) })
    internal val provideNetworkLoadingManagerProvider: Provider<ca.ld.pco.core.sdk.network.common.ActiveRequestTransformer> = DoubleCheck.provider(Provider<ca.ld.pco.core.sdk.network.common.ActiveRequestTransformer> { appModule.provideNetworkLoadingManager(provideCommonNetworkHelperProvider.get()) })
    internal val provideNotificationManagerProvider: Provider<android.app.NotificationManager> = DoubleCheck.provider(Provider<android.app.NotificationManager> { appModule.provideNotificationManager(provideAppContextProvider.get()) })
    internal val provideOnboardingSharedPrefsProvider: Provider<onboarding.OnboardingSharedPrefs> = Provider<onboarding.OnboardingSharedPrefs> { appModule.provideOnboardingSharedPrefs(provideRxPreferencesProvider.get()) }
    internal val provideAndroidResourceLoaderProvider: Provider<com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader> = DoubleCheck.provider(Provider<com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader> { appModule.provideAndroidResourceLoader(provideAppContextProvider.get()) })
    internal val provideAppPermissionManagerProvider: Provider<permissions.PermissionGate> = DoubleCheck.provider(Provider<permissions.PermissionGate> { appModule.provideAppPermissionManager(provideAppContextProvider.get()) })
    internal val provideLocationManagerProvider: Provider<com.allelin.pcoptimum.android.app.managers.PcoLocationManager> = Provider<com.allelin.pcoptimum.android.app.managers.PcoLocationManager> { appModule.provideLocationManager(provideAppContextProvider.get(), provideDispatchersProvider.get(), provideErrorLoggerProvider.get()) }
    internal val providePcoiFormValidatorProvider: Provider<com.allelin.pcoptimum.android.app.view.pcoi.PcoiFormValidator> = Provider<com.allelin.pcoptimum.android.app.view.pcoi.PcoiFormValidator> { appModule.providePcoiFormValidator(provideAndroidResourceLoaderProvider.get()) }
    internal val provideRemoteConfigFlagsProvider: Provider<app.config.RemoteConfigFlags> = DoubleCheck.provider(Provider<app.config.RemoteConfigFlags> { appModule.provideRemoteConfigFlags(provideAppContextProvider.get()) })
    internal val provideFacebookAnalyticsApiProvider: Provider<facebook.FacebookAnalyticsApi> = DoubleCheck.provider(Provider<facebook.FacebookAnalyticsApi> { appModule.provideFacebookAnalyticsApi(provideAppContextProvider.get()) })
    internal val providePlayStoreLauncherProvider: Provider<app.playstore.PlayStoreManager> = DoubleCheck.provider(Provider<app.playstore.PlayStoreManager> { appModule.providePlayStoreLauncher(provideAppContextProvider.get()) })
    internal val provideDeepLinkHandlerProvider: Provider<app.deeplink.DeepLinkDispatcher> = DoubleCheck.provider(Provider<app.deeplink.DeepLinkDispatcher> { appModule.provideDeepLinkHandler(provideAppContextProvider.get()) })
    internal val provideFlyerDealsSharedPrefsProvider: Provider<com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.sdk.internal.contract.FlyerDealsSharedPrefs> = Provider<com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.sdk.internal.contract.FlyerDealsSharedPrefs> { appModule.provideFlyerDealsSharedPrefs(provideRxPreferencesProvider.get()) }
    internal val provideDevSettingProvider: Provider<app.contracts.DialogConfig?> = Provider<app.contracts.DialogConfig?> { appModule.provideDevSetting(provideAppContextProvider.get()) }
    internal val provideBriveRexRetrofitProvider: Provider<retrofit2.Retrofit> = DoubleCheck.provider(Provider<retrofit2.Retrofit> { networkModule.provideBriveRexRetrofit(provideGsonProvider.get(), provideAndroidResourceLoaderProvider.get()) })
    internal val authProvideLoggingInterceptorProvider: Provider<okhttp3.logging.HttpLoggingInterceptor> = Provider<okhttp3.logging.HttpLoggingInterceptor> { authNetworkModule.provideLoggingInterceptor(isLoggingEnabledProvider.get()) }
    internal val authProvideShapeApiGuardInterceptorProvider: Provider<ca.ld.pco.core.sdk.network.interceptor.ApiGuardManager> = Provider<ca.ld.pco.core.sdk.network.interceptor.ApiGuardManager> { authNetworkModule.provideShapeApiGuardInterceptor(application, provideErrorLoggerProvider.get()) }
    internal val provideSecureApiProvider: Provider<app.auth.ConfigSource> = Provider<app.auth.ConfigSource> { networkBindingsModule.provideSecureApi(provideErrorLoggerProvider.get()) }
    internal val provideAeadRepositoryProvider: Provider<app.crypto.AeadProvider> = DoubleCheck.provider(Provider<app.crypto.AeadProvider> { storageModule.provideAeadRepository(provideAppContextProvider.get(), provideErrorLoggerProvider.get()) })
    internal val provideCipherProvider: Provider<app.crypto.BytesCipher> = Provider<app.crypto.BytesCipher> { storageModule.provideCipher(provideAeadRepositoryProvider.get()) }
    internal val provideCryptoProvider: Provider<app.crypto.DigestCodec> = Provider<app.crypto.DigestCodec> { storageModule.provideCrypto(provideRxPreferencesProvider.get(), provideErrorLoggerProvider.get(), provideCipherProvider.get()) }
    internal val provideRealmConfigurationProvider: Provider<io.realm.RealmConfiguration> = DoubleCheck.provider(Provider<io.realm.RealmConfiguration> { storageModule.provideRealmConfiguration(application, provideCryptoProvider.get()) })
    internal val provideDevSettingsRepositoryProvider: Provider<app.di.InterceptorHolder> = Provider<app.di.InterceptorHolder> { appModule.provideDevSettingsRepository(application, provideDevSettingProvider.get()) }
    internal val provideDashboardViewModelFactoryProvider: Provider<com.allelin.pcoptimum.android.app.feature.dashboard.ui.viewmodel.StoreItemFactory> = Provider<com.allelin.pcoptimum.android.app.feature.dashboard.ui.viewmodel.StoreItemFactory> { appModule.provideDashboardViewModelFactory(provideAndroidResourceLoaderProvider.get()) }
    internal val pcfAcceleratorFormatterProvider: Provider<app.offer.text.PcfAcceleratorFormatter> = Provider { app.offer.text.PcfAcceleratorFormatter(provideAppContextProvider.get()) }
    internal val offerRewardFormatterProvider: Provider<app.offer.text.OfferRewardFormatter> = Provider { app.offer.text.OfferRewardFormatter(provideAppContextProvider.get(), pcfAcceleratorFormatterProvider.get()) }
    internal val offerTextFormatterProvider: Provider<app.offer.text.OfferTextFormatter> = Provider { app.offer.text.OfferTextFormatter(provideAppContextProvider.get()) }
    internal val createOfferVoUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.CreateOfferVoUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.CreateOfferVoUseCase(provideAndroidResourceLoaderProvider.get(), offerRewardFormatterProvider.get(), offerTextFormatterProvider.get()) }
    internal val authProvideShapeApiInterceptorProvider: Provider<ca.ld.pco.core.sdk.network.interceptor.ApiGuardInterceptor> = Provider<ca.ld.pco.core.sdk.network.interceptor.ApiGuardInterceptor> { authNetworkModule.provideShapeApiInterceptor(authProvideShapeApiGuardInterceptorProvider.get()) }
    internal val provideOkHttpClientBuilderProvider: Provider<okhttp3.OkHttpClient.Builder> = Provider<okhttp3.OkHttpClient.Builder> { okHttpModule.provideOkHttpClientBuilder(provideDevSettingsRepositoryProvider.get()) }
    internal val provideEnvironmentConstantsProvider: Provider<ca.ld.pco.core.sdk.network.common.NetworkConfig> = Provider<ca.ld.pco.core.sdk.network.common.NetworkConfig> { networkBindingsModule.provideEnvironmentConstants(provideDevSettingProvider.get(), provideSecureApiProvider.get()) }
    internal val providePcoPreferencesProvider: Provider<app.crypto.PreferenceStore> = Provider<app.crypto.PreferenceStore> { storageModule.providePcoPreferences(provideRxPreferencesProvider.get(), provideCryptoProvider.get()) }
    internal val provideRealmStoreProvider: Provider<app.data.repository.Repository<io.realm.RealmModel>> = Provider<app.data.repository.Repository<io.realm.RealmModel>> { storageModule.provideRealmStore(provideRealmConfigurationProvider.get(), provideErrorLoggerProvider.get()) }
    internal val provideDatabaseProvider: Provider<app.data.repository.SuspendRepository<io.realm.RealmModel>> = Provider<app.data.repository.SuspendRepository<io.realm.RealmModel>> { storageModule.provideDatabase(provideRealmConfigurationProvider.get(), provideDispatchersProvider.get()) }
    internal val provideSnowplowAnalyticsTrackerProvider: Provider<analytics2.AnalyticsTracker> = DoubleCheck.provider(Provider<analytics2.AnalyticsTracker> { appModule.provideSnowplowAnalyticsTracker(application, provideEnvironmentConstantsProvider.get(), provideGsonProvider.get()) })
    internal val provideCrashReporterProvider: Provider<listeners.PcfListener> = Provider<listeners.PcfListener> { appModule.provideCrashReporter(application, provideEnvironmentConstantsProvider.get(), provideErrorLoggerProvider.get(), providePcoPreferencesProvider.get()) }
    internal val provideMoEngageManagerProvider: Provider<com.allelin.pcoptimum.android.app.feature.offers.geofence.sdk.moengage.IMoEngageManager> = DoubleCheck.provider(Provider<com.allelin.pcoptimum.android.app.feature.offers.geofence.sdk.moengage.IMoEngageManager> { appModule.provideMoEngageManager(application, providePcoPreferencesProvider.get()) })
    internal val provideMoEngageProvider: Provider<com.moengage.core.MoEngage> = DoubleCheck.provider(Provider<com.moengage.core.MoEngage> { appModule.provideMoEngage(application, provideEnvironmentConstantsProvider.get()) })
    internal val provideOmnitureTaggingApiProvider: Provider<commonlib.omniture.OmnitureSdk> = DoubleCheck.provider(Provider<commonlib.omniture.OmnitureSdk> { appModule.provideOmnitureTaggingApi(application, provideEnvironmentConstantsProvider.get()) })
    internal val provideDashboardTabControllerProvider: Provider<dashboardtab.DashboardTabController> = DoubleCheck.provider(Provider<dashboardtab.DashboardTabController> { appModule.provideDashboardTabController(provideDatabaseProvider.get()) })
    internal val provideContentfulClientProvider: Provider<com.contentful.java.cda.CDAClient> = DoubleCheck.provider(Provider<com.contentful.java.cda.CDAClient> { appModule.provideContentfulClient(provideAppContextProvider.get(), provideEnvironmentConstantsProvider.get()) })
    internal val providePcoiPageManagerProvider: Provider<com.allelin.pcoptimum.android.app.managers.pcoi.PcoiPageManager> = Provider<com.allelin.pcoptimum.android.app.managers.pcoi.PcoiPageManager> { appModule.providePcoiPageManager(provideContentfulClientProvider.get(), provideErrorLoggerProvider.get(), provideCommonNetworkHelperProvider.get(), provideRealmStoreProvider.get()) }
    internal val providePushManagerProvider: Provider<push.PushManager> = DoubleCheck.provider(Provider<push.PushManager> { appModule.providePushManager(provideAppContextProvider.get(), providePcoPreferencesProvider.get(), provideNotificationManagerProvider.get(), provideEnvironmentConstantsProvider.get()) })
    internal val provideOkHttpClientWithPoolProvider: Provider<okhttp3.OkHttpClient> = Provider<okhttp3.OkHttpClient> { networkModule.provideOkHttpClientWithPool(provideOkHttpClientBuilderProvider.get(), createConnectionPoolProvider.get(), authProvideLoggingInterceptorProvider.get(), provideCacheProvider.get()) }
    internal val provideCachedOkHttpClientProvider: Provider<okhttp3.OkHttpClient> = DoubleCheck.provider(Provider<okhttp3.OkHttpClient> { networkModule.provideCachedOkHttpClient(provideOkHttpClientBuilderProvider.get(), provideCacheProvider.get(), authProvideLoggingInterceptorProvider.get()) })
    internal val provideFenrolorRetrofitProvider: Provider<retrofit2.Retrofit> = DoubleCheck.provider(Provider<retrofit2.Retrofit> { networkModule.provideFenrolorRetrofit(provideAndroidResourceLoaderProvider.get(), provideGsonProvider.get(), provideCachedOkHttpClientProvider.get()) })
    internal val provideFlyerDealsServiceProvider: Provider<com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.sdk.internal.api.FlyerDealsService> = Provider<com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.sdk.internal.api.FlyerDealsService> { networkModule.provideFlyerDealsService(provideFenrolorRetrofitProvider.get()) }
    internal val provideFlyersServiceProvider: Provider<com.allelin.pcoptimum.android.app.api.flyer.FlyersService> = Provider<com.allelin.pcoptimum.android.app.api.flyer.FlyersService> { networkModule.provideFlyersService(provideFenrolorRetrofitProvider.get()) }
    internal val provideOkHttpClientWithLoggingProvider: Provider<okhttp3.OkHttpClient> = Provider<okhttp3.OkHttpClient> { networkModule.provideOkHttpClientWithLogging(provideOkHttpClientBuilderProvider.get(), authProvideLoggingInterceptorProvider.get()) }
    internal val provideSfmlServiceProvider: Provider<network.SfmlService> = Provider<network.SfmlService> { networkModule.provideSfmlService(provideFenrolorRetrofitProvider.get()) }
    internal val provideCachedHttpClientProvider: Provider<okhttp3.OkHttpClient> = DoubleCheck.provider(Provider<okhttp3.OkHttpClient> { networkModule.provideCachedHttpClient(provideOkHttpClientBuilderProvider.get(), provideCacheProvider.get(), authProvideLoggingInterceptorProvider.get()) })
    internal val provideBullseyeRetrofitProvider: Provider<retrofit2.Retrofit> = DoubleCheck.provider(Provider<retrofit2.Retrofit> { networkModule.provideBullseyeRetrofit(provideAndroidResourceLoaderProvider.get(), provideStoreGsonProvider.get(), provideCachedHttpClientProvider.get()) })
    internal val provideCoilCacheClientProvider: Provider<okhttp3.OkHttpClient> = DoubleCheck.provider(Provider<okhttp3.OkHttpClient> { networkModule.provideCoilCacheClient(provideOkHttpClientBuilderProvider.get(), application) })
    internal val provideCoilImageLoaderProvider: Provider<coil.ImageLoader> = DoubleCheck.provider(Provider<coil.ImageLoader> { networkModule.provideCoilImageLoader(application, provideCoilCacheClientProvider.get()) })
    internal val provideCoilImageLoaderSecondaryProvider: Provider<coil.ImageLoader> = DoubleCheck.provider(Provider<coil.ImageLoader> { networkModule.provideCoilImageLoaderSecondary(application, provideCoilCacheClientProvider.get()) })
    internal val provideBaseOkHttpClientProvider: Provider<okhttp3.OkHttpClient> = DoubleCheck.provider(Provider<okhttp3.OkHttpClient> { networkModule.provideBaseOkHttpClient(provideOkHttpClientBuilderProvider.get(), authProvideLoggingInterceptorProvider.get(), provideCacheProvider.get()) })
    internal val provideNoRedirectOkHttpClientProvider: Provider<okhttp3.OkHttpClient> = DoubleCheck.provider(Provider<okhttp3.OkHttpClient> { networkModule.provideNoRedirectOkHttpClient(provideOkHttpClientBuilderProvider.get(), authProvideLoggingInterceptorProvider.get()) })
    internal val authProvidePcidApiProvider: Provider<ca.allelin.pcid.login.network.PcidApi> = Provider<ca.allelin.pcid.login.network.PcidApi> { authNetworkModule.providePcidApi(provideEnvironmentConstantsProvider.get()) }
    internal val authProvidePcidRefreshTokenProvider: Provider<ca.allelin.pcid.login.internal.PcidRefreshToken> = Provider<ca.allelin.pcid.login.internal.PcidRefreshToken> { authNetworkModule.providePcidRefreshToken(provideEnvironmentConstantsProvider.get(), authProvidePcidApiProvider.get()) }
    internal val authProvideHostSelectorInterceptorProvider: Provider<okhttp3.Interceptor> = Provider<okhttp3.Interceptor> { authNetworkModule.provideHostSelectorInterceptor(provideEnvironmentConstantsProvider.get()) }
    internal val provideTokenManagerProvider: Provider<app.auth.TokenManager> = Provider<app.auth.TokenManager> { networkBindingsModule.provideTokenManager(providePcoPreferencesProvider.get()) }
    internal val provideAccountAnalyticsManagerProvider: Provider<com.allelin.pcoptimum.android.app.managers.analytics.AnalyticsRepository> = DoubleCheck.provider(Provider<com.allelin.pcoptimum.android.app.managers.analytics.AnalyticsRepository> { appModule.provideAccountAnalyticsManager(provideOmnitureTaggingApiProvider.get(), provideRealmStoreProvider.get(), providePcoPreferencesProvider.get(), provideGsonProvider.get(), provideTokenManagerProvider.get(), provideErrorLoggerProvider.get(), provideDispatchersProvider.get()) })
    internal val offerFeedPageRepositoryProvider: Provider<com.allelin.pcoptimum.android.app.common.sdk.contentful.repository.OfferFeedPageRepository> = Provider { com.allelin.pcoptimum.android.app.common.sdk.contentful.repository.OfferFeedPageRepository(provideErrorLoggerProvider.get(), provideDispatchersProvider.get(), provideDatabaseProvider.get(), provideContentfulClientProvider.get()) }
    internal val offerFeedPageUseCaseProvider: Provider<app.contentful.factory.OfferFeedPageUseCase> = Provider { app.contentful.factory.OfferFeedPageUseCase(offerFeedPageRepositoryProvider.get()) }
    internal val provideOffersContentfulRepositoryProvider: Provider<com.allelin.pcoptimum.android.app.feature.offers.sdk.internal.contract.OffersContentfulRepository> = Provider<com.allelin.pcoptimum.android.app.feature.offers.sdk.internal.contract.OffersContentfulRepository> { appModule.provideOffersContentfulRepository(offerFeedPageUseCaseProvider.get(), provideAndroidResourceLoaderProvider.get()) }
    internal val provideOmnitureExperimentationManagerProvider: Provider<commonlib.omniture.OmnitureExperimentationManager> = Provider<commonlib.omniture.OmnitureExperimentationManager> { appModule.provideOmnitureExperimentationManager(provideOmnitureTaggingApiProvider.get(), provideDispatchersProvider.get()) }
    internal val provideConvergenceRepositoryProvider: Provider<com.allelin.pcoptimum.android.app.feature.offers.sdk.internal.contract.ConvergenceRepository> = Provider<com.allelin.pcoptimum.android.app.feature.offers.sdk.internal.contract.ConvergenceRepository> { appModule.provideConvergenceRepository(provideRealmStoreProvider.get(), provideAccountAnalyticsManagerProvider.get()) }
    internal val providePicassoProvider: Provider<com.squareup.picasso.Picasso> = DoubleCheck.provider(Provider<com.squareup.picasso.Picasso> { networkModule.providePicasso(application, provideBaseOkHttpClientProvider.get()) })
    internal val provideStoreLocatorServiceProvider: Provider<com.allelin.pcoptimum.android.app.api.storeLocator.StoreLocatorService> = DoubleCheck.provider(Provider<com.allelin.pcoptimum.android.app.api.storeLocator.StoreLocatorService> { networkModule.provideStoreLocatorService(provideBullseyeRetrofitProvider.get()) })
    internal val authProvideRefreshClientProvider: Provider<app.auth.TokenFetcher> = Provider<app.auth.TokenFetcher> { authNetworkModule.provideRefreshClient(authProvidePcidRefreshTokenProvider.get(), networkModule.provideCurrentRoute(provideNavigationManagerProvider.get()) ?: "") }
    internal val authProvideHeaderInterceptorProvider: Provider<ca.ld.pco.core.sdk.network.interceptor.PcoHeaderInterceptor> = Provider<ca.ld.pco.core.sdk.network.interceptor.PcoHeaderInterceptor> { authNetworkModule.provideHeaderInterceptor(application, providePcoPreferencesProvider.get(), provideTokenManagerProvider.get(), provideErrorLoggerProvider.get()) }
    internal val authProvideRefreshAuthenticatorProvider: Provider<ca.ld.pco.core.sdk.network.interceptor.RefreshTokenAuthenticator> = Provider<ca.ld.pco.core.sdk.network.interceptor.RefreshTokenAuthenticator> { authNetworkModule.provideRefreshAuthenticator(provideTokenManagerProvider.get(), authProvideRefreshClientProvider.get(), provideErrorLoggerProvider.get()) }
    internal val provideOkHttpClientProvider: Provider<okhttp3.OkHttpClient> = Provider<okhttp3.OkHttpClient> { okHttpModule.provideOkHttpClient(provideOkHttpClientBuilderProvider.get(), provideCacheProvider.get(), authProvideHostSelectorInterceptorProvider.get(), authProvideHeaderInterceptorProvider.get(), createConnectionPoolProvider.get(), authProvideLoggingInterceptorProvider.get(), authProvideRefreshAuthenticatorProvider.get(), authProvideShapeApiInterceptorProvider.get()) }
    internal val createRetrofitWithInterceptorProvider: Provider<retrofit2.Retrofit> = Provider<retrofit2.Retrofit> { retrofitModule.createRetrofitWithInterceptor(provideGsonProvider.get(), provideEnvironmentConstantsProvider.get(), authProvideHeaderInterceptorProvider.get()) }
    internal val createRetrofitWithClientProvider: Provider<retrofit2.Retrofit> = Provider<retrofit2.Retrofit> { retrofitModule.createRetrofitWithClient(provideEnvironmentConstantsProvider.get(), provideGsonProvider.get(), provideOkHttpClientProvider.get()) }
    internal val provideCacheDataSourceFactoryProvider: Provider<com.google.android.exoplayer2.upstream.DataSource.Factory> = DoubleCheck.provider(Provider<com.google.android.exoplayer2.upstream.DataSource.Factory> { appModule.provideCacheDataSourceFactory(provideAppContextProvider.get(), provideOkHttpClientProvider.get()) })
    internal val provideVideoPlayerProvider: Provider<app.player.VideoPlayer> = Provider<app.player.VideoPlayer> { appModule.provideVideoPlayer(provideAppContextProvider.get(), provideCacheDataSourceFactoryProvider.get()) }
    internal val provideApiRetrofitProvider: Provider<retrofit2.Retrofit> = Provider<retrofit2.Retrofit> { networkModule.provideApiRetrofit(provideEnvironmentConstantsProvider.get(), provideOkHttpClientProvider.get(), provideProfileGsonProvider.get()) }
    internal val provideRetrofitWithoutGsonProvider: Provider<retrofit2.Retrofit> = DoubleCheck.provider(Provider<retrofit2.Retrofit> { networkModule.provideRetrofitWithoutGson(provideEnvironmentConstantsProvider.get(), provideOkHttpClientProvider.get()) })
    internal val provideAuthServiceProvider: Provider<com.allelin.pcoptimum.android.app.api.auth.AuthService> = DoubleCheck.provider(Provider<com.allelin.pcoptimum.android.app.api.auth.AuthService> { networkModule.provideAuthService(provideApiRetrofitProvider.get()) })
    internal val provideApiRetrofitAltProvider: Provider<retrofit2.Retrofit> = Provider<retrofit2.Retrofit> { networkModule.provideApiRetrofitAlt(provideEnvironmentConstantsProvider.get(), provideOkHttpClientProvider.get(), provideFormGsonProvider.get()) }
    internal val provideFormSubmissionServiceProvider: Provider<com.allelin.pcoptimum.android.app.view.contact.FormSchematicSubmissionService> = DoubleCheck.provider(Provider<com.allelin.pcoptimum.android.app.view.contact.FormSchematicSubmissionService> { networkModule.provideFormSubmissionService(provideApiRetrofitAltProvider.get()) })
    internal val provideBriveRexServiceProvider: Provider<app.briverex.address.BriveRexAddressService> = Provider<app.briverex.address.BriveRexAddressService> { networkModule.provideBriveRexService(provideApiRetrofitProvider.get()) }
    internal val provideOkHttpClientWithAuthenticatorProvider: Provider<okhttp3.OkHttpClient> = DoubleCheck.provider(Provider<okhttp3.OkHttpClient> { networkModule.provideOkHttpClientWithAuthenticator(provideCacheProvider.get(), authProvideLoggingInterceptorProvider.get(), authProvideRefreshAuthenticatorProvider.get()) })
    internal val provideBriveRexApiRetrofitProvider: Provider<retrofit2.Retrofit> = DoubleCheck.provider(Provider<retrofit2.Retrofit> { networkModule.provideBriveRexApiRetrofit(provideEnvironmentConstantsProvider.get(), provideGsonProvider.get(), provideOkHttpClientProvider.get()) })
    internal val provideCiamServiceProvider: Provider<com.allelin.pcoptimum.android.app.api.pcid.CiamService> = DoubleCheck.provider(Provider<com.allelin.pcoptimum.android.app.api.pcid.CiamService> { networkModule.provideCiamService(provideApiRetrofitProvider.get()) })
    internal val provideContentServiceProvider: Provider<com.allelin.pcoptimum.android.app.api.content.ContentService> = DoubleCheck.provider(Provider<com.allelin.pcoptimum.android.app.api.content.ContentService> { networkModule.provideContentService(provideApiRetrofitProvider.get()) })
    internal val provideMemberMessageApiProvider: Provider<app.loyalty.api.MemberMessageApi> = Provider<app.loyalty.api.MemberMessageApi> { networkModule.provideMemberMessageApi(provideApiRetrofitProvider.get()) }
    internal val provideDeepLinkServiceProvider: Provider<app.deeplink.DeepLinkHandler.RedirectService> = DoubleCheck.provider(Provider<app.deeplink.DeepLinkHandler.RedirectService> { networkModule.provideDeepLinkService(provideOkHttpClientProvider.get(), provideEnvironmentConstantsProvider.get()) })
    internal val provideDonateServiceProvider: Provider<app.donate.QualaTraApi> = DoubleCheck.provider(Provider<app.donate.QualaTraApi> { networkModule.provideDonateService(provideApiRetrofitProvider.get()) })
    internal val provideHouseholdInvitationServiceProvider: Provider<invitationservice.HouseholdInvitationService> = DoubleCheck.provider(Provider<invitationservice.HouseholdInvitationService> { networkModule.provideHouseholdInvitationService(provideApiRetrofitProvider.get()) })
    internal val provideHouseholdMemberApiProvider: Provider<com.allelin.pcoptimum.android.app.common.sdk.householdmember.HouseholdMemberApi> = DoubleCheck.provider(Provider<com.allelin.pcoptimum.android.app.common.sdk.householdmember.HouseholdMemberApi> { networkModule.provideHouseholdMemberApi(provideApiRetrofitProvider.get()) })
    internal val provideIdentityApiProvider: Provider<com.allelin.pcoptimum.android.app.common.sdk.identity.IdentityApi> = DoubleCheck.provider(Provider<com.allelin.pcoptimum.android.app.common.sdk.identity.IdentityApi> { networkModule.provideIdentityApi(provideApiRetrofitProvider.get()) })
    internal val provideOffersApiProvider: Provider<offers.OffersApi> = Provider<offers.OffersApi> { networkModule.provideOffersApi(provideApiRetrofitProvider.get()) }
    internal val provideMemberOffersServiceProvider: Provider<app.offers.network.OffersService> = DoubleCheck.provider(Provider<app.offers.network.OffersService> { networkModule.provideMemberOffersService(provideApiRetrofitProvider.get()) })
    internal val provideMarketingTileApiProvider: Provider<com.allelin.pcoptimum.android.app.common.sdk.marketingtile.MarketingTileApi> = Provider<com.allelin.pcoptimum.android.app.common.sdk.marketingtile.MarketingTileApi> { networkModule.provideMarketingTileApi(provideApiRetrofitProvider.get()) }
    internal val provideMemberServiceProvider: Provider<com.allelin.pcoptimum.android.app.api.member.MemberService> = DoubleCheck.provider(Provider<com.allelin.pcoptimum.android.app.api.member.MemberService> { networkModule.provideMemberService(provideApiRetrofitProvider.get()) })
    internal val provideOffersServiceProvider: Provider<com.allelin.pcoptimum.android.app.common.sdk.offer.OffersService> = DoubleCheck.provider(Provider<com.allelin.pcoptimum.android.app.common.sdk.offer.OffersService> { networkModule.provideOffersService(provideApiRetrofitProvider.get()) })
    internal val providePasswordPolicyServiceProvider: Provider<com.allelin.pcoptimum.android.app.api.password.PasswordPolicyService> = DoubleCheck.provider(Provider<com.allelin.pcoptimum.android.app.api.password.PasswordPolicyService> { networkModule.providePasswordPolicyService(provideApiRetrofitProvider.get()) })
    internal val providePcidServiceProvider: Provider<com.allelin.pcoptimum.android.app.api.pcid.PcidService> = DoubleCheck.provider(Provider<com.allelin.pcoptimum.android.app.api.pcid.PcidService> { networkModule.providePcidService(provideApiRetrofitProvider.get()) })
    internal val providePcoPointServiceProvider: Provider<com.allelin.pcoptimum.android.app.common.sdk.pcopoint.PcoPointService> = DoubleCheck.provider(Provider<com.allelin.pcoptimum.android.app.common.sdk.pcopoint.PcoPointService> { networkModule.providePcoPointService(provideApiRetrofitProvider.get()) })
    internal val providePcoiSubscriptionServiceProvider: Provider<com.allelin.pcoptimum.android.app.api.pcoi.PcoiSubscriptionService> = DoubleCheck.provider(Provider<com.allelin.pcoptimum.android.app.api.pcoi.PcoiSubscriptionService> { networkModule.providePcoiSubscriptionService(provideApiRetrofitProvider.get()) })
    internal val providePointEventServiceProvider: Provider<com.allelin.pcoptimum.android.app.common.sdk.pointevent.PointEventService> = DoubleCheck.provider(Provider<com.allelin.pcoptimum.android.app.common.sdk.pointevent.PointEventService> { networkModule.providePointEventService(provideApiRetrofitProvider.get()) })
    internal val providePointsDashboardServiceProvider: Provider<com.allelin.pcoptimum.android.app.common.sdk.pointsdashboard.PointsDashboardService> = DoubleCheck.provider(Provider<com.allelin.pcoptimum.android.app.common.sdk.pointsdashboard.PointsDashboardService> { networkModule.providePointsDashboardService(provideApiRetrofitProvider.get()) })
    internal val providePointsTileServiceProvider: Provider<com.allelin.pcoptimum.android.app.common.sdk.pointstile.PointsTileService> = Provider<com.allelin.pcoptimum.android.app.common.sdk.pointstile.PointsTileService> { networkModule.providePointsTileService(provideApiRetrofitProvider.get()) }
    internal val provideCustomerApiProvider: Provider<app.loyalty.api.CustomerApi> = Provider<app.loyalty.api.CustomerApi> { networkModule.provideCustomerApi(provideApiRetrofitProvider.get()) }
    internal val provideAccountServiceProvider: Provider<com.allelin.pcoptimum.android.app.api.conversion.AccountService> = DoubleCheck.provider(Provider<com.allelin.pcoptimum.android.app.api.conversion.AccountService> { networkModule.provideAccountService(provideApiRetrofitProvider.get()) })
    internal val provideSettingsServiceProvider: Provider<com.allelin.pcoptimum.android.app.api.settings.SettingsService> = DoubleCheck.provider(Provider<com.allelin.pcoptimum.android.app.api.settings.SettingsService> { networkModule.provideSettingsService(provideApiRetrofitProvider.get()) })
    internal val provideActivationServiceProvider: Provider<com.allelin.pcoptimum.android.app.api.activation.ActivationService> = DoubleCheck.provider(Provider<com.allelin.pcoptimum.android.app.api.activation.ActivationService> { networkModule.provideActivationService(provideApiRetrofitProvider.get()) })
    internal val provideShoppingListServiceProvider: Provider<com.allelin.pcoptimum.android.app.api.shoppingList.ShoppingListService> = DoubleCheck.provider(Provider<com.allelin.pcoptimum.android.app.api.shoppingList.ShoppingListService> { networkModule.provideShoppingListService(provideApiRetrofitProvider.get()) })
    internal val provideFormSchematicServiceProvider: Provider<com.allelin.pcoptimum.android.app.view.contact.FormSchematicService> = DoubleCheck.provider(Provider<com.allelin.pcoptimum.android.app.view.contact.FormSchematicService> { networkModule.provideFormSchematicService(provideApiRetrofitAltProvider.get()) })
    internal val providePasswordPolicyManagerProvider: Provider<com.allelin.pcoptimum.android.app.api.password.IPasswordPolicyManager> = DoubleCheck.provider(Provider<com.allelin.pcoptimum.android.app.api.password.IPasswordPolicyManager> { appModule.providePasswordPolicyManager(providePasswordPolicyServiceProvider.get(), provideNetworkLoadingManagerProvider.get()) })
    internal val provideMarketingAnalyticsHelperProvider: Provider<app.analytics.shoppinglist.ShoppingListAnalytics> = DoubleCheck.provider(Provider<app.analytics.shoppinglist.ShoppingListAnalytics> { appModule.provideMarketingAnalyticsHelper(providePcoAnalyticsManagerProvider.get()) })
    internal val provideInitialOfferAnalyticsProvider: Provider<app.onboarding.callback.InitialOffersCallback> = Provider<app.onboarding.callback.InitialOffersCallback> { appModule.provideInitialOfferAnalytics(providePcoAnalyticsManagerProvider.get()) }
    internal val provideInspirationAnalyticsProvider: Provider<app.inspiration2.InspirationAnalytics> = Provider<app.inspiration2.InspirationAnalytics> { appModule.provideInspirationAnalytics(providePcoAnalyticsManagerProvider.get()) }
    internal val provideNetworkErrorManagerProvider: Provider<app.auth.ErrorMapper> = DoubleCheck.provider(Provider<app.auth.ErrorMapper> { appModule.provideNetworkErrorManager(providePcoAnalyticsManagerProvider.get(), provideGsonProvider.get(), provideErrorLoggerProvider.get(), provideNavigationManagerProvider.get()) })
    internal val provideCreateAccountAnalyticsProvider: Provider<app.analytics.CreateAccountAnalytics> = Provider<app.analytics.CreateAccountAnalytics> { appModule.provideCreateAccountAnalytics(providePcoAnalyticsManagerProvider.get()) }
    internal val provideAccountAnalyticsProvider: Provider<accountanalytics.AccountAnalytics> = Provider<accountanalytics.AccountAnalytics> { appModule.provideAccountAnalytics(providePcoAnalyticsManagerProvider.get(), provideAndroidResourceLoaderProvider.get()) }
    internal val provideSearchTrackerProvider: Provider<app.search.SearchTracker> = Provider<app.search.SearchTracker> { appModule.provideSearchTracker(providePcoAnalyticsManagerProvider.get(), provideInspirationAnalyticsProvider.get()) }
    internal val providePcoiSubscriptionAnalyticsProvider: Provider<app.analytics.pcoi.PcoiSubscriptionAnalytics> = Provider<app.analytics.pcoi.PcoiSubscriptionAnalytics> { appModule.providePcoiSubscriptionAnalytics(providePcoAnalyticsManagerProvider.get()) }
    internal val provideFeatureHighlightAnalyticsProvider: Provider<com.allelin.pcoptimum.android.app.managers.analytics.FeatureHighlightAnalytics> = Provider<com.allelin.pcoptimum.android.app.managers.analytics.FeatureHighlightAnalytics> { appModule.provideFeatureHighlightAnalytics(providePcoAnalyticsManagerProvider.get()) }
    internal val provideCyneLinAnalyticsProvider: Provider<scannable.CyneLinAnalytics> = Provider<scannable.CyneLinAnalytics> { appModule.provideCyneLinAnalytics(providePcoAnalyticsManagerProvider.get(), provideAndroidResourceLoaderProvider.get()) }
    internal val provideFlyerDealsAnalyticsProvider: Provider<com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.sdk.analytics.FlyerDealsAnalytics> = Provider<com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.sdk.analytics.FlyerDealsAnalytics> { appModule.provideFlyerDealsAnalytics(providePcoAnalyticsManagerProvider.get()) }
    internal val provideFlyerAnalyticsSenderProvider: Provider<flyeranalytics.FlyerAnalyticsSender> = Provider<flyeranalytics.FlyerAnalyticsSender> { appModule.provideFlyerAnalyticsSender(providePcoAnalyticsManagerProvider.get()) }
    internal val provideConsentEventReporterProvider: Provider<app.consent.ConsentEventReporter> = Provider<app.consent.ConsentEventReporter> { appModule.provideConsentEventReporter(providePcoAnalyticsManagerProvider.get(), provideAndroidResourceLoaderProvider.get()) }
    internal val provideNetworkErrorHandlerProvider: Provider<ca.ld.pco.core.sdk.network.common.NetworkErrorHandler> = Provider<ca.ld.pco.core.sdk.network.common.NetworkErrorHandler> { appModule.provideNetworkErrorHandler(provideNetworkErrorManagerProvider.get(), provideGsonProvider.get(), provideNavigationManagerProvider.get(), provideErrorLoggerProvider.get()) }
    internal val provideAccountManagerProvider: Provider<com.allelin.pcoptimum.android.app.api.conversion.IAccountManager> = DoubleCheck.provider(Provider<com.allelin.pcoptimum.android.app.api.conversion.IAccountManager> { appModule.provideAccountManager(provideAccountServiceProvider.get(), provideNetworkLoadingManagerProvider.get(), provideNetworkErrorHandlerProvider.get()) })
    internal val provideOnboardingRepositoryProvider: Provider<onboarding.OnboardingRepository> = Provider<onboarding.OnboardingRepository> { appModule.provideOnboardingRepository(provideGsonProvider.get(), provideErrorLoggerProvider.get(), provideOnboardingSharedPrefsProvider.get(), provideOffersApiProvider.get(), provideTokenManagerProvider.get(), provideInitialOfferAnalyticsProvider.get(), provideOmnitureExperimentationManagerProvider.get(), provideNetworkErrorHandlerProvider.get()) }
    internal val provideActivationManagerProvider: Provider<com.allelin.pcoptimum.android.app.api.activation.IActivationManager> = DoubleCheck.provider(Provider<com.allelin.pcoptimum.android.app.api.activation.IActivationManager> { appModule.provideActivationManager(provideActivationServiceProvider.get(), provideNetworkLoadingManagerProvider.get(), provideNetworkErrorHandlerProvider.get()) })
    internal val providePcidManagerProvider: Provider<com.allelin.pcoptimum.android.app.managers.pcid.PcidManager> = DoubleCheck.provider(Provider<com.allelin.pcoptimum.android.app.managers.pcid.PcidManager> { appModule.providePcidManager(providePcidServiceProvider.get(), provideCiamServiceProvider.get(), provideTokenManagerProvider.get(), provideCommonNetworkHelperProvider.get(), provideNetworkErrorHandlerProvider.get(), provideTwoFactorAuthManagerProvider.get()) })
    internal val provideBriveRexRepositoryProvider: Provider<app.briverex.address.AddressRepository> = Provider<app.briverex.address.AddressRepository> { appModule.provideBriveRexRepository(provideEnvironmentConstantsProvider.get(), provideBriveRexServiceProvider.get(), provideNetworkLoadingManagerProvider.get(), provideNetworkErrorHandlerProvider.get()) }
    internal val provideContentManagerProvider: Provider<com.allelin.pcoptimum.android.app.api.content.IContentManager> = DoubleCheck.provider(Provider<com.allelin.pcoptimum.android.app.api.content.IContentManager> { appModule.provideContentManager(provideContentServiceProvider.get(), provideTokenManagerProvider.get(), provideNetworkErrorHandlerProvider.get()) })
    internal val providePcoiAccountManagerProvider: Provider<com.allelin.pcoptimum.android.app.managers.pcoi.PcoiAccountManager> = Provider<com.allelin.pcoptimum.android.app.managers.pcoi.PcoiAccountManager> { appModule.providePcoiAccountManager(providePcoiSubscriptionServiceProvider.get(), provideTokenManagerProvider.get(), provideNetworkLoadingManagerProvider.get(), provideNetworkErrorHandlerProvider.get(), provideRealmStoreProvider.get()) }
    internal val providePcoiAccountSettingsRepositoryProvider: Provider<pcoisettings.PcoiAccountSettingsRepository> = Provider<pcoisettings.PcoiAccountSettingsRepository> { appModule.providePcoiAccountSettingsRepository(providePcoiAccountManagerProvider.get(), provideRealmStoreProvider.get(), provideDatabaseProvider.get()) }
    internal val provideDashboardManagerProvider: Provider<app.message.MessageRepository> = Provider<app.message.MessageRepository> { appModule.provideDashboardManager(provideMemberMessageApiProvider.get(), provideTokenManagerProvider.get(), provideNetworkErrorHandlerProvider.get(), provideNetworkLoadingManagerProvider.get()) }
    internal val memberRepositoryProvider: Provider<com.allelin.pcoptimum.android.app.common.sdk.member.MemberRepository> = Provider { com.allelin.pcoptimum.android.app.common.sdk.member.MemberRepository(provideDatabaseProvider.get(), provideErrorLoggerProvider.get(), provideDispatchersProvider.get(), provideTokenManagerProvider.get(), provideMemberServiceProvider.get(), provideAuthServiceProvider.get(), provideNetworkErrorHandlerProvider.get()) }
    internal val getMemberUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.common.sdk.member.usecase.GetMemberUseCase> = Provider { com.allelin.pcoptimum.android.app.common.sdk.member.usecase.GetMemberUseCase(memberRepositoryProvider.get(), providePcoPreferencesProvider.get(), provideErrorLoggerProvider.get()) }
    internal val providePcoiSubscriptionManagerProvider: Provider<com.allelin.pcoptimum.android.app.managers.pcoi.PcoiSubscriptionManager> = Provider<com.allelin.pcoptimum.android.app.managers.pcoi.PcoiSubscriptionManager> { appModule.providePcoiSubscriptionManager(providePcoiSubscriptionServiceProvider.get(), provideTokenManagerProvider.get(), provideCommonNetworkHelperProvider.get(), provideNetworkErrorHandlerProvider.get()) }
    internal val providePcoiSubscriptionRepositoryProvider: Provider<com.allelin.pcoptimum.android.app.managers.pcoi.PcoiSubscriptionRepository> = DoubleCheck.provider(Provider<com.allelin.pcoptimum.android.app.managers.pcoi.PcoiSubscriptionRepository> { appModule.providePcoiSubscriptionRepository(provideRealmStoreProvider.get(), provideDatabaseProvider.get(), providePcoiSubscriptionManagerProvider.get(), providePcoiAccountSettingsRepositoryProvider.get(), providePcoiPageManagerProvider.get(), provideGsonProvider.get(), provideAndroidResourceLoaderProvider.get(), getMemberUseCaseProvider.get()) })
    internal val provideDonateRepositoryProvider: Provider<app.donate.DonateRepository> = DoubleCheck.provider(Provider<app.donate.DonateRepository> { appModule.provideDonateRepository(provideDonateServiceProvider.get(), provideNetworkLoadingManagerProvider.get(), provideNetworkErrorHandlerProvider.get()) })
    internal val providePcoiSubscriptionViewModelFactoryProvider: Provider<com.allelin.pcoptimum.android.app.view.pcoi.PcoiSubscriptionViewModelFactory> = Provider<com.allelin.pcoptimum.android.app.view.pcoi.PcoiSubscriptionViewModelFactory> { appModule.providePcoiSubscriptionViewModelFactory(provideAndroidResourceLoaderProvider.get(), providePcoiSubscriptionRepositoryProvider.get(), providePcoiAccountSettingsRepositoryProvider.get(), provideTokenManagerProvider.get()) }
    internal val providePcoiCheckoutFlowProvider: Provider<com.allelin.pcoptimum.android.app.view.pcoi.PcoiCheckoutFlow> = Provider<com.allelin.pcoptimum.android.app.view.pcoi.PcoiCheckoutFlow> { appModule.providePcoiCheckoutFlow(provideAndroidResourceLoaderProvider.get(), providePcoiSubscriptionRepositoryProvider.get(), provideTokenManagerProvider.get(), provideBriveRexRepositoryProvider.get(), providePcoiFormValidatorProvider.get(), provideAddressTextFormatterProvider.get()) }
    internal val provideAccountFormViewModelProvider: Provider<com.allelin.pcoptimum.android.app.view.pcoi.accounts.AccountFormViewModel> = Provider<com.allelin.pcoptimum.android.app.view.pcoi.accounts.AccountFormViewModel> { appModule.provideAccountFormViewModel(provideTokenManagerProvider.get(), providePcoiSubscriptionRepositoryProvider.get(), providePcoiFormValidatorProvider.get(), provideAndroidResourceLoaderProvider.get(), provideBriveRexRepositoryProvider.get(), provideAddressTextFormatterProvider.get()) }
    internal val provideFlyerDealsManagerProvider: Provider<com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.sdk.internal.contract.FlyerDealsManager> = Provider<com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.sdk.internal.contract.FlyerDealsManager> { appModule.provideFlyerDealsManager(provideFlyerDealsServiceProvider.get(), provideNetworkLoadingManagerProvider.get(), provideNetworkErrorHandlerProvider.get(), provideTokenManagerProvider.get()) }
    internal val provideFlyerDealsRepositoryProvider: Provider<com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.sdk.internal.contract.FlyerDealsRepository> = DoubleCheck.provider(Provider<com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.sdk.internal.contract.FlyerDealsRepository> { appModule.provideFlyerDealsRepository(provideFlyerDealsManagerProvider.get(), provideOmnitureExperimentationManagerProvider.get(), provideFlyerDealsSharedPrefsProvider.get(), provideGsonProvider.get()) })
    internal val updateMemberSettingsUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.common.sdk.member.usecase.UpdateMemberSettingsUseCase> = Provider { com.allelin.pcoptimum.android.app.common.sdk.member.usecase.UpdateMemberSettingsUseCase(memberRepositoryProvider.get()) }
    internal val provideFlyersManagerProvider: Provider<com.allelin.pcoptimum.android.app.api.flyer.IFlyersManager> = DoubleCheck.provider(Provider<com.allelin.pcoptimum.android.app.api.flyer.IFlyersManager> { appModule.provideFlyersManager(provideFlyersServiceProvider.get(), provideNetworkLoadingManagerProvider.get(), provideNetworkErrorHandlerProvider.get(), provideSfmlServiceProvider.get()) })
    internal val provideContactFormManagerProvider: Provider<com.allelin.pcoptimum.android.app.view.contact.ContactFormService> = DoubleCheck.provider(Provider<com.allelin.pcoptimum.android.app.view.contact.ContactFormService> { appModule.provideContactFormManager(provideEnvironmentConstantsProvider.get(), provideFormSubmissionServiceProvider.get(), provideFormSchematicServiceProvider.get(), provideNetworkLoadingManagerProvider.get(), provideNetworkErrorHandlerProvider.get(), provideTokenManagerProvider.get()) })
    internal val provideSettingsManagerProvider: Provider<com.allelin.pcoptimum.android.app.api.settings.ISettingsManager> = DoubleCheck.provider(Provider<com.allelin.pcoptimum.android.app.api.settings.ISettingsManager> { appModule.provideSettingsManager(provideSettingsServiceProvider.get(), provideTokenManagerProvider.get(), provideNetworkLoadingManagerProvider.get(), provideNetworkErrorHandlerProvider.get()) })
    internal val provideInspirationFeedRepositoryProvider: Provider<inspiration.InspirationFeedManager> = DoubleCheck.provider(Provider<inspiration.InspirationFeedManager> { appModule.provideInspirationFeedRepository(provideContentManagerProvider.get(), provideErrorLoggerProvider.get(), provideNavigationManagerProvider.get(), provideGsonProvider.get()) })
    internal val provideMemberManagerProvider: Provider<com.allelin.pcoptimum.android.app.api.member.IMemberManager> = DoubleCheck.provider(Provider<com.allelin.pcoptimum.android.app.api.member.IMemberManager> { appModule.provideMemberManager(provideMemberServiceProvider.get(), provideNetworkLoadingManagerProvider.get(), provideNetworkErrorHandlerProvider.get(), provideRealmStoreProvider.get(), provideTokenManagerProvider.get()) })
    internal val provideMemberSessionManagerProvider: Provider<com.allelin.pcoptimum.android.app.managers.member.BrivoVanAccountSource> = DoubleCheck.provider(Provider<com.allelin.pcoptimum.android.app.managers.member.BrivoVanAccountSource> { appModule.provideMemberSessionManager(provideMemberManagerProvider.get(), memberRepositoryProvider.get(), provideRealmStoreProvider.get(), provideDatabaseProvider.get(), provideTokenManagerProvider.get()) })
    internal val provideAccountViewModelProvider: Provider<com.allelin.pcoptimum.android.app.view.pcoi.account.viewmodel.AccountViewModel> = Provider<com.allelin.pcoptimum.android.app.view.pcoi.account.viewmodel.AccountViewModel> { appModule.provideAccountViewModel(providePcoiSubscriptionRepositoryProvider.get(), providePcoiAccountSettingsRepositoryProvider.get(), provideAndroidResourceLoaderProvider.get(), provideRealmStoreProvider.get()) }
    internal val qualeViaRepositoryProvider: Provider<com.allelin.pcoptimum.android.app.common.sdk.qualevia.QualeViaRepository> = DoubleCheck.provider(Provider { com.allelin.pcoptimum.android.app.common.sdk.qualevia.QualeViaRepository(provideDatabaseProvider.get(), provideMemberServiceProvider.get(), provideTokenManagerProvider.get(), provideNetworkErrorHandlerProvider.get(), provideErrorLoggerProvider.get(), provideDispatchersProvider.get()) })
    internal val getQualeViaUseCaseProvider: Provider<qualevia.GetQualeViaUseCase> = Provider { qualevia.GetQualeViaUseCase(qualeViaRepositoryProvider.get()) }
    internal val providePcoAnalyticsManagerProvider: Provider<com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.IPcoAnalyticsManager> = DoubleCheck.provider(Provider<com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.IPcoAnalyticsManager> { appModule.providePcoAnalyticsManager(provideAppContextProvider.get(), provideTokenManagerProvider.get(), providePcoPreferencesProvider.get(), provideCloudLoggerProvider.get(), provideFacebookAnalyticsApiProvider.get(), DoubleCheck.lazy(getQualeViaUseCaseProvider), DoubleCheck.lazy(getMemberUseCaseProvider), provideOmnitureTaggingApiProvider.get(), provideSnowplowAnalyticsTrackerProvider.get(), provideAppPermissionManagerProvider.get()) })
    internal val getFlyerDealsUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.sdk.usecase.GetFlyerDealsUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.sdk.usecase.GetFlyerDealsUseCase(provideFlyerDealsRepositoryProvider.get(), provideOffersContentfulRepositoryProvider.get(), provideAndroidResourceLoaderProvider.get()) }
    internal val offersSideEffectProvider: Provider<com.allelin.pcoptimum.android.app.feature.offers.ui.viewmodel.OffersSideEffect> = Provider { com.allelin.pcoptimum.android.app.feature.offers.ui.viewmodel.OffersSideEffect(provideAndroidResourceLoaderProvider.get()) }
    internal val getMemberAndLoginStatusUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.common.sdk.member.usecase.GetMemberAndLoginStatusUseCase> = Provider { com.allelin.pcoptimum.android.app.common.sdk.member.usecase.GetMemberAndLoginStatusUseCase(memberRepositoryProvider.get()) }
    internal val getHeaderTitleUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.pcfcard.sdk.enterpcf.usecase.GetHeaderTitleUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.pcfcard.sdk.enterpcf.usecase.GetHeaderTitleUseCase(provideAndroidResourceLoaderProvider.get()) }
    internal val identityRepositoryProvider: Provider<com.allelin.pcoptimum.android.app.common.sdk.identity.IdentityRepository> = Provider { com.allelin.pcoptimum.android.app.common.sdk.identity.IdentityRepository(provideErrorLoggerProvider.get(), provideDispatchersProvider.get(), provideDatabaseProvider.get(), provideNetworkErrorHandlerProvider.get(), provideIdentityApiProvider.get()) }
    internal val getIdentitiesUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.common.sdk.identity.usecase.GetIdentitiesUseCase> = Provider { com.allelin.pcoptimum.android.app.common.sdk.identity.usecase.GetIdentitiesUseCase(identityRepositoryProvider.get(), getMemberUseCaseProvider.get()) }
    internal val emailInviteValidatorProvider: Provider<household.validation.EmailInviteValidator> = Provider { household.validation.EmailInviteValidator(provideAndroidResourceLoaderProvider.get()) }
    internal val nameValidatorProvider: Provider<household.validation.NameValidator> = Provider { household.validation.NameValidator(provideAndroidResourceLoaderProvider.get()) }
    internal val createQuestOfferProgressTextUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.CreateQuestOfferProgressTextUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.CreateQuestOfferProgressTextUseCase(provideAndroidResourceLoaderProvider.get()) }
    internal val createOfferDetailsOptionalTextUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.CreateOfferDetailsOptionalTextUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.CreateOfferDetailsOptionalTextUseCase(provideAndroidResourceLoaderProvider.get(), createQuestOfferProgressTextUseCaseProvider.get()) }
    internal val createQuestOfferDetailsVoUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.CreateQuestOfferDetailsVoUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.CreateQuestOfferDetailsVoUseCase(provideAndroidResourceLoaderProvider.get(), createOfferDetailsOptionalTextUseCaseProvider.get()) }
    internal val createOfferDetailsVoUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.CreateOfferDetailsVoUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.CreateOfferDetailsVoUseCase(provideAndroidResourceLoaderProvider.get(), createOfferDetailsOptionalTextUseCaseProvider.get()) }
    internal val createFeaturedMarketingCampaignDetailsVoUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.CreateFeaturedMarketingCampaignDetailsVoUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.CreateFeaturedMarketingCampaignDetailsVoUseCase(provideAndroidResourceLoaderProvider.get(), createOfferDetailsVoUseCaseProvider.get()) }
    internal val offerRepositoryProvider: Provider<com.allelin.pcoptimum.android.app.common.sdk.offer.OfferRepository> = Provider { com.allelin.pcoptimum.android.app.common.sdk.offer.OfferRepository(provideErrorLoggerProvider.get(), provideDispatchersProvider.get(), provideDatabaseProvider.get(), provideOffersServiceProvider.get(), provideNetworkErrorHandlerProvider.get()) }
    internal val deleteOfferUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.common.sdk.offer.usecase.DeleteOfferUseCase> = Provider { com.allelin.pcoptimum.android.app.common.sdk.offer.usecase.DeleteOfferUseCase(offerRepositoryProvider.get(), getMemberUseCaseProvider.get()) }
    internal val updateOfferUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.common.sdk.offer.usecase.UpdateOfferUseCase> = Provider { com.allelin.pcoptimum.android.app.common.sdk.offer.usecase.UpdateOfferUseCase(offerRepositoryProvider.get(), getMemberUseCaseProvider.get()) }
    internal val registerAppIdentityUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.common.sdk.identity.usecase.RegisterAppIdentityUseCase> = Provider { com.allelin.pcoptimum.android.app.common.sdk.identity.usecase.RegisterAppIdentityUseCase(identityRepositoryProvider.get(), getMemberUseCaseProvider.get()) }
    internal val fetchVelleLorUseCaseProvider: Provider<vellelor.FetchVelleLorUseCase> = Provider { vellelor.FetchVelleLorUseCase(getMemberUseCaseProvider.get(), provideCrashReporterProvider.get()) }
    internal val shoppingListRepositoryProvider: Provider<com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.repository.ShoppingListRepository> = Provider { com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.repository.ShoppingListRepository(provideDatabaseProvider.get(), provideShoppingListServiceProvider.get(), provideTokenManagerProvider.get(), provideNetworkErrorHandlerProvider.get(), provideDispatchersProvider.get(), provideErrorLoggerProvider.get()) }
    // not bound yet: appModule.provideStoreLocatorManager (needs bullseyeRepository: com.allelin.pcoptimum.android.app.model.stores.bullseye.BullseyeRepository)
    // not bound yet: appModule.provideMarketingCampaignOfferAnalytics (needs offersFeedAnalyticsSender: com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.OffersFeedAnalyticsSender)
    // not bound yet: appModule.provideStoreRepository (needs storeLocatorManager: com.allelin.pcoptimum.android.app.managers.stores.StoreLocatorManager)
    // not bound yet: appModule.provideOfferDataSourceManager (needs createQuestOfferVoUseCase: com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.CreateQuestOfferVoUseCase; offersFeedAnalyticsSender: com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.OffersFeedAnalyticsSender)
    // not bound yet: appModule.provideOfferReducer (needs offerDataSourceManager: com.allelin.pcoptimum.android.app.feature.offers.ui.viewmodel.IOfferDataSourceManager)
    // not bound yet: appModule.provideOffersFeedAnalyticsSender (needs getQuestOfferStatesUseCase: com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.GetQuestOfferStatesUseCase)
    // not bound yet: appModule.provideDashboardRepository (needs getDashboardContentfulPageUseCase: app.contentful.factory.DashboardPageUseCase)

    override fun plus(module: OffersModule): ViewNavigator = FeatureComponentImpl(module)

    override fun inject(application: com.allelin.pcoptimum.android.app.PcOptimumApplication) {
        application.errorLogger = provideErrorLoggerProvider.get()
        application.analyticsTracker = provideSessionStateStoreProvider.get()
        application.preferenceStore = provideCryptoProvider.get()
        application.realmProvider = providePushManagerProvider.get()
        application.picasso = providePicassoProvider.get()
        application.coilLoader = provideCoilImageLoaderProvider.get()
        application.moEngage = provideMoEngageProvider.get()
        application.iMoEngageManager = provideMoEngageManagerProvider.get()
    }

    override fun inject(activity: com.allelin.pcoptimum.android.app.view.DeeplinkActivity) {
        // activity.deeplinkHandler: com.allelin.pcoptimum.android.app.view.DeepLinkDispatcher is not bound yet
    }

    override fun inject(snackbarManager: ui.snackbar.SnackbarManager) {
        snackbarManager.analyticsManager = providePcoAnalyticsManagerProvider.get()
        snackbarManager.navigationManager = provideNavigationManagerProvider.get()
        snackbarManager.androidResourceLoader = provideAndroidResourceLoaderProvider.get()
    }

    override fun inject(adapter: app.inspiration.InspirationTileAdapter) {
        // adapter.offersFeedAnalyticsSender: com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.OffersFeedAnalyticsSender is not bound yet
    }

    override fun inject(deepLinkHandler: app.deeplink.DeepLinkHandler) {
        // deepLinkHandler.httpService: app.deeplink.RedirectService is not bound yet
        deepLinkHandler.pcoAnalyticsManager = providePcoAnalyticsManagerProvider.get()
        deepLinkHandler.environmentConstantsRepository = provideEnvironmentConstantsProvider.get()
        deepLinkHandler.sharedPrefs = providePcoPreferencesProvider.get()
    }

    override fun inject(view: com.allelin.pcoptimum.android.app.feature.stores.ui.view.StoreView) {
        // view.factory: com.allelin.pcoptimum.android.app.feature.stores.ui.viewmodel.StoreViewModel.Factory is not bound yet
    }

    override fun inject(view: com.allelin.pcoptimum.android.app.feature.offers.ui.view.views.SitRepToastReminderView) {
        view.navigationManager = provideNavigationManagerProvider.get()
        view.pcoAnalyticsManager = providePcoAnalyticsManagerProvider.get()
    }

    override fun inject(section: com.allelin.pcoptimum.android.app.feature.account.ui.points.view.reward.PointsRewardsRecentTransactionsSection) {
        section.pointsTabManager = provideDashboardTabControllerProvider.get()
    }

    override fun inject(view: com.allelin.pcoptimum.android.app.feature.card.ui.cynelin.view.FullscreenHorizontalBarcode) {
        view.pcoPreferences = providePcoPreferencesProvider.get()
    }

    override fun inject(sessionManager: com.allelin.pcoptimum.android.app.managers.session.SessionManagerImpl) {
        sessionManager.memberManager = provideMemberManagerProvider.get()
        sessionManager.tokenManager = provideTokenManagerProvider.get()
        sessionManager.pcoPreferences = providePcoPreferencesProvider.get()
        // sessionManager.getMemberFromDatabaseUseCase: com.allelin.pcoptimum.android.app.common.sdk.member.usecase.GetMemberFromDatabaseUseCase is not bound yet
        sessionManager.getMemberAndLoginStatusUseCase = getMemberAndLoginStatusUseCaseProvider.get()
        // sessionManager.networkErrorManager: auth.NetworkErrorManager is not bound yet
        sessionManager.pcoAnalyticsManager = providePcoAnalyticsManagerProvider.get()
        sessionManager.onboardingSharedPrefs = provideOnboardingSharedPrefsProvider.get()
        // sessionManager.onAppLogoutUseCase: signout.OnAppLogoutUseCase is not bound yet
        sessionManager.errorLogger = provideErrorLoggerProvider.get()
        // sessionManager.remoteConfigManager: auth.RemoteConfigManager is not bound yet
    }

    override fun inject(fragment: com.allelin.pcoptimum.android.app.view.webviews.BaseWebViewFragment) {
        fragment.tokenManager = provideTokenManagerProvider.get()
        fragment.deepLinkManager = provideDeepLinkHandlerProvider.get()
        fragment.environmentConstantsRepository = provideEnvironmentConstantsProvider.get()
        fragment.navigationManager = provideNavigationManagerProvider.get()
    }

    override fun inject(viewModel: com.allelin.pcoptimum.android.app.core.ui.mvi.BaseViewModel) {
        viewModel.dispatchers = provideDispatchersProvider.get()
    }

    override fun inject(view: com.allelin.pcoptimum.android.app.core.ui.view.views.InspirationFeedView) {
        view.resourceLoader = provideAndroidResourceLoaderProvider.get()
    }

    override fun inject(receiver: com.allelin.pcoptimum.android.app.utils.AppUpgradeReceiver) {
        receiver.errorLogger = provideErrorLoggerProvider.get()
        receiver.tokenManager = provideTokenManagerProvider.get()
    }

    override fun injectLinkOptimumInstructionView(view: com.allelin.pcoptimum.android.app.view.card.conversion.shoppers.LinkOptimumInstructionView) {
    }

    override fun injectLinkPcPlusInstructionView(view: com.allelin.pcoptimum.android.app.view.card.conversion.pcp.LinkPcPlusInstructionView) {
    }

    inner class FeatureComponentImpl(private val offersModule: OffersModule) : ViewNavigator {
        private val provideContactViewModelProvider: Provider<com.allelin.pcoptimum.android.app.view.contact.ContactFormViewModel> = Provider<com.allelin.pcoptimum.android.app.view.contact.ContactFormViewModel> { offersModule.provideContactViewModel() }
        private val provideAutoPlaySettingsViewModelProvider: Provider<com.allelin.pcoptimum.android.app.view.main.account.autoplaysettings.AutoPlayPreferencesViewModel> = Provider<com.allelin.pcoptimum.android.app.view.main.account.autoplaysettings.AutoPlayPreferencesViewModel> { offersModule.provideAutoPlaySettingsViewModel(providePcoAnalyticsManagerProvider.get(), provideAndroidResourceLoaderProvider.get(), getMemberUseCaseProvider.get(), updateMemberSettingsUseCaseProvider.get()) }
        // not bound yet: offersModule.provideFlyerDealsPresenter (needs flyerUseCase: app.flyer2.FlyersDisplayUseCases)
        // not bound yet: offersModule.provideFlyerProductViewModel (needs flyerUseCase: app.flyer2.FlyersDisplayUseCases)
        // not bound yet: offersModule.provideInspirationVideoViewModel (needs offersFeedAnalyticsSender: com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.OffersFeedAnalyticsSender)
        // not bound yet: offersModule.provideOfferListViewModel (needs offerUseCases: com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.OfferUseCases; shoppingListUseCases: com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.usecases.ShoppingListUseCases; getConvergenceTilesUseCase: com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.convergence.GetConvergenceTilesUseCase; offersFeedAnalyticsSender: com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.OffersFeedAnalyticsSender; offerDataSourceManager: com.allelin.pcoptimum.android.app.feature.offers.ui.viewmodel.IOfferDataSourceManager; offerReducer: com.allelin.pcoptimum.android.app.feature.offers.ui.OfferReducer; storeRepository: com.allelin.pcoptimum.android.app.feature.offers.sdk.internal.contract.StoreRepository; pcoiRepository: com.allelin.pcoptimum.android.app.managers.pcoi.PcoiManager; pcoiAccountSettingsRepository: app.account.service.AccountRepository; inspirationVideoViewModel: com.allelin.pcoptimum.android.app.feature.offers.sdk.internal.contract.InspirationVideoViewModel; invalidateAndGetQualeViaUseCase: qualevia.InvalidateAndGetQualeViaUseCase)
        // not bound yet: offersModule.provideOfferDetailsViewModel (needs offerUseCases: com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.OfferUseCases; shoppingListUseCases: com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.usecases.ShoppingListUseCases; offersFeedAnalyticsSender: com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.OffersFeedAnalyticsSender; offerReducer: com.allelin.pcoptimum.android.app.feature.offers.ui.OfferReducer)
        // not bound yet: offersModule.provideQualeViaViewModel (needs pcoiRepository: com.allelin.pcoptimum.android.app.managers.pcoi.PcoiManager; invalidateAndGetQualeViaUseCase: qualevia.InvalidateAndGetQualeViaUseCase; acknowledgeSitRepToastUseCase: qualevia.AcknowledgeSitRepToastUseCase)
        // not bound yet: offersModule.provideAccountViewModel (needs pcoiRepository: com.allelin.pcoptimum.android.app.managers.pcoi.PcoiManager)
        // not bound yet: offersModule.provideSubscriptionViewModel (needs pcoiRepository: com.allelin.pcoptimum.android.app.managers.pcoi.PcoiManager)
        // not bound yet: offersModule.provideAccountSettingsViewModel (needs repository: com.allelin.pcoptimum.android.app.managers.pcoi.PcoiManager; accountSettingsRepository: app.account.service.AccountRepository)
        // not bound yet: offersModule.provideProcessingViewModel (needs repository: com.allelin.pcoptimum.android.app.managers.pcoi.PcoiManager)
        // not bound yet: offersModule.provideCardViewModel (needs repository: com.allelin.pcoptimum.android.app.managers.pcoi.PcoiManager)
        // not bound yet: offersModule.provideRewardsViewModel (needs repository: com.allelin.pcoptimum.android.app.managers.pcoi.PcoiManager)
        // not bound yet: offersModule.provideSubscriptionStatusViewModel (needs repository: com.allelin.pcoptimum.android.app.managers.pcoi.PcoiManager)
        // not bound yet: offersModule.provideAccountsListViewModel (needs repository: com.allelin.pcoptimum.android.app.managers.pcoi.PcoiManager)
        // not bound yet: offersModule.provideSetupViewModel (needs repository: com.allelin.pcoptimum.android.app.managers.pcoi.PcoiManager)

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.account.ui.notificationsettings.view.NotificationSettingsView) {
            injectBaseFragmentMembers(view)
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.onboarding.ui.enrollment.view.EnrollView) {
            injectBaseFragmentMembers(view)
            // view.factory: com.allelin.pcoptimum.android.app.feature.onboarding.ui.enrollment.viewmodel.EnrollViewModel.EnrollViewModelFactory is not bound yet
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.account.ui.points.view.PointsView) {
            injectBaseFragmentMembers(view)
            // view.factory: com.allelin.pcoptimum.android.app.feature.account.ui.points.viewmodel.PointsViewModel.Factory is not bound yet
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.account.ui.qualatra.view.CharityLearnMoreModal) {
            injectBaseFragmentMembers(view)
            // view.factory: com.allelin.pcoptimum.android.app.feature.account.ui.qualatra.viewmodel.CharityLearnMoreViewModel.CharityLearnMoreViewModelFactory is not bound yet
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.card.ui.cynelin.view.VerticalCardView) {
            injectBaseFragmentMembers(view)
            // view.factory: com.allelin.pcoptimum.android.app.feature.card.ui.cynelin.viewmodel.CyneLinViewModel.CyneLinViewModelFactory is not bound yet
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.view.main.flyer.flyerproduct.ui.FlyerProductView) {
            injectBaseFragmentMembers(view)
            // view.viewModel: com.allelin.pcoptimum.android.app.view.main.flyer.flyerproduct.viewmodel.FlyerProductViewModel is not bound yet
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.account.ui.points.view.transactions.PointsTransactionsFragment) {
            injectBaseFragmentMembers(view)
            // view.factory: com.allelin.pcoptimum.android.app.feature.account.ui.points.viewmodel.PointsTransactionViewModel.PointsTransactionViewModelFactory is not bound yet
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.view.tour.TourView) {
            injectBaseFragmentMembers(view)
            // view.factory: com.allelin.pcoptimum.android.app.view.tour.TourViewModel.TourViewModelFactory is not bound yet
        }

        override fun injectEditPcOptimumCardView(view: com.allelin.pcoptimum.android.app.feature.pcocard.ui.view.editpcocard.EditPcOptimumCardView) {
            injectBaseFragmentMembers(view)
            // view.factory: com.allelin.pcoptimum.android.app.feature.pcocard.ui.viewmodel.editpcocard.EditPcOptimumCardViewModel.EditPcOptimumCardViewModelListener is not bound yet
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.pcfcard.ui.enterpcf.view.EnterPcFinancialCredentialsView) {
            injectBaseFragmentMembers(view)
            view.getHeaderTitleUseCase = getHeaderTitleUseCaseProvider.get()
            // view.factory: com.allelin.pcoptimum.android.app.feature.pcfcard.ui.enterpcf.viewmodel.EnterPcFinancialCredentialsViewModel.ViewModelFactory is not bound yet
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.account.ui.managecardslanding.view.managewholesale.ManageWholesaleCardsView) {
            injectBaseFragmentMembers(view)
            // view.factory: com.allelin.pcoptimum.android.app.feature.account.ui.managecardslanding.viewmodel.managewholesale.ManageWholesaleCardsUiState.ManageWholesaleCardsContentState is not bound yet
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.account.ui.managecardslanding.view.managepcf.ManagePcFinancialCardsView) {
            injectBaseFragmentMembers(view)
            // view.factory: com.allelin.pcoptimum.android.app.feature.account.ui.managecardslanding.viewmodel.managepcf.viewmodel.ManagePcfCardViewModel.ManagePcfViewModelFactory is not bound yet
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.view.card.conversion.pcf.ConversionPcfSuccessView) {
            injectBaseFragmentMembers(view)
            // view.factory: com.allelin.pcoptimum.android.app.feature.onboarding.ui.enrollment.viewmodel.ClaimPcfAccountSuccessViewModel.ViewModelFactory is not bound yet
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.essospeedpasscard.ui.view.EditEssoSpeedpassCardView) {
            injectBaseFragmentMembers(view)
            // view.factory: com.allelin.pcoptimum.android.app.feature.essospeedpasscard.ui.viewmodel.EditEssoSpeedpassCardViewModel.UseCasesViewModelFactory is not bound yet
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.flyers.ui.view.flyerslist.FlyersListView) {
            injectBaseFragmentMembers(view)
            // view.factory: com.allelin.pcoptimum.android.app.feature.flyers.ui.viewmodel.FlyersStoresViewModel.Factory is not bound yet
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.view.pcoi.PcoiSubscriptionConfirmationView) {
            injectBaseFragmentMembers(view)
            // view.viewModel: com.allelin.pcoptimum.android.app.view.pcoi.PcoiViewModel is not bound yet
            view.analyticsSender = providePcoiSubscriptionAnalyticsProvider.get()
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.pcocard.ui.view.pcoactivationsuccess.PcOptimumActivationSuccessView) {
            injectBaseFragmentMembers(view)
            // view.factory: com.allelin.pcoptimum.android.app.feature.pcocard.ui.viewmodel.pcoactivationsuccess.ConfirmPcOptimumActivationViewModel.ViewModelFactory is not bound yet
        }

        override fun inject(viewModel: com.allelin.pcoptimum.android.app.view.contact.ContactFormViewModel) {
            viewModel.formSchematicManager = provideContactFormManagerProvider.get()
            viewModel.realmProvider = provideRealmStoreProvider.get()
            viewModel.rendaVan = provideLocalStorageProvider.get()
            viewModel.pcoAnalyticsManager = providePcoAnalyticsManagerProvider.get()
            viewModel.appUtils = provideAndroidResourceLoaderProvider.get()
            // viewModel.pcoiRepository: com.allelin.pcoptimum.android.app.managers.pcoi.PcoiManager is not bound yet
            viewModel.medalliaRepository = provideCrashReporterProvider.get()
            viewModel.getMemberUseCase = getMemberUseCaseProvider.get()
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.account.ui.ciamsettings.view.CiamSettingsView) {
            injectBaseFragmentMembers(view)
            // view.factory: com.allelin.pcoptimum.android.app.feature.account.ui.ciamsettings.viewmodel.CiamSettingsViewModel.Factory is not bound yet
        }

        override fun observeNetworkConnectivity(view: com.allelin.pcoptimum.android.app.view.pcoi.PcoiShippingDetailsView) {
            injectBaseFragmentMembers(view)
        }

        override fun inject(fragment: com.allelin.pcoptimum.android.app.feature.pcfcard.ui.editpcf.view.EditPcFinancialCardView) {
            injectBaseFragmentMembers(fragment)
            // fragment.factory: com.allelin.pcoptimum.android.app.feature.pcfcard.ui.editpcf.viewmodel.EditPcFinancialViewModel.EditPcFinancialViewModelFactory is not bound yet
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.offers.ui.view.views.MarketingTileDetailsView) {
            view.coilImageLoader = provideCoilImageLoaderProvider.get()
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.onboarding.ui.landing.view.ForcedUpgradeView) {
            injectBaseFragmentMembers(view)
            // view.factory: app.viewmodel.OfferSplashViewModel.ViewModelFactory is not bound yet
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.onboarding.ui.enrollment.view.PcoPcfActivationSuccessRegistrationView) {
            injectBaseFragmentMembers(view)
            view.sessionManager = provideSessionManagerProvider.get()
            // view.viewModel: com.allelin.pcoptimum.android.app.feature.onboarding.ui.enrollment.viewmodel.EnrollmentViewModel is not bound yet
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.view.pcoi.PcoiPaymentDetailsView) {
            injectBaseFragmentMembers(view)
            // view.viewModel: com.allelin.pcoptimum.android.app.view.pcoi.PcoiSubscriptionViewModel is not bound yet
            view.pcoiSubscriptionAnalyticsSender = providePcoiSubscriptionAnalyticsProvider.get()
            view.environmentConstantsRepository = provideEnvironmentConstantsProvider.get()
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.view.main.account.ManageTransferredAccountsView) {
            injectBaseFragmentMembers(view)
            // view.factory: com.allelin.pcoptimum.android.app.viewmodel.managetransferredaccounts.ManageTransferredAccountsViewModel.Factory is not bound yet
            view.androidResourceLoader = provideAndroidResourceLoaderProvider.get()
        }

        override fun inject(handler: com.allelin.pcoptimum.android.app.view.webviews.BaseWebViewFragment.WebLinkHandler) {
            // com.allelin.pcoptimum.android.app.view.webviews.BaseWebViewFragment.WebLinkHandler: class not found
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.flyers.ui.view.flyersmap.FlyersMapView) {
            injectBaseFragmentMembers(view)
            // view.factory: com.allelin.pcoptimum.android.app.feature.flyers.ui.viewmodel.FlyersMapViewModel.DependencyFactory is not bound yet
            view.locationManager = provideLocationManagerProvider.get()
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.offers.ui.view.views.MarketingTileView) {
            view.coilImageLoader = provideCoilImageLoaderProvider.get()
        }

        override fun injectEnterPcOptimumCardView(view: com.allelin.pcoptimum.android.app.feature.pcocard.ui.view.enterpco.EnterPcOptimumCardView) {
            injectBaseFragmentMembers(view)
            // view.factory: com.allelin.pcoptimum.android.app.feature.pcocard.ui.viewmodel.enterpco.EnterPcOptimumCardViewModel.Factory is not bound yet
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.point.reward.PointsTileAdapter) {
            view.coilImageLoader = provideCoilImageLoaderProvider.get()
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.card.ui.pointsdisplay.view.PointsDisplayView) {
            injectBaseFragmentMembers(view)
            // view.factory: com.allelin.pcoptimum.android.app.feature.card.ui.pointsdisplay.viewmodel.PointsDisplayViewModel.PointsDisplayViewModelFactory is not bound yet
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.account.ui.managecardslanding.view.RenteDorLandingView) {
            injectBaseFragmentMembers(view)
            // view.factory: com.allelin.pcoptimum.android.app.feature.account.ui.managecardslanding.viewmodel.RenteDorLandingViewModel.RenteDorLandingViewModelFactory is not bound yet
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.account.ui.invitemembers.view.InviteMembersView) {
            injectBaseFragmentMembers(view)
            // view.factory: com.allelin.pcoptimum.android.app.feature.account.ui.invitemembers.viewmodel.InviteMembersViewModel.InviteMembersViewModelFactory is not bound yet
            view.getEmailErrorMessageUseCase = emailInviteValidatorProvider.get()
            view.getNameErrorUseCase = nameValidatorProvider.get()
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.account.ui.qualatra.view.QualaTraView) {
            injectBaseFragmentMembers(view)
            // view.factory: com.allelin.pcoptimum.android.app.feature.account.ui.qualatra.viewmodel.QualaTraViewModel.Factory is not bound yet
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.offers.geofence.ui.view.GeoFencePermissionManagerView) {
            injectBaseFragmentMembers(view)
            // view.factory: com.allelin.pcoptimum.android.app.feature.offers.geofence.ui.viewmodel.GeofencePermissionManagerViewModel.Factory is not bound yet
            view.appPermissionManager = provideAppPermissionManagerProvider.get()
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.view.main.account.autoplaysettings.AutoPlayPreferencesView) {
            injectBaseFragmentMembers(view)
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.view.card.conversion.AccountAlreadyClaimedBySomeoneElseView) {
            injectBaseFragmentMembers(view)
            view.sessionManager = provideSessionManagerProvider.get()
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.miniapps.ui.view.MiniAppBridgeView) {
            injectBaseFragmentMembers(view)
            // view.factory: com.allelin.pcoptimum.android.app.miniapps.ui.viewmodel.ActionViewModel.MiniAppViewModelCallback is not bound yet
            view.networkStatus = provideEnvironmentConstantsProvider.get()
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.onboarding.ui.initialoffers.view.InitialOffersView) {
            injectBaseFragmentMembers(view)
            // view.factory: com.allelin.pcoptimum.android.app.feature.onboarding.ui.initialoffers.viewmodel.InitialOffersViewModel.InitialOffersViewModelFactory is not bound yet
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.view.pcoi.accounts.PcoiUpdateAccountView) {
            injectBaseFragmentMembers(view)
            // view.viewModel: com.allelin.pcoptimum.android.app.view.pcoi.accounts.AccountsViewModel is not bound yet
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.account.ui.joinhousehold.view.JoinHouseholdView) {
            injectBaseFragmentMembers(view)
            // view.factory: com.allelin.pcoptimum.android.app.feature.account.ui.joinhousehold.viewmodel.JoinHouseholdViewModel.Factory is not bound yet
            view.androidResourceLoader = provideAndroidResourceLoaderProvider.get()
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.view.pcoi.PcoiSubscriptionCheckoutView) {
            injectBaseFragmentMembers(view)
            // view.viewModel: com.allelin.pcoptimum.android.app.view.pcoi.PcoiSubscriptionViewModel2 is not bound yet
            view.pcoiSubscriptionAnalyticsSender = providePcoiSubscriptionAnalyticsProvider.get()
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.offers.questofferchilddetails.ui.view.QuestOfferChildDetailsListView) {
            injectBaseFragmentMembers(view)
            // view.factory: com.allelin.pcoptimum.android.app.feature.offers.questofferchilddetails.ui.viewmodel.QuestOfferChildDetailsListViewModel.Factory is not bound yet
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.account.ui.leavehousehold.view.LeaveHouseholdView) {
            injectBaseFragmentMembers(view)
            // view.factory: com.allelin.pcoptimum.android.app.feature.account.ui.leavehousehold.viewmodel.LeaveHouseholdViewModel.Listener is not bound yet
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.connecteddevice.ui.edit.view.EditConnectedDeviceCardView) {
            injectBaseFragmentMembers(view)
            // view.factory: com.allelin.pcoptimum.android.app.feature.connecteddevice.ui.edit.viewmodel.EditConnectedDeviceViewModel.Factory is not bound yet
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.view.pcoi.account.view.PcoiUpdatePaymentDetailsView) {
            injectBaseFragmentMembers(view)
            // view.viewModel: com.allelin.pcoptimum.android.app.view.pcoi.PcoiSubscriptionViewModel is not bound yet
            view.environmentConstantsRepository = provideEnvironmentConstantsProvider.get()
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.onboarding.ui.enrollment.view.OnboardingView) {
            injectBaseFragmentMembers(view)
            // view.factory: com.allelin.pcoptimum.android.app.feature.onboarding.ui.enrollment.viewmodel.OnboardingViewModel.ViewModelFactory is not bound yet
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.view.main.flyer.allelor.ui.AlleLorView) {
            injectBaseFragmentMembers(view)
            // view.viewModel: app.flyer.FlyerViewModel is not bound yet
            view.imageLoader = provideImageLoaderProvider.get()
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.offers.ui.view.views.PcInsidersDetailsView) {
            injectBaseFragmentMembers(view)
        }

        override fun inject(viewModel: com.allelin.pcoptimum.android.app.feature.onboarding.ui.enrollment.viewmodel.EnrollmentViewModel) {
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.card.ui.cynelin.view.HorizontalCardView) {
            injectBaseFragmentMembers(view)
            // view.factory: com.allelin.pcoptimum.android.app.feature.card.ui.cynelin.viewmodel.CyneLinViewModel.CyneLinViewModelFactory is not bound yet
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.account.ui.pcinsiderssubscription.view.PcInsidersSubscriptionView) {
            injectBaseFragmentMembers(view)
            // view.factory: brivovan.BrivoVanViewModel.Factory is not bound yet
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.account.ui.managecardslanding.view.manageessospeedpass.ManageEssoSpeedpassCardsView) {
            injectBaseFragmentMembers(view)
            // view.factory: com.allelin.pcoptimum.android.app.feature.account.ui.managecardslanding.viewmodel.manageessospeedpass.ManageEssoSpeedpassCardsViewModel.ManageEssoSpeedpassViewModelFactory is not bound yet
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.account.ui.updateinfo.view.UpdatePersonalInfoView) {
            injectBaseFragmentMembers(view)
            // view.factory: com.allelin.pcoptimum.android.app.feature.account.ui.updateinfo.viewmodel.UpdatePersonalInfoViewModel.Factory is not bound yet
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.view.contact.FormSchematicView) {
            injectBaseFragmentMembers(view)
            view.viewModel = provideContactViewModelProvider.get()
            view.rendaVan = provideLocalStorageProvider.get()
            view.deepLinkDispatcher = provideDeepLinkHandlerProvider.get()
            view.environmentConstantsRepository = provideEnvironmentConstantsProvider.get()
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.account.ui.adachat.view.VirtualAssistantView) {
            injectBaseFragmentMembers(view)
            // view.factory: com.allelin.pcoptimum.android.app.feature.account.ui.adachat.viewmodel.AdaChatViewModel.Factory is not bound yet
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.flyers.ui.view.FlyersView) {
            injectBaseFragmentMembers(view)
            // view.factory: com.allelin.pcoptimum.android.app.feature.flyers.ui.viewmodel.FlyersViewModel.ViewModelFactory is not bound yet
            view.appPermissionManager = provideAppPermissionManagerProvider.get()
            view.locationManager = provideLocationManagerProvider.get()
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.view.pcoi.account.view.PcoiAccountSettingsLandingView) {
            injectBaseFragmentMembers(view)
            view.viewModel = provideAccountViewModelProvider.get()
        }

        override fun inject(viewModel: com.allelin.pcoptimum.android.app.viewmodel.PasswordViewModel) {
            viewModel.passwordPolicyManager = providePasswordPolicyManagerProvider.get()
            viewModel.remoteConfigManager = provideSessionStateStoreProvider.get()
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.view.card.scan.ScanCardView) {
            injectBaseFragmentMembers(view)
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.offers.marketingcampaignoffers.ui.view.MarketingCampaignCategorizedOffersView) {
            injectBaseFragmentMembers(view)
            // view.factory: com.allelin.pcoptimum.android.app.feature.offers.marketingcampaignoffers.ui.viewmodel.MarketingCampaignCategoryOffersViewModel.Factory is not bound yet
            // view.coilImageLoader: coil.e_2 is not bound yet
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.onboarding.ui.loginregistration.view.CiamWebView) {
            injectBaseFragmentMembers(view)
            view.environmentConstantsRepository = provideEnvironmentConstantsProvider.get()
            // view.factory: com.allelin.pcoptimum.android.app.feature.onboarding.ui.loginregistration.viewmodel.LoginRegistrationViewModel.LoginRegistrationViewModelFactory is not bound yet
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.onboarding.ui.landing.view.LandingView) {
            injectBaseFragmentMembers(view)
            // view.factory: app.viewmodel.LandingViewModel.ViewModelFactory is not bound yet
        }

        override fun inject(fragment: com.allelin.pcoptimum.android.app.feature.account.ui.points.view.reward.PointsRewardsFragment) {
            injectBaseFragmentMembers(fragment)
            // fragment.factory: com.allelin.pcoptimum.android.app.feature.account.ui.points.viewmodel.PointsRewardsViewModel.ViewModelFactory is not bound yet
            fragment.pcoCalendar = provideTimeOfDayProviderProvider.get()
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.account.ui.transactiondetails.view.TransactionDetailsView) {
            injectBaseFragmentMembers(view)
            // view.factory: com.allelin.pcoptimum.android.app.feature.account.ui.transactiondetails.viewmodel.TransactionDetailsViewModel.ViewModelFactory is not bound yet
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.shoppinglist.ui.view.ShoppingListView) {
            injectBaseFragmentMembers(view)
            // view.factory: com.allelin.pcoptimum.android.app.feature.shoppinglist.ui.viewmodel.ShoppingListViewModel.Factory is not bound yet
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.view.households.tour.HouseholdTourView) {
            injectBaseFragmentMembers(view)
            view.androidResourceLoader = provideAndroidResourceLoaderProvider.get()
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.view.pcoi.PcoiPersonalDetailsView) {
            injectBaseFragmentMembers(view)
            // view.viewModel: com.allelin.pcoptimum.android.app.view.pcoi.PersonalDetailsViewModel is not bound yet
            view.pcoiSubscriptionAnalyticsSender = providePcoiSubscriptionAnalyticsProvider.get()
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.offers.ui.view.OfferDetailsListView) {
            injectBaseFragmentMembers(view)
            view.createQuestOfferDetailsVoUseCase = createQuestOfferDetailsVoUseCaseProvider.get()
            view.createOfferDetailsVoUseCase = createOfferDetailsVoUseCaseProvider.get()
            view.createFeaturedMarketingCampaignDetailsVoUseCase = createFeaturedMarketingCampaignDetailsVoUseCaseProvider.get()
            // view.viewModel: com.allelin.pcoptimum.android.app.feature.offers.ui.viewmodel.OfferDetailsViewModel is not bound yet
            view.deleteOfferUseCase = deleteOfferUseCaseProvider.get()
            view.updateOfferUseCase = updateOfferUseCaseProvider.get()
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.view.card.conversion.AccountAlreadyClaimedByYouView) {
            injectBaseFragmentMembers(view)
            // view.factory: com.allelin.pcoptimum.android.app.viewmodel.SessionViewModel.SessionViewModelFactory is not bound yet
            view.sessionManager = provideSessionManagerProvider.get()
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.view.main.stores.StoreFilterView) {
            injectBaseFragmentMembers(view)
            // view.bullseyeRepository: com.allelin.pcoptimum.android.app.model.stores.bullseye.BullseyeRepository is not bound yet
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.onboarding.ui.loginregistration.view.GetMemberFailedView) {
            injectBaseFragmentMembers(view)
            // view.factory: com.allelin.pcoptimum.android.app.feature.onboarding.ui.loginregistration.viewmodel.GetMemberFailedViewModel.GetMemberFailedViewModelFactory is not bound yet
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.stores.ui.view.StoreView) {
            injectBaseFragmentMembers(view)
            // view.factory: com.allelin.pcoptimum.android.app.feature.stores.ui.viewmodel.StoreViewModel.Factory is not bound yet
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.account.ui.landing.view.AccountLandingView) {
            injectBaseFragmentMembers(view)
            // view.factory: com.allelin.pcoptimum.android.app.feature.account.ui.landing.viewmodel.AccountLandingViewModel.Factory is not bound yet
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.dashboard.ui.view.DashboardView) {
            injectBaseFragmentMembers(view)
            // view.factory: com.allelin.pcoptimum.android.app.feature.dashboard.ui.viewmodel.DashboardViewModel.Factory is not bound yet
            view.appUtils = provideAndroidResourceLoaderProvider.get()
            view.coilImageLoader = provideCoilImageLoaderProvider.get()
            // view.videoController: com.allelin.pcoptimum.android.app.feature.offers.sdk.internal.contract.InspirationVideoViewModel is not bound yet
            view.playStoreManager = providePlayStoreLauncherProvider.get()
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.account.ui.galbetor.view.GalbeTorView) {
            injectBaseFragmentMembers(view)
            // view.factory: com.allelin.pcoptimum.android.app.feature.account.ui.galbetor.viewmodel.GalbeTorViewModel.ViewModelFactory is not bound yet
            view.androidResourceLoader = provideAndroidResourceLoaderProvider.get()
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.view.main.account.setting.ui.SettingsView) {
            injectBaseFragmentMembers(view)
            // view.factory: app.settings.SettingsViewModel.ViewModelFactory is not bound yet
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.pcocard.ui.view.ixbetor.AssignPcOptimumCardsView) {
            injectBaseFragmentMembers(view)
            // view.factory: com.allelin.pcoptimum.android.app.feature.pcocard.ui.viewmodel.ixbetor.AssignPcOptimumCardViewModel.Factory is not bound yet
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.view.pcoi.PcoiReviewDetailsView) {
            injectBaseFragmentMembers(view)
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.account.ui.todolist.view.ToDoListView) {
            injectBaseFragmentMembers(view)
            // view.factory: com.allelin.pcoptimum.android.app.feature.account.ui.todolist.viewmodel.ToDoListViewModel.Factory is not bound yet
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.account.ui.managecardslanding.view.manageconnecteddevices.ManageConnectedDevicesView) {
            injectBaseFragmentMembers(view)
            // view.factory: com.allelin.pcoptimum.android.app.feature.account.ui.managecardslanding.viewmodel.manageconnecteddevices.ManageConnectedDevicesViewModel.ManageConnectedDevicesViewModelFactory is not bound yet
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.offers.ui.view.OffersView) {
            injectBaseFragmentMembers(view)
            view.androidResourceLoader = provideAndroidResourceLoaderProvider.get()
            view.cache = provideCacheProvider.get()
            // view.cacheDataSourceFactory: com.google.android.exoplayer2.upstream.cache.CacheDataSource.Factory is not bound yet
            view.coilImageLoader = provideCoilImageLoaderProvider.get()
            // view.dashboardAnalytics: app.ui.tiles.TileActionListener is not bound yet
            view.featureHighlightAnalytics = provideFeatureHighlightAnalyticsProvider.get()
            view.flyerDealsAnalytics = provideFlyerDealsAnalyticsProvider.get()
            view.flyerDealsSharedPrefs = provideFlyerDealsSharedPrefsProvider.get()
            view.sharedPrefs = providePcoPreferencesProvider.get()
            // view.viewModel: com.allelin.pcoptimum.android.app.feature.offers.ui.viewmodel.OfferListViewModel is not bound yet
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.account.ui.qualatra.view.DonateConfirmationView) {
            injectBaseFragmentMembers(view)
            // view.factory: com.allelin.pcoptimum.android.app.feature.account.ui.qualatra.viewmodel.DonateConfirmationViewModel.DonateConfirmationViewModelFactory is not bound yet
            view.appUtils = provideAndroidResourceLoaderProvider.get()
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.account.ui.qualatra.view.SelectCharityView) {
            injectBaseFragmentMembers(view)
            // view.factory: com.allelin.pcoptimum.android.app.feature.account.ui.qualatra.viewmodel.SelectCharityViewModel.Factory is not bound yet
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.valrezo.ui.view.ValreZoView) {
            injectBaseFragmentMembers(view)
            // view.factory: com.allelin.pcoptimum.android.app.feature.valrezo.ui.viewmodel.ValreZoViewModel.Factory is not bound yet
            view.coilImageLoader = provideCoilImageLoaderProvider.get()
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.account.ui.managecardslanding.view.managepco.ManagePcOptimumCardsView) {
            injectBaseFragmentMembers(view)
            // view.factory: com.allelin.pcoptimum.android.app.feature.account.ui.managecardslanding.viewmodel.managepco.ManagePcOptimumCardsUiState.ManagePcOptimumCardsContentState is not bound yet
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.view.pcoi.PcoiValuePropsView) {
            injectBaseFragmentMembers(view)
            // view.viewModel: com.allelin.pcoptimum.android.app.view.pcoi.SubscriptionInfoViewModel is not bound yet
            view.pcoiSubscriptionAnalyticsSender = providePcoiSubscriptionAnalyticsProvider.get()
        }

        override fun inject(activity: com.allelin.pcoptimum.android.app.view.main.MainActivity) {
            activity.navigationManager = provideNavigationManagerProvider.get()
            activity.registerAppIdentityUseCase = registerAppIdentityUseCaseProvider.get()
            activity.setMemberInMedalliaUseCase = fetchVelleLorUseCaseProvider.get()
            activity.errorManager = provideNetworkErrorManagerProvider.get()
            activity.activeNetworkRequestManager = provideCommonNetworkHelperProvider.get()
            activity.formSchematicManager = provideContactFormManagerProvider.get()
            activity.defaultApiErrorParser = provideCommonHelperProvider.get()
            activity.pushNotificationsManager = providePushManagerProvider.get()
            activity.memberManager = provideMemberManagerProvider.get()
            activity.pcoAnalyticsManager = providePcoAnalyticsManagerProvider.get()
            activity.deepLinkManager = provideDeepLinkHandlerProvider.get()
            activity.userAudienceRepository = provideAccountAnalyticsManagerProvider.get()
            activity.tokenManager = provideTokenManagerProvider.get()
            activity.realmDataSource = provideDatabaseProvider.get()
            activity.shoppingListRepository = shoppingListRepositoryProvider.get()
            activity.sessionManager = provideSessionManagerProvider.get()
            activity.viewHelper = provideLocalizationHelperProvider.get()
            activity.rendaVan = provideLocalStorageProvider.get()
            activity.remoteConfigManager = provideSessionStateStoreProvider.get()
            activity.featureToggles = providePcoPreferencesProvider.get()
            activity.networkConnectionManager = provideAppManagerProvider.get()
            activity.errorLogger = provideErrorLoggerProvider.get()
            activity.connectivityStore = provideEnvironmentConstantsProvider.get()
        }

        override fun inject(fragment: com.allelin.pcoptimum.android.app.core.ui.view.BaseFragment) {
            fragment.analyticsManager = providePcoAnalyticsManagerProvider.get()
            // fragment.offersFeedAnalyticsSender: com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.OffersFeedAnalyticsSender is not bound yet
            fragment.shoppingListAnalyticsSender = provideMarketingAnalyticsHelperProvider.get()
            fragment.getMemberUseCase = getMemberUseCaseProvider.get()
            fragment.connectionManager = provideAppManagerProvider.get()
            fragment.pcOptimumPreferences = providePcoPreferencesProvider.get()
            fragment.snackbarManager = provideLocalizationHelperProvider.get()
            fragment.onboardingAnalytics = provideConsentEventReporterProvider.get()
            fragment.memberRepository = provideMemberSessionManagerProvider.get()
            fragment.navigationManager = provideNavigationManagerProvider.get()
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.ui.view.FlyerDealsView) {
            view.navigationManager = provideNavigationManagerProvider.get()
        }

        private fun injectBaseFragmentMembers(fragment: com.allelin.pcoptimum.android.app.core.ui.view.BaseFragment) {
            inject(fragment)
        }
    }

    class Builder internal constructor() {
        private var application: Application? = null
        private var pcoiHoldersModule: PcoiHoldersModule? = null
        private var pcoiPresentersModule: PcoiPresentersModule? = null

        fun application(application: Application): Builder = apply { this.application = application }

        fun pcoiHoldersModule(module: PcoiHoldersModule): Builder = apply { pcoiHoldersModule = module }

        fun pcoiPresentersModule(module: PcoiPresentersModule): Builder = apply { pcoiPresentersModule = module }

        fun build(): AppComponent = AppComponentImpl(
            checkNotNull(application) { "application must be set" },
            pcoiHoldersModule ?: PcoiHoldersModule(),
            pcoiPresentersModule ?: PcoiPresentersModule(),
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
