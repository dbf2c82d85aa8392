/*
 * Builds the app's network layer for dependency injection: OkHttp clients, Gson instances,
 * Retrofit instances, the Retrofit API interfaces made from them, and the Picasso and Coil image
 * loaders. Requests flow from an OkHttp client into a Retrofit whose base URL comes from
 * NetworkConfig, sometimes formatted through a string resource. Each API interface is then turned
 * into a proxy with retrofit.create. The Gson instances decide how bodies are parsed: a general
 * API one plus form, profile and store variants with their own adapters. Providers marked
 * @Singleton run once per component; the rest run again on every injection.
 */
package com.allelin.pcoptimum.android.app.di.modules

import android.app.Application
import ca.ld.pco.core.sdk.network.common.ActiveNetworkRequestManager
import ca.ld.pco.core.sdk.network.common.CacheControlInterceptor
import ca.ld.pco.core.sdk.network.common.NetworkConfig
import ca.ld.pco.core.sdk.network.interceptor.RefreshTokenAuthenticator
import app.briverex.address.BriveRexAddressService
import coil.ImageLoader as CoilImageLoader
import coil.util.CoilUtils
import com.fenrolor.sfml.helpers.ImageLoader
import com.fenrolor.sfml.helpers.ViewBuilder
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.allelin.pcoptimum.android.app.api.activation.ActivationService
import com.allelin.pcoptimum.android.app.api.auth.AuthService
import com.allelin.pcoptimum.android.app.api.content.ContentService
import com.allelin.pcoptimum.android.app.api.conversion.AccountService
import com.allelin.pcoptimum.android.app.api.flyer.FlyersService
import com.allelin.pcoptimum.android.app.api.member.MemberService
import com.allelin.pcoptimum.android.app.api.password.PasswordPolicyService
import com.allelin.pcoptimum.android.app.api.pcid.CiamService
import com.allelin.pcoptimum.android.app.api.pcid.PcidService
import com.allelin.pcoptimum.android.app.api.pcoi.PcoiSubscriptionService
import com.allelin.pcoptimum.android.app.api.settings.SettingsService
import com.allelin.pcoptimum.android.app.api.shoppingList.ShoppingListService
import com.allelin.pcoptimum.android.app.api.storeLocator.StoreLocatorService
import com.allelin.pcoptimum.android.app.common.sdk.householdmember.HouseholdMemberApi
import com.allelin.pcoptimum.android.app.common.sdk.identity.IdentityApi
import com.allelin.pcoptimum.android.app.common.sdk.marketingtile.MarketingTileApi
import com.allelin.pcoptimum.android.app.common.sdk.memberprofile.MemberProfileDo
import com.allelin.pcoptimum.android.app.common.sdk.offer.OffersService
import com.allelin.pcoptimum.android.app.common.sdk.pcopoint.PcoPointService
import com.allelin.pcoptimum.android.app.common.sdk.pointevent.PointEventService
import com.allelin.pcoptimum.android.app.common.sdk.pointsdashboard.PointsDashboardService
import com.allelin.pcoptimum.android.app.common.sdk.pointstile.PointsTileService
import com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.sdk.internal.api.FlyerDealsService
import com.allelin.pcoptimum.android.app.managers.navigation.NavigationController
import com.allelin.pcoptimum.android.app.model.BrivoVanPaymentInfo
import com.allelin.pcoptimum.android.app.model.formschematic.FormActionProperties
import com.allelin.pcoptimum.android.app.model.formschematic.FormFieldSetItem
import com.allelin.pcoptimum.android.app.model.formschematic.ValidationRule
import com.allelin.pcoptimum.android.app.model.stores.bullseye.BullseyeDate
import com.allelin.pcoptimum.android.app.model.stores.bullseye.StoreAttributes
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader
import com.allelin.pcoptimum.android.app.view.contact.FormSchematicService
import com.allelin.pcoptimum.android.app.view.contact.FormSchematicSubmissionService
import com.allelin.pcoptimum.android.app.view.contact.FormActionPropertiesDeserializer
import com.allelin.pcoptimum.android.app.view.contact.FormFieldSetItemDeserializer
import com.allelin.pcoptimum.android.app.view.contact.ValidationRuleDeserializer
import com.sap.mdc.loblaw.nativ.R
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import app.feed.FeedCell
import dagger.Module
import dagger.Provides
import app.util2.ApiDateFormat
import coil.decode.ImageDecoderDecoder
import app.deeplink.DeepLinkHandler
import app.donate.QualaTraApi
import invitationservice.HouseholdInvitationService
import app.evvidor.service.ServiceLocator
import app.loyalty.api.MemberMessageApi
import app.loyalty.api.CustomerApi
import app.offers.network.OffersService as ValreZoOffersService
import okhttp3.Cache
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import app.serialization.ApiDateAdapter
import app.serialization.BullseyeDateAdapter
import app.serialization.ContentTileAdapter
import app.serialization.FieldNamesDeserializer
import app.serialization.RealmExclusionStrategy
import app.serialization.StoreAttributesAdapter
import network.SfmlService
import offers.OffersApi
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Singleton

