// Stand-in for the Adobe mobile SDK (com.adobe.marketing.mobile, not served): a plain stand-in that records what it is
// given (registered extensions, tracked actions and states, identities) in memory and sends nothing.
package com.adobe.marketing.mobile;

import android.app.Application;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps what it is given in static fields and the public calls list and sends nothing, while the
 * Adobe SDK sends tracked actions, states and lifecycle data to its servers.
 */
public final class MobileCore {
    /** One recorded call: its kind ("action", "state", "lifecycleStart", ...), name and data. */
    public static final class Call {
        public final String kind;
        public final String name;
        public final Map<String, String> data;

        Call(String kind, String name, Map<String, String> data) {
            this.kind = kind;
            this.name = name;
            this.data = data == null ? Collections.<String, String>emptyMap() : new LinkedHashMap<>(data);
        }
    }

    public static final List<Call> calls = Collections.synchronizedList(new ArrayList<Call>());
    static final List<String> extensions = Collections.synchronizedList(new ArrayList<String>());
    static Application application;
    static LoggingMode logLevel;
    static String appId;
    static String advertisingIdentifier;

    private MobileCore() {
    }

    static void registerExtension(String name) {
        extensions.add(name);
    }

    public static void setApplication(Application app) {
        application = app;
    }

    public static void setLogLevel(LoggingMode mode) {
        logLevel = mode;
    }

    /**
     * Calls back at once with null and starts nothing, unlike the SDK, which first starts its
     * registered extensions.
     */
    public static void start(AdobeCallback<Object> callback) {
        if (callback != null) callback.call(null);
    }

    public static void configureWithAppID(String id) {
        appId = id;
    }

    public static void setAdvertisingIdentifier(String id) {
        advertisingIdentifier = id;
    }

    public static void lifecycleStart(Map<String, String> data) {
        calls.add(new Call("lifecycleStart", null, data));
    }

    public static void resetIdentities() {
        Identity.reset();
        calls.add(new Call("resetIdentities", null, null));
    }

    public static void trackAction(String action, Map<String, String> data) {
        calls.add(new Call("action", action, data));
    }

    public static void trackState(String state, Map<String, String> data) {
        calls.add(new Call("state", state, data));
    }
}
