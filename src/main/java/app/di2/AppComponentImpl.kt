/*
 * Builds the application's dependency graph by hand. Each binding is a Provider field whose lambda
 * calls a module method or a constructor and pulls its inputs from other providers only when get()
 * runs. A DoubleCheck wrapper builds one instance and reuses it. A SingleCheck wrapper caches too,
 * but may build more than once under a race. A bare lambda runs again on every get(). Nothing is
 * created while the component itself is constructed, so the first get() anywhere starts a chain.
 * The inject methods copy provider results into fields of objects made elsewhere, and
 * FeatureComponentImpl, made by plus, adds screen view models over the same providers.
 */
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
import dagger.internal.SingleCheck
import javax.inject.Provider

/**
 * The application's component, written by hand in the form of Dagger's generated code (the modules carry
 * no qualifiers, so the processor cannot build it): one [Provider] per binding, built from the module
 * methods and the classes' own constructors, [DoubleCheck] for the @Singleton ones, [SingleCheck] for the
 * @Reusable ones; the inject members
 * fill the @Inject fields. The module of each binding is the one of its provideX method; where a type has
 * several providers (OkHttpClient, Retrofit, Gson), the binding each consumer gets is chosen below.
 * Bindings whose types are not in the build yet are listed as "not bound yet" and come in as their parts do.
 */