@Module
open class NetworkModule {
    /**
     * A client for unreliable connections. It retries on connection failure, reuses the injected
     * connection pool, and allows 30 seconds each for connect, read and write instead of OkHttp's
     * 10-second defaults. It is unscoped, so a new client is built on each injection, but each one
     * shares the injected pool and cache.
     */
    @Provides
    fun provideOkHttpClientWithPool(
        okHttpClientBuilder: OkHttpClient.Builder,
        connectionPool: ConnectionPool,
        httpLoggingInterceptor: HttpLoggingInterceptor,
        cache: Cache
    ): OkHttpClient {
        // Logging is added as an application interceptor. It runs once per call, before the cache,
        // so it also logs responses served from the cache. It does not see the retries or
        // redirects OkHttp makes internally.
        return okHttpClientBuilder
            .retryOnConnectionFailure(true)
            .connectionPool(connectionPool)
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(httpLoggingInterceptor)
            .cache(cache)
            .build()
    }

    /**
     * General API Gson. Gson consults a registered type adapter before the one created from
     * setDateFormat, so ApiDateAdapter decides how java.util.Date fields are read and written. The
     * pattern still applies to the other date types Gson handles, such as java.sql.Timestamp.
     */
    @Provides
    fun provideGson(): Gson {
        return GsonBuilder()
            .setDateFormat(ApiDateFormat.DEFAULT_API_DATE_FORMAT.dateFormat)
            .registerTypeAdapter(Date::class.java, ApiDateAdapter())
            .create()
    }

    /**
     * A client built once that logs every call and stores cacheable responses in the shared disk
     * Cache. All other settings are OkHttp defaults.
     */
    @Singleton
    @Provides
    fun provideCachedOkHttpClient(
        okHttpClientBuilder: OkHttpClient.Builder,
        cache: Cache,
        httpLoggingInterceptor: HttpLoggingInterceptor
    ): OkHttpClient {
        return okHttpClientBuilder
            .addInterceptor(httpLoggingInterceptor)
            .cache(cache)
            .build()
    }

    @Singleton
    @Provides
    fun provideFenrolorRetrofit(
        androidResourceLoader: AndroidResourceLoader,
        gson: Gson,
        client: OkHttpClient,
        environmentConstantsRepository: NetworkConfig
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(androidResourceLoader.getFormattedString(R.string.fenrolor_base_url, environmentConstantsRepository.getBaseUrl()))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .build()
    }

    /**
     * retrofit.create returns a dynamic proxy and parses each method's annotations on its first
     * call. A malformed method therefore throws when it is first used, not here.
     */
    @Provides
    internal fun provideFlyerDealsService(retrofit: Retrofit): FlyerDealsService {
        return retrofit.create(FlyerDealsService::class.java)
    }

    /**
     * Unscoped, so each injection makes a new proxy. The parsed-method cache lives in the Retrofit
     * instance, not in the proxy.
     */
    @Provides
    open fun provideFlyersService(retrofit: Retrofit): FlyersService {
        return retrofit.create(FlyersService::class.java)
    }

    /**
     * Form Gson, with no date format or Date adapter. registerTypeAdapter matches only the exact
     * class, so subclasses of the three form types fall back to Gson's reflective handling.
     * Unscoped, so each injection gets a fresh Gson.
     */
    @Provides
    fun provideFormGson(): Gson {
        return GsonBuilder()
            .registerTypeAdapter(FormFieldSetItem::class.java, FormFieldSetItemDeserializer())
            .registerTypeAdapter(ValidationRule::class.java, ValidationRuleDeserializer())
            .registerTypeAdapter(FormActionProperties::class.java, FormActionPropertiesDeserializer())
            .create()
    }

