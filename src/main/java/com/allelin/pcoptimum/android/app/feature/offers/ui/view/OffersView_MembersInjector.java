/*
 * Static setters write injected dependencies straight into the fields of an OffersView instance,
 * one setter per field. Each setter takes the target view and a value and assigns it without
 * checks. A null value therefore simply leaves the field null, and a null instance fails with a
 * NullPointerException. The calls are independent of one another, so they may run in any order,
 * and calling one again overwrites the earlier value. Because the setters touch OffersView fields
 * directly, those fields must stay reachable from this package.
 */
package com.allelin.pcoptimum.android.app.feature.offers.ui.view;

import coil.ImageLoader;

import com.allelin.pcoptimum.android.app.common.sdk.member.usecase.GetMemberUseCase;
import com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.sdk.analytics.FlyerDealsAnalytics;
import com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.sdk.internal.contract.FlyerDealsSharedPrefs;
import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.IPcoAnalyticsManager;
import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.OffersFeedAnalyticsSender;
import com.allelin.pcoptimum.android.app.feature.offers.ui.viewmodel.OfferListViewModel;
import com.allelin.pcoptimum.android.app.managers.NetworkConnectionManager;
import com.allelin.pcoptimum.android.app.managers.analytics.FeatureHighlightAnalytics;
import com.allelin.pcoptimum.android.app.managers.member.BrivoVanAccountSource;
import com.allelin.pcoptimum.android.app.managers.navigation.NavigationController;
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader;

import app.ui.tiles.TileActionListener;

import javax.inject.Provider;

import okhttp3.Cache;

import app.consent.ConsentEventReporter;

import app.crypto.PreferenceStore;

import app.analytics.shoppinglist.ShoppingListAnalytics;

import ui.snackbar.SnackbarPresenter;

public final class OffersView_MembersInjector {
    private Provider<AndroidResourceLoader> androidResourceLoaderProvider;

    private Provider<Cache> cacheProvider;

    private Provider<com.google.android.exoplayer2.upstream.cache.CacheDataSource.Factory> cacheDataSourceFactoryProvider;

    private Provider<ImageLoader> coilImageLoaderProvider;

    /**
     * Two Provider fields here, sharedPrefsProvider and pcOptimumPreferencesProvider, share the
     * PreferenceStore type, so they are told apart by field and not by type.
     */
    private Provider<PreferenceStore> sharedPrefsProvider;

    private Provider<OfferListViewModel> viewModelProvider;

    private Provider<IPcoAnalyticsManager> analyticsManagerProvider;

    private Provider<OffersFeedAnalyticsSender> offersFeedAnalyticsSenderProvider;

    private Provider<GetMemberUseCase> getMemberUseCaseProvider;

    private Provider<NavigationController> navigationManagerProvider;

    private Provider<NetworkConnectionManager> connectionManagerProvider;

    private Provider<SnackbarPresenter> snackbarManagerProvider;

    private Provider<PreferenceStore> pcOptimumPreferencesProvider;

    private Provider<FlyerDealsAnalytics> flyerDealsAnalyticsProvider;

    private Provider<FlyerDealsSharedPrefs> flyerDealsSharedPrefsProvider;

    private Provider<TileActionListener> dashboardAnalyticsProvider;

    private Provider<ConsentEventReporter> onboardingAnalyticsProvider;

    private Provider<ShoppingListAnalytics> shoppingListAnalyticsSenderProvider;

    private Provider<BrivoVanAccountSource> memberRepositoryProvider;

    private Provider<FeatureHighlightAnalytics> featureHighlightAnalyticsProvider;

    /**
     * The view keeps exactly the reference passed in, because plain assignment makes no copy of
     * the loader.
     */
    public static void setAndroidResourceLoader(OffersView instance, AndroidResourceLoader androidResourceLoader) {
        instance.androidResourceLoader = androidResourceLoader;
    }

    public static void setCache(OffersView instance, Cache cache) {
        instance.cache = cache;
    }

    /**
     * The parameter uses the fully qualified ExoPlayer CacheDataSource.Factory name. That keeps it
     * distinct from the imported okhttp3 Cache that setCache takes.
     */
    public static void setCacheDataSourceFactory(OffersView instance,
            com.google.android.exoplayer2.upstream.cache.CacheDataSource.Factory cacheDataSourceFactory) {
        instance.cacheDataSourceFactory = cacheDataSourceFactory;
    }

    public static void setCoilImageLoader(OffersView instance, ImageLoader coilImageLoader) {
        instance.coilImageLoader = coilImageLoader;
    }

    /**
     * sharedPrefs is one PreferenceStore slot on the view, and this setter fills only that slot.
     */
    public static void setSharedPrefs(OffersView instance, PreferenceStore sharedPrefs) {
        instance.sharedPrefs = sharedPrefs;
    }

    /**
     * The view model is handed over as given, and a later call replaces it, so the view sees
     * whichever instance was set last.
     */
    public static void setViewModel(OffersView instance, OfferListViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    public static void setFlyerDealsAnalytics(OffersView instance, FlyerDealsAnalytics flyerDealsAnalytics) {
        instance.flyerDealsAnalytics = flyerDealsAnalytics;
    }

    public static void setFlyerDealsSharedPrefs(OffersView instance, FlyerDealsSharedPrefs flyerDealsSharedPrefs) {
        instance.flyerDealsSharedPrefs = flyerDealsSharedPrefs;
    }

    /**
     * The dashboardAnalytics field is typed TileActionListener, so any implementation of that
     * interface can be injected here.
     */
    public static void setDashboardAnalytics(OffersView instance, TileActionListener dashboardAnalytics) {
        instance.dashboardAnalytics = dashboardAnalytics;
    }

    public static void setFeatureHighlightAnalytics(OffersView instance,
            FeatureHighlightAnalytics featureHighlightAnalytics) {
        instance.featureHighlightAnalytics = featureHighlightAnalytics;
    }
}
