/*
 * Offers static setters that each store one dependency into a field of a BaseWebViewFragment: a
 * TokenManager, a NetworkConfig or a DeepLinkDispatcher. Each call overwrites its field without a
 * null check, and the three are independent, so they may be called in any order.
 */
package com.allelin.pcoptimum.android.app.view.webviews;

import app.auth.TokenManager;
import app.deeplink.DeepLinkDispatcher;
import ca.ld.pco.core.sdk.network.common.NetworkConfig;

public final class WebViewBinder {

    public static void setDescriptor(final BaseWebViewFragment fragment, final TokenManager tokenManager) {
        fragment.tokenManager = tokenManager;
    }

    public static void setNetworkClient(final BaseWebViewFragment fragment,
        final NetworkConfig networkConfig) {
        fragment.environmentConstantsRepository = networkConfig;
    }

    public static void setCallbackE(final BaseWebViewFragment fragment,
        final DeepLinkDispatcher deepLinkManager) {
        fragment.deepLinkManager = deepLinkManager;
    }
}