    /**
     * Profile Gson. It uses the same Date handling as provideGson. FieldNamesDeserializer is
     * registered for two model classes, each given its class and a list of JSON field names.
     * ContentTileAdapter handles FeedCell, and RealmExclusionStrategy filters fields both when
     * serializing and when deserializing. As with any registerTypeAdapter call, subclasses of
     * these types are not covered.
     */
    @Singleton
    @Provides
    fun provideProfileGson(): Gson {
        return GsonBuilder()
            .setDateFormat(ApiDateFormat.DEFAULT_API_DATE_FORMAT.dateFormat)
            .registerTypeAdapter(Date::class.java, ApiDateAdapter())
            .registerTypeAdapter(
                MemberProfileDo::class.java,
                FieldNamesDeserializer(
                    MemberProfileDo::class.java,
                    arrayOf("preferredName", "familyName", "email")
                )
            )
            .registerTypeAdapter(
                BrivoVanPaymentInfo::class.java,
                FieldNamesDeserializer(BrivoVanPaymentInfo::class.java, arrayOf("cardType"))
            )
            .registerTypeAdapter(FeedCell::class.java, ContentTileAdapter())
            .setExclusionStrategies(RealmExclusionStrategy())
            .create()
    }

    /**
     * Singleton proxy: one instance is shared by every consumer in the component.
     */
    @Provides
    @Singleton
    open fun provideHouseholdInvitationService(retrofit: Retrofit): HouseholdInvitationService {
        return retrofit.create(HouseholdInvitationService::class.java)
    }

    @Provides
    @Singleton
    fun provideHouseholdMemberApi(retrofit: Retrofit): HouseholdMemberApi {
        return retrofit.create(HouseholdMemberApi::class.java)
    }

    @Provides
    @Singleton
    internal fun provideIdentityApi(retrofit: Retrofit): IdentityApi {
        return retrofit.create(IdentityApi::class.java)
    }

    @Provides
    open fun provideOffersApi(retrofit: Retrofit): OffersApi {
        return retrofit.create(OffersApi::class.java)
    }

    @Provides
    @Singleton
    internal fun provideMemberOffersService(retrofit: Retrofit): ValreZoOffersService {
        return retrofit.create(ValreZoOffersService::class.java)
    }

    @Provides
    open fun provideMarketingTileApi(retrofit: Retrofit): MarketingTileApi {
        return retrofit.create(MarketingTileApi::class.java)
    }

    @Provides
    @Singleton
    open fun provideMemberService(retrofit: Retrofit): MemberService {
        return retrofit.create(MemberService::class.java)
    }

    /**
     * Unscoped, so the route is read from the controller at the moment of each injection. The
     * injected String is a snapshot that does not follow later navigation, and it may be null.
     */
    @Provides
    fun provideCurrentRoute(navigationManager: NavigationController): String? {
        return navigationManager.getCurrentRoute()
    }

    @Provides
    @Singleton
    open fun provideOffersService(retrofit: Retrofit): OffersService {
        return retrofit.create(OffersService::class.java)
    }

    @Provides
    @Singleton
    open fun providePasswordPolicyService(retrofit: Retrofit): PasswordPolicyService {
        return retrofit.create(PasswordPolicyService::class.java)
    }

    @Provides
    @Singleton
    open fun providePcidService(retrofit: Retrofit): PcidService {
        return retrofit.create(PcidService::class.java)
    }

    @Provides
    @Singleton
    open fun providePcoPointService(retrofit: Retrofit): PcoPointService {
        return retrofit.create(PcoPointService::class.java)
    }

    @Provides
    @Singleton
    fun providePcoiSubscriptionService(retrofit: Retrofit): PcoiSubscriptionService {
        return retrofit.create(PcoiSubscriptionService::class.java)
    }

