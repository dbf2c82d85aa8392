// Stand-in for the Adobe mobile SDK (com.adobe.marketing.mobile, not served): a plain stand-in that records what it is
// given (registered extensions, tracked actions and states, identities) in memory and sends nothing.
package com.adobe.marketing.mobile;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public final class Identity {
    static final Map<String, String> identifiers = new LinkedHashMap<>();
    static VisitorID.AuthenticationState authenticationState = VisitorID.AuthenticationState.UNKNOWN;
    private static String experienceCloudId;

    private Identity() {
    }

    public static void registerExtension() {
        MobileCore.registerExtension("Identity");
    }

    /** A random id made on first use, kept until the identities are reset. */
    public static synchronized void getExperienceCloudId(AdobeCallback<String> callback) {
        if (experienceCloudId == null) experienceCloudId = UUID.randomUUID().toString().replace("-", "");
        callback.call(experienceCloudId);
    }

    public static void appendVisitorInfoForURL(String baseUrl, AdobeCallback<String> callback) {
        getExperienceCloudId(id -> callback.call(baseUrl + (baseUrl.contains("?") ? "&" : "?") + "mid=" + id));
    }

    public static synchronized void syncIdentifiers(Map<String, String> ids, VisitorID.AuthenticationState state) {
        if (ids != null) identifiers.putAll(ids);
        authenticationState = state;
    }

    static synchronized void reset() {
        experienceCloudId = null;
        identifiers.clear();
        authenticationState = VisitorID.AuthenticationState.UNKNOWN;
    }
}
