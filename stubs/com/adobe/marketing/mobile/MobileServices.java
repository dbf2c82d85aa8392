// Stand-in for the Adobe mobile SDK (com.adobe.marketing.mobile, not served): a plain stand-in that records what it is
// given (registered extensions, tracked actions and states, identities) in memory and sends nothing.
package com.adobe.marketing.mobile;

import android.net.Uri;

public final class MobileServices {
    private MobileServices() {
    }

    public static void registerExtension() {
        MobileCore.registerExtension("MobileServices");
    }

    public static void trackAdobeDeepLink(Uri uri) {
        MobileCore.calls.add(new MobileCore.Call("deepLink", String.valueOf(uri), null));
    }
}