    /**
     * Picasso downloads through the injected client, so image requests get that client's
     * interceptors, cache and timeouts. As a singleton, its memory cache and worker threads are
     * shared across the app.
     */
    @Provides
    @Singleton
    open fun providePicasso(application: Application, okHttpClient: OkHttpClient): Picasso {
        val downloader = OkHttp3Downloader(okHttpClient)
        return Picasso.Builder(application).downloader(downloader).build()
    }

    @Provides
    @Singleton
    open fun providePointEventService(retrofit: Retrofit): PointEventService {
        return retrofit.create(PointEventService::class.java)
    }

    @Provides
    @Singleton
    open fun providePointsDashboardService(retrofit: Retrofit): PointsDashboardService {
        return retrofit.create(PointsDashboardService::class.java)
    }

    /**
     * Unscoped: a fresh proxy per injection.
     */
    @Provides
    open fun providePointsTileService(retrofit: Retrofit): PointsTileService {
        return retrofit.create(PointsTileService::class.java)
    }

    @Provides
    open fun provideCustomerApi(retrofit: Retrofit): CustomerApi {
        return retrofit.create(CustomerApi::class.java)
    }

    @Provides
    @Singleton
    open fun provideAccountService(retrofit: Retrofit): AccountService {
        return retrofit.create(AccountService::class.java)
    }

    @Provides
    @Singleton
    open fun provideSettingsService(retrofit: Retrofit): SettingsService {
        return retrofit.create(SettingsService::class.java)
    }

    @Provides
    @Singleton
    open fun provideActivationService(retrofit: Retrofit): ActivationService {
        return retrofit.create(ActivationService::class.java)
    }

    @Provides
    open fun provideViewBuilder(): ViewBuilder {
        // The renderer's one view builder (its helpers share it through the service locator).
        return ServiceLocator.get(ViewBuilder::class.java)
    }

    /**
     * Singleton, so every consumer works with the same instance and any state it holds.
     */
    @Provides
    @Singleton
    open fun provideActiveNetworkRequestManager(): ActiveNetworkRequestManager {
        return ActiveNetworkRequestManager()
    }

    /**
     * Unscoped, so the locator is asked again on every injection, and whatever it holds for
     * ImageLoader is returned unchanged.
     */
    @Provides
    open fun provideImageLoader(): ImageLoader {
        return ServiceLocator.get(ImageLoader::class.java)
    }

    /**
     * A client with logging only: no disk cache, and default timeouts.
     */
    @Provides
    fun provideOkHttpClientWithLogging(
        okHttpClientBuilder: OkHttpClient.Builder,
        httpLoggingInterceptor: HttpLoggingInterceptor
    ): OkHttpClient {
        return okHttpClientBuilder
            .addInterceptor(httpLoggingInterceptor)
            .build()
    }

    @Provides
    @Singleton
    open fun provideShoppingListService(retrofit: Retrofit): ShoppingListService {
        return retrofit.create(ShoppingListService::class.java)
    }

    /**
     * Retrofit on the plain NetworkConfig base URL with the injected Gson. It is unscoped, so each
     * injection builds a new Retrofit with its own parsed-method cache.
     */
    @Provides
    fun provideApiRetrofit(
        environmentConstantsRepository: NetworkConfig,
        okHttpClient: OkHttpClient,
        gson: Gson
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(environmentConstantsRepository.getBaseUrl())
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .build()
    }

    @Provides
    @Singleton
    open fun provideStoreLocatorService(retrofit: Retrofit): StoreLocatorService {
        return retrofit.create(StoreLocatorService::class.java)
    }

    @Provides
    @Singleton
    open fun provideFormSchematicService(retrofit: Retrofit): FormSchematicService {
        return retrofit.create(FormSchematicService::class.java)
    }

