/*
 * Supplies static setters that inject four dependencies into a BaseWebViewFragment.WebLinkHandler:
 * a TokenManager, a NavigationController, a NetworkConfig and a DeepLinkDispatcher. Each setter
 * writes exactly one field, replacing any earlier value without checking for null. The setters are
 * independent, so their call order does not matter.
 */
package com.allelin.pcoptimum.android.app.view.webviews;

import app.auth.TokenManager;
import app.deeplink.DeepLinkDispatcher;
import ca.ld.pco.core.sdk.network.common.NetworkConfig;
import com.allelin.pcoptimum.android.app.managers.navigation.NavigationController;

public final class WebViewItemBinder {

    public static void setItemB(final BaseWebViewFragment.WebLinkHandler webLinkHandler,
        final TokenManager tokenManager) {
        webLinkHandler.tokenManager = tokenManager;
    }

    public static void setNavigatorD(final BaseWebViewFragment.WebLinkHandler webLinkHandler,
        final NavigationController navigationManager) {
        webLinkHandler.navigationManager = navigationManager;
    }

    public static void setNetworkE(final BaseWebViewFragment.WebLinkHandler webLinkHandler,
        final NetworkConfig networkConfig) {
        webLinkHandler.environmentConstantsRepository = networkConfig;
    }

    public static void setResultC(final BaseWebViewFragment.WebLinkHandler webLinkHandler,
        final DeepLinkDispatcher deepLinkManager) {
        webLinkHandler.deepLinkManager = deepLinkManager;
    }
}
