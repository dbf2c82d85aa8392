/*
 * Sets up the Adobe Mobile SDK for one app and exposes thin wrappers over its static APIs for
 * identity, Target content, analytics tracking, lifecycle data and deep links. The constructor
 * must run first: it binds the SDK to the application, registers the extensions and starts the
 * core, whose start callback then configures the SDK with the given app ID. The other methods
 * forward to static SDK calls, and the instance keeps no fields of its own.
 */
package commonlib.omniture;

import android.app.Application;
import android.net.Uri;
import android.util.Log;

import com.adobe.marketing.mobile.AdobeCallback;
import com.adobe.marketing.mobile.Analytics;
import com.adobe.marketing.mobile.Audience;
import com.adobe.marketing.mobile.Identity;
import com.adobe.marketing.mobile.Lifecycle;
import com.adobe.marketing.mobile.LoggingMode;
import com.adobe.marketing.mobile.MobileCore;
import com.adobe.marketing.mobile.MobileServices;
import com.adobe.marketing.mobile.Signal;
import com.adobe.marketing.mobile.Target;
import com.adobe.marketing.mobile.TargetParameters;
import com.adobe.marketing.mobile.TargetRequest;
import com.adobe.marketing.mobile.UserProfile;
import com.adobe.marketing.mobile.VisitorID;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OmnitureSdk {
    public OmnitureSdk(Application application, String appId) {
        MobileCore.setApplication(application);
        MobileCore.setLogLevel(LoggingMode.DEBUG);

        // Any exception from registration or start is logged with its localized message and not
        // rethrown.
        try {
            Audience.registerExtension();
            Target.registerExtension();
            MobileServices.registerExtension();
            Analytics.registerExtension();
            Identity.registerExtension();
            Lifecycle.registerExtension();
            Signal.registerExtension();
            UserProfile.registerExtension();

            // The app ID is applied only in the start callback, once the registered extensions
            // have been started.
            MobileCore.start(result -> onSdkStarted(appId, result));
        } catch (Exception e) {
            Log.e("OmnitureTaggingApi", e.getLocalizedMessage());
        }

        Log.d("OmnitureTaggingApi", "Successful initialization!");
    }

    private void requestTarget(String location, TargetParameters params, String defaultContent, AdobeCallback<String> callback) {
        // A single request is built with no per-request parameters; params, null from both public
        // callers, goes to the retrieval call instead.
        final TargetRequest request = new TargetRequest(location, null, defaultContent, callback);
        List<TargetRequest> requests = new ArrayList<>();
        requests.add(request);
        Target.retrieveLocationContent(requests, params);
    }

    /**
     * The start result is ignored; only the captured app ID is used.
     */
    private static void onSdkStarted(String appId, Object value) {
        MobileCore.configureWithAppID(appId);
    }

    public void fetchIdentifier(String type, AdobeCallback<String> callback) {
        // type is passed as the base URL, so the callback receives that string with visitor
        // identifiers appended.
        Identity.appendVisitorInfoForURL(type, callback);
    }

    public void fetchExperienceCloudId(AdobeCallback<String> callback) {
        Identity.getExperienceCloudId(callback);
    }

    public void requestTargetOffer(String content, AdobeCallback<String> callback) {
        // An empty string is the default content here, whereas requestTargetContent lets the
        // caller choose it.
        requestTarget(content, null, "", callback);
    }

    public void requestTargetContent(String content, String defaultContent, AdobeCallback<String> callback) {
        requestTarget(content, null, defaultContent, callback);
    }

    public void setAdvertisingId(String advertisingId) {
        MobileCore.setAdvertisingIdentifier(advertisingId);
    }

    public void setLifecycleData(HashMap<String, String> data) {
        // The map is passed as extra context data for the lifecycle session start.
        MobileCore.lifecycleStart(data);
    }

    public void resetSdk() {
        MobileCore.resetIdentities();
    }

    public void updateAuthenticationState(boolean loggedIn, Map<String, String> json) {
        // True maps to AUTHENTICATED and false to LOGGED_OUT; the map holds the identifiers to
        // sync.
        Identity.syncIdentifiers(json, loggedIn ? VisitorID.AuthenticationState.AUTHENTICATED : VisitorID.AuthenticationState.LOGGED_OUT);
    }

    public void trackAction(String action, HashMap<String, String> data) {
        MobileCore.trackAction(action, data);
    }

    public void processDeepLink(Uri url) {
        MobileServices.trackAdobeDeepLink(url);
    }

    public void trackState(String action, HashMap<String, String> data) {
        MobileCore.trackState(action, data);
    }
}