    /**
     * GsonConverterFactory.create() with no argument makes its own default Gson. Bodies therefore
     * ignore the API date format, ApiDateAdapter and every other adapter registered above. Only
     * the RxJava 2 factory is added, so a service method returning an RxJava 1 type cannot be
     * adapted, and Retrofit throws IllegalArgumentException when that method is first used.
     */
    @Provides
    @Singleton
    open fun provideRetrofitWithoutGson(
        environmentConstantsRepository: NetworkConfig,
        client: OkHttpClient
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(environmentConstantsRepository.getBaseUrl())
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    @Provides
    @Singleton
    open fun provideAuthService(retrofit: Retrofit): AuthService {
        return retrofit.create(AuthService::class.java)
    }

    @Provides
    open fun provideSfmlService(retrofit: Retrofit): SfmlService {
        return retrofit.create(SfmlService::class.java)
    }

    /**
     * Configured exactly like provideApiRetrofit: same base URL, client, Gson converter and both
     * call adapter factories.
     */
    @Provides
    fun provideApiRetrofitAlt(
        environmentConstantsRepository: NetworkConfig,
        okHttpClient: OkHttpClient,
        gson: Gson
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(environmentConstantsRepository.getBaseUrl())
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .build()
    }

    @Provides
    @Singleton
    open fun provideFormSubmissionService(retrofit: Retrofit): FormSchematicSubmissionService {
        return retrofit.create(FormSchematicSubmissionService::class.java)
    }

    /**
     * Store Gson. StoreAttributes and BullseyeDate get their own adapters. There is no API date
     * format or Date adapter, so plain java.util.Date fields use Gson's built-in Date handling.
     */
    @Provides
    @Singleton
    open fun provideStoreGson(): Gson {
        return GsonBuilder()
            .registerTypeAdapter(StoreAttributes::class.java, StoreAttributesAdapter())
            .registerTypeAdapter(BullseyeDate::class.java, BullseyeDateAdapter())
            .create()
    }

    /**
     * Same configuration as provideCachedOkHttpClient: logging plus the shared disk cache, built
     * once.
     */
    @Singleton
    @Provides
    fun provideCachedHttpClient(
        okHttpClientBuilder: OkHttpClient.Builder,
        cache: Cache,
        httpLoggingInterceptor: HttpLoggingInterceptor
    ): OkHttpClient {
        return okHttpClientBuilder
            .addInterceptor(httpLoggingInterceptor)
            .cache(cache)
            .build()
    }

    /**
     * Retrofit whose base URL is the bullseye_base_url resource formatted with NetworkConfig's
     * base URL. The same trailing-slash rule applies to the formatted result.
     */
    @Provides
    @Singleton
    open fun provideBullseyeRetrofit(
        androidResourceLoader: AndroidResourceLoader,
        gson: Gson,
        client: OkHttpClient,
        environmentConstantsRepository: NetworkConfig
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(androidResourceLoader.getFormattedString(R.string.bullseye_base_url, environmentConstantsRepository.getBaseUrl()))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .build()
    }

    /**
     * Image client. Coil's default disk cache lives under the app's cache directory.
     * CacheControlInterceptor is a network interceptor: it runs only for requests that reach the
     * network, after the cache lookup, so any header changes it makes are seen by the cache before
     * a response is stored. This client has no logging interceptor.
     */
    @Provides
    @Singleton
    open fun provideCoilCacheClient(
        okHttpClientBuilder: OkHttpClient.Builder,
        app: Application
    ): OkHttpClient = okHttpClientBuilder
        .cache(CoilUtils.createDefaultCache(app))
        .addNetworkInterceptor(CacheControlInterceptor())
        .build()

    /**
     * The base URL is the canada_post_url resource formatted with NetworkConfig's base URL. The
     * client is a fresh OkHttpClient with pure defaults: no logging, no cache, 10-second timeouts,
     * and its own connection pool and dispatcher, shared with none of the injected clients.
     */
    @Provides
    @Singleton
    open fun provideBriveRexRetrofit(
        gson: Gson,
        androidResourceLoader: AndroidResourceLoader,
        environmentConstantsRepository: NetworkConfig
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(androidResourceLoader.getFormattedString(R.string.canada_post_url, environmentConstantsRepository.getBaseUrl()))
            .client(OkHttpClient.Builder().build())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .build()
    }

    /**
     * Unscoped: a new proxy per injection over the injected Retrofit.
     */
    @Provides
    open fun provideBriveRexService(retrofit: Retrofit): BriveRexAddressService {
        return retrofit.create(BriveRexAddressService::class.java)
    }

    /**
     * Built from a new Builder rather than the injected one, so nothing set on the injected
     * builder reaches this client. On a 401 response OkHttp asks the authenticator for a follow-up
     * request: a returned request is sent in place of the failed one, while null hands the 401
     * back to the caller.
     */
    @Provides
    @Singleton
    fun provideOkHttpClientWithAuthenticator(
        cache: Cache,
        httpLoggingInterceptor: HttpLoggingInterceptor,
        refreshTokenAuthenticator: RefreshTokenAuthenticator
    ): OkHttpClient {
        return OkHttpClient
            .Builder()
            .addInterceptor(httpLoggingInterceptor)
            .cache(cache)
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .authenticator(refreshTokenAuthenticator)
            .build()
    }

    /**
     * Unlike the other API Retrofits, the base URL comes from NetworkConfig.getBriveRexUrl(). The
     * converter and call adapters are the same.
     */
    @Provides
    @Singleton
    fun provideBriveRexApiRetrofit(
        environmentConstantsRepository: NetworkConfig,
        gson: Gson,
        client: OkHttpClient
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(environmentConstantsRepository.getBriveRexUrl())
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .build()
    }

    @Provides
    @Singleton
    fun provideCiamService(retrofit: Retrofit): CiamService {
        return retrofit.create(CiamService::class.java)
    }

    /**
     * Coil calls the okHttpClient lambda lazily, the first time the loader needs a client.
     * ImageDecoderDecoder decodes through Android's ImageDecoder, which also covers animated
     * images.
     */
    @Provides
    @Singleton
    open fun provideCoilImageLoader(application: Application, okHttpClient: OkHttpClient): CoilImageLoader {
        return CoilImageLoader.Builder(application)
            .okHttpClient { okHttpClient }
            .componentRegistry {
                add(ImageDecoderDecoder(application))
            }
            .build()
    }

    /**
     * Configured like provideCoilImageLoader, but as a separate singleton it keeps its own memory
     * cache and request pipeline.
     */
    @Provides
    @Singleton
    open fun provideCoilImageLoaderSecondary(application: Application, okHttpClient: OkHttpClient): CoilImageLoader {
        return CoilImageLoader.Builder(application)
            .okHttpClient { okHttpClient }
            .componentRegistry {
                add(ImageDecoderDecoder(application))
            }
            .build()
    }

    /**
     * Logging plus the shared disk cache, built once from the injected builder.
     */
    @Provides
    @Singleton
    open fun provideBaseOkHttpClient(
        okHttpClientBuilder: OkHttpClient.Builder,
        httpLoggingInterceptor: HttpLoggingInterceptor,
        cache: Cache
    ): OkHttpClient = okHttpClientBuilder
        .addInterceptor(httpLoggingInterceptor)
        .cache(cache)
        .build()

    @Provides
    @Singleton
    open fun provideContentService(retrofit: Retrofit): ContentService {
        return retrofit.create(ContentService::class.java)
    }

    @Provides
    fun provideMemberMessageApi(retrofit: Retrofit): MemberMessageApi {
        return retrofit.create(MemberMessageApi::class.java)
    }

    /**
     * With redirects off, a 3xx response comes back to the caller with its Location header instead
     * of being followed. followSslRedirects(false) covers redirects between http and https.
     */
    @Provides
    @Singleton
    fun provideNoRedirectOkHttpClient(
        okHttpClientBuilder: OkHttpClient.Builder,
        httpLoggingInterceptor: HttpLoggingInterceptor
    ): OkHttpClient = okHttpClientBuilder
        .followRedirects(false)
        .followSslRedirects(false)
        .addInterceptor(httpLoggingInterceptor)
        .build()

    /**
     * The Retrofit is built inline and used only to create this one service, so nothing else
     * shares its parsed-method cache.
     */
    @Singleton
    @Provides
    open fun provideDeepLinkService(
        client: OkHttpClient,
        environmentConstantsRepository: NetworkConfig
    ): DeepLinkHandler.RedirectService {
        // No converter factory is added, so this service's methods can only use Retrofit's
        // built-in body types, such as ResponseBody. The call adapters run each call synchronously
        // on the thread that subscribes.
        return Retrofit.Builder()
            .baseUrl(environmentConstantsRepository.getBaseUrl())
            .client(client)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .build()
            .create(DeepLinkHandler.RedirectService::class.java)
    }

    /**
     * Singleton proxy over the injected Retrofit.
     */
    @Provides
    @Singleton
    open fun provideQualaTraApi(retrofit: Retrofit): QualaTraApi {
        return retrofit.create(QualaTraApi::class.java)
    }

    companion object
}
