/*
 * Routes tracking data to two destinations: dispatch takes any object, sending TrackingEvent
 * values to the Adobe SDK wrapper as states or actions and AnalyticsLogData values to the
 * AnalyticsTracker as screen views or user events. Objects of other types and log types other than
 * SCREEN and ACTION are dropped. Deep links go to both destinations, while reset, the visitor ID,
 * the advertising ID and lifecycle data reach only the SDK wrapper.
 */
package commonlib.omniture;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.util.HashMap;

import analytics2.AnalyticsTracker;
import app.analytics4.AnalyticsLogData;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import rx.Single;
import rx.SingleEmitter;

public abstract class OmnitureTracker implements TrackerApi {

    private final OmnitureSdk api;
    private final AnalyticsTracker eventSink;

    public OmnitureTracker(OmnitureSdk api, AnalyticsTracker eventSink) {
        this.api = api;
        this.eventSink = eventSink;
    }

    private void requestVisitorId(SingleEmitter<String> emitter) {
        // Only onSuccess is wired to the SDK callback, so the SDK result reaches subscribers only
        // as a success value.
        api.fetchExperienceCloudId(emitter::onSuccess);
    }

    private void dispatchAction(TrackingEvent action) {
        api.trackAction(action.getName(), action.getData());
    }

    private void forwardEvent(AnalyticsLogData event) {
        eventSink.trackUserEvent(event);
    }

    private void dispatchTrackingEvent(TrackingEvent event) {
        // A null event returns before getType is called.
        if (event == null) return;

        switch (event.getType()) {
            case SCREEN:
                dispatchScreen(event);
                break;
            case ACTION:
                dispatchAction(event);
                break;
        }
    }

    private void dispatchEvent(AnalyticsLogData event) {
        if (event == null) return;

        switch (event.getLogType()) {
            case SCREEN:
                forwardScreen(event);
                break;
            case ACTION:
                forwardEvent(event);
                break;
        }
    }

    private void dispatchScreen(TrackingEvent screen) {
        api.trackState(screen.getName(), screen.getData());
    }

    private void forwardScreen(AnalyticsLogData screen) {
        eventSink.trackScreenView(screen);
    }

    @Override
    public void reset() {
        api.resetSdk();
    }

    /**
     * The SDK is asked for the ID only when fromEmitter invokes requestVisitorId, and the result is
     * handed to the emitter's onSuccess.
     */
    public Single<String> observeVisitorId() {
        return Single.fromEmitter(this::requestVisitorId);
    }

    public void loadAdvertisingId(Context context) {
        String advertisingId = null;

        try {
            // Any exception here leaves advertisingId null, and null is still handed to the SDK
            // wrapper below.
            AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);

            if (adInfo != null) {
                advertisingId = adInfo.getId();
            }
        } catch (Exception e) {
            android.util.Log.e("Error", e.getLocalizedMessage());
        }

        api.setAdvertisingId(advertisingId);
    }

    @Override
    public void handleDeepLink(Uri url) {
        // The event sink is told about the link before the SDK processes it.
        eventSink.trackDeepLink(url);
        api.processDeepLink(url);
    }

    public <T> void dispatch(T event) {
        // instanceof is false for null, so a null event falls through both branches and nothing is
        // sent.
        if (event instanceof TrackingEvent) {
            dispatchTrackingEvent((TrackingEvent) event);
        } else if (event instanceof AnalyticsLogData) {
            dispatchEvent((AnalyticsLogData) event);
        }
    }

    @Override
    public void trackActivityData(Activity activity, HashMap<String, String> data) {
        // The activity argument is not used; only the data map reaches the SDK lifecycle start.
        api.setLifecycleData(data);
    }
}
