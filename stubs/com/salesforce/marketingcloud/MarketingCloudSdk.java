// Stand-in for the Salesforce Marketing Cloud push SDK (not served): a plain stand-in that keeps what it is given
// (configuration, push on/off, contact key, attributes) in memory; it registers with no server and receives nothing.
package com.salesforce.marketingcloud;

import android.content.Context;

import com.salesforce.marketingcloud.messages.push.PushMessageManager;
import com.salesforce.marketingcloud.registration.RegistrationManager;

import java.util.ArrayList;
import java.util.List;

public final class MarketingCloudSdk {
    public interface InitializationListener {
        void complete(InitializationStatus status);
    }

    public interface WhenReadyListener {
        void ready(MarketingCloudSdk sdk);
    }

    private static MarketingCloudSdk instance;
    private static final List<WhenReadyListener> waiting = new ArrayList<>();

    private final MarketingCloudConfig config;
    private final PushMessageManager pushMessageManager = new PushMessageManager();
    private final RegistrationManager registrationManager = new RegistrationManager();

    private MarketingCloudSdk(MarketingCloudConfig config) {
        this.config = config;
    }

    /** Makes the instance and hands it to the listeners that asked for it before. */
    public static void init(Context context, MarketingCloudConfig config, InitializationListener listener) {
        List<WhenReadyListener> ready;
        synchronized (MarketingCloudSdk.class) {
            instance = new MarketingCloudSdk(config);
            ready = new ArrayList<>(waiting);
            waiting.clear();
        }
        if (listener != null) listener.complete(new InitializationStatus(true));
        for (WhenReadyListener l : ready) l.ready(instance);
    }

    /** Calls back at once when initialised, else once init has run. */
    public static void requestSdk(WhenReadyListener listener) {
        MarketingCloudSdk sdk;
        synchronized (MarketingCloudSdk.class) {
            sdk = instance;
            if (sdk == null) waiting.add(listener);
        }
        if (sdk != null) listener.ready(sdk);
    }

    public MarketingCloudConfig getMarketingCloudConfig() {
        return config;
    }

    public PushMessageManager getPushMessageManager() {
        return pushMessageManager;
    }

    public RegistrationManager getRegistrationManager() {
        return registrationManager;
    }
}