class AppComponentImpl private constructor(
    private val application: Application,
    private val appModule: AppModule,
    private val networkModule: NetworkModule,
) : AppComponent {
    /**
     * Written with its full package because the imported NetworkModule is the other class of that
     * name, which arrives as the networkModule parameter. This one backs every provider whose
     * field name starts with auth. It is made here with its no-argument constructor, so the
     * Builder cannot replace it.
     */
    private val authNetworkModule = app.di.NetworkModule()
    /**
     * This module and the ones on the following lines are built when the component is constructed.
     * Their methods run only later, from inside provider lambdas.
     */
    private val okHttpModule = OkHttpModule()
    private val retrofitModule = RetrofitModule()
    private val networkBindingsModule = NetworkBindingsModule()
    private val storageModule = StorageModule()
    private val firebaseModule = FirebaseModule()

    /**
     * The first get() runs the lambda under DoubleCheck's lock, and every later get() returns that
     * same SessionManager. provideSessionManager takes no arguments, so nothing from this graph
     * reaches the manager through this line. SessionManagerImpl's fields are set by its own inject
     * overload further down.
     */
    internal val provideSessionManagerProvider: Provider<com.allelin.pcoptimum.android.app.managers.session.SessionManager> = DoubleCheck.provider(Provider<com.allelin.pcoptimum.android.app.managers.session.SessionManager> { appModule.provideSessionManager() })
    /**
     * A singleton presenter. BaseFragment gets it as snackbarManager and MainActivity gets it as
     * viewHelper, so both hold the same object.
     */
    internal val provideSnackbarPresenterProvider: Provider<ui.snackbar.SnackbarPresenter> = DoubleCheck.provider(Provider<ui.snackbar.SnackbarPresenter> { appModule.provideSnackbarPresenter() })
    /**
     * A singleton store filter manager. The unscoped StoreLocatorManager receives this one
     * instance each time it is built.
     */
    internal val provideStoreFilterManagerProvider: Provider<com.allelin.pcoptimum.android.app.managers.stores.StoreFilterManager> = DoubleCheck.provider(Provider<com.allelin.pcoptimum.android.app.managers.stores.StoreFilterManager> { appModule.provideStoreFilterManager() })
    /**
     * A singleton navigation controller. The current-route lookup, the token fetcher, ErrorMapper,
     * NetworkErrorHandler, the session use cases and many views all receive this instance. A route
     * read through it reflects whatever the controller holds at that moment.
     */
    internal val provideNavigationManagerProvider: Provider<com.allelin.pcoptimum.android.app.managers.navigation.NavigationController> = DoubleCheck.provider(Provider<com.allelin.pcoptimum.android.app.managers.navigation.NavigationController> { appModule.provideNavigationManager() })
    /**
     * Singleton. Only PointsRewardsFragment reads it, as pcoCalendar.
     */
    internal val provideTimeOfDayProviderProvider: Provider<com.allelin.pcoptimum.android.app.utils.TimeOfDayProvider> = DoubleCheck.provider(Provider<com.allelin.pcoptimum.android.app.utils.TimeOfDayProvider> { appModule.provideTimeOfDayProvider() })
    /**
     * Not wrapped, so every get() calls provideAddressTextFormatter again. The PCOI subscription
     * view model factory and AccountFormViewModel each ask for their own.
     */
    internal val provideAddressTextFormatterProvider: Provider<com.allelin.pcoptimum.android.app.view.pcoi.AddressTextFormatter> = Provider<com.allelin.pcoptimum.android.app.view.pcoi.AddressTextFormatter> { appModule.provideAddressTextFormatter() }
    /**
     * A singleton SessionStateStore. PcOptimumApplication stores it as analyticsTracker.
     * SessionManagerImpl, PasswordViewModel and MainActivity store it as remoteConfigManager.
     * Convergence tiles, the sit-rep count and the splash factory also read this same object.
     */
    internal val provideSessionStateStoreProvider: Provider<app.auth.SessionStateStore> = DoubleCheck.provider(Provider<app.auth.SessionStateStore> { appModule.provideSessionStateStore() })
    /**
     * Unscoped, so each get() calls provideAppContext(application) again. Many providers below
     * read the context through this one, and all of them do so only when they are first asked.
     */
    internal val provideAppContextProvider: Provider<android.content.Context> = Provider<android.content.Context> { appModule.provideAppContext(application) }
    /**
     * The default Gson, which is unscoped. Each consumer triggers its own provideGson call: the
     * Snowplow tracker, the Fenrolor and BriveRex Retrofits, ErrorMapper, NetworkErrorHandler and
     * several use cases. The Gson variants on the next lines are separate providers, and each
     * consumer picks one by field name because no qualifier tells them apart.
     */
    internal val provideGsonProvider: Provider<com.google.gson.Gson> = Provider<com.google.gson.Gson> { networkModule.provideGson() }
    /**
     * The form Gson variant. Only provideApiRetrofitAltProvider reads it, so it reaches just the
     * form submission and form schematic services.
     */
    internal val provideFormGsonProvider: Provider<com.google.gson.Gson> = Provider<com.google.gson.Gson> { networkModule.provideFormGson() }
    /**
     * The profile Gson variant, held as one instance by DoubleCheck. It is the converter input of
     * provideApiRetrofitProvider, so every provideApiRetrofit call receives this same Gson object.
     */
    internal val provideProfileGsonProvider: Provider<com.google.gson.Gson> = DoubleCheck.provider(Provider<com.google.gson.Gson> { networkModule.provideProfileGson() })
    /**
     * Reads the route from the navigation singleton on each get(), and the result may be null. The
     * token fetcher further down calls the same module method directly instead of using this
     * provider.
     */
    internal val provideCurrentRouteProvider: Provider<kotlin.String?> = Provider<kotlin.String?> { networkModule.provideCurrentRoute(provideNavigationManagerProvider.get()) }
    /**
     * An unscoped view builder. Only GetSfmlStoreFrontUseCase receives it.
     */
    internal val provideViewBuilderProvider: Provider<com.fenrolor.sfml.helpers.ViewBuilder> = Provider<com.fenrolor.sfml.helpers.ViewBuilder> { networkModule.provideViewBuilder() }
    /**
     * A singleton request manager. The singleton ActiveRequestTransformer wraps this instance.
     * StoreLocatorManager, PcoiSubscriptionViewModel and MainActivity take it directly.
     */
    internal val provideActiveNetworkRequestManagerProvider: Provider<ca.ld.pco.core.sdk.network.common.ActiveNetworkRequestManager> = DoubleCheck.provider(Provider<ca.ld.pco.core.sdk.network.common.ActiveNetworkRequestManager> { networkModule.provideActiveNetworkRequestManager() })
    /**
     * Unscoped. AlleLorView receives one as imageLoader, and it is separate from the Coil and
     * Picasso loaders.
     */
    internal val provideImageLoaderProvider: Provider<com.fenrolor.sfml.helpers.ImageLoader> = Provider<com.fenrolor.sfml.helpers.ImageLoader> { networkModule.provideImageLoader() }
    /**
     * The store Gson variant, kept as a single instance. Only the Bullseye Retrofit reads it.
     */
    internal val provideStoreGsonProvider: Provider<com.google.gson.Gson> = DoubleCheck.provider(Provider<com.google.gson.Gson> { networkModule.provideStoreGson() })
    /**
     * One okhttp3.Cache for the whole graph. The pool, cached, base, authenticator and main
     * clients all receive this same Cache object, not one each. OffersView also receives it
     * directly as cache.
     */
    internal val provideCacheProvider: Provider<okhttp3.Cache> = DoubleCheck.provider(Provider<okhttp3.Cache> { okHttpModule.provideCache(application) })
    /**
     * Unscoped, so provideOkHttpClientWithPoolProvider and provideOkHttpClientProvider each
     * trigger their own createConnectionPool call on every build.
     */
    internal val createConnectionPoolProvider: Provider<okhttp3.ConnectionPool> = Provider<okhttp3.ConnectionPool> { networkBindingsModule.createConnectionPool() }
    /**
     * Read each time a logging interceptor is built, so each interceptor is made from the flag
     * value the module returns at that moment.
     */
    internal val isLoggingEnabledProvider: Provider<kotlin.Boolean> = Provider<kotlin.Boolean> { networkBindingsModule.isLoggingEnabled() }
    /**
     * Built from the app context on each get(). The shopping list, onboarding and flyer deals
     * prefs, the two-factor manager, DigestCodec and PreferenceStore each get their RxPreferences
     * from a separate call.
     */
    internal val provideRxPreferencesProvider: Provider<ca.ld.pco.core.sdk.storage.common.RxPreferences> = Provider<ca.ld.pco.core.sdk.storage.common.RxPreferences> { storageModule.provideRxPreferences(provideAppContextProvider.get()) }
    /**
     * An unscoped dispatcher bundle. Each repository or use case that takes it, and BaseViewModel
     * through its inject overload, gets it from its own provideDispatchers call.
     */
    internal val provideDispatchersProvider: Provider<app.dispatchers.PcoDispatchers> = Provider<app.dispatchers.PcoDispatchers> { storageModule.provideDispatchers() }
    /**
     * Unscoped, like Crashlytics on the next line. Only provideCloudLoggerProvider reads either
     * one, so each new CloudLogger causes one call of each.
     */
    internal val provideFirebaseAnalyticsProvider: Provider<com.google.firebase.analytics.FirebaseAnalytics> = Provider<com.google.firebase.analytics.FirebaseAnalytics> { firebaseModule.provideFirebaseAnalytics(provideAppContextProvider.get()) }
    internal val provideCrashlyticsProvider: Provider<com.google.firebase.crashlytics.FirebaseCrashlytics> = Provider<com.google.firebase.crashlytics.FirebaseCrashlytics> { firebaseModule.provideCrashlytics(provideAppContextProvider.get()) }
    /**
     * Rebuilt from fresh analytics and Crashlytics results on every get(). It feeds the error
     * reporter and the analytics manager.
     */
    internal val provideCloudLoggerProvider: Provider<app.services.CloudLogger> = Provider<app.services.CloudLogger> { firebaseModule.provideCloudLogger(provideFirebaseAnalyticsProvider.get(), provideCrashlyticsProvider.get()) }
    /**
     * Unscoped. It feeds each ErrorReporter, and MainActivity receives one as
     * defaultApiErrorParser.
     */
    internal val providePcoErrorMessengerProvider: Provider<app.contracts.PcoErrorMessenger> = Provider<app.contracts.PcoErrorMessenger> { firebaseModule.providePcoErrorMessenger(provideAppContextProvider.get()) }
    /**
     * Unscoped and read all over the graph. One get() walks CloudLogger, FirebaseAnalytics,
     * Crashlytics and PcoErrorMessenger, which are all unscoped too. For example, building
     * OfferRepository runs this lambda once, and that makes four further firebase module calls
     * before provideErrorReporter itself.
     */
    internal val provideErrorReporterProvider: Provider<app.diagnostics.ErrorReporter> = Provider<app.diagnostics.ErrorReporter> { firebaseModule.provideErrorReporter(provideCloudLoggerProvider.get(), providePcoErrorMessengerProvider.get()) }
    /**
     * Unscoped. SearchForPlacesUseCase and GetPlaceByIdUseCase each hold the result of their own
     * call.
     */
    internal val provideGeoDataClientProvider: Provider<com.google.android.libraries.places.compat.GeoDataClient> = Provider<com.google.android.libraries.places.compat.GeoDataClient> { appModule.provideGeoDataClient(provideAppContextProvider.get()) }
    /**
     * Unscoped, built over a fresh RxPreferences. Only OfferListViewModel takes it.
     */
    internal val provideShoppingListSharedPrefsProvider: Provider<com.allelin.pcoptimum.android.app.feature.offers.sdk.contract.ShoppingListSharedPrefs> = Provider<com.allelin.pcoptimum.android.app.feature.offers.sdk.contract.ShoppingListSharedPrefs> { appModule.provideShoppingListSharedPrefs(provideRxPreferencesProvider.get()) }
    /**
     * A singleton. MainActivity, ContactFormViewModel, FormSchematicView, the account action view
     * model factory and the RendaVan availability use case all receive this one instance.
     */
    internal val provideRendaVanProvider: Provider<rendavan.RendaVan> = DoubleCheck.provider(Provider<rendavan.RendaVan> { appModule.provideRendaVan(provideAppContextProvider.get()) })
    /**
     * A singleton built from RxPreferences on first use. The sign-out use case, PcidManager, the
     * sit-rep count use case, the to-do list factory and the CIAM settings factory share it.
     */
    internal val provideTwoFactorAuthManagerProvider: Provider<twofactor.TwoFactorAuthManager> = DoubleCheck.provider(Provider<twofactor.TwoFactorAuthManager> { appModule.provideTwoFactorAuthManager(provideRxPreferencesProvider.get()) })
    /**
     * A singleton connectivity manager. BaseFragment, MainActivity, the ValreZo and mini-app view
     * models, and the targeted hero, featured campaign and offer indicator use cases share it.
     */
    internal val provideNetworkConnectionManagerProvider: Provider<com.allelin.pcoptimum.android.app.managers.NetworkConnectionManager> = DoubleCheck.provider(Provider<com.allelin.pcoptimum.android.app.managers.NetworkConnectionManager> { appModule.provideNetworkConnectionManager(provideAppContextProvider.get()) })
    /**
     * A singleton wrapper around the singleton ActiveNetworkRequestManager. Managers and
     * repositories below take this transformer, not the raw manager.
     */
    internal val provideActiveRequestTransformerProvider: Provider<ca.ld.pco.core.sdk.network.common.ActiveRequestTransformer> = DoubleCheck.provider(Provider<ca.ld.pco.core.sdk.network.common.ActiveRequestTransformer> { appModule.provideActiveRequestTransformer(provideActiveNetworkRequestManagerProvider.get()) })
    /**
     * A singleton system NotificationManager. The push manager reads it once, when it is first
     * built.
     */
    internal val provideNotificationManagerProvider: Provider<android.app.NotificationManager> = DoubleCheck.provider(Provider<android.app.NotificationManager> { appModule.provideNotificationManager(provideAppContextProvider.get()) })
    /**
     * Unscoped. The onboarding repository, EnrollmentViewModel, ResetFeatureFlagUseCase and
     * SessionManagerImpl each get their IntValueHolder from a separate call.
     */
    internal val provideOnboardingSharedPrefsProvider: Provider<app.location.feature.IntValueHolder> = Provider<app.location.feature.IntValueHolder> { appModule.provideOnboardingSharedPrefs(provideRxPreferencesProvider.get()) }
    /**
     * A singleton resource loader read by many providers here: validators, formatters, use cases,
     * view model factories and several views. All of them receive this one instance.
     */
    internal val provideAndroidResourceLoaderProvider: Provider<com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader> = DoubleCheck.provider(Provider<com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader> { appModule.provideAndroidResourceLoader(provideAppContextProvider.get()) })
    /**
     * A singleton permission gate. The analytics manager, the location use cases, the geofence
     * screens and FlyersView share it.
     */
    internal val providePermissionGateProvider: Provider<permissions.PermissionGate> = DoubleCheck.provider(Provider<permissions.PermissionGate> { appModule.providePermissionGate(provideAppContextProvider.get()) })
    /**
     * Unscoped, so each get() calls provideLocationManager with a fresh dispatcher bundle and
     * error reporter. FlyersView, FlyersMapView and the location use cases each hold the result of
     * a separate call.
     */
    internal val provideLocationManagerProvider: Provider<com.allelin.pcoptimum.android.app.managers.PcoLocationManager> = Provider<com.allelin.pcoptimum.android.app.managers.PcoLocationManager> { appModule.provideLocationManager(provideAppContextProvider.get(), provideDispatchersProvider.get(), provideErrorReporterProvider.get()) }
    /**
     * An unscoped validator over the singleton resource loader. The PCOI factory and
     * AccountFormViewModel each ask for their own.
     */
    internal val providePcoiFormValidatorProvider: Provider<com.allelin.pcoptimum.android.app.view.pcoi.PcoiFormValidator> = Provider<com.allelin.pcoptimum.android.app.view.pcoi.PcoiFormValidator> { appModule.providePcoiFormValidator(provideAndroidResourceLoaderProvider.get()) }
    internal val provideRemoteConfigFlagsProvider: Provider<app.config.RemoteConfigFlags> = DoubleCheck.provider(Provider<app.config.RemoteConfigFlags> { appModule.provideRemoteConfigFlags(provideAppContextProvider.get()) })
    /**
     * A singleton. It is read once, by the analytics manager, at that manager's first build.
     */
    internal val provideFacebookAnalyticsApiProvider: Provider<facebook.FacebookAnalyticsApi> = DoubleCheck.provider(Provider<facebook.FacebookAnalyticsApi> { appModule.provideFacebookAnalyticsApi(provideAppContextProvider.get()) })
    /**
     * A singleton PlayStoreManager. The splash and settings factories and DashboardView all
     * receive this instance.
     */
    internal val providePlayStoreLauncherProvider: Provider<app.playstore.PlayStoreManager> = DoubleCheck.provider(Provider<app.playstore.PlayStoreManager> { appModule.providePlayStoreLauncher(provideAppContextProvider.get()) })
    /**
     * Yields the DeepLinkDispatcher singleton. DeeplinkActivity, BaseWebViewFragment,
     * WebLinkHandler, FormSchematicView and MainActivity all receive this one object.
     */
    internal val provideDeepLinkHandlerProvider: Provider<app.deeplink.DeepLinkDispatcher> = DoubleCheck.provider(Provider<app.deeplink.DeepLinkDispatcher> { appModule.provideDeepLinkHandler(provideAppContextProvider.get()) })
    /**
     * Unscoped. The flyer deals repository reads it once as a singleton, and OffersView gets its
     * own on each inject.
     */
    internal val provideFlyerDealsSharedPrefsProvider: Provider<com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.sdk.internal.contract.FlyerDealsSharedPrefs> = Provider<com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.sdk.internal.contract.FlyerDealsSharedPrefs> { appModule.provideFlyerDealsSharedPrefs(provideRxPreferencesProvider.get()) }
    /**
     * The DialogConfig type is nullable, and the provider is unscoped. NetworkConfig, the
     * interceptor holder, BullseyeRepository, the dashboard page repository, the offer features
     * and ValreZo settings use cases, and the account action factory each receive whatever the
     * module returns, null included, from their own calls.
     */
    internal val provideDialogConfigProvider: Provider<app.contracts.DialogConfig?> = Provider<app.contracts.DialogConfig?> { appModule.provideDialogConfig(provideAppContextProvider.get()) }
    /**
     * A logging interceptor built from the logging flag on each get(). Every client that logs asks
     * for its own.
     */
    internal val authProvideLoggingInterceptorProvider: Provider<okhttp3.logging.HttpLoggingInterceptor> = Provider<okhttp3.logging.HttpLoggingInterceptor> { authNetworkModule.provideLoggingInterceptor(isLoggingEnabledProvider.get()) }
    /**
     * Returns an ApiGuardManager, not an interceptor, built from the application and an error
     * reporter. authProvideShapeApiInterceptorProvider wraps it into the interceptor that the main
     * client uses.
     */
    internal val authProvideShapeApiGuardInterceptorProvider: Provider<ca.ld.pco.core.sdk.network.interceptor.ApiGuardManager> = Provider<ca.ld.pco.core.sdk.network.interceptor.ApiGuardManager> { authNetworkModule.provideApiGuardManager(application, provideErrorReporterProvider.get()) }
    /**
     * The ConfigSource that NetworkConfig combines with the dialog config. It is built anew on
     * each get().
     */
    internal val provideSecureApiProvider: Provider<app.auth.ConfigSource> = Provider<app.auth.ConfigSource> { networkBindingsModule.provideSecureApi(provideErrorReporterProvider.get()) }
    /**
     * A singleton AeadProvider built from the context and an error reporter. Every BytesCipher
     * below wraps this one object.
     */
    internal val provideAeadRepositoryProvider: Provider<app.crypto.AeadProvider> = DoubleCheck.provider(Provider<app.crypto.AeadProvider> { storageModule.provideAeadRepository(provideAppContextProvider.get(), provideErrorReporterProvider.get()) })
    /**
     * An unscoped cipher over the singleton AeadProvider. Each DigestCodec gets its own cipher
     * from a separate call.
     */
    internal val provideCipherProvider: Provider<app.crypto.BytesCipher> = Provider<app.crypto.BytesCipher> { storageModule.provideCipher(provideAeadRepositoryProvider.get()) }
    /**
     * Built from RxPreferences, an error reporter and a cipher on every get(). It feeds the
     * RealmConfiguration once, because that binding is a singleton. It also feeds every
     * PreferenceStore and PcOptimumApplication's preferenceStore field.
     */
    internal val provideDigestCodecProvider: Provider<app.crypto.DigestCodec> = Provider<app.crypto.DigestCodec> { storageModule.provideDigestCodec(provideRxPreferencesProvider.get(), provideErrorReporterProvider.get(), provideCipherProvider.get()) }
    /**
     * One RealmConfiguration for the app, built from the application and a DigestCodec on first
     * use. Both repository bindings further down read this same configuration, so the blocking
     * Realm store and the suspending database open with identical settings.
     */
    internal val provideRealmConfigurationProvider: Provider<io.realm.RealmConfiguration> = DoubleCheck.provider(Provider<io.realm.RealmConfiguration> { storageModule.provideRealmConfiguration(application, provideDigestCodecProvider.get()) })
    /**
     * Built per get() from the application and the dialog config. Each OkHttp builder call
     * therefore receives a separate interceptor holder.
     */
    internal val provideInterceptorHolderProvider: Provider<app.di.InterceptorHolder> = Provider<app.di.InterceptorHolder> { appModule.provideInterceptorHolder(application, provideDialogConfigProvider.get()) }
    internal val provideStoreItemFactoryProvider: Provider<com.allelin.pcoptimum.android.app.feature.dashboard.ui.viewmodel.StoreItemFactory> = Provider<com.allelin.pcoptimum.android.app.feature.dashboard.ui.viewmodel.StoreItemFactory> { appModule.provideStoreItemFactory(provideAndroidResourceLoaderProvider.get()) }
    /**
     * Made by its own constructor, so every get() returns a new PcfAcceleratorFormatter. Each
     * OfferRewardFormatter takes one.
     */
    internal val pcfAcceleratorFormatterProvider: Provider<app.offer.text.PcfAcceleratorFormatter> = Provider { app.offer.text.PcfAcceleratorFormatter(provideAppContextProvider.get()) }
    /**
     * A new OfferRewardFormatter per get(), each holding its own accelerator formatter. The offer
     * VO use cases and AddOfferToShoppingListUseCase read it.
     */
    internal val offerRewardFormatterProvider: Provider<app.offer.text.OfferRewardFormatter> = Provider { app.offer.text.OfferRewardFormatter(provideAppContextProvider.get(), pcfAcceleratorFormatterProvider.get()) }
    /**
     * A new text formatter per get(), over the app context.
     */
    internal val offerTextFormatterProvider: Provider<app.offer.text.OfferTextFormatter> = Provider { app.offer.text.OfferTextFormatter(provideAppContextProvider.get()) }
    /**
     * A new CreateOfferVoUseCase per get(), built from the shared resource loader and fresh reward
     * and text formatters.
     */
    internal val createOfferVoUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.CreateOfferVoUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.CreateOfferVoUseCase(provideAndroidResourceLoaderProvider.get(), offerRewardFormatterProvider.get(), offerTextFormatterProvider.get()) }
    /**
     * Has no inputs, so it is a new object each time. The feed analytics singleton keeps one, and
     * every quest VO use case gets its own.
     */
    internal val getQuestOfferStatesUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.GetQuestOfferStatesUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.GetQuestOfferStatesUseCase() }
    internal val createQuestOfferProgressTextUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.CreateQuestOfferProgressTextUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.CreateQuestOfferProgressTextUseCase(provideAndroidResourceLoaderProvider.get()) }
    internal val isQuestNonSequentialUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.IsQuestNonSequentialUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.IsQuestNonSequentialUseCase() }
    /**
     * Each get() builds a quest offer VO use case together with new objects for its five other
     * inputs. Only the resource loader is shared.
     */
    internal val createQuestOfferVoUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.CreateQuestOfferVoUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.CreateQuestOfferVoUseCase(provideAndroidResourceLoaderProvider.get(), getQuestOfferStatesUseCaseProvider.get(), offerRewardFormatterProvider.get(), offerTextFormatterProvider.get(), createQuestOfferProgressTextUseCaseProvider.get(), isQuestNonSequentialUseCaseProvider.get()) }
    /**
     * Wraps an ApiGuardManager taken from its own provider call. Neither provider is scoped, so
     * each main client build asks for both again.
     */
    internal val authProvideShapeApiInterceptorProvider: Provider<ca.ld.pco.core.sdk.network.interceptor.ApiGuardInterceptor> = Provider<ca.ld.pco.core.sdk.network.interceptor.ApiGuardInterceptor> { authNetworkModule.provideApiGuardInterceptor(authProvideShapeApiGuardInterceptorProvider.get()) }
    /**
     * Each get() calls provideOkHttpClientBuilder with a fresh interceptor holder. Every client
     * below therefore starts from a separate builder call.
     */
    internal val provideOkHttpClientBuilderProvider: Provider<okhttp3.OkHttpClient.Builder> = Provider<okhttp3.OkHttpClient.Builder> { okHttpModule.provideOkHttpClientBuilder(provideInterceptorHolderProvider.get()) }
    /**
     * Unscoped, built from the dialog config and the ConfigSource on each get(). A singleton that
     * reads it, such as the analytics tracker, MoEngage, Omniture, Contentful, push or any
     * Retrofit singleton, keeps the value from its first build.
     */
    internal val provideNetworkConfigProvider: Provider<ca.ld.pco.core.sdk.network.common.NetworkConfig> = Provider<ca.ld.pco.core.sdk.network.common.NetworkConfig> { networkBindingsModule.provideNetworkConfig(provideDialogConfigProvider.get(), provideSecureApiProvider.get()) }
    /**
     * Unscoped: each get() builds from a fresh RxPreferences and DigestCodec. Every consumer, from
     * TokenManager to BaseFragment's pcOptimumPreferences, holds the result of its own call.
     */
    internal val providePreferenceStoreProvider: Provider<app.crypto.PreferenceStore> = Provider<app.crypto.PreferenceStore> { storageModule.providePreferenceStore(provideRxPreferencesProvider.get(), provideDigestCodecProvider.get()) }
    /**
     * A Repository over the single RealmConfiguration, built per get() together with an error
     * reporter. The analytics repository, PCOI managers, member manager, ContactFormViewModel and
     * convergence repository take this form.
     */
    internal val provideRealmStoreProvider: Provider<app.data.repository.Repository<io.realm.RealmModel>> = Provider<app.data.repository.Repository<io.realm.RealmModel>> { storageModule.provideRealmStore(provideRealmConfigurationProvider.get(), provideErrorReporterProvider.get()) }
    /**
     * A SuspendRepository over the same RealmConfiguration, made per get() with a dispatcher
     * bundle. The SDK repositories, DashboardTabController, sign-out and MainActivity (as
     * realmDataSource) take this form.
     */
    internal val provideDatabaseProvider: Provider<app.data.repository.SuspendRepository<io.realm.RealmModel>> = Provider<app.data.repository.SuspendRepository<io.realm.RealmModel>> { storageModule.provideDatabase(provideRealmConfigurationProvider.get(), provideDispatchersProvider.get()) }
    /**
     * A singleton Snowplow tracker. It keeps the NetworkConfig and Gson it received on first use.
     */
    internal val provideSnowplowAnalyticsTrackerProvider: Provider<analytics2.AnalyticsTracker> = DoubleCheck.provider(Provider<analytics2.AnalyticsTracker> { appModule.provideSnowplowAnalyticsTracker(application, provideNetworkConfigProvider.get(), provideGsonProvider.get()) })
    /**
     * Unscoped. The points, CyneLin and account action factories, ContactFormViewModel, and the
     * submit-feedback and VelleLor use cases each trigger their own providePcfListener call with a
     * fresh NetworkConfig and PreferenceStore.
     */
    internal val providePcfListenerProvider: Provider<listeners.PcfListener> = Provider<listeners.PcfListener> { appModule.providePcfListener(application, provideNetworkConfigProvider.get(), provideErrorReporterProvider.get(), providePreferenceStoreProvider.get()) }
    /**
     * A singleton. The sign-out use case, UpdateMoEngageConfigUseCase and PcOptimumApplication's
     * iMoEngageManager field all receive this instance.
     */
    internal val provideMoEngageManagerProvider: Provider<com.allelin.pcoptimum.android.app.feature.offers.geofence.sdk.moengage.IMoEngageManager> = DoubleCheck.provider(Provider<com.allelin.pcoptimum.android.app.feature.offers.geofence.sdk.moengage.IMoEngageManager> { appModule.provideMoEngageManager(application, providePreferenceStoreProvider.get()) })
    /**
     * A singleton MoEngage SDK object. It is read only when PcOptimumApplication is injected.
     */
    internal val provideMoEngageProvider: Provider<com.moengage.core.MoEngage> = DoubleCheck.provider(Provider<com.moengage.core.MoEngage> { appModule.provideMoEngage(application, provideNetworkConfigProvider.get()) })
    /**
     * One Omniture SDK instance. The analytics repository and the analytics manager read it. So
     * does every experimentation manager, which is unscoped itself but wraps this same SDK object.
     */
    internal val provideOmnitureSdkProvider: Provider<commonlib.omniture.OmnitureSdk> = DoubleCheck.provider(Provider<commonlib.omniture.OmnitureSdk> { appModule.provideOmnitureSdk(application, provideNetworkConfigProvider.get()) })
    /**
     * A singleton over the suspend database. The points and points-transaction factories and
     * PointsRewardsRecentTransactionsSection share it.
     */
    internal val provideDashboardTabControllerProvider: Provider<dashboardtab.DashboardTabController> = DoubleCheck.provider(Provider<dashboardtab.DashboardTabController> { appModule.provideDashboardTabController(provideDatabaseProvider.get()) })
    /**
     * A singleton Contentful client. The offer feed, dashboard, featured campaign, initial offers
     * and ValreZo page repositories and PcoiPageManager all receive this one client.
     */
    internal val provideContentfulClientProvider: Provider<com.contentful.java.cda.CDAClient> = DoubleCheck.provider(Provider<com.contentful.java.cda.CDAClient> { appModule.provideContentfulClient(provideAppContextProvider.get(), provideNetworkConfigProvider.get()) })
    /**
     * Unscoped over the suspend database. Only GetBrivoVanInfoUseCase reads it.
     */
    internal val provideInsiderAccountSourceProvider: Provider<insider.InsiderAccountSource> = Provider<insider.InsiderAccountSource> { appModule.provideInsiderAccountSource(provideDatabaseProvider.get()) }
    /**
     * Unscoped, but its only reader is the singleton PCOI repository, which reads it once at first
     * build.
     */
    internal val providePcoiPageManagerProvider: Provider<com.allelin.pcoptimum.android.app.managers.pcoi.PcoiPageManager> = Provider<com.allelin.pcoptimum.android.app.managers.pcoi.PcoiPageManager> { appModule.providePcoiPageManager(provideContentfulClientProvider.get(), provideErrorReporterProvider.get(), provideActiveRequestTransformerProvider.get(), provideRealmStoreProvider.get()) }
    /**
     * A singleton push manager whose four inputs are read once, on first use. MainActivity, the
     * notification and geofence flows, the enrollment factory, and PcOptimumApplication's
     * realmProvider field receive this instance.
     */
    internal val providePushManagerProvider: Provider<push.PushManager> = DoubleCheck.provider(Provider<push.PushManager> { appModule.providePushManager(provideAppContextProvider.get(), providePreferenceStoreProvider.get(), provideNotificationManagerProvider.get(), provideNetworkConfigProvider.get()) })
    /**
     * Unscoped. Each get() builds a client from a fresh builder, a fresh pool, a logging
     * interceptor and the shared Cache.
     */
    internal val provideOkHttpClientWithPoolProvider: Provider<okhttp3.OkHttpClient> = Provider<okhttp3.OkHttpClient> { networkModule.provideOkHttpClientWithPool(provideOkHttpClientBuilderProvider.get(), createConnectionPoolProvider.get(), authProvideLoggingInterceptorProvider.get(), provideCacheProvider.get()) }
    /**
     * A singleton cached client. The Fenrolor Retrofit reads it once, so all Fenrolor services sit
     * on this one client.
     */
    internal val provideCachedOkHttpClientProvider: Provider<okhttp3.OkHttpClient> = DoubleCheck.provider(Provider<okhttp3.OkHttpClient> { networkModule.provideCachedOkHttpClient(provideOkHttpClientBuilderProvider.get(), provideCacheProvider.get(), authProvideLoggingInterceptorProvider.get()) })
    /**
     * One Retrofit over the cached client, the default Gson and the NetworkConfig. The flyer
     * deals, flyers and SFML service providers ask it for a service on each of their own get()
     * calls.
     */
    internal val provideFenrolorRetrofitProvider: Provider<retrofit2.Retrofit> = DoubleCheck.provider(Provider<retrofit2.Retrofit> { networkModule.provideFenrolorRetrofit(provideAndroidResourceLoaderProvider.get(), provideGsonProvider.get(), provideCachedOkHttpClientProvider.get(), provideNetworkConfigProvider.get()) })
    /**
     * Unscoped: each get() asks the module for a service from the single Fenrolor Retrofit.
     * FlyerDealsManager takes one.
     */
    internal val provideFlyerDealsServiceProvider: Provider<com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.sdk.internal.api.FlyerDealsService> = Provider<com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.sdk.internal.api.FlyerDealsService> { networkModule.provideFlyerDealsService(provideFenrolorRetrofitProvider.get()) }
    /**
     * Unscoped like the flyer deals service. The singleton flyers manager takes it once.
     */
    internal val provideFlyersServiceProvider: Provider<com.allelin.pcoptimum.android.app.api.flyer.FlyersService> = Provider<com.allelin.pcoptimum.android.app.api.flyer.FlyersService> { networkModule.provideFlyersService(provideFenrolorRetrofitProvider.get()) }
    /**
     * Unscoped. Each get() builds a client from a fresh builder and a logging interceptor, with no
     * Cache.
     */
    internal val provideOkHttpClientWithLoggingProvider: Provider<okhttp3.OkHttpClient> = Provider<okhttp3.OkHttpClient> { networkModule.provideOkHttpClientWithLogging(provideOkHttpClientBuilderProvider.get(), authProvideLoggingInterceptorProvider.get()) }
    /**
     * Unscoped service from the Fenrolor Retrofit. The singleton flyers manager holds one.
     */
    internal val provideSfmlServiceProvider: Provider<network.SfmlService> = Provider<network.SfmlService> { networkModule.provideSfmlService(provideFenrolorRetrofitProvider.get()) }
    /**
     * A second cached singleton client, built from the same three inputs as the Fenrolor client
     * but through provideCachedHttpClient. Only the Bullseye Retrofit reads it.
     */
    internal val provideCachedHttpClientProvider: Provider<okhttp3.OkHttpClient> = DoubleCheck.provider(Provider<okhttp3.OkHttpClient> { networkModule.provideCachedHttpClient(provideOkHttpClientBuilderProvider.get(), provideCacheProvider.get(), authProvideLoggingInterceptorProvider.get()) })
    /**
     * A Bullseye Retrofit singleton with the store Gson. StoreLocatorService is built from it
     * once.
     */
    internal val provideBullseyeRetrofitProvider: Provider<retrofit2.Retrofit> = DoubleCheck.provider(Provider<retrofit2.Retrofit> { networkModule.provideBullseyeRetrofit(provideAndroidResourceLoaderProvider.get(), provideStoreGsonProvider.get(), provideCachedHttpClientProvider.get(), provideNetworkConfigProvider.get()) })
    /**
     * A singleton client built from a fresh builder and the application. Both Coil image loaders
     * are built on this one client.
     */
    internal val provideCoilCacheClientProvider: Provider<okhttp3.OkHttpClient> = DoubleCheck.provider(Provider<okhttp3.OkHttpClient> { networkModule.provideCoilCacheClient(provideOkHttpClientBuilderProvider.get(), application) })
    /**
     * A singleton built from the default Gson, the resource loader and the NetworkConfig. No
     * OkHttp client is passed in.
     */
    internal val provideBriveRexRetrofitProvider: Provider<retrofit2.Retrofit> = DoubleCheck.provider(Provider<retrofit2.Retrofit> { networkModule.provideBriveRexRetrofit(provideGsonProvider.get(), provideAndroidResourceLoaderProvider.get(), provideNetworkConfigProvider.get()) })
    /**
     * The Coil ImageLoader that every coilImageLoader field in the inject methods receives, as
     * does PcOptimumApplication's coilLoader. It is the same instance in all of them.
     */
    internal val provideCoilImageLoaderProvider: Provider<coil.ImageLoader> = DoubleCheck.provider(Provider<coil.ImageLoader> { networkModule.provideCoilImageLoader(application, provideCoilCacheClientProvider.get()) })
    /**
     * A separate singleton loader over the same Coil client.
     */
    internal val provideCoilImageLoaderSecondaryProvider: Provider<coil.ImageLoader> = DoubleCheck.provider(Provider<coil.ImageLoader> { networkModule.provideCoilImageLoaderSecondary(application, provideCoilCacheClientProvider.get()) })
    /**
     * A singleton with logging and the shared Cache. Picasso is built on it.
     */
    internal val provideBaseOkHttpClientProvider: Provider<okhttp3.OkHttpClient> = DoubleCheck.provider(Provider<okhttp3.OkHttpClient> { networkModule.provideBaseOkHttpClient(provideOkHttpClientBuilderProvider.get(), authProvideLoggingInterceptorProvider.get(), provideCacheProvider.get()) })
    /**
     * A singleton from provideNoRedirectOkHttpClient. Only the deep link RedirectService is built
     * on it.
     */
    internal val provideNoRedirectOkHttpClientProvider: Provider<okhttp3.OkHttpClient> = DoubleCheck.provider(Provider<okhttp3.OkHttpClient> { networkModule.provideNoRedirectOkHttpClient(provideOkHttpClientBuilderProvider.get(), authProvideLoggingInterceptorProvider.get()) })
    /**
     * A singleton RedirectService. DeepLinkHandler receives it as httpService.
     */
    internal val provideDeepLinkServiceProvider: Provider<app.deeplink.DeepLinkHandler.RedirectService> = DoubleCheck.provider(Provider<app.deeplink.DeepLinkHandler.RedirectService> { networkModule.provideDeepLinkService(provideNoRedirectOkHttpClientProvider.get(), provideNetworkConfigProvider.get()) })
    /**
     * Unscoped. Each new PcidRefreshToken gets its own PcidApi built from a fresh NetworkConfig.
     */
    internal val authProvidePcidApiProvider: Provider<ca.allelin.pcid.login.network.PcidApi> = Provider<ca.allelin.pcid.login.network.PcidApi> { authNetworkModule.providePcidApi(provideNetworkConfigProvider.get()) }
    /**
     * Unscoped, so a new refresh token source is assembled each time the token fetcher is built.
     */
    internal val authProvidePcidRefreshTokenProvider: Provider<ca.allelin.pcid.login.internal.PcidRefreshToken> = Provider<ca.allelin.pcid.login.internal.PcidRefreshToken> { authNetworkModule.providePcidRefreshToken(provideNetworkConfigProvider.get(), authProvidePcidApiProvider.get()) }
    /**
     * Built from the NetworkConfig on each get(). Only provideOkHttpClientProvider takes it.
     */
    internal val authProvideHostSelectorInterceptorProvider: Provider<okhttp3.Interceptor> = Provider<okhttp3.Interceptor> { authNetworkModule.provideHostSelectorInterceptor(provideNetworkConfigProvider.get()) }
    /**
     * Unscoped: each get() calls provideTokenManager with a fresh PreferenceStore. Interceptors,
     * repositories, use cases and views each receive the result of their own call.
     */
    internal val provideTokenManagerProvider: Provider<app.auth.TokenManager> = Provider<app.auth.TokenManager> { networkBindingsModule.provideTokenManager(providePreferenceStoreProvider.get()) }
    /**
     * A singleton whose seven inputs, TokenManager among them, are read once on first use.
     * MainActivity calls it userAudienceRepository, and the convergence repository and the push
     * opt-in variant use case also read it.
     */
    internal val provideAnalyticsRepositoryProvider: Provider<com.allelin.pcoptimum.android.app.managers.analytics.AnalyticsRepository> = DoubleCheck.provider(Provider<com.allelin.pcoptimum.android.app.managers.analytics.AnalyticsRepository> { appModule.provideAnalyticsRepository(provideOmnitureSdkProvider.get(), provideRealmStoreProvider.get(), providePreferenceStoreProvider.get(), provideGsonProvider.get(), provideTokenManagerProvider.get(), provideErrorReporterProvider.get(), provideDispatchersProvider.get()) })
    /**
     * Constructed inside DoubleCheck, so there is one OfferFeedPageRepository for the app. Every
     * OfferFeedPageUseCase wraps it.
     */
    internal val offerFeedPageRepositoryProvider: Provider<com.allelin.pcoptimum.android.app.common.sdk.contentful.repository.OfferFeedPageRepository> = DoubleCheck.provider(Provider { com.allelin.pcoptimum.android.app.common.sdk.contentful.repository.OfferFeedPageRepository(provideErrorReporterProvider.get(), provideDispatchersProvider.get(), provideDatabaseProvider.get(), provideContentfulClientProvider.get()) })
    /**
     * A new use case per get(), each wrapping the single feed page repository.
     */
    internal val offerFeedPageUseCaseProvider: Provider<app.contentful.factory.OfferFeedPageUseCase> = Provider { app.contentful.factory.OfferFeedPageUseCase(offerFeedPageRepositoryProvider.get()) }
    /**
     * Unscoped. The flyer deals use case, OfferListViewModel and OfferDetailsViewModel each build
     * their own over fresh feed page use cases.
     */
    internal val provideOffersContentfulRepositoryProvider: Provider<com.allelin.pcoptimum.android.app.feature.offers.sdk.internal.contract.OffersContentfulRepository> = Provider<com.allelin.pcoptimum.android.app.feature.offers.sdk.internal.contract.OffersContentfulRepository> { appModule.provideOffersContentfulRepository(offerFeedPageUseCaseProvider.get(), provideAndroidResourceLoaderProvider.get()) }
    /**
     * Unscoped, but it always wraps the Omniture singleton and takes a fresh dispatcher bundle.
     */
    internal val provideOmnitureExperimentationManagerProvider: Provider<commonlib.omniture.OmnitureExperimentationManager> = Provider<commonlib.omniture.OmnitureExperimentationManager> { appModule.provideOmnitureExperimentationManager(provideOmnitureSdkProvider.get(), provideDispatchersProvider.get()) }
    /**
     * Unscoped, over the blocking Realm store and the singleton analytics repository.
     */
    internal val provideConvergenceRepositoryProvider: Provider<com.allelin.pcoptimum.android.app.feature.offers.sdk.internal.contract.ConvergenceRepository> = Provider<com.allelin.pcoptimum.android.app.feature.offers.sdk.internal.contract.ConvergenceRepository> { appModule.provideConvergenceRepository(provideRealmStoreProvider.get(), provideAnalyticsRepositoryProvider.get()) }
    /**
     * A Picasso singleton on the base client. PcOptimumApplication receives it.
     */
    internal val providePicassoProvider: Provider<com.squareup.picasso.Picasso> = DoubleCheck.provider(Provider<com.squareup.picasso.Picasso> { networkModule.providePicasso(application, provideBaseOkHttpClientProvider.get()) })
    /**
     * A singleton built from the Bullseye Retrofit. Each StoreLocatorManager receives this one
     * service.
     */
    internal val provideStoreLocatorServiceProvider: Provider<com.allelin.pcoptimum.android.app.api.storeLocator.StoreLocatorService> = DoubleCheck.provider(Provider<com.allelin.pcoptimum.android.app.api.storeLocator.StoreLocatorService> { networkModule.provideStoreLocatorService(provideBullseyeRetrofitProvider.get()) })
    /**
     * Builds the token fetcher from a fresh PCID refresh token and the current route. The route is
     * read straight from provideCurrentRoute when this lambda runs, and a null route is passed on
     * as an empty string, so the fetcher always receives a non-null value.
     */
    internal val authProvideRefreshClientProvider: Provider<app.auth.TokenFetcher> = Provider<app.auth.TokenFetcher> { authNetworkModule.provideTokenFetcher(authProvidePcidRefreshTokenProvider.get(), networkModule.provideCurrentRoute(provideNavigationManagerProvider.get()) ?: "") }
    /**
     * A header interceptor built per get() from the application, PreferenceStore, TokenManager and
     * an error reporter. The main client and createRetrofitWithInterceptor each take their own.
     */
    internal val authProvideHeaderInterceptorProvider: Provider<ca.ld.pco.core.sdk.network.interceptor.PcoHeaderInterceptor> = Provider<ca.ld.pco.core.sdk.network.interceptor.PcoHeaderInterceptor> { authNetworkModule.provideHeaderInterceptor(application, providePreferenceStoreProvider.get(), provideTokenManagerProvider.get(), provideErrorReporterProvider.get()) }
    /**
     * Combines a TokenManager, the token fetcher above and an error reporter on each get(). The
     * main client, the authenticator client and LandingViewModel's factory each get one.
     */
    internal val authProvideRefreshAuthenticatorProvider: Provider<ca.ld.pco.core.sdk.network.interceptor.RefreshTokenAuthenticator> = Provider<ca.ld.pco.core.sdk.network.interceptor.RefreshTokenAuthenticator> { authNetworkModule.provideRefreshAuthenticator(provideTokenManagerProvider.get(), authProvideRefreshClientProvider.get(), provideErrorReporterProvider.get()) }
    /**
     * The main authenticated client, and it is unscoped. Each get() assembles a builder, the
     * shared Cache, the host selector, the header interceptor, a connection pool, logging, the
     * refresh authenticator and the ApiGuard interceptor from new calls. Every Retrofit built on
     * it below repeats all of those calls each time it is built.
     */
    internal val provideOkHttpClientProvider: Provider<okhttp3.OkHttpClient> = Provider<okhttp3.OkHttpClient> { okHttpModule.provideOkHttpClient(provideOkHttpClientBuilderProvider.get(), provideCacheProvider.get(), authProvideHostSelectorInterceptorProvider.get(), authProvideHeaderInterceptorProvider.get(), createConnectionPoolProvider.get(), authProvideLoggingInterceptorProvider.get(), authProvideRefreshAuthenticatorProvider.get(), authProvideShapeApiInterceptorProvider.get()) }
    /**
     * Receives the header interceptor itself instead of a finished client, along with the default
     * Gson and the NetworkConfig.
     */
    internal val createRetrofitWithInterceptorProvider: Provider<retrofit2.Retrofit> = Provider<retrofit2.Retrofit> { retrofitModule.createRetrofitWithInterceptor(provideGsonProvider.get(), provideNetworkConfigProvider.get(), authProvideHeaderInterceptorProvider.get()) }
    /**
     * Receives a freshly built main client. Like the interceptor variant above, it is unscoped.
     */
    internal val createRetrofitWithClientProvider: Provider<retrofit2.Retrofit> = Provider<retrofit2.Retrofit> { retrofitModule.createRetrofitWithClient(provideNetworkConfigProvider.get(), provideGsonProvider.get(), provideOkHttpClientProvider.get()) }
    /**
     * A singleton ExoPlayer cache factory built on the main client once. The video player and
     * OffersView share this factory.
     */
    internal val provideCacheDataSourceFactoryProvider: Provider<com.google.android.exoplayer2.upstream.cache.CacheDataSource.Factory> = DoubleCheck.provider(Provider<com.google.android.exoplayer2.upstream.cache.CacheDataSource.Factory> { appModule.provideCacheDataSourceFactory(provideAppContextProvider.get(), provideOkHttpClientProvider.get()) })
    /**
     * Unscoped. Each InspirationVideoViewModel that the feature component provides triggers a new
     * provideVideoPlayer call over the shared cache factory.
     */
    internal val provideVideoPlayerProvider: Provider<app.player.VideoPlayer> = Provider<app.player.VideoPlayer> { appModule.provideVideoPlayer(provideAppContextProvider.get(), provideCacheDataSourceFactoryProvider.get()) }
    /**
     * The main API Retrofit. It is unscoped and takes the profile Gson and a new main client on
     * each get(). The singleton services below call it once each, and the unscoped ones call it on
     * every get().
     */
    internal val provideApiRetrofitProvider: Provider<retrofit2.Retrofit> = Provider<retrofit2.Retrofit> { networkModule.provideApiRetrofit(provideNetworkConfigProvider.get(), provideOkHttpClientProvider.get(), provideProfileGsonProvider.get()) }
    /**
     * A singleton over the main client, built without a Gson argument.
     */
    internal val provideRetrofitWithoutGsonProvider: Provider<retrofit2.Retrofit> = DoubleCheck.provider(Provider<retrofit2.Retrofit> { networkModule.provideRetrofitWithoutGson(provideNetworkConfigProvider.get(), provideOkHttpClientProvider.get()) })
    /**
     * A singleton. MemberRepository receives it as its auth service.
     */
    internal val provideAuthServiceProvider: Provider<com.allelin.pcoptimum.android.app.api.auth.AuthService> = DoubleCheck.provider(Provider<com.allelin.pcoptimum.android.app.api.auth.AuthService> { networkModule.provideAuthService(provideApiRetrofitProvider.get()) })
    /**
     * The alternate API Retrofit with the form Gson. It is unscoped and feeds the two form
     * services, which are both singletons.
     */
    internal val provideApiRetrofitAltProvider: Provider<retrofit2.Retrofit> = Provider<retrofit2.Retrofit> { networkModule.provideApiRetrofitAlt(provideNetworkConfigProvider.get(), provideOkHttpClientProvider.get(), provideFormGsonProvider.get()) }
    /**
     * A singleton built once from the alternate Retrofit. ContactFormService reads it.
     */
    internal val provideFormSubmissionServiceProvider: Provider<com.allelin.pcoptimum.android.app.view.contact.FormSchematicSubmissionService> = DoubleCheck.provider(Provider<com.allelin.pcoptimum.android.app.view.contact.FormSchematicSubmissionService> { networkModule.provideFormSubmissionService(provideApiRetrofitAltProvider.get()) })
    /**
     * A singleton built from the Cache, logging and the refresh authenticator. It does not take
     * the shared builder.
     */
    internal val provideOkHttpClientWithAuthenticatorProvider: Provider<okhttp3.OkHttpClient> = DoubleCheck.provider(Provider<okhttp3.OkHttpClient> { networkModule.provideOkHttpClientWithAuthenticator(provideCacheProvider.get(), authProvideLoggingInterceptorProvider.get(), authProvideRefreshAuthenticatorProvider.get()) })
    /**
     * A singleton on the main client. Only the BriveRex address service is built from it.
     */
    internal val provideBriveRexApiRetrofitProvider: Provider<retrofit2.Retrofit> = DoubleCheck.provider(Provider<retrofit2.Retrofit> { networkModule.provideBriveRexApiRetrofit(provideNetworkConfigProvider.get(), provideGsonProvider.get(), provideOkHttpClientProvider.get()) })
    /**
     * A singleton from the main API Retrofit. PcidManager reads it. Each singleton service here
     * made its own provideApiRetrofit call, and through it its own main client call.
     */
    internal val provideCiamServiceProvider: Provider<com.allelin.pcoptimum.android.app.api.pcid.CiamService> = DoubleCheck.provider(Provider<com.allelin.pcoptimum.android.app.api.pcid.CiamService> { networkModule.provideCiamService(provideApiRetrofitProvider.get()) })
    /**
     * A singleton. The singleton content manager reads it.
     */
    internal val provideContentServiceProvider: Provider<com.allelin.pcoptimum.android.app.api.content.ContentService> = DoubleCheck.provider(Provider<com.allelin.pcoptimum.android.app.api.content.ContentService> { networkModule.provideContentService(provideApiRetrofitProvider.get()) })
    /**
     * Unscoped: each get() builds a new API Retrofit, and through it a new main client chain,
     * before asking for the API. For example, two MessageRepository builds cause two
     * provideApiRetrofit calls and two provideOkHttpClient calls.
     */
    internal val provideMemberMessageApiProvider: Provider<app.loyalty.api.MemberMessageApi> = Provider<app.loyalty.api.MemberMessageApi> { networkModule.provideMemberMessageApi(provideApiRetrofitProvider.get()) }
    /**
     * A singleton. The donate repository reads it once.
     */
    internal val provideQualaTraApiProvider: Provider<app.donate.QualaTraApi> = DoubleCheck.provider(Provider<app.donate.QualaTraApi> { networkModule.provideQualaTraApi(provideApiRetrofitProvider.get()) })
    /**
     * A singleton. The household invitations repository holds it.
     */
    internal val provideHouseholdInvitationServiceProvider: Provider<invitationservice.HouseholdInvitationService> = DoubleCheck.provider(Provider<invitationservice.HouseholdInvitationService> { networkModule.provideHouseholdInvitationService(provideApiRetrofitProvider.get()) })
    /**
     * A singleton. HouseholdMembersRepository holds it.
     */
    internal val provideHouseholdMemberApiProvider: Provider<com.allelin.pcoptimum.android.app.common.sdk.householdmember.HouseholdMemberApi> = DoubleCheck.provider(Provider<com.allelin.pcoptimum.android.app.common.sdk.householdmember.HouseholdMemberApi> { networkModule.provideHouseholdMemberApi(provideApiRetrofitProvider.get()) })
    /**
     * A singleton. IdentityRepository holds it.
     */
    internal val provideIdentityApiProvider: Provider<com.allelin.pcoptimum.android.app.common.sdk.identity.IdentityApi> = DoubleCheck.provider(Provider<com.allelin.pcoptimum.android.app.common.sdk.identity.IdentityApi> { networkModule.provideIdentityApi(provideApiRetrofitProvider.get()) })
    /**
     * Unscoped like MemberMessageApi. Each onboarding repository build triggers a new Retrofit
     * chain.
     */
    internal val provideOffersApiProvider: Provider<offers.OffersApi> = Provider<offers.OffersApi> { networkModule.provideOffersApi(provideApiRetrofitProvider.get()) }
    /**
     * A singleton member offers service. The ValreZo offers repository reads it.
     */
    internal val provideMemberOffersServiceProvider: Provider<app.offers.network.OffersService> = DoubleCheck.provider(Provider<app.offers.network.OffersService> { networkModule.provideMemberOffersService(provideApiRetrofitProvider.get()) })
    /**
     * Unscoped: MarketingTilesRepository, which is unscoped too, rebuilds the Retrofit chain every
     * time it is built.
     */
    internal val provideMarketingTileApiProvider: Provider<com.allelin.pcoptimum.android.app.common.sdk.marketingtile.MarketingTileApi> = Provider<com.allelin.pcoptimum.android.app.common.sdk.marketingtile.MarketingTileApi> { networkModule.provideMarketingTileApi(provideApiRetrofitProvider.get()) }
    /**
     * A singleton member service. The member, legacy account, home store, QualeVia and member
     * profile repositories and the member manager all share it.
     */
    internal val provideMemberServiceProvider: Provider<com.allelin.pcoptimum.android.app.api.member.MemberService> = DoubleCheck.provider(Provider<com.allelin.pcoptimum.android.app.api.member.MemberService> { networkModule.provideMemberService(provideApiRetrofitProvider.get()) })
    /**
     * A singleton. OfferRepository reads it once.
     */
    internal val provideOffersServiceProvider: Provider<com.allelin.pcoptimum.android.app.common.sdk.offer.OffersService> = DoubleCheck.provider(Provider<com.allelin.pcoptimum.android.app.common.sdk.offer.OffersService> { networkModule.provideOffersService(provideApiRetrofitProvider.get()) })
    /**
     * A singleton. The password policy manager reads it.
     */
    internal val providePasswordPolicyServiceProvider: Provider<com.allelin.pcoptimum.android.app.api.password.PasswordPolicyService> = DoubleCheck.provider(Provider<com.allelin.pcoptimum.android.app.api.password.PasswordPolicyService> { networkModule.providePasswordPolicyService(provideApiRetrofitProvider.get()) })
    /**
     * A singleton. PcidManager reads it together with the CIAM service.
     */
    internal val providePcidServiceProvider: Provider<com.allelin.pcoptimum.android.app.api.pcid.PcidService> = DoubleCheck.provider(Provider<com.allelin.pcoptimum.android.app.api.pcid.PcidService> { networkModule.providePcidService(provideApiRetrofitProvider.get()) })
    /**
     * A singleton. PcoPointRepository reads it.
     */
    internal val providePcoPointServiceProvider: Provider<com.allelin.pcoptimum.android.app.common.sdk.pcopoint.PcoPointService> = DoubleCheck.provider(Provider<com.allelin.pcoptimum.android.app.common.sdk.pcopoint.PcoPointService> { networkModule.providePcoPointService(provideApiRetrofitProvider.get()) })
    /**
     * A singleton. Both the PCOI account manager and the PCOI subscription manager wrap this one
     * service.
     */
    internal val providePcoiSubscriptionServiceProvider: Provider<com.allelin.pcoptimum.android.app.api.pcoi.PcoiSubscriptionService> = DoubleCheck.provider(Provider<com.allelin.pcoptimum.android.app.api.pcoi.PcoiSubscriptionService> { networkModule.providePcoiSubscriptionService(provideApiRetrofitProvider.get()) })
    /**
     * A singleton. PointEventRepository holds it, though that repository itself is rebuilt per
     * get().
     */
    internal val providePointEventServiceProvider: Provider<com.allelin.pcoptimum.android.app.common.sdk.pointevent.PointEventService> = DoubleCheck.provider(Provider<com.allelin.pcoptimum.android.app.common.sdk.pointevent.PointEventService> { networkModule.providePointEventService(provideApiRetrofitProvider.get()) })
    /**
     * A singleton. PointsDashboardRepository holds it.
     */
    internal val providePointsDashboardServiceProvider: Provider<com.allelin.pcoptimum.android.app.common.sdk.pointsdashboard.PointsDashboardService> = DoubleCheck.provider(Provider<com.allelin.pcoptimum.android.app.common.sdk.pointsdashboard.PointsDashboardService> { networkModule.providePointsDashboardService(provideApiRetrofitProvider.get()) })
    /**
     * Unscoped. Each GallaVanRepository, also unscoped, triggers a new Retrofit chain.
     */
    internal val providePointsTileServiceProvider: Provider<com.allelin.pcoptimum.android.app.common.sdk.pointstile.PointsTileService> = Provider<com.allelin.pcoptimum.android.app.common.sdk.pointstile.PointsTileService> { networkModule.providePointsTileService(provideApiRetrofitProvider.get()) }
    /**
     * Unscoped. Each dashboard repository build calls this, and through it the API Retrofit,
     * again.
     */
    internal val provideCustomerApiProvider: Provider<app.loyalty.api.CustomerApi> = Provider<app.loyalty.api.CustomerApi> { networkModule.provideCustomerApi(provideApiRetrofitProvider.get()) }
    /**
     * A singleton. The account manager reads it.
     */
    internal val provideAccountServiceProvider: Provider<com.allelin.pcoptimum.android.app.api.conversion.AccountService> = DoubleCheck.provider(Provider<com.allelin.pcoptimum.android.app.api.conversion.AccountService> { networkModule.provideAccountService(provideApiRetrofitProvider.get()) })
    /**
     * A singleton. The settings manager reads it.
     */
    internal val provideSettingsServiceProvider: Provider<com.allelin.pcoptimum.android.app.api.settings.SettingsService> = DoubleCheck.provider(Provider<com.allelin.pcoptimum.android.app.api.settings.SettingsService> { networkModule.provideSettingsService(provideApiRetrofitProvider.get()) })
    /**
     * A singleton. The activation manager reads it.
     */
    internal val provideActivationServiceProvider: Provider<com.allelin.pcoptimum.android.app.api.activation.ActivationService> = DoubleCheck.provider(Provider<com.allelin.pcoptimum.android.app.api.activation.ActivationService> { networkModule.provideActivationService(provideApiRetrofitProvider.get()) })
    /**
     * A singleton. The shopping list repository reads it.
     */
    internal val provideShoppingListServiceProvider: Provider<com.allelin.pcoptimum.android.app.api.shoppingList.ShoppingListService> = DoubleCheck.provider(Provider<com.allelin.pcoptimum.android.app.api.shoppingList.ShoppingListService> { networkModule.provideShoppingListService(provideApiRetrofitProvider.get()) })
    /**
     * A singleton from the alternate Retrofit. ContactFormService reads it together with the
     * submission service.
     */
    internal val provideFormSchematicServiceProvider: Provider<com.allelin.pcoptimum.android.app.view.contact.FormSchematicService> = DoubleCheck.provider(Provider<com.allelin.pcoptimum.android.app.view.contact.FormSchematicService> { networkModule.provideFormSchematicService(provideApiRetrofitAltProvider.get()) })
    /**
     * Unscoped, over the singleton BriveRex API Retrofit. Each address repository build asks for a
     * new one.
     */
    internal val provideBriveRexServiceProvider: Provider<app.briverex.address.BriveRexAddressService> = Provider<app.briverex.address.BriveRexAddressService> { networkModule.provideBriveRexService(provideBriveRexApiRetrofitProvider.get()) }
    /**
     * A singleton password policy manager. PasswordViewModel receives it.
     */
    internal val providePasswordPolicyManagerProvider: Provider<com.allelin.pcoptimum.android.app.api.password.IPasswordPolicyManager> = DoubleCheck.provider(Provider<com.allelin.pcoptimum.android.app.api.password.IPasswordPolicyManager> { appModule.providePasswordPolicyManager(providePasswordPolicyServiceProvider.get(), provideActiveRequestTransformerProvider.get()) })
    /**
     * A new BullseyeRepository per get() from its constructor. StoreLocatorManager, the flyer
     * category use case and StoreFilterView each hold their own.
     */
    internal val bullseyeRepositoryProvider: Provider<com.allelin.pcoptimum.android.app.model.stores.bullseye.BullseyeRepository> = Provider { com.allelin.pcoptimum.android.app.model.stores.bullseye.BullseyeRepository(provideDialogConfigProvider.get(), provideAndroidResourceLoaderProvider.get()) }
    /**
     * Refers to providePcoAnalyticsManagerProvider, which is declared further down. This works
     * because the lambda reads that property only when get() runs, after construction has
     * initialised every field. A get() made during construction would find the field still null.
     */
    internal val provideShoppingListAnalyticsProvider: Provider<app.analytics.shoppinglist.ShoppingListAnalytics> = DoubleCheck.provider(Provider<app.analytics.shoppinglist.ShoppingListAnalytics> { appModule.provideShoppingListAnalytics(providePcoAnalyticsManagerProvider.get()) })
    /**
     * Unscoped, over the analytics singleton. The onboarding repository, EnrollmentViewModel, the
     * initial offers factories and two onboarding use cases each get one.
     */
    internal val provideInitialOffersCallbackProvider: Provider<app.onboarding.callback.InitialOffersCallback> = Provider<app.onboarding.callback.InitialOffersCallback> { appModule.provideInitialOffersCallback(providePcoAnalyticsManagerProvider.get()) }
    /**
     * Unscoped, over the analytics singleton. The feed analytics sender, the search tracker, the
     * tile action listener and the offer data source manager each take their own.
     */
    internal val provideInspirationAnalyticsProvider: Provider<app.inspiration2.InspirationAnalytics> = Provider<app.inspiration2.InspirationAnalytics> { appModule.provideInspirationAnalytics(providePcoAnalyticsManagerProvider.get()) }
    /**
     * A singleton ErrorMapper that takes the analytics manager. NetworkErrorHandler depends on
     * this mapper, and the analytics manager in turn reaches that handler through the member and
     * QualeVia use cases. This loop is why the manager takes those two use cases as Lazy.
     */
    internal val provideErrorMapperProvider: Provider<app.auth.ErrorMapper> = DoubleCheck.provider(Provider<app.auth.ErrorMapper> { appModule.provideErrorMapper(providePcoAnalyticsManagerProvider.get(), provideGsonProvider.get(), provideErrorReporterProvider.get(), provideNavigationManagerProvider.get()) })
    /**
     * A singleton sender. It keeps the InspirationAnalytics and GetQuestOfferStatesUseCase it
     * received at first build.
     */
    internal val provideOffersFeedAnalyticsSenderProvider: Provider<com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.OffersFeedAnalyticsSender> = DoubleCheck.provider(Provider<com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.OffersFeedAnalyticsSender> { appModule.provideOffersFeedAnalyticsSender(providePcoAnalyticsManagerProvider.get(), provideInspirationAnalyticsProvider.get(), getQuestOfferStatesUseCaseProvider.get()) })
    internal val provideCreateAccountAnalyticsProvider: Provider<app.analytics.CreateAccountAnalytics> = Provider<app.analytics.CreateAccountAnalytics> { appModule.provideCreateAccountAnalytics(providePcoAnalyticsManagerProvider.get()) }
    /**
     * Unscoped. Only the CIAM settings factory takes it.
     */
    internal val provideAccountAnalyticsProvider: Provider<accounttracking.AccountAnalyticsTracker> = Provider<accounttracking.AccountAnalyticsTracker> { appModule.provideAccountAnalytics(providePcoAnalyticsManagerProvider.get(), provideAndroidResourceLoaderProvider.get()) }
    internal val provideSearchTrackerProvider: Provider<app.search.SearchTracker> = Provider<app.search.SearchTracker> { appModule.provideSearchTracker(providePcoAnalyticsManagerProvider.get(), provideInspirationAnalyticsProvider.get()) }
    /**
     * Unscoped. OffersView receives it as dashboardAnalytics.
     */
    internal val provideTileActionListenerProvider: Provider<app.ui.tiles.TileActionListener> = Provider<app.ui.tiles.TileActionListener> { appModule.provideTileActionListener(providePcoAnalyticsManagerProvider.get(), provideInspirationAnalyticsProvider.get()) }
    internal val providePcoiSubscriptionAnalyticsProvider: Provider<app.analytics.pcoi.PcoiSubscriptionAnalytics> = Provider<app.analytics.pcoi.PcoiSubscriptionAnalytics> { appModule.providePcoiSubscriptionAnalytics(providePcoAnalyticsManagerProvider.get()) }
    internal val provideFeatureHighlightAnalyticsProvider: Provider<com.allelin.pcoptimum.android.app.managers.analytics.FeatureHighlightAnalytics> = Provider<com.allelin.pcoptimum.android.app.managers.analytics.FeatureHighlightAnalytics> { appModule.provideFeatureHighlightAnalytics(providePcoAnalyticsManagerProvider.get()) }
    internal val provideCyneLinAnalyticsProvider: Provider<scannable.CyneLinAnalytics> = Provider<scannable.CyneLinAnalytics> { appModule.provideCyneLinAnalytics(providePcoAnalyticsManagerProvider.get(), provideAndroidResourceLoaderProvider.get()) }
    /**
     * Unscoped. The data source manager and OffersView each get their own.
     */
    internal val provideFlyerDealsAnalyticsProvider: Provider<com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.sdk.analytics.FlyerDealsAnalytics> = Provider<com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.sdk.analytics.FlyerDealsAnalytics> { appModule.provideFlyerDealsAnalytics(providePcoAnalyticsManagerProvider.get()) }
    /**
     * Unscoped. FlyerViewModel and FlyerProductViewModel each take a separate one.
     */
    internal val provideFlyerAnalyticsSenderProvider: Provider<flyeranalytics.FlyerAnalyticsSender> = Provider<flyeranalytics.FlyerAnalyticsSender> { appModule.provideFlyerAnalyticsSender(providePcoAnalyticsManagerProvider.get()) }
    /**
     * Unscoped. BaseFragment receives it as onboardingAnalytics, and the enrollment and login
     * factories also take it.
     */
    internal val provideConsentEventReporterProvider: Provider<app.consent.ConsentEventReporter> = Provider<app.consent.ConsentEventReporter> { appModule.provideConsentEventReporter(providePcoAnalyticsManagerProvider.get(), provideAndroidResourceLoaderProvider.get()) }
    /**
     * Built over the analytics manager and the feed sender singletons. The marketing campaign
     * factory takes it.
     */
    internal val provideMarketingCampaignOfferAnalyticsProvider: Provider<com.allelin.pcoptimum.android.app.feature.offers.marketingcampaignoffers.sdk.analytics.contract.MarketingCampaignCategorizedOfferAnalytics> = Provider<com.allelin.pcoptimum.android.app.feature.offers.marketingcampaignoffers.sdk.analytics.contract.MarketingCampaignCategorizedOfferAnalytics> { appModule.provideMarketingCampaignOfferAnalytics(providePcoAnalyticsManagerProvider.get(), provideOffersFeedAnalyticsSenderProvider.get()) }
    /**
     * Unscoped, built from the ErrorMapper and navigation singletons plus a fresh Gson and error
     * reporter. Many managers and repositories each get their own handler object, and all of them
     * share those two singletons.
     */
    internal val provideNetworkErrorHandlerProvider: Provider<ca.ld.pco.core.sdk.network.common.NetworkErrorHandler> = Provider<ca.ld.pco.core.sdk.network.common.NetworkErrorHandler> { appModule.provideNetworkErrorHandler(provideErrorMapperProvider.get(), provideGsonProvider.get(), provideNavigationManagerProvider.get(), provideErrorReporterProvider.get()) }
    /**
     * Unscoped. Each get() builds fresh offer VO use cases and fresh unscoped analytics adapters
     * around the shared feed sender.
     */
    internal val provideOfferDataSourceManagerProvider: Provider<com.allelin.pcoptimum.android.app.feature.offers.ui.viewmodel.IOfferDataSourceManager> = Provider<com.allelin.pcoptimum.android.app.feature.offers.ui.viewmodel.IOfferDataSourceManager> { appModule.provideOfferDataSourceManager(createOfferVoUseCaseProvider.get(), createQuestOfferVoUseCaseProvider.get(), provideOffersFeedAnalyticsSenderProvider.get(), provideFlyerDealsAnalyticsProvider.get(), provideInspirationAnalyticsProvider.get()) }
    /**
     * A reducer per get(), each holding a data source manager from its own call.
     * OfferListViewModel also takes a data source manager directly, from a separate call.
     */
    internal val provideOfferReducerProvider: Provider<com.allelin.pcoptimum.android.app.feature.offers.ui.OfferReducer> = Provider<com.allelin.pcoptimum.android.app.feature.offers.ui.OfferReducer> { appModule.provideOfferReducer(provideOfferDataSourceManagerProvider.get()) }
    /**
     * A singleton account manager. The PCF claim use case reads it.
     */
    internal val provideAccountManagerProvider: Provider<com.allelin.pcoptimum.android.app.api.conversion.IAccountManager> = DoubleCheck.provider(Provider<com.allelin.pcoptimum.android.app.api.conversion.IAccountManager> { appModule.provideAccountManager(provideAccountServiceProvider.get(), provideActiveRequestTransformerProvider.get(), provideNetworkErrorHandlerProvider.get()) })
    /**
     * Unscoped. Each build reads eight inputs: EnrollmentViewModel, the initial offers factory and
     * two onboarding use cases each trigger one.
     */
    internal val provideOnboardingRepositoryProvider: Provider<app.location.feature.LocationFeatureRepository> = Provider<app.location.feature.LocationFeatureRepository> { appModule.provideOnboardingRepository(provideGsonProvider.get(), provideErrorReporterProvider.get(), provideOnboardingSharedPrefsProvider.get(), provideOffersApiProvider.get(), provideTokenManagerProvider.get(), provideInitialOffersCallbackProvider.get(), provideOmnitureExperimentationManagerProvider.get(), provideNetworkErrorHandlerProvider.get()) }
    /**
     * A singleton activation manager. ClaimPcoCardUseCase reads it.
     */
    internal val provideActivationManagerProvider: Provider<com.allelin.pcoptimum.android.app.api.activation.IActivationManager> = DoubleCheck.provider(Provider<com.allelin.pcoptimum.android.app.api.activation.IActivationManager> { appModule.provideActivationManager(provideActivationServiceProvider.get(), provideActiveRequestTransformerProvider.get(), provideNetworkErrorHandlerProvider.get()) })
    /**
     * A singleton PcidManager. The account status use case reads it.
     */
    internal val providePcidManagerProvider: Provider<com.allelin.pcoptimum.android.app.managers.pcid.PcidManager> = DoubleCheck.provider(Provider<com.allelin.pcoptimum.android.app.managers.pcid.PcidManager> { appModule.providePcidManager(providePcidServiceProvider.get(), provideCiamServiceProvider.get(), provideTokenManagerProvider.get(), provideActiveRequestTransformerProvider.get(), provideNetworkErrorHandlerProvider.get(), provideTwoFactorAuthManagerProvider.get()) })
    /**
     * Unscoped. The PCOI factory and AccountFormViewModel each take their own.
     */
    internal val provideBriveRexRepositoryProvider: Provider<app.briverex.address.AddressRepository> = Provider<app.briverex.address.AddressRepository> { appModule.provideBriveRexRepository(provideNetworkConfigProvider.get(), provideBriveRexServiceProvider.get(), provideActiveRequestTransformerProvider.get(), provideNetworkErrorHandlerProvider.get()) }
    /**
     * A singleton. The inspiration feed manager reads it once.
     */
    internal val provideContentManagerProvider: Provider<com.allelin.pcoptimum.android.app.api.content.IContentManager> = DoubleCheck.provider(Provider<com.allelin.pcoptimum.android.app.api.content.IContentManager> { appModule.provideContentManager(provideContentServiceProvider.get(), provideTokenManagerProvider.get(), provideNetworkErrorHandlerProvider.get()) })
    /**
     * Unscoped. The account repository wraps a fresh one on each of its own builds.
     */
    internal val providePcoiAccountManagerProvider: Provider<com.allelin.pcoptimum.android.app.managers.pcoi.PcoiAccountManager> = Provider<com.allelin.pcoptimum.android.app.managers.pcoi.PcoiAccountManager> { appModule.providePcoiAccountManager(providePcoiSubscriptionServiceProvider.get(), provideTokenManagerProvider.get(), provideActiveRequestTransformerProvider.get(), provideNetworkErrorHandlerProvider.get(), provideRealmStoreProvider.get()) }
    /**
     * Unscoped, over a fresh PCOI account manager. The PCOI singleton, the feature PCOI view
     * models and AccountViewModel each get their own.
     */
    internal val provideAccountRepositoryProvider: Provider<app.account.service.AccountRepository> = Provider<app.account.service.AccountRepository> { appModule.provideAccountRepository(providePcoiAccountManagerProvider.get(), provideRealmStoreProvider.get(), provideDatabaseProvider.get()) }
    /**
     * Unscoped. The dashboard repository takes one on each build.
     */
    internal val provideMessageRepositoryProvider: Provider<app.message.MessageRepository> = Provider<app.message.MessageRepository> { appModule.provideMessageRepository(provideMemberMessageApiProvider.get(), provideTokenManagerProvider.get(), provideNetworkErrorHandlerProvider.get(), provideActiveRequestTransformerProvider.get()) }
    /**
     * SingleCheck, not DoubleCheck. Two threads racing on the first get() may each build and
     * return their own repository, and after that every get() returns the stored one. All the
     * member use cases wrap that stored instance.
     */
    internal val memberRepositoryProvider: Provider<com.allelin.pcoptimum.android.app.common.sdk.member.MemberRepository> = SingleCheck.provider(Provider { com.allelin.pcoptimum.android.app.common.sdk.member.MemberRepository(provideDatabaseProvider.get(), provideErrorReporterProvider.get(), provideDispatchersProvider.get(), provideTokenManagerProvider.get(), provideMemberServiceProvider.get(), provideAuthServiceProvider.get(), provideNetworkErrorHandlerProvider.get()) })
    /**
     * A new GetMemberUseCase per get(), each wrapping the cached MemberRepository. For example,
     * injecting ten BaseFragments builds ten GetMemberUseCase objects over one repository.
     */
    internal val getMemberUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.common.sdk.member.usecase.GetMemberUseCase> = Provider { com.allelin.pcoptimum.android.app.common.sdk.member.usecase.GetMemberUseCase(memberRepositoryProvider.get(), providePreferenceStoreProvider.get(), provideErrorReporterProvider.get()) }
    /**
     * A singleton dashboard lower page repository. It keeps the DialogConfig it received at first
     * use, null included.
     */
    internal val dashboardLowerPageRepositoryProvider: Provider<com.allelin.pcoptimum.android.app.common.sdk.contentful.repository.DashboardLowerPageRepository> = DoubleCheck.provider(Provider { com.allelin.pcoptimum.android.app.common.sdk.contentful.repository.DashboardLowerPageRepository(provideErrorReporterProvider.get(), provideDispatchersProvider.get(), provideDatabaseProvider.get(), provideContentfulClientProvider.get(), provideDialogConfigProvider.get()) })
    /**
     * A new use case per get(), over that one repository.
     */
    internal val dashboardPageUseCaseProvider: Provider<app.contentful.factory.DashboardPageUseCase> = Provider { app.contentful.factory.DashboardPageUseCase(dashboardLowerPageRepositoryProvider.get()) }
    /**
     * Unscoped. The PCOI singleton takes one at its first build.
     */
    internal val providePcoiSubscriptionManagerProvider: Provider<com.allelin.pcoptimum.android.app.managers.pcoi.PcoiSubscriptionManager> = Provider<com.allelin.pcoptimum.android.app.managers.pcoi.PcoiSubscriptionManager> { appModule.providePcoiSubscriptionManager(providePcoiSubscriptionServiceProvider.get(), provideTokenManagerProvider.get(), provideActiveRequestTransformerProvider.get(), provideNetworkErrorHandlerProvider.get()) }
    /**
     * A singleton PCOI repository, typed PcoiManager. It fixes its eight inputs at first use, the
     * unscoped account repository and page manager among them, and all PCOI view models share it.
     */
    internal val providePcoiSubscriptionRepositoryProvider: Provider<com.allelin.pcoptimum.android.app.managers.pcoi.PcoiManager> = DoubleCheck.provider(Provider<com.allelin.pcoptimum.android.app.managers.pcoi.PcoiManager> { appModule.providePcoiSubscriptionRepository(provideRealmStoreProvider.get(), provideDatabaseProvider.get(), providePcoiSubscriptionManagerProvider.get(), provideAccountRepositoryProvider.get(), providePcoiPageManagerProvider.get(), provideGsonProvider.get(), provideAndroidResourceLoaderProvider.get(), getMemberUseCaseProvider.get()) })
    /**
     * A singleton donate repository. The donate confirmation and charity list flows share it.
     */
    internal val provideDonateRepositoryProvider: Provider<app.donate.DonateRepository> = DoubleCheck.provider(Provider<app.donate.DonateRepository> { appModule.provideDonateRepository(provideQualaTraApiProvider.get(), provideActiveRequestTransformerProvider.get(), provideNetworkErrorHandlerProvider.get()) })
    /**
     * Unscoped. Each PCOI view model provider builds its own factory over the shared PCOI
     * singleton.
     */
    internal val providePcoiSubscriptionViewModelFactoryProvider: Provider<com.allelin.pcoptimum.android.app.view.pcoi.PcoiSubscriptionViewModelFactory> = Provider<com.allelin.pcoptimum.android.app.view.pcoi.PcoiSubscriptionViewModelFactory> { appModule.providePcoiSubscriptionViewModelFactory(provideAndroidResourceLoaderProvider.get(), providePcoiSubscriptionRepositoryProvider.get(), provideTokenManagerProvider.get(), provideBriveRexRepositoryProvider.get(), providePcoiFormValidatorProvider.get(), provideAddressTextFormatterProvider.get()) }
    /**
     * Unscoped. Each checkout view model gets a new checkout flow.
     */
    internal val providePcoiCheckoutFlowProvider: Provider<com.allelin.pcoptimum.android.app.view.pcoi.PcoiCheckoutFlow> = Provider<com.allelin.pcoptimum.android.app.view.pcoi.PcoiCheckoutFlow> { appModule.providePcoiCheckoutFlow(provideAndroidResourceLoaderProvider.get(), providePcoiSubscriptionRepositoryProvider.get(), provideTokenManagerProvider.get()) }
    /**
     * Unscoped. Each AccountsViewModel that the feature component provides holds its own form view
     * model.
     */
    internal val provideAccountFormViewModelProvider: Provider<com.allelin.pcoptimum.android.app.view.pcoi.accounts.AccountFormViewModel> = Provider<com.allelin.pcoptimum.android.app.view.pcoi.accounts.AccountFormViewModel> { appModule.provideAccountFormViewModel(provideTokenManagerProvider.get(), providePcoiSubscriptionRepositoryProvider.get(), providePcoiFormValidatorProvider.get(), provideAndroidResourceLoaderProvider.get(), provideBriveRexRepositoryProvider.get(), provideAddressTextFormatterProvider.get()) }
    /**
     * Unscoped. The singleton flyer deals repository reads it once.
     */
    internal val provideFlyerDealsManagerProvider: Provider<com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.sdk.internal.contract.FlyerDealsManager> = Provider<com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.sdk.internal.contract.FlyerDealsManager> { appModule.provideFlyerDealsManager(provideFlyerDealsServiceProvider.get(), provideActiveRequestTransformerProvider.get(), provideNetworkErrorHandlerProvider.get(), provideTokenManagerProvider.get()) }
    /**
     * A singleton flyer deals repository. The FlyerDealsManager it received at first use stays
     * with it.
     */
    internal val provideFlyerDealsRepositoryProvider: Provider<com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.sdk.internal.contract.FlyerDealsRepository> = DoubleCheck.provider(Provider<com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.sdk.internal.contract.FlyerDealsRepository> { appModule.provideFlyerDealsRepository(provideFlyerDealsManagerProvider.get(), provideOmnitureExperimentationManagerProvider.get(), provideFlyerDealsSharedPrefsProvider.get(), provideGsonProvider.get()) })
    /**
     * One OfferRepository. The get, delete, update and clear offer use cases all wrap this
     * instance.
     */
    internal val offerRepositoryProvider: Provider<com.allelin.pcoptimum.android.app.common.sdk.offer.OfferRepository> = DoubleCheck.provider(Provider { com.allelin.pcoptimum.android.app.common.sdk.offer.OfferRepository(provideErrorReporterProvider.get(), provideDispatchersProvider.get(), provideDatabaseProvider.get(), provideOffersServiceProvider.get(), provideNetworkErrorHandlerProvider.get()) })
    /**
     * Unscoped. Each GetOffersUseCase build makes a new one.
     */
    internal val getOfferFeaturesUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.common.sdk.offer.usecase.GetOfferFeaturesUseCase> = Provider { com.allelin.pcoptimum.android.app.common.sdk.offer.usecase.GetOfferFeaturesUseCase(provideOmnitureExperimentationManagerProvider.get(), provideDialogConfigProvider.get(), provideAndroidResourceLoaderProvider.get()) }
    /**
     * Built fresh on each get(), and many wrappers call this provider themselves. So each wrapper
     * owns its own GetOffersUseCase, while all of them share the one OfferRepository and the
     * cached MemberRepository.
     */
    internal val getOffersUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.common.sdk.offer.usecase.GetOffersUseCase> = Provider { com.allelin.pcoptimum.android.app.common.sdk.offer.usecase.GetOffersUseCase(offerRepositoryProvider.get(), getMemberUseCaseProvider.get(), getOfferFeaturesUseCaseProvider.get(), providePreferenceStoreProvider.get()) }
    /**
     * Has no inputs, so it is a new object per get().
     */
    internal val sortOffersUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.SortOffersUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.SortOffersUseCase() }
    internal val getDeferredOffersUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.GetDeferredOffersUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.GetDeferredOffersUseCase(getOffersUseCaseProvider.get()) }
    internal val getExclusiveOffersUserCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.GetExclusiveOffersUserCase> = Provider { com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.GetExclusiveOffersUserCase(getOffersUseCaseProvider.get(), sortOffersUseCaseProvider.get()) }
    internal val getSpecialOffersUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.GetSpecialOffersUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.GetSpecialOffersUseCase(getOffersUseCaseProvider.get()) }
    internal val getWeeklyOffersUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.GetWeeklyOffersUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.GetWeeklyOffersUseCase(getOffersUseCaseProvider.get(), sortOffersUseCaseProvider.get()) }
    internal val getOfferByIdUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.GetOfferByIdUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.GetOfferByIdUseCase(getOffersUseCaseProvider.get()) }
    internal val getShoppableUrlFromOfferUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.GetShoppableUrlFromOfferUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.GetShoppableUrlFromOfferUseCase(getOffersUseCaseProvider.get()) }
    /**
     * A new use case per get() over the shared repository. OfferDetailsListView and the offer
     * aggregate each hold their own.
     */
    internal val deleteOfferUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.common.sdk.offer.usecase.DeleteOfferUseCase> = Provider { com.allelin.pcoptimum.android.app.common.sdk.offer.usecase.DeleteOfferUseCase(offerRepositoryProvider.get(), getMemberUseCaseProvider.get()) }
    internal val updateOfferUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.common.sdk.offer.usecase.UpdateOfferUseCase> = Provider { com.allelin.pcoptimum.android.app.common.sdk.offer.usecase.UpdateOfferUseCase(offerRepositoryProvider.get(), getMemberUseCaseProvider.get()) }
    /**
     * Wraps a fresh CreateOfferVoUseCase and the shared resource loader.
     */
    internal val createFeaturedMarketingCampaignVoUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.CreateFeaturedMarketingCampaignVoUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.CreateFeaturedMarketingCampaignVoUseCase(provideAndroidResourceLoaderProvider.get(), createOfferVoUseCaseProvider.get()) }
    internal val getMarketingCampaignOffersUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.GetMarketingCampaignOffersUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.GetMarketingCampaignOffersUseCase(createFeaturedMarketingCampaignVoUseCaseProvider.get(), getOffersUseCaseProvider.get()) }
    internal val getTargetedHeroAudienceUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.dashboard.sdk.usecases.GetTargetedHeroAudienceUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.dashboard.sdk.usecases.GetTargetedHeroAudienceUseCase(provideOmnitureExperimentationManagerProvider.get(), provideAndroidResourceLoaderProvider.get(), provideGsonProvider.get(), providePreferenceStoreProvider.get(), provideNetworkConnectionManagerProvider.get()) }
    /**
     * Reads three fresh use cases over the shared Contentful-backed page repositories.
     */
    internal val getTargetedHeroPromoTileUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.GetTargetedHeroPromoTileUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.GetTargetedHeroPromoTileUseCase(getTargetedHeroAudienceUseCaseProvider.get(), offerFeedPageUseCaseProvider.get(), dashboardPageUseCaseProvider.get()) }
    /**
     * A singleton QualeVia repository. The get, invalidate and both acknowledge use cases wrap it,
     * so an invalidate through one use case acts on the same repository that another use case
     * reads from.
     */
    internal val qualeViaRepositoryProvider: Provider<com.allelin.pcoptimum.android.app.common.sdk.qualevia.QualeViaRepository> = DoubleCheck.provider(Provider { com.allelin.pcoptimum.android.app.common.sdk.qualevia.QualeViaRepository(provideDatabaseProvider.get(), provideMemberServiceProvider.get(), provideTokenManagerProvider.get(), provideNetworkErrorHandlerProvider.get(), provideErrorReporterProvider.get(), provideDispatchersProvider.get()) })
    internal val acknowledgeSitRepToastUseCaseProvider: Provider<qualevia.AcknowledgeSitRepToastUseCase> = Provider { qualevia.AcknowledgeSitRepToastUseCase(qualeViaRepositoryProvider.get()) }
    /**
     * One PcoPointRepository, shared by the get, observe, invalidate and household-invitation
     * point use cases.
     */
    internal val pcoPointRepositoryProvider: Provider<com.allelin.pcoptimum.android.app.common.sdk.pcopoint.PcoPointRepository> = DoubleCheck.provider(Provider { com.allelin.pcoptimum.android.app.common.sdk.pcopoint.PcoPointRepository(provideDatabaseProvider.get(), providePcoPointServiceProvider.get(), provideTokenManagerProvider.get(), provideNetworkErrorHandlerProvider.get(), provideErrorReporterProvider.get(), provideDispatchersProvider.get()) })
    /**
     * A new use case per get(), over the shared point repository and a fresh GetMemberUseCase.
     */
    internal val getPcoPointUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.common.sdk.pcopoint.usecase.GetPcoPointUseCase> = Provider { com.allelin.pcoptimum.android.app.common.sdk.pcopoint.usecase.GetPcoPointUseCase(pcoPointRepositoryProvider.get(), getMemberUseCaseProvider.get()) }
    internal val getQualeViaUseCaseProvider: Provider<qualevia.GetQualeViaUseCase> = Provider { qualevia.GetQualeViaUseCase(qualeViaRepositoryProvider.get()) }
    internal val invalidateQualeViaUseCaseProvider: Provider<qualevia.InvalidateQualeViaUseCase> = Provider { qualevia.InvalidateQualeViaUseCase(qualeViaRepositoryProvider.get()) }
    /**
     * Composes a new get use case and a new invalidate use case, both over the QualeVia singleton.
     */
    internal val invalidateAndGetQualeViaUseCaseProvider: Provider<qualevia.InvalidateAndGetQualeViaUseCase> = Provider { qualevia.InvalidateAndGetQualeViaUseCase(getQualeViaUseCaseProvider.get(), invalidateQualeViaUseCaseProvider.get()) }
    internal val updateMemberSettingsUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.common.sdk.member.usecase.UpdateMemberSettingsUseCase> = Provider { com.allelin.pcoptimum.android.app.common.sdk.member.usecase.UpdateMemberSettingsUseCase(memberRepositoryProvider.get()) }
    /**
     * A singleton flyers manager built once from three services and the error handler. Store,
     * flyer and use case providers all read this instance.
     */
    internal val provideFlyersManagerProvider: Provider<com.allelin.pcoptimum.android.app.api.flyer.IFlyersManager> = DoubleCheck.provider(Provider<com.allelin.pcoptimum.android.app.api.flyer.IFlyersManager> { appModule.provideFlyersManager(provideFlyersServiceProvider.get(), provideActiveRequestTransformerProvider.get(), provideNetworkErrorHandlerProvider.get(), provideSfmlServiceProvider.get()) })
    /**
     * A singleton. ContactFormViewModel and MainActivity receive it as formSchematicManager.
     */
    internal val provideContactFormServiceProvider: Provider<com.allelin.pcoptimum.android.app.view.contact.ContactFormService> = DoubleCheck.provider(Provider<com.allelin.pcoptimum.android.app.view.contact.ContactFormService> { appModule.provideContactFormService(provideNetworkConfigProvider.get(), provideFormSubmissionServiceProvider.get(), provideFormSchematicServiceProvider.get(), provideActiveRequestTransformerProvider.get(), provideNetworkErrorHandlerProvider.get(), provideTokenManagerProvider.get()) })
    /**
     * A singleton settings manager. The push opt-in use case and the notification settings use
     * cases share it.
     */
    internal val provideSettingsManagerProvider: Provider<com.allelin.pcoptimum.android.app.api.settings.ISettingsManager> = DoubleCheck.provider(Provider<com.allelin.pcoptimum.android.app.api.settings.ISettingsManager> { appModule.provideSettingsManager(provideSettingsServiceProvider.get(), provideTokenManagerProvider.get(), provideActiveRequestTransformerProvider.get(), provideNetworkErrorHandlerProvider.get()) })
    /**
     * A singleton. OfferListViewModel and the dashboard repository use this instance.
     */
    internal val provideInspirationFeedManagerProvider: Provider<inspiration.InspirationFeedManager> = DoubleCheck.provider(Provider<inspiration.InspirationFeedManager> { appModule.provideInspirationFeedManager(provideContentManagerProvider.get(), provideErrorReporterProvider.get(), provideNavigationManagerProvider.get(), provideGsonProvider.get()) })
    /**
     * Unscoped and built from eight inputs. Each get() makes a fresh BullseyeRepository and
     * NetworkConfig, while the filter manager and request manager are singletons.
     */
    internal val provideStoreLocatorManagerProvider: Provider<com.allelin.pcoptimum.android.app.managers.stores.StoreLocatorManager> = Provider<com.allelin.pcoptimum.android.app.managers.stores.StoreLocatorManager> { appModule.provideStoreLocatorManager(provideAppContextProvider.get(), provideNetworkConfigProvider.get(), provideAndroidResourceLoaderProvider.get(), provideStoreLocatorServiceProvider.get(), provideStoreFilterManagerProvider.get(), provideActiveNetworkRequestManagerProvider.get(), provideNetworkErrorHandlerProvider.get(), bullseyeRepositoryProvider.get()) }
    /**
     * Unscoped. OfferListViewModel takes one on each build.
     */
    internal val provideStoreRepositoryProvider: Provider<com.allelin.pcoptimum.android.app.feature.offers.sdk.internal.contract.StoreRepository> = Provider<com.allelin.pcoptimum.android.app.feature.offers.sdk.internal.contract.StoreRepository> { appModule.provideStoreRepository(provideStoreLocatorManagerProvider.get(), provideFlyersManagerProvider.get()) }
    /**
     * A singleton member manager. SessionManagerImpl, MainActivity, the BrivoVan account source
     * and the PCI dashboard use case share it.
     */
    internal val provideMemberManagerProvider: Provider<com.allelin.pcoptimum.android.app.api.member.IMemberManager> = DoubleCheck.provider(Provider<com.allelin.pcoptimum.android.app.api.member.IMemberManager> { appModule.provideMemberManager(provideMemberServiceProvider.get(), provideActiveRequestTransformerProvider.get(), provideNetworkErrorHandlerProvider.get(), provideRealmStoreProvider.get(), provideTokenManagerProvider.get()) })
    /**
     * A singleton. BaseFragment receives it as memberRepository, and the PC Insiders subscription
     * string use case reads it too.
     */
    internal val provideBrivoVanAccountSourceProvider: Provider<com.allelin.pcoptimum.android.app.managers.member.BrivoVanAccountSource> = DoubleCheck.provider(Provider<com.allelin.pcoptimum.android.app.managers.member.BrivoVanAccountSource> { appModule.provideBrivoVanAccountSource(provideMemberManagerProvider.get(), memberRepositoryProvider.get(), provideRealmStoreProvider.get(), provideDatabaseProvider.get(), provideTokenManagerProvider.get()) })
    /**
     * Unscoped. PcoiAccountSettingsViewModel takes a new one on each get().
     */
    internal val provideAccountViewModelProvider: Provider<com.allelin.pcoptimum.android.app.view.pcoi.account.viewmodel.AccountViewModel> = Provider<com.allelin.pcoptimum.android.app.view.pcoi.account.viewmodel.AccountViewModel> { appModule.provideAccountViewModel(providePcoiSubscriptionRepositoryProvider.get(), provideAccountRepositoryProvider.get(), provideAndroidResourceLoaderProvider.get(), provideRealmStoreProvider.get()) }
    /**
     * Unscoped, built from seven inputs. The dashboard factory and several dashboard use cases
     * each take their own.
     */
    internal val provideDashboardRepositoryProvider: Provider<com.allelin.pcoptimum.android.app.feature.dashboard.sdk.repository.DashboardSdkRepository> = Provider<com.allelin.pcoptimum.android.app.feature.dashboard.sdk.repository.DashboardSdkRepository> { appModule.provideDashboardRepository(getMemberUseCaseProvider.get(), dashboardPageUseCaseProvider.get(), provideInspirationFeedManagerProvider.get(), provideMessageRepositoryProvider.get(), provideCustomerApiProvider.get(), provideTokenManagerProvider.get(), provideNetworkErrorHandlerProvider.get()) }
    internal val getFlyerProductUseCaseProvider: Provider<app.flyer2.GetFlyerProductUseCase> = Provider { app.flyer2.GetFlyerProductUseCase(provideFlyersManagerProvider.get()) }
    internal val getSfmlStoreFrontUseCaseProvider: Provider<app.flyer2.GetSfmlStoreFrontUseCase> = Provider { app.flyer2.GetSfmlStoreFrontUseCase(provideFlyersManagerProvider.get(), provideViewBuilderProvider.get()) }
    /**
     * One ShoppingListRepository. Every shopping list use case and MainActivity share it.
     */
    internal val shoppingListRepositoryProvider: Provider<com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.repository.ShoppingListRepository> = DoubleCheck.provider(Provider { com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.repository.ShoppingListRepository(provideDatabaseProvider.get(), provideShoppingListServiceProvider.get(), provideTokenManagerProvider.get(), provideNetworkErrorHandlerProvider.get(), provideDispatchersProvider.get(), provideErrorReporterProvider.get()) })
    internal val observeShoppingListItemsUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.usecases.ObserveShoppingListItemsUseCase> = Provider { com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.usecases.ObserveShoppingListItemsUseCase(shoppingListRepositoryProvider.get()) }
    internal val createTextItemUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.usecases.CreateTextItemUseCase> = Provider { com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.usecases.CreateTextItemUseCase() }
    internal val createOfferItemUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.usecases.CreateOfferItemUseCase> = Provider { com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.usecases.CreateOfferItemUseCase() }
    internal val createShoppingListItemDtoFromFlyersUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.usecases.CreateShoppingListItemDtoFromFlyersUseCase> = Provider { com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.usecases.CreateShoppingListItemDtoFromFlyersUseCase() }
    internal val updateShoppingListItemsUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.usecases.UpdateShoppingListItemsUseCase> = Provider { com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.usecases.UpdateShoppingListItemsUseCase(shoppingListRepositoryProvider.get()) }
    /**
     * Combines a fresh update use case, GetOffersUseCase, item creator and reward formatter.
     */
    internal val addOfferToShoppingListUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.usecases.AddOfferToShoppingListUseCase> = Provider { com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.usecases.AddOfferToShoppingListUseCase(updateShoppingListItemsUseCaseProvider.get(), getOffersUseCaseProvider.get(), createOfferItemUseCaseProvider.get(), offerRewardFormatterProvider.get()) }
    internal val getShoppingListItemsUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.usecases.GetShoppingListItemsUseCase> = Provider { com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.usecases.GetShoppingListItemsUseCase(shoppingListRepositoryProvider.get()) }
    internal val getShoppingListItemsByIdsUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.usecases.GetShoppingListItemsByIdsUseCase> = Provider { com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.usecases.GetShoppingListItemsByIdsUseCase(shoppingListRepositoryProvider.get()) }
    internal val getShoppingListUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.usecases.GetShoppingListUseCase> = Provider { com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.usecases.GetShoppingListUseCase(shoppingListRepositoryProvider.get()) }
    internal val getShoppingListByIdUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.usecases.GetShoppingListByIdUseCase> = Provider { com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.usecases.GetShoppingListByIdUseCase(shoppingListRepositoryProvider.get()) }
    /**
     * A shopping list aggregate. Each get() constructs every member anew, all over the single
     * repository.
     */
    internal val shoppingListUseCasesProvider: Provider<com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.usecases.ShoppingListUseCases> = Provider { com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.usecases.ShoppingListUseCases(observeShoppingListItemsUseCaseProvider.get(), createTextItemUseCaseProvider.get(), createOfferItemUseCaseProvider.get(), createShoppingListItemDtoFromFlyersUseCaseProvider.get(), addOfferToShoppingListUseCaseProvider.get(), updateShoppingListItemsUseCaseProvider.get(), getShoppingListItemsUseCaseProvider.get(), getShoppingListItemsByIdsUseCaseProvider.get(), getShoppingListUseCaseProvider.get(), getShoppingListByIdUseCaseProvider.get()) }
    /**
     * A flyer display bundle. Each get() builds its own shopping list aggregate, so FlyerViewModel
     * and FlyerProductViewModel hold separate ones.
     */
    internal val flyersDisplayUseCasesProvider: Provider<app.flyer2.FlyersDisplayUseCases> = Provider { app.flyer2.FlyersDisplayUseCases(getFlyerProductUseCaseProvider.get(), getSfmlStoreFrontUseCaseProvider.get(), shoppingListUseCasesProvider.get()) }
    /**
     * Unscoped, over the push and settings manager singletons.
     */
    internal val pushOptinNotificationUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.onboarding.sdk.enrollment.usecase.PushOptinNotificationUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.onboarding.sdk.enrollment.usecase.PushOptinNotificationUseCase(providePushManagerProvider.get(), provideSettingsManagerProvider.get()) }
    /**
     * Unscoped. Each MarketingTilesUseCase gets a new repository.
     */
    internal val marketingTilesRepositoryProvider: Provider<com.allelin.pcoptimum.android.app.common.sdk.marketingtile.MarketingTilesRepository> = Provider { com.allelin.pcoptimum.android.app.common.sdk.marketingtile.MarketingTilesRepository(provideMarketingTileApiProvider.get(), provideDatabaseProvider.get(), provideTokenManagerProvider.get(), provideNetworkErrorHandlerProvider.get(), provideErrorReporterProvider.get(), provideDispatchersProvider.get()) }
    internal val marketingTilesUseCaseProvider: Provider<app.marketing.MarketingTilesUseCase> = Provider { app.marketing.MarketingTilesUseCase(marketingTilesRepositoryProvider.get(), provideTokenManagerProvider.get()) }
    internal val getFeaturedCampaignAudienceUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.dashboard.sdk.usecases.GetFeaturedCampaignAudienceUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.dashboard.sdk.usecases.GetFeaturedCampaignAudienceUseCase(provideOmnitureExperimentationManagerProvider.get(), provideAndroidResourceLoaderProvider.get(), provideGsonProvider.get(), providePreferenceStoreProvider.get(), provideNetworkConnectionManagerProvider.get()) }
    internal val getHomeStoreTargetedHeroPromoTileUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.dashboard.sdk.usecases.GetHomeStoreTargetedHeroPromoTileUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.dashboard.sdk.usecases.GetHomeStoreTargetedHeroPromoTileUseCase(getFeaturedCampaignAudienceUseCaseProvider.get(), offerFeedPageUseCaseProvider.get(), dashboardPageUseCaseProvider.get()) }
    /**
     * Reads seven inputs, among them a fresh GetOffersUseCase and GetMemberUseCase.
     */
    internal val offerIndicatorUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.OfferIndicatorUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.OfferIndicatorUseCase(provideOmnitureExperimentationManagerProvider.get(), provideAndroidResourceLoaderProvider.get(), provideGsonProvider.get(), providePreferenceStoreProvider.get(), getOffersUseCaseProvider.get(), provideNetworkConnectionManagerProvider.get(), getMemberUseCaseProvider.get()) }
    internal val dismissOfferUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.common.sdk.offer.usecase.DismissOfferUseCase> = Provider { com.allelin.pcoptimum.android.app.common.sdk.offer.usecase.DismissOfferUseCase(providePreferenceStoreProvider.get(), getMemberUseCaseProvider.get()) }
    internal val valreZoSnackbarUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.ValreZoSnackbarUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.ValreZoSnackbarUseCase(provideAndroidResourceLoaderProvider.get()) }
    /**
     * The offer use case aggregate. Each get() constructs all its members, and through them more
     * GetOffersUseCase and GetMemberUseCase objects, every time OfferListViewModel or
     * OfferDetailsViewModel is provided.
     */
    internal val offerUseCasesProvider: Provider<com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.OfferUseCases> = Provider { com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.OfferUseCases(getOffersUseCaseProvider.get(), sortOffersUseCaseProvider.get(), getDeferredOffersUseCaseProvider.get(), getExclusiveOffersUserCaseProvider.get(), getSpecialOffersUseCaseProvider.get(), getWeeklyOffersUseCaseProvider.get(), getOfferByIdUseCaseProvider.get(), getShoppableUrlFromOfferUseCaseProvider.get(), deleteOfferUseCaseProvider.get(), updateOfferUseCaseProvider.get(), getMarketingCampaignOffersUseCaseProvider.get(), getTargetedHeroPromoTileUseCaseProvider.get(), createOfferVoUseCaseProvider.get(), createFeaturedMarketingCampaignVoUseCaseProvider.get(), acknowledgeSitRepToastUseCaseProvider.get(), getPcoPointUseCaseProvider.get(), pushOptinNotificationUseCaseProvider.get(), marketingTilesUseCaseProvider.get(), getHomeStoreTargetedHeroPromoTileUseCaseProvider.get(), offerIndicatorUseCaseProvider.get(), dismissOfferUseCaseProvider.get(), valreZoSnackbarUseCaseProvider.get()) }
    /**
     * Unscoped. It reads the convergence repository and the SessionStateStore singleton.
     */
    internal val getConvergenceTilesUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.convergence.GetConvergenceTilesUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.convergence.GetConvergenceTilesUseCase(provideConvergenceRepositoryProvider.get(), provideSessionStateStoreProvider.get()) }
    /**
     * Unscoped, over the flyer deals singleton and a fresh contentful repository.
     */
    internal val getFlyerDealsUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.sdk.usecase.GetFlyerDealsUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.sdk.usecase.GetFlyerDealsUseCase(provideFlyerDealsRepositoryProvider.get(), provideOffersContentfulRepositoryProvider.get(), provideAndroidResourceLoaderProvider.get()) }
    internal val offersSideEffectProvider: Provider<com.allelin.pcoptimum.android.app.feature.offers.ui.viewmodel.OffersSideEffect> = Provider { com.allelin.pcoptimum.android.app.feature.offers.ui.viewmodel.OffersSideEffect(provideAndroidResourceLoaderProvider.get()) }
    /**
     * The singleton analytics manager. The QualeVia and member use cases are passed as
     * DoubleCheck.lazy wrappers because both chains reach NetworkErrorHandler, whose ErrorMapper
     * takes this very manager. Resolving them eagerly would re-enter this DoubleCheck during its
     * own first get(). Each Lazy builds its use case once, on first access, and then returns that
     * same object.
     */
    internal val providePcoAnalyticsManagerProvider: Provider<com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.IPcoAnalyticsManager> = DoubleCheck.provider(Provider<com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.IPcoAnalyticsManager> { appModule.providePcoAnalyticsManager(provideAppContextProvider.get(), provideTokenManagerProvider.get(), providePreferenceStoreProvider.get(), provideCloudLoggerProvider.get(), provideFacebookAnalyticsApiProvider.get(), DoubleCheck.lazy(getQualeViaUseCaseProvider), DoubleCheck.lazy(getMemberUseCaseProvider), provideOmnitureSdkProvider.get(), provideSnowplowAnalyticsTrackerProvider.get(), providePermissionGateProvider.get()) })
    /**
     * Unscoped, over a fresh StoreLocatorManager.
     */
    internal val getStoreDetailsByLocationIdUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.stores.sdk.usecase.GetStoreDetailsByLocationIdUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.stores.sdk.usecase.GetStoreDetailsByLocationIdUseCase(provideStoreLocatorManagerProvider.get(), provideDispatchersProvider.get()) }
    internal val getFlyersUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.stores.sdk.usecase.GetFlyersUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.stores.sdk.usecase.GetFlyersUseCase(provideFlyersManagerProvider.get()) }
    internal val getStoreDetailsByThirdPartyIdUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.stores.sdk.usecase.GetStoreDetailsByThirdPartyIdUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.stores.sdk.usecase.GetStoreDetailsByThirdPartyIdUseCase(provideStoreLocatorManagerProvider.get(), provideDispatchersProvider.get()) }
    /**
     * A store aggregate that StoreViewModel's factory and the flyers aggregate each build
     * separately.
     */
    internal val storeUseCasesProvider: Provider<com.allelin.pcoptimum.android.app.feature.stores.sdk.usecase.StoreUseCases> = Provider { com.allelin.pcoptimum.android.app.feature.stores.sdk.usecase.StoreUseCases(getStoreDetailsByLocationIdUseCaseProvider.get(), getFlyersUseCaseProvider.get(), getStoreDetailsByThirdPartyIdUseCaseProvider.get()) }
    /**
     * A factory per get(). StoreView gets one from the app component, or from the feature
     * component along with the base fragment fields.
     */
    internal val storeViewModelFactoryProvider: Provider<com.allelin.pcoptimum.android.app.feature.stores.ui.viewmodel.StoreViewModel.Factory> = Provider { com.allelin.pcoptimum.android.app.feature.stores.ui.viewmodel.StoreViewModel.Factory(storeUseCasesProvider.get(), provideAndroidResourceLoaderProvider.get(), providePcoAnalyticsManagerProvider.get()) }
    /**
     * SessionManagerImpl stores this as getMemberFromDatabaseUseCase. It wraps the cached
     * MemberRepository.
     */
    internal val observeMemberUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.common.sdk.member.usecase.ObserveMemberUseCase> = Provider { com.allelin.pcoptimum.android.app.common.sdk.member.usecase.ObserveMemberUseCase(memberRepositoryProvider.get()) }
    /**
     * Wraps the cached MemberRepository. SessionManagerImpl and GetMemberFailedUseCase each hold
     * one.
     */
    internal val getMemberAndLoginStatusUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.common.sdk.member.usecase.GetMemberAndLoginStatusUseCase> = Provider { com.allelin.pcoptimum.android.app.common.sdk.member.usecase.GetMemberAndLoginStatusUseCase(memberRepositoryProvider.get()) }
    internal val clearWebDataUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.miniapps.sdk.usecase.ClearWebDataUseCase> = Provider { com.allelin.pcoptimum.android.app.miniapps.sdk.usecase.ClearWebDataUseCase() }
    /**
     * A sign-out use case per get(), holding the two-factor and MoEngage singletons.
     * SessionManagerImpl receives one as onAppLogoutUseCase.
     */
    internal val signOutUseCaseProvider: Provider<app.signout.SignOutUseCase> = Provider { app.signout.SignOutUseCase(provideTwoFactorAuthManagerProvider.get(), providePreferenceStoreProvider.get(), providePcoAnalyticsManagerProvider.get(), provideErrorReporterProvider.get(), provideDatabaseProvider.get(), clearWebDataUseCaseProvider.get(), provideMoEngageManagerProvider.get()) }
    internal val getNotificationSettingsUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.account.sdk.notificationsettings.usecases.GetNotificationSettingsUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.account.sdk.notificationsettings.usecases.GetNotificationSettingsUseCase(provideSettingsManagerProvider.get()) }
    internal val updateNotificationSettingsUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.account.sdk.notificationsettings.usecases.UpdateNotificationSettingsUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.account.sdk.notificationsettings.usecases.UpdateNotificationSettingsUseCase(provideSettingsManagerProvider.get()) }
    /**
     * A notification settings aggregate. The notification factory and the push settings update use
     * case each build their own over the settings singleton.
     */
    internal val notificationSettingsUseCasesProvider: Provider<com.allelin.pcoptimum.android.app.feature.account.sdk.notificationsettings.usecases.NotificationSettingsUseCases> = Provider { com.allelin.pcoptimum.android.app.feature.account.sdk.notificationsettings.usecases.NotificationSettingsUseCases(getNotificationSettingsUseCaseProvider.get(), updateNotificationSettingsUseCaseProvider.get()) }
    internal val notificationSettingsViewModelViewModelFactoryProvider: Provider<com.allelin.pcoptimum.android.app.feature.account.ui.notificationsettings.viewmodel.NotificationSettingsViewModel.ViewModelFactory> = Provider { com.allelin.pcoptimum.android.app.feature.account.ui.notificationsettings.viewmodel.NotificationSettingsViewModel.ViewModelFactory(notificationSettingsUseCasesProvider.get(), providePushManagerProvider.get(), providePcoAnalyticsManagerProvider.get()) }
    internal val enrollMemberUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.common.sdk.member.usecase.EnrollMemberUseCase> = Provider { com.allelin.pcoptimum.android.app.common.sdk.member.usecase.EnrollMemberUseCase(memberRepositoryProvider.get()) }
    internal val enrolSuccessUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.onboarding.sdk.enrollment.usecase.EnrolSuccessUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.onboarding.sdk.enrollment.usecase.EnrolSuccessUseCase(provideSessionManagerProvider.get()) }
    internal val acceptEmailCommunicationUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.onboarding.sdk.enrollment.usecase.AcceptEmailCommunicationUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.onboarding.sdk.enrollment.usecase.AcceptEmailCommunicationUseCase(providePreferenceStoreProvider.get()) }
    internal val fetchPushOptInNotificationVariantUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.onboarding.sdk.enrollment.usecase.FetchPushOptInNotificationVariantUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.onboarding.sdk.enrollment.usecase.FetchPushOptInNotificationVariantUseCase(provideAnalyticsRepositoryProvider.get(), provideAndroidResourceLoaderProvider.get()) }
    /**
     * Each get() builds all five parts, including a new enroll-member use case over the cached
     * MemberRepository.
     */
    internal val enrollUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.onboarding.sdk.enrollment.usecase.EnrollUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.onboarding.sdk.enrollment.usecase.EnrollUseCase(enrollMemberUseCaseProvider.get(), pushOptinNotificationUseCaseProvider.get(), enrolSuccessUseCaseProvider.get(), acceptEmailCommunicationUseCaseProvider.get(), fetchPushOptInNotificationVariantUseCaseProvider.get()) }
    /**
     * Takes the consent reporter, resource loader, push singleton and a fresh PreferenceStore.
     */
    internal val enrollViewModelEnrollViewModelFactoryProvider: Provider<com.allelin.pcoptimum.android.app.feature.onboarding.ui.enrollment.viewmodel.EnrollViewModel.EnrollViewModelFactory> = Provider { com.allelin.pcoptimum.android.app.feature.onboarding.ui.enrollment.viewmodel.EnrollViewModel.EnrollViewModelFactory(enrollUseCaseProvider.get(), provideConsentEventReporterProvider.get(), provideAndroidResourceLoaderProvider.get(), providePushManagerProvider.get(), providePreferenceStoreProvider.get()) }
    internal val pointsViewUseCasesProvider: Provider<com.allelin.pcoptimum.android.app.feature.account.sdk.points.usecases.PointsViewUseCases> = Provider { com.allelin.pcoptimum.android.app.feature.account.sdk.points.usecases.PointsViewUseCases(getMemberUseCaseProvider.get()) }
    /**
     * Combines the tab controller singleton with a fresh PcfListener and a points use case
     * aggregate.
     */
    internal val pointsViewModelFactoryProvider: Provider<com.allelin.pcoptimum.android.app.feature.account.ui.points.viewmodel.PointsViewModel.Factory> = Provider { com.allelin.pcoptimum.android.app.feature.account.ui.points.viewmodel.PointsViewModel.Factory(provideDashboardTabControllerProvider.get(), providePcfListenerProvider.get(), pointsViewUseCasesProvider.get()) }
    internal val charityLearnMoreViewModelCharityLearnMoreViewModelFactoryProvider: Provider<com.allelin.pcoptimum.android.app.feature.account.ui.qualatra.viewmodel.CharityLearnMoreViewModel.CharityLearnMoreViewModelFactory> = Provider { com.allelin.pcoptimum.android.app.feature.account.ui.qualatra.viewmodel.CharityLearnMoreViewModel.CharityLearnMoreViewModelFactory(providePcoAnalyticsManagerProvider.get()) }
    /**
     * A singleton identity repository. The identity get, update, delete and register use cases all
     * wrap it.
     */
    internal val identityRepositoryProvider: Provider<com.allelin.pcoptimum.android.app.common.sdk.identity.IdentityRepository> = DoubleCheck.provider(Provider { com.allelin.pcoptimum.android.app.common.sdk.identity.IdentityRepository(provideErrorReporterProvider.get(), provideDispatchersProvider.get(), provideDatabaseProvider.get(), provideNetworkErrorHandlerProvider.get(), provideIdentityApiProvider.get()) })
    /**
     * A new use case per get(). Many view model factories and card use cases hold their own, all
     * over the one repository.
     */
    internal val getIdentitiesUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.common.sdk.identity.usecase.GetIdentitiesUseCase> = Provider { com.allelin.pcoptimum.android.app.common.sdk.identity.usecase.GetIdentitiesUseCase(identityRepositoryProvider.get(), getMemberUseCaseProvider.get()) }
    internal val getCyneLinDataVoUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.card.sdk.cynelin.usecases.GetCyneLinDataVoUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.card.sdk.cynelin.usecases.GetCyneLinDataVoUseCase(getIdentitiesUseCaseProvider.get(), provideAndroidResourceLoaderProvider.get(), provideDispatchersProvider.get()) }
    internal val getBarcodeUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.card.sdk.cynelin.usecases.GetBarcodeUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.card.sdk.cynelin.usecases.GetBarcodeUseCase() }
    /**
     * Its barcode input has no dependencies, so each get() makes a new barcode use case as well.
     */
    internal val getHorizontalBarcodeAsBitmapUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.card.sdk.cynelin.usecases.GetHorizontalBarcodeAsBitmapUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.card.sdk.cynelin.usecases.GetHorizontalBarcodeAsBitmapUseCase(getBarcodeUseCaseProvider.get()) }
    internal val getVerticalBarcodeUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.card.sdk.cynelin.usecases.GetVerticalBarcodeUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.card.sdk.cynelin.usecases.GetVerticalBarcodeUseCase(getBarcodeUseCaseProvider.get()) }
    internal val cyneLinUseCasesProvider: Provider<com.allelin.pcoptimum.android.app.feature.card.sdk.cynelin.usecases.CyneLinUseCases> = Provider { com.allelin.pcoptimum.android.app.feature.card.sdk.cynelin.usecases.CyneLinUseCases(getCyneLinDataVoUseCaseProvider.get(), getMemberUseCaseProvider.get(), getHorizontalBarcodeAsBitmapUseCaseProvider.get(), getVerticalBarcodeUseCaseProvider.get(), getPcoPointUseCaseProvider.get()) }
    /**
     * A factory per get(). VerticalCardView and HorizontalCardView each get their own.
     */
    internal val cyneLinViewModelCyneLinViewModelFactoryProvider: Provider<com.allelin.pcoptimum.android.app.feature.card.ui.cynelin.viewmodel.CyneLinViewModel.CyneLinViewModelFactory> = Provider { com.allelin.pcoptimum.android.app.feature.card.ui.cynelin.viewmodel.CyneLinViewModel.CyneLinViewModelFactory(cyneLinUseCasesProvider.get(), providePcfListenerProvider.get(), provideCyneLinAnalyticsProvider.get()) }
    /**
     * A singleton HouseholdMembersRepository. The get, invitation-based, invalidate and leave
     * household use cases share it.
     */
    internal val householdMembersRepositoryProvider: Provider<com.allelin.pcoptimum.android.app.common.sdk.householdmember.HouseholdMembersRepository> = DoubleCheck.provider(Provider { com.allelin.pcoptimum.android.app.common.sdk.householdmember.HouseholdMembersRepository(provideHouseholdMemberApiProvider.get(), provideDatabaseProvider.get(), provideNetworkErrorHandlerProvider.get(), provideErrorReporterProvider.get(), provideDispatchersProvider.get()) })
    internal val getHouseholdMembersUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.common.sdk.householdmember.usecase.GetHouseholdMembersUseCase> = Provider { com.allelin.pcoptimum.android.app.common.sdk.householdmember.usecase.GetHouseholdMembersUseCase(householdMembersRepositoryProvider.get(), getMemberUseCaseProvider.get()) }
    /**
     * Constructed anew on each get(). The list and flow point event use cases therefore each hold
     * a separate repository object over the shared PointEventService.
     */
    internal val pointEventRepositoryProvider: Provider<com.allelin.pcoptimum.android.app.common.sdk.pointevent.PointEventRepository> = Provider { com.allelin.pcoptimum.android.app.common.sdk.pointevent.PointEventRepository(provideDatabaseProvider.get(), provideNetworkErrorHandlerProvider.get(), providePointEventServiceProvider.get(), provideErrorReporterProvider.get(), provideDispatchersProvider.get()) }
    internal val getPointEventsUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.common.sdk.pointevent.usecase.GetPointEventsUseCase> = Provider { com.allelin.pcoptimum.android.app.common.sdk.pointevent.usecase.GetPointEventsUseCase(pointEventRepositoryProvider.get(), provideTokenManagerProvider.get()) }
    /**
     * A singleton PointsDashboardRepository. The get and refresh use cases share it.
     */
    internal val pointsDashboardRepositoryProvider: Provider<com.allelin.pcoptimum.android.app.common.sdk.pointsdashboard.PointsDashboardRepository> = DoubleCheck.provider(Provider { com.allelin.pcoptimum.android.app.common.sdk.pointsdashboard.PointsDashboardRepository(providePointsDashboardServiceProvider.get(), provideDatabaseProvider.get(), provideNetworkErrorHandlerProvider.get(), provideErrorReporterProvider.get(), provideDispatchersProvider.get()) })
    internal val getPointsDashboardUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.common.sdk.pointsdashboard.usecase.GetPointsDashboardUseCase> = Provider { com.allelin.pcoptimum.android.app.common.sdk.pointsdashboard.usecase.GetPointsDashboardUseCase(pointsDashboardRepositoryProvider.get(), getMemberUseCaseProvider.get()) }
    internal val getTransactionsCategoriesUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.account.sdk.points.usecases.GetTransactionsCategoriesUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.account.sdk.points.usecases.GetTransactionsCategoriesUseCase(getPointsDashboardUseCaseProvider.get()) }
    internal val pointsTransactionsUseCasesProvider: Provider<com.allelin.pcoptimum.android.app.feature.account.sdk.points.usecases.PointsTransactionsUseCases> = Provider { com.allelin.pcoptimum.android.app.feature.account.sdk.points.usecases.PointsTransactionsUseCases(getHouseholdMembersUseCaseProvider.get(), getPointEventsUseCaseProvider.get(), getTransactionsCategoriesUseCaseProvider.get()) }
    /**
     * A factory per get(), over the tab controller and analytics singletons.
     */
    internal val pointsTransactionViewModelPointsTransactionViewModelFactoryProvider: Provider<com.allelin.pcoptimum.android.app.feature.account.ui.points.viewmodel.PointsTransactionViewModel.PointsTransactionViewModelFactory> = Provider { com.allelin.pcoptimum.android.app.feature.account.ui.points.viewmodel.PointsTransactionViewModel.PointsTransactionViewModelFactory(provideDashboardTabControllerProvider.get(), pointsTransactionsUseCasesProvider.get(), providePcoAnalyticsManagerProvider.get()) }
    /**
     * A singleton MemberProfileRepository. The get, update and full-name use cases share it.
     */
    internal val memberProfileRepositoryProvider: Provider<com.allelin.pcoptimum.android.app.common.sdk.memberprofile.MemberProfileRepository> = DoubleCheck.provider(Provider { com.allelin.pcoptimum.android.app.common.sdk.memberprofile.MemberProfileRepository(provideMemberServiceProvider.get(), provideTokenManagerProvider.get(), provideDatabaseProvider.get(), provideNetworkErrorHandlerProvider.get(), provideErrorReporterProvider.get(), provideDispatchersProvider.get()) })
    internal val getMemberProfileUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.common.sdk.memberprofile.usecase.GetMemberProfileUseCase> = Provider { com.allelin.pcoptimum.android.app.common.sdk.memberprofile.usecase.GetMemberProfileUseCase(memberProfileRepositoryProvider.get()) }
    internal val tourViewModelTourViewModelFactoryProvider: Provider<com.allelin.pcoptimum.android.app.view.tour.TourViewModel.TourViewModelFactory> = Provider { com.allelin.pcoptimum.android.app.view.tour.TourViewModel.TourViewModelFactory(getMemberProfileUseCaseProvider.get(), provideAndroidResourceLoaderProvider.get()) }
    internal val getIdentityByIdUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.common.sdk.identity.usecase.GetIdentityByIdUseCase> = Provider { com.allelin.pcoptimum.android.app.common.sdk.identity.usecase.GetIdentityByIdUseCase(getIdentitiesUseCaseProvider.get()) }
    internal val updateIdentityUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.common.sdk.identity.usecase.UpdateIdentityUseCase> = Provider { com.allelin.pcoptimum.android.app.common.sdk.identity.usecase.UpdateIdentityUseCase(identityRepositoryProvider.get(), getMemberUseCaseProvider.get()) }
    /**
     * Combines a fresh get-by-id use case and a fresh update use case, both over the identity
     * singleton.
     */
    internal val identityUseCasesProvider: Provider<app.identity.IdentityUseCases> = Provider { app.identity.IdentityUseCases(getIdentityByIdUseCaseProvider.get(), updateIdentityUseCaseProvider.get()) }
    internal val editPcOptimumCardViewModelEditPcOptimumCardViewModelListenerProvider: Provider<com.allelin.pcoptimum.android.app.feature.pcocard.ui.viewmodel.editpcocard.EditPcOptimumCardViewModel.EditPcOptimumCardViewModelListener> = Provider { com.allelin.pcoptimum.android.app.feature.pcocard.ui.viewmodel.editpcocard.EditPcOptimumCardViewModel.EditPcOptimumCardViewModelListener(identityUseCasesProvider.get(), provideAndroidResourceLoaderProvider.get(), providePcoAnalyticsManagerProvider.get()) }
    internal val getHeaderTitleUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.pcfcard.sdk.enterpcf.usecase.GetHeaderTitleUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.pcfcard.sdk.enterpcf.usecase.GetHeaderTitleUseCase(provideAndroidResourceLoaderProvider.get()) }
    /**
     * Reads the account manager singleton with a fresh dispatcher bundle.
     */
    internal val getPcfClaimUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.pcfcard.sdk.enterpcf.usecase.GetPcfClaimUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.pcfcard.sdk.enterpcf.usecase.GetPcfClaimUseCase(provideAccountManagerProvider.get(), provideDispatchersProvider.get()) }
    /**
     * Reads the SessionManager singleton with a fresh dispatcher bundle.
     */
    internal val isSessionStateActiveUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.pcfcard.sdk.enterpcf.usecase.IsSessionStateActiveUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.pcfcard.sdk.enterpcf.usecase.IsSessionStateActiveUseCase(provideSessionManagerProvider.get(), provideDispatchersProvider.get()) }
    internal val enterPcFinancialCredentialsUseCasesProvider: Provider<com.allelin.pcoptimum.android.app.feature.pcfcard.sdk.enterpcf.usecase.EnterPcFinancialCredentialsUseCases> = Provider { com.allelin.pcoptimum.android.app.feature.pcfcard.sdk.enterpcf.usecase.EnterPcFinancialCredentialsUseCases(getPcfClaimUseCaseProvider.get(), isSessionStateActiveUseCaseProvider.get()) }
    internal val enterPcFinancialCredentialsViewModelViewModelFactoryProvider: Provider<com.allelin.pcoptimum.android.app.feature.pcfcard.ui.enterpcf.viewmodel.EnterPcFinancialCredentialsViewModel.ViewModelFactory> = Provider { com.allelin.pcoptimum.android.app.feature.pcfcard.ui.enterpcf.viewmodel.EnterPcFinancialCredentialsViewModel.ViewModelFactory(enterPcFinancialCredentialsUseCasesProvider.get(), provideTokenManagerProvider.get(), provideAndroidResourceLoaderProvider.get()) }
    internal val manageWholesaleCardsViewModelFactoryProvider: Provider<com.allelin.pcoptimum.android.app.feature.account.ui.managecardslanding.viewmodel.managewholesale.ManageWholesaleCardsViewModel.Factory> = Provider { com.allelin.pcoptimum.android.app.feature.account.ui.managecardslanding.viewmodel.managewholesale.ManageWholesaleCardsViewModel.Factory(getIdentitiesUseCaseProvider.get()) }
    internal val managePcfCardViewModelManagePcfViewModelFactoryProvider: Provider<com.allelin.pcoptimum.android.app.feature.account.ui.managecardslanding.viewmodel.managepcf.viewmodel.ManagePcfCardViewModel.ManagePcfViewModelFactory> = Provider { com.allelin.pcoptimum.android.app.feature.account.ui.managecardslanding.viewmodel.managepcf.viewmodel.ManagePcfCardViewModel.ManagePcfViewModelFactory(getIdentitiesUseCaseProvider.get(), providePcoAnalyticsManagerProvider.get()) }
    /**
     * Unscoped, like the session navigation use case on the next line. Both wrap the session and
     * navigation singletons.
     */
    internal val sessionStateUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.onboarding.sdk.enrollment.usecase.SessionStateUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.onboarding.sdk.enrollment.usecase.SessionStateUseCase(provideSessionManagerProvider.get(), provideNavigationManagerProvider.get()) }
    internal val sessionNavigationUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.onboarding.sdk.enrollment.usecase.SessionNavigationUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.onboarding.sdk.enrollment.usecase.SessionNavigationUseCase(provideSessionManagerProvider.get(), provideNavigationManagerProvider.get()) }
    internal val getPushOptInPreferenceUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.onboarding.sdk.enrollment.usecase.GetPushOptInPreferenceUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.onboarding.sdk.enrollment.usecase.GetPushOptInPreferenceUseCase(providePreferenceStoreProvider.get()) }
    /**
     * Built from five use cases, among them an invalidate over the QualeVia singleton.
     */
    internal val claimPcfAccountSuccessUseCasesProvider: Provider<com.allelin.pcoptimum.android.app.feature.onboarding.sdk.enrollment.usecase.ClaimPcfAccountSuccessUseCases> = Provider { com.allelin.pcoptimum.android.app.feature.onboarding.sdk.enrollment.usecase.ClaimPcfAccountSuccessUseCases(getPcoPointUseCaseProvider.get(), invalidateQualeViaUseCaseProvider.get(), sessionStateUseCaseProvider.get(), sessionNavigationUseCaseProvider.get(), getPushOptInPreferenceUseCaseProvider.get()) }
    internal val claimPcfAccountSuccessViewModelViewModelFactoryProvider: Provider<com.allelin.pcoptimum.android.app.feature.onboarding.ui.enrollment.viewmodel.ClaimPcfAccountSuccessViewModel.ViewModelFactory> = Provider { com.allelin.pcoptimum.android.app.feature.onboarding.ui.enrollment.viewmodel.ClaimPcfAccountSuccessViewModel.ViewModelFactory(claimPcfAccountSuccessUseCasesProvider.get(), provideAndroidResourceLoaderProvider.get()) }
    internal val deleteIdentityByIdUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.essospeedpasscard.sdk.editessospcardusecase.DeleteIdentityByIdUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.essospeedpasscard.sdk.editessospcardusecase.DeleteIdentityByIdUseCase(identityRepositoryProvider.get(), getMemberUseCaseProvider.get()) }
    internal val editEssoSpeedpassCardUseCasesProvider: Provider<com.allelin.pcoptimum.android.app.feature.essospeedpasscard.sdk.editessospcardusecase.EditEssoSpeedpassCardUseCases> = Provider { com.allelin.pcoptimum.android.app.feature.essospeedpasscard.sdk.editessospcardusecase.EditEssoSpeedpassCardUseCases(getIdentityByIdUseCaseProvider.get(), updateIdentityUseCaseProvider.get(), deleteIdentityByIdUseCaseProvider.get()) }
    internal val editEssoSpeedpassCardViewModelUseCasesViewModelFactoryProvider: Provider<com.allelin.pcoptimum.android.app.feature.essospeedpasscard.ui.viewmodel.EditEssoSpeedpassCardViewModel.UseCasesViewModelFactory> = Provider { com.allelin.pcoptimum.android.app.feature.essospeedpasscard.ui.viewmodel.EditEssoSpeedpassCardViewModel.UseCasesViewModelFactory(editEssoSpeedpassCardUseCasesProvider.get()) }
    internal val flyersStoresViewModelFactoryProvider: Provider<com.allelin.pcoptimum.android.app.feature.flyers.ui.viewmodel.FlyersStoresViewModel.Factory> = Provider { com.allelin.pcoptimum.android.app.feature.flyers.ui.viewmodel.FlyersStoresViewModel.Factory() }
    /**
     * Built from the same four use cases as the PCF claim success aggregate, minus the push opt-in
     * preference.
     */
    internal val confirmPcOptimumActivationUseCaseProvider: Provider<app.activation.ConfirmPcOptimumActivationUseCase> = Provider { app.activation.ConfirmPcOptimumActivationUseCase(getPcoPointUseCaseProvider.get(), invalidateQualeViaUseCaseProvider.get(), sessionStateUseCaseProvider.get(), sessionNavigationUseCaseProvider.get()) }
    internal val confirmPcOptimumActivationViewModelViewModelFactoryProvider: Provider<com.allelin.pcoptimum.android.app.feature.pcocard.ui.viewmodel.pcoactivationsuccess.ConfirmPcOptimumActivationViewModel.ViewModelFactory> = Provider { com.allelin.pcoptimum.android.app.feature.pcocard.ui.viewmodel.pcoactivationsuccess.ConfirmPcOptimumActivationViewModel.ViewModelFactory(confirmPcOptimumActivationUseCaseProvider.get(), providePcoAnalyticsManagerProvider.get()) }
    internal val getAccountStatusUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.account.sdk.ciamsettings.usecases.GetAccountStatusUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.account.sdk.ciamsettings.usecases.GetAccountStatusUseCase(providePcidManagerProvider.get(), provideTokenManagerProvider.get(), provideErrorReporterProvider.get()) }
    internal val ciamSettingsUseCasesProvider: Provider<com.allelin.pcoptimum.android.app.feature.account.sdk.ciamsettings.usecases.CiamSettingsUseCases> = Provider { com.allelin.pcoptimum.android.app.feature.account.sdk.ciamsettings.usecases.CiamSettingsUseCases(getAccountStatusUseCaseProvider.get()) }
    internal val ciamSettingsViewModelFactoryProvider: Provider<com.allelin.pcoptimum.android.app.feature.account.ui.ciamsettings.viewmodel.CiamSettingsViewModel.Factory> = Provider { com.allelin.pcoptimum.android.app.feature.account.ui.ciamsettings.viewmodel.CiamSettingsViewModel.Factory(ciamSettingsUseCasesProvider.get(), provideTwoFactorAuthManagerProvider.get(), provideAccountAnalyticsProvider.get(), provideAndroidResourceLoaderProvider.get()) }
    internal val editPcFinancialCardUseCasesProvider: Provider<app.identity.editcard.EditPcFinancialCardUseCases> = Provider { app.identity.editcard.EditPcFinancialCardUseCases(getIdentityByIdUseCaseProvider.get(), updateIdentityUseCaseProvider.get()) }
    internal val editPcFinancialViewModelEditPcFinancialViewModelFactoryProvider: Provider<com.allelin.pcoptimum.android.app.feature.pcfcard.ui.editpcf.viewmodel.EditPcFinancialViewModel.EditPcFinancialViewModelFactory> = Provider { com.allelin.pcoptimum.android.app.feature.pcfcard.ui.editpcf.viewmodel.EditPcFinancialViewModel.EditPcFinancialViewModelFactory(editPcFinancialCardUseCasesProvider.get(), provideAndroidResourceLoaderProvider.get(), providePcoAnalyticsManagerProvider.get()) }
    internal val offerSplashViewModelViewModelFactoryProvider: Provider<app.viewmodel.OfferSplashViewModel.ViewModelFactory> = Provider { app.viewmodel.OfferSplashViewModel.ViewModelFactory(provideTokenManagerProvider.get(), provideSessionStateStoreProvider.get(), providePcoAnalyticsManagerProvider.get(), providePlayStoreLauncherProvider.get()) }
    /**
     * A singleton initial offers repository. Each GetInitialOffersPageUseCase wraps it.
     */
    internal val initialOffersRepositoryProvider: Provider<com.allelin.pcoptimum.android.app.feature.onboarding.sdk.initialoffers.repository.InitialOffersRepository> = DoubleCheck.provider(Provider { com.allelin.pcoptimum.android.app.feature.onboarding.sdk.initialoffers.repository.InitialOffersRepository(provideErrorReporterProvider.get(), provideDispatchersProvider.get(), provideContentfulClientProvider.get(), provideDatabaseProvider.get()) })
    internal val getInitialOffersPageUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.onboarding.sdk.initialoffers.usecase.GetInitialOffersPageUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.onboarding.sdk.initialoffers.usecase.GetInitialOffersPageUseCase(provideInitialOffersCallbackProvider.get(), provideErrorReporterProvider.get(), initialOffersRepositoryProvider.get()) }
    /**
     * EnrollmentViewModel is built directly here, not through a factory.
     * PcoPcfActivationSuccessRegistrationView receives a new one on every inject.
     */
    internal val enrollmentViewModelProvider: Provider<com.allelin.pcoptimum.android.app.feature.onboarding.ui.enrollment.viewmodel.EnrollmentViewModel> = Provider { com.allelin.pcoptimum.android.app.feature.onboarding.ui.enrollment.viewmodel.EnrollmentViewModel(provideSessionManagerProvider.get(), getIdentitiesUseCaseProvider.get(), invalidateQualeViaUseCaseProvider.get(), getPcoPointUseCaseProvider.get(), provideAndroidResourceLoaderProvider.get(), provideOnboardingRepositoryProvider.get(), provideOnboardingSharedPrefsProvider.get(), provideDispatchersProvider.get(), provideInitialOffersCallbackProvider.get(), getInitialOffersPageUseCaseProvider.get()) }
    /**
     * A singleton legacy account repository. Its use case is rebuilt per get().
     */
    internal val legacyAccountRepositoryProvider: Provider<com.allelin.pcoptimum.android.app.common.sdk.legacyaccount.LegacyAccountRepository> = DoubleCheck.provider(Provider { com.allelin.pcoptimum.android.app.common.sdk.legacyaccount.LegacyAccountRepository(provideDatabaseProvider.get(), provideMemberServiceProvider.get(), provideTokenManagerProvider.get(), provideNetworkErrorHandlerProvider.get(), provideErrorReporterProvider.get(), provideDispatchersProvider.get()) })
    internal val getLegacyAccountsUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.common.sdk.legacyaccount.GetLegacyAccountsUseCase> = Provider { com.allelin.pcoptimum.android.app.common.sdk.legacyaccount.GetLegacyAccountsUseCase(legacyAccountRepositoryProvider.get()) }
    internal val manageTransferredAccountsViewModelFactoryProvider: Provider<com.allelin.pcoptimum.android.app.viewmodel.managetransferredaccounts.ManageTransferredAccountsViewModel.Factory> = Provider { com.allelin.pcoptimum.android.app.viewmodel.managetransferredaccounts.ManageTransferredAccountsViewModel.Factory(getLegacyAccountsUseCaseProvider.get()) }
    /**
     * Reads a fresh location manager and the permission gate singleton.
     */
    internal val mapCameraDataUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.flyers.sdk.usecase.MapCameraDataUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.flyers.sdk.usecase.MapCameraDataUseCase(provideLocationManagerProvider.get(), providePermissionGateProvider.get()) }
    internal val getLastKnownLocationUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.flyers.sdk.usecase.GetLastKnownLocationUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.flyers.sdk.usecase.GetLastKnownLocationUseCase(providePermissionGateProvider.get(), provideLocationManagerProvider.get()) }
    /**
     * A factory per get(). FlyersMapView also receives a location manager from a separate call.
     */
    internal val flyersMapViewModelDependencyFactoryProvider: Provider<com.allelin.pcoptimum.android.app.feature.flyers.ui.viewmodel.FlyersMapViewModel.DependencyFactory> = Provider { com.allelin.pcoptimum.android.app.feature.flyers.ui.viewmodel.FlyersMapViewModel.DependencyFactory(mapCameraDataUseCaseProvider.get(), getLastKnownLocationUseCaseProvider.get(), providePreferenceStoreProvider.get()) }
    /**
     * Reads the activation manager singleton, a fresh TokenManager and a dispatcher bundle.
     */
    internal val claimPcoCardUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.pcocard.sdk.enterpco.usecase.ClaimPcoCardUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.pcocard.sdk.enterpco.usecase.ClaimPcoCardUseCase(provideActivationManagerProvider.get(), provideTokenManagerProvider.get(), provideDispatchersProvider.get()) }
    internal val enterPcOptimumCardUseCasesProvider: Provider<com.allelin.pcoptimum.android.app.feature.pcocard.sdk.enterpco.usecase.EnterPcOptimumCardUseCases> = Provider { com.allelin.pcoptimum.android.app.feature.pcocard.sdk.enterpco.usecase.EnterPcOptimumCardUseCases(claimPcoCardUseCaseProvider.get()) }
    internal val enterPcOptimumCardViewModelFactoryProvider: Provider<com.allelin.pcoptimum.android.app.feature.pcocard.ui.viewmodel.enterpco.EnterPcOptimumCardViewModel.Factory> = Provider { com.allelin.pcoptimum.android.app.feature.pcocard.ui.viewmodel.enterpco.EnterPcOptimumCardViewModel.Factory(enterPcOptimumCardUseCasesProvider.get(), provideAndroidResourceLoaderProvider.get()) }
    internal val pointsDisplayViewModelPointsDisplayViewModelFactoryProvider: Provider<com.allelin.pcoptimum.android.app.feature.card.ui.pointsdisplay.viewmodel.PointsDisplayViewModel.PointsDisplayViewModelFactory> = Provider { com.allelin.pcoptimum.android.app.feature.card.ui.pointsdisplay.viewmodel.PointsDisplayViewModel.PointsDisplayViewModelFactory(getPcoPointUseCaseProvider.get()) }
    /**
     * Combines the identity and legacy account use cases with the resource loader.
     */
    internal val getManageCardsMenuUseCaseProvider: Provider<summary.GetManageCardsMenuUseCase> = Provider { summary.GetManageCardsMenuUseCase(getIdentitiesUseCaseProvider.get(), getLegacyAccountsUseCaseProvider.get(), provideAndroidResourceLoaderProvider.get()) }
    internal val manageCardsLandingUseCasesProvider: Provider<summary.ManageCardsLandingUseCases> = Provider { summary.ManageCardsLandingUseCases(getManageCardsMenuUseCaseProvider.get()) }
    internal val renteDorLandingViewModelRenteDorLandingViewModelFactoryProvider: Provider<com.allelin.pcoptimum.android.app.feature.account.ui.managecardslanding.viewmodel.RenteDorLandingViewModel.RenteDorLandingViewModelFactory> = Provider { com.allelin.pcoptimum.android.app.feature.account.ui.managecardslanding.viewmodel.RenteDorLandingViewModel.RenteDorLandingViewModelFactory(manageCardsLandingUseCasesProvider.get(), providePcoAnalyticsManagerProvider.get(), provideErrorReporterProvider.get()) }
    /**
     * A singleton invitations repository. The list, by-id, single, invalidate, accept and withdraw
     * use cases all wrap it.
     */
    internal val householdInvitationsRepositoryProvider: Provider<com.allelin.pcoptimum.android.app.core.sdk.householdinvitations.repository.HouseholdInvitationsRepository> = DoubleCheck.provider(Provider { com.allelin.pcoptimum.android.app.core.sdk.householdinvitations.repository.HouseholdInvitationsRepository(provideDatabaseProvider.get(), provideHouseholdInvitationServiceProvider.get(), provideTokenManagerProvider.get(), provideNetworkErrorHandlerProvider.get(), provideErrorReporterProvider.get(), provideDispatchersProvider.get()) })
    internal val getHouseholdInvitationsUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.core.sdk.householdinvitations.usecase.GetHouseholdInvitationsUseCase> = Provider { com.allelin.pcoptimum.android.app.core.sdk.householdinvitations.usecase.GetHouseholdInvitationsUseCase(householdInvitationsRepositoryProvider.get()) }
    /**
     * Combines the members and invitations use cases with an error reporter.
     */
    internal val getSizeOfHouseholdUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.account.sdk.invitemembers.usecase.GetSizeOfHouseholdUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.account.sdk.invitemembers.usecase.GetSizeOfHouseholdUseCase(getHouseholdMembersUseCaseProvider.get(), getHouseholdInvitationsUseCaseProvider.get(), provideErrorReporterProvider.get()) }
    internal val getHouseholdInvitationsByIdsUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.core.sdk.householdinvitations.usecase.GetHouseholdInvitationsByIdsUseCase> = Provider { com.allelin.pcoptimum.android.app.core.sdk.householdinvitations.usecase.GetHouseholdInvitationsByIdsUseCase(householdInvitationsRepositoryProvider.get()) }
    /**
     * A new validator per get(). The invite aggregate and InviteMembersView each hold their own.
     */
    internal val emailInviteValidatorProvider: Provider<household.validation.EmailInviteValidator> = Provider { household.validation.EmailInviteValidator(provideAndroidResourceLoaderProvider.get()) }
    internal val nameValidatorProvider: Provider<household.validation.NameValidator> = Provider { household.validation.NameValidator(provideAndroidResourceLoaderProvider.get()) }
    internal val inviteMembersTextUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.account.sdk.invitemembers.usecase.InviteMembersTextUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.account.sdk.invitemembers.usecase.InviteMembersTextUseCase(provideAndroidResourceLoaderProvider.get()) }
    /**
     * Built from six parts. Each get() makes new validators alongside the invitation use cases.
     */
    internal val inviteMembersUseCasesProvider: Provider<com.allelin.pcoptimum.android.app.feature.account.sdk.invitemembers.usecase.InviteMembersUseCases> = Provider { com.allelin.pcoptimum.android.app.feature.account.sdk.invitemembers.usecase.InviteMembersUseCases(getSizeOfHouseholdUseCaseProvider.get(), getHouseholdInvitationsByIdsUseCaseProvider.get(), invalidateQualeViaUseCaseProvider.get(), emailInviteValidatorProvider.get(), nameValidatorProvider.get(), inviteMembersTextUseCaseProvider.get()) }
    internal val inviteMembersViewModelInviteMembersViewModelFactoryProvider: Provider<com.allelin.pcoptimum.android.app.feature.account.ui.invitemembers.viewmodel.InviteMembersViewModel.InviteMembersViewModelFactory> = Provider { com.allelin.pcoptimum.android.app.feature.account.ui.invitemembers.viewmodel.InviteMembersViewModel.InviteMembersViewModelFactory(inviteMembersUseCasesProvider.get(), providePcoAnalyticsManagerProvider.get()) }
    internal val qualaTraViewModelFactoryProvider: Provider<com.allelin.pcoptimum.android.app.feature.account.ui.qualatra.viewmodel.QualaTraViewModel.Factory> = Provider { com.allelin.pcoptimum.android.app.feature.account.ui.qualatra.viewmodel.QualaTraViewModel.Factory(getPcoPointUseCaseProvider.get(), provideTokenManagerProvider.get(), providePcoAnalyticsManagerProvider.get(), provideAndroidResourceLoaderProvider.get()) }
    internal val getPushNotificationEnabledStatusUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.offers.geofence.sdk.usecase.GetPushNotificationEnabledStatusUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.offers.geofence.sdk.usecase.GetPushNotificationEnabledStatusUseCase(providePushManagerProvider.get()) }
    /**
     * Reads the MoEngage manager singleton, a fresh push status use case and the permission gate.
     */
    internal val updateMoEngageConfigUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.account.sdk.notificationsettings.usecases.UpdateMoEngageConfigUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.account.sdk.notificationsettings.usecases.UpdateMoEngageConfigUseCase(provideMoEngageManagerProvider.get(), getPushNotificationEnabledStatusUseCaseProvider.get(), providePermissionGateProvider.get()) }
    /**
     * Combines the push singleton, a notification settings aggregate and the MoEngage config use
     * case.
     */
    internal val updatePushNotificationSettingsUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.offers.geofence.sdk.usecase.UpdatePushNotificationSettingsUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.offers.geofence.sdk.usecase.UpdatePushNotificationSettingsUseCase(providePushManagerProvider.get(), notificationSettingsUseCasesProvider.get(), updateMoEngageConfigUseCaseProvider.get()) }
    internal val updateBackgroundLocationPreferenceUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.offers.geofence.sdk.usecase.UpdateBackgroundLocationPreferenceUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.offers.geofence.sdk.usecase.UpdateBackgroundLocationPreferenceUseCase(providePreferenceStoreProvider.get()) }
    internal val geofencePermissionViewUseCasesProvider: Provider<com.allelin.pcoptimum.android.app.feature.offers.geofence.sdk.usecase.GeofencePermissionViewUseCases> = Provider { com.allelin.pcoptimum.android.app.feature.offers.geofence.sdk.usecase.GeofencePermissionViewUseCases(getPushNotificationEnabledStatusUseCaseProvider.get(), updatePushNotificationSettingsUseCaseProvider.get(), updateBackgroundLocationPreferenceUseCaseProvider.get()) }
    /**
     * A factory per get(), holding the permission gate and a fresh geofence aggregate.
     */
    internal val geofencePermissionManagerViewModelFactoryProvider: Provider<com.allelin.pcoptimum.android.app.feature.offers.geofence.ui.viewmodel.GeofencePermissionManagerViewModel.Factory> = Provider { com.allelin.pcoptimum.android.app.feature.offers.geofence.ui.viewmodel.GeofencePermissionManagerViewModel.Factory(providePermissionGateProvider.get(), geofencePermissionViewUseCasesProvider.get()) }
    /**
     * Combines a TokenManager, the profile and member use cases and a Gson.
     */
    internal val combineUserDataUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.miniapps.sdk.usecase.CombineUserDataUseCase> = Provider { com.allelin.pcoptimum.android.app.miniapps.sdk.usecase.CombineUserDataUseCase(provideTokenManagerProvider.get(), getMemberProfileUseCaseProvider.get(), getMemberUseCaseProvider.get(), provideGsonProvider.get()) }
    internal val checkPcidUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.miniapps.sdk.usecase.CheckPcidUseCase> = Provider { com.allelin.pcoptimum.android.app.miniapps.sdk.usecase.CheckPcidUseCase(provideTokenManagerProvider.get(), clearWebDataUseCaseProvider.get(), providePreferenceStoreProvider.get()) }
    /**
     * Takes the token fetcher from authProvideRefreshClientProvider, so each build reads the
     * current route at that moment.
     */
    internal val singleSignOnAuthTokenUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.miniapps.sdk.usecase.SingleSignOnAuthTokenUseCase> = Provider { com.allelin.pcoptimum.android.app.miniapps.sdk.usecase.SingleSignOnAuthTokenUseCase(provideTokenManagerProvider.get(), provideGsonProvider.get(), authProvideRefreshClientProvider.get(), provideNetworkErrorHandlerProvider.get()) }
    /**
     * A factory per get() for MiniAppBridgeView, built from five fresh inputs.
     */
    internal val miniAppBridgeViewModelMiniAppViewModelCallbackProvider: Provider<com.allelin.pcoptimum.android.app.miniapps.ui.viewmodel.MiniAppBridgeViewModel.MiniAppViewModelCallback> = Provider { com.allelin.pcoptimum.android.app.miniapps.ui.viewmodel.MiniAppBridgeViewModel.MiniAppViewModelCallback(provideNetworkConnectionManagerProvider.get(), combineUserDataUseCaseProvider.get(), checkPcidUseCaseProvider.get(), singleSignOnAuthTokenUseCaseProvider.get(), provideAndroidResourceLoaderProvider.get()) }
    internal val initialOffersViewModelInitialOffersViewModelFactoryProvider: Provider<com.allelin.pcoptimum.android.app.feature.onboarding.ui.initialoffers.viewmodel.InitialOffersViewModel.InitialOffersViewModelFactory> = Provider { com.allelin.pcoptimum.android.app.feature.onboarding.ui.initialoffers.viewmodel.InitialOffersViewModel.InitialOffersViewModelFactory(provideOnboardingRepositoryProvider.get(), provideSessionManagerProvider.get(), provideInitialOffersCallbackProvider.get(), getInitialOffersPageUseCaseProvider.get()) }
    internal val getHouseholdInvitationUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.core.sdk.householdinvitations.usecase.GetHouseholdInvitationUseCase> = Provider { com.allelin.pcoptimum.android.app.core.sdk.householdinvitations.usecase.GetHouseholdInvitationUseCase(householdInvitationsRepositoryProvider.get()) }
    internal val getHouseholdMembersFromInvitationUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.common.sdk.householdmember.usecase.GetHouseholdMembersFromInvitationUseCase> = Provider { com.allelin.pcoptimum.android.app.common.sdk.householdmember.usecase.GetHouseholdMembersFromInvitationUseCase(householdMembersRepositoryProvider.get()) }
    internal val invalidateMemberUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.common.sdk.member.usecase.InvalidateMemberUseCase> = Provider { com.allelin.pcoptimum.android.app.common.sdk.member.usecase.InvalidateMemberUseCase(memberRepositoryProvider.get()) }
    /**
     * Composes a new invalidate use case and a new GetMemberUseCase, both over the cached
     * MemberRepository.
     */
    internal val refreshMemberUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.common.sdk.member.usecase.RefreshMemberUseCase> = Provider { com.allelin.pcoptimum.android.app.common.sdk.member.usecase.RefreshMemberUseCase(invalidateMemberUseCaseProvider.get(), getMemberUseCaseProvider.get()) }
    internal val invalidateHouseholdMembersUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.common.sdk.householdmember.usecase.InvalidateHouseholdMembersUseCase> = Provider { com.allelin.pcoptimum.android.app.common.sdk.householdmember.usecase.InvalidateHouseholdMembersUseCase(householdMembersRepositoryProvider.get()) }
    internal val invalidateAndGetHouseholdMembersUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.common.sdk.householdmember.usecase.InvalidateAndGetHouseholdMembersUseCase> = Provider { com.allelin.pcoptimum.android.app.common.sdk.householdmember.usecase.InvalidateAndGetHouseholdMembersUseCase(invalidateHouseholdMembersUseCaseProvider.get(), getHouseholdMembersUseCaseProvider.get()) }
    internal val invalidatePcoPointUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.common.sdk.pcopoint.usecase.InvalidatePcoPointUseCase> = Provider { com.allelin.pcoptimum.android.app.common.sdk.pcopoint.usecase.InvalidatePcoPointUseCase(pcoPointRepositoryProvider.get()) }
    internal val refreshPointsDashboardUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.common.sdk.pointsdashboard.usecase.RefreshPointsDashboardUseCase> = Provider { com.allelin.pcoptimum.android.app.common.sdk.pointsdashboard.usecase.RefreshPointsDashboardUseCase(pointsDashboardRepositoryProvider.get()) }
    internal val invalidateHouseholdInvitationsUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.core.sdk.householdinvitations.usecase.InvalidateHouseholdInvitationsUseCase> = Provider { com.allelin.pcoptimum.android.app.core.sdk.householdinvitations.usecase.InvalidateHouseholdInvitationsUseCase(householdInvitationsRepositoryProvider.get()) }
    /**
     * Holds refresh and invalidate use cases for the member, household members, points, points
     * dashboard and invitations, each over the shared repository of that kind. Invalidating
     * through this use case therefore acts on the same repositories that screens read.
     */
    internal val acceptHouseholdInvitationUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.core.sdk.householdinvitations.usecase.AcceptHouseholdInvitationUseCase> = Provider { com.allelin.pcoptimum.android.app.core.sdk.householdinvitations.usecase.AcceptHouseholdInvitationUseCase(householdInvitationsRepositoryProvider.get(), refreshMemberUseCaseProvider.get(), invalidateAndGetHouseholdMembersUseCaseProvider.get(), invalidatePcoPointUseCaseProvider.get(), refreshPointsDashboardUseCaseProvider.get(), invalidateHouseholdInvitationsUseCaseProvider.get()) }
    internal val observePcoPointUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.common.sdk.pcopoint.usecase.ObservePcoPointUseCase> = Provider { com.allelin.pcoptimum.android.app.common.sdk.pcopoint.usecase.ObservePcoPointUseCase(pcoPointRepositoryProvider.get()) }
    internal val getPcoPointForHouseholdInvitationUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.common.sdk.pcopoint.usecase.GetPcoPointForHouseholdInvitationUseCase> = Provider { com.allelin.pcoptimum.android.app.common.sdk.pcopoint.usecase.GetPcoPointForHouseholdInvitationUseCase(pcoPointRepositoryProvider.get()) }
    /**
     * Eight parts, all new per get(). The member, points and household objects behind them are the
     * shared repositories.
     */
    internal val joinHouseholdUseCasesProvider: Provider<app.obvezo.JoinHouseholdUseCases> = Provider { app.obvezo.JoinHouseholdUseCases(getHouseholdInvitationUseCaseProvider.get(), getMemberUseCaseProvider.get(), getHouseholdMembersUseCaseProvider.get(), getHouseholdMembersFromInvitationUseCaseProvider.get(), acceptHouseholdInvitationUseCaseProvider.get(), observePcoPointUseCaseProvider.get(), getPcoPointForHouseholdInvitationUseCaseProvider.get(), refreshMemberUseCaseProvider.get()) }
    internal val joinHouseholdViewModelFactoryProvider: Provider<com.allelin.pcoptimum.android.app.feature.account.ui.joinhousehold.viewmodel.JoinHouseholdViewModel.Factory> = Provider { com.allelin.pcoptimum.android.app.feature.account.ui.joinhousehold.viewmodel.JoinHouseholdViewModel.Factory(joinHouseholdUseCasesProvider.get()) }
    internal val createOfferDetailsOptionalTextUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.CreateOfferDetailsOptionalTextUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.CreateOfferDetailsOptionalTextUseCase(provideAndroidResourceLoaderProvider.get(), createQuestOfferProgressTextUseCaseProvider.get()) }
    internal val createQuestOfferChildDetailsVoUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.CreateQuestOfferChildDetailsVoUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.CreateQuestOfferChildDetailsVoUseCase(provideAndroidResourceLoaderProvider.get(), createOfferDetailsOptionalTextUseCaseProvider.get()) }
    /**
     * Reads a fresh get-by-id use case and fresh quest VO builders.
     */
    internal val getQuestOfferChildDetailsListUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.offers.questofferchilddetails.sdk.usecase.GetQuestOfferChildDetailsListUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.offers.questofferchilddetails.sdk.usecase.GetQuestOfferChildDetailsListUseCase(getOfferByIdUseCaseProvider.get(), createQuestOfferVoUseCaseProvider.get(), createQuestOfferChildDetailsVoUseCaseProvider.get()) }
    internal val questOfferChildDetailsListViewModelFactoryProvider: Provider<com.allelin.pcoptimum.android.app.feature.offers.questofferchilddetails.ui.viewmodel.QuestOfferChildDetailsListViewModel.Factory> = Provider { com.allelin.pcoptimum.android.app.feature.offers.questofferchilddetails.ui.viewmodel.QuestOfferChildDetailsListViewModel.Factory(provideAndroidResourceLoaderProvider.get(), getQuestOfferChildDetailsListUseCaseProvider.get(), getOfferByIdUseCaseProvider.get(), provideOffersFeedAnalyticsSenderProvider.get()) }
    /**
     * Reads eight inputs and shares the same repositories as the accept invitation use case.
     */
    internal val leaveHouseholdUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.common.sdk.householdmember.usecase.LeaveHouseholdUseCase> = Provider { com.allelin.pcoptimum.android.app.common.sdk.householdmember.usecase.LeaveHouseholdUseCase(householdMembersRepositoryProvider.get(), provideTokenManagerProvider.get(), getMemberUseCaseProvider.get(), refreshMemberUseCaseProvider.get(), invalidatePcoPointUseCaseProvider.get(), refreshPointsDashboardUseCaseProvider.get(), invalidateHouseholdInvitationsUseCaseProvider.get(), getHouseholdMembersUseCaseProvider.get()) }
    internal val leaveHouseholdViewModelListenerProvider: Provider<com.allelin.pcoptimum.android.app.feature.account.ui.leavehousehold.viewmodel.LeaveHouseholdViewModel.Listener> = Provider { com.allelin.pcoptimum.android.app.feature.account.ui.leavehousehold.viewmodel.LeaveHouseholdViewModel.Listener(leaveHouseholdUseCaseProvider.get(), getPcoPointUseCaseProvider.get(), observePcoPointUseCaseProvider.get()) }
    internal val editConnectedDeviceViewModelFactoryProvider: Provider<com.allelin.pcoptimum.android.app.feature.connecteddevice.ui.edit.viewmodel.EditConnectedDeviceViewModel.Factory> = Provider { com.allelin.pcoptimum.android.app.feature.connecteddevice.ui.edit.viewmodel.EditConnectedDeviceViewModel.Factory(identityUseCasesProvider.get(), provideAndroidResourceLoaderProvider.get(), providePcoAnalyticsManagerProvider.get()) }
    internal val getIdentitiesForEnrollmentUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.onboarding.sdk.enrollment.usecase.GetIdentitiesForEnrollmentUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.onboarding.sdk.enrollment.usecase.GetIdentitiesForEnrollmentUseCase(getIdentitiesUseCaseProvider.get(), provideDispatchersProvider.get()) }
    internal val fetchInitialOffersFeatureFlagUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.onboarding.sdk.enrollment.usecase.FetchInitialOffersFeatureFlagUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.onboarding.sdk.enrollment.usecase.FetchInitialOffersFeatureFlagUseCase(provideOnboardingRepositoryProvider.get(), provideInitialOffersCallbackProvider.get(), provideDispatchersProvider.get()) }
    internal val addInitialOfferToWalletUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.onboarding.sdk.enrollment.usecase.AddInitialOfferToWalletUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.onboarding.sdk.enrollment.usecase.AddInitialOfferToWalletUseCase(provideOnboardingRepositoryProvider.get(), provideDispatchersProvider.get()) }
    internal val resetFeatureFlagUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.onboarding.sdk.enrollment.usecase.ResetFeatureFlagUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.onboarding.sdk.enrollment.usecase.ResetFeatureFlagUseCase(provideOnboardingSharedPrefsProvider.get()) }
    /**
     * Each onboarding aggregate builds fresh use cases over the unscoped onboarding repository.
     */
    internal val onboardingUseCasesProvider: Provider<com.allelin.pcoptimum.android.app.feature.onboarding.sdk.enrollment.usecase.OnboardingUseCases> = Provider { com.allelin.pcoptimum.android.app.feature.onboarding.sdk.enrollment.usecase.OnboardingUseCases(getIdentitiesForEnrollmentUseCaseProvider.get(), getInitialOffersPageUseCaseProvider.get(), fetchInitialOffersFeatureFlagUseCaseProvider.get(), addInitialOfferToWalletUseCaseProvider.get(), resetFeatureFlagUseCaseProvider.get()) }
    internal val onboardingViewModelViewModelFactoryProvider: Provider<com.allelin.pcoptimum.android.app.feature.onboarding.ui.enrollment.viewmodel.OnboardingViewModel.ViewModelFactory> = Provider { com.allelin.pcoptimum.android.app.feature.onboarding.ui.enrollment.viewmodel.OnboardingViewModel.ViewModelFactory(provideSessionManagerProvider.get(), onboardingUseCasesProvider.get(), provideAndroidResourceLoaderProvider.get(), provideInitialOffersCallbackProvider.get()) }
    internal val getBrivoVanInfoUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.account.sdk.pcinsiderssubscription.usecase.GetBrivoVanInfoUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.account.sdk.pcinsiderssubscription.usecase.GetBrivoVanInfoUseCase(provideInsiderAccountSourceProvider.get()) }
    /**
     * A factory per get() over a fresh BrivoVan info use case.
     */
    internal val brivoVanViewModelFactoryProvider: Provider<brivovan.BrivoVanViewModel.Factory> = Provider { brivovan.BrivoVanViewModel.Factory(getBrivoVanInfoUseCaseProvider.get(), getMemberUseCaseProvider.get()) }
    internal val manageEssoSpeedpassCardsViewModelManageEssoSpeedpassViewModelFactoryProvider: Provider<com.allelin.pcoptimum.android.app.feature.account.ui.managecardslanding.viewmodel.manageessospeedpass.ManageEssoSpeedpassCardsViewModel.ManageEssoSpeedpassViewModelFactory> = Provider { com.allelin.pcoptimum.android.app.feature.account.ui.managecardslanding.viewmodel.manageessospeedpass.ManageEssoSpeedpassCardsViewModel.ManageEssoSpeedpassViewModelFactory(getIdentitiesUseCaseProvider.get()) }
    /**
     * Built from the profile repository singleton and fresh QualeVia and member invalidate use
     * cases.
     */
    internal val updateMemberProfileUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.common.sdk.memberprofile.usecase.UpdateMemberProfileUseCase> = Provider { com.allelin.pcoptimum.android.app.common.sdk.memberprofile.usecase.UpdateMemberProfileUseCase(memberProfileRepositoryProvider.get(), getMemberProfileUseCaseProvider.get(), invalidateAndGetQualeViaUseCaseProvider.get(), invalidateMemberUseCaseProvider.get()) }
    internal val updatePersonalInfoViewModelUpdatePersonalInfoViewModelFactoryProvider: Provider<com.allelin.pcoptimum.android.app.feature.account.ui.updateinfo.viewmodel.UpdatePersonalInfoViewModel.UpdatePersonalInfoViewModelFactory> = Provider { com.allelin.pcoptimum.android.app.feature.account.ui.updateinfo.viewmodel.UpdatePersonalInfoViewModel.UpdatePersonalInfoViewModelFactory(updateMemberProfileUseCaseProvider.get(), getMemberProfileUseCaseProvider.get()) }
    internal val getVirtualAssistantMetaDataUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.account.sdk.adachat.usecase.GetVirtualAssistantMetaDataUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.account.sdk.adachat.usecase.GetVirtualAssistantMetaDataUseCase(getMemberUseCaseProvider.get()) }
    internal val adaChatViewModelFactoryProvider: Provider<com.allelin.pcoptimum.android.app.feature.account.ui.adachat.viewmodel.AdaChatViewModel.Factory> = Provider { com.allelin.pcoptimum.android.app.feature.account.ui.adachat.viewmodel.AdaChatViewModel.Factory(getVirtualAssistantMetaDataUseCaseProvider.get()) }
    /**
     * Unscoped. It holds its own GeoDataClient from a separate call, and
     * SearchForQueriedPlacesUseCase builds another.
     */
    internal val searchForPlacesUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.flyers.sdk.usecase.SearchForPlacesUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.flyers.sdk.usecase.SearchForPlacesUseCase(provideGeoDataClientProvider.get(), provideDispatchersProvider.get()) }
    internal val getPlaceByIdUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.flyers.sdk.usecase.GetPlaceByIdUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.flyers.sdk.usecase.GetPlaceByIdUseCase(provideGeoDataClientProvider.get(), provideDispatchersProvider.get()) }
    /**
     * Wraps a fresh BullseyeRepository.
     */
    internal val getBullseyeFlyerCategoryIdUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.flyers.sdk.usecase.GetBullseyeFlyerCategoryIdUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.flyers.sdk.usecase.GetBullseyeFlyerCategoryIdUseCase(bullseyeRepositoryProvider.get()) }
    internal val getFlyersForStoresUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.flyers.sdk.usecase.GetFlyersForStoresUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.flyers.sdk.usecase.GetFlyersForStoresUseCase(getFlyersUseCaseProvider.get()) }
    /**
     * Holds a location manager and a last-known-location use case, each from a separate call.
     */
    internal val getStoresDistanceFromUserUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.flyers.sdk.usecase.GetStoresDistanceFromUserUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.flyers.sdk.usecase.GetStoresDistanceFromUserUseCase(getLastKnownLocationUseCaseProvider.get(), provideLocationManagerProvider.get()) }
    /**
     * Reads four inputs, including the fresh StoreLocatorManager and the distance use case.
     */
    internal val getStoreWithFlyersByLocationUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.flyers.sdk.usecase.GetStoreWithFlyersByLocationUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.flyers.sdk.usecase.GetStoreWithFlyersByLocationUseCase(getBullseyeFlyerCategoryIdUseCaseProvider.get(), provideStoreLocatorManagerProvider.get(), getFlyersForStoresUseCaseProvider.get(), getStoresDistanceFromUserUseCaseProvider.get()) }
    internal val loadMoreFlyersUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.flyers.sdk.usecase.LoadMoreFlyersUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.flyers.sdk.usecase.LoadMoreFlyersUseCase(getStoreWithFlyersByLocationUseCaseProvider.get(), provideLocationManagerProvider.get()) }
    /**
     * HomeStoreRepository is constructed per get() with no scoping, so each HomeStoreUseCase wraps
     * a new one.
     */
    internal val homeStoreRepositoryProvider: Provider<com.allelin.pcoptimum.android.app.common.sdk.homestore.HomeStoreRepository> = Provider { com.allelin.pcoptimum.android.app.common.sdk.homestore.HomeStoreRepository(provideDatabaseProvider.get(), provideTokenManagerProvider.get(), provideMemberServiceProvider.get(), provideNetworkErrorHandlerProvider.get(), provideDispatchersProvider.get(), provideErrorReporterProvider.get()) }
    internal val homeStoreUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.common.sdk.homestore.HomeStoreUseCase> = Provider { com.allelin.pcoptimum.android.app.common.sdk.homestore.HomeStoreUseCase(homeStoreRepositoryProvider.get()) }
    /**
     * This is the transaction-details GetStoreDetailsByThirdPartyIdUseCase, from a different
     * package than the stores one. The usecase prefix on the field keeps the two provider names
     * apart.
     */
    internal val usecaseGetStoreDetailsByThirdPartyIdUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.account.sdk.transactiondetails.usecase.GetStoreDetailsByThirdPartyIdUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.account.sdk.transactiondetails.usecase.GetStoreDetailsByThirdPartyIdUseCase(provideStoreLocatorManagerProvider.get()) }
    /**
     * Combines home store, category, distance, store detail and flyer use cases, all new per
     * get().
     */
    internal val getInitialFlyersUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.flyers.sdk.usecase.GetInitialFlyersUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.flyers.sdk.usecase.GetInitialFlyersUseCase(homeStoreUseCaseProvider.get(), getBullseyeFlyerCategoryIdUseCaseProvider.get(), getStoresDistanceFromUserUseCaseProvider.get(), usecaseGetStoreDetailsByThirdPartyIdUseCaseProvider.get(), getFlyersForStoresUseCaseProvider.get()) }
    internal val getStoreWithFlyersUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.flyers.sdk.usecase.GetStoreWithFlyersUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.flyers.sdk.usecase.GetStoreWithFlyersUseCase(usecaseGetStoreDetailsByThirdPartyIdUseCaseProvider.get(), getFlyersForStoresUseCaseProvider.get()) }
    internal val getCategoryFilterUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.flyers.sdk.usecase.GetCategoryFilterUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.flyers.sdk.usecase.GetCategoryFilterUseCase(provideStoreLocatorManagerProvider.get(), provideAndroidResourceLoaderProvider.get()) }
    internal val getSelectedFilterNamesUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.flyers.sdk.usecase.GetSelectedFilterNamesUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.flyers.sdk.usecase.GetSelectedFilterNamesUseCase() }
    internal val storesDataComparisonUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.flyers.sdk.usecase.StoresDataComparisonUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.flyers.sdk.usecase.StoresDataComparisonUseCase() }
    internal val submitMedalliaFeedbackUseCaseProvider: Provider<vellelor.SubmitMedalliaFeedbackUseCase> = Provider { vellelor.SubmitMedalliaFeedbackUseCase(providePcfListenerProvider.get()) }
    internal val searchForQueriedPlacesUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.flyers.sdk.usecase.SearchForQueriedPlacesUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.flyers.sdk.usecase.SearchForQueriedPlacesUseCase(searchForPlacesUseCaseProvider.get()) }
    /**
     * The flyers aggregate. Each get() builds every listed use case, and those in turn build
     * further location managers, Bullseye repositories and store locator managers.
     */
    internal val flyersUseCasesProvider: Provider<com.allelin.pcoptimum.android.app.feature.flyers.sdk.usecase.FlyersUseCases> = Provider { com.allelin.pcoptimum.android.app.feature.flyers.sdk.usecase.FlyersUseCases(searchForPlacesUseCaseProvider.get(), getPlaceByIdUseCaseProvider.get(), loadMoreFlyersUseCaseProvider.get(), getMemberUseCaseProvider.get(), getInitialFlyersUseCaseProvider.get(), storeUseCasesProvider.get(), getStoreWithFlyersUseCaseProvider.get(), getCategoryFilterUseCaseProvider.get(), getFlyersForStoresUseCaseProvider.get(), getStoreWithFlyersByLocationUseCaseProvider.get(), getStoresDistanceFromUserUseCaseProvider.get(), getSelectedFilterNamesUseCaseProvider.get(), storesDataComparisonUseCaseProvider.get(), submitMedalliaFeedbackUseCaseProvider.get(), getBullseyeFlyerCategoryIdUseCaseProvider.get(), searchForQueriedPlacesUseCaseProvider.get(), getLastKnownLocationUseCaseProvider.get()) }
    internal val flyersViewModelViewModelFactoryProvider: Provider<com.allelin.pcoptimum.android.app.feature.flyers.ui.viewmodel.FlyersViewModel.ViewModelFactory> = Provider { com.allelin.pcoptimum.android.app.feature.flyers.ui.viewmodel.FlyersViewModel.ViewModelFactory(flyersUseCasesProvider.get(), provideAndroidResourceLoaderProvider.get()) }
    internal val getMarketingCampaignCategorizedOffersUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.GetMarketingCampaignCategorizedOffersUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.GetMarketingCampaignCategorizedOffersUseCase(getOffersUseCaseProvider.get()) }
    /**
     * A singleton featured campaign page repository, shared by every FeatureCampaignPageUseCase.
     */
    internal val featuredCampaignPageRepositoryProvider: Provider<com.allelin.pcoptimum.android.app.common.sdk.contentful.repository.FeaturedCampaignPageRepository> = DoubleCheck.provider(Provider { com.allelin.pcoptimum.android.app.common.sdk.contentful.repository.FeaturedCampaignPageRepository(provideErrorReporterProvider.get(), provideDispatchersProvider.get(), provideDatabaseProvider.get(), provideContentfulClientProvider.get()) })
    internal val featureCampaignPageUseCaseProvider: Provider<app.contentful.factory.FeatureCampaignPageUseCase> = Provider { app.contentful.factory.FeatureCampaignPageUseCase(featuredCampaignPageRepositoryProvider.get()) }
    internal val getMarketingCampaignCategorizedOffersPageUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.offers.marketingcampaignoffers.sdk.usecase.GetMarketingCampaignCategorizedOffersPageUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.offers.marketingcampaignoffers.sdk.usecase.GetMarketingCampaignCategorizedOffersPageUseCase(featureCampaignPageUseCaseProvider.get()) }
    /**
     * Reads a shopping list aggregate of its own, next to the offer VO and analytics inputs.
     */
    internal val marketingCampaignCategoryOffersViewModelFactoryProvider: Provider<com.allelin.pcoptimum.android.app.feature.offers.marketingcampaignoffers.ui.viewmodel.MarketingCampaignCategoryOffersViewModel.Factory> = Provider { com.allelin.pcoptimum.android.app.feature.offers.marketingcampaignoffers.ui.viewmodel.MarketingCampaignCategoryOffersViewModel.Factory(createOfferVoUseCaseProvider.get(), getMarketingCampaignCategorizedOffersUseCaseProvider.get(), provideMarketingCampaignOfferAnalyticsProvider.get(), shoppingListUseCasesProvider.get(), getMarketingCampaignCategorizedOffersPageUseCaseProvider.get()) }
    internal val loginRegistrationViewModelLoginRegistrationViewModelFactoryProvider: Provider<com.allelin.pcoptimum.android.app.feature.onboarding.ui.loginregistration.viewmodel.LoginRegistrationViewModel.LoginRegistrationViewModelFactory> = Provider { com.allelin.pcoptimum.android.app.feature.onboarding.ui.loginregistration.viewmodel.LoginRegistrationViewModel.LoginRegistrationViewModelFactory(provideSessionManagerProvider.get(), provideConsentEventReporterProvider.get(), provideAndroidResourceLoaderProvider.get()) }
    internal val buildInfoUseCaseProvider: Provider<app.buildinfo.BuildInfoUseCase> = Provider { app.buildinfo.BuildInfoUseCase(provideNetworkConfigProvider.get()) }
    internal val landingViewUseCaseProvider: Provider<app.buildinfo.LandingViewUseCase> = Provider { app.buildinfo.LandingViewUseCase(buildInfoUseCaseProvider.get()) }
    /**
     * Takes the refresh authenticator as well as the SessionManager and analytics singletons.
     */
    internal val landingViewModelViewModelFactoryProvider: Provider<app.viewmodel.LandingViewModel.ViewModelFactory> = Provider { app.viewmodel.LandingViewModel.ViewModelFactory(landingViewUseCaseProvider.get(), provideSessionManagerProvider.get(), authProvideRefreshAuthenticatorProvider.get(), providePcoAnalyticsManagerProvider.get()) }
    internal val pointsSortFilterUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.account.sdk.points.usecases.PointsSortFilterUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.account.sdk.points.usecases.PointsSortFilterUseCase() }
    /**
     * Unscoped. Each GallaVanFetcher gets a new repository over a newly built PointsTileService.
     */
    internal val gallaVanRepositoryProvider: Provider<com.allelin.pcoptimum.android.app.common.sdk.pointstile.GallaVanRepository> = Provider { com.allelin.pcoptimum.android.app.common.sdk.pointstile.GallaVanRepository(providePointsTileServiceProvider.get(), provideDatabaseProvider.get(), provideNetworkErrorHandlerProvider.get(), provideErrorReporterProvider.get(), provideDispatchersProvider.get()) }
    internal val gallaVanFetcherProvider: Provider<app.gallavan.GallaVanFetcher> = Provider { app.gallavan.GallaVanFetcher(gallaVanRepositoryProvider.get(), provideTokenManagerProvider.get()) }
    /**
     * Reads the member manager singleton and a fresh TokenManager.
     */
    internal val getPciDashboardUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.account.sdk.points.usecases.GetPciDashboardUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.account.sdk.points.usecases.GetPciDashboardUseCase(provideMemberManagerProvider.get(), provideTokenManagerProvider.get()) }
    /**
     * Reads five use cases, including the GallaVan fetcher and the PCI dashboard use case.
     */
    internal val pointsRewardsUseCasesProvider: Provider<com.allelin.pcoptimum.android.app.feature.account.sdk.points.usecases.PointsRewardsUseCases> = Provider { com.allelin.pcoptimum.android.app.feature.account.sdk.points.usecases.PointsRewardsUseCases(getPointsDashboardUseCaseProvider.get(), pointsSortFilterUseCaseProvider.get(), gallaVanFetcherProvider.get(), getMemberUseCaseProvider.get(), getPciDashboardUseCaseProvider.get()) }
    internal val pointsRewardsViewModelViewModelFactoryProvider: Provider<com.allelin.pcoptimum.android.app.feature.account.ui.points.viewmodel.PointsRewardsViewModel.ViewModelFactory> = Provider { com.allelin.pcoptimum.android.app.feature.account.ui.points.viewmodel.PointsRewardsViewModel.ViewModelFactory(pointsRewardsUseCasesProvider.get(), providePcoAnalyticsManagerProvider.get()) }
    internal val getPointEventsFlowUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.common.sdk.pointevent.usecase.GetPointEventsFlowUseCase> = Provider { com.allelin.pcoptimum.android.app.common.sdk.pointevent.usecase.GetPointEventsFlowUseCase(pointEventRepositoryProvider.get()) }
    /**
     * Reads the point event flow use case and the household members use case.
     */
    internal val getTransactionDetailsOffersDoUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.account.sdk.transactiondetails.usecase.GetTransactionDetailsOffersDoUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.account.sdk.transactiondetails.usecase.GetTransactionDetailsOffersDoUseCase(getPointEventsFlowUseCaseProvider.get(), getHouseholdMembersUseCaseProvider.get()) }
    internal val getStoreDetailsVoUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.account.sdk.transactiondetails.usecase.GetStoreDetailsVoUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.account.sdk.transactiondetails.usecase.GetStoreDetailsVoUseCase(usecaseGetStoreDetailsByThirdPartyIdUseCaseProvider.get()) }
    internal val transactionDetailsVoUseCasesProvider: Provider<com.allelin.pcoptimum.android.app.feature.account.sdk.transactiondetails.usecase.TransactionDetailsVoUseCases> = Provider { com.allelin.pcoptimum.android.app.feature.account.sdk.transactiondetails.usecase.TransactionDetailsVoUseCases(getTransactionDetailsOffersDoUseCaseProvider.get(), getStoreDetailsVoUseCaseProvider.get()) }
    internal val transactionDetailsViewModelViewModelFactoryProvider: Provider<com.allelin.pcoptimum.android.app.feature.account.ui.transactiondetails.viewmodel.TransactionDetailsViewModel.ViewModelFactory> = Provider { com.allelin.pcoptimum.android.app.feature.account.ui.transactiondetails.viewmodel.TransactionDetailsViewModel.ViewModelFactory(transactionDetailsVoUseCasesProvider.get()) }
    internal val shoppingListViewModelFactoryProvider: Provider<com.allelin.pcoptimum.android.app.feature.shoppinglist.ui.viewmodel.ShoppingListViewModel.Factory> = Provider { com.allelin.pcoptimum.android.app.feature.shoppinglist.ui.viewmodel.ShoppingListViewModel.Factory(shoppingListUseCasesProvider.get()) }
    internal val createQuestOfferDetailsVoUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.CreateQuestOfferDetailsVoUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.CreateQuestOfferDetailsVoUseCase(provideAndroidResourceLoaderProvider.get(), createOfferDetailsOptionalTextUseCaseProvider.get()) }
    internal val createOfferDetailsVoUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.CreateOfferDetailsVoUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.CreateOfferDetailsVoUseCase(provideAndroidResourceLoaderProvider.get(), createOfferDetailsOptionalTextUseCaseProvider.get()) }
    internal val createFeaturedMarketingCampaignDetailsVoUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.CreateFeaturedMarketingCampaignDetailsVoUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.CreateFeaturedMarketingCampaignDetailsVoUseCase(provideAndroidResourceLoaderProvider.get(), createOfferDetailsVoUseCaseProvider.get()) }
    internal val sessionViewModelSessionViewModelFactoryProvider: Provider<com.allelin.pcoptimum.android.app.viewmodel.SessionViewModel.SessionViewModelFactory> = Provider { com.allelin.pcoptimum.android.app.viewmodel.SessionViewModel.SessionViewModelFactory(provideSessionManagerProvider.get()) }
    internal val getMemberFailedUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.onboarding.sdk.loginregistration.usecase.GetMemberFailedUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.onboarding.sdk.loginregistration.usecase.GetMemberFailedUseCase(provideSessionManagerProvider.get(), getMemberAndLoginStatusUseCaseProvider.get()) }
    internal val getMemberFailedViewModelGetMemberFailedViewModelFactoryProvider: Provider<com.allelin.pcoptimum.android.app.feature.onboarding.ui.loginregistration.viewmodel.GetMemberFailedViewModel.GetMemberFailedViewModelFactory> = Provider { com.allelin.pcoptimum.android.app.feature.onboarding.ui.loginregistration.viewmodel.GetMemberFailedViewModel.GetMemberFailedViewModelFactory(getMemberFailedUseCaseProvider.get(), provideErrorReporterProvider.get()) }
    internal val getMemberFullNameUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.account.sdk.landing.usecase.GetMemberFullNameUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.account.sdk.landing.usecase.GetMemberFullNameUseCase(memberProfileRepositoryProvider.get()) }
    internal val getHouseholdMemberCountStringUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.account.sdk.landing.usecase.GetHouseholdMemberCountStringUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.account.sdk.landing.usecase.GetHouseholdMemberCountStringUseCase(getHouseholdMembersUseCaseProvider.get(), provideAndroidResourceLoaderProvider.get()) }
    internal val getNumberOfCardsStringUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.account.sdk.landing.usecase.GetNumberOfCardsStringUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.account.sdk.landing.usecase.GetNumberOfCardsStringUseCase(getIdentitiesUseCaseProvider.get(), getLegacyAccountsUseCaseProvider.get(), provideAndroidResourceLoaderProvider.get(), provideDispatchersProvider.get()) }
    internal val getHouseholdPointsStringUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.account.sdk.landing.usecase.GetHouseholdPointsStringUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.account.sdk.landing.usecase.GetHouseholdPointsStringUseCase(getPcoPointUseCaseProvider.get(), provideAndroidResourceLoaderProvider.get()) }
    /**
     * Reads the BrivoVan account source singleton, the same object BaseFragment receives as
     * memberRepository.
     */
    internal val getPcInsidersSubscriptionStringUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.account.sdk.landing.usecase.GetPcInsidersSubscriptionStringUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.account.sdk.landing.usecase.GetPcInsidersSubscriptionStringUseCase(provideBrivoVanAccountSourceProvider.get(), provideAndroidResourceLoaderProvider.get(), provideDispatchersProvider.get()) }
    /**
     * Reads a PreferenceStore, the SessionStateStore singleton, the two-factor singleton and a
     * QualeVia invalidate-and-get use case. The landing and to-do list aggregates each build their
     * own.
     */
    internal val getSitRepCountUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.account.sdk.todolist.usecase.GetSitRepCountUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.account.sdk.todolist.usecase.GetSitRepCountUseCase(providePreferenceStoreProvider.get(), provideSessionStateStoreProvider.get(), provideTwoFactorAuthManagerProvider.get(), invalidateAndGetQualeViaUseCaseProvider.get(), provideDispatchersProvider.get()) }
    internal val isToDoListVisibleUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.account.sdk.landing.usecase.IsToDoListVisibleUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.account.sdk.landing.usecase.IsToDoListVisibleUseCase(getSitRepCountUseCaseProvider.get(), provideDispatchersProvider.get()) }
    internal val getRendaVanAvailabilityStatusUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.account.sdk.landing.usecase.GetRendaVanAvailabilityStatusUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.account.sdk.landing.usecase.GetRendaVanAvailabilityStatusUseCase(provideRendaVanProvider.get(), provideDispatchersProvider.get()) }
    /**
     * Eight landing parts, each built fresh for every action view model factory.
     */
    internal val accountLandingUseCasesProvider: Provider<com.allelin.pcoptimum.android.app.feature.account.sdk.landing.usecase.AccountLandingUseCases> = Provider { com.allelin.pcoptimum.android.app.feature.account.sdk.landing.usecase.AccountLandingUseCases(getMemberFullNameUseCaseProvider.get(), getHouseholdMemberCountStringUseCaseProvider.get(), getNumberOfCardsStringUseCaseProvider.get(), getHouseholdPointsStringUseCaseProvider.get(), getPcInsidersSubscriptionStringUseCaseProvider.get(), isToDoListVisibleUseCaseProvider.get(), getMemberUseCaseProvider.get(), getRendaVanAvailabilityStatusUseCaseProvider.get()) }
    /**
     * Reads eight inputs, among them the NetworkConfig and the nullable DialogConfig.
     */
    internal val actionViewModelFactoryProvider: Provider<com.allelin.pcoptimum.android.app.feature.account.ui.landing.viewmodel.ActionViewModel.Factory> = Provider { com.allelin.pcoptimum.android.app.feature.account.ui.landing.viewmodel.ActionViewModel.Factory(accountLandingUseCasesProvider.get(), provideSessionManagerProvider.get(), provideAndroidResourceLoaderProvider.get(), provideRendaVanProvider.get(), providePcoAnalyticsManagerProvider.get(), providePcfListenerProvider.get(), provideNetworkConfigProvider.get(), provideDialogConfigProvider.get()) }
    internal val fetchMiniAppFeatureFlagUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.miniapps.sdk.usecase.FetchMiniAppFeatureFlagUseCase> = Provider { com.allelin.pcoptimum.android.app.miniapps.sdk.usecase.FetchMiniAppFeatureFlagUseCase() }
    internal val targetedECommTilesUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.dashboard.sdk.usecases.TargetedECommTilesUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.dashboard.sdk.usecases.TargetedECommTilesUseCase(getTargetedHeroAudienceUseCaseProvider.get(), getMemberUseCaseProvider.get(), provideDashboardRepositoryProvider.get(), provideAndroidResourceLoaderProvider.get()) }
    internal val getRapidMiniAppSectionStatusUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.dashboard.sdk.usecases.GetRapidMiniAppSectionStatusUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.dashboard.sdk.usecases.GetRapidMiniAppSectionStatusUseCase(provideDashboardRepositoryProvider.get(), providePreferenceStoreProvider.get(), provideErrorReporterProvider.get(), getMemberUseCaseProvider.get()) }
    internal val getMiniAppsSectionUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.dashboard.sdk.usecases.GetMiniAppsSectionUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.dashboard.sdk.usecases.GetMiniAppsSectionUseCase(provideDashboardRepositoryProvider.get(), getRapidMiniAppSectionStatusUseCaseProvider.get()) }
    internal val getMiniAppUserStatusUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.miniapps.sdk.usecase.GetMiniAppUserStatusUseCase> = Provider { com.allelin.pcoptimum.android.app.miniapps.sdk.usecase.GetMiniAppUserStatusUseCase(fetchMiniAppFeatureFlagUseCaseProvider.get()) }
    internal val getValreZoSettingsUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.dashboard.sdk.usecases.GetValreZoSettingsUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.dashboard.sdk.usecases.GetValreZoSettingsUseCase(provideDialogConfigProvider.get()) }
    /**
     * The dashboard aggregate. Each get() builds its use cases over the shared repositories and a
     * fresh dashboard repository.
     */
    internal val dashboardUseCasesProvider: Provider<com.allelin.pcoptimum.android.app.feature.dashboard.sdk.usecases.DashboardUseCases> = Provider { com.allelin.pcoptimum.android.app.feature.dashboard.sdk.usecases.DashboardUseCases(getTargetedHeroPromoTileUseCaseProvider.get(), fetchMiniAppFeatureFlagUseCaseProvider.get(), targetedECommTilesUseCaseProvider.get(), getMiniAppsSectionUseCaseProvider.get(), getOffersUseCaseProvider.get(), getPcoPointUseCaseProvider.get(), getMiniAppUserStatusUseCaseProvider.get(), getHomeStoreTargetedHeroPromoTileUseCaseProvider.get(), getValreZoSettingsUseCaseProvider.get()) }
    /**
     * Reads a fresh dashboard repository in addition to the one inside the aggregate.
     */
    internal val dashboardViewModelFactoryProvider: Provider<com.allelin.pcoptimum.android.app.feature.dashboard.ui.viewmodel.DashboardViewModel.Factory> = Provider { com.allelin.pcoptimum.android.app.feature.dashboard.ui.viewmodel.DashboardViewModel.Factory(provideDashboardRepositoryProvider.get(), provideStoreItemFactoryProvider.get(), dashboardUseCasesProvider.get(), provideAndroidResourceLoaderProvider.get()) }
    internal val withdrawHouseholdInvitationUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.core.sdk.householdinvitations.usecase.WithdrawHouseholdInvitationUseCase> = Provider { com.allelin.pcoptimum.android.app.core.sdk.householdinvitations.usecase.WithdrawHouseholdInvitationUseCase(householdInvitationsRepositoryProvider.get()) }
    /**
     * Combines member, household and invitation use cases, the withdraw use case among them.
     */
    internal val galbeTorUseCasesProvider: Provider<app.galtafen.GalbeTorUseCases> = Provider { app.galtafen.GalbeTorUseCases(getHouseholdMembersUseCaseProvider.get(), getMemberUseCaseProvider.get(), getHouseholdInvitationsUseCaseProvider.get(), withdrawHouseholdInvitationUseCaseProvider.get()) }
    internal val galbeTorViewModelViewModelFactoryProvider: Provider<com.allelin.pcoptimum.android.app.feature.account.ui.galbetor.viewmodel.GalbeTorViewModel.ViewModelFactory> = Provider { com.allelin.pcoptimum.android.app.feature.account.ui.galbetor.viewmodel.GalbeTorViewModel.ViewModelFactory(galbeTorUseCasesProvider.get(), provideAndroidResourceLoaderProvider.get(), provideTokenManagerProvider.get(), providePcoAnalyticsManagerProvider.get()) }
    internal val appVersionNameUseCaseProvider: Provider<app.settings.usecase.AppVersionNameUseCase> = Provider { app.settings.usecase.AppVersionNameUseCase(provideNetworkConfigProvider.get(), provideAndroidResourceLoaderProvider.get()) }
    internal val appContentDescriptionUseCaseProvider: Provider<app.settings.usecase.AppContentDescriptionUseCase> = Provider { app.settings.usecase.AppContentDescriptionUseCase(provideAndroidResourceLoaderProvider.get()) }
    internal val settingsUseCasesProvider: Provider<app.settings.usecase.SettingsUseCases> = Provider { app.settings.usecase.SettingsUseCases(appVersionNameUseCaseProvider.get(), appContentDescriptionUseCaseProvider.get()) }
    /**
     * Holds the settings aggregate and the PlayStoreManager singleton.
     */
    internal val settingsViewModelViewModelFactoryProvider: Provider<app.settings.SettingsViewModel.ViewModelFactory> = Provider { app.settings.SettingsViewModel.ViewModelFactory(settingsUseCasesProvider.get(), providePlayStoreLauncherProvider.get()) }
    internal val pcoCardItemMapperProvider: Provider<app.householdmember.assign.PcoCardItemMapper> = Provider { app.householdmember.assign.PcoCardItemMapper(provideAndroidResourceLoaderProvider.get()) }
    /**
     * Five parts for assigning a card to a household member.
     */
    internal val ixbeTorUseCasesProvider: Provider<app.householdmember.assign.IxbeTorUseCases> = Provider { app.householdmember.assign.IxbeTorUseCases(getMemberUseCaseProvider.get(), getHouseholdMembersUseCaseProvider.get(), getIdentityByIdUseCaseProvider.get(), updateIdentityUseCaseProvider.get(), pcoCardItemMapperProvider.get()) }
    internal val assignPcOptimumCardViewModelFactoryProvider: Provider<com.allelin.pcoptimum.android.app.feature.pcocard.ui.viewmodel.ixbetor.AssignPcOptimumCardViewModel.Factory> = Provider { com.allelin.pcoptimum.android.app.feature.pcocard.ui.viewmodel.ixbetor.AssignPcOptimumCardViewModel.Factory(ixbeTorUseCasesProvider.get(), provideAndroidResourceLoaderProvider.get()) }
    internal val acknowledgeSitRepUseCaseProvider: Provider<qualevia.AcknowledgeSitRepUseCase> = Provider { qualevia.AcknowledgeSitRepUseCase(qualeViaRepositoryProvider.get()) }
    /**
     * Reads the QualeVia, sit-rep count, acknowledge and member use cases.
     */
    internal val toDoListUseCasesProvider: Provider<com.allelin.pcoptimum.android.app.feature.account.sdk.todolist.usecase.ToDoListUseCases> = Provider { com.allelin.pcoptimum.android.app.feature.account.sdk.todolist.usecase.ToDoListUseCases(getQualeViaUseCaseProvider.get(), getSitRepCountUseCaseProvider.get(), acknowledgeSitRepUseCaseProvider.get(), getMemberUseCaseProvider.get()) }
    internal val toDoListViewModelFactoryProvider: Provider<com.allelin.pcoptimum.android.app.feature.account.ui.todolist.viewmodel.ToDoListViewModel.Factory> = Provider { com.allelin.pcoptimum.android.app.feature.account.ui.todolist.viewmodel.ToDoListViewModel.Factory(toDoListUseCasesProvider.get(), providePreferenceStoreProvider.get(), providePcoAnalyticsManagerProvider.get(), provideTwoFactorAuthManagerProvider.get(), provideSessionStateStoreProvider.get(), provideAndroidResourceLoaderProvider.get()) }
    internal val manageConnectedDevicesViewModelManageConnectedDevicesViewModelFactoryProvider: Provider<com.allelin.pcoptimum.android.app.feature.account.ui.managecardslanding.viewmodel.manageconnecteddevices.ManageConnectedDevicesViewModel.ManageConnectedDevicesViewModelFactory> = Provider { com.allelin.pcoptimum.android.app.feature.account.ui.managecardslanding.viewmodel.manageconnecteddevices.ManageConnectedDevicesViewModel.ManageConnectedDevicesViewModelFactory(getIdentitiesUseCaseProvider.get(), providePcoAnalyticsManagerProvider.get()) }
    internal val invalidateAndGetPcoPointUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.common.sdk.pcopoint.usecase.InvalidateAndGetPcoPointUseCase> = Provider { com.allelin.pcoptimum.android.app.common.sdk.pcopoint.usecase.InvalidateAndGetPcoPointUseCase(getPcoPointUseCaseProvider.get(), invalidatePcoPointUseCaseProvider.get()) }
    /**
     * Reads the donate singleton and a fresh invalidate-and-get point use case.
     */
    internal val donateConfirmationViewModelDonateConfirmationViewModelFactoryProvider: Provider<com.allelin.pcoptimum.android.app.feature.account.ui.qualatra.viewmodel.DonateConfirmationViewModel.DonateConfirmationViewModelFactory> = Provider { com.allelin.pcoptimum.android.app.feature.account.ui.qualatra.viewmodel.DonateConfirmationViewModel.DonateConfirmationViewModelFactory(provideDonateRepositoryProvider.get(), invalidateAndGetPcoPointUseCaseProvider.get(), providePcoAnalyticsManagerProvider.get(), provideErrorReporterProvider.get(), provideAndroidResourceLoaderProvider.get()) }
    internal val charityListUseCaseProvider: Provider<app.charity.CharityListUseCase> = Provider { app.charity.CharityListUseCase(provideDonateRepositoryProvider.get(), getMemberUseCaseProvider.get(), provideAndroidResourceLoaderProvider.get(), provideDispatchersProvider.get()) }
    internal val selectCharityViewModelFactoryProvider: Provider<com.allelin.pcoptimum.android.app.feature.account.ui.qualatra.viewmodel.SelectCharityViewModel.Factory> = Provider { com.allelin.pcoptimum.android.app.feature.account.ui.qualatra.viewmodel.SelectCharityViewModel.Factory(providePcoAnalyticsManagerProvider.get(), charityListUseCaseProvider.get()) }
    /**
     * The ValreZo page repository is constructed per get(), so the header and page use cases each
     * wrap their own.
     */
    internal val valreZoPageRepositoryProvider: Provider<com.allelin.pcoptimum.android.app.feature.valrezo.sdk.repository.ValreZoPageRepository> = Provider { com.allelin.pcoptimum.android.app.feature.valrezo.sdk.repository.ValreZoPageRepository(provideErrorReporterProvider.get(), provideDispatchersProvider.get(), provideContentfulClientProvider.get(), provideDatabaseProvider.get()) }
    internal val valreZoPageUseCaseProvider: Provider<app.contentful.factory.ValreZoPageUseCase> = Provider { app.contentful.factory.ValreZoPageUseCase(valreZoPageRepositoryProvider.get()) }
    internal val getValreZoHeaderDoUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.valrezo.sdk.usecases.GetValreZoHeaderDoUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.valrezo.sdk.usecases.GetValreZoHeaderDoUseCase(valreZoPageUseCaseProvider.get()) }
    internal val getValreZoPageDoUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.valrezo.sdk.usecases.GetValreZoPageDoUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.valrezo.sdk.usecases.GetValreZoPageDoUseCase(valreZoPageUseCaseProvider.get()) }
    /**
     * A singleton ValreZo offers repository. The offers and load-to-wallet use cases share it.
     */
    internal val valreZoOffersRepositoryProvider: Provider<com.allelin.pcoptimum.android.app.feature.valrezo.sdk.repository.ValreZoOffersRepository> = DoubleCheck.provider(Provider { com.allelin.pcoptimum.android.app.feature.valrezo.sdk.repository.ValreZoOffersRepository(provideNetworkErrorHandlerProvider.get(), provideErrorReporterProvider.get(), provideDispatchersProvider.get(), provideMemberOffersServiceProvider.get(), provideDatabaseProvider.get(), provideTokenManagerProvider.get(), providePreferenceStoreProvider.get()) })
    internal val getValreZoOffersUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.valrezo.sdk.usecases.GetValreZoOffersUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.valrezo.sdk.usecases.GetValreZoOffersUseCase(valreZoOffersRepositoryProvider.get(), createOfferVoUseCaseProvider.get()) }
    internal val clearOffersUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.common.sdk.offer.usecase.ClearOffersUseCase> = Provider { com.allelin.pcoptimum.android.app.common.sdk.offer.usecase.ClearOffersUseCase(offerRepositoryProvider.get()) }
    /**
     * Pairs the ValreZo repository with a clear-offers use case over the OfferRepository
     * singleton.
     */
    internal val loadOffersToWalletUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.feature.valrezo.sdk.usecases.LoadOffersToWalletUseCase> = Provider { com.allelin.pcoptimum.android.app.feature.valrezo.sdk.usecases.LoadOffersToWalletUseCase(valreZoOffersRepositoryProvider.get(), clearOffersUseCaseProvider.get()) }
    internal val valreZoUseCasesProvider: Provider<com.allelin.pcoptimum.android.app.feature.valrezo.sdk.usecases.ValreZoUseCases> = Provider { com.allelin.pcoptimum.android.app.feature.valrezo.sdk.usecases.ValreZoUseCases(getValreZoHeaderDoUseCaseProvider.get(), getValreZoPageDoUseCaseProvider.get(), getValreZoOffersUseCaseProvider.get(), createOfferDetailsVoUseCaseProvider.get(), loadOffersToWalletUseCaseProvider.get()) }
    /**
     * Reads the connectivity singleton, a PreferenceStore, the ValreZo aggregate and the resource
     * loader.
     */
    internal val valreZoViewModelFactoryProvider: Provider<com.allelin.pcoptimum.android.app.feature.valrezo.ui.viewmodel.ValreZoViewModel.Factory> = Provider { com.allelin.pcoptimum.android.app.feature.valrezo.ui.viewmodel.ValreZoViewModel.Factory(provideNetworkConnectionManagerProvider.get(), providePreferenceStoreProvider.get(), valreZoUseCasesProvider.get(), provideAndroidResourceLoaderProvider.get()) }
    internal val managePcOptimumCardsViewModelFactoryProvider: Provider<com.allelin.pcoptimum.android.app.feature.account.ui.managecardslanding.viewmodel.managepco.ManagePcOptimumCardsViewModel.Factory> = Provider { com.allelin.pcoptimum.android.app.feature.account.ui.managecardslanding.viewmodel.managepco.ManagePcOptimumCardsViewModel.Factory(getIdentitiesUseCaseProvider.get(), providePcoAnalyticsManagerProvider.get()) }
    /**
     * Over the identity singleton. MainActivity receives one as registerAppIdentityUseCase.
     */
    internal val registerAppIdentityUseCaseProvider: Provider<com.allelin.pcoptimum.android.app.common.sdk.identity.usecase.RegisterAppIdentityUseCase> = Provider { com.allelin.pcoptimum.android.app.common.sdk.identity.usecase.RegisterAppIdentityUseCase(identityRepositoryProvider.get(), getMemberUseCaseProvider.get()) }
    /**
     * Holds a fresh GetMemberUseCase and PcfListener. MainActivity stores it as
     * setMemberInMedalliaUseCase.
     */
    internal val fetchVelleLorUseCaseProvider: Provider<vellelor.FetchVelleLorUseCase> = Provider { vellelor.FetchVelleLorUseCase(getMemberUseCaseProvider.get(), providePcfListenerProvider.get()) }

    /**
     * A new FeatureComponentImpl on each call. Being an inner class, it reads this component's
     * providers directly, so singletons are shared while its own view model providers belong to
     * that one instance.
     */
    override fun plus(module: OffersModule): ViewNavigator = FeatureComponentImpl(module)

    /**
     * Each right-hand side below is a fresh get(). Scoped providers return their cached singleton,
     * while errorLogger and preferenceStore receive new results from unscoped chains.
     */
    override fun inject(application: com.allelin.pcoptimum.android.app.PcOptimumApplication) {
        // Runs the full unscoped firebase chain for this one field.
        application.errorLogger = provideErrorReporterProvider.get()
        // Receives the SessionStateStore singleton, the same one that SessionManagerImpl,
        // PasswordViewModel and MainActivity hold as remoteConfigManager.
        application.analyticsTracker = provideSessionStateStoreProvider.get()
        // Receives a DigestCodec, built anew here because its provider is unscoped.
        application.preferenceStore = provideDigestCodecProvider.get()
        // Receives the PushManager singleton.
        application.realmProvider = providePushManagerProvider.get()
        // Picasso is built here if no earlier get() built it, and that pulls in the base client
        // and the shared Cache.
        application.picasso = providePicassoProvider.get()
        // The same Coil loader instance that the views receive as coilImageLoader.
        application.coilLoader = provideCoilImageLoaderProvider.get()
        application.moEngage = provideMoEngageProvider.get()
        // The same manager instance that the sign-out and MoEngage config use cases hold.
        application.iMoEngageManager = provideMoEngageManagerProvider.get()
    }

    /**
     * Receives the DeepLinkDispatcher singleton. Nothing else is set on the activity here.
     */
    override fun inject(activity: com.allelin.pcoptimum.android.app.view.DeeplinkActivity) {
        activity.deeplinkHandler = provideDeepLinkHandlerProvider.get()
    }

    /**
     * All three fields here are singletons, so every SnackbarManager shares them.
     */
    override fun inject(snackbarManager: ui.snackbar.SnackbarManager) {
        snackbarManager.analyticsManager = providePcoAnalyticsManagerProvider.get()
        snackbarManager.navigationManager = provideNavigationManagerProvider.get()
        snackbarManager.androidResourceLoader = provideAndroidResourceLoaderProvider.get()
    }

    override fun inject(adapter: app.inspiration.InspirationTileAdapter) {
        // Receives the feed sender singleton.
        adapter.offersFeedAnalyticsSender = provideOffersFeedAnalyticsSenderProvider.get()
    }

    /**
     * httpService receives the RedirectService singleton. environmentConstantsRepository receives
     * a fresh NetworkConfig, and sharedPrefs receives a fresh PreferenceStore.
     */
    override fun inject(deepLinkHandler: app.deeplink.DeepLinkHandler) {
        deepLinkHandler.httpService = provideDeepLinkServiceProvider.get()
        deepLinkHandler.pcoAnalyticsManager = providePcoAnalyticsManagerProvider.get()
        deepLinkHandler.environmentConstantsRepository = provideNetworkConfigProvider.get()
        deepLinkHandler.sharedPrefs = providePreferenceStoreProvider.get()
    }

    /**
     * The app-level StoreView overload sets only the factory. The feature component's StoreView
     * overload first sets the BaseFragment fields as well.
     */
    override fun inject(view: com.allelin.pcoptimum.android.app.feature.stores.ui.view.StoreView) {
        view.factory = storeViewModelFactoryProvider.get()
    }

    override fun inject(view: com.allelin.pcoptimum.android.app.feature.offers.ui.view.views.SitRepToastReminderView) {
        view.navigationManager = provideNavigationManagerProvider.get()
        view.pcoAnalyticsManager = providePcoAnalyticsManagerProvider.get()
    }

    override fun inject(section: com.allelin.pcoptimum.android.app.feature.account.ui.points.view.reward.PointsRewardsRecentTransactionsSection) {
        // Receives the tab controller singleton, the same one the points factories hold.
        section.pointsTabManager = provideDashboardTabControllerProvider.get()
    }

    override fun inject(view: com.allelin.pcoptimum.android.app.feature.card.ui.cynelin.view.FullscreenHorizontalBarcode) {
        // pcoPreferences receives a new PreferenceStore from the unscoped provider.
        view.pcoPreferences = providePreferenceStoreProvider.get()
    }

    /**
     * Sets eleven fields. The member manager, analytics manager, ErrorMapper and session state
     * store are singletons, and the rest are fresh per call. If the analytics manager has not been
     * built yet, its first get() here builds it.
     */
    override fun inject(sessionManager: com.allelin.pcoptimum.android.app.managers.session.SessionManagerImpl) {
        sessionManager.memberManager = provideMemberManagerProvider.get()
        sessionManager.tokenManager = provideTokenManagerProvider.get()
        sessionManager.pcoPreferences = providePreferenceStoreProvider.get()
        // Receives an ObserveMemberUseCase. This field and the next both wrap the cached
        // MemberRepository.
        sessionManager.getMemberFromDatabaseUseCase = observeMemberUseCaseProvider.get()
        sessionManager.getMemberAndLoginStatusUseCase = getMemberAndLoginStatusUseCaseProvider.get()
        // networkErrorManager receives the ErrorMapper singleton.
        sessionManager.networkErrorManager = provideErrorMapperProvider.get()
        sessionManager.pcoAnalyticsManager = providePcoAnalyticsManagerProvider.get()
        sessionManager.onboardingSharedPrefs = provideOnboardingSharedPrefsProvider.get()
        // Receives a new SignOutUseCase over the two-factor and MoEngage singletons.
        sessionManager.onAppLogoutUseCase = signOutUseCaseProvider.get()
        sessionManager.errorLogger = provideErrorReporterProvider.get()
        sessionManager.remoteConfigManager = provideSessionStateStoreProvider.get()
    }

    override fun inject(fragment: com.allelin.pcoptimum.android.app.view.webviews.BaseWebViewFragment) {
        // Sets the same four fields, from the same providers, as the feature component's
        // WebLinkHandler overload.
        fragment.tokenManager = provideTokenManagerProvider.get()
        fragment.deepLinkManager = provideDeepLinkHandlerProvider.get()
        fragment.environmentConstantsRepository = provideNetworkConfigProvider.get()
        fragment.navigationManager = provideNavigationManagerProvider.get()
    }

    override fun inject(viewModel: com.allelin.pcoptimum.android.app.core.ui.mvi.BaseViewModel) {
        // The only field set on a BaseViewModel here is dispatchers, from a fresh
        // provideDispatchers call.
        viewModel.dispatchers = provideDispatchersProvider.get()
    }

    override fun inject(view: com.allelin.pcoptimum.android.app.core.ui.view.views.InspirationFeedView) {
        // Receives the resource loader singleton.
        view.resourceLoader = provideAndroidResourceLoaderProvider.get()
    }

    override fun inject(receiver: com.allelin.pcoptimum.android.app.utils.AppUpgradeReceiver) {
        // Receives a fresh error reporter and a fresh TokenManager on each call.
        receiver.errorLogger = provideErrorReporterProvider.get()
        receiver.tokenManager = provideTokenManagerProvider.get()
    }

    /**
     * Sets no fields, so a call has no effect on the view.
     */
    override fun injectLinkOptimumInstructionView(view: com.allelin.pcoptimum.android.app.view.card.conversion.shoppers.LinkOptimumInstructionView) {
    }

    /**
     * Sets no fields, like the instruction view overload above.
     */
    override fun injectLinkPcPlusInstructionView(view: com.allelin.pcoptimum.android.app.view.card.conversion.pcp.LinkPcPlusInstructionView) {
    }

    /**
     * The screen-level component. Its providers are plain lambdas over offersModule and the outer
     * providers, so every inject builds new view models, while app singletons stay shared across
     * all feature components.
     */
    inner class FeatureComponentImpl(private val offersModule: OffersModule) : ViewNavigator {
        /**
         * The module method takes no inputs. The view model's fields come from
         * inject(ContactFormViewModel) below.
         */
        private val provideContactViewModelProvider: Provider<com.allelin.pcoptimum.android.app.view.contact.ContactFormViewModel> = Provider<com.allelin.pcoptimum.android.app.view.contact.ContactFormViewModel> { offersModule.provideContactViewModel() }
        /**
         * A new video view model per get(). DashboardView and OfferListViewModel each receive a
         * separately provided one.
         */
        private val provideInspirationVideoViewModelProvider: Provider<com.allelin.pcoptimum.android.app.feature.offers.sdk.internal.contract.InspirationVideoViewModel> = Provider<com.allelin.pcoptimum.android.app.feature.offers.sdk.internal.contract.InspirationVideoViewModel> { offersModule.provideInspirationVideoViewModel(provideVideoPlayerProvider.get(), getMemberUseCaseProvider.get(), provideNetworkConnectionManagerProvider.get(), provideOffersFeedAnalyticsSenderProvider.get()) }
        /**
         * Reads the PCOI singleton and fresh QualeVia use cases.
         */
        private val provideQualeViaViewModelProvider: Provider<com.allelin.pcoptimum.android.app.viewmodel.PcInsidersDetailsViewModel> = Provider<com.allelin.pcoptimum.android.app.viewmodel.PcInsidersDetailsViewModel> { offersModule.provideQualeViaViewModel(providePcoiSubscriptionRepositoryProvider.get(), invalidateAndGetQualeViaUseCaseProvider.get(), acknowledgeSitRepToastUseCaseProvider.get()) }
        /**
         * Reads a fresh PCOI factory, the PCOI singleton and fresh subscription analytics.
         */
        private val providePcoiViewModelProvider: Provider<com.allelin.pcoptimum.android.app.view.pcoi.PcoiViewModel> = Provider<com.allelin.pcoptimum.android.app.view.pcoi.PcoiViewModel> { offersModule.providePcoiViewModel(providePcoiSubscriptionViewModelFactoryProvider.get(), providePcoiSubscriptionRepositoryProvider.get(), providePcoiSubscriptionAnalyticsProvider.get()) }
        /**
         * The payment detail views each get one through this provider.
         */
        private val providePcoiSubscriptionViewModelProvider: Provider<com.allelin.pcoptimum.android.app.view.pcoi.PcoiSubscriptionViewModel> = Provider<com.allelin.pcoptimum.android.app.view.pcoi.PcoiSubscriptionViewModel> { offersModule.providePcoiSubscriptionViewModel(providePcoiSubscriptionRepositoryProvider.get(), provideAccountRepositoryProvider.get(), providePcoiSubscriptionViewModelFactoryProvider.get(), provideActiveNetworkRequestManagerProvider.get()) }
        private val providePersonalDetailsViewModelProvider: Provider<com.allelin.pcoptimum.android.app.view.pcoi.PersonalDetailsViewModel> = Provider<com.allelin.pcoptimum.android.app.view.pcoi.PersonalDetailsViewModel> { offersModule.providePersonalDetailsViewModel(providePcoiSubscriptionRepositoryProvider.get(), providePcoiSubscriptionViewModelFactoryProvider.get(), provideAndroidResourceLoaderProvider.get()) }
        private val provideAddressFormViewModelProvider: Provider<com.allelin.pcoptimum.android.app.view.pcoi.AddressFormViewModel> = Provider<com.allelin.pcoptimum.android.app.view.pcoi.AddressFormViewModel> { offersModule.provideAddressFormViewModel(providePcoiSubscriptionRepositoryProvider.get(), providePcoiSubscriptionViewModelFactoryProvider.get()) }
        private val providePcoiSubscriptionAddressViewModelProvider: Provider<com.allelin.pcoptimum.android.app.view.pcoi.PcoiSubscriptionAddressViewModel> = Provider<com.allelin.pcoptimum.android.app.view.pcoi.PcoiSubscriptionAddressViewModel> { offersModule.providePcoiSubscriptionAddressViewModel(providePcoiSubscriptionRepositoryProvider.get(), providePcoiSubscriptionViewModelFactoryProvider.get(), providePcoiSubscriptionAnalyticsProvider.get()) }
        private val providePcoiSubscriptionCheckoutViewModelProvider: Provider<com.allelin.pcoptimum.android.app.view.pcoi.PcoiSubscriptionCheckoutViewModel> = Provider<com.allelin.pcoptimum.android.app.view.pcoi.PcoiSubscriptionCheckoutViewModel> { offersModule.providePcoiSubscriptionCheckoutViewModel(providePcoiSubscriptionRepositoryProvider.get(), providePcoiCheckoutFlowProvider.get(), provideAndroidResourceLoaderProvider.get(), providePcoiSubscriptionAnalyticsProvider.get()) }
        /**
         * Takes an unscoped AccountFormViewModel, so each AccountsViewModel holds its own form
         * view model.
         */
        private val provideAccountsViewModelProvider: Provider<com.allelin.pcoptimum.android.app.view.pcoi.accounts.AccountsViewModel> = Provider<com.allelin.pcoptimum.android.app.view.pcoi.accounts.AccountsViewModel> { offersModule.provideAccountsViewModel(providePcoiSubscriptionRepositoryProvider.get(), provideAccountFormViewModelProvider.get()) }
        private val provideSetupViewModelProvider: Provider<com.allelin.pcoptimum.android.app.view.pcoi.SubscriptionInfoViewModel> = Provider<com.allelin.pcoptimum.android.app.view.pcoi.SubscriptionInfoViewModel> { offersModule.provideSetupViewModel(providePcoiSubscriptionRepositoryProvider.get(), provideAndroidResourceLoaderProvider.get(), provideErrorReporterProvider.get()) }
        /**
         * Reads the analytics singleton, the resource loader and fresh member use cases.
         */
        private val provideAutoPlaySettingsViewModelProvider: Provider<com.allelin.pcoptimum.android.app.view.main.account.autoplaysettings.AutoPlayPreferencesViewModel> = Provider<com.allelin.pcoptimum.android.app.view.main.account.autoplaysettings.AutoPlayPreferencesViewModel> { offersModule.provideAutoPlaySettingsViewModel(providePcoAnalyticsManagerProvider.get(), provideAndroidResourceLoaderProvider.get(), getMemberUseCaseProvider.get(), updateMemberSettingsUseCaseProvider.get()) }
        /**
         * FlyerViewModel and FlyerProductViewModel each get their own display use cases and
         * analytics sender.
         */
        private val provideFlyerViewModelProvider: Provider<app.flyer.FlyerViewModel> = Provider<app.flyer.FlyerViewModel> { offersModule.provideFlyerViewModel(flyersDisplayUseCasesProvider.get(), provideFlyerAnalyticsSenderProvider.get()) }
        private val provideFlyerProductViewModelProvider: Provider<com.allelin.pcoptimum.android.app.view.main.flyer.flyerproduct.viewmodel.FlyerProductViewModel> = Provider<com.allelin.pcoptimum.android.app.view.main.flyer.flyerproduct.viewmodel.FlyerProductViewModel> { offersModule.provideFlyerProductViewModel(flyersDisplayUseCasesProvider.get(), provideFlyerAnalyticsSenderProvider.get()) }
        /**
         * OfferListViewModel takes 25 inputs. Each get() builds the unscoped ones anew, including
         * an InspirationVideoViewModel from this component and a new offer use case aggregate,
         * while managers and repositories arrive as the shared singletons.
         */
        private val provideOfferListViewModelProvider: Provider<com.allelin.pcoptimum.android.app.feature.offers.ui.viewmodel.OfferListViewModel> = Provider<com.allelin.pcoptimum.android.app.feature.offers.ui.viewmodel.OfferListViewModel> { offersModule.provideOfferListViewModel(offerUseCasesProvider.get(), shoppingListUseCasesProvider.get(), getConvergenceTilesUseCaseProvider.get(), providePcoAnalyticsManagerProvider.get(), provideOffersFeedAnalyticsSenderProvider.get(), providePushManagerProvider.get(), provideErrorReporterProvider.get(), provideAndroidResourceLoaderProvider.get(), provideInspirationFeedManagerProvider.get(), providePreferenceStoreProvider.get(), provideShoppingListSharedPrefsProvider.get(), provideOfferDataSourceManagerProvider.get(), provideOfferReducerProvider.get(), provideStoreRepositoryProvider.get(), provideSessionStateStoreProvider.get(), providePcoiSubscriptionRepositoryProvider.get(), provideAccountRepositoryProvider.get(), provideOffersContentfulRepositoryProvider.get(), provideAnalyticsRepositoryProvider.get(), provideInspirationVideoViewModelProvider.get(), providePcfListenerProvider.get(), getFlyerDealsUseCaseProvider.get(), invalidateAndGetQualeViaUseCaseProvider.get(), getMemberUseCaseProvider.get(), offersSideEffectProvider.get()) }
        /**
         * Each get() builds a fresh offer use case aggregate and shopping list aggregate.
         */
        private val provideOfferDetailsViewModelProvider: Provider<com.allelin.pcoptimum.android.app.feature.offers.ui.viewmodel.OfferDetailsViewModel> = Provider<com.allelin.pcoptimum.android.app.feature.offers.ui.viewmodel.OfferDetailsViewModel> { offersModule.provideOfferDetailsViewModel(offerUseCasesProvider.get(), shoppingListUseCasesProvider.get(), provideOffersFeedAnalyticsSenderProvider.get(), provideOfferReducerProvider.get(), provideOffersContentfulRepositoryProvider.get()) }
        /**
         * Reads a fresh AccountViewModel over the PCOI singleton.
         */
        private val providePcoiAccountSettingsViewModelProvider: Provider<com.allelin.pcoptimum.android.app.view.pcoi.account.viewmodel.PcoiAccountSettingsViewModel> = Provider<com.allelin.pcoptimum.android.app.view.pcoi.account.viewmodel.PcoiAccountSettingsViewModel> { offersModule.providePcoiAccountSettingsViewModel(providePcoiSubscriptionRepositoryProvider.get(), provideAccountViewModelProvider.get(), provideAndroidResourceLoaderProvider.get()) }

        /**
         * Screen injections follow one pattern: injectBaseFragmentMembers fills the BaseFragment
         * fields first, then the screen's own fields are set. Calling inject(view) here instead
         * would select this same overload and recurse. The helper's BaseFragment parameter makes
         * Kotlin choose the BaseFragment overload.
         */
        override fun inject(view: com.allelin.pcoptimum.android.app.feature.account.ui.notificationsettings.view.NotificationSettingsView) {
            injectBaseFragmentMembers(view)
            view.factory = notificationSettingsViewModelViewModelFactoryProvider.get()
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.onboarding.ui.enrollment.view.EnrollView) {
            injectBaseFragmentMembers(view)
            view.factory = enrollViewModelEnrollViewModelFactoryProvider.get()
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.account.ui.points.view.PointsView) {
            injectBaseFragmentMembers(view)
            view.factory = pointsViewModelFactoryProvider.get()
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.account.ui.qualatra.view.CharityLearnMoreModal) {
            injectBaseFragmentMembers(view)
            view.factory = charityLearnMoreViewModelCharityLearnMoreViewModelFactoryProvider.get()
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.card.ui.cynelin.view.VerticalCardView) {
            injectBaseFragmentMembers(view)
            view.factory = cyneLinViewModelCyneLinViewModelFactoryProvider.get()
        }

        /**
         * Sets a view model directly instead of a factory, so each inject builds a new
         * FlyerProductViewModel.
         */
        override fun inject(view: com.allelin.pcoptimum.android.app.view.main.flyer.flyerproduct.ui.FlyerProductView) {
            injectBaseFragmentMembers(view)
            view.viewModel = provideFlyerProductViewModelProvider.get()
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.account.ui.points.view.transactions.PointsTransactionsFragment) {
            injectBaseFragmentMembers(view)
            view.factory = pointsTransactionViewModelPointsTransactionViewModelFactoryProvider.get()
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.view.tour.TourView) {
            injectBaseFragmentMembers(view)
            view.factory = tourViewModelTourViewModelFactoryProvider.get()
        }

        override fun injectEditPcOptimumCardView(view: com.allelin.pcoptimum.android.app.feature.pcocard.ui.view.editpcocard.EditPcOptimumCardView) {
            injectBaseFragmentMembers(view)
            // The factory field receives EditPcOptimumCardViewModelListener.
            view.factory = editPcOptimumCardViewModelEditPcOptimumCardViewModelListenerProvider.get()
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.pcfcard.ui.enterpcf.view.EnterPcFinancialCredentialsView) {
            injectBaseFragmentMembers(view)
            // getHeaderTitleUseCase is set before the factory, and both are new objects on each
            // inject.
            view.getHeaderTitleUseCase = getHeaderTitleUseCaseProvider.get()
            view.factory = enterPcFinancialCredentialsViewModelViewModelFactoryProvider.get()
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.account.ui.managecardslanding.view.managewholesale.ManageWholesaleCardsView) {
            injectBaseFragmentMembers(view)
            view.factory = manageWholesaleCardsViewModelFactoryProvider.get()
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.account.ui.managecardslanding.view.managepcf.ManagePcFinancialCardsView) {
            injectBaseFragmentMembers(view)
            view.factory = managePcfCardViewModelManagePcfViewModelFactoryProvider.get()
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.view.card.conversion.pcf.ConversionPcfSuccessView) {
            injectBaseFragmentMembers(view)
            // The factory comes from the PCF claim success flow.
            view.factory = claimPcfAccountSuccessViewModelViewModelFactoryProvider.get()
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.essospeedpasscard.ui.view.EditEssoSpeedpassCardView) {
            injectBaseFragmentMembers(view)
            view.factory = editEssoSpeedpassCardViewModelUseCasesViewModelFactoryProvider.get()
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.flyers.ui.view.flyerslist.FlyersListView) {
            injectBaseFragmentMembers(view)
            // FlyersStoresViewModel's factory takes no inputs.
            view.factory = flyersStoresViewModelFactoryProvider.get()
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.view.pcoi.PcoiSubscriptionConfirmationView) {
            injectBaseFragmentMembers(view)
            // Sets a PcoiViewModel directly, plus its own subscription analytics from a separate
            // call.
            view.viewModel = providePcoiViewModelProvider.get()
            view.analyticsSender = providePcoiSubscriptionAnalyticsProvider.get()
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.pcocard.ui.view.pcoactivationsuccess.PcOptimumActivationSuccessView) {
            injectBaseFragmentMembers(view)
            view.factory = confirmPcOptimumActivationViewModelViewModelFactoryProvider.get()
        }

        /**
         * A view model, not a fragment, so no BaseFragment fields are set. It receives the contact
         * form service, the blocking Realm store, RendaVan, the analytics manager, the resource
         * loader, the PCOI singleton, a PcfListener and a GetMemberUseCase.
         */
        override fun inject(viewModel: com.allelin.pcoptimum.android.app.view.contact.ContactFormViewModel) {
            viewModel.formSchematicManager = provideContactFormServiceProvider.get()
            viewModel.realmProvider = provideRealmStoreProvider.get()
            viewModel.rendaVan = provideRendaVanProvider.get()
            viewModel.pcoAnalyticsManager = providePcoAnalyticsManagerProvider.get()
            viewModel.appUtils = provideAndroidResourceLoaderProvider.get()
            viewModel.pcoiRepository = providePcoiSubscriptionRepositoryProvider.get()
            viewModel.medalliaRepository = providePcfListenerProvider.get()
            viewModel.getMemberUseCase = getMemberUseCaseProvider.get()
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.account.ui.ciamsettings.view.CiamSettingsView) {
            injectBaseFragmentMembers(view)
            view.factory = ciamSettingsViewModelFactoryProvider.get()
        }

        /**
         * Named observeNetworkConnectivity, but it does the same work as the inject overloads:
         * base members first, then the shipping address view model.
         */
        override fun observeNetworkConnectivity(view: com.allelin.pcoptimum.android.app.view.pcoi.PcoiShippingDetailsView) {
            injectBaseFragmentMembers(view)
            view.viewModel = providePcoiSubscriptionAddressViewModelProvider.get()
        }

        override fun inject(fragment: com.allelin.pcoptimum.android.app.feature.pcfcard.ui.editpcf.view.EditPcFinancialCardView) {
            injectBaseFragmentMembers(fragment)
            fragment.factory = editPcFinancialViewModelEditPcFinancialViewModelFactoryProvider.get()
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.offers.ui.view.views.MarketingTileDetailsView) {
            // No BaseFragment members here. Only the Coil loader singleton is set.
            view.coilImageLoader = provideCoilImageLoaderProvider.get()
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.onboarding.ui.landing.view.ForcedUpgradeView) {
            injectBaseFragmentMembers(view)
            view.factory = offerSplashViewModelViewModelFactoryProvider.get()
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.onboarding.ui.enrollment.view.PcoPcfActivationSuccessRegistrationView) {
            injectBaseFragmentMembers(view)
            // sessionManager and viewModel are set separately, and the view model is a new
            // EnrollmentViewModel built with the same SessionManager singleton.
            view.sessionManager = provideSessionManagerProvider.get()
            view.viewModel = enrollmentViewModelProvider.get()
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.view.pcoi.PcoiPaymentDetailsView) {
            injectBaseFragmentMembers(view)
            // Receives a PcoiSubscriptionViewModel, a separate analytics sender and a fresh
            // NetworkConfig.
            view.viewModel = providePcoiSubscriptionViewModelProvider.get()
            view.pcoiSubscriptionAnalyticsSender = providePcoiSubscriptionAnalyticsProvider.get()
            view.environmentConstantsRepository = provideNetworkConfigProvider.get()
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.view.main.account.ManageTransferredAccountsView) {
            injectBaseFragmentMembers(view)
            view.factory = manageTransferredAccountsViewModelFactoryProvider.get()
            // The factory and the resource loader singleton are both set.
            view.androidResourceLoader = provideAndroidResourceLoaderProvider.get()
        }

        /**
         * Sets the same four fields, from the same providers, as the app component's
         * BaseWebViewFragment overload.
         */
        override fun inject(handler: com.allelin.pcoptimum.android.app.view.webviews.BaseWebViewFragment.WebLinkHandler) {
            handler.tokenManager = provideTokenManagerProvider.get()
            handler.deepLinkManager = provideDeepLinkHandlerProvider.get()
            handler.environmentConstantsRepository = provideNetworkConfigProvider.get()
            handler.navigationManager = provideNavigationManagerProvider.get()
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.flyers.ui.view.flyersmap.FlyersMapView) {
            injectBaseFragmentMembers(view)
            view.factory = flyersMapViewModelDependencyFactoryProvider.get()
            // The view's locationManager comes from a separate call than the one inside its
            // factory's use cases.
            view.locationManager = provideLocationManagerProvider.get()
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.offers.ui.view.views.MarketingTileView) {
            // No BaseFragment members here. Only the Coil loader singleton is set.
            view.coilImageLoader = provideCoilImageLoaderProvider.get()
        }

        override fun injectEnterPcOptimumCardView(view: com.allelin.pcoptimum.android.app.feature.pcocard.ui.view.enterpco.EnterPcOptimumCardView) {
            injectBaseFragmentMembers(view)
            view.factory = enterPcOptimumCardViewModelFactoryProvider.get()
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.point.reward.PointsTileAdapter) {
            // An adapter, not a fragment. Only the Coil loader singleton is set.
            view.coilImageLoader = provideCoilImageLoaderProvider.get()
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.card.ui.pointsdisplay.view.PointsDisplayView) {
            injectBaseFragmentMembers(view)
            view.factory = pointsDisplayViewModelPointsDisplayViewModelFactoryProvider.get()
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.account.ui.managecardslanding.view.RenteDorLandingView) {
            injectBaseFragmentMembers(view)
            view.factory = renteDorLandingViewModelRenteDorLandingViewModelFactoryProvider.get()
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.account.ui.invitemembers.view.InviteMembersView) {
            injectBaseFragmentMembers(view)
            view.factory = inviteMembersViewModelInviteMembersViewModelFactoryProvider.get()
            // The validators go into fields named as use cases. Each is a new validator, separate
            // from the ones inside the invite aggregate.
            view.getEmailErrorMessageUseCase = emailInviteValidatorProvider.get()
            view.getNameErrorUseCase = nameValidatorProvider.get()
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.account.ui.qualatra.view.QualaTraView) {
            injectBaseFragmentMembers(view)
            view.factory = qualaTraViewModelFactoryProvider.get()
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.offers.geofence.ui.view.GeoFencePermissionManagerView) {
            injectBaseFragmentMembers(view)
            view.factory = geofencePermissionManagerViewModelFactoryProvider.get()
            // appPermissionManager receives the same permission gate singleton that the factory
            // holds.
            view.appPermissionManager = providePermissionGateProvider.get()
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.view.main.account.autoplaysettings.AutoPlayPreferencesView) {
            injectBaseFragmentMembers(view)
            view.viewModel = provideAutoPlaySettingsViewModelProvider.get()
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.view.card.conversion.AccountAlreadyClaimedBySomeoneElseView) {
            injectBaseFragmentMembers(view)
            // Only the SessionManager singleton is added to the base members.
            view.sessionManager = provideSessionManagerProvider.get()
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.miniapps.ui.view.MiniAppBridgeView) {
            injectBaseFragmentMembers(view)
            view.factory = miniAppBridgeViewModelMiniAppViewModelCallbackProvider.get()
            // networkStatus receives a NetworkConfig built for this call.
            view.networkStatus = provideNetworkConfigProvider.get()
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.onboarding.ui.initialoffers.view.InitialOffersView) {
            injectBaseFragmentMembers(view)
            view.factory = initialOffersViewModelInitialOffersViewModelFactoryProvider.get()
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.view.pcoi.accounts.PcoiUpdateAccountView) {
            injectBaseFragmentMembers(view)
            // Each inject builds a new AccountsViewModel with its own form view model.
            view.viewModel = provideAccountsViewModelProvider.get()
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.account.ui.joinhousehold.view.JoinHouseholdView) {
            injectBaseFragmentMembers(view)
            view.factory = joinHouseholdViewModelFactoryProvider.get()
            // The factory and the resource loader singleton are both set.
            view.androidResourceLoader = provideAndroidResourceLoaderProvider.get()
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.view.pcoi.PcoiSubscriptionCheckoutView) {
            injectBaseFragmentMembers(view)
            view.viewModel = providePcoiSubscriptionCheckoutViewModelProvider.get()
            // Receives a checkout view model and its own subscription analytics.
            view.pcoiSubscriptionAnalyticsSender = providePcoiSubscriptionAnalyticsProvider.get()
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.offers.questofferchilddetails.ui.view.QuestOfferChildDetailsListView) {
            injectBaseFragmentMembers(view)
            view.factory = questOfferChildDetailsListViewModelFactoryProvider.get()
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.account.ui.leavehousehold.view.LeaveHouseholdView) {
            injectBaseFragmentMembers(view)
            view.factory = leaveHouseholdViewModelListenerProvider.get()
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.connecteddevice.ui.edit.view.EditConnectedDeviceCardView) {
            injectBaseFragmentMembers(view)
            view.factory = editConnectedDeviceViewModelFactoryProvider.get()
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.view.pcoi.account.view.PcoiUpdatePaymentDetailsView) {
            injectBaseFragmentMembers(view)
            view.viewModel = providePcoiSubscriptionViewModelProvider.get()
            // Receives a PcoiSubscriptionViewModel and a fresh NetworkConfig, with no analytics
            // sender.
            view.environmentConstantsRepository = provideNetworkConfigProvider.get()
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.onboarding.ui.enrollment.view.OnboardingView) {
            injectBaseFragmentMembers(view)
            view.factory = onboardingViewModelViewModelFactoryProvider.get()
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.view.main.flyer.allelor.ui.AlleLorView) {
            injectBaseFragmentMembers(view)
            // Sets a FlyerViewModel and the Fenrolor ImageLoader, not a Coil loader.
            view.viewModel = provideFlyerViewModelProvider.get()
            view.imageLoader = provideImageLoaderProvider.get()
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.offers.ui.view.views.PcInsidersDetailsView) {
            injectBaseFragmentMembers(view)
            view.viewModel = provideQualeViaViewModelProvider.get()
        }

        /**
         * Sets nothing. EnrollmentViewModel gets all its inputs through its constructor in
         * enrollmentViewModelProvider.
         */
        override fun inject(viewModel: com.allelin.pcoptimum.android.app.feature.onboarding.ui.enrollment.viewmodel.EnrollmentViewModel) {
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.card.ui.cynelin.view.HorizontalCardView) {
            injectBaseFragmentMembers(view)
            // Uses the same factory provider as VerticalCardView, though each inject builds a new
            // factory.
            view.factory = cyneLinViewModelCyneLinViewModelFactoryProvider.get()
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.account.ui.pcinsiderssubscription.view.PcInsidersSubscriptionView) {
            injectBaseFragmentMembers(view)
            view.factory = brivoVanViewModelFactoryProvider.get()
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.account.ui.managecardslanding.view.manageessospeedpass.ManageEssoSpeedpassCardsView) {
            injectBaseFragmentMembers(view)
            view.factory = manageEssoSpeedpassCardsViewModelManageEssoSpeedpassViewModelFactoryProvider.get()
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.account.ui.updateinfo.view.UpdatePersonalInfoView) {
            injectBaseFragmentMembers(view)
            view.factory = updatePersonalInfoViewModelUpdatePersonalInfoViewModelFactoryProvider.get()
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.view.contact.FormSchematicView) {
            injectBaseFragmentMembers(view)
            // Receives a ContactFormViewModel built by offersModule. Its fields are set by the
            // ContactFormViewModel overload, which this method does not call.
            view.viewModel = provideContactViewModelProvider.get()
            view.rendaVan = provideRendaVanProvider.get()
            view.deepLinkDispatcher = provideDeepLinkHandlerProvider.get()
            view.environmentConstantsRepository = provideNetworkConfigProvider.get()
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.account.ui.adachat.view.VirtualAssistantView) {
            injectBaseFragmentMembers(view)
            view.factory = adaChatViewModelFactoryProvider.get()
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.flyers.ui.view.FlyersView) {
            injectBaseFragmentMembers(view)
            view.factory = flyersViewModelViewModelFactoryProvider.get()
            // Both appPermissionManager and locationManager are set here. The location manager
            // comes from its own call.
            view.appPermissionManager = providePermissionGateProvider.get()
            view.locationManager = provideLocationManagerProvider.get()
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.view.pcoi.account.view.PcoiAccountSettingsLandingView) {
            injectBaseFragmentMembers(view)
            view.viewModel = providePcoiAccountSettingsViewModelProvider.get()
        }

        override fun inject(viewModel: com.allelin.pcoptimum.android.app.viewmodel.PasswordViewModel) {
            // A view model, so no BaseFragment fields are set. It receives the password policy
            // singleton and the SessionStateStore singleton as remoteConfigManager.
            viewModel.passwordPolicyManager = providePasswordPolicyManagerProvider.get()
            viewModel.remoteConfigManager = provideSessionStateStoreProvider.get()
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.view.card.scan.ScanCardView) {
            // Sets only the BaseFragment fields.
            injectBaseFragmentMembers(view)
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.offers.marketingcampaignoffers.ui.view.MarketingCampaignCategorizedOffersView) {
            injectBaseFragmentMembers(view)
            view.factory = marketingCampaignCategoryOffersViewModelFactoryProvider.get()
            // Receives a factory and the Coil loader singleton.
            view.coilImageLoader = provideCoilImageLoaderProvider.get()
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.onboarding.ui.loginregistration.view.CiamWebView) {
            injectBaseFragmentMembers(view)
            // environmentConstantsRepository is set before the factory, from a fresh
            // NetworkConfig.
            view.environmentConstantsRepository = provideNetworkConfigProvider.get()
            view.factory = loginRegistrationViewModelLoginRegistrationViewModelFactoryProvider.get()
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.onboarding.ui.landing.view.LandingView) {
            injectBaseFragmentMembers(view)
            view.factory = landingViewModelViewModelFactoryProvider.get()
        }

        override fun inject(fragment: com.allelin.pcoptimum.android.app.feature.account.ui.points.view.reward.PointsRewardsFragment) {
            injectBaseFragmentMembers(fragment)
            fragment.factory = pointsRewardsViewModelViewModelFactoryProvider.get()
            // pcoCalendar receives the TimeOfDayProvider singleton.
            fragment.pcoCalendar = provideTimeOfDayProviderProvider.get()
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.account.ui.transactiondetails.view.TransactionDetailsView) {
            injectBaseFragmentMembers(view)
            view.factory = transactionDetailsViewModelViewModelFactoryProvider.get()
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.shoppinglist.ui.view.ShoppingListView) {
            injectBaseFragmentMembers(view)
            view.factory = shoppingListViewModelFactoryProvider.get()
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.view.households.tour.HouseholdTourView) {
            injectBaseFragmentMembers(view)
            // Only the resource loader is added to the base members.
            view.androidResourceLoader = provideAndroidResourceLoaderProvider.get()
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.view.pcoi.PcoiPersonalDetailsView) {
            injectBaseFragmentMembers(view)
            view.viewModel = providePersonalDetailsViewModelProvider.get()
            view.pcoiSubscriptionAnalyticsSender = providePcoiSubscriptionAnalyticsProvider.get()
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.offers.ui.view.OfferDetailsListView) {
            injectBaseFragmentMembers(view)
            // Sets six fields after the base members: three VO builders, the view model and the
            // delete and update use cases, each new per inject.
            view.createQuestOfferDetailsVoUseCase = createQuestOfferDetailsVoUseCaseProvider.get()
            view.createOfferDetailsVoUseCase = createOfferDetailsVoUseCaseProvider.get()
            view.createFeaturedMarketingCampaignDetailsVoUseCase = createFeaturedMarketingCampaignDetailsVoUseCaseProvider.get()
            view.viewModel = provideOfferDetailsViewModelProvider.get()
            view.deleteOfferUseCase = deleteOfferUseCaseProvider.get()
            view.updateOfferUseCase = updateOfferUseCaseProvider.get()
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.view.card.conversion.AccountAlreadyClaimedByYouView) {
            injectBaseFragmentMembers(view)
            // Receives a session view model factory and the SessionManager singleton that the
            // factory also wraps.
            view.factory = sessionViewModelSessionViewModelFactoryProvider.get()
            view.sessionManager = provideSessionManagerProvider.get()
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.view.main.stores.StoreFilterView) {
            injectBaseFragmentMembers(view)
            // Receives a new BullseyeRepository from its constructor.
            view.bullseyeRepository = bullseyeRepositoryProvider.get()
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.onboarding.ui.loginregistration.view.GetMemberFailedView) {
            injectBaseFragmentMembers(view)
            view.factory = getMemberFailedViewModelGetMemberFailedViewModelFactoryProvider.get()
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.stores.ui.view.StoreView) {
            injectBaseFragmentMembers(view)
            // The factory is the same kind the app-level StoreView overload sets.
            view.factory = storeViewModelFactoryProvider.get()
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.account.ui.landing.view.AccountLandingView) {
            injectBaseFragmentMembers(view)
            view.factory = actionViewModelFactoryProvider.get()
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.dashboard.ui.view.DashboardView) {
            // The factory, resource loader, Coil loader, video view model and PlayStoreManager are
            // set after the base members. videoController is a new InspirationVideoViewModel.
            injectBaseFragmentMembers(view)
            view.factory = dashboardViewModelFactoryProvider.get()
            view.appUtils = provideAndroidResourceLoaderProvider.get()
            view.coilImageLoader = provideCoilImageLoaderProvider.get()
            view.videoController = provideInspirationVideoViewModelProvider.get()
            view.playStoreManager = providePlayStoreLauncherProvider.get()
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.account.ui.galbetor.view.GalbeTorView) {
            // The factory and the resource loader singleton are both set.
            injectBaseFragmentMembers(view)
            view.factory = galbeTorViewModelViewModelFactoryProvider.get()
            view.androidResourceLoader = provideAndroidResourceLoaderProvider.get()
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.view.main.account.setting.ui.SettingsView) {
            injectBaseFragmentMembers(view)
            view.factory = settingsViewModelViewModelFactoryProvider.get()
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.pcocard.ui.view.ixbetor.AssignPcOptimumCardsView) {
            injectBaseFragmentMembers(view)
            view.factory = assignPcOptimumCardViewModelFactoryProvider.get()
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.view.pcoi.PcoiReviewDetailsView) {
            injectBaseFragmentMembers(view)
            // Receives an AddressFormViewModel and its own subscription analytics.
            view.viewModel = provideAddressFormViewModelProvider.get()
            view.pcoiSubscriptionAnalyticsSender = providePcoiSubscriptionAnalyticsProvider.get()
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.account.ui.todolist.view.ToDoListView) {
            injectBaseFragmentMembers(view)
            view.factory = toDoListViewModelFactoryProvider.get()
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.account.ui.managecardslanding.view.manageconnecteddevices.ManageConnectedDevicesView) {
            injectBaseFragmentMembers(view)
            view.factory = manageConnectedDevicesViewModelManageConnectedDevicesViewModelFactoryProvider.get()
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.offers.ui.view.OffersView) {
            // The base members run first, so the analytics manager singleton already exists when
            // OfferListViewModel is built for viewModel, the last field set here.
            injectBaseFragmentMembers(view)
            view.androidResourceLoader = provideAndroidResourceLoaderProvider.get()
            // Receives the one shared okhttp3.Cache that the clients use.
            view.cache = provideCacheProvider.get()
            view.cacheDataSourceFactory = provideCacheDataSourceFactoryProvider.get()
            view.coilImageLoader = provideCoilImageLoaderProvider.get()
            view.dashboardAnalytics = provideTileActionListenerProvider.get()
            view.featureHighlightAnalytics = provideFeatureHighlightAnalyticsProvider.get()
            view.flyerDealsAnalytics = provideFlyerDealsAnalyticsProvider.get()
            view.flyerDealsSharedPrefs = provideFlyerDealsSharedPrefsProvider.get()
            // sharedPrefs receives a fresh PreferenceStore, separate from the one BaseFragment
            // injection set.
            view.sharedPrefs = providePreferenceStoreProvider.get()
            view.viewModel = provideOfferListViewModelProvider.get()
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.account.ui.qualatra.view.DonateConfirmationView) {
            injectBaseFragmentMembers(view)
            view.factory = donateConfirmationViewModelDonateConfirmationViewModelFactoryProvider.get()
            // The factory and the resource loader singleton are both set.
            view.appUtils = provideAndroidResourceLoaderProvider.get()
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.account.ui.qualatra.view.SelectCharityView) {
            injectBaseFragmentMembers(view)
            view.factory = selectCharityViewModelFactoryProvider.get()
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.valrezo.ui.view.ValreZoView) {
            injectBaseFragmentMembers(view)
            view.factory = valreZoViewModelFactoryProvider.get()
            // The factory and the Coil loader singleton are both set.
            view.coilImageLoader = provideCoilImageLoaderProvider.get()
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.account.ui.managecardslanding.view.managepco.ManagePcOptimumCardsView) {
            injectBaseFragmentMembers(view)
            view.factory = managePcOptimumCardsViewModelFactoryProvider.get()
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.view.pcoi.PcoiValuePropsView) {
            injectBaseFragmentMembers(view)
            // Receives a SubscriptionInfoViewModel and its own subscription analytics.
            view.viewModel = provideSetupViewModelProvider.get()
            view.pcoiSubscriptionAnalyticsSender = providePcoiSubscriptionAnalyticsProvider.get()
        }

        /**
         * An activity, so no BaseFragment fields are set. Twenty-three fields are filled in this
         * order, mixing singletons with fresh results from unscoped providers.
         */
        override fun inject(activity: com.allelin.pcoptimum.android.app.view.main.MainActivity) {
            activity.navigationManager = provideNavigationManagerProvider.get()
            activity.registerAppIdentityUseCase = registerAppIdentityUseCaseProvider.get()
            activity.setMemberInMedalliaUseCase = fetchVelleLorUseCaseProvider.get()
            // errorManager receives the ErrorMapper singleton.
            activity.errorManager = provideErrorMapperProvider.get()
            activity.activeNetworkRequestManager = provideActiveNetworkRequestManagerProvider.get()
            activity.formSchematicManager = provideContactFormServiceProvider.get()
            // defaultApiErrorParser receives a fresh PcoErrorMessenger.
            activity.defaultApiErrorParser = providePcoErrorMessengerProvider.get()
            activity.pushNotificationsManager = providePushManagerProvider.get()
            activity.memberManager = provideMemberManagerProvider.get()
            activity.pcoAnalyticsManager = providePcoAnalyticsManagerProvider.get()
            activity.deepLinkManager = provideDeepLinkHandlerProvider.get()
            activity.userAudienceRepository = provideAnalyticsRepositoryProvider.get()
            activity.tokenManager = provideTokenManagerProvider.get()
            // realmDataSource receives the suspending database built for this call.
            activity.realmDataSource = provideDatabaseProvider.get()
            activity.shoppingListRepository = shoppingListRepositoryProvider.get()
            activity.sessionManager = provideSessionManagerProvider.get()
            // viewHelper receives the snackbar presenter singleton, the same one BaseFragment gets
            // as snackbarManager.
            activity.viewHelper = provideSnackbarPresenterProvider.get()
            activity.rendaVan = provideRendaVanProvider.get()
            // remoteConfigManager and featureToggles receive the SessionStateStore singleton and a
            // fresh PreferenceStore.
            activity.remoteConfigManager = provideSessionStateStoreProvider.get()
            activity.featureToggles = providePreferenceStoreProvider.get()
            activity.networkConnectionManager = provideNetworkConnectionManagerProvider.get()
            activity.errorLogger = provideErrorReporterProvider.get()
            // connectivityStore receives a fresh NetworkConfig.
            activity.connectivityStore = provideNetworkConfigProvider.get()
        }

        /**
         * The BaseFragment overload that every screen reaches through injectBaseFragmentMembers.
         * Its fields are set in this order before any screen-specific field. getMemberUseCase and
         * pcOptimumPreferences are new per fragment, and the rest are mostly singletons.
         */
        override fun inject(fragment: com.allelin.pcoptimum.android.app.core.ui.view.BaseFragment) {
            fragment.analyticsManager = providePcoAnalyticsManagerProvider.get()
            fragment.offersFeedAnalyticsSender = provideOffersFeedAnalyticsSenderProvider.get()
            fragment.shoppingListAnalyticsSender = provideShoppingListAnalyticsProvider.get()
            fragment.getMemberUseCase = getMemberUseCaseProvider.get()
            fragment.connectionManager = provideNetworkConnectionManagerProvider.get()
            fragment.pcOptimumPreferences = providePreferenceStoreProvider.get()
            fragment.snackbarManager = provideSnackbarPresenterProvider.get()
            fragment.onboardingAnalytics = provideConsentEventReporterProvider.get()
            // memberRepository receives the BrivoVan account source singleton.
            fragment.memberRepository = provideBrivoVanAccountSourceProvider.get()
            fragment.navigationManager = provideNavigationManagerProvider.get()
        }

        override fun inject(view: com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.ui.view.FlyerDealsView) {
            // No BaseFragment members here. Only the navigation singleton is set.
            view.navigationManager = provideNavigationManagerProvider.get()
        }

        /**
         * Its BaseFragment parameter type makes the call below resolve to the BaseFragment
         * overload even when a subtype is passed, which avoids self-recursion.
         */
        private fun injectBaseFragmentMembers(fragment: com.allelin.pcoptimum.android.app.core.ui.view.BaseFragment) {
            inject(fragment)
        }
    }

    /**
     * Collects the application and two optional modules. Each setter returns the same Builder, and
     * a second call replaces the first value.
     */
    class Builder internal constructor() {
        /**
         * Left null until application() is called. build() checks it.
         */
        private var application: Application? = null
        /**
         * Passed to the constructor as appModule.
         */
        private var pcoiHoldersModule: PcoiHoldersModule? = null
        /**
         * Passed to the constructor as networkModule.
         */
        private var pcoiPresentersModule: PcoiPresentersModule? = null

        fun application(application: Application): Builder = apply { this.application = application }

        fun pcoiHoldersModule(module: PcoiHoldersModule): Builder = apply { pcoiHoldersModule = module }

        fun pcoiPresentersModule(module: PcoiPresentersModule): Builder = apply { pcoiPresentersModule = module }

        /**
         * Throws IllegalStateException with "application must be set" if application() was never
         * called. Unset modules fall back to new default instances. For example,
         * builder().application(app).build() gives a component with a fresh PcoiHoldersModule as
         * appModule and a fresh PcoiPresentersModule as networkModule.
         */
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
