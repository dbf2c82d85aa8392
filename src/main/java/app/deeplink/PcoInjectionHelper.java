/*
 * Static setters that write collaborators straight into fields of a DeepLinkHandler, one field per
 * method. The method names do not match the fields they fill: setNetworkService stores a
 * NetworkConfig in environmentConstantsRepository, and setImageLoader stores a PreferenceStore in
 * sharedPrefs.
 */
package app.deeplink;

import app.crypto.PreferenceStore;
import ca.ld.pco.core.sdk.network.common.NetworkConfig;
import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.IPcoAnalyticsManager;

public final class PcoInjectionHelper {
    public static void setNetworkService(DeepLinkHandler deepLinkHandler, NetworkConfig networkConfig) {
        deepLinkHandler.environmentConstantsRepository = networkConfig;
    }

    /**
     * Puts the RedirectService into httpService, whatever the method name suggests.
     */
    public static void setCallback(DeepLinkHandler deepLinkHandler, DeepLinkHandler.RedirectService redirectService) {
        deepLinkHandler.httpService = redirectService;
    }

    public static void setAnalyticsManager(DeepLinkHandler deepLinkHandler, IPcoAnalyticsManager iPcoAnalyticsManager) {
        deepLinkHandler.pcoAnalyticsManager = iPcoAnalyticsManager;
    }

    public static void setImageLoader(DeepLinkHandler deepLinkHandler, PreferenceStore preferenceStore) {
        deepLinkHandler.sharedPrefs = preferenceStore;
    }
}
